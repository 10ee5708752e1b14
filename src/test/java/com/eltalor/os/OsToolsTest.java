package com.eltalor.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.eltalor.data.Base;
import com.eltalor.media.AudioAidlService;
import com.eltalor.welcome.SplashActivity;
import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The package and install helpers, called as their callers call them. */
public class OsToolsTest extends AppTestBase {

    @Test
    public void readsThePackageLaunchesAppsAndStartsServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.galrovex.loverkeyboard", AppLess.$pkgName());
        assertEquals("Lover键盘", AppLess.$appname());
        assertEquals(1, AppLess.$vercode());
        assertEquals("1.0", AppLess.$vername());
        assertTrue(AppManage.$aliveApp(AppLess.$pkgName()));
        assertFalse(AppManage.$aliveApp("com.smart.reshouboxservice"));

        AppManage.doStartApplicationWithPackageName(AppLess.$pkgName(), "from-helper");
        Intent launched = nextStarted();
        assertEquals(SplashActivity.class.getName(), launched.getComponent().getClassName());
        assertEquals("from-helper", launched.getStringExtra("final_value"));

        AppLess.startServer(AudioAidlService.class.getName(), AudioAidlService.class);
        assertEquals(AudioAidlService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void handsAnApkToTheInstallerAndAsksToUninstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        freshFileProvider();
        File apk = new File(app.getCacheDir(), "update.apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});

        AppInstallTool.installOsApk(apk.getPath());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Base.AUTHORITY, install.getData().getAuthority());
        AppInstallTool.installOsApk(new File(app.getCacheDir(), "missing.apk").getPath());
        assertNull(nextStarted());

        new AppInstallTool().unStallApp("com.example.notes");
        Intent uninstall = nextStarted();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());

        // The silent install needs an apk bundled in the assets; this build bundles none.
        OsSilentTool.insetApk(app, 2, OsSilentTool.PKG);
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
    }

    /** FileProvider keeps its roots for the process; Robolectric gives each test new directories. */
    private static void freshFileProvider() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
