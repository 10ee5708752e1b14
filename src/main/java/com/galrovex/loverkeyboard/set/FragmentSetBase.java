/*
 * Shows the signed-in user's account settings (nickname, bound phone, WeChat binding, member
 * number) and handles editing, binding, account cancellation and logout. initView registers the
 * two result launchers and shows the cached nickname from UserPreferences. finishCreateView then
 * calls getUserInfo, and on success setView redraws every label from the server's user. WeChat
 * binding runs from wxBindAuthorize to a broadcast receiver and then to postWxBind. Phone binding
 * runs through a dialog or phoneLauncher, and both end in loginSuc, which fetches the user again.
 */
package com.galrovex.loverkeyboard.set;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.galrovex.loverkeyboard.account.ActivityLoginGuidance;
import com.galrovex.loverkeyboard.account.ActivityLoginPhoneInfo;
import com.galrovex.loverkeyboard.databinding.FragmentSetBaseBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogBindPhone;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.dialog.DialogFragmentCallReq;
import com.eltalor.dialog.FragmentDialogContent;
import com.eltalor.http.BHCValue;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.sdk.wx.store.WxInfo;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FragmentSetBase extends BaseFragment {

    public FragmentSetBaseBinding binding;
    public IWXAPI api;//微信api
    public Context mContext;
    /**
     * Filled from UserPreferences in initView, then replaced by each successful getUserInfo or
     * setView. The click handlers and postWxBind read it, so they act on the most recently fetched
     * user.
     */
    public UserBean userBean;
    public void setContent(Context mContext){
        this.mContext=mContext;
    }

    public static FragmentSetBase newIntentFragment() {
        FragmentSetBase fragment = new FragmentSetBase();
        return fragment;
    }
    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSetBaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvSetNick.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Goes through nickLauncher rather than startActivity so the edited name comes
                // back to the callback registered in initView.
                Intent intent=new Intent();
                intent.setClass(mActivity,ActivitySetInfo.class);
                intent.putExtra("final_fragment_flag","FragmentUserNick");
                intent.putExtra("final_value",userBean.getNickname());
                nickLauncher.launch(intent);
            }
        });
        binding.ivSetCopy.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // An empty member number makes the click do nothing, with no toast.
                if (!TextUtils.isEmpty(userBean.getSn())) {
                    BaseFragment.copy(userBean.getSn(),$.sAppContext);
                    ViewTool.showToastShort("复制会员号："+userBean.getSn());
                }
            }
        });
        binding.tvSetBindPhone.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                loginType();
            }
        });
        binding.tvSetBindWx.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // With a WeChat account already bound, the user confirms in a dialog first. The
                // value the dialog passes back is ignored, so any confirmation starts the
                // authorization.
                if(userBean.getUnionid()!=null&&!userBean.getUnionid().isEmpty()) {
                    FragmentDialogContent fragmentDialogContent = new FragmentDialogContent(getActivity());
                    fragmentDialogContent.setValue_title("提示");
                    fragmentDialogContent.setValue_content("是否重新绑定微信！");
                    fragmentDialogContent.setCallCurValue(new DialogFragmentCallReq() {
                        @Override
                        public void curSValue(String value) {
                            super.curSValue(value);
                            wxBindAuthorize();
                        }
                    });
                    fragmentDialogContent.show(getChildFragmentManager(), "comment");
                }else{
                    wxBindAuthorize();
                }
            }
        });
        binding.layoutAccountDes.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Passes no value and a white background color to the settings page, which is
                // started without waiting for a result.
                toSetActivity("FragmentCancellation","注销账号","","#ffffff");
            }
        });
        binding.tvLogout.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // getApitoken is read synchronously inside logout(), before clearUserAll runs. The
                // request itself finishes in the background, and the login guidance page opens
                // without waiting for its answer.
                logout();
                UserPreferences.getInstance().clearUserAll();

                Intent intent=new Intent();
                intent.setClass(mActivity,ActivityLoginGuidance.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Both launchers are created in initView because AndroidX requires registerForActivityResult
     * before the fragment is started, not on a click.
     */
    public ActivityResultLauncher<Intent> nickLauncher;
    public ActivityResultLauncher<Intent> phoneLauncher;
    @Override
    public void initView() {
        nickLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled edit leaves the old label. userBean is not changed here, so it holds
                // the new nickname only after the next getUserInfo.
                if(result.getResultCode()==Activity.RESULT_OK){
                    String value=result.getData().getStringExtra("final_value");
                    LoggerEx.eLogText(value);
                    binding.tvSetNick.setText(value);
                }
            }
        });
        phoneLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode()==Activity.RESULT_OK){
                    LoggerEx.eLogText("手机号登录返回");
                    String value=result.getData().getStringExtra("final_value");
                    // Only the value "login" leads to a refetch. loginSuc gets "login", which
                    // matches none of its cases, so the refetch is the only effect.
                    if(value.equals("login")){
                        loginSuc(value);
                    }
                }
            }
        });
        // Shows the cached nickname at once, before the network answer from finishCreateView
        // arrives.
        userBean=UserPreferences.getInstance().getUserInfo();
        binding.tvSetNick.setText(userBean.getNickname());
    }

    /**
     * Redraws all labels from the given user and keeps it as userBean, so later clicks see the
     * same data.
     */
    public void setView(UserBean userBean){
        this.userBean=userBean;
        binding.tvSetNick.setText(userBean.getNickname());
        if(TextUtils.isEmpty(userBean.getMobile())){
            binding.tvSetBindPhone.setText("未绑定");
            binding.tvSetBindPhone.setClickable(true);
        }else{
            // Keeps the first three characters, adds six asterisks, then keeps everything from
            // index 9 on. For example, "13812345678" becomes "138******78".
            binding.tvSetBindPhone.setText(String.format("%1$s******%2$s", userBean.getMobile().substring(0, 3), userBean.getMobile().substring(9,userBean.getMobile().length())));
        }
        // The WeChat label is clickable only while no unionid is bound. After a bind it shows
        // "已绑定" and ignores clicks.
        if(TextUtils.isEmpty(userBean.getUnionid())){
            binding.tvSetBindWx.setText("未绑定");
            binding.tvSetBindWx.setClickable(true);
        }else{
            binding.tvSetBindWx.setClickable(false);
            binding.tvSetBindWx.setText("已绑定");
        }

        if(TextUtils.isEmpty(userBean.getSn())){
            binding.tvSetVipCode.setText("");
        }else{
            binding.tvSetVipCode.setText(userBean.getSn());
        }
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // Runs each time the view is created, so the labels follow the server, not only the cached
        // user.
        getUserInfo();
    }

    /**
     * Uses mActivity.startActivity, so no result comes back here, unlike the nickname edit.
     */
    public void toSetActivity(String fragment, String title,String value,String color){
        Intent intent=new Intent();
        intent.setClass(mActivity,ActivitySetInfo.class);
        intent.putExtra("final_fragment_flag",fragment);
        intent.putExtra("final_title",title);
        intent.putExtra("final_bg_color",color);
        intent.putExtra("final_value",value);
        mActivity.startActivity(intent);
    }

    /**
     * Sends the token both as an argument and inside the ParamBase body. The work runs on the io
     * scheduler, and the answer comes back on the main thread. AutoDispose ends the subscription
     * with this fragment's lifecycle, so the callbacks do not touch binding after the view is
     * gone.
     */
    public void getUserInfo(){
        Map<String, Object> accessBody = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiLoginService().getUserInfo(UserPreferences.getInstance().getApitoken(),accessBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UserRes response=(UserRes) o;
                        // Code 1 counts as success. Any other code shows the server's message, and
                        // a thrown error is only logged.
                        if(response.getCode()==1){
                            userBean=response.data;
                            setView(response.getData());
                        }else{
                            ViewTool.showToastShort(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LoggerEx.eLogText(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Reports only failures: a non-1 code shows the server's message, and errors are logged.
     */
    public void logout(){
        Map<String, Object> accessBody = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiLoginService().postUserLogout(UserPreferences.getInstance().getApitoken(),accessBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo response=(BaseInfo) o;
                        if(response.getCode()!=1){
                            ViewTool.showToastShort(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LoggerEx.eLogText(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }


    /** The receiver of the last WeChat request; a new request or the end of this page drops it. */
    BroadcastReceiver wxReceiver;

    @Override
    public void onDestroy() {
        // Drops the receiver from the most recent wxBindAuthorize before the activity goes away.
        // Android reports a receiver still registered on a destroyed activity as leaked.
        if (wxReceiver != null) {
            getSupportActivity().unregisterReceiver(wxReceiver);
        }
        super.onDestroy();
    }

    public void wxBindAuthorize(){
        // The filter below and the action check in onReceive both read this static value, so it
        // must be set before registering.
        BHCValue.BC_WX_CUR=BHCValue.BC_WX_BIND;
        // Unregisters the earlier receiver first, so repeated clicks do not stack receivers that
        // would each call postWxBind.
        if (wxReceiver != null) {
            getSupportActivity().unregisterReceiver(wxReceiver);
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. Every
        // call replaces the receiver of the call before.
        ContextCompat.registerReceiver(getSupportActivity(), wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Compares against BC_WX_CUR as it is at delivery time, which may differ from the
                // value used when registering.
                if(intent.getAction().equals(BHCValue.BC_WX_CUR)){
                    WxInfo wxInfo=intent.getExtras().getParcelable("final_value");

                    postWxBind(wxInfo);
                }
            }
        }, new IntentFilter(BHCValue.BC_WX_CUR), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Creates the API object and registers the app id on every call, before sendReq. The scope
        // asks WeChat for user-info authorization, and the SDK returns the state string with the
        // response.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    public void postWxBind(WxInfo wxInfo){
        // Binding the account that is already bound only shows a toast and sends no request.
        if(wxInfo.getUnionid().equals(userBean.getUnionid())){
            ViewTool.showToastShort("已绑定当前微信！");
            return;
        }
        // The body holds just unionid and openid, not the ParamBase parameters the other requests
        // use.
        Map<String,Object> param=new HashMap<>();
        param.put("unionid",wxInfo.getUnionid());
        param.put("openid",wxInfo.getOpenid());

        RetrofitHelper.appApiLoginService().postBindWx(UserPreferences.getInstance().getApitoken(),param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) throws Exception {
                        BaseInfo baseInfo=(BaseInfo) response;
                        if(baseInfo.getCode()==1){
                            // On success the local user is updated and redrawn instead of fetched
                            // again, which turns the WeChat label to "已绑定".
                            userBean.setUnionid(wxInfo.getUnionid());
                            setView(userBean);
                        }else{
                            ViewTool.showToastShort(baseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LoggerEx.eLogText(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Opens the phone-binding dialog with the current mobile filled in and acts on the string it
     * returns. "um" refetches the user, "um_cancel" only logs, and "um_other" opens the phone page
     * in bind mode through phoneLauncher. Any other value is ignored.
     */
    public void loginType(){
        FragmentDialogBindPhone bindPhoneLogin=new FragmentDialogBindPhone(mActivity);
        bindPhoneLogin.setPhone(userBean.getMobile());
        bindPhoneLogin.setCallCurValue(new FragmentDialogBindPhone.CallCurValue() {
            @Override
            public void curValue(String value) {
                switch (value){
                    case "um":
                        loginSuc(value);
                        break;
                    case "um_cancel":
                        LoggerEx.eLogText("友盟取消登录");
                        break;
                    case "um_other":
                        LoggerEx.eLogText("友盟选择其他号码登录");
                        Intent intent=new Intent();
                        intent.setClass(mActivity,ActivityLoginPhoneInfo.class);
                        intent.putExtra("final_fragment_flag","FragmentLoginPhoneOther");
                        intent.putExtra("final_post","bind");
                        phoneLauncher.launch(intent);
                        break;
                }
            }
        });
        bindPhoneLogin.show(getChildFragmentManager(),"comment");
    }

    /**
     * Always refetches the user. Every case of the switch is empty, so the type has no effect on
     * the result.
     */
    public void loginSuc(String type){
        getUserInfo();
        switch (type){
            case "wx":
                break;
            case "phone":
                break;
            case "um":
                break;
        }
    }
}
