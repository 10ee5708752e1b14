/*
 * Maps a video URL to a file in the app's cache directory and downloads the URL into that file
 * over HTTP. Callers get the path from getCachePath, check isVideoCached, and pass the same path
 * to downloadVideo when needed.
 */
package com.galrovex.even.utils;

import android.content.Context;

import com.eltalor.tools.LoggerEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoCacheManager {
    private static final String CACHE_DIR = "video_cache";
    private static final String TAG = "VideoCacheManager";
    
    public static String getCachePath(Context context, String videoUrl) {
        // The name is the URL's hash in hex, so a hash of -1 gives ffffffff.mp4, and URLs with
        // equal hash codes map to the same file.
        String fileName = Integer.toHexString(videoUrl.hashCode()) + ".mp4";
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        if (!cacheDir.exists()) {
            // Because the folder is created here, every path lookup, including isVideoCached,
            // leaves the directory in place.
            cacheDir.mkdirs();
        }
        return new File(cacheDir, fileName).getAbsolutePath();
    }
    
    public static boolean isVideoCached(Context context, String videoUrl) {
        String cachePath = getCachePath(context, videoUrl);
        File cacheFile = new File(cachePath);
        // An existing but empty file counts as not cached.
        return cacheFile.exists() && cacheFile.length() > 0;
    }
    
    public static boolean downloadVideo(String videoUrl, String cachePath) throws IOException {
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        
        try {
            URL url = new URL(videoUrl);
            connection = (HttpURLConnection) url.openConnection();
            // Timeouts are 10 s to connect and 30 s per read; a stall past either throws to the
            // caller.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            

            int responseCode = connection.getResponseCode();
            // Only 200 counts as success; any other code is logged and returns false without
            // creating the file.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                input = connection.getInputStream();
                // Writes straight to the target path and replaces any existing file; read or write
                // errors propagate as IOException after the finally block closes everything.
                output = new FileOutputStream(cachePath);
                
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
                LoggerEx.eLogText( "downloadVideo success");
                return true;
            } else {
                LoggerEx.eLogText( "downloadVideo false响应码："+connection.getResponseCode());
            }
        } finally {
            if (output != null) output.close();
            if (input != null) input.close();
            if (connection != null) connection.disconnect();
        }
        return false;
    }
}
