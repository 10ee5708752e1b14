package com.galrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eltalor.db.UserPreferences;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.account.LoginActivity;
import com.galrovex.loverkeyboard.cus.ActivityCusMain;
import com.galrovex.loverkeyboard.inject.AiReplyContainer;
import com.galrovex.loverkeyboard.inject.MenuContainer;
import com.galrovex.loverkeyboard.inject.OpeningContainer;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyShow;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyTheme;
import com.galrovex.loverkeyboard.shop.ActivityShopMain;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;
import com.valmetia.imemodule.prefs.AppPrefs;
import com.valmetia.imemodule.view.CustomConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StubServer;

/** The keyboard in its input-method host: typing, the menu, the AI reply and opening-line panels. */
public class FimeIMETest extends AppTestBase {
    private Activity host;
    private EditText editor;
    private FimeIME ime;
    private View keyboard;
    private EditorInfo info;

    @Test
    public void typingPinyinAndTappingACandidateCommitsIt() throws Exception {
        startKeyboard();
        clickText(host, "w");
        clickText(host, "o");
        waitFor("candidates", () -> findText(keyboard, "我") != null);
        clickText(host, "我");
        assertEquals("我", editor.getText().toString());
    }

    @Test
    public void theMenuSwitchesToNineKeysThatTypeByDigits() throws Exception {
        startKeyboard();
        rightMenu(1).performClick();
        clickText(host, "切换:9键");
        clickText(host, "6\nMNO");
        clickText(host, "4\nGHI");
        clickText(host, "空格");
        assertEquals("你", editor.getText().toString());
        assertEquals(AppPrefs.INPUT_MODE_T9_PINYIN, (int) AppPrefs.Companion.getInstance().getInternal().getInputDefaultMode().getValue());
    }

    @Test
    public void aiRepliesToPastedTextAreCommittedAndSent() throws Exception {
        signIn();
        startKeyboard();
        int[] action = {0};
        editor.setOnEditorActionListener((v, id, event) -> { action[0] = id; return true; });
        ask("在干嘛呢");
        String first = firstReply("在干嘛呢");
        waitFor("replies", () -> findText(keyboard, first) != null);
        assertNotNull(findText(keyboard, "温柔学姐：关于“在干嘛呢”，我也一直想听你多说一点。"));
        clickText(host, first);
        assertEquals(first, editor.getText().toString());
        clickText(host, "发送");
        assertEquals(EditorInfo.IME_ACTION_SEND, action[0]);
    }

