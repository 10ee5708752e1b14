package com.galrovex.loverkeyboard.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.eltalor.http.BHCValue;
import com.eltalor.sdk.wx.store.WxInfo;
import com.galrovex.loverkeyboard.AppTestBase;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat's answer to a login request comes in; a granted one is exchanged (through the OAuth
 * stand-in) and broadcast as WxInfo on BC_WX_CUR, as the login and bind screens listen for it;
 * anything else closes the screen without a broadcast.
 */
public class WXEntryActivityTest extends AppTestBase {
    private final List<Intent> received = new ArrayList<>();

    @Before
    public void listen() {
        BHCValue.BC_WX_CUR = BHCValue.BC_WX_LOGIN;
        ContextCompat.registerReceiver(RuntimeEnvironment.getApplication(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(BHCValue.BC_WX_CUR), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void grantedAuthIsExchangedAndBroadcastAsWxInfo() throws Exception {
        WXEntryActivity entry = launch(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK, "abc"));
        waitFor("the WxInfo broadcast", () -> !received.isEmpty());

        WxInfo info = received.get(0).getParcelableExtra(BHCValue.FINAL_VALUE);
        assertEquals("wx-union-abc", info.getUnionid());
        assertEquals("wx-openid-abc", info.getOpenid());
        assertEquals("微信用户abc", info.getNickName());
        assertTrue(info.getHead().endsWith("img/wx-abc.png"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledForeignOrRefusedAnswersCloseWithoutBroadcast() throws Exception {
        assertTrue(launch(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, "abc")).isFinishing());
        assertTrue(launch(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).isFinishing());

        WXEntryActivity refused = launch(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK, ""));
        waitFor("the screen to close", refused::isFinishing);
        assertEquals("invalid code", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertTrue(received.isEmpty());
    }

    /** The Intent WeChat opens the screen with, carrying a SendAuth answer. */
    private static Intent fromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D41;
        String sender = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", sender);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, sender));
        return intent;
    }
}
