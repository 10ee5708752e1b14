package com.galrovex.loverkeyboard;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.eltalor.db.UserPreferences;
import com.eltalor.welcome.ActivityWelcome;
import com.eltalor.welcome.SplashActivity;
import com.galrovex.loverkeyboard.account.ActivityLoginGuidance;
import com.galrovex.loverkeyboard.first.ActivityCreateInfo;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;
import com.eltalor.launcher.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The start job and App's rule for showing the VIP page when the app comes back. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchGetsGuestTokenAndLaterLaunchOpensMain() throws Exception {
        launch(SplashActivity.class);
        settle(300);
        Activity welcome = followNext();
        assertTrue(welcome instanceof ActivityWelcome);
        waitFor("guest token and texts", () -> !UserPreferences.getInstance().getApitoken().isEmpty()
                && ((ActivityWelcome) welcome).initBean != null);

        clickText(welcome, "同意并进入");
        Activity guidance = followNext();
        assertTrue(guidance instanceof ActivityLoginGuidance);
        clickText(guidance, "我是新用户");
        assertTrue(followNext() instanceof ActivityCreateInfo);

        launch(SplashActivity.class);
        settle(300);
        assertTrue(followNext() instanceof ActivityMain);
    }

    @Test
    public void comingBackAfterMoreThanSixSecondsOnAListedScreenOpensVip() {
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        drainStarted();
        backAfter(main, 6001);
        assertTrue(nextStarted().getComponent().getClassName().equals(ActivityVipSale.class.getName()));

        backAfter(main, 5000);
        assertNull(nextStarted());
    }

    @Test
    public void comingBackOnAnUnlistedScreenDoesNotOpenVip() {
        ActivityController<IndexActivity> other = Robolectric.buildActivity(IndexActivity.class).setup();
        drainStarted();
        backAfter(other, 60000);
        assertNull(nextStarted());
    }

    /** The app goes to the background and comes back the given time later. */
    private static void backAfter(ActivityController<?> screen, long millis) {
        screen.pause().stop();
        UserPreferences.getInstance().saveTimeCallBack(System.currentTimeMillis() - millis);
        screen.restart().start().resume();
    }

    private static void drainStarted() {
        while (nextStarted() != null) { }
    }
}
