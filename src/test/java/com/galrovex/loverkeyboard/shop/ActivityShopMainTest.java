package com.galrovex.loverkeyboard.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.dialog.FragmentDialogAddType;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;

/** Persona shop: category tabs, lists, adding a persona; load-more moves to the next tab; adding needs a login. */
public class ActivityShopMainTest extends AppTestBase {

    @Test
    public void addingAPersonaFromTheRankingPutsItOnMyKeyboardAndMarksItAdded() throws Exception {
        String token = signInGuest();
        ActivityShopMain shop = launch(ActivityShopMain.class);
        waitFor("tabs and ranking", () -> shop.personTypeBeanList.size() == 5 && listShown(shop));
        assertEquals("本周排行", shop.personTypeBeanList.get(0).getName());
        assertEquals("甜蜜", shop.personTypeBeanList.get(2).getName());
        assertEquals("温柔学姐", shop.adapter_list_data.get(0).getName());

        FragmentDialogAddType dialog = tapRow(shop, 0);
        TextView add = dialog.getView().findViewById(R.id.persona_add_sub);
        assertEquals("添加", add.getText().toString());
        add.performClick();
        waitFor("added", () -> shop.adapter_list_data.get(0).getAdd_status() == 1 && !dialog.isAdded());
        List<MyKeyInfo> mine = RetrofitHelper.appApiService().getUserMyKeyboard(token, new HashMap<>()).blockingFirst().getData();
        assertEquals(1, mine.size());
        assertEquals("温柔学姐", mine.get(0).getPersona().getName());

        settle(300);
        FragmentDialogAddType second = tapRow(shop, 0);
        TextView again = second.getView().findViewById(R.id.persona_add_sub);
        assertEquals("已添加完成", again.getText().toString());
        assertTrue(!again.isClickable());
    }

    @Test
    public void theAddDialogOutlivesARotationAndStillAdds() throws Exception {
        String token = signInGuest();
        ActivityController<ActivityShopMain> controller = Robolectric.buildActivity(ActivityShopMain.class).setup();
        waitFor("ranking", () -> listShown(controller.get()));
        tapRow(controller.get(), 0);

        FragmentDialogAddType dialog = (FragmentDialogAddType) controller.recreate().get()
                .getSupportFragmentManager().findFragmentByTag("comment");
        assertEquals("温柔学姐", ((TextView) dialog.getView().findViewById(R.id.persona_title)).getText().toString());
        dialog.getView().findViewById(R.id.persona_add_sub).performClick();
        waitFor("added", () -> !dialog.isAdded());
        assertEquals(1, RetrofitHelper.appApiService().getUserMyKeyboard(token, new HashMap<>()).blockingFirst().getData().size());
    }

    @Test
    public void loadMoreAtTheEndOfAListOpensTheNextTab() throws Exception {
        signInGuest();
        ActivityShopMain shop = launch(ActivityShopMain.class);
        waitFor("ranking", () -> shop.personTypeBeanList.size() == 5 && listShown(shop));

        shop.mRecyclerView.smoothScrollBy(0, 20000);
        waitFor("next tab", () -> shop.personTypeBeanList.get(1).isCur_show() && "new".equals(shop.viewtype)
                && shop.adapter_list_data.get(0).getName().equals("清冷御姐"));
        assertTrue(!shop.personTypeBeanList.get(0).isCur_show());
    }

    @Test
    public void loggedOutTapOnAPersonaShowsTheLoginDialog() throws Exception {
        ActivityShopMain shop = launch(ActivityShopMain.class);
        waitFor("ranking", () -> listShown(shop));
        assertEquals(0, shop.adapter_list_data.get(0).getAdd_status());
        Fragment shown = tapRow(shop, 0);
        assertTrue(shown instanceof FragmentDialogLoginGuidance);
    }

    private static boolean listShown(ActivityShopMain shop) {
        return !shop.adapter_list_data.isEmpty() && shop.mRecyclerView.getLayoutManager().findViewByPosition(0) != null;
    }

    private static <T extends Fragment> T tapRow(ActivityShopMain shop, int row) {
        View item = shop.mRecyclerView.getLayoutManager().findViewByPosition(row);
        item.findViewById(R.id.layout_shop).performClick();
        ShadowLooper.idleMainLooper();
        @SuppressWarnings("unchecked")
        T shown = (T) shop.getSupportFragmentManager().findFragmentByTag("comment");
        return shown;
    }
}
