/*
 * Application class that keeps a static reference to itself, sets up the lesscode helper,
 * registers lifecycle callbacks and pre-initialises Umeng on start. Fuller SDK setup (Boxing media
 * loader, Umeng, JPush, AppLog and ad conversion) lives in initSDK and initGG, which onCreate does
 * not run. It also keeps a hand-maintained list of activities for finishing in bulk. It counts
 * started activities to detect a return from the background. When the count rises to 1 on a listed
 * activity and more than six seconds have passed since it last fell to 0, it opens
 * ActivityVipSale.
 */
package com.galrovex.loverkeyboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.galrovex.loverkeyboard.first.ActivityCreateInfo;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.galrovex.loverkeyboard.page.ActivityTalkMain;
import com.galrovex.loverkeyboard.set.ActivitySetInfo;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyShow;
import com.galrovex.loverkeyboard.shop.ActivityShopMain;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;
import com.eltalor.db.UserPreferences;
import com.valmetia.imemodule.prefs.AppPrefs;
import com.eltalor.photo.BoxingGlideLoader;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.smart.photo.boxing.BoxingMediaLoader;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    /**
     * Set in onCreate and null before it; isDebuggable reads it through getInstance.
     */
    public static App mInstance;
    /**
     * Filled only through addActivity; nothing here removes an activity when it is destroyed.
     */
    public List<Activity> activities = new ArrayList<>();
    public static String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static String UM_APP_SECRET = "YOUR_UMENG_APP_SECRET";
    public static String CHANNEL = "default";
    public static String TAG = "app";

    public static App getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Must follow the mInstance assignment, because it calls isDebuggable, which goes through
        // getInstance.
        initLesscode();
        // Registering here, before any activity starts, lets mFinalCount start at 0 in step with
        // the first onActivityStarted.
        startCallBack();
        // 初始化友盟统计
        UMConfigure.preInit(this, UM_APP_KEY, CHANNEL);
        // 初始化日志
        initSDKLog();
    }

    public void initSDKLog() {
        UMConfigure.setLogEnabled(true);
        JPushInterface.setDebugMode(true);
    }

    /**
     * Not run from onCreate. It sets the Boxing media loader to Glide, then initialises Umeng,
     * JPush and JPush's collection consent.
     */
    public void initSDK() {

        BoxingGlideLoader boxingGlideLoader = new BoxingGlideLoader();
        BoxingMediaLoader.getInstance().init(boxingGlideLoader);
        UMConfigure.init($.sAppContext, UM_APP_KEY, CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, "");
        JPushInterface.init(this);
        JCollectionAuth.setAuth($.sAppContext, true);
    }

    /**
     * Applies the stored keyboard choice (UserPreferences.getKeyType: true 26 keys, false 9 keys)
     * to the keyboard module, as FimeIME's switch does.
     */
    public void setKeyType() {
        // Both keyboard settings are written from this one flag so they always agree with each
        // other.
        boolean qwerty = UserPreferences.getInstance().getKeyType();
        AppPrefs.Companion.getInstance().getInternal().getInputDefaultMode().setValue(qwerty ? 4113 : 8209);
        AppPrefs.Companion.getInstance().getInternal().getPinyinModeRime().setValue(qwerty ? "pinyin" : "t9_pinyin");
    }

    public boolean isLogin() {
        // A stored token equal to the empty string counts as logged out.
        return !UserPreferences.getInstance().getApitoken().equals("");
    }

    /**
     * Turns off IMEI and MAC collection, auto tracking and logging, and turns on encrypted,
     * compressed reports and game reporting. Ad conversion is then bound to the same AppLog
     * instance before AppLog.init.
     */
    public void initGG() {
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", CHANNEL);
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(false);
        config.setLogEnable(false);
        //数据加密，开启后，可将上报数据加密
        AppLog.setEncryptAndCompress(true);
        //开启 Game Report
        config.setEnablePlay(true);
        config.setMacEnable(false);

        BDConvert.getInstance().init($.sAppContext, AppLog.getInstance());
        AppLog.init($.sAppContext, config);
    }

    @Override
    public void onTerminate() {
        LoggerEx.eLogText("应用退出");
        super.onTerminate();
        for (Activity activity : activities) {
            activity.finish();
        }
        super.onTerminate();
    }

    /**
     * Finishes every tracked activity whose class simple name differs, case-insensitively, from
     * activitymain's, then activitymain itself, then ends the process. For example, a second
     * ActivityMain instance is skipped and only goes away with System.exit(0).
     */
    public void onTerminate(Activity activitymain) {
        for (Activity activity : activities) {
            if (activitymain.getClass().getSimpleName().equalsIgnoreCase(activity.getClass().getSimpleName())) {
                continue;
            } else {
                activity.finish();
            }
        }
        activitymain.finish();
        System.exit(0);
    }


    //添加Activity
    public void addActivity(Activity activity) {
        // The contains check keeps each instance in the list at most once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    //移除Activity
    public void removeActivity(Activity activity) {
        // Removing also finishes the activity; one that is not tracked is left running.
        if (activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
    }

    //全部移除
    public void removeALLActivity() {
        //通过循环，把集合中的所有Activity销毁
        for (Activity activity : activities) {
            //销毁
            activity.finish();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void initLesscode() {
        $.getInstance()
                .context(getApplicationContext())
                .http(5 * 1000, 5 * 1000)
                .build();
        LoggerEx.setIsShowLogFlag(isDebuggable());
    }

    // 判断是否为debug
    public static boolean isDebuggable() {
        // Reads FLAG_DEBUGGABLE from the installed ApplicationInfo; a NameNotFoundException falls
        // through to false.
        PackageManager pm = App.getInstance().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(App.getInstance().getPackageName(), 0);
            if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    //广告 过滤集合
    public static final long ADVERTISEMENT_INTERNAL_TIME = 1000 * 6L;
    /**
     * Being in this map is what allows the VIP page to open. Keys are fully qualified class names
     * and values are simple names.
     */
    public ArrayMap<String, String> advertisementFilter = new ArrayMap<>();
    /**
     * Number of activities currently started; 0 means none is visible.
     */
    private int mFinalCount;
    public ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            mFinalCount++;
            // Only the first start after every activity has stopped counts. For example, stopped
            // at t and restarted on ActivityMain at t+7000 ms gives 7000 > 6000 and opens
            // ActivityVipSale; at t+4000 nothing opens.
            if (mFinalCount == 1 && canShowAdvertisement(activity.getClass())) {
                long l = UserPreferences.getInstance().getTimeCallBack();
                if (System.currentTimeMillis() - l > ADVERTISEMENT_INTERNAL_TIME) {
                    activity.startActivity(new Intent(activity, ActivityVipSale.class));
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            mFinalCount--;
            // Stamping the time when the last activity stops records when the app left the
            // foreground, for onActivityStarted to compare.
            if (mFinalCount == 0) {
                UserPreferences.getInstance().saveTimeCallBack(System.currentTimeMillis());
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    /**
     * Registers the callbacks and lists the six activities on which a return from the background
     * may open the VIP page.
     */
    public void startCallBack(){
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        addToAdvertisementFilter(ActivityMyKeyShow.class);
        addToAdvertisementFilter(ActivityCreateInfo.class);
        addToAdvertisementFilter(ActivityMain.class);
        addToAdvertisementFilter(ActivityTalkMain.class);
        addToAdvertisementFilter(ActivityShopMain.class);
        addToAdvertisementFilter(ActivitySetInfo.class);
    }


    /**
     * Duplicates are ignored. Keying by getName keeps two classes with the same simple name
     * distinct.
     */
    public void addToAdvertisementFilter(Class<? extends Activity> c) {
        String packageName = c.getName();
        String className = c.getSimpleName();
        if (!advertisementFilter.containsKey(packageName)) {
            advertisementFilter.put(packageName, className);
        }
    }

    public void removeFromAdvertisementFilter(Class<? extends Activity> c) {
        String packageName = c.getName();
        if (advertisementFilter.containsKey(packageName)) {
            advertisementFilter.remove(packageName);
        }
    }

    /**
     * True only for classes added with addToAdvertisementFilter and not removed since.
     */
    private boolean canShowAdvertisement(Class<? extends Activity> c) {
        String packageName = c.getName();
        return advertisementFilter.containsKey(packageName);
    }
}
