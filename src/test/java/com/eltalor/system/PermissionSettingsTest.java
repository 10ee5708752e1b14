package com.eltalor.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.set.ActivitySetInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The about page: app name and version from the package, its links opened in another app. */
public class PermissionSettingsTest extends AppTestBase {

    @Test
    public void aboutPageShowsTheAppAndOpensItsLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySetInfo.class)
                .putExtra("final_fragment_flag", "FragmentAbout")
                .putExtra("final_title", "关于Lover键盘");
        ActivitySetInfo about = launch(ActivitySetInfo.class, intent);
        assertNotNull(findText(about.getWindow().getDecorView(), "Lover键盘"));
        assertNotNull(findText(about.getWindow().getDecorView(), "Verision:1.0"));

        clickText(about, "查询链接:https:xxxxx");
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https:xxxxx", link.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
