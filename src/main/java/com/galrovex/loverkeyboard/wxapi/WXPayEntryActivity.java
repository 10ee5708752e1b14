package com.galrovex.loverkeyboard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eltalor.evenbus.KeyWordEvent;
import com.eltalor.sdk.wx.tools.WXOpenTool;
import com.eltalor.tools.LoggerEx;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the answer to a PayReq. Only a payment WeChat reports as done
 * posts KeyWordEvent("pay_success"), which ActivityVipSale waits for; cancel and failure post
 * nothing. The screen shows nothing and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXOpenTool.APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LoggerEx.eLogText("WXPayEntryActivity onResp type:" + baseResp.getType() + " errCode:" + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new KeyWordEvent("pay_success"));
        }
        finish();
    }
}
