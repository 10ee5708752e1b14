package com.galrovex.loverkeyboard.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltalor.db.UserPreferences;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.account.ActivityLoginGuidance;
import com.galrovex.loverkeyboard.wxapi.WXEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StubServer;

/** The account settings page: bind phone, bind WeChat, log out, delete the account. */
public class AccountSetTest extends AppTestBase {
    private static final String PHONE = "13912345678";
    private String token;

    @Before
    public void signIn() throws Exception {
        token = JsonParser.parseString(call("api/user/bindUS", "", "test-device")).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        UserPreferences.getInstance().saveApiToken(token);
    }

    @Test
    public void bindPhone() throws Exception {
        ActivitySetInfo set = openSettings();
        FragmentSetBase page = page(set);
        page.binding.tvSetBindPhone.performClick(); // "未绑定"
        View dialog = dialogOf(page.getChildFragmentManager());
        tap(dialog, "我已阅读并同意");
        tap(dialog, "其他手机号绑定");

        Started form = openForResult(set);
        assertEquals("bind", form.screen.getIntent().getStringExtra("final_post"));
        ((EditText) form.screen.findViewById(R.id.et_phone_other)).setText(PHONE);
        clickText(form.screen, "获取验证码");
        FragmentManager other = ((FragmentActivity) form.screen).getSupportFragmentManager()
                .findFragmentById(R.id.fl_main).getChildFragmentManager();
        tap(dialogOf(other), "同意"); // the agreements, not yet agreed on this device
        Started code = openForResult(form.screen);
        ViewGroup boxes = code.screen.findViewById(R.id.vciv_code3);
        String sms = StubServer.smsCode(PHONE);
        String wrong = sms.substring(0, sms.length() - 1) + (sms.endsWith("0") ? "1" : "0");
        for (int i = 0; i < sms.length(); i++) ((EditText) boxes.getChildAt(i)).setText(wrong.substring(i, i + 1));
        waitFor("the server's answer", () -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.screen.isFinishing());
        ((EditText) boxes.getChildAt(sms.length() - 1)).setText(sms.substring(sms.length() - 1));
        waitFor("the code screen to close", code.screen::isFinishing);
        handBack(code, form.screen);
        handBack(form, set);

        waitFor("the bound number", () -> "139******78".contentEquals(page.binding.tvSetBindPhone.getText()));
    }

    @Test
    public void theBindDialogOutlivesARotation() throws Exception {
        ActivityController<ActivitySetInfo> controller = Robolectric.buildActivity(ActivitySetInfo.class, settingsIntent()).setup();
        waitFor("the user's info", () -> page(controller.get()).binding.tvSetVipCode.length() > 0);
        page(controller.get()).binding.tvSetBindPhone.performClick();
        dialogOf(page(controller.get()).getChildFragmentManager());
        assertNotNull(page(controller.recreate().get()));
    }

    @Test
    public void bindWeChatAndTheSameWeChatAgain() throws Exception {
        ActivitySetInfo set = openSettings();
        FragmentSetBase page = page(set);
        page.binding.tvSetBindWx.performClick(); // "未绑定"
        playWeChat("bob");
        waitFor("the bound row", () -> "已绑定".contentEquals(page.binding.tvSetBindWx.getText()));
        assertFalse(page.binding.tvSetBindWx.isClickable());
        assertTrue(call("api/user/info", token, null).contains("\"unionid\":\"wx-union-bob\""));

        // The bound row takes no taps, so through the binding: confirm re-binding, same WeChat.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.binding.tvSetBindWx.performClick();
        tap(dialogOf(page.getChildFragmentManager()), "确定");
        playWeChat("bob");
        waitFor("the notice", () -> "已绑定当前微信！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logOutRevokesTheTokenAndOpensTheLoginGuidance() throws Exception {
        ActivitySetInfo set = openSettings();
        clickText(set, "退出登录");

        waitStarted(ActivityLoginGuidance.class);
        assertEquals("", UserPreferences.getInstance().getApitoken());
        waitFor("the token revoked", () -> call("api/user/info", token, null).contains("\"code\":401"));
    }

    @Test
    public void deleteAccountOnlyWithTheAgreementTicked() throws Exception {
        String agreement = JsonParser.parseString(call("api/common/init", token, null)).getAsJsonObject()
                .getAsJsonObject("data").get("delete_account_agreement").getAsString();
        UserPreferences.getInstance().agreeDelAccount(agreement); // stored by the start and home screens
        clickText(openSettings(), "注销账号");
        ActivitySetInfo cancel = (ActivitySetInfo) open(waitStarted(ActivitySetInfo.class));
        WebView web = cancel.findViewById(R.id.web_view_cancel_login);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(agreement));

        clickText(cancel, "确认注销");
        assertEquals("阅读并同意账号注销协议", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertTrue(call("api/user/info", token, null).contains("\"code\":1"));

        clickText(cancel, "我已阅读并同意");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(cancel, "确认注销");
        waitFor("the data cleared", () -> UserPreferences.getInstance().getApitoken().isEmpty());
        assertTrue(call("api/user/info", token, null).contains("\"code\":401"));
        assertTrue(cancel.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The settings page as the "my" page opens it, once the user's info has come in. */
    private static ActivitySetInfo openSettings() throws Exception {
        ActivitySetInfo set = launch(ActivitySetInfo.class, settingsIntent());
        waitFor("the user's info", () -> page(set).binding.tvSetVipCode.length() > 0);
        return set;
    }

    private static Intent settingsIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ActivitySetInfo.class)
                .putExtra("final_fragment_flag", "FragmentSetBase").putExtra("final_title", "设置");
    }

    private static FragmentSetBase page(ActivitySetInfo set) {
        return (FragmentSetBase) set.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    private static View dialogOf(FragmentManager manager) throws Exception {
        waitFor("the dialog", () -> manager.findFragmentByTag("comment") != null
                && manager.findFragmentByTag("comment").getView() != null);
        return manager.findFragmentByTag("comment").getView();
    }

    /** The stand-in's answer to a call (a POST with a unique_sn when one is given). */
    private static String call(String path, String token, String uniqueSn) throws Exception {
        Request.Builder request = new Request.Builder().url(StubServer.baseUrl() + path).header("token", token);
        if (uniqueSn != null) request.post(new FormBody.Builder().add("unique_sn", uniqueSn).build());
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }
}
