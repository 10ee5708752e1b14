package com.eltalor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.eltalor.http.module.bean.AppVersionInfo;
import com.galrovex.loverkeyboard.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The DownloadManager update: the version from the server's update check is compared, its file is
 * handed to the system download, progress is reported, and the finished file goes to the installer.
 */
public class AppUpdateManagerTest extends AppTestBase {

    @After
    public void clearVersion() {
        System.clearProperty("stubs.update.versioncode");
    }

    @Test
    public void newerVersionIsDownloadedAndInstalledOnDownloadComplete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUpdateManager manager = freshManager(app);
        List<String> events = new ArrayList<>();
        manager.setOnDownloadProgressListener(new AppUpdateManager.OnDownloadProgressListener() {
            public void onDownloadProgress(int progress) { events.add("progress " + progress); }
            public void onDownloadComplete() { events.add("complete"); }
            public void onDownloadFailed(String error) { events.add(error); }
        });

        assertFalse(manager.isNeedUpdate(serverVersion()));
        System.setProperty("stubs.update.versioncode", "2");
        AppVersionInfo newer = serverVersion();
        assertTrue(manager.isNeedUpdate(newer));
        manager.startDownloadApk();

        // The system download service, played by the test: it fetches the file and reports.
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager system = shadowOf(dm);
        assertEquals(1, system.getRequestCount());
        long id;
        try (Cursor all = dm.query(new DownloadManager.Query())) {
            all.moveToFirst();
            id = all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(system.getRequest(id));
        assertEquals(newer.getApkDownloadUrl(), request.getUri().toString());
        byte[] body;
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            body = in.readAllBytes();
        }
        request.setTotalSize(body.length);
        request.setBytesSoFar(body.length / 2);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        changed(app);
        File apk = new File(request.getDestination().getPath());
        Files.write(apk.toPath(), body);
        request.setBytesSoFar(body.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        changed(app);
        assertEquals(List.of("progress 50", "complete"), events);
        assertInstalls(nextStarted(), apk);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle(100);
        assertInstalls(nextStarted(), apk);
    }

    private static void changed(Application app) throws Exception {
        app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        settle(50);
    }

    private static void assertInstalls(Intent intent, File apk) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(apk.getName(), intent.getData().getLastPathSegment());
    }

    /** The version the server's update check (api/index/config) offers. */
    private AppVersionInfo serverVersion() throws Exception {
        JsonObject user;
        try (InputStream in = new URL(base + "api/index/config").openStream()) {
            user = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user");
        }
        AppVersionInfo info = new AppVersionInfo();
        info.setVersionCode(Integer.parseInt(user.get("versioncode").getAsString()));
        info.setVersionName(user.get("versionname").getAsString());
        info.setApkDownloadUrl(user.get("file").getAsString());
        return info;
    }

    /**
     * The manager and FileProvider keep, for the process, what they took at first use; Robolectric
     * gives each test a new application and directories, so start both afresh.
     */
    private static AppUpdateManager freshManager(Application app) throws Exception {
        Field instance = AppUpdateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return AppUpdateManager.getInstance(app);
    }
}
