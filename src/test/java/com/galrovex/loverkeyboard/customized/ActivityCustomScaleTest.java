package com.galrovex.loverkeyboard.customized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.page.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

/** Chat intimacy: from home, move the scale (each step shows the server's line), save, and home shows it. */
public class ActivityCustomScaleTest extends AppTestBase {

    @Test
    public void pickedIntimacyIsSavedStoredAndShownOnHome() throws Exception {
        UserBean user = RetrofitHelper.appApiLoginService().postLoginUUID("j10-scale").blockingFirst().getData();
        String token = user.getToken();
        UserPreferences.getInstance().saveApiToken(token);
        UserPreferences.getInstance().saveUserInfo(user);
        ActivityMain main = launch(ActivityMain.class);
        while (nextStarted() != null) { }
        View home = main.getWindow().getDecorView();
        waitFor("home", () -> findText(home, "50%") != null);

        clickText(main, "50%");
        Intent open = nextStarted();
        ActivityCustomScale scale = Robolectric.buildActivity(ActivityCustomScale.class, open).setup().get();
        assertEquals("聊天亲密度", scale.binding.title.getText().toString());
        waitFor("line for the saved value", () -> scale.binding.intimacyContent.getText().toString().equals(line(token, scale.intimacy_value)));
        int before = scale.intimacy_value;

        scale.mRecyclerView.smoothScrollBy(scale.mRecyclerView.getChildAt(0).getWidth() * 4, 0);
        waitFor("line for the new value", () -> scale.intimacy_value != before
                && scale.binding.intimacyContent.getText().toString().equals(line(token, scale.intimacy_value)));
        int picked = scale.intimacy_value;
        assertTrue(picked > before);

        clickText(scale, "保存");
        waitFor("saved", scale::isFinishing);
        assertEquals(picked, UserPreferences.getInstance().getUserInfo().getHot_per());
        assertEquals(picked, RetrofitHelper.appApiLoginService().getUserInfo(token, new HashMap<>()).blockingFirst().getData().getHot_per());

        Shadows.shadowOf(main).receiveResult(open, Activity.RESULT_OK, new Intent());
        assertNotNull(findText(home, picked + "%"));
    }

    private static String line(String token, int score) {
        Map<String, Object> map = new HashMap<>();
        map.put("score", score);
        return RetrofitHelper.appApiService().getIntimacyMsg(token, map).blockingFirst().getData().getMsg();
    }
}
