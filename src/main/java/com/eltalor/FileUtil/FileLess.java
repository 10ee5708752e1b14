package com.eltalor.FileUtil;

import com.eltalor.convert.ConvertToString;
import com.eltalor.os.AppLess;
import com.eltalor.rsa.MD5;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Path constants and static file helpers. Every path is built once, at class load, from
 * $.sAppContext, so that context must be set before FileLess is first used.
 */
public class FileLess {
    /**
     * 说明：
     *  封装的文件整理类
     *
     */

    public final static String APP_STR = "nypy";
    // 外部存储中的应用私有文件目录
    public final static String SD_DIR = $.sAppContext.getExternalFilesDir(null).getAbsolutePath();
    // 私有文件的缓存路径
    public final static String APP_DIR = $.sAppContext.getCacheDir().getPath();
    //外存APP地址 私有文件目录/包名
    public static final String SD_PATH = String.format("%1$s/%2$s", SD_DIR, AppLess.$pkgName());

    public static final String APP_PATH_DOWN = "down";//APP下载文件
    public static final String APP_PATH_AUDIO = "audio";//APP录音
    public static final String APP_PATH_APK = "res";//APP 需要使用或者下载的apk
    public static final String APP_CACHE_IMG = "img";
    public static final String APP_CACHE_VIDEO = "video";
    public static final String SD_PATH_DOWN = String.format("%1$s/%2$s", SD_PATH, APP_PATH_DOWN);//APP内部地址 APP下载文件存放地址
    public static final String SD_PATH_AUDIO = String.format("%1$s/%2$s", SD_PATH, APP_PATH_AUDIO);//APP内部地址 APP录音存放地址
    public static final String SD_PATH_VIDEO = String.format("%1$s/%2$s", SD_PATH, APP_CACHE_VIDEO);//APP内部地址 APP视频存放地址
    public static final String SD_PATH_APK = String.format("%1$s/%2$s", SD_PATH, APP_PATH_APK);//APP需要使用或者下载的apk存放地址
    public static final String SD_PATH_IMG = String.format("%1$s/%2$s", SD_PATH, APP_CACHE_IMG);

    //内部cache存储地址 /data/data/包名/cache/包名
    public static final String APP_CACHE_GLIDE = String.format("%1$s/%2$s", APP_DIR, AppLess.$pkgName());
    /**
     * Apk cache inside the internal cache tree: <cache dir>/<package>/res.
     */
    public static final String APP_CACHE_APK = String.format("%1$s/%2$s", APP_CACHE_GLIDE, "res");

    public static String createFilePng(){
        // Timestamp name with a .jpg extension. Two calls in the same millisecond return the same
        // path.
        return String.format("%1$s/%2$s.jpg", SD_PATH_IMG,System.currentTimeMillis());
    }
    /**
     * Creates the file, with its parent directories, before returning it. Its name is a hash of
     * the url plus the current time, and it keeps the url's suffix.
     */
    public static File createFilePng(String url){
        String sufname = getFileSuffixName(url);
        String fileAbStr = getFilePathName(url,sufname);
        return getFile(fileAbStr);
    }

    /**
     * 封装glide缓存地址
     */
    public static String getFilePathName(String url,String sufname){
        // The time prefix makes the name change between calls made in different milliseconds, so
        // the same url gets a new name each time.
        String path = MD5.encryptToString(""+System.currentTimeMillis()+url);
        return ConvertToString.stringToGetFileAbPath(APP_CACHE_GLIDE,path,sufname);
    }

    //创建文件夹
    public static void createDirectory(String abPath){
        // 获取指定文件对象
        File file = new File(abPath);
        // 判断文件是否存在
        if(!file.exists()){
            // 不存在的情况下
            file.mkdirs();
        }
    }
    //创建文件
    public static void createFile(File file) {
        // Parent directories are made first because createNewFile fails without them. An
        // IOException is only logged, so the caller gets the File whether or not it exists.
        try {
            if(!file.getParentFile().exists()){//如果文件的父目录不存在
                file.getParentFile().mkdirs();  //创建父目录
            }
            if(!file.exists()){//如果文件不存在
                file.createNewFile();//创建文件
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 封装文件的调用
     */
    //创建并获取文件
    public static File getFile(String abUrl) {
        File file = new File(abUrl);//新建一个文件
        createFile(file);
        return file;
    }

    //删除遍历文件
    public static void $del(File file) {
        $del(file, false);
    }
    //删除遍历文件
    public static void $del(String urlStr) {
        File file =new File(urlStr);
        //有文件 删除
        if ( file.exists()){
            $del(file,false);
        }
    }

    /**
     * Removes regular files through the whole tree. Directories, including the one passed in, stay
     * on disk empty.
     */
    public static void $del(File file, boolean mkdir) {
        if (file == null || !file.exists())
            return;

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files)
                $del(f, false);
        } else {
            file.delete();
        }
    }

    //文件重命名
    public static void renameFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        //检查命名文件是否存在并且是否为文件
        if (!oldFile.exists() || oldFile.isDirectory()) {
            LoggerEx.eLogText("文件重名");
            return;
        }
        //重命名
        File newFile = new File(newPath);
        boolean result = oldFile.renameTo(newFile);
        if (result) {
            LoggerEx.eLogText("文件名修改成功");
        } else {
            LoggerEx.eLogText("文件名修改失败");
        }
    }

    //判断文件是否存在
    public static boolean fileIsExists(String abUrl){
        // Any exception, such as one from a null path, gives false rather than being thrown.
        try{
            File f=new File(abUrl);
            if(!f.exists()){
                return false;
            }

        }catch (Exception e) {
            return false;
        }
        return true;
    }

