/*
 * Entry screen for customization: two horizontal image strips show avatars fetched from the
 * server, and buttons lead to starting a new customization or viewing past ones. After the view is
 * built, getAllAvatar requests the avatars, and setAdapterData puts one shared list into both
 * strip adapters and starts them scrolling; finish stops both strips before closing. Both action
 * buttons first pass through isLogin, which opens a login guidance dialog for a signed-out user
 * instead of navigating. If that dialog reports that another phone number was chosen, the phone
 * login screen is opened through phoneLauncher, whose result callback is registered in initView.
 */
package com.galrovex.loverkeyboard.cus;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.account.ActivityLoginPhoneInfo;
import com.galrovex.loverkeyboard.adapter.AdapterImg;
import com.galrovex.loverkeyboard.databinding.ActivityCustomizedMainBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.ImageRes;
import com.eltalor.http.module.bean.ImageBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.divider.DividerGridItemDecoration;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityCusMain extends BaseActivity {

    ActivityCustomizedMainBinding binding;

    /**
     * Created in initView and launched from loginType, so it has to be registered before any login
     * dialog can report "um_other".
     */
    public ActivityResultLauncher phoneLauncher;


    AdapterImg adapterLeft;
    AdapterImg adapterRight;

    /**
     * Handed to both adapterLeft and adapterRight in setAdapterData, so both strips are given the
     * same items.
     */
    public List<ImageBean> keyValue_adapter = new ArrayList<>();

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityCustomizedMainBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.shopBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);

                finish();
            }
        });
        binding.customizedStart.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);

                // A new customization opens the nick editor in "add" mode, and this screen then
                // closes, which also stops both strips through the finish override.
                if (isLogin()){
                    Intent intent = new Intent();
                    intent.setClass(mActivity,ActivityCusInfo.class);
                    intent.putExtra("final_fragment_flag","FragmentCusNick");
                    intent.putExtra("final_value","add");
                    startActivity(intent);
                    finish();
                }

            }
        });
        binding.shopMyOld.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);

                // Opens the history list and closes this screen; a signed-out user gets the login
                // dialog instead and stays here.
                if (isLogin()){
                    Intent intent = new Intent();
                    intent.setClass(mActivity,ActivityCusHistory.class);

                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    @Override
    public void initView() {
        // AndroidX only allows registerForActivityResult before the activity is started, so the
        // launcher is created during view setup and launched later from loginType.
        phoneLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 处理返回的结果
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            // 处理返回的数据
                            LoggerEx.eLogText("手机号登录返回");
                            String s_value = data.getStringExtra("final_value");
                        }
                    }
                });
        Intent intent = getIntent();

        initLeftList();
        initRightList();

    }

    public void initLeftList() {
        // A single span in a horizontal staggered grid gives one scrolling row; the decoration
        // adds a 20 dp gap converted to pixels.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.autoLeft.setLayoutManager(layoutManager);
        binding.autoLeft.addItemDecoration(new DividerGridItemDecoration(ViewTool.pxPointDp(20.0F), 0));
        adapterLeft = new AdapterImg(binding.autoLeft.getContext());
        binding.autoLeft.setAdapter(adapterLeft);


    }


    public void initRightList() {
        // The third argument reverses the layout, so this row fills from its right end, opposite
        // to the left strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        binding.autoRight.setLayoutManager(layoutManager);
        binding.autoRight.addItemDecoration(new DividerGridItemDecoration(ViewTool.pxPointDp(20.0F), 0));
        adapterRight = new AdapterImg(binding.autoRight.getContext());
        binding.autoRight.setAdapter(adapterRight);
    }

    private void setAdapterData(ImageRes res){
        // Clearing first makes each load replace the previous items instead of appending to them.
        keyValue_adapter.clear();
        keyValue_adapter.addAll(res.getData());

        // Short lists are doubled so the strips have more to scroll. For example, 6 items become
        // 12 and 9 become 18, while 10 or more stay as they are and an empty result stays empty.
        if(keyValue_adapter.size()<10){
            keyValue_adapter.addAll(res.getData());
        }

        adapterLeft.setDataList(keyValue_adapter);
        adapterLeft.notifyDataSetChanged();
        // Scrolling starts only after the data has been set; the finish override stops it again.
        binding.autoLeft.start();

        adapterRight.setDataList(keyValue_adapter);
        adapterRight.notifyDataSetChanged();
        binding.autoRight.start();
    }

    @Override
    public void finish() {
        // Both strips are stopped before the activity finishes, on every call to finish, including
        // the two navigation buttons.
        binding.autoRight.stop();
        binding.autoLeft.stop();
        super.finish();

    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();

        getAllAvatar();
    }

    /**
     * Unlike the history screen, no progress dialog is shown. A code of 1 fills the strips, any
     * other code shows the server message, and a failure is only logged.
     */
    public void getAllAvatar() {
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        // Network work runs on the IO scheduler and results come back on the main thread;
        // AutoDispose drops the callbacks once this activity's lifecycle scope ends.
        RetrofitHelper.appApiCusService().getAllAvatar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<ImageRes>() {
                    @Override
                    public void accept(ImageRes homeData) throws Exception {

                        if (homeData.getCode() == 1) {
                            setAdapterData(homeData);
                        } else {
                            ViewTool.showToastShort(homeData.getMsg());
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
     * Returns true only when the app reports a signed-in user; otherwise it opens the login
     * guidance dialog and returns false, so callers skip their navigation.
     */
    public boolean isLogin(){
        if(App.getInstance().isLogin()){
            return true;
        }else {
            loginType();
        }
        return false;
    }

    /**
     * The dialog reports the login outcome as a string. Only "um_other" leads to another screen:
     * phoneLauncher opens the phone login screen in FragmentLoginPhoneOther mode, and initView's
     * callback handles its result. "wx", "um" and "um_cancel" are only logged.
     */
    public void loginType(){
        FragmentDialogLoginGuidance enterPasswordSetDialogFragment = new FragmentDialogLoginGuidance(mActivity);
        enterPasswordSetDialogFragment.setCallCurValue(new FragmentDialogLoginGuidance.CallCurValue() {
            @Override
            public void curValue(String value) {
                switch (value) {
                    case "wx":
                        // 微信登录成功
                        LoggerEx.eLogText("微信登录成功");
                        break;
                    case "um":
                        // 友盟一键登录成功
                        LoggerEx.eLogText("友盟登录成功");

                        break;
                    case "um_other":
                        // 友盟选择其他号码登录
                        LoggerEx.eLogText("友盟选择其他号码登录");

                        Intent intent = new Intent();
                        intent.setClass(mActivity, ActivityLoginPhoneInfo.class);
                        intent.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");
                        phoneLauncher.launch(intent);
                        break;
                    case "um_cancel":
                        // 友盟取消登录
                        LoggerEx.eLogText("友盟取消登录");
                        break;

                    default:
                        break;
                }
            }
        });

        // Shown through this activity's fragment manager under the tag "comment".
        enterPasswordSetDialogFragment.show(getSupportFragmentManager(), "comment");

    }
}
