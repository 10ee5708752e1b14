/*
 * Profile tab: shows the greeting, version text and VIP upgrade entry, and routes each row to
 * settings screens, agreement dialogs, WeChat customer service or the VIP sale page. Rows that
 * need login go through isLogin, which opens the login guidance dialog instead when the user is
 * signed out; a completed login, from that dialog or from the phone login activity reached through
 * phoneLauncher, refreshes the view. finishCreateView loads server init data once, filling the
 * agreement texts the dialogs show, and onResume refreshes user info while logged in. The view
 * reads user data from UserPreferences, which getUserInfo updates before each refresh.
 */
package com.galrovex.loverkeyboard.page;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.account.ActivityLoginPhoneInfo;
import com.galrovex.loverkeyboard.databinding.FragmentHomeMyBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.galrovex.loverkeyboard.dialog.FragmentDialogMatchAgree;
import com.galrovex.loverkeyboard.set.ActivitySetInfo;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.InitRes;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.os.AppLess;
import com.eltalor.sdk.wx.tools.WXOpenTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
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

public class FragmentHomeMy extends BaseFragment {
    FragmentHomeMyBinding binding;
    /**
     * Last user loaded from preferences or the server; null until initViewLogin or saveUser runs.
     */
    public UserBean userBean;

    public String content = "";

    public void setContent(String content) {
        this.content = content;
    }


