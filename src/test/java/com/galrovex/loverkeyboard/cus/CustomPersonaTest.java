package com.galrovex.loverkeyboard.cus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltalor.db.UserPreferences;
import com.eltalor.view.time.DatePickerView;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** Custom persona: create it step by step, review and edit it, find it in the history. */
public class CustomPersonaTest extends AppTestBase {

    @Test
    public void createFromHomeThroughEachStepThenPublish() throws Exception {
        signIn();
        ActivityMain main = launch(ActivityMain.class);
        drainStarted();
        main.findViewById(R.id.iv_talk_create).performClick();
        ActivityCusMain cusMain = (ActivityCusMain) followNext();
        waitFor("avatars", () -> cusMain.adapterLeft.getItemCount() > 0);

        clickText(cusMain, "开始定制");
        assertTrue(cusMain.isFinishing());
        Activity nick = followNext();
        Activity work = submit(nick, "宝贝");
        Activity hobby = submit(work, "设计师");
        waitFor("hobby pool", () -> findText(hobby.getWindow().getDecorView(), "旅行") != null);
        clickText(hobby, "旅行");
        clickText(hobby, "美食");
        addOwnTag(hobby, "爬山");
        clickText(hobby, "下一步");
        assertTrue(hobby.isFinishing());
        Activity features = followNext();
        waitFor("feature grid", () -> findText(features.getWindow().getDecorView(), "温柔") != null);
        clickText(features, "温柔");
        assertEquals("温柔", ((TextView) features.findViewById(R.id.more_tv_one)).getText().toString());
        clickText(features, "保存");
        Activity name = followNext();
        type(name, "小暖");
        clickText(name, "保存");
        Intent saved = waitStarted("the saved persona");
        assertEquals(ActivitySaveCustom.class.getName(), saved.getComponent().getClassName());

        ActivitySaveCustom review = launch(ActivitySaveCustom.class, saved);
        waitFor("detail", () -> "小暖".equals(review.binding.cusTitle.getText().toString()));
        assertEquals("宝贝", review.binding.alterOne.getText().toString());
        assertEquals("设计师", review.binding.alterFour.getText().toString());
        assertEquals("旅行,美食,爬山", review.binding.alterFive.getText().toString());
        assertNotNull(findText(review.binding.recycler, "温柔"));

        clickText(review, "发布人设");
        assertEquals(ActivityMain.class.getName(), waitStarted("main").getComponent().getClassName());
        JsonObject key = call("GET", "api/user/myKeyboard", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("customize", key.get("type").getAsString());
        assertEquals("小暖", key.getAsJsonObject("customize").get("name").getAsString());
    }

    @Test
    public void reviewEditsFieldsAvatarAndFeatures() throws Exception {
        signIn();
        String id = addPersona("小暖");
        ActivitySaveCustom review = launch(ActivitySaveCustom.class, new Intent().putExtra("final_value", id));
        waitFor("detail", () -> "小暖".equals(review.binding.cusTitle.getText().toString()));

        Activity name = openEditor(review, review.binding.cusTitleAlter);
        assertEquals("小暖", ((EditText) name.findViewById(R.id.fragment_alter_edit)).getText().toString());
        type(name, "阿暖");
        clickText(name, "保存");
        closeEditor(review, name);
        waitFor("new name", () -> "阿暖".equals(review.binding.cusTitle.getText().toString()));

        Activity sex = openEditor(review, review.binding.alterTwo);
        clickText(sex, "女生");
        clickText(sex, "下一步");
        closeEditor(review, sex);
        waitFor("gender", () -> "女".equals(review.binding.alterTwo.getText().toString()));

        Activity age = openEditor(review, review.binding.alterThree);
        dragYearWheelBack(age, 10);
        int years = Calendar.getInstance().get(Calendar.YEAR) - 1991;
        waitFor("age and constellation", () -> ((TextView) age.findViewById(R.id.tv_create_star)).getText().toString().startsWith(years + "岁"));
        clickText(age, "下一步");
        closeEditor(review, age);
        waitFor("age", () -> review.binding.alterThree.getText().toString().startsWith(years + ","));

        Activity hobby = openEditor(review, review.binding.alterFive);
        FragmentHobby hobbies = (FragmentHobby) ((ActivityCusInfo) hobby).getSupportFragmentManager().findFragmentById(R.id.fl_main);
        waitFor("saved hobby picked", () -> findText(hobbies.binding.selectHobbyRecycler, "旅行") != null);
        clickText(hobby, "摄影");
        clickText(hobby, "下一步");
        closeEditor(review, hobby);
        waitFor("hobbies", () -> "旅行,摄影".equals(review.binding.alterFive.getText().toString()));

        String oldAvatar = detail(id).get("avatar").getAsString();
        review.binding.updataHead.performClick();
        waitFor("random avatar saved", () -> !detail(id).get("avatar").getAsString().equals(oldAvatar));
        assertEquals("温柔,幽默", detail(id).get("features").getAsString());

        Activity features = openEditor(review, review.binding.alterSix);
        waitFor("saved features in their slots", () -> "幽默".equals(((TextView) features.findViewById(R.id.more_tv_two)).getText().toString()));
        clickText(features, "阳光");
        clickText(features, "保存");
        closeEditor(review, features);
        waitFor("new feature", () -> findText(review.binding.recycler, "阳光") != null);

        View chip = (View) findText(review.binding.recycler, "幽默").getParent();
        chip.findViewById(R.id.custom_btn_close).performClick();
        waitFor("feature removed", () -> detail(id).get("features").getAsString().equals("温柔,阳光"));
        assertNull(findText(review.binding.recycler, "幽默"));
        JsonObject saved = detail(id);
        assertEquals("阿暖", saved.get("name").getAsString());
        assertEquals("1", saved.get("gender").getAsString());
        assertEquals(years, saved.get("age").getAsInt());
    }

    @Test
    public void historyShowsNoDataThenListsPersonasAndOpensOne() throws Exception {
        signIn();
        launch(ActivityCusHistory.class);
        waitFor("empty notice", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));

        String id = addPersona("小暖");
        ActivityCusHistory history = launch(ActivityCusHistory.class);
        waitFor("row", () -> findText(history.binding.recycler, "小暖") != null);
        assertNotNull(findText(history.binding.recycler, "待生成"));
        clickText(history, "小暖");
        Intent open = nextStarted();
        assertEquals(ActivitySaveCustom.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra("final_value"));
        ActivitySaveCustom review = launch(ActivitySaveCustom.class, open);
        waitFor("detail", () -> "小暖".equals(review.binding.cusTitle.getText().toString()));
    }

