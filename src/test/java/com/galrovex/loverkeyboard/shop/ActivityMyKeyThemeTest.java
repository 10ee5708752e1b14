package com.galrovex.loverkeyboard.shop;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.eltalor.db.UserPreferences;
import com.eltalor.dialog.FragmentDialogContent;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/** Keyboard skins: pick one, confirm, and it is stored and sent to the server. */
public class ActivityMyKeyThemeTest extends AppTestBase {

    @Test
    public void confirmedSkinIsStoredAndSelectedOnTheServer() throws Exception {
        UserBean user = RetrofitHelper.appApiLoginService().postLoginUUID("j10-skin").blockingFirst().getData();
        UserPreferences.getInstance().saveApiToken(user.getToken());
        UserPreferences.getInstance().saveUserInfo(user);
        ActivityMyKeyTheme theme = launch(ActivityMyKeyTheme.class);
        waitFor("skins", () -> theme.mRecyclerView.getLayoutManager().findViewByPosition(1) != null);

        clickText(theme, "星空蓝");
        ShadowLooper.idleMainLooper();
        FragmentDialogContent confirm = (FragmentDialogContent) theme.getSupportFragmentManager().findFragmentByTag("comment");
        TextView question = confirm.getView().findViewById(R.id.pop_dialog_content);
        assertEquals("是否启用[星空蓝]皮肤？", question.getText().toString());
        confirm.getView().findViewById(R.id.pop_dialog_ok).performClick();

        assertEquals(2, UserPreferences.getInstance().getUserInfo().getSkin_id());
        assertEquals(theme.adapter_data_selected.get(1).getFull_image(), UserPreferences.getInstance().getUserInfo().getSkin_url());
        waitFor("selected on the server", () -> RetrofitHelper.appApiLoginService()
                .getUserInfo(user.getToken(), new HashMap<>()).blockingFirst().getData().getSkin_id() == 2);
    }
}
