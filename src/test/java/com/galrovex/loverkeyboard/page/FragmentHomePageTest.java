package com.galrovex.loverkeyboard.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.welcome.ActivityWeb;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.galrovex.loverkeyboard.dialog.FragmentDialogMatchAgree;
import com.galrovex.loverkeyboard.set.ActivitySetInfo;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyShow;
import com.galrovex.loverkeyboard.shop.ActivityShopMain;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Home (tab 0), the shop tab, "my" tab (tab 2), the login gate and the "enable keyboard" button. */
public class FragmentHomePageTest extends AppTestBase {

    @Test
    public void homeShowsFirstEightKeyboardsVipPromoAndOpensTutorialFaqMyKeyboardsAndShop() throws Exception {
        String token = signInGuest();
        for (int id = 1; id <= 6; id++) addPersona(token, id);
        for (int i = 0; i < 3; i++) addCustom(token, "自定" + i);

        ActivityMain main = launchMain();
        FragmentHomePage home = (FragmentHomePage) main.mFragments.get(0);
        waitFor("keyboards, init and promo", () -> home.adapter.getItemCount() == 8 && home.keyboard_use_course != null
                && "会员限时特惠".contentEquals(home.binding.pageVipContentOne.getText()));
        assertTrue(UserPreferences.getInstance().agreeUserGet().contains("用户协议"));
        assertEquals("50%", home.binding.tvIntimateProgress.getText().toString());

        home.binding.ivTalkTea.performClick();
        Intent web = nextStarted();
        assertEquals(ActivityWeb.class.getName(), web.getComponent().getClassName());
        assertEquals(home.keyboard_use_course, web.getStringExtra("final_agreement"));
        home.binding.layoutError.performClick();
        assertEquals(home.common_problem, nextStarted().getStringExtra("final_agreement"));

        home.binding.pageKeyMy.performClick();
        assertEquals(ActivityMyKeyShow.class.getName(), nextStarted().getComponent().getClassName());
        clickText(main, "人设市场");
        assertEquals(ActivityShopMain.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAgreementDialogOutlivesARotation() throws Exception {
        signInGuest();
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        clickText(controller.get(), "我的");
        waitFor("the agreements", () -> !controller.get().my.user_agreement.isEmpty());
        clickText(controller.get(), "用户协议");
        assertNotNull(controller.get().my.getChildFragmentManager().findFragmentByTag("comment"));
        assertNotNull(controller.recreate().get());
    }

    @Test
    public void myTabShowsUserOpensAgreementSettingsAndVip() throws Exception {
        signInGuest();
        ActivityMain main = launchMain();
        clickText(main, "我的");
        FragmentHomeMy my = main.my;
        waitFor("user and agreements", () -> my.isVisible() && !my.user_agreement.isEmpty()
                && my.binding.tvNick.getText().toString().startsWith("你好，游客"));

        clickText(main, "用户协议");
        FragmentDialogMatchAgree agree = (FragmentDialogMatchAgree) my.getChildFragmentManager().findFragmentByTag("comment");
        assertEquals(my.user_agreement, agree.wapValue);
        agree.dismiss();

        clickText(main, "基础配置");
        Intent set = nextStarted();
        assertEquals(ActivitySetInfo.class.getName(), set.getComponent().getClassName());
        assertEquals("FragmentSetUser", set.getStringExtra("final_fragment_flag"));
        clickText(main, "开通会员，解锁全部特权");
        assertEquals(ActivityVipSale.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutGatedButtonsShowTheLoginDialogInsteadOfTheirScreen() throws Exception {
        ActivityMain main = launchMain();
        FragmentHomePage home = (FragmentHomePage) main.mFragments.get(0);
        settle(300);
        assertEquals("30%", home.binding.tvIntimateProgress.getText().toString());

        home.binding.layoutTheme.performClick();
        assertLoginDialog(home);
        assertNull(nextStarted());

        clickText(main, "我的");
        settle(300);
        clickText(main, "基础配置");
        assertLoginDialog(main.my);
        assertNull(nextStarted());

        // Ungated: "关于" opens without a login.
        clickText(main, "关于Lover键盘");
        assertEquals("FragmentAbout", nextStarted().getStringExtra("final_fragment_flag"));
    }

    @Test
    public void enterKeyOpensPracticeChatWhenThisKeyboardIsSelected() throws Exception {
        enableKeyboard(true);
        selectDefault("com.galrovex.loverkeyboard/com.galrovex.FimeIME");
        ActivityMain main = launchMain();
        clickText(main, "启用键盘");
        assertEquals(ActivityTalkMain.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("已选当前"));
    }

    @Test
    public void enterKeyShowsPickerWhenEnabledButNotSelectedAndSettingsWhenNotEnabled() throws Exception {
        enableKeyboard(true);
        selectDefault("com.other.ime/.OtherIme");
        ActivityMain main = launchMain();
        clickText(main, "启用键盘");
        assertNull("the picker is a system window, no screen opens", nextStarted());

        enableKeyboard(false);
        settle(300);
        clickText(main, "启用键盘");
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted().getAction());
    }

    /** Opens the main screen; the VIP page the app shows over it at the first start is left aside. */
    private static ActivityMain launchMain() {
        ActivityMain main = launch(ActivityMain.class);
        while (nextStarted() != null) { }
        return main;
    }

    private static void assertLoginDialog(Fragment owner) {
        ShadowLooper.idleMainLooper();
        Fragment dialog = owner.getChildFragmentManager().findFragmentByTag("comment");
        assertNotNull("login dialog shown", dialog);
        assertTrue(dialog instanceof FragmentDialogLoginGuidance);
        ((FragmentDialogLoginGuidance) dialog).dismiss();
        ShadowLooper.idleMainLooper();
    }

    private static void enableKeyboard(boolean enabled) {
        Context app = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodInfo other = new InputMethodInfo("com.other.ime", "com.other.ime.OtherIme", "Other", null);
        InputMethodInfo ours = new InputMethodInfo("com.galrovex.loverkeyboard", "com.galrovex.FimeIME", "Lover", null);
        Shadows.shadowOf(imm).setEnabledInputMethodInfoList(enabled ? Arrays.asList(other, ours) : Collections.singletonList(other));
    }

    private static void selectDefault(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    private static void addPersona(String token, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "0");
        assertEquals(1, RetrofitHelper.appApiService().postPersonOperate(token, map).blockingFirst().getCode());
    }

    private static void addCustom(String token, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        int id = RetrofitHelper.appApiCusService().postCusAdd(token, map).blockingFirst().getData().getId();
        map.clear();
        map.put("id", id);
        assertEquals(1, RetrofitHelper.appApiCusService().postCusCreate(token, map).blockingFirst().getCode());
    }
}
