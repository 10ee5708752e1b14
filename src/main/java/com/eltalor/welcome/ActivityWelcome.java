/*
 * Welcome screen shown before login. initView fires two independent requests. loadInit fetches the
 * server copy, stores all six agreement texts in UserPreferences and fills the title and initBean.
 * getUUid fetches a guest token and stores it. The description line holds two tappable spans that
 * open ActivityAgreement with the stored user agreement or privacy policy text. Cancel closes the
 * screen; the enter button needs initBean, and once it exists it opens ActivityLoginGuidance with
 * the welcome logo and finishes.
 */
package com.eltalor.welcome;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.account.ActivityLoginGuidance;
import com.galrovex.loverkeyboard.databinding.ActivityWelcomeFirstBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.InitRes;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.InitBean;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.os.AppLess;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.eltalor.view.text.TextSpan;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ActivityWelcome extends BaseActivity {

    ActivityWelcomeFirstBinding binding;

    public int index_one_end = 18;

    public int index_two_end = 24;
    public int index_three_end = 25;
    public int index_four_end = 31;

    /**
     * Stays null until a successful init response reaches setView; the enter button treats null as
     * "copy not loaded yet".
     */
    public InitBean initBean;

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon( mActivity,true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityWelcomeFirstBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                finish();
            }
        });
        binding.tvPassEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // initBean is set only after the init request succeeds, so taps before that
                // request it again. The login guidance screen needs its welcome logo.
                if(initBean==null){
                 loadInit();
                 return;
                }
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityLoginGuidance.class);
                // Passes the welcome logo as final_value; finishing afterwards takes this screen
                // off the back stack.
                intent.putExtra("final_value", initBean.getWelcome_logo());
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Both requests run at the same time. loadInit sends the token stored at this moment, so
        // on a first launch its request goes out before getUUid has saved a token.
        loadInit();  //加载文案

        getUUid(); // 获取uuid的 token

        // Each addClick span opens ActivityAgreement with the text last saved in UserPreferences,
        // so a tap before loadInit succeeds shows whatever was stored earlier.
        TextSpan.getInstance().with(binding.tvWelcomeDetial)
                .addString("你可阅读", R.color.app_text_color_gray_fa)
                .addClick("《用户协议》", new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        toAgreeDetail("FragmentAgreement", "用户协议", UserPreferences.getInstance().agreeUserGet());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // No underline and white text set the link parts apart from the gray plain
                        // parts.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#ffffff"));
                    }
                })
                .addString("和", R.color.app_text_color_gray_fa)
                .addClick("《隐私政策》", new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        toAgreeDetail("FragmentAgreement", "隐私政策", UserPreferences.getInstance().agreePolicyGet());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#ffffff"));
                    }
                })
                .addString("了解详细信息，如果你同意，请点击下面按钮开始接受我们的服务", R.color.app_text_color_gray_fa)
                .endSpan();
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // Sets a fixed title; setView also writes this view, with the server's welcome title.
        binding.tvWelcomeTitle.setText("欢迎来到「Lover」键盘");
    }

    /**
     * The extra keys match the ones ActivityAgreement reads. This screen is not finished, so
     * pressing back on the agreement returns here.
     */
    public void toAgreeDetail(String fragment, String title, String agreeValue) {
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityAgreement.class);
        intent.putExtra("final_fragment_flag", fragment);
        intent.putExtra("final_title", title);
        intent.putExtra("final_agreement", agreeValue);
        mActivity.startActivity(intent);
    }

    String value;

    public void setView(InitBean initBean) {
        // A null bean leaves initBean unset, so the enter button keeps retrying loadInit.
        if (initBean == null) {
            return;
        }
        this.initBean = initBean;
        binding.tvWelcomeTitle.setText(initBean.getWelcome_title());
        value = value + initBean.getWelcome_intro();
    }

    public void initAgreement() {
    }


    /**
     * Sends the version code with empty coordinates. On code 1 it stores every agreement text for
     * other screens, then updates this view. Errors are logged and shown, and initBean stays null.
     */
    public void loadInit() {

        Map<String, Object> maps = new HashMap<>();
        maps.put("version", AppLess.$vercode());
        maps.put("lng", "");
        maps.put("lat", "");
        // subscribeOn moves the call to the IO scheduler, and observeOn brings the result back to
        // the main thread, where the callbacks may touch views. AutoDispose ties the subscription
        // to this activity's lifecycle, so it is disposed when the activity ends.
        RetrofitHelper.appApiService().apiInit(UserPreferences.getInstance().getApitoken(), maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The cast assumes apiInit emits an InitRes.
                        InitRes response = (InitRes) o;
                        // Any other code is ignored without a message and leaves initBean null.
                        if (response.getCode() == 1) {
                            InitBean initBean = response.getData();
                            // The texts are saved first, so from now on the spans in initView open
                            // the new texts.
                            UserPreferences.getInstance().agreeUser(initBean.getUser_agreement()); // 用户协议获取
                            UserPreferences.getInstance().agreePolicy(initBean.getPrivacy_policy()); // 隐私政策协议
                            UserPreferences.getInstance().agreeUniAuth(initBean.getUnicom_auth()); // 联通协议
                            UserPreferences.getInstance().agreeDelAccount(initBean.getDelete_account_agreement());//注销账号协议
                            UserPreferences.getInstance().agreeMember(initBean.getMember_agreement());//会员协议
                            UserPreferences.getInstance().agreeUseTerm(initBean.getUse_term());//使用条款
                            setView(initBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("网络异常，请重试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }


    public void getUUid() {
        // A result with code 1 stores the guest token; any other code shows the server's message
        // and stores nothing.
        HttpManagerFun.getInstance().setLifecycleOwner(this).postLoginUUID(new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                ViewTool.dismissProgressDialog();
            }

            @Override
            public void success(Object x) {
                // The cast assumes postLoginUUID hands back a UserRes.
                UserRes userBean = (UserRes) x;
                if (userBean.getCode() == 1) {
                    // 第一次 获取用户uuid 并存储
                    saveUser(userBean.getData());
                } else {
                    // 异常处理
                    ViewTool.showToastShort(userBean.getMsg());
                }
            }
        });
    }

    // 更新游客信息

    public void saveUser(UserBean userBean) {
        // loadInit reads this value through getApitoken on its next request, including the retry
        // from the enter button.
        UserPreferences.getInstance().saveApiToken(userBean.getToken()); // 存储游客token
    }


}
