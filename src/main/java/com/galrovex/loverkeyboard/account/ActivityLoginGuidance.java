/*
 * Lets the user either start creating info or log in, and then routes every successful login to
 * the main screen. One button opens ActivityCreateInfo; the other opens a login-choice dialog
 * whose string result picks the next step. A dialog success, or a RESULT_OK from the phone-login
 * activity carrying "final_value" equal to "login", goes into loginSuc. loginSuc uploads the saved
 * first-run profile choices once and then opens ActivityMain. On creation the activity also sends
 * an init request whose data is kept in initBean, and the back key follows a press-twice-to-exit
 * rule.
 */
package com.galrovex.loverkeyboard.account;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.databinding.ActivityLoginGuidanceBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.galrovex.loverkeyboard.first.ActivityCreateInfo;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.InitRes;
import com.eltalor.http.module.bean.InitBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.os.AppLess;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityLoginGuidance extends BaseActivity {
    /**
     * Set in initBinding; every click handler and later view access depends on it being inflated
     * first.
     */
    ActivityLoginGuidanceBinding binding;

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityLoginGuidanceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {

        // Both buttons save the first-time-open flag as false before leaving, whichever path the
        // user picks.
        binding.tvFirstUserLover.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                UserPreferences.getInstance().saveFirstTimeOpen(false);
                Intent mIntent = new Intent();
                mIntent.setClass(mActivity, ActivityCreateInfo.class);
                startActivity(mIntent);
            }
        });

        binding.tvInLoginHaveAccount.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                UserPreferences.getInstance().saveFirstTimeOpen(false);
                // Only opens the dialog; the rest of this path runs in the dialog's callback.
                loginType();
            }
        });
    }

    @Override
    public void initView() {
        App.getInstance().initSDK();
        // The Activity Result API requires registration before the activity is STARTED, so this
        // has to stay in the creation path. The callback reacts only to RESULT_OK, and of the
        // returned data only to a "final_value" of "login", which becomes a "phone" login success.
        phoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            LoggerEx.eLogText("手机号登录返回");
                            String value = result.getData().getStringExtra("final_value");
                            if(value.equals("login")){
                                loginSuc("phone");
                            }
                        }
                    }
                });

        // Runs while the user is still choosing; its outcome only fills initBean and never blocks
        // navigation.
        loadInit();
    }


    /**
     * Launched from the dialog's "um_other" case; its result is handled by the callback registered
     * in initView.
     */
    public ActivityResultLauncher phoneLauncher;

    /**
     * Maps the dialog's string result: "um" and "wx" count as successful logins, and "um_other"
     * opens the phone-number entry screen for a result. "um_cancel" only logs, and any other value
     * is ignored.
     */
    public void loginType() {
        FragmentDialogLoginGuidance fragmentDialogLoginGuidance = new FragmentDialogLoginGuidance(mActivity);
        fragmentDialogLoginGuidance.setCallCurValue(new FragmentDialogLoginGuidance.CallCurValue() {
            @Override
            public void curValue(String value) {
                switch (value) {
                    case "um":
                        LoggerEx.eLogText("友盟登录成功");
                        loginSuc(value);
                        break;
                    case "um_other":
                        LoggerEx.eLogText("友盟选择其他号码登录");
                        Intent mIntent = new Intent();
                        // The "final_fragment_flag" extra tells ActivityLoginPhoneInfo which
                        // fragment to host.
                        mIntent.setClass(mActivity, ActivityLoginPhoneInfo.class);
                        mIntent.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");//登录中间
                        phoneLauncher.launch(mIntent);
                        break;
                    case "wx":
                        LoggerEx.eLogText("微信登录成功");
                        loginSuc(value);
                        break;
                    case "um_cancel":
                        LoggerEx.eLogText("友盟取消登录");
                        break;
                }
            }
        });

        fragmentDialogLoginGuidance.show(getSupportFragmentManager(), "comment");


    }

    /**
     * Every login type takes the same path into postFirstSaveInfo, which decides when the main
     * screen opens.
     */
    public void loginSuc(String type){
        postFirstSaveInfo();
        switch (type){
            case "um":
            case "phone":
            case "wx":
                break;
        }
    }

    //第一次创建的情况下的，进行初始化选择的参数接口
    public void postFirstSaveInfo(){
        if(!UserPreferences.getInstance().getIsFirstUse()){
            //不属于第一次，不需要写入接口
            startMainActivity();
            return;
        }
        // The first-use flag is cleared before the upload, so a later login goes straight to the
        // main screen even if this request fails or returns a non-1 code.
        UserPreferences.getInstance().saveFirstUse(false);
        // The array is read as gender, birthday and persona ids, so getFirstInfo must return at
        // least three entries or this throws ArrayIndexOutOfBoundsException.
        String[] arrays_base = UserPreferences.getInstance().getFirstInfo();
        String gender = arrays_base[0];
        String bir = arrays_base[1];
        String persona_ids = arrays_base[2];
        // With no persona ids nothing is uploaded; for example, a saved gender and birthday with
        // persona_ids "" skip the request and open the main screen.
        if(persona_ids.isEmpty()){
            startMainActivity();
            return;
        }
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("gender", gender);
        baseMap.put("birthday", bir);
        baseMap.put("persona_ids", persona_ids);

        // The request runs on the io scheduler and its callbacks come back on the main thread.
        // AutoDispose ends the subscription with this activity's lifecycle, so no callback arrives
        // after it is torn down.
        RetrofitHelper.appApiService()
                .postFirstSaveInfo(UserPreferences.getInstance().getApitoken() , baseMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {

                        BaseInfo baseInfo = (BaseInfo) object;

                        // Only code 1 moves on to the main screen. Any other code shows the server
                        // message and leaves the user here, and a network error is only logged.
                        if (baseInfo.getCode() == 1) {
                            //特殊 成功的逻辑
                            startMainActivity();

                        }else {
                            ViewTool.showToastShort(baseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Starts ActivityMain without finishing this activity or adding flags, so this screen stays in
     * the back stack.
     */
    public void startMainActivity() {
        Intent mIntent = new Intent();
        mIntent.setClass(mActivity, ActivityMain.class);
        startActivity(mIntent);
    }

    public String logo_file = "";

    /**
     * Sends the app version code with empty "lng" and "lat" values. Only a code-1 response
     * replaces initBean; otherwise it keeps its previous value, which is null if it was never set.
     */
    public void loadInit() {
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("version", AppLess.$vercode());
        baseMap.put("lng", "");
        baseMap.put("lat", "");

        RetrofitHelper.appApiService()
                .apiInit(UserPreferences.getInstance().getApitoken(), baseMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {

                        InitRes initRes = (InitRes) object;

                        if (initRes.getCode() == 1) {
                              initBean = initRes.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
    public InitBean initBean ;

    /**
     * Static, so the pending-exit state is shared by every instance of this activity during the
     * 2-second window.
     */
    private static Boolean isExit = false;

    /**
     * Every back press goes through exitBy2Click, and the method returns false for all keys, so it
     * never marks the event as consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * The first press sets isExit, shows a prompt and schedules a Timer that clears the flag after
     * 2000 ms on the timer's own thread. A second press inside that window calls App.onTerminate.
     * For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show
     * the prompt twice.
     */
    private void exitBy2Click() {
        if (isExit) {
            App.getInstance().onTerminate();
        } else {
            isExit = true;
            ViewTool.showToastShort("再按一次退出程序");
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }
}
