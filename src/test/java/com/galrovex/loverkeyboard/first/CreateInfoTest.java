package com.galrovex.loverkeyboard.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltalor.db.UserPreferences;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.page.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StubServer;

/** Onboarding profile: gender, birthday, persona tags, saved with api/user/firstUse. */
public class CreateInfoTest extends AppTestBase {

    @Test
    public void newUserSetsGenderBirthdayAndPersonasThenReachesMain() throws Exception {
        signInGuest();
        ActivityCreateInfo create = launch(ActivityCreateInfo.class);

        FragmentCreateOne one = (FragmentCreateOne) create.fragments.get(0);
        assertFalse("next waits for a gender", one.binding.tvSelfPhoneLoginEnter.isClickable());
        one.binding.mainSetCheckedGird.performClick();
        assertTrue(one.binding.tvSelfPhoneLoginEnter.isClickable());
        one.binding.tvSelfPhoneLoginEnter.performClick();
        assertEquals(1, create.binding.vpCreateUserMain.getCurrentItem());

        FragmentCreateTwo two = (FragmentCreateTwo) create.fragments.get(1);
        waitFor("age of the default birthday", () -> two.binding.tvCreateStar.getText().toString().endsWith("摩羯座"));
        String before = two.binding.tvCreateStar.getText().toString();
        dragOneRowDown(create.findViewById(com.eltalor.os.R.id.year_pv));
        waitFor("age of the year before", () -> !two.binding.tvCreateStar.getText().toString().equals(before));
        assertEquals("2000-01-01", two.birthday);
        two.binding.tvCreateNext.performClick();
        assertEquals(2, create.binding.vpCreateUserMain.getCurrentItem());

        FragmentCreateThree three = (FragmentCreateThree) create.fragments.get(2);
        waitFor("persona tags", () -> findText(three.binding.auto, "段子手") != null);
        assertFalse("next waits for a tag", three.binding.tvCreateNext.isClickable());
        clickText(create, "段子手");
        assertTrue(three.binding.tvCreateNext.isClickable());
        three.binding.tvCreateNext.performClick();
        assertEquals(3, create.binding.vpCreateUserMain.getCurrentItem());

        waitFor("the main screen after the progress", () -> {
            Intent next = nextStarted();
            return next != null && ActivityMain.class.getName().equals(next.getComponent().getClassName());
        });
        String user = get("api/user/info");
        assertTrue(user, user.contains("\"gender\":1") && user.contains("\"birthday\":\"2000-01-01\""));
        assertTrue(get("api/user/myKeyboard").contains("\"persona_id\":3"));
    }

    @Test
    public void aStepRestoredAfterRotationStillMovesOn() {
        signInGuest();
        ActivityController<ActivityCreateInfo> controller = Robolectric.buildActivity(ActivityCreateInfo.class).setup();
        ActivityCreateInfo create = controller.recreate().get();
        FragmentCreateOne one = null;
        for (Fragment f : create.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentCreateOne) one = (FragmentCreateOne) f;
        }
        one.binding.mainSetCheckedGird.performClick();
        one.binding.tvSelfPhoneLoginEnter.performClick();
        assertEquals(1, create.binding.vpCreateUserMain.getCurrentItem());
    }

    /** A finger drags the wheel down by one row, so the row above (the year before) comes to the middle. */
    private static void dragOneRowDown(View wheel) {
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, row = wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + row, 0));
        ShadowLooper.idleMainLooper();
    }
}
