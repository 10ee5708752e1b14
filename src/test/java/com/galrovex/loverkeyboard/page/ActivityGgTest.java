package com.galrovex.loverkeyboard.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The practice guide: copy, paste, pick a persona, send, then on to the practice chat. */
@Config(qualifiers = "w360dp-h800dp")
public class ActivityGgTest extends AppTestBase {

    @Test
    public void guideWalksThroughItsStepsAndOpensThePracticeChat() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        signInWithPersonas(1, 2, 3);
        ActivityGg guide = launch(ActivityGg.class);
        waitFor("my keyboard grid", () -> guide.adapterView != null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        tapHighlight(guide, guide.binding.layoutOne);
        ClipboardManager clip = (ClipboardManager) guide.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("今天好累呀，想你了", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tapHighlight(guide, guide.binding.talkValueEnter);
        tapHighlight(guide, guide.adapterView);
        assertEquals("想念春风，想念你！", guide.binding.dialogCommentContent.getText().toString());
        tapHighlight(guide, guide.findViewById(R.id.talk_value_send));
        assertEquals(View.VISIBLE, guide.binding.sendMsgLayout.getVisibility());

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.btn_1).performClick();
        assertFalse(UserPreferences.getInstance().getBoolean("g_new_anim", true));
        assertEquals(ActivityTalkMain.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** A tap in the middle of the highlighted view, on the guide overlay that lies over it. */
    private static void tapHighlight(Activity activity, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void signInWithPersonas(int... ids) {
        UserBean user = RetrofitHelper.appApiLoginService().postLoginUUID("j14-guide").blockingFirst().getData();
        UserPreferences.getInstance().saveApiToken(user.getToken());
        UserPreferences.getInstance().saveUserInfo(user);
        for (int id : ids) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("type", "0");
            assertEquals(1, RetrofitHelper.appApiService().postPersonOperate(user.getToken(), map).blockingFirst().getCode());
        }
    }
}
