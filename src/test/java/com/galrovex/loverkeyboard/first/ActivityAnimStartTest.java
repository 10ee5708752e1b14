package com.galrovex.loverkeyboard.first;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.eltalor.method.ActivityGuideImg;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.page.ActivityGg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The keyboard-enable guide: switch the keyboard on, select it, then the practice guide opens. */
public class ActivityAnimStartTest extends AppTestBase {

    @Test
    public void enablingThenSelectingTheKeyboardOpensTheGuide() throws Exception {
        enableKeyboard(false);
        ActivityController<ActivityAnimStart> controller = Robolectric.buildActivity(ActivityAnimStart.class).setup();
        ActivityAnimStart screen = controller.get();
        waitFor("guide video list", () -> screen.vods.contains(base + "uploads/guide.mp4"));
        assertEquals("one", screen.type);

        screen.binding.animOne.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted().getAction());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(ActivityGuideImg.class.getName(), nextStarted().getComponent().getClassName());

        // Back from the settings with the keyboard switched on: step two plays the guide video.
        enableKeyboard(true);
        controller.pause().resume();
        assertEquals("two", screen.type);
        assertEquals(base + "uploads/guide.mp4", shadowOf(screen.binding.videoViewPlay).getVideoURIString());

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.galrovex.loverkeyboard/com.galrovex.FimeIME");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        Intent[] next = new Intent[1];
        waitFor("guide opened", () -> (next[0] = nextStarted()) != null);
        assertEquals(ActivityGg.class.getName(), next[0].getComponent().getClassName());
    }

    private static void enableKeyboard(boolean enabled) {
        Context app = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodInfo other = new InputMethodInfo("com.other.ime", "com.other.ime.OtherIme", "Other", null);
        InputMethodInfo ours = new InputMethodInfo("com.galrovex.loverkeyboard", "com.galrovex.FimeIME", "Lover", null);
        shadowOf(imm).setEnabledInputMethodInfoList(enabled ? Arrays.asList(other, ours) : Collections.singletonList(other));
    }
}
