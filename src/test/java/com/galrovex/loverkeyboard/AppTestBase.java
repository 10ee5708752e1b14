package com.galrovex.loverkeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

/**
 * Base of the app's tests: the real App under Robolectric, talking to the server stand-in on
 * 127.0.0.1 (fresh state for each test, the same port for the whole run, since BHCValue reads the
 * setting once). The app's HTTP calls run on other threads and post back to the main looper, so
 * tests wait for what they expect with waitFor.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected String base;

    @Before
    public void startServer() throws Exception {
        String old = System.getProperty("app.api.base");
        base = StubServer.start(old == null ? 0 : Integer.parseInt(old.replaceAll(".*:(\\d+)/$", "$1")));
        System.setProperty("app.api.base", base);
        System.setProperty("app.wx.base", base);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most); fails if it never does. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets pending HTTP answers and delayed posts run for about the given real time. */
    protected static void settle(long millis) throws Exception {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app asked to start (from any context), or null. */
    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts, as the system would, the next activity the app asked for. */
    protected static Activity followNext() {
        Intent next = nextStarted();
        if (next == null) throw new AssertionError("no activity was started");
        return open(next);
    }

    /** Starts the activity an Intent names, as the system would. */
    protected static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to ask for this screen, passing over other screens it asked for. */
    protected static Intent waitStarted(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A guest signed in on the stand-in through the app's HTTP layer and stored as the app stores it; its token. */
    protected static String signInGuest() {
        UserBean user = RetrofitHelper.appApiLoginService().postLoginUUID("test-device").blockingFirst().getData();
        UserPreferences.getInstance().saveApiToken(user.getToken());
        UserPreferences.getInstance().saveUserInfo(user);
        return user.getToken();
    }

    /** GET on the stand-in with the stored token; the answer's body. */
    protected static String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(StubServer.baseUrl() + path)
                .header("token", UserPreferences.getInstance().getApitoken()).build()).execute().body().string();
    }

    /** WeChat's part: it answers the auth request by opening WXEntryActivity through its SDK channel. */
    protected static void playWeChat(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        if (!MMessageActV2.send(RuntimeEnvironment.getApplication(), args)) throw new AssertionError("not sent");
        open(waitStarted(WXEntryActivity.class));
    }

    /** A screen opened for a result, with the request code its caller used. */
    protected static class Started {
        public Activity screen;
        public int requestCode;
    }

    /** Waits for the caller to open a screen for a result and opens it. */
    protected static Started openForResult(Activity caller) throws Exception {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor("a screen opened for a result", () -> {
            // Plain starts are listed too, with request code -1.
            while ((next[0] = Shadows.shadowOf(caller).getNextStartedActivityForResult()) != null && next[0].requestCode < 0) { }
            return next[0] != null;
        });
        Started started = new Started();
        started.requestCode = next[0].requestCode;
        started.screen = open(next[0].intent);
        return started;
    }

    protected static void handBack(Started from, Activity to) {
        Shadows.shadowOf(to).callOnActivityResult(from.requestCode, Shadows.shadowOf(from.screen).getResultCode(),
                Shadows.shadowOf(from.screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The visible view showing exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing this text (or its nearest clickable parent). */
    protected static void clickText(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text (or its nearest clickable parent) under root. */
    protected static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
