package com.galrovex.loverkeyboard.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.eltalor.db.UserPreferences;
import com.eltalor.welcome.ActivityAgreement;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.page.ActivityMain;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StubServer;

/** VIP purchase: plans, comments, channel, agreement gate, and billing that always answers unpaid. */
public class VipSaleTest extends AppTestBase {

    @Test
    public void vipFromHomePageOrdersByAlipayAndPaymentFails() throws Exception {
        signInGuest();
        Activity main = launch(ActivityMain.class);
        clickText(main, "立即开通");
        ActivityVipSale vip = (ActivityVipSale) followNext();
        waitFor("plans and comments", () -> findText(vip.binding.recyclerView, "限时月卡") != null
                && findText(vip.binding.recyclerViewH, "小鹿乱撞") != null);
        assertEquals("4", vip.cur_vip_id);

        vip.binding.radioBtProtocolLoginMain.performClick();
        clickText(vip, "微信支付");
        assertEquals("支付宝", vip.binding.vipChoicePlayName.getText().toString());
        vip.binding.vipEnter.performClick();

        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, expiresDate());
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaid() throws Exception {
        signInGuest();
        ActivityVipSale vip = launch(ActivityVipSale.class);
        waitFor("plans", () -> !vip.cur_vip_id.isEmpty());
        int storedBefore = UserPreferences.getInstance().getUserInfo().getExpires_date();
        vip.binding.radioBtProtocolLoginMain.performClick();
        vip.binding.vipEnter.performClick();

        // The WeChat SDK logs the pay request it is handed; with no WeChat app it goes nowhere.
        waitFor("the pay request handed to WeChat", () -> ShadowLog.getLogs().stream()
                .anyMatch(l -> l.msg != null && l.msg.startsWith("sendReq, req type = 5")));
        settle(500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, expiresDate());
        assertEquals(storedBefore, UserPreferences.getInstance().getUserInfo().getExpires_date());
    }

    @Test
    public void payingWithoutTheAgreementAsksForConsentFirst() throws Exception {
        signInGuest();
        ActivityVipSale vip = launch(ActivityVipSale.class);
        waitFor("plans", () -> !vip.cur_vip_id.isEmpty());
        clickText(vip, "微信支付");

        vip.binding.vipEnter.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("comment");
        assertNotNull(findText(dialog.getDialog().getWindow().getDecorView(), "请阅读并同意《会员协议》"));
        settle(500);
        assertNull("no order before consent", ShadowToast.getTextOfLatestToast());

        findText(dialog.getDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(vip.binding.radioBtProtocolLoginMain.isChecked());
        waitFor("the order and Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        clickText(vip, "使用条款");
        Intent agreement = nextStarted();
        assertEquals(ActivityAgreement.class.getName(), agreement.getComponent().getClassName());
        assertEquals("使用条款", agreement.getStringExtra("final_title"));
    }

    /** The user's expires_date on the server (api/user/info). */
    private static int expiresDate() throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(StubServer.baseUrl() + "api/user/info")
                .header("token", UserPreferences.getInstance().getApitoken()).build()).execute().body().string();
        return Integer.parseInt(body.replaceAll(".*\"expires_date\":(-?\\d+).*", "$1"));
    }
}
