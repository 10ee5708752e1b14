/*
 * Hosts a three-tab bottom bar and swaps fragments into main_fl as tabs are chosen. initView logs
 * any launch payload, builds the fragment list, shows tab 0 and then wires the bar, whose
 * selections go to replaceFragment. Tab 1 never becomes a fragment: it opens ActivityShopMain
 * through the launcher registered in initLaunch, and on RESULT_OK the bar is reset to curIndex.
 * curIndex is the shared record of which fragment is showing, and the back key goes through a
 * two-press exit guarded by the static isExit flag.
 */
package com.galrovex.loverkeyboard.page;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivityMainBinding;
import com.galrovex.loverkeyboard.shop.ActivityShopMain;
import com.eltalor.activity.BaseActivity;
import com.eltalor.bean.TabEntity;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityMain extends BaseActivity {

    ActivityMainBinding binding;

    /**
     * Index of the fragment currently shown; -1 means none has been added yet, which
     * replaceFragment uses to skip the hide step. Tab 1 never sets it, since that tab launches an
     * activity instead.
     */
    private int curIndex = -1;

    /**
     * Titles and both icon arrays are read in parallel by index in initBottomBtn, so all three
     * must keep the same length and the same order as mFragments.
     */
    public String[] mTitles = {"首页", "人设市场", "我的"};
    public int[] mIconSelectIds = {
            R.mipmap.home_1_sel,
            R.mipmap.home_center,
            R.mipmap.home_2_sel};
    public int[] mIconUnselectIds = {
            R.mipmap.home_1,
            R.mipmap.home_center,
            R.mipmap.home_2};
    public ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    public List<Fragment> mFragments = new ArrayList<Fragment>();


    public ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);//设置状态栏图标为深色
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityMainBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        App.getInstance().initSDK();

        Intent intent = getIntent();
        // For a VIEW intent with data, the jsondata query parameter is logged; otherwise the
        // final_value extra is logged when the extras contain it.
        if (getStartDataUri(intent)) {
            Uri uri = intent.getData();
            String json = uri.toString();
            uri = Uri.parse(json);
            LoggerEx.eLogText("uri:" + uri.toString());
            LoggerEx.eLogText("Scheme:" + uri.getScheme());
            LoggerEx.eLogText("Host:" + uri.getHost());
            String jsondata = uri.getQueryParameter("jsondata");
            LoggerEx.eLogText("jsondata:" + jsondata);
            try {
                json = URLDecoder.decode(json, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            if (intent.getExtras() != null)
                if (intent.getExtras().containsKey("final_value")) {
                    String jsondata = intent.getExtras().getString("final_value", "");
                    LoggerEx.eLogText("jsondata:" + jsondata);
                }
        }


        // Order matters: the fragment list must exist before replaceFragment(0) indexes it, and
        // tab 0 is shown before the bar is wired. Position 0 never touches the result launcher.
        createFragment();
        replaceFragment(0);
        initBottomBtn();


    }

    @Override
    public void initLaunch() {
        super.initLaunch();
        // The callback reacts only to RESULT_OK, resetting the bar to curIndex, which still points
        // at the fragment that was visible before the shop opened; other result codes leave the
        // bar as it is.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    binding.mainBottom.setCurrentTab(curIndex);
                }
            }
        });
    }

    @Override
    public void setOnClickView() {

    }

    public boolean getStartDataUri(Intent intent) {
        // True only for ACTION_VIEW with non-null data; a null action makes equals return false.
        if (intent.ACTION_VIEW.equals(intent.getAction()) && (intent.getData() != null)) {
            return true;
        }
        return false;
    }

    public void initBottomBtn() {
        binding.mainBottom.setTextSelectColor(Color.parseColor("#7A5AF7"));
        binding.mainBottom.setTextUnselectColor(Color.parseColor("#676767"));
        // Each call appends three more entries because mTabEntities is never cleared, so this must
        // run once per activity.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        binding.mainBottom.setTabData(mTabEntities);
        binding.mainBottom.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Selecting the tab already shown does nothing. Because curIndex never becomes 1,
                // tapping tab 1 always relaunches the shop.
                if (curIndex != position) {
                    replaceFragment(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    private void createFragment() {
        // Positions map to tabs: 0 is the home page, 1 is a FragmentHomeMy that replaceFragment
        // never shows because position 1 returns early, and 2 is the field my. The initializer for
        // my runs at construction, before this method, so it is not null here.
        mFragments.add(FragmentHomePage.newIntentFragment(""));
        mFragments.add(FragmentHomeMy.newIntentFragment(""));
        mFragments.add(my);
    }

    public FragmentHomeMy my = FragmentHomeMy.newIntentFragment("");

    private void replaceFragment(int position) {
        // Position 1 only opens the shop activity and returns, leaving curIndex and the visible
        // fragment unchanged.
        if (position == 1) {
            intentActivityResultLauncher.launch(new Intent(mActivity, ActivityShopMain.class));
            return;
        }
        // Opening tab 2 asks my to reload user info from the server before it is shown.
        if (position == 2) {
            if (my != null) {
                my.getUserInfo();
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trsansaction = fragmentManager.beginTransaction();
        //判断当前栈内容有没有add
        if (!mFragments.get(position).isAdded()) {
            try {
                getSupportFragmentManager().beginTransaction();
                if (curIndex != -1) {
                    trsansaction.hide(mFragments.get(curIndex));
                    trsansaction.add(R.id.main_fl, mFragments.get(position));

                } else {
                    trsansaction.add(R.id.main_fl, mFragments.get(position));
                }
                trsansaction.addToBackStack(null);
            } catch (Exception e) {
                e.getMessage();
            }

        } else {
            if (curIndex == position) {
                trsansaction.hide(mFragments.get(4));
                trsansaction.show(mFragments.get(position));
            } else {
                trsansaction.hide(mFragments.get(curIndex));
                trsansaction.show(mFragments.get(position));
            }
        }
        trsansaction.commit();
        // Updated after commit, so the next call hides this fragment.
        curIndex = position;
    }

    /**
     * Static, so the flag is shared by every ActivityMain instance in the process.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back presses go to the two-press exit; every key returns false and super.onKeyDown is
        // never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click(); //调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // A press while isExit is true finishes the activity and calls App.onTerminate; otherwise
        // the flag is set and a toast is shown.
        if (isExit) {
            finish();
            App.getInstance().onTerminate();
        } else {
            isExit = true;
            ViewTool.showToastShort(mActivity, "再按一次退出程序");
            //两秒后重置退出标记
            final Timer timer = new Timer();
            // The timer runs on its own background thread, clears the flag after 2000 ms and
            // cancels itself, so a second press must land within that window.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        }
    }

    public void postGG() {
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiGG("active", "__CALLBACK_PARAM__", new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {


            }

            @Override
            public void success(Object response) {

            }
        });
    }

}
