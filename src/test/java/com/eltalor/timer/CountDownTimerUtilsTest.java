package com.eltalor.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The SMS code's resend button: locked while counting down, offered again at the end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTimerUtilsTest {
    @Test
    public void locksWhileCountingThenOffersResend() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        new CountDownTimerUtils(view, 60000, 1000).start();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(view.isClickable());
        assertTrue(view.getText().toString().endsWith("秒后可重新发送"));

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新获取验证码", view.getText().toString());
        assertTrue(view.isClickable());
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