    @Test
    public void anOpeningLineIsStreamedIntoTheEditor() throws Exception {
        signIn();
        startKeyboard();
        rightMenu(0).performClick();
        waitFor("opening lines", () -> findText(keyboard, "早安问候") != null);
        clickText(host, "早安问候");
        waitFor("the line", () -> editor.getText().toString().equals("早安呀，今天也要元气满满，记得吃早饭哦～"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pastTheFreeRepliesTheNoticeShowsTheVipPanel() throws Exception {
        String old = System.getProperty("stubs.ai.free");
        System.setProperty("stubs.ai.free", "0");
        try {
            signIn();
            startKeyboard();
            ask("在吗");
            waitFor("notice", () -> findText(keyboard, "今日免费次数已用完，开通会员继续畅聊") != null);
            waitFor("plans", () -> findText(keyboard, "开通会员，无限次使用AI回复") != null && findText(keyboard, "月卡会员") != null);
            assertEquals("", editor.getText().toString());
            TextView enter = findText(keyboard, "立即开通");
            Rect shown = new Rect();
            assertTrue(enter.getGlobalVisibleRect(shown));
            assertEquals(enter.getWidth() + "x" + enter.getHeight(), shown.width() + "x" + shown.height());
            tap(keyboard, "立即开通");
            assertTrue(followNext() instanceof ActivityVipSale);
        } finally {
            if (old == null) System.clearProperty("stubs.ai.free"); else System.setProperty("stubs.ai.free", old);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPersonaAddedInTheShopIsListedAndAskedOnTheNextShowing() throws Exception {
        signIn();
        startKeyboard();
        clickText(host, "帮你回");
        waitFor("persona", () -> findText(keyboard, "温柔学姐") != null);
        assertNull(findText(keyboard, "段子手"));

        ActivityShopMain shop = Robolectric.buildActivity(ActivityShopMain.class).setup().get();
        waitFor("ranking", () -> shop.mRecyclerView.getLayoutManager().findViewByPosition(2) != null);
        assertEquals("段子手", shop.adapter_list_data.get(2).getName());
        shop.mRecyclerView.getLayoutManager().findViewByPosition(2).findViewById(R.id.layout_shop).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = shop.getSupportFragmentManager().findFragmentByTag("comment");
        dialog.getView().findViewById(R.id.persona_add_sub).performClick();
        waitFor("added", () -> !dialog.isAdded());

        restartInput();
        ask("在吗", "段子手");
        waitFor("replies", () -> findText(keyboard, firstReply("在吗", "段子手")) != null);
    }

    @Test
    public void loggedOutTheHelpPanelLeadsToLogin() throws Exception {
        UserPreferences.getInstance().saveFirstTimeOpen(false);
        startKeyboard();
        clickText(host, "帮你回");
        assertNotNull(findText(keyboard, "登录后即可使用AI回复"));
        while (nextStarted() != null) { }
        clickText(host, "去登录");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void menuShortcutsOpenTheAppScreens() throws Exception {
        startKeyboard();
        rightMenu(1).performClick();
        while (nextStarted() != null) { }
        String[] texts = {"键盘皮肤", "人设商城", "我的键盘", "定制人设"};
        Class<?>[] screens = {ActivityMyKeyTheme.class, ActivityShopMain.class, ActivityMyKeyShow.class, ActivityCusMain.class};
        for (int i = 0; i < texts.length; i++) {
            clickText(host, texts[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        clickText(host, "开通会员");
        assertTrue(followNext() instanceof ActivityVipSale);
    }

    @Test
    public void repliesAreSplitOnTheMarkerOrElseOnLines() throws Exception {
        startKeyboard();
        clickText(host, "帮你回");
        Method split = AiReplyContainer.class.getDeclaredMethod("splitStringByDoubleNewLine", String.class);
        split.setAccessible(true);
        AiReplyContainer panel = (AiReplyContainer) CustomConfig.Companion.getInstance().getCustomContainerView();
        assertEquals(Arrays.asList("a", "b\nc"), split.invoke(panel, "a>>>>\n\nb\n\n\nc>>>>"));
        assertEquals(Arrays.asList("x", "y"), split.invoke(panel, "x\ny"));
        assertEquals(Collections.emptyList(), split.invoke(panel, " >>>> "));
        assertEquals(Collections.emptyList(), split.invoke(panel, ""));
    }

    @Test
    public void afterRepliesTheNextShowingAsksForANewConversationAndOnlyYesResetsTouid() throws Exception {
        signIn();
        startKeyboard();
        String touid = UserPreferences.getInstance().getTouid();
        ask("晚安");
        waitFor("replies", () -> findText(keyboard, firstReply("晚安")) != null);
        restartInput();
        clickText(host, "否");
        assertEquals(touid, UserPreferences.getInstance().getTouid());

        restartInput();
        assertNull(findText(keyboard, "是否和新的人开始聊天？"));
        ask("早");
        waitFor("replies", () -> findText(keyboard, firstReply("早")) != null);
        restartInput();
        clickText(host, "是");
        assertNotEquals(touid, UserPreferences.getInstance().getTouid());
    }

    /** Pastes the other person's text into the help panel and asks the first persona for replies. */
    private void ask(String text) throws Exception {
        ask(text, "温柔学姐");
    }

    /** Pastes the other person's text into the help panel and asks the named persona for replies. */
    private void ask(String text, String persona) throws Exception {
        clip(text);
        if (findText(keyboard, "粘贴") == null) clickText(host, "帮你回");
        clickText(host, "粘贴");
        waitFor("persona", () -> findText(keyboard, persona) != null);
        clickText(host, persona);
    }

    private static String firstReply(String text) {
        return firstReply(text, "温柔学姐");
    }

    private static String firstReply(String text, String persona) {
        return persona + "：收到“" + text + "”，今天也有在想你哦～";
    }

    /**
     * What the input-method host does: creates the service and its input view (shown here under an
     * editor in one window), starts input on the editor and shows the window.
     */
    private void startKeyboard() throws Exception {
        // The panels are kept once per process; each test runs a new app and service.
        for (Class<?> type : new Class<?>[]{AiReplyContainer.class, MenuContainer.class, OpeningContainer.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        editor = new EditText(host);
        screen.addView(editor);
        host.setContentView(screen);
        ime = Robolectric.buildService(FimeIME.class).create().get();
        keyboard = ime.onCreateInputView();
        screen.addView(keyboard);
        info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.imeOptions = EditorInfo.IME_ACTION_SEND;
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        ime.onWindowShown();
        settle(200);
    }

    /** The keyboard is hidden and shown again on the same field. */
    private void restartInput() throws Exception {
        ime.onWindowHidden();
        ime.onFinishInputView(false);
        ime.onStartInputView(info, true);
        ime.onWindowShown();
        settle(100);
    }

    /** The opening (0) and menu (1) buttons right of the candidates bar. */
    private View rightMenu(int index) {
        return ((ViewGroup) CustomConfig.Companion.getInstance().getRightMenuView(host)).getChildAt(index);
    }

    private static void clip(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", text));
    }

    /** A guest account on the stand-in with one persona on its keyboard, stored as the app does. */
    private static void signIn() throws Exception {
        OkHttpClient http = new OkHttpClient();
        String body = http.newCall(new Request.Builder().url(StubServer.baseUrl() + "api/user/bindUS")
                .post(new FormBody.Builder().add("unique_sn", "keyboard-test").build()).build()).execute().body().string();
        String token = body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        http.newCall(new Request.Builder().url(StubServer.baseUrl() + "api/persona/operate").header("token", token)
                .post(new FormBody.Builder().add("id", "1").add("type", "0").build()).build()).execute().close();
        UserPreferences.getInstance().saveApiToken(token);
    }
}