    public static FragmentHomeMy newIntentFragment(String content) {
        FragmentHomeMy fragment = new FragmentHomeMy();
        fragment.setContent(content);
        return fragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHomeMyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvNick.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // isLogin shows the login dialog and returns false when signed out, so the
                // settings screen opens only for a logged-in user.
                if (isLogin())
                    toSetActivity("FragmentSetBase", "设置", "");

            }
        });
        binding.layoutSet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if (isLogin())
                    toSetActivity("FragmentSetUser", "基础配置", "");
            }
        });
        binding.layoutAffice.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if (isLogin())
                    toSetActivity("FragmentSetAffice", "消息通知", "");
            }
        });
        binding.layoutBox.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if (isLogin())

                    toSetActivity("FragmentSuggest", "投诉与举报", "", "white");
            }
        });
        // The about, user agreement and privacy rows open without a login check.
        binding.layoutAbout.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                toSetActivity("FragmentAbout", "关于Lover键盘", "", "white");
            }
        });
        binding.layoutWx.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if (isLogin()) {
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
                    // 微信客服会话所需的最低微信版本
                    boolean isSupportWX = wxApi.getWXAppSupportAPI() >= 671090490;

                    // If the installed WeChat reports a lower API level, the tap does nothing and
                    // no message is shown.
                    if (isSupportWX) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = WXOpenTool.KF_ID;
                        req.url = WXOpenTool.KF_URL;
                        wxApi.sendReq(req);
                    }
                }
            }
        });
        binding.layoutAgree.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Shows whatever loadInit stored; before that request succeeds, the dialog gets an
                // empty string.
                toAlterDetail("FragmentAgreement", "用户协议", user_agreement);
            }
        });
        binding.layoutProcliy.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                toAlterDetail("FragmentAgreement", "隐私政策", privacy_policy);
            }
        });
        binding.vipAdvancement.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityVipSale.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Filled by loadInit on a code-1 response; empty until then.
     */
    public String user_agreement="";
    public String privacy_policy="";

    @Override
    public void initView() {
        // Registered here so loginType can launch the phone login screen; the callback treats
        // RESULT_OK with final_value equal to login as a phone login and ignores other values.
        phoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    LoggerEx.eLogText("手机号登录返回");
                    Intent intent = result.getData();
                    String value = intent.getStringExtra("final_value");
                    if (value.equals("login")) {
                        loginSuc("phone");
                    }
                }
            }
        });

        binding.aboutVer.setText(String.format("Verision:%1$s", AppLess.$vername()));
        binding.aboutVerDetail.setText("上线了一些新的活动");
        // Sets the initial greeting from the stored login state before any server response
        // arrives.
        initViewLogin();
    }

    public ActivityResultLauncher phoneLauncher;

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // Init data loads once after the view is created, while user info reloads on every
        // onResume while logged in.
        loadInit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when logged in, so a signed-out user keeps the signed-out text set by
        // initViewLogin.
        if (App.getInstance().isLogin())
            getUserInfo();

    }


    /**
     * Shows an agreement dialog with the given title and text, hosted by the child fragment
     * manager under the tag comment.
     */
    public void toAlterDetail(String fragment, String title, String content) {
        FragmentDialogMatchAgree dialogFragment = new FragmentDialogMatchAgree(getSupportActivity(),title,content);
        dialogFragment.show(getChildFragmentManager(), "comment");
    }

    /**
     * Opens ActivitySetInfo with the screen name, title, background colour and value as extras;
     * the three-argument form passes an empty colour.
     */
    public void toSetActivity(String fragment, String title, String value, String bgColor) {
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivitySetInfo.class);
        intent.putExtra("final_fragment_flag", fragment);
        intent.putExtra("final_title", title);
        intent.putExtra("final_bg_color", bgColor);
        intent.putExtra("final_value", value);
        mActivity.startActivity(intent);
    }

    public void toSetActivity(String fragment, String title, String value) {
        toSetActivity(fragment, title, value, "");
    }

    public void getUserInfo() {
        // Request params are built by ParamBase from the stored API token.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiGetUserInfo(param, new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                // Failure only dismisses a progress dialog; the view keeps showing stored data.
                ViewTool.dismissProgressDialog();
            }

            @Override
            public void success(Object response) {
                UserRes resb = (UserRes) response;
                // Code 1 means success: the user is saved first, then initViewLogin re-reads it
                // from preferences; any other code shows the server message as a toast.
                if (resb.getCode() == 1) {
                    saveUser(resb.getData());
                    initViewLogin();
                } else {
                    ViewTool.showToastShort(resb.getMsg());
                }
            }
        });
    }

    /**
     * Overwrites the stored API token with the one in the response, so later requests use it, and
     * stores the whole user for initViewLogin.
     */
    public void saveUser(UserBean userBean) {
        this.userBean = userBean;
        UserPreferences.getInstance().saveApiToken(userBean.getToken());
        UserPreferences.getInstance().saveUserInfo(userBean);
    }

    public void loadInit() {
        Map<String, Object> params = new HashMap<>();
        // Sends the app version code with empty lng and lat values.
        params.put("version", AppLess.$vercode());
        params.put("lng", "");
        params.put("lat", "");
        // The request runs on the io scheduler, results are handled on the main thread, and
        // AutoDispose ties the subscription to this fragment's lifecycle so it is disposed at the
        // matching end event.
        RetrofitHelper.appApiService().apiInit(UserPreferences.getInstance().getApitoken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        InitRes res = (InitRes) o;
                        // Only code 1 stores data: the agreement and privacy texts go to the
                        // fields used by the dialogs, and each agreement text is also saved to
                        // preferences; other codes are ignored without a message.
                        if (res.getCode() == 1) {
                            user_agreement = res.getData().getUser_agreement();
                            privacy_policy = res.getData().getPrivacy_policy();

                            UserPreferences.getInstance().agreeUser(res.getData().getUser_agreement());
                            UserPreferences.getInstance().agreePolicy(res.getData().getPrivacy_policy());
                            UserPreferences.getInstance().agreeUniAuth(res.getData().getUnicom_auth());
                            UserPreferences.getInstance().agreeDelAccount(res.getData().getDelete_account_agreement());
                            UserPreferences.getInstance().agreeMember(res.getData().getMember_agreement());

                            UserPreferences.getInstance().agreeUseTerm(res.getData().getUse_term());


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, and the agreement fields stay as they were.
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

    /**
     * Reads the user from preferences rather than the userBean field, so saveUser must run first
     * for fresh data. An expires_date of 0 shows the VIP upgrade entry; any other value hides it.
     */
    public void initViewLogin() {
        if (App.getInstance().isLogin()) {
            userBean = UserPreferences.getInstance().getUserInfo();
            binding.tvNick.setText(String.format("你好，%1$s", userBean.getNickname()));
            if (userBean.getExpires_date() == 0) {
                binding.vipAdvancement.setVisibility(View.VISIBLE);
            } else {
                binding.vipAdvancement.setVisibility(View.GONE);
            }

        } else {
            // The signed-out branch resets the texts but leaves the vipAdvancement visibility as
            // it was.
            binding.tvNick.setText("未登录");
            binding.vipOpen.setText("立即开通");
        }
    }

    /**
     * Returns the login state and, as a side effect, opens the login guidance dialog when signed
     * out.
     */
    public boolean isLogin() {
        if (App.getInstance().isLogin()) {
            return true;
        } else {
            loginType();
            return false;
        }
    }

    public void loginType() {
        FragmentDialogLoginGuidance dialogFragment = new FragmentDialogLoginGuidance(mActivity);
        dialogFragment.setCallCurValue(new FragmentDialogLoginGuidance.CallCurValue() {
            @Override
            public void curValue(String type) {
                // um_other continues in the phone login activity, whose result arrives in
                // phoneLauncher's callback; um and wx are treated as completed logins; um_cancel
                // only logs; other values do nothing.
                switch (type) {
                    case "um_other":
                        LoggerEx.eLogText("友盟选择其他号码登录");
                        // 跳转到手机号登录
                        Intent intent = new Intent();
                        intent.setClass(mActivity, ActivityLoginPhoneInfo.class);
                        intent.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");
                        phoneLauncher.launch(intent);
                        break;
                    case "um":
                        LoggerEx.eLogText("友盟登录成功");
                        loginSuc(type);
                        break;
                    case "wx":
                        LoggerEx.eLogText("微信登录成功");
                        loginSuc(type);
                        break;
                    case "um_cancel":
                        LoggerEx.eLogText("友盟取消登录");
                        break;
                }
            }
        });
        dialogFragment.show(getChildFragmentManager(), "comment");
    }

    public void loginSuc(String type) {
        // Every login type ends in the same view refresh from stored user data.
        initViewLogin();
        switch (type) {
            case "um":
                break;
            case "phone":
                break;
            case "wx":
                break;
        }

    }
}
