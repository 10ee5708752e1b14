package com.eltalor.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The installed-apps grid: the user's own apps by name and icon, no system apps. */
public class IndexActivityTest extends AppTestBase {

    @Test
    public void gridListsInstalledNonSystemApps() throws Exception {
        install("com.example.notes", "随手记", 0);
        install("com.android.phone", "电话", ApplicationInfo.FLAG_SYSTEM);

        IndexActivity grid = launch(IndexActivity.class);
        waitFor("grid laid out", () -> grid.recyclerView.getChildCount() > 0);

        assertNotNull(findText(grid.recyclerView, "随手记"));
        assertNull(findText(grid.recyclerView, "电话"));
        for (AppBean app : grid.appBeanList) {
            assertNotNull(app.getName(), app.getIcon());
        }
    }

    private static void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
