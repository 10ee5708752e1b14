/*
 * Checks the server for a newer app build and walks the user through downloading and installing
 * it. checkUpdateInfo fetches version details and compares the server's version code with the
 * installed one. It then either offers to install an APK already saved for that version, offers to
 * download it, or reports back through ChooseListener. Downloading builds a Retrofit client for
 * the APK's host, streams the body to a temporary file, renames it to the version-named APK and
 * launches the system installer. The static currentVersion and savePath tie the name checked for
 * an existing download to the name that is written.
 */
package com.eltalor.upapk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import com.eltalor.FileUtil.FileLess;
import com.eltalor.convert.ConvertToNum;
import com.eltalor.data.Base;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.UpAPKRes;
import com.eltalor.os.AppLess;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.upapk.tool.DownloadProgressHandler;
import com.eltalor.upapk.tool.ProgressHelper;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdateHelper {
    private ChooseListener cListener ;
    public UpAPKRes.UpApkBean anchorApk,userApk;

    /**
     * Holds the server version code from the latest check. It is static, so every instance and
     * getApkName share it, and it must be set before any APK name is built.
     */
    private static int currentVersion=0;
    private Context mContext;
    //安装包保存的路径
    private static String savePath = FileLess.APP_CACHE_APK;
    /**
     * Full path of the APK that installApk opens. It is set in checkUpdateInfo before either the
     * install prompt or the download can start.
     */
    private static String saveFileName = "";
    private SmartProgressDialog mDownProgress;
    /**
     * The in-flight download call, kept so endDownload can cancel it. It stays null until
     * retrofitDownload runs.
     */
    private Call<ResponseBody> call;
    private FileDownloadService downloadService;
    private SmartAlertDialog noticeDialog;
    private Flowable<ResponseBody> respon;
    /**
     * The listener may be null, in which case notUpdata drops the outcome codes.
     */
    public UpdateHelper(Context context, ChooseListener listener){
        cListener = listener ;
        mContext = context;
    }

    /**
     * The result depends only on path and the static currentVersion. With currentVersion 12, a
     * path p gives p/nypy12.apk.
     */
    public static String getApkName(String path, String downLoadPgkName){
        StringBuilder builder = new StringBuilder(path);
        builder.append("/nypy").append(currentVersion).append(".apk");
        return builder.toString();
    }

    /**
     * Download URL from the last successful check; it stays empty until then.
     */
    private String apkUrl="";
    private boolean iscancel=false;
    public String  agreement_value="",policy_value="";
    /**
     * Entry point. It must run before showDownloadDialog or endDownload, because it creates
     * mDownProgress, which both of them use.
     */
    public void checkUpdateInfo() {
        mDownProgress = new SmartProgressDialog(mContext, new OnOkCancelListener() {
            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {
                endDownload(1);
            }
        });

        // Request parameters are built around the stored API token. The result is observed on the
        // main thread so the dialogs can be shown from the callback.
        Map<String, Object> bmap = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appUpFileService().getApkVersionDetail(bmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object s) throws Exception {
                        UpAPKRes info = (UpAPKRes) s;
                        // Any code other than 1 is treated as a failed check and reported as -1.
                        if(info.getCode()==1) {
                            anchorApk = info.getData().getAnchor();
                            userApk = info.getData().getUser();
                            agreement_value = info.getData().getUser_agreement();
                            policy_value = info.getData().getPrivacy_policy();
                            int oldVersionCode  = AppLess.$vercode();
                            currentVersion=ConvertToNum.getInt(userApk.getVersioncode());
                            // Only a strictly higher server version triggers an update; an equal
                            // or lower one reports 0.
                            if (oldVersionCode < currentVersion) {
                                //安装包已下载完成时，直接提示安装，不再下载
                                saveFileName=getApkName(savePath,AppLess.$pkgName());

                                // A file already at the version-named path counts as a finished
                                // download, because downloads only reach that name by renaming a
                                // complete temporary file.
                                if(FileLess.fileIsExists(getApkName(savePath,AppLess.$pkgName()))){

                                    showInstall();
                                }else{
                                    // An empty file URL means there is nothing to fetch, so the
                                    // check ends with -1 instead of offering a download.
                                    if (info.getData().getUser().getFile().length() > 0) {
                                        apkUrl=info.getData().getUser().getFile();
                                        LoggerEx.eLogText("apkUrl:"+apkUrl);
                                        showNoticeDialog(info.getData().getUser().getMerk());
                                    } else {
                                        notUpdata(-1);
                                    }
                                }
                            }else{
                                notUpdata(0);
                            }
                        }else {
                             notUpdata(-1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors show a toast and report -1.
                        ViewTool.showToastShort("出小差了！");
                        notUpdata(-1);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Offers to install an APK already on disk; declining dismisses the prompt and reports 1. The
     * setters run after show() because the dialog binds its views in onCreate.
     */
    private void showInstall(){
        noticeDialog = new SmartAlertDialog(mContext, com.eltalor.os.R.layout.dialog_up_apk,
                new OnOkCancelListener() {
                    @Override
                    public void onOk() {
                        installApk();
                    }

                    @Override
                    public void onCancel() {
                        noticeDialog.dismiss();
                        notUpdata(1);
                    }
                });
        noticeDialog.show();
        noticeDialog.setTitle(com.eltalor.os.R.string.update_title);
        noticeDialog.setMessage(com.eltalor.os.R.string.upadtaed_msg);
        noticeDialog.setOKText("立即安装");
        noticeDialog.setCancelText("稍后安装");
        noticeDialog.setCanceledOnTouchOutside(false);
    }

    //不升级，或者升级检验的时候，通知回去
    public interface ChooseListener{
        /**
         * Receives -1 on errors and 0 when no update is needed. It receives 1 when the user
         * declines or cancels, or when the download URL cannot be parsed.
         */
        void ChooseCallBack(int Type);
    }

    /**
     * Asks whether to download. merk is the server's release note, and an empty one falls back to
     * the default update message. Confirming dismisses this dialog and starts the download.
     */
    private void showNoticeDialog(String merk) {
        noticeDialog = new SmartAlertDialog(mContext, com.eltalor.os.R.layout.dialog_up_apk,
                new OnOkCancelListener() {
                    @Override
                    public void onOk() {
                        noticeDialog.dismiss();
                        showDownloadDialog();
                    }

                    @Override
                    public void onCancel() {
                        noticeDialog.dismiss();
                        notUpdata(1);
                    }
                });
        noticeDialog.show();
        if (merk.length()==0)
            noticeDialog.setMessage(com.eltalor.os.R.string.update_msg);
        else
            noticeDialog.setMessage(merk);

        noticeDialog.setTitle(com.eltalor.os.R.string.update_title);
        // Back on this dialog goes through endDownload, which dismisses the progress dialog (not
        // yet shown) and reports 1.
        noticeDialog.setOnKeyListener(new DialogOnKeyListener());
        noticeDialog.setCanceledOnTouchOutside(false);
    }

    public class DialogOnKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the first event of a press counts, so holding back does not report repeatedly.
            // Returning false keeps the dialog's normal back handling. The progress dialog is
            // non-cancelable, so there endDownload is what closes it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                endDownload(1);
            }
            return false;
        }
    }

    /**
     * The key listener is attached before show so that back can abort the download while it runs.
     */
    protected void showDownloadDialog() {
        mDownProgress.setOnKeyListener(new DialogOnKeyListener());
        mDownProgress.show();
        retrofitDownload();
    }

    private static FlowableTransformer<ResponseBody, ResponseBody> ioMainDownload() {
        return new FlowableTransformer<ResponseBody, ResponseBody>() {
            @Override
            public Publisher<ResponseBody> apply(Flowable<ResponseBody> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        // 用于计算任务
                        .map(new Function<ResponseBody, ResponseBody>() {
                            @Override
                            public ResponseBody apply(ResponseBody responseBody) {
                                return responseBody;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()); //切换回到主线程 处理请求结果
            }
        };
    }
    //安装
    protected void installApk() {
        // A missing file means there is nothing to install, so the method returns without doing
        // anything.
        File file = new File(saveFileName);
        if (!file.exists()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a context that may not be an Activity. The
        // FileProvider content URI plus the read grant lets the installer open a file in this
        // app's storage.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri= FileProvider.getUriForFile(mContext, Base.AUTHORITY,file);//android 7 以上使用FileProvide
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    private void notUpdata(int Type){
        if(cListener != null)
            cListener.ChooseCallBack(Type);
    }

    //取消下载
    public void endDownload(int Type) {
        if(call!=null)
            call.cancel();
        mDownProgress.dismiss();
        iscancel=true;
        notUpdata(Type);
    }

    private void retrofitDownload() {
        URL url = null;
        try {
            url = new URL(apkUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // A malformed URL leaves url null, and the download then ends with code 1.
        if (url!=null) {
            String path = url.getFile();

            String head = url.getProtocol() + "://" + url.getAuthority();
            // A new Retrofit instance is built per download because its base URL depends on the
            // APK's host. The client comes from ProgressHelper so that reads report progress.
            FileDownloadService retrofit = new Retrofit
                    .Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(head + "/")
                    .client(ProgressHelper.addProgress(null)//进度
                            .build())
                    .build()
                    .create(FileDownloadService.class);

            // Each progress event resets the maximum to contentLength and shows bytesRead, so the
            // dialog follows the length the server reports.
            ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
                @Override
                protected void onProgress(long bytesRead, long contentLength, boolean done) {
                    Log.e("是否在主线程中运行", String.valueOf(Looper.getMainLooper() == Looper.myLooper()));
                    Log.e("onProgress", String.format("%d%% done\n", (100 * bytesRead) / contentLength));
                    Log.e("done", "--->" + String.valueOf(done));

                    mDownProgress.setMaxSize((int) contentLength);
                    mDownProgress.setProgress((int) bytesRead);
                }
            });

            // Passed through @Url, the path is resolved against the base URL given to the builder.
            call = retrofit.retrofitDownload(path);

            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null) {
                            InputStream is = response.body().byteStream();
                            File downloadFilePath = new File(savePath);
                            if (!downloadFilePath.exists()) {//判断父文件夹是否存在
                                downloadFilePath.mkdirs();
                            }
                            // This is the same name getApkName builds, so saveFileName, which
                            // installApk opens, points at this file.
                            String downloadAppName = "nypy" + currentVersion + ".apk";
                            File file1 = new File(savePath, downloadAppName);//file1 里面包括文件夹文件名称
                            // Writing to a .tmp name and renaming only after the stream ends keeps
                            // a partial download from appearing at the final name, where the next
                            // check would offer it for install.
                            File tmpFile = new File(savePath, downloadAppName + ".tmp");
                            try (FileOutputStream fos = new FileOutputStream(tmpFile);
                                 BufferedInputStream bis = new BufferedInputStream(is)) {
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the stream. try-with-resources closes both streams before the
                                // rename.
                                byte[] buffer = new byte[1024];
                                int len;
                                while ((len = bis.read(buffer)) != -1) {
                                    fos.write(buffer, 0, len);
                                    fos.flush();
                                }
                            }
                            // A failed rename is turned into an IOException so it takes the same
                            // -1 path as a write error.
                            if (!tmpFile.renameTo(file1)) {
                                throw new IOException("rename failed");
                            }
                            installApk();
                        } else {
                            // An empty body is treated as a failed download and reported as -1.
                            endDownload(-1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        endDownload(-1);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // A cancelled call has already gone through endDownload, so only failures that
                    // were not cancellations report -1 here.
                    if (!call.isCanceled()) {
                        endDownload(-1);
                    }
                }
            });
        }else{
            endDownload(1);
        }
    }
}
