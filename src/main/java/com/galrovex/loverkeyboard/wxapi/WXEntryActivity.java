package com.galrovex.loverkeyboard.wxapi;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.eltalor.activity.BaseActivity;
import com.eltalor.http.BHCValue;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.wx.WeiXinToken;
import com.eltalor.http.module.wx.WeiXinUserinfor;
import com.eltalor.sdk.wx.store.WxInfo;
import com.eltalor.sdk.wx.tools.WXOpenTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.galrovex.loverkeyboard.databinding.WxActivityEntryBinding;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat opens this screen with the answer to a SendAuth request. The code in the answer is
 * exchanged for an access token and then for the user's profile, which is broadcast as a WxInfo
 * under "final_value" on BHCValue.BC_WX_CUR (the login or bind action the requesting screen set).
 * The screen closes after every outcome.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    WxActivityEntryBinding binding;
    public IWXAPI api;

    @Override
    public void initWindow() {
        // A pass-through screen: the default window is kept.
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = WxActivityEntryBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        // Nothing to click.
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, WXOpenTool.APP_ID, false);
        // An intent that does not come from WeChat is not handled and the screen closes.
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

    /**
     * Only an authorization that WeChat reports as granted goes on to the exchange. Cancel, denial
     * and every other answer close the screen.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LoggerEx.eLogText("WXEntryActivity onResp type:" + baseResp.getType() + " errCode:" + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            getUserInfo(((SendAuth.Resp) baseResp).code);
        } else {
            finish();
        }
    }

    /**
     * sns/oauth2/access_token with the code, then sns/userinfo with the token and openid. A
     * WeChat error answer (errcode other than 0) shows its errmsg and nothing is broadcast.
     */
    public void getUserInfo(String code) {
        RetrofitHelper.WxAPIService().wxGetToken(WXOpenTool.APP_ID, WXOpenTool.APP_SECRET, code, "authorization_code")
                .flatMap(new Function<WeiXinToken, ObservableSource<WeiXinUserinfor>>() {
                    @Override
                    public ObservableSource<WeiXinUserinfor> apply(WeiXinToken weiXinToken) throws Exception {
                        if (weiXinToken.getErrcode() != 0) {
                            WeiXinUserinfor failed = new WeiXinUserinfor();
                            failed.setErrcode(weiXinToken.getErrcode());
                            failed.setErrmsg(weiXinToken.getErrmsg());
                            return Observable.just(failed);
                        }
                        return RetrofitHelper.WxAPIService().wxGetUserInfo(weiXinToken.getAccess_token(), weiXinToken.getOpenid());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<WeiXinUserinfor>() {
                    @Override
                    public void accept(WeiXinUserinfor userinfor) throws Exception {
                        if (userinfor.getErrcode() != 0) {
                            ViewTool.showToastShort(userinfor.getErrmsg());
                        } else {
                            WxInfo wxInfo = new WxInfo();
                            wxInfo.setUnionid(userinfor.getUnionid());
                            wxInfo.setNickName(userinfor.getNickname());
                            wxInfo.setOpenid(userinfor.getOpenid());
                            wxInfo.setHead(userinfor.getHeadimgurl());
                            sendWxInfo(wxInfo);
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        finish();
                    }
                });
    }

    /**
     * The receivers are registered as not exported, so the broadcast is kept inside this app.
     */
    public void sendWxInfo(WxInfo wxInfo) {
        Intent intent = new Intent(BHCValue.BC_WX_CUR);
        intent.setPackage(getPackageName());
        intent.putExtra(BHCValue.FINAL_VALUE, wxInfo);
        sendBroadcast(intent);
    }
}