    @Test
    public void emptyNickIsRefused() throws Exception {
        signIn();
        Activity nick = step("FragmentCusNick");
        type(nick, "   ");
        clickText(nick, "保存");
        assertEquals("请填写人设昵称！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(nick.isFinishing());
    }

    @Test
    public void noMoreThanThreeHobbiesFromThePoolOrOwnTags() throws Exception {
        signIn();
        ActivityCusInfo hobby = (ActivityCusInfo) step("FragmentHobby");
        FragmentHobby fragment = (FragmentHobby) hobby.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        waitFor("hobby pool", () -> findText(hobby.getWindow().getDecorView(), "旅行") != null);
        clickText(hobby, "旅行");
        clickText(hobby, "摄影");
        clickText(hobby, "美食");
        clickText(hobby, "音乐");
        assertEquals("最多选择3个！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        addOwnTag(hobby, "爬山");
        assertEquals("最多选择3个！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, fragment.adapterSel.getItemCount());
        assertNull(findText(fragment.binding.selectHobbyRecycler, "音乐"));
        assertNull(findText(fragment.binding.selectHobbyRecycler, "爬山"));
    }

    // ------------------------------------------------------------------ helpers

    /** A guest sign-in against the stand-in, as the welcome screen does. */
    private void signIn() throws Exception {
        JsonObject res = call("POST", "api/user/bindUS", "unique_sn=test-device");
        UserPreferences.getInstance().saveApiToken(res.getAsJsonObject("data").get("token").getAsString());
    }

    private String addPersona(String name) throws Exception {
        JsonObject res = call("POST", "api/customize/add", "name=" + enc(name) + "&call=" + enc("宝贝")
                + "&career=" + enc("设计师") + "&hobbys=" + enc("旅行") + "&features=" + enc("温柔,幽默"));
        return res.getAsJsonObject("data").get("id").getAsString();
    }

    private JsonObject detail(String id) throws Exception {
        return call("GET", "api/customize/detail?id=" + id, null).getAsJsonObject("data");
    }

    /** One step of the add flow, opened as the step before it opens it. */
    private static Activity step(String fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCusInfo.class)
                .putExtra("final_fragment_flag", fragment).putExtra("final_title", "").putExtra("final_value", "add");
        return launch(ActivityCusInfo.class, intent);
    }

    private static void type(Activity step, String text) {
        ((EditText) step.findViewById(R.id.fragment_alter_edit)).setText(text);
    }

    /** Fills in a text step, saves it and returns the next step, checking this one closed. */
    private static Activity submit(Activity step, String text) {
        type(step, text);
        clickText(step, "保存");
        assertTrue(step.isFinishing());
        return followNext();
    }

    /** Enters an own tag on its screen (empty first) and hands the result back to the hobby step. */
    private static void addOwnTag(Activity hobby, String tag) {
        hobby.findViewById(R.id.custom_add_enter).performClick();
        Intent request = nextStarted();
        Activity editor = launch(ActivityCusInfo.class, request);
        clickText(editor, "保存");
        assertEquals("请输入你的标签！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        type(editor, tag);
        clickText(editor, "保存");
        assertTrue(editor.isFinishing());
        shadowOf(hobby).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static Activity openEditor(Activity review, View field) {
        field.performClick();
        return launch(ActivityCusInfo.class, nextStarted());
    }

    /** Waits for the editor to save and close, then hands its result back as the system would. */
    private static void closeEditor(Activity review, Activity editor) throws Exception {
        waitFor("editor closed", editor::isFinishing);
        shadowOf(review).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Drags the year wheel down, as a finger would, until it shows the year so many years back. */
    private static void dragYearWheelBack(Activity age, int years) {
        ShadowLooper.idleMainLooper();
        DatePickerView wheel = age.findViewById(R.id.year_pv);
        int target = wheel.getSelected() - years;
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 1000 && wheel.getSelected() != target; i++) {
            y += 2;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(target, wheel.getSelected());
    }

    private static Intent waitStarted(String what) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static void drainStarted() {
        while (nextStarted() != null) { }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** A call to the stand-in with the signed-in user's token; body null for GET. */
    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", UserPreferences.getInstance().getApitoken());
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
