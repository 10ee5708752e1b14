package com.galrovex.loverkeyboard.shop;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** My keyboard personas: drag to reorder and save; a removed persona leaves with the save. */
public class ActivityMyKeyShowTest extends AppTestBase {

    @Test
    public void draggedOrderIsSavedAndComesBackFromTheServer() throws Exception {
        String token = signInWith(1, 2, 3);
        ActivityMyKeyShow show = launch(ActivityMyKeyShow.class);
        waitFor("my personas and the add cell", () -> show.mRecyclerView.getChildCount() == 4);
        assertEquals(names("温柔学姐", "撒娇小奶狗", "段子手", "添加人设"), names(show.adapter_data_selected));

        drag(show.mRecyclerView, 0, 2);
        assertEquals(names("撒娇小奶狗", "段子手", "温柔学姐", "添加人设"), names(show.adapter_data_selected));
        drag(show.mRecyclerView, 2, 1); // the last persona moves too
        assertEquals(names("撒娇小奶狗", "温柔学姐", "段子手", "添加人设"), names(show.adapter_data_selected));
        clickText(show, "保存");
        waitFor("saved", () -> ShadowToast.showedToast("保存成功！"));
        assertEquals(names("撒娇小奶狗", "温柔学姐", "段子手"), names(serverKeys(token)));
        waitFor("reloaded", () -> names("撒娇小奶狗", "温柔学姐", "段子手", "添加人设").equals(names(show.adapter.getDataList())));
    }

    @Test
    public void removingIsLocalUntilSavedAndSendsTheRemainingIdsInOrder() throws Exception {
        String token = signInWith(1, 2, 3);
        ActivityMyKeyShow show = launch(ActivityMyKeyShow.class);
        waitFor("my personas and the add cell", () -> show.mRecyclerView.getChildCount() == 4);

        show.mRecyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.move_cur_data).performClick();
        assertEquals(names("温柔学姐", "段子手", "添加人设"), names(show.adapter_data_selected));
        assertEquals(3, serverKeys(token).size());

        clickText(show, "保存");
        waitFor("saved", () -> ShadowToast.showedToast("保存成功！"));
        assertEquals(names("温柔学姐", "段子手"), names(serverKeys(token)));
    }

    /** Long-presses the row at one position and drags it onto another, as a finger would. */
    private static void drag(RecyclerView list, int from, int to) {
        View a = list.getLayoutManager().findViewByPosition(from);
        View b = list.getLayoutManager().findViewByPosition(to);
        float x0 = a.getLeft() + a.getWidth() / 2f, y0 = a.getTop() + a.getHeight() / 2f;
        // A little past the target's centre, so the dragged row's edge passes the target's.
        float x1 = b.getLeft() + b.getWidth() * (to > from ? 0.75f : 0.25f), y1 = b.getTop() + b.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20, 0));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static List<String> names(String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) out.add(n);
        return out;
    }

    private static List<String> names(List<MyKeyInfo> keys) {
        List<String> out = new ArrayList<>();
        for (MyKeyInfo k : keys) out.add(k.getPersona().getName());
        return out;
    }

    private static List<MyKeyInfo> serverKeys(String token) {
        return RetrofitHelper.appApiService().getUserMyKeyboard(token, new HashMap<>()).blockingFirst().getData();
    }

    private static String signInWith(int... personaIds) {
        UserBean user = RetrofitHelper.appApiLoginService().postLoginUUID("j10-mykey").blockingFirst().getData();
        UserPreferences.getInstance().saveApiToken(user.getToken());
        UserPreferences.getInstance().saveUserInfo(user);
        for (int id : personaIds) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("type", "0");
            RetrofitHelper.appApiService().postPersonOperate(user.getToken(), map).blockingFirst();
        }
        return user.getToken();
    }
}
