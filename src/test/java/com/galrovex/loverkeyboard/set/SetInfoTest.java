package com.galrovex.loverkeyboard.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltalor.db.UserPreferences;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StubServer;

/** Settings hosted by ActivitySetInfo: nickname, gender, age, notification switches, about. */
public class SetInfoTest extends AppTestBase {

    @Test
    public void nicknameIsSavedAndShown() throws Exception {
        signInGuest();
        ActivitySetInfo set = launch(ActivitySetInfo.class, setIntent("FragmentSetBase", "设置", ""));
        FragmentSetBase base = (FragmentSetBase) fragment(set);
        base.binding.tvSetNick.performClick();
        ShadowActivity.IntentForResult nick = Shadows.shadowOf(set).getNextStartedActivityForResult();
        ActivitySetInfo edit = Robolectric.buildActivity(ActivitySetInfo.class, nick.intent).setup().get();
        FragmentUserNick form = (FragmentUserNick) fragment(edit);
        assertEquals("游客1", form.binding.fragmentAlterEdit.getText().toString());

        form.binding.fragmentAlterEdit.setText("小明");
        clickText(edit, "保存");
        waitFor("the saved nickname", edit::isFinishing);
        returnResult(set, nick, edit);
        assertEquals("小明", base.binding.tvSetNick.getText().toString());
        assertTrue(get("api/user/info").contains("\"nickname\":\"小明\""));
    }

    @Test
    public void emptyNicknameIsRejected() throws Exception {
        signInGuest();
        ActivitySetInfo edit = launch(ActivitySetInfo.class, setIntent("FragmentUserNick", "", "游客1"));
        FragmentUserNick form = (FragmentUserNick) fragment(edit);
        form.binding.fragmentAlterEdit.setText("   ");
        clickText(edit, "保存");
        assertEquals("请填写昵称！", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertFalse(edit.isFinishing());
        assertTrue(get("api/user/info").contains("\"nickname\":\"游客1\""));
    }

    @Test
    public void genderAndAgeAreSavedAndShown() throws Exception {
        signInGuest();
        ActivitySetInfo set = launch(ActivitySetInfo.class, setIntent("FragmentSetUser", "基础配置", ""));
        FragmentSetUser user = (FragmentSetUser) fragment(set);
        waitFor("the profile", () -> user.userBean != null);
        assertEquals("未绑定", user.binding.setUserSex.getText().toString());

        user.binding.setUserSex.performClick();
        ShadowActivity.IntentForResult sexRequest = Shadows.shadowOf(set).getNextStartedActivityForResult();
        ActivitySetInfo sexScreen = Robolectric.buildActivity(ActivitySetInfo.class, sexRequest.intent).setup().get();
        FragmentChoiceSex sex = (FragmentChoiceSex) fragment(sexScreen);
        assertFalse("next waits for a gender", sex.binding.tvSelfPhoneLoginEnter.isClickable());
        clickText(sexScreen, "女生");
        clickText(sexScreen, "下一步");
        waitFor("the saved gender", sexScreen::isFinishing);
        returnResult(set, sexRequest, sexScreen);
        waitFor("the reloaded gender", () -> user.binding.setUserSex.getText().toString().equals("女"));

        settle(1000);
        user.binding.setUserAge.performClick();
        ShadowActivity.IntentForResult ageRequest = Shadows.shadowOf(set).getNextStartedActivityForResult();
        ActivitySetInfo ageScreen = Robolectric.buildActivity(ActivitySetInfo.class, ageRequest.intent).setup().get();
        FragmentChoiceAge age = (FragmentChoiceAge) fragment(ageScreen);
        dragOneRowDown(ageScreen.findViewById(com.eltalor.os.R.id.year_pv));
        waitFor("age and constellation of 2000-01-01", () -> age.binding.tvCreateStar.getText().toString().endsWith("摩羯座"));
        clickText(ageScreen, "下一步");
        waitFor("the saved age", ageScreen::isFinishing);
        returnResult(set, ageRequest, ageScreen);
        waitFor("the reloaded age", () -> user.binding.setUserAge.getText().toString().equals(age.age));
        String info = get("api/user/info");
        assertTrue(info, info.contains("\"gender\":1") && info.contains("\"age\":\"" + age.age + "\"") && info.contains("\"constellation\":\"摩羯座\""));
    }

    @Test
    public void notificationSwitchesAreSavedAndReloaded() throws Exception {
        signInGuest();
        ActivitySetInfo set = launch(ActivitySetInfo.class, setIntent("FragmentSetAffice", "消息通知", ""));
        FragmentSetAffice switches = (FragmentSetAffice) fragment(set);
        waitFor("the switches", () -> switches.binding.checkSetAffice.isChecked() && switches.binding.checkSetMax.isChecked()
                && switches.binding.checkSetLive.isChecked());
        // Checking the boxes on load fires their listeners, which save and reload once more.
        settle(1500);

        clickText(set, "接收全部通知");
        waitFor("all switches off after the reload", () -> !switches.binding.checkSetMax.isChecked() && !switches.binding.checkSetLive.isChecked());
        assertTrue(get("api/user/info").contains("\"notice_switch\":\"0\",\"new_limit_switch\":\"0\",\"activity_switch\":\"0\""));
    }

    @Test
    public void aboutShowsTheAppAndVersion() {
        ActivitySetInfo set = launch(ActivitySetInfo.class, setIntent("FragmentAbout", "关于Lover键盘", "white"));
        FragmentAbout about = (FragmentAbout) fragment(set);
        assertEquals("关于Lover键盘", set.binding.title.getText().toString());
        assertEquals("Lover键盘", about.binding.versionAppName.getText().toString());
        assertTrue(about.binding.versionCodeName.getText().toString().startsWith("Verision:"));
    }

    /** The extras FragmentHomeMy and FragmentSetBase put in the intent that opens a settings page. */
    private static Intent setIntent(String flag, String title, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySetInfo.class);
        intent.putExtra("final_fragment_flag", flag);
        intent.putExtra("final_title", title);
        intent.putExtra("final_bg_color", "");
        intent.putExtra("final_value", value);
        return intent;
    }

    private static Fragment fragment(ActivitySetInfo activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    /** Hands the finished screen's result back to the screen that asked for it, as the system does. */
    private static void returnResult(Activity caller, ShadowActivity.IntentForResult request, Activity finished) {
        Shadows.shadowOf(caller).receiveResult(request.intent, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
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
