package com.galrovex.loverkeyboard.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.eltalor.db.UserPreferences;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.dialog.FragmentDialogForgoSale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Buying VIP from the plan page: plans, the agreement check, the order, and the offer on leaving. */
public class ActivityVipBuyTest extends AppTestBase {

    @Test
    public void ordersThePlanOnceTheAgreementIsTickedAndOffersTheSaleOnLeaving() throws Exception {
        signInGuest();
        ActivityVipBuy buy = launch(ActivityVipBuy.class);
        waitFor("plans", () -> buy.mRecyclerView.getChildCount() > 0);
        assertNotNull(findText(buy.mRecyclerView, "月卡会员"));

        buy.binding.vipEnter.performClick();
        assertEquals("请阅读并同意用户协议！", ShadowToast.getTextOfLatestToast());

        buy.binding.radioBtProtocolLoginMain.performClick();
        settle(1000);
        buy.binding.vipEnter.performClick();
        waitFor("order placed", () -> !orderId(buy).isEmpty());
        assertEquals(1, codeOfPay(orderId(buy)));

        buy.binding.vipBuyClose.performClick();
        buy.getSupportFragmentManager().executePendingTransactions();
        Fragment offer = buy.getSupportFragmentManager().findFragmentByTag("comment");
        assertTrue(offer instanceof FragmentDialogForgoSale);
        assertNotNull(findText(((DialogFragment) offer).getDialog().getWindow().getDecorView(), "月卡会员"));
    }

    /** The order id the server answered with, which the page keeps for the payment step. */
    private static String orderId(ActivityVipBuy buy) throws Exception {
        Field id = ActivityVipBuy.class.getDeclaredField("code_id");
        id.setAccessible(true);
        return (String) id.get(buy);
    }

    /** The server's answer code when asked for the payment of that order (1: the order exists). */
    private static int codeOfPay(String orderId) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(base() + "api/coreorder/pay")
                .header("token", UserPreferences.getInstance().getApitoken())
                .post(new FormBody.Builder().add("id", orderId).add("pay_type", "wxpay").build()).build())
                .execute().body().string();
        return Integer.parseInt(body.replaceAll(".*\"code\":(-?\\d+).*", "$1"));
    }

    private static String base() {
        return stubs.server.StubServer.baseUrl();
    }
}
