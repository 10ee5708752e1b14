/*
 * Drives the home screen of the keyboard app. It shows an intimacy percentage on a wave progress
 * bar, a four-column grid of at most eight of the user's keyboards, and a VIP promotion card with
 * a random countdown. It also holds entry buttons for the shop, custom creation, tutorials and
 * input-method setup. finishCreateView starts the network loads; each Rx subscription is tied to
 * the fragment lifecycle and delivers on the main thread into the binding views and into fields
 * such as common_problem and keyboard_use_course. Most gated actions go through isLogin, which
 * opens a login guidance dialog when needed; each successful login returns through loginSuc to
 * initViewLogin, which refreshes the login-dependent views.
 */
package com.galrovex.loverkeyboard.page;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.account.ActivityLoginPhoneInfo;
import com.galrovex.loverkeyboard.adapter.AdapterKeyPage;
import com.galrovex.loverkeyboard.cus.ActivityCusMain;
import com.galrovex.loverkeyboard.customized.ActivityCustomScale;
import com.galrovex.loverkeyboard.databinding.FragmentHomePageBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyShow;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyTheme;
import com.galrovex.loverkeyboard.shop.ActivityShopMain;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;
import com.eltalor.activity.BaseFragment;
import com.eltalor.convert.ConvertToString;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.InitRes;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.app.MyKeyRes;
import com.eltalor.http.module.app.VipDetailRes;
import com.eltalor.http.module.bean.InitBean;
import com.eltalor.http.module.bean.VipBean;
import com.eltalor.jpush.JPushManager;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.os.AppLess;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.system.InputMethodTool;
import com.eltalor.timer.BaseTimerPage;
import com.eltalor.timer.ReqTimerFace;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.view.img.DragFloatActionButton;
import com.eltalor.view.text.TextSpan;
import com.eltalor.welcome.ActivityWeb;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FragmentHomePage extends BaseFragment {
    public String content = "";

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Builds the fragment and stores the given string in content before it is attached; nothing
     * else in this class reads content.
     */
    public static FragmentHomePage newIntentFragment(String content) {
        FragmentHomePage fragment = new FragmentHomePage();
        fragment.setContent(content);
        return fragment;
    }

    FragmentHomePageBinding binding;
    /**
     * Help and tutorial page contents filled by loadInit; while they are still empty, the buttons
     * that use them do nothing.
     */
    public String common_problem, keyboard_use_course;
    /**
     * Intimacy percentage shown in tvIntimateProgress; 30 is the value used when logged out,
     * otherwise it comes from the stored user's hot_per.
     */
    public int scale_num = 30;
    public final Random random = new Random();
    BaseRecyclerView mRecyclerView;
    AdapterKeyPage adapter;
    /**
     * Backing list for the keyboard grid, refilled in place by getUserMyKeyboard and capped at
     * eight entries.
     */
    public List<MyKeyInfo> adapter_data_selected = new ArrayList<>();
    /**
     * Reopens the scale screen and, on success, reloads the intimacy value from stored user info.
     */
    public ActivityResultLauncher sexLauncher;
    /**
     * Opens the keyboard list screen and, on success, reloads the keyboard grid.
     */
    public ActivityResultLauncher keyLauncher;
    /**
     * Opens the phone login screen and, on a "login" result, runs the same refresh as the other
     * login paths.
     */
    public ActivityResultLauncher phoneLauncher;

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHomePageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        // NoFastClickListener subclasses put their work in fastClick after calling super, so the
        // base class can drop rapid repeated taps.
        binding.ivEnterBuyVip.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityVipSale.class);
                    startActivity(intent);
                }
            }
        });

        // The floating discount button uses its own click interface, so this path has no
        // fast-click filtering; like ivEnterBuyVip, it opens the VIP sale screen only when logged
        // in.
        binding.ivBuyDiscount.setOnClickListener(new DragFloatActionButton.OnClickListener() {
            @Override
            public void onClick() {
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityVipSale.class);
                    startActivity(intent);
                }
            }
        });
        binding.tvEnterKey.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                initKeyAll();
            }
        });
        binding.ivTalkUser.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityShopMain.class);
                startActivity(intent);
            }
        });
        binding.ivTalkCreate.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);

                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityCusMain.class);
                startActivity(intent);

            }
        });
        binding.ivTalkTea.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // keyboard_use_course stays empty until loadInit succeeds, so taps before that, or
                // after a failed init, are ignored.
                if (TextUtils.isEmpty(keyboard_use_course)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityWeb.class);
                intent.putExtra("final_fragment_flag", "FragmentAgreement");
                intent.putExtra("final_title", "使用教程");
                intent.putExtra("final_agreement", keyboard_use_course);
                mActivity.startActivity(intent);
            }
        });
        binding.layoutCopy.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Lets the user switch the system input method directly, without the enable check
                // that initKeyAll performs.
                InputMethodTool.showInputMethodPicker(mActivity);
            }
        });
        binding.layoutTheme.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityMyKeyTheme.class);
                    startActivity(intent);
                }

            }
        });
        binding.layoutError.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Same guard as the tutorial button, but it waits on common_problem from loadInit.
                if (TextUtils.isEmpty(common_problem)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityWeb.class);
                intent.putExtra("final_fragment_flag", "FragmentAgreement");
                intent.putExtra("final_title", "常见问题");
                intent.putExtra("final_agreement", common_problem);
                mActivity.startActivity(intent);
            }
        });
        binding.scaleEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityCustomScale.class);
                    intent.putExtra("final_title", "聊天亲密度");
                    // Launched through sexLauncher instead of startActivity, so that an OK result
                    // can refresh the intimacy display.
                    sexLauncher.launch(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Every launcher is registered here, during view setup; registerForActivityResult must be
        // called before the fragment is started, so it cannot be done inside a click handler.
        sexLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // -1 is Activity.RESULT_OK; any other result, such as a cancel, leaves the display
                // unchanged.
                if (result.getResultCode() == -1) {
                    scale_num = UserPreferences.getInstance().getUserInfo().getHot_per();
                    binding.tvIntimateProgress.setText(scale_num + "%");
                    // Integer division scales the percentage to the wave: 37 gives 37/10 = 3,
                    // times 9 = 27, and 100 gives 90, so the progress moves in steps of 9.
                    binding.progressWave.setProgress(scale_num / 10 * 9);
                }
            }
        });
        keyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == -1) {
                    getUserMyKeyboard();
                }
            }
        });
        phoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == -1) {
                    LoggerEx.eLogText("手机号登录返回");
                    // Only a result whose final_value extra is "login" counts as a completed
                    // login; other OK results are only logged.
                    if (result.getData().getStringExtra("final_value").equals("login")) {
                        loginSuc("phone");
                    }
                }
            }
        });
        // The grid adapter has to exist before getUserMyKeyboard delivers data, because the
        // success path calls adapter methods.
        initRecyclerKey();
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();

        // initViewLogin already calls getUserMyKeyboard when logged in, so a logged-in user
        // triggers two keyboard requests here; the second one refills the same list.
        initViewLogin();
        getHomePager();
        loadInit();
        getUserMyKeyboard();
    }

    /**
     * Pulses a view forever: each 2000 ms cycle scales it 1 → 0.9 → 1.05 → 1 on both axes, because
     * the set's duration is applied to both child animators and a repeat count of -1 means
     * infinite.
     */
    public static void animMaxMin(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1.05f, 1f);
        animatorX.setRepeatCount(-1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1.05f, 1f);
        animatorY.setRepeatCount(-1);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animatorX).with(animatorY);
        animSet.setDuration(2000);
        animSet.start();
    }


    //开启输入法
    public void initKeyAll() {
        // Enables or activates this app's keyboard in three stages: if it is not in the input
        // method list, it sends the user to enable it; if it is listed but not the default, it
        // shows the picker; if it is already the default, it opens ActivityTalkMain.
        List<InputMethodInfo> list = InputMethodTool.getInputMethodList(mActivity);
        boolean flag = false;

        for (InputMethodInfo info : list) {
            LoggerEx.eLogText("info:" + info.getPackageName());
            // The loop keeps running after a match; a flag records whether any listed input method
            // belongs to this app's package.
            if (info.getPackageName().equals(AppLess.$pkgName())) {
                flag = true;
            }
        }
        if (flag) {
            String def = InputMethodTool.getDefaultImePackage(mActivity);
            // If getDefaultImePackage returns null, this call fails; it compares the package of
            // the current default keyboard with the app's own package.
            if (def.equals(AppLess.$pkgName())) {
                ViewTool.showToastShort("已选当前");

                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityTalkMain.class);
                startActivity(intent);

            } else {
                InputMethodTool.showInputMethodPicker(mActivity);
            }
        } else {
            // Not in the list at all, so the user is taken to where the keyboard can be switched
            // on, rather than to the picker.
            InputMethodTool.skipKeyOpen(mActivity);
        }
    }


    //获取首页默认设置
    public void getHomePager() {
        // The token is passed both in the parameter map and as a separate argument to the API
        // call.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        // Only failures are acted on: a code other than 1 shows the server message, and a
        // successful response is not read further.
        RetrofitHelper.appApiService().getHomePage(UserPreferences.getInstance().getApitoken(), param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                BaseInfo res = (BaseInfo) obj;
                if (res.getCode() != 1) {
                    ViewTool.showToastShort(res.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable err) throws Exception {
                LoggerEx.eLogText(err.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    //获取首页活动
    public void getIndexActivity() {
        // Requested only from initViewLogin while logged in; it fills the VIP promotion card
        // through pageVipManage.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiPlayService().getIndexActivity(UserPreferences.getInstance().getApitoken(), param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                VipDetailRes res = (VipDetailRes) obj;
                if (res.getCode() == 1) {
                    pageVipManage(res.getData());
                } else {
                    ViewTool.showToastShort(res.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable err) throws Exception {
                LoggerEx.eLogText(err.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    //处理首页活动
    public void pageVipManage(VipBean bean) {
        // The listeners are attached only once the activity data arrives, so the close and
        // advancement buttons do nothing before a successful response.
        binding.ivCloseItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                binding.pageVipLayout.setVisibility(View.GONE);
            }
        });
        binding.pageVipAdvancement.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityVipSale.class);
                    startActivity(intent);
                }
            }
        });
        // The image path from the response is appended to a fixed host prefix, and default_logo is
        // used as the placeholder.
        LibGlideTool.loadImage(mActivity, "https://app-host.example/" + bean.getActivity_image(), binding.pageVipHead, R.mipmap.default_logo);
        binding.pageVipContentOne.setText(bean.getActivity_main_title());
        binding.pageVipContentTwo.setText(bean.getRemark());
        // Each call starts a countdown with a new random length, so the displayed deadline changes
        // whenever the activity is reloaded.
        startTimer();

    }

    //加载初始化配置
    public void loadInit() {
        // The init request uses a hand-built map with the app version code and empty location
        // fields instead of ParamBase.getParam.
        Map<String, Object> map = new HashMap<>();
        map.put("version", AppLess.$vercode());
        map.put("lng", "");
        map.put("lat", "");
        RetrofitHelper.appApiService().apiInit(UserPreferences.getInstance().getApitoken(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                InitRes res = (InitRes) obj;
                if (res.getCode() == 1) {
                    InitBean bean = res.getData();
                    // The agreement and policy contents are kept in UserPreferences for use
                    // elsewhere, while the two help contents are kept only in this fragment's
                    // fields.
                    UserPreferences.getInstance().agreeUser(bean.getUser_agreement());
                    UserPreferences.getInstance().agreePolicy(bean.getPrivacy_policy());
                    UserPreferences.getInstance().agreeUniAuth(bean.getUnicom_auth());
                    UserPreferences.getInstance().agreeDelAccount(bean.getDelete_account_agreement());
                    UserPreferences.getInstance().agreeMember(bean.getMember_agreement());
                    UserPreferences.getInstance().agreeUseTerm(bean.getUse_term());
                    common_problem = bean.getCommon_problem();
                    keyboard_use_course = bean.getKeyboard_use_course();

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable err) throws Exception {
                LoggerEx.eLogText(err.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });

    }

    //判断是否登录
    public boolean isLogin() {
        // When logged in, each check also sets the push alias to the current user id, so every
        // gated tap re-sends it.
        if (App.getInstance().isLogin()) {
            JPushManager.getInstance().setAlias($.sAppContext, "" + UserPreferences.getInstance().getUserInfo().getUser_id());
            return true;
        } else {
            // When not logged in, the guidance dialog is shown and the caller's action is dropped;
            // a later login does not resume it.
            loginType();
            return false;
        }
    }

    //首页活动倒计时
    public void startTimer() {

        // nextInt(24) yields 0..23, and the clamp below turns 0 into 1, so the countdown lasts
        // between 1 and 23 whole hours; for example, 5 gives 5 × 3,600,000 = 18,000,000 ms.
        int max = 24;
        int timeLeft = this.random.nextInt(max);
        if (timeLeft < 1) {
            timeLeft = 1;
        }
        // Runs with a 1000 ms tick, and the remaining-time text is rebuilt on each tick.
        BaseTimerPage.getInstance(timeLeft * 60 * 60 * 1000, 1000).setReqParam(new ReqTimerFace() {
            @Override
            public void finishTimer() {
                super.finishTimer();
                binding.pageVipContentThree.setVisibility(View.INVISIBLE);
            }

            @Override
            public void tickTimer(long second) {
                super.tickTimer(second);
                // The tick value is treated as milliseconds: 5,025,000 gives hour 1, a remainder
                // of 1,425,000, min 23 and sec 45.
                int time1 = (int) (second % (60 * 60 * 1000));
                int hour = (int) (second / (60 * 60 * 1000));
                int min = time1 / 60 / 1000;
                int time2 = time1 % (60 * 1000);
                int sec = time2 / 1000;


                // The time in the accent color is followed by a gray suffix; stringToTime formats
                // each part.
                TextSpan.getInstance().with(binding.pageVipContentThree).addString(String.format("%1$s:%2$s:%3$s ", ConvertToString.stringToTime(hour), ConvertToString.stringToTime(min), ConvertToString.stringToTime(sec)), R.color.colorAccent).addString("后优惠失效", R.color.app_text_color_gray6).endSpan();
            }
        }).start();

    }

    //获取键盘
    public void getUserMyKeyboard() {
        // Fills the keyboard grid; it is called at startup, after login, and when the keyboard
        // list screen returns OK.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiService().getUserMyKeyboard(UserPreferences.getInstance().getApitoken(), param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                MyKeyRes res = (MyKeyRes) obj;
                if (res.getCode() == 1) {
                    // The list is cleared before refilling, so repeated calls replace the entries
                    // instead of adding duplicates.
                    adapter_data_selected.clear();
                    // Only the first eight keyboards are kept, which fills two rows of the
                    // four-column grid; for example, 11 results keep indexes 0 to 7.
                    if (res.getData().size() > 8) {
                        adapter_data_selected.addAll(res.getData().subList(0, 8));
                    } else {
                        adapter_data_selected.addAll(res.getData());

                    }

                    // The adapter gets the same list instance, so the later clear and addAll calls
                    // change what it holds until notifyDataSetChanged redraws.
                    adapter.setDataList(adapter_data_selected);
                    adapter.notifyDataSetChanged();

                } else {
                    ViewTool.showToastShort(res.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable err) throws Exception {
                LoggerEx.eLogText(err.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Runs on completion only; an error goes to the throwable consumer above and does
                // not reach this dismissal.
                ViewTool.dismissProgressDialog();
            }
        });
    }


    //加载键盘
    public void initRecyclerKey() {
        // This button also waits for keyboard_use_course from loadInit before opening the keyboard
        // list, and it uses keyLauncher so the grid reloads on return.
        binding.pageKeyMy.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (TextUtils.isEmpty(keyboard_use_course)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityMyKeyShow.class);
                keyLauncher.launch(intent);
            }
        });
        mRecyclerView = binding.cycler;
        // Four columns match the eight-item cap in getUserMyKeyboard.
        int column = 4;
        GridLayoutManager manager = new GridLayoutManager(mActivity, column);
        // SpacesItemDecoration takes the column count and a 5 dp gap converted to pixels.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(5), column));
        mRecyclerView.setLayoutManager(manager);
        adapter = new AdapterKeyPage(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
    }


    public void initViewLogin() {
        // Sets everything that depends on login state, and is rerun by loginSuc after each
        // successful login.
        if (App.getInstance().isLogin()) {
            getIndexActivity();
            binding.pageVipLayout.setVisibility(View.VISIBLE);
            // When logged in, the percentage comes from the stored user's hot_per; otherwise it
            // falls back to the default of 30.
            scale_num = UserPreferences.getInstance().getUserInfo().getHot_per();
            getUserMyKeyboard();
        } else {
            binding.pageVipLayout.setVisibility(View.GONE);
            scale_num = 30;
        }
        binding.tvIntimateProgress.setText(scale_num + "%");
        // The same /10*9 scaling as the scale-screen result path, so both stay consistent.
        binding.progressWave.setProgress(scale_num / 10 * 9);
    }

    public void loginType() {
        // Handles the outcome of the login dialog: "wx" and "um" count as finished logins,
        // "um_other" switches to the phone login screen, and "um_cancel" only logs; any other
        // value is ignored.
        FragmentDialogLoginGuidance dialogLoginGuidance = new FragmentDialogLoginGuidance(mActivity);
        dialogLoginGuidance.setCallCurValue(new FragmentDialogLoginGuidance.CallCurValue() {
            @Override
            public void curValue(String type) {
                switch (type) {
                    case "wx":
                        LoggerEx.eLogText("微信登录成功");
                        loginSuc(type);
                        break;
                    case "um":
                        LoggerEx.eLogText("友盟登录成功");
                        loginSuc(type);
                        break;
                    case "um_other":
                        LoggerEx.eLogText("友盟选择其他号码登录");

                        Intent intent = new Intent();
                        intent.setClass(mActivity, ActivityLoginPhoneInfo.class);
                        intent.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");
                        // The phone flow finishes in the phoneLauncher callback, which calls
                        // loginSuc("phone").
                        phoneLauncher.launch(intent);
                        break;
                    case "um_cancel":
                        LoggerEx.eLogText("友盟取消登录");
                        break;
                }
            }
        });
        // The dialog is attached to the child fragment manager, so it belongs to this fragment
        // rather than to the host activity.
        dialogLoginGuidance.show(getChildFragmentManager(), "comment");
    }

    public void loginSuc(String type) {
        // The refresh is the same for every login type; the switch below takes no further action
        // for any of the listed types.
        initViewLogin();
        switch (type) {
            case "wx":
            case "um":
            case "phone":

                break;

        }
    }


}
