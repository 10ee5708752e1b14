package com.galrovex.loverkeyboard.customized;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.dialog.FragmentDialogAddType;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/** Sweet-talk list: the server's sweet personas; one is added from it and the list shows it added. */
public class ActivityCustomizedCodeTest extends AppTestBase {

    @Test
    public void sweetTalkPersonasListAndAddOne() throws Exception {
        UserBean user = RetrofitHelper.appApiLoginService().postLoginUUID("j10-sweet").blockingFirst().getData();
        UserPreferences.getInstance().saveApiToken(user.getToken());
        UserPreferences.getInstance().saveUserInfo(user);
        ActivityCustomizedCode code = launch(ActivityCustomizedCode.class);
        waitFor("sweet list", () -> code.keyValue_adapter.size() == 3 && findText(code.getWindow().getDecorView(), "温柔学姐") != null);
        assertEquals("土味情话王", code.keyValue_adapter.get(2).getName());

        clickText(code, "温柔学姐");
        ShadowLooper.idleMainLooper();
        FragmentDialogAddType add = (FragmentDialogAddType) code.getSupportFragmentManager().findFragmentByTag("comment");
        TextView button = add.getView().findViewById(R.id.persona_add_sub);
        button.performClick();
        waitFor("added and list reloaded", () -> code.keyValue_adapter.get(0).getAdd_status() == 1);
        assertEquals("温柔学姐", RetrofitHelper.appApiService().getUserMyKeyboard(user.getToken(), new HashMap<>())
                .blockingFirst().getData().get(0).getPersona().getName());
    }
}
