package com.galrovex.loverkeyboard.wxapi;

import android.app.Activity;

import com.eltalor.tools.LoggerEx;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands the pay parameters the server returned (api/coreorder/pay) to WeChat as a PayReq. The
 * outcome comes back to WXPayEntryActivity.
 */
public class WeChatPayHelper {

    public static void pay(Activity activity, String appid, String partnerid, String prepayid,
                           String noncestr, String timestamp, String pkg, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appid, false);
        api.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = pkg;
        req.sign = sign;
        // False when WeChat is missing or refuses the request; nothing comes back then.
        boolean sent = api.sendReq(req);
        LoggerEx.eLogText("WeChatPayHelper sendReq:" + sent);
    }
}
