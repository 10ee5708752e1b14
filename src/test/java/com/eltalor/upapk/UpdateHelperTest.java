package com.eltalor.upapk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.eltalor.data.Base;
import com.eltalor.launcher.IndexActivity;
import com.eltalor.os.AppLess;
import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

/** The update check: a newer version is offered, downloaded and handed to the installer. */
public class UpdateHelperTest extends AppTestBase {

    @After
    public void clearVersion() {
        System.clearProperty("stubs.update.versioncode");
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        System.setProperty("stubs.update.versioncode", "2");
        Activity host = launch(IndexActivity.class);
        File apk = useThisTestsDirs(host, "nypy2.apk");

        new UpdateHelper(host, type -> { }).checkUpdateInfo();
        waitFor("update offered", () -> ShadowDialog.getLatestDialog() instanceof SmartAlertDialog);
        SmartAlertDialog offer = (SmartAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", offer.title.getText().toString());
        offer.ok.performClick();

        Intent[] install = new Intent[1];
        waitFor("installer started", () -> (install[0] = nextStarted()) != null);
        SmartProgressDialog progress = (SmartProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载完成", progress.binding.dialogAlert.getText().toString());
        assertInstalls(install[0], apk);

        // Once downloaded, the next check offers to install at once.
        new UpdateHelper(host, type -> { }).checkUpdateInfo();
        waitFor("install offered", () -> ShadowDialog.getLatestDialog() instanceof SmartAlertDialog
                && ShadowDialog.getLatestDialog() != offer);
        SmartAlertDialog again = (SmartAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("新版本已下载完成，是否立即安装？", again.message.getText().toString());
        again.ok.performClick();
        assertInstalls(nextStarted(), apk);
    }

    @Test
    public void sameVersionIsNotOffered() throws Exception {
        Activity host = launch(IndexActivity.class);
        int[] result = {Integer.MIN_VALUE};
        new UpdateHelper(host, type -> result[0] = type).checkUpdateInfo();
        waitFor("check answered", () -> result[0] != Integer.MIN_VALUE);

        assertEquals(0, result[0]);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(shown instanceof SmartAlertDialog);
    }

    private void assertInstalls(Intent intent, File apk) throws Exception {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(Base.AUTHORITY, intent.getData().getAuthority());
        try (InputStream served = new URL(base + "uploads/app.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    /**
     * UpdateHelper's save path and FileProvider's roots are taken once per process, but Robolectric
     * gives each test new directories: point both at this test's, and start with no download.
     */
    private static File useThisTestsDirs(Context context, String name) throws Exception {
        File dir = new File(context.getCacheDir(), AppLess.$pkgName() + "/res");
        Field save = UpdateHelper.class.getDeclaredField("savePath");
        save.setAccessible(true);
        save.set(null, dir.getPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File apk = new File(dir, name);
        apk.delete();
        return apk;
    }
}
