package com.galrovex.loverkeyboard.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltalor.db.UserPreferences;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.LoverUtils;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.galrovex.loverkeyboard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

/** Logging in: phone + SMS code, one-click, WeChat, and from the keyboard through LoginActivity. */
public class LoginTest extends AppTestBase {
    private static final String PHONE = "13912345678";

    @After
    public void oneClickLogsInAgain() {
        System.clearProperty(UMVerifyHelper.SWITCH_PROPERTY);
    }

    @Test
    public void phoneAndSmsCodeFromTheLoginDialog() throws Exception {
        System.setProperty(UMVerifyHelper.SWITCH_PROPERTY, "true");
        ActivityLoginGuidance guidance = launch(ActivityLoginGuidance.class);
        View dialog = openLoginDialog(guidance);
        tap(dialog, "我已阅读并同意");
        dialog.findViewById(R.id.iv_login_phone_status).performClick(); // one-click, then "其他手机号登录"

        Started form = openForResult(guidance);
        assertEquals("FragmentLoginPhoneOther", form.screen.getIntent().getStringExtra("final_fragment_flag"));
        logInByPhone(guidance, form);

        assertMainOpened();
        assertEquals("用户5678", UserPreferences.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void oneClickFromTheLoginDialog() throws Exception {
        ActivityLoginGuidance guidance = launch(ActivityLoginGuidance.class);
        View dialog = openLoginDialog(guidance);
        tap(dialog, "我已阅读并同意");
        dialog.findViewById(R.id.iv_login_phone_status).performClick();

        assertMainOpened();
        assertEquals("用户0000", UserPreferences.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void weChatFromTheLoginDialog() throws Exception {
        ActivityLoginGuidance guidance = launch(ActivityLoginGuidance.class);
        View dialog = openLoginDialog(guidance);
        tap(dialog, "我已阅读并同意");
        tap(dialog, "微信登录");
        playWeChat("alice");

        assertMainOpened();
        assertEquals("微信用户alice", UserPreferences.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void theLoginDialogAndThePhoneFormOutliveARotation() throws Exception {
        ActivityController<ActivityLoginPhoneInfo> form = Robolectric.buildActivity(ActivityLoginPhoneInfo.class, phoneForm()).setup();
        ((EditText) form.get().findViewById(R.id.et_phone_other)).setText(PHONE);
        clickText(form.get(), "获取验证码");
        dialogOf(otherFragment(form.get()).getChildFragmentManager()); // the agreements
        assertNotNull(otherFragment(form.recreate().get()));

        ActivityController<ActivityLoginGuidance> guidance = Robolectric.buildActivity(ActivityLoginGuidance.class).setup();
        openLoginDialog(guidance.get());
        View dialog = dialogOf(guidance.recreate().get().getSupportFragmentManager());
        tap(dialog, "我已阅读并同意");
        tap(dialog, "微信登录");
        playWeChat("alice");
        waitFor("the login", () -> !UserPreferences.getInstance().getApitoken().isEmpty());
    }

    @Test
    public void weChatTappedTwiceLogsInOnce() throws Exception {
        UserPreferences.getInstance().saveFirstTimeOpen(false);
        LoginActivity login = launch(LoginActivity.class);
        tap(login.getWindow().getDecorView(), "我已阅读并同意");
        clickText(login, "微信登录");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(login, "微信登录");
        playWeChat("alice");

        waitStarted(ActivityMain.class);
        settle(500);
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            assertFalse("a second login", ActivityMain.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void fromTheKeyboardThroughLoginActivity() throws Exception {
        UserPreferences.getInstance().saveFirstTimeOpen(false);
        LoverUtils.goLogin(RuntimeEnvironment.getApplication());
        LoginActivity login = (LoginActivity) open(waitStarted(LoginActivity.class));
        tap(login.getWindow().getDecorView(), "我已阅读并同意");
        clickText(login, "手机号登录");

        logInByPhone(login, openForResult(login));

        assertMainOpened();
        assertTrue(login.isFinishing());
    }

    @Test
    public void bothLoginScreensWantTheAgreementTicked() throws Exception {
        ActivityLoginGuidance guidance = launch(ActivityLoginGuidance.class);
        View dialog = openLoginDialog(guidance);
        dialog.findViewById(R.id.iv_login_phone_status).performClick();
        assertEquals("请阅读并同意以下协议！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(dialog, "微信登录");
        assertEquals("请阅读并同意以下协议！", ShadowToast.getTextOfLatestToast());

        LoginActivity login = launch(LoginActivity.class);
        ShadowToast.reset();
        clickText(login, "手机号登录");
        assertEquals("请阅读并同意以下协议！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        clickText(login, "微信登录");
        assertEquals("请阅读并同意以下协议！", ShadowToast.getTextOfLatestToast());

        settle(300);
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        assertEquals("", UserPreferences.getInstance().getApitoken());
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessageAndResendWaitsAMinute() throws Exception {
        ActivityLoginPhoneInfo form = launch(ActivityLoginPhoneInfo.class, phoneForm());
        ((EditText) form.findViewById(R.id.et_phone_other)).setText(PHONE);
        clickText(form, "获取验证码");
        tap(dialogOf(otherFragment(form).getChildFragmentManager()), "同意"); // the agreements, not yet agreed

        Started code = openForResult(form);
        String right = StubServer.smsCode(PHONE);
        typeCode(code.screen, right.equals("0000") ? "1111" : "0000");

        waitFor("the server's answer", () -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.screen.isFinishing());
        assertEquals("", UserPreferences.getInstance().getApitoken());

        View resend = findText(code.screen.getWindow().getDecorView(), "重新发送");
        TextView countdown = code.screen.findViewById(R.id.sms_code);
        assertFalse(resend.isClickable());
        assertTrue(countdown.getText().toString().endsWith("秒后可重新发送"));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(resend.isClickable());
        assertEquals(View.GONE, countdown.getVisibility());
        resend.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("resend waits for the next minute", resend.isClickable());
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString().endsWith("秒后可重新发送"));
    }

    @Test
    public void anInvalidNumberKeepsTheCodeButtonOff() throws Exception {
        ActivityLoginPhoneInfo form = launch(ActivityLoginPhoneInfo.class, phoneForm());
        EditText number = form.findViewById(R.id.et_phone_other);
        View button = findText(form.getWindow().getDecorView(), "获取验证码");

        number.setText("1391234567");
        assertFalse(button.isClickable());
        number.setText("12912345678");
        assertFalse(button.isClickable());
        number.setText(PHONE);
        assertTrue(button.isClickable());
    }

    // ------------------------------------------------------------------ helpers

    private static Intent phoneForm() {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityLoginPhoneInfo.class)
                .putExtra("final_fragment_flag", "FragmentLoginPhoneOther");
    }

    private static FragmentLoginPhoneOther otherFragment(FragmentActivity form) {
        return (FragmentLoginPhoneOther) form.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    /** On the number form: number, code request, code; then both screens hand "login" back. */
    private static void logInByPhone(Activity caller, Started form) throws Exception {
        ((EditText) form.screen.findViewById(R.id.et_phone_other)).setText(PHONE);
        clickText(form.screen, "获取验证码");
        Started code = openForResult(form.screen);
        typeCode(code.screen, StubServer.smsCode(PHONE));
        waitFor("the code screen to close", code.screen::isFinishing);
        assertEquals("login", shadowOf(code.screen).getResultIntent().getStringExtra("final_value"));
        handBack(code, form.screen);
        assertTrue(form.screen.isFinishing());
        handBack(form, caller);
    }

    private static void typeCode(Activity codeScreen, String code) {
        ViewGroup boxes = codeScreen.findViewById(R.id.vciv_code3);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        ShadowLooper.idleMainLooper();
    }

    private static View openLoginDialog(ActivityLoginGuidance guidance) throws Exception {
        clickText(guidance, "我已有账号");
        return dialogOf(guidance.getSupportFragmentManager());
    }

    private static View dialogOf(FragmentManager manager) throws Exception {
        waitFor("the dialog", () -> manager.findFragmentByTag("comment") instanceof DialogFragment
                && manager.findFragmentByTag("comment").getView() != null);
        return manager.findFragmentByTag("comment").getView();
    }

    private static void assertMainOpened() throws Exception {
        waitStarted(ActivityMain.class);
        assertFalse(UserPreferences.getInstance().getApitoken().isEmpty());
    }
}