    //解析url链接获取文件后缀
    public  static String getFileSuffixName(String url) {
        String suffixName ="";
        if (ConvertToString.booleanToInclude(url,".")){
            return url.substring(url.lastIndexOf("."));
        }
        return suffixName;
    }

    //获取文件名
    public static String getFileName(String abUrl){
        // Empty string when the path does not exist.
        String fileName ="";

        File f=new File(abUrl);
        if(f.exists()){
            fileName = f.getName();
        }
        return fileName;
    }

    //遍历当前文件夹的文件数量
    public static int getFileNum(String callPath) {
        // Counts direct children only, files and folders alike. Returns 0 when the path is missing
        // or is not a folder.
        File file = new File(callPath);  //获取指定的文件或文件夹
        File[] childFiles = file.listFiles(); //如果path是文件夹，返回文件夹路径下所有文件路径
        if (childFiles == null) {
            return 0;
        }
        return childFiles.length;
    }

    //遍历所有文件夹的文件数量
    public static int all_num = 0;
    /**
     * all_num is one static counter shared by every caller. This overload sets it to total before
     * counting; the one-argument form only adds to it.
     */
    public static int getAllFileNum(File file, int total) {
        all_num = total;
        return getAllFileNum(file);
    }
    /**
     * Adds one for each regular file anywhere in the tree; empty folders add nothing. Returns the
     * running total, not just this call's count.
     */
    public static int getAllFileNum(File file) {
        File[] files = file.listFiles(); //如果path是文件夹，返回文件夹路径下所有文件路径
        if (files != null){
            // 如果是文件夹，则查看这个文件夹里面的文件
            for (File tempFile : files) {
                getAllFileNum(tempFile);
            }
        } else if (file.isFile()) {
            all_num += 1;
        }
        return all_num;
    }

    /**
     * Lists immediate subfolders only. The result is [paths, names], with matching indexes.
     */
    public List<List<String>> getAllFile(String callPath) {
        List<List<String>> allAsset = new ArrayList<>();
        List<String> url = new ArrayList<>();
        List<String> names = new ArrayList<>();
        File file = new File(callPath);  //获取指定的文件或文件夹
        File[] childFiles = file.listFiles(); //如果path是文件夹，返回文件夹路径下所有文件路径
        if (childFiles == null) {
            childFiles = new File[0];
        }
        for(int i=0;i<childFiles.length;i++){
            if (childFiles[i].isDirectory()){
                url.add(childFiles[i].toString());
                names.add(childFiles[i].getName());
            }
        }
        allAsset.add(url);
        allAsset.add(names);
        return allAsset;
    }



    //计算大小
    public static long getFolderSize(File file){
        // Sums file sizes recursively. The argument must be a readable directory.
        File[] items = file.listFiles();
        long size = 0;
        for (File item : items) {
            size += item.isDirectory() ? getFolderSize(item) : getFileSize(item);
        }
        return size;
    }

    /**
     * Returns 0 when the file is missing or cannot be opened.
     */
    public static long getFileSize(File f) {
        if (f.exists()) {
            int size = 0;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
                return 0;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return size;
        } else {

            return 0;
        }
    }

    /**
     * 转换文件大小
     * @param fileLeng 获取到的文件大小
     * @return 返回转换后的文件大小
     */
    public static String convertBytesToOther(long fileLeng) {
        // Steps are powers of 1024. KB drops the remainder before formatting, so 1536 gives
        // "1.0KB". M and G keep two decimals, so 1572864 gives "1.50M". From 1024 G upward the
        // result is null.
        StringBuilder stringBuilder = new StringBuilder();
        DecimalFormat df = new DecimalFormat(".0");
        DecimalFormat df2 = new DecimalFormat(".00");
        long b = 0;
        if (fileLeng < 1024) {
            stringBuilder.append(fileLeng);
            stringBuilder.append("B");
            return stringBuilder.toString();
        } else if ((fileLeng / 1024) < 1024) {
            b = fileLeng / 1024;
            stringBuilder.append(df.format(b));
            stringBuilder.append("KB");
            return stringBuilder.toString();
        } else if ((fileLeng / 1024) / 1024.0f < 1024){
            float c = (fileLeng / 1024) / 1024.0f;
            stringBuilder.append(df2.format(c));
            stringBuilder.append("M");
            return stringBuilder.toString();
        } else if ((fileLeng / 1024) / 1024.0f / 1024.0f < 1024){
            float c = (fileLeng / 1024) / 1024.0f / 1024.0f;
            stringBuilder.append(df2.format(c));
            stringBuilder.append("G");
            return stringBuilder.toString();
        }
        return null;
    }

    /////////////////////常用方法////////////////////////

    /**
     * 写入字符串在此文件中
     * @param file
     * @param write
     * @throws java.io.IOException
     */
    public static void $write(File file, String write) throws IOException {
        // Encodes with the platform default charset and replaces any existing content.
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(new FileOutputStream(file));
            dos.write(write.getBytes());
        } finally {
            if (dos != null)
                dos.close();
        }
    }

    /**
     * 读取该文件内的字符串
     * @param file
     * @return
     * @throws java.io.IOException
     */
    public static String $read(File file) throws IOException {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            return $read(fis);
        } finally {
            if (fis != null)
                fis.close();
        }
    }
    /**
     * Every line, the last one included, ends with CRLF whatever its original ending was. Closing
     * the reader also closes the stream passed in.
     */
    public static String $read(InputStream fis) throws IOException {
        BufferedReader reader = null;
        try {
            StringBuffer buffer = new StringBuffer();
            reader = new BufferedReader(new InputStreamReader(fis));
            String tempString = null;
            while ((tempString = reader.readLine()) != null)
                buffer.append(tempString).append("\r\n");

            return buffer.toString();
        } finally {
            if (reader != null)
                reader.close();
        }
    }



}
