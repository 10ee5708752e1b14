/*
 * Runs an input method whose panel switches between a typing keyboard and an AI reply helper.
 * onCreateInputView inflates the layout, initView wires every listener and adapter and starts the
 * network loads, and the InputView keyboard is placed inside keyLayout; a delayed post then sizes
 * the root view. In the helper, clipboard text is shown in talkShowValue and a persona tap sends
 * it to streamChat, which collects the streamed reply on a worker thread. handleData then splits
 * that reply into choices; tapping one commits it to the editor, and the send button later reports
 * the chosen reply through MessageCallBack. Fields such as ic, AiId, selectMessage, Touid,
 * value_send_edit and the visibility flags are shared by UI callbacks and worker threads, and
 * onWindowShown resets them each time the keyboard reappears after being hidden.
 */
package com.galrovex;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.lover.GirdBannerItemView;
import com.galrovex.lover.HomeGridItem;
import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.LoverUtils;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.adapter.AdapterVip;
import com.galrovex.loverkeyboard.adapter.AiReplyAdapter;
import com.galrovex.loverkeyboard.adapter.MainLAdapter;
import com.galrovex.loverkeyboard.databinding.MethodFimeLayoutBinding;
import com.galrovex.loverkeyboard.inject.InjectContainer;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.app.MyKeyRes;
import com.eltalor.http.module.app.ProloRes;
import com.eltalor.http.module.app.VipRes;
import com.eltalor.http.module.bean.ProloBean;
import com.eltalor.http.module.bean.SkipLinkBean;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.http.module.bean.VipBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.system.InitSystemService;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.view.bannergird.BannerGirdView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;
import com.valmetia.imemodule.application.Launcher;
import com.valmetia.imemodule.keyboard.InputView;
import com.valmetia.imemodule.keyboard.KeyboardManager;
import com.valmetia.imemodule.prefs.AppPrefs;
import com.valmetia.imemodule.service.ImeService;
import com.valmetia.imemodule.singleton.EnvironmentSingleton;
import com.valmetia.imemodule.utils.KeyboardLoaderUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every view access goes through binding, which exists only after onCreateInputView, so framework
 * callbacks that reach binding or mInputView assume the input view has been created.
 */
public class FimeIME extends ImeService {
    /**
     * Fallback root height in pixels, used when input-area height plus bottom inset plus 50 comes
     * out zero or negative.
     */
    private static final int DEFAULT_ROOT_HEIGHT = 920;
    /**
     * Created lazily by getInstance and cancelled and set to null by hideProgressBar, so each
     * showProgressBar after a hide starts a fresh 5-second timer.
     */
    private MyCountDownTimer mycount;
    /**
     * Read once from stored user info when the class loads and refreshed by setSkin; streamChat
     * sends it as the "hot" form field and talkEnterVip shows it with a percent sign, for example
     * 80 shows as "80%".
     */
    public static int HOT = UserPreferences.getInstance().getUserInfo().getHot_per();
    /**
     * Number of prologue items per banner page in subPage; with 9, a list of 20 items becomes
     * pages of 9, 9 and 2.
     */
    public static int NUM_PAGE_MAX = 9;
    public static int NUM_LINE_MAX = 3;
    public static int NUM_LINE_PAGE_MAX = 3;
    /**
     * Rebuilt on every onCreateInputView, so listeners set on an earlier binding do not carry over
     * to the new views.
     */
    MethodFimeLayoutBinding binding;
    /**
     * Last helper mode chosen on the radio group, "help" or "hi"; the logo click clears it, and
     * onWindowShown replays changeAnim with it only when it is not empty.
     */
    private String AiString = "";
    public RecyclerView mRv;
    /**
     * Conversation id sent as "touid" by streamChat and MessageCallBack; initView loads it from
     * preferences, and the new-conversation prompt replaces it with a random UUID.
     */
    public String Touid = "";
    /**
     * Cached connection to the current editor; handlers fetch it again before each use because the
     * editor bound to the service changes between input sessions, and it may be null.
     */
    InputConnection ic;
    /**
     * Becomes true only when setValueCopy has put clipboard text into talkShowValue; the persona
     * grid refuses to start a request while it is false.
     */
    private boolean isCopyPaste = false;
    /**
     * Mirrors whether rlShowContent, the reply choice panel, is visible, so close handlers only
     * hide it once.
     */
    private boolean isShowContent = false;
    public String color_hi_copy = "#5F99FF";
    public String color_help_copy = "#FA8B2C";
    /**
     * True while keyLayout is shown and keyAiLayout hidden; contollKey changes views only when the
     * requested state differs from this flag.
     */
    boolean is_soft_show = false;
    /**
     * Holds the streamed reply text; streamChat empties it before starting its thread, and the
     * worker appends each non-JSON chunk to it.
     */
    public String value_send_edit = "";
    /**
     * Persona list loaded by getUserMyKeyboard and handed to the grid adapter by finishLoadData.
     */
    public List<MyKeyInfo> keyValue_adapter = new ArrayList<>();
    /**
     * Backing list of aiReplyAdapter; handleData clears and refills it on the UI thread before
     * notifying the adapter.
     */
    public List<String> aiReplyList = new ArrayList<>();
    /**
     * Reply text last committed from the choice list; MessageCallBack sends it as "message", and
     * the remove button and onWindowShown clear it.
     */
    private String selectMessage = "";
    /**
     * Persona id of the latest streamChat request, sent back as "id" by MessageCallBack together
     * with selectMessage.
     */
    private String AiId = "";

    /**
     * Helper mode set by changeAnim; streamChat maps "help" to type "1" and every other value,
     * including "hi", to type "2".
     */
    public String talk_type = "hi";

    MainLAdapter adapter;
    public BaseRecyclerView mRecyclerView;
    AdapterVip adapterVip;
    BaseRecyclerView mRecyclerVip;

    private Resources fixedResources;
    private float originalPhysicalDensity;
    private int originalPhysicalDensityDpi;

    public BannerGirdView centerbannerView;

    InputView mInputView;
    AiReplyAdapter aiReplyAdapter;

    /**
     * Membership plan list filled by getVipList and passed to adapterVip.
     */
    public List<VipBean> vip_list_data = new ArrayList();
    /**
     * Controls subPage: true keeps every prologue item across as many pages as needed, false
     * builds only the first page.
     */
    public boolean is_page_module = true;
    /**
     * Pages for the banner, each a List of ProloBean; getKeyAIPrologue clears it before subPage so
     * a reload does not append pages to the old ones.
     */
    public final List<Object> girdlist = new ArrayList<>();

    /**
     * Runs dependency injection and environment setup before any input view exists, because
     * updateRootLayoutHeightFromSingleton later reads heights from EnvironmentSingleton.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        InjectContainer.INSTANCE.inject();
        EnvironmentSingleton.getInstance().initData();
    }

    /**
     * Null until onCreateInputView runs; updateRootLayoutHeightFromSingleton and
     * onConfigurationChanged check it before use.
     */
    private View rootView;

    @Override
    public View onCreateInputView() {
        // A fresh layout is inflated each time the framework asks for an input view, so initView
        // must rebind all listeners and adapters to it.
        binding = MethodFimeLayoutBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        rootView = binding.getRoot(); // 确保正确获取根视图
        // This first initView runs before mInputView exists, so its logo click only switches
        // layout visibility.
        initView();
        // The keyboard view is built with the application context and this service and sits inside
        // keyLayout, which contollKey shows or hides.
        mInputView = new InputView($.sAppContext, this);
        binding.keyLayout.addView(mInputView);
        // May be null when no input session is active yet; every handler fetches the connection
        // again instead of relying on this value.
        ic = getCurrentInputConnection();
        // Waiting 50 ms lets the root view attach before its height is set; the runnable also
        // calls initView again, which rebinds listeners and repeats the network loads on the same
        // binding.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 从EnvironmentSingleton获取计算的信息设置高度
                updateRootLayoutHeightFromSingleton();
                initView();
            }
        }, 50);

        return rootView; // 返回正确的根视图
    }

    // 从EnvironmentSingleton获取信息并设置根布局高度
    private void updateRootLayoutHeightFromSingleton() {
        if (rootView == null) {
            LoggerEx.eLogText("根视图未初始化，无法设置高度");
            return;
        }

        // 获取输入区域高度
        int inputAreaHeight = EnvironmentSingleton.getInstance().getInputAreaHeight();
        int windowsBottom = EnvironmentSingleton.getInstance().getSystemNavbarWindowsBottom();
        LoggerEx.eLogText("height","键盘核心高度：" + inputAreaHeight  +"，导航栏高度" + windowsBottom);
        // 计算总高度
        int totalHeight = inputAreaHeight  + windowsBottom  +50;
        LoggerEx.eLogText("height","根布局高度:" + totalHeight);
        // 如果计算出的高度无效，使用默认值
        if (totalHeight <= 0) {
            LoggerEx.eLogText("inputAreaHeight异常，使用默认高度：");
            totalHeight = DEFAULT_ROOT_HEIGHT;
        }

        // The skin image is stretched to the full root height so the background also covers the
        // padded strip above the navigation bar.
        ImageView keyBgTheme = rootView.findViewById(R.id.key_bg_theme);
        ViewGroup.LayoutParams layoutParams = keyBgTheme.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = totalHeight;
        keyBgTheme.setLayoutParams(layoutParams);

        // 设置根视图的高度
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // Before attachment the root has no layout params, so new RelativeLayout params with full
        // width and the computed height are created instead of edited.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    totalHeight
            );
        } else {
            params.height = totalHeight;
        }
        rootView.setLayoutParams(params);
        // Bottom padding equal to the inset keeps keyboard content above the navigation bar while
        // the extra height lets the background extend under it.
        rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(), windowsBottom);

    }
    // 获取实际导航栏高度的方法
    private int getRealNavigationBarHeight() {
        int navBarHeight = 0;
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 检查导航栏是否显示
            boolean hasNavigationBar = isNavigationBarShow();
            if (hasNavigationBar) {
                navBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
        return navBarHeight;
    }

    // 检查导航栏是否显示
    private boolean isNavigationBarShow() {
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // 如果屏幕尺寸和实际尺寸不同，则导航栏显示
        return realSize.y > size.y;
    }
    /**
     * Called from every initView, so each call replaces the previous click listeners on the
     * current binding and resets the guide step counter below to 1.
     */
    public void setOnclick() {

        // Finishing the composing text first commits any pending pinyin before the editor's send
        // action runs; the callback is sent only when a reply was chosen from the list, so plain
        // typed messages are not reported.
        binding.talkValueSend.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                ic = getCurrentInputConnection();
                if (ic != null) {
                    ic.finishComposingText();// 结束组合文本
                    LoggerEx.eLogText("发送输入框文本到提交");
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                    if (!TextUtils.isEmpty(selectMessage)) {
                        MessageCallBack();
                    }
                }
            }
        });
        // The enter button and the text area both re-read the clipboard, letting the user paste
        // new text after copying another message.
        binding.talkValueEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                LoggerEx.eLogText("talkValueEnter");
                setValueCopy();
            }
        });





        binding.talkShowValue.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                LoggerEx.eLogText("talkValueEnter");
                setValueCopy();
            }
        });
        // Deletes one character before the cursor, acting as a backspace for the helper panel.
        binding.talkValueClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ic = getCurrentInputConnection();
                if (ic != null) {
                    ic.deleteSurroundingText(1, 0);
                }
            }
        });
        // Measures all text before and after the cursor, up to a third of Integer.MAX_VALUE each,
        // and deletes both spans, so "ab|cd" deletes 2 and 2 characters and empties the field; a
        // null side counts as 0.
        binding.talkValueRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ic = getCurrentInputConnection();
                if (ic != null) {
                    CharSequence before = ic.getTextBeforeCursor(Integer.MAX_VALUE / 3, 0);
                    CharSequence after = ic.getTextAfterCursor(Integer.MAX_VALUE / 3, 0);
                    int chartopos = before == null ? 0 : before.length();
                    int charafterpos = after == null ? 0 : after.length();
                    ic.deleteSurroundingText(chartopos, charafterpos);
                    // Clearing the id and chosen reply stops a later send from reporting a reply
                    // that is no longer in the editor.
                    AiId = "";
                    selectMessage = "";
                }

            }
        });

        // Hides the keyboard window before opening the "lover" page through startPage, which also
        // requests hiding.
        binding.talkEnterVip.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                hideWindow();
                startPage("lover");
            }
        });
        // Help mode shows the guide image only while the stored guide count is below 2, so counts
        // 0 and 1 show it and 2 does not; the input option clicks the logo to return to the typing
        // keyboard.
        binding.layoutFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.main_set_checked_help) {
                    LoggerEx.eLogText("帮你回");
                    changeAnim("help");
                    AiString = "help";
                    int showBnhGuideNum = UserPreferences.getInstance().getShowBnhGuideNum();
                    if (showBnhGuideNum < 2) binding.ivBnh.setVisibility(View.VISIBLE);

                }
                if (checkedId == R.id.main_set_checked_hi) {
                    LoggerEx.eLogText("超会说");
                    changeAnim("hi");
                    AiString = "hi";
                }
                if (checkedId == R.id.main_set_input) {
                    binding.keyLogo.performClick();
                }
            }
        });


        // Fetches a link from the server and opens it; see getLinkAndSkip.
        binding.mainSetGoChat.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                getLinkAndSkip();
            }
        });
        // Swaps the main helper panel for the start-talk panel wired in startTalk.
        binding.talkEnterHi.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                binding.startTalkMain.setVisibility(View.VISIBLE);
                binding.talkMain.setVisibility(View.GONE);
            }
        });


        // Swaps the main helper panel for the settings panel that moreClose later hides again.
        binding.talkEnterMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                binding.moreSet.setVisibility(View.VISIBLE);
                binding.talkMain.setVisibility(View.GONE);

            }
        });
        // Each of the five buttons hides the window and opens a page by its key: skin, shop, key,
        // cus or vip.
        binding.one.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                hideWindow();
                startPage("skin");

            }
        });
        binding.two.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                hideWindow();
                startPage("shop");
            }
        });
        binding.three.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                hideWindow();
                startPage("key");

            }
        });
        binding.four.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                hideWindow();
                startPage("cus");
            }
        });
        binding.five.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                hideWindow();
                startPage("vip");
            }
        });
        // The stored key type flag records the current layout: true means the 26-key QWERTY layout
        // with mode 4113, so a tap stores false, writes 8209 and the t9_pinyin schema and switches
        // to T9; false does the reverse.
        binding.key.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (UserPreferences.getInstance().getKeyType()) {
                    UserPreferences.getInstance().setKeyType(false);
                    binding.moreIvKey.setImageResource(com.valmetia.imemodule.R.drawable.selece_input_mode_py26);
                    binding.moreIvValue.setText("切换:26键");
                    LoggerEx.eLogText("setOnClickListener:4113 |9键| 切换:26键");
                    AppPrefs.Companion.getInstance().getInternal().getInputDefaultMode().setValue(8209);
                    AppPrefs.Companion.getInstance().getInternal().getPinyinModeRime().setValue("t9_pinyin");

                    // Clearing cached keyboards before switching makes the next switch load the
                    // layout again rather than reuse one built for the old mode, and
                    // Launcher.initData reloads engine data for the new schema.
                    KeyboardLoaderUtil.Companion.getInstance().clearKeyboardMap();
                    KeyboardManager.Companion.getInstance().clearKeyboard();
                    KeyboardManager.Companion.getInstance().switchKeyboard(KeyboardManager.KeyboardType.T9);
                    Launcher.Companion.getInstance().initData(getApplicationContext());

                } else {
                    UserPreferences.getInstance().setKeyType(true);
                    binding.moreIvKey.setImageResource(com.valmetia.imemodule.R.drawable.selece_input_mode_py9);
                    binding.moreIvValue.setText("切换:9键");
                    LoggerEx.eLogText("setOnClickListener:8209|26键|切换:9键");
                    AppPrefs.Companion.getInstance().getInternal().getInputDefaultMode().setValue(4113);
                    AppPrefs.Companion.getInstance().getInternal().getPinyinModeRime().setValue("pinyin");
                    KeyboardLoaderUtil.Companion.getInstance().clearKeyboardMap();
                    KeyboardManager.Companion.getInstance().clearKeyboard();
                    KeyboardManager.Companion.getInstance().switchKeyboard(KeyboardManager.KeyboardType.QWERTY);
                    Launcher.Companion.getInstance().initData(getApplicationContext());

                }
                // Clicking moreClose runs the listener set by moreTalk, which initView registers
                // right after setOnclick, hiding settings and showing the main panel again.
                AppPrefs.Companion.getInstance().getInternal().getFullDisplayKeyboardEnable().setValue(true);
                binding.moreClose.performClick();
            }
        });

        // A one-element array lets the anonymous listener change the guide step; the first tap
        // shows the second guide image and the second tap adds one to the stored count and hides
        // the guide.
        int[] indexBnh = new int[]{1};
        binding.ivBnh.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (indexBnh[0] == 1) {
                    binding.ivBnh.setImageResource(R.mipmap.bnh_guide2);
                    indexBnh[0] = 2;
                } else {
                    int showBnhGuideNum = UserPreferences.getInstance().getShowBnhGuideNum();
                    UserPreferences.getInstance().saveShowBnhGuideNum(showBnhGuideNum + 1);
                    binding.ivBnh.setVisibility(View.GONE);
                }
            }
        });
        // Hides the reply choice panel only when it is marked as shown, keeping isShowContent in
        // step with the view.
        binding.ivCloseContent.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (isShowContent) {
                    binding.rlShowContent.setVisibility(View.GONE);
                    isShowContent = false;
                }

            }
        });

    }

    /**
     * Reports the chosen reply on a new thread with a per-call OkHttp client and 500-second
     * timeouts; the form carries AiId, selectMessage, Touid and the current pasted text as
     * message2, with the API token header.
     */
    private void MessageCallBack() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                LoggerEx.eLogText("callback start");
                OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                        .readTimeout(500, TimeUnit.SECONDS) // 设置读取超时时间
                        .writeTimeout(500, TimeUnit.SECONDS) // 设置写的超时时间
                        .connectTimeout(500, TimeUnit.SECONDS) // 设置连接超时时间
                        .build();
                Request.Builder mBuilder = new Request.Builder();
                HttpUrl.Builder builder = new HttpUrl.Builder();
                // Only scheme, host and port come from the configured API URL; the callback path
                // is appended to an otherwise empty path.
                builder.scheme(com.eltalor.http.BHCValue.API_URL.scheme());
                builder.host(com.eltalor.http.BHCValue.API_URL.host());
                builder.port(com.eltalor.http.BHCValue.API_URL.port());
                builder.addEncodedPathSegments("/api/keyboard/assistant_message_callback");
                // 构建HttpUrl
                HttpUrl httpUrl = builder.build();
                mBuilder.url(httpUrl);
                String message2 = binding.talkShowValue.getText().toString();

                mBuilder.addHeader("token", UserPreferences.getInstance().getApitoken());

                // 创建RequestBody - 使用FormBody
                FormBody.Builder formBodyBuilder1 = new FormBody.Builder();
                formBodyBuilder1.add("id", AiId);
                formBodyBuilder1.add("message", selectMessage);
                formBodyBuilder1.add("touid", Touid);
                formBodyBuilder1.add("message2", message2);
                RequestBody formBody1 = formBodyBuilder1.build();
                mBuilder.post(formBody1);
                LoggerEx.eLogText("Test", "callback AiId=" + AiId + ",message="+ selectMessage + ",touid="+ Touid+"message2"+message2);
                // 开始请求
                try {
                    // The call blocks this worker thread; any exception is printed and swallowed,
                    // so a failed report has no visible effect.
                    Response call_back = mOkHttpClient.newCall(mBuilder.build()).execute();
                    ResponseBody responseBody = call_back.body();
                    if (responseBody != null) {
                        // 使用try-with-resources确保InputStream被关闭
                        try (InputStream inputStream = responseBody.byteStream()) {
                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            // The body is read in 1024-byte chunks that are decoded one by one and
                            // only logged, so the response never changes any state.
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                // 处理读取的数据
                                String callback = new String(buffer, 0, bytesRead, Charset.defaultCharset());
                                LoggerEx.eLogText("callback", callback);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    // 初始化键盘类型的选择状态
    public void initKeyTypeView() {
        Integer inputMode = AppPrefs.Companion.getInstance().getInternal().getInputDefaultMode().getValue();
        if (inputMode == 4113) {
            binding.moreIvKey.setImageResource(com.valmetia.imemodule.R.drawable.selece_input_mode_py26);
            binding.moreIvValue.setText("切换:9键");
            AppPrefs.Companion.getInstance().getInternal().getInputDefaultMode().setValue(4113);
            KeyboardManager.Companion.getInstance().switchKeyboard(KeyboardManager.KeyboardType.QWERTY);
        }
        if (inputMode == 8209) {
            binding.moreIvKey.setImageResource(com.valmetia.imemodule.R.drawable.selece_input_mode_py9);
            binding.moreIvValue.setText("切换:26键");
            AppPrefs.Companion.getInstance().getInternal().getInputDefaultMode().setValue(8209);
            KeyboardManager.Companion.getInstance().switchKeyboard(KeyboardManager.KeyboardType.T9);
        }
    }
    /**
     * Wires moreClose, which hides the settings panel and shows the main helper panel; the
     * key-type handler relies on this listener.
     */
    public void moreTalk() {
        binding.moreClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                binding.moreSet.setVisibility(View.GONE);
                binding.talkMain.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Switches to the AI layout, records the mode, hides flagFour and flips flagThree; at 250 ms,
     * the middle of the 500 ms flip, it recolors the pasted text and enter button, and at 1000 ms
     * it shows flagFour again.
     */
    public void changeAnim(String type) {
        contollKey(false);
        talk_type = type;
        binding.flagFour.setVisibility(View.GONE);
        rotateViewWithObjectAnimator(binding.flagThree,type);

        // 延迟执行动画以模拟翻转过程
        binding.flagFour.postDelayed(new Runnable() {
            @Override
            public void run() {
                // "hi" gets the blue text color and background; every other type, such as "help",
                // gets the orange ones.
                if (type.equals("hi")){
                    binding.talkShowValue.setTextColor(Color.parseColor(color_hi_copy));
                    binding.talkValueEnter.setBackgroundResource(R.drawable.btn8_zt_bg_5f99f);
                }else {
                    binding.talkShowValue.setTextColor(Color.parseColor(color_help_copy));
                    binding.talkValueEnter.setBackgroundResource(R.drawable.btn8_zt_bg_fa8b2c);

                }

            }
        }, 250);

        binding.flagFour.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.flagFour.setVisibility(View.VISIBLE);

            }
        }, 1000);

    }


    /**
     * Animates rotationX from the view's z rotation through plus or minus 90 degrees back to 0
     * over 500 ms; with three evenly spaced values, "hi" reaches 90 degrees near 250 ms, when the
     * edge-on view hides the recolor done in changeAnim.
     */
    public void rotateViewWithObjectAnimator(View view,String type) {
        // 创建一个ObjectAnimator，指定要改变的属性、起始值、结束值以及动画时间
        float targetRotation = 0f;
        if (type.equals("hi")) {
            targetRotation = 90f; // 旋转到90度
        }else {
            targetRotation = -90f; // 旋转到-90度

        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationX", view.getRotation(), targetRotation,0f);
        animator.setDuration(500); // 设置动画持续时间为500毫秒
        animator.start(); // 开始动画
    }

    /**
     * Resets the paste prompt and flag, then wires listeners, adapters and panels and starts the
     * persona, VIP and prologue loads; setValueCopy runs right after the reset, so existing
     * clipboard text replaces the prompt at once, and initLogoClick last makes the typing keyboard
     * visible.
     */
    public void initView() {
        binding.talkShowValue.setText("+ 粘贴TA的话");
        isCopyPaste = false;
        setOnclick();
        moreTalk();
        setValueCopy();
        initRecycler();
        startTalk();
        initVipView();
        getKeyAIPrologue();
        setSkin();
        initLogoClick();

        // The id is read from preferences and written back unchanged.
        Touid = UserPreferences.getInstance().getTouid();
        UserPreferences.getInstance().setTouid(Touid);
    }

    /**
     * Refreshes HOT from stored user info and shows it, loads the skin image with key_bg as
     * placeholder only when the skin URL is not empty, then reloads the persona list;
     * onStartInputView runs this for every input session.
     */
    public void setSkin() {
        UserBean userInfo = UserPreferences.getInstance().getUserInfo();
        HOT = userInfo.getHot_per();
        binding.talkEnterVip.setText(HOT + "%");

        if (!userInfo.getSkin_url().isEmpty()) {
            LibGlideTool.loadImage(this, userInfo.getSkin_url(), binding.keyBgTheme, R.mipmap.key_bg);
        }
        getUserMyKeyboard();
    }

    /**
     * Registers the logo handler and clicks it at once, so each initView ends with the typing
     * keyboard shown and AiString cleared.
     */
    public void initLogoClick() {
        binding.keyLogo.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                LoggerEx.eLogText("logo切换输入法");
                contollKey(true);
                AiString = "";
            }
        });
        binding.keyLogo.performClick();
    }

    /**
     * true shows keyLayout and hides keyAiLayout, false does the opposite; is_soft_show makes
     * repeated calls with the same argument do nothing, for example two calls with false change
     * the views only once.
     */
    public void contollKey(boolean is) {
        if (is) {
            if (!is_soft_show) {
                is_soft_show = true;
                binding.keyAiLayout.setVisibility(View.GONE);
                binding.keyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (is_soft_show) {
                is_soft_show = false;
                binding.keyAiLayout.setVisibility(View.VISIBLE);
                binding.keyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads only the first clip item; text goes into talkShowValue, sets isCopyPaste and shakes
     * the view, while a URI item, an empty clip or a missing clipboard manager leaves the prompt
     * and flag as they were.
     */
    public void setValueCopy() {
        String str = "";
        ClipboardManager clipboard = InitSystemService.initClipboardManager();

        // 检查剪贴板是否有内容
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            LoggerEx.eLogText("剪贴板有内容");
            // 获取剪贴板中的数据
            ClipData clipData = clipboard.getPrimaryClip();

            // 检查剪贴板数据是否有效
            if (clipData != null && clipData.getItemCount() > 0) {
                // 获取第一项数据（通常剪贴板里只有一项数据）
                ClipData.Item item = clipData.getItemAt(0);

                // 检查剪贴板中的数据是文本、URI还是其他类型
                if (item.getText() != null) {
                    str = item.getText().toString();
                    // 处理文本内容
                    LoggerEx.eLogText("使用文本内容");
                    binding.talkShowValue.setText(str);

                    isCopyPaste = true;
                    animatorShake();
                } else if (item.getUri() != null) {
                    // URI 类型的内容不做处理
                }
            }
        } else {
            LoggerEx.eLogText("剪贴板为空");
        }
    }

    /**
     * The value path 0, 10, 0, -10, 0 pixels runs 200 ms and repeats 4 more times, five swings
     * over about one second; ending or cancelling sets translationX back to 0 so the text is not
     * left offset.
     */
    private void animatorShake() {
        // 创建动画
        ValueAnimator animator = ValueAnimator.ofFloat(0, 10f, 0f, -10f,0f);
        animator.setDuration(200); // 抖动持续200毫秒
        animator.setRepeatCount(4);
        // 创建动画
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            binding.talkShowValue.setTranslationX(value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //动画结束后把translationX重置为0，避免布局错乱
                binding.talkShowValue.setTranslationX(0);


            }

            @Override
            public void onAnimationCancel(Animator animator) {
                //动画取消时也把translationX重置为0
                binding.talkShowValue.setTranslationX(0);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // 启动动画
        animator.start();
    }


    /**
     * Builds the three-column persona grid and the vertical reply list; the spacing decoration is
     * added only when none exists because initView runs more than once and each run would add
     * another, while adapters are replaced on each run and get data later.
     */
    public void initRecycler() {
        mRecyclerView = binding.recycler;
        GridLayoutManager gridLayoutManager = new GridLayoutManager($.sAppContext, 3);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(5), 3));
        }
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MainLAdapter(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MainLAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MyKeyInfo res, MainLAdapter.SelectUserTypeH holder) {
                // The "add persona" item opens the shop page instead of starting a request.
                if (res.getType().equals("添加人设")) {
                    startPage("shop");
                    return;
                }
                String str = binding.talkShowValue.getText().toString();
                LoggerEx.eLogText("内容：=" + str);
                // A request needs pasted text: no paste yet, or an empty text field, shows a toast
                // and stops before any state changes.
                if (!isCopyPaste) {
                    ViewTool.showToastShort("请粘贴TA的话");
                    return;
                }
                if (TextUtils.isEmpty(str)) {
                    ViewTool.showToastShort("剪切板没有内容！");
                    return;
                }
                // Clicking remove empties the editor and clears AiId and selectMessage before
                // streamChat sets AiId for this request.
                binding.talkValueRemove.performClick();

                // The holder shows its loading state; streamChat restores its name and icon and
                // hides the loading view 200 ms after the stream ends.
                holder.loading();

                streamChat(str, res.getId() + "", holder.name, holder.icon, holder.loading);
            }
        });
        mRv = binding.rvContent;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL); // 设置为垂直滚动
        mRv.setLayoutManager(layoutManager);
        aiReplyAdapter = new AiReplyAdapter(aiReplyList);
        mRv.setAdapter(aiReplyAdapter);
        // Commits the reply with cursor position 1, leaving the cursor after the text, and keeps
        // it as selectMessage for the next send; if no connection exists nothing is committed, but
        // the panel still closes.
        aiReplyAdapter.setOnItemClickListener(new AiReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String res) {
                ic = getCurrentInputConnection();
                if (ic != null) {
                    ic.commitText(res, 1);
                    selectMessage = res;
                }

                if (isShowContent) {
                    binding.rlShowContent.setVisibility(View.GONE);
                    isShowContent = false;
                }
            }
        });
    }

    /**
     * 启动应用程序
     *
     * @param packageName
     */

    public static void doStartApplicationWithPackageName(String packageName, String filePath) {

        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        // An unknown package is logged and leaves packageinfo null, so the method returns without
        // starting anything.
        try {
            packageinfo = $.sAppContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        // Restricting the launcher query to this package yields its launchable activities; only
        // the first match is used.
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = $.sAppContext.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // An empty query result gives null, and nothing is started.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName2 = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            Bundle bundle = new Bundle();
            // The file path goes into a Bundle under "final_value", and that Bundle is itself
            // added as an extra under the same key, so the receiver reads the Bundle extra and
            // then its string.
            bundle.putString("final_value", filePath);
            intent.putExtra("final_value", bundle);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // A new task flag is needed because the activity is started from the application
            // context rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(packageName2, className);
            intent.setComponent(cn);
            $.sAppContext.startActivity(intent);
        }
    }


    /**
     * Scans installed packages, not processes, and returns true only when the named package is
     * installed, is not a system or updated system app, and is not in the stopped state; for
     * example a stopped user app gives false.
     */
    public static boolean $runningAppQ(String packageName) {
        // 检索所有已安装的App
        List<PackageInfo> packages = $.sAppContext.getPackageManager()
                .getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);

            // Keeps the part of the package name before any colon; a name without a colon is used
            // whole.
            final String runpName = packageInfo.packageName.split(":")[0];
            // 过滤掉系统APP
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            // 过滤掉系统APP
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                continue;
            }
            // 过滤掉已停止的APP
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                continue;
            }
            if (packageName.equals(runpName)) {
                LoggerEx.eLogText("正在运行 应用-------------:" + runpName);
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the persona list with the API token on an IO thread and handles the result on the main
     * thread; code 1 replaces keyValue_adapter and refreshes the grid, other codes show the server
     * message, and errors are only logged.
     */
    public void getUserMyKeyboard() {
        Map map_parma = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiService().getUserMyKeyboard(UserPreferences.getInstance().getApitoken(), map_parma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MyKeyRes res = (MyKeyRes) o;
                        if (res.getCode() == 1) {
                            keyValue_adapter.clear();
                            keyValue_adapter.addAll(res.getData());
                            finishLoadData();

                        } else {
                            ViewTool.showToastShort(res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });


    }


    /**
     * Hands the same list instance to the adapter and redraws the whole grid.
     */
    public void finishLoadData() {
        adapter.setDataList(keyValue_adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Stops with a toast when the stored token is empty; otherwise it starts the progress bar and
     * its 5-second timer, marks the user as used so the next window show offers a new
     * conversation, empties value_send_edit and records the persona id before streaming on a new
     * thread.
     */
    void streamChat(String str, String id, TextView name, ImageView icon, View loading) {
        if (UserPreferences.getInstance().getApitoken().equals("")) {
            ViewTool.showToastShort("用户已退出登录！无法使用LOVER键盘");
            return;
        }
        showProgressBar();
        UserPreferences.getInstance().setUserUsed(true);
        value_send_edit = "";
        AiId = id;
        new Thread(new Runnable() {

            @Override
            public void run() {
                LoggerEx.eLogText("streamChat Start ");
                OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                        .readTimeout(500, TimeUnit.SECONDS) // 设置读取超时时间
                        .writeTimeout(500, TimeUnit.SECONDS) // 设置写的超时时间
                        .connectTimeout(500, TimeUnit.SECONDS) // 设置连接超时时间
                        .build();
                Request.Builder mBuilder = new Request.Builder();
                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.scheme(com.eltalor.http.BHCValue.API_URL.scheme());
                builder.host(com.eltalor.http.BHCValue.API_URL.host());
                builder.port(com.eltalor.http.BHCValue.API_URL.port());
                builder.addEncodedPathSegments("/api/keyboard/get_message");
                // 构建HttpUrl
                HttpUrl httpUrl = builder.build();
                mBuilder.url(httpUrl);
                String apiToken = UserPreferences.getInstance().getApitoken();

                mBuilder.addHeader("token", apiToken);

                // 创建RequestBody - 使用FormBody
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                formBodyBuilder.add("id", id);
                formBodyBuilder.add("message", str);
                // For example talk_type "help" sends type "1", and "hi" sends "2".
                formBodyBuilder.add("type", talk_type.equals("help") ? "1" : "2");
                formBodyBuilder.add("hot", HOT + "");
                formBodyBuilder.add("msg_version", "2");
                formBodyBuilder.add("touid", Touid);
                LoggerEx.eLogText("=========", httpUrl.url().toString());
                LoggerEx.eLogText("touid=========", Touid);

                RequestBody formBody = formBodyBuilder.build();
                mBuilder.post(formBody);

                // 开始请求
                try {
                    Response call_back = mOkHttpClient.newCall(mBuilder.build()).execute();
                    ResponseBody responseBody = call_back.body();
                    if (responseBody != null) {
                        // 使用try-with-resources确保InputStream被关闭
                        try (InputStream inputStream = responseBody.byteStream()) {
                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            // The body is read in chunks of up to 1024 characters. A chunk that begins
                            // with "{" is treated as a JSON notice, not reply text. All other
                            // chunks are appended in order to value_send_edit, which was reset
                            // before the thread started.
                            InputStreamReader reader = new InputStreamReader(inputStream, Charset.defaultCharset());
                            char[] chars = new char[1024];
                            while ((bytesRead = reader.read(chars)) != -1) {
                                // 处理读取的数据
                                String callback = new String(chars, 0, bytesRead);
                                callback.replaceAll(" ", "");
                                LoggerEx.eLogText("streamChat1 inputStream.read " + callback);
                                // A chunk starting with "{" is parsed on the UI thread as
                                // BaseInfo; its message, or blank text when parsing fails or msg
                                // is null, shows in toastLayout for one second, after which
                                // vipMain appears and the toast hides.
                                if (callback.startsWith("{")) {
                                    LoggerEx.eLogText(" binding.vipMain.setVisibility(View.VISIBLE); ");
                                    binding.vipMain.post(new Runnable() {
                                        @Override
                                        public void run() {

                                            BaseInfo baseInfo = null;
                                            try {
                                                baseInfo = new Gson().fromJson(callback, BaseInfo.class);
                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            }
                                            String msg = baseInfo != null ? baseInfo.getMsg() : null;
                                            LoggerEx.eLogText("Msg:" + msg);
                                            binding.toastLayout.setVisibility(View.VISIBLE);
                                            if (msg != null) {
                                                binding.toast.setText(msg);
                                            } else {
                                                binding.toast.setText("");
                                            }
                                            binding.vipMain.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.vipMain.setVisibility(View.VISIBLE);
                                                    binding.toastLayout.setVisibility(View.GONE);
                                                }
                                            }, 1000);

                                        }
                                    });


                                } else {
                                    // Plain chunks are appended in arrival order; text is only
                                    // shown after the stream ends, through handleData.
                                    value_send_edit = value_send_edit + callback;
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LoggerEx.eLogText("streamChat End ");
                // hideProgressBar posts its view changes to vipMain, so calling it from this
                // worker thread still updates the views on the UI thread.
                hideProgressBar();
                LoggerEx.eLogText("streamChat end", "str=" + value_send_edit);

                // Runs once the stream has ended or failed; an empty accumulation shows no
                // choices.
                handleData(value_send_edit, name);


                // Restores the persona cell 200 ms later on the UI thread through the name view's
                // queue.
                name.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        name.setVisibility(View.VISIBLE);
                        icon.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);

                    }
                }, 200);

            }
        }).start();
    }

    /**
     * Ignores empty text; otherwise, 200 ms later on the UI thread, it replaces aiReplyList with
     * the split parts, refreshes the list and shows the choice panel.
     */
    private void handleData(String value_send_edit2, TextView name) {
        if (!TextUtils.isEmpty(value_send_edit2)) {

            name.postDelayed(new Runnable() {
                @Override
                public void run() {
                    aiReplyList.clear();
                    aiReplyList.addAll(splitStringByDoubleNewLine(value_send_edit2));
                    aiReplyAdapter.notifyDataSetChanged();
                    binding.rlShowContent.setVisibility(View.VISIBLE);
                    isShowContent = true;
                }
            }, 200);
        }
    }

    /**
     * Splits on ">>>>" when present, for example "A>>>>B\n\n\nC" gives ["A", "B\nC"] after
     * trimming and collapsing newline runs; text without the delimiter but with newlines is split
     * per line, so "A\nB" gives ["A", "B"], and empty parts are dropped.
     */
    private static List<String> splitStringByDoubleNewLine(String value_send_edit2) {
        LoggerEx.eLogText("Test", value_send_edit2);
        // 检查输入是否为null或空字符串
        if (value_send_edit2 == null || value_send_edit2.isEmpty()) {
            System.out.println("待分割字符串为空，返回空列表"); // 控制台日志
            return Collections.emptyList();
        }

        List<String> LIST = new ArrayList<>();
        String DELIMITER = ">>>>";
        // 分割字符串
        String[] parts = value_send_edit2.split(DELIMITER);
        // 如果没有找到>>>>且只有一段，就按换行切割
        if (value_send_edit2.contains(DELIMITER)) {
        }else  if (value_send_edit2.contains("\n") && parts.length==1) {
            parts = value_send_edit2.split("\n");
        }
        LIST = Arrays.stream(parts)
                .map(String::trim)
                .map(s -> s.replaceAll("\\n+", "\n"))
                .filter(s -> !s.isEmpty())
                .collect(Collectors.toList());

        return LIST;
    }

    /**
     * Wires the VIP panel: close hides it, enter opens the vip page, and choosing a plan stores
     * its id in orderId; the plan grid gets its spacing decoration only once, then getVipList
     * loads the plans.
     */
    public void initVipView() {
        binding.vipClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);

                binding.vipMain.setVisibility(View.GONE);
            }
        });


        binding.vipEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                startPage("vip");

            }
        });

        mRecyclerVip = binding.recyclerVip;
        GridLayoutManager gridLayoutManager = new GridLayoutManager($.sAppContext, 3);
        mRecyclerVip.setLayoutManager(gridLayoutManager);
        if (mRecyclerVip.getItemDecorationCount() == 0) {
            mRecyclerVip.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(5), 3));
        }
        adapterVip = new AdapterVip(mRecyclerVip.getContext());
        mRecyclerVip.setAdapter(adapterVip);
        adapterVip.setOnItemClickListener(new AdapterVip.OnItemClickListener() {
            @Override
            public void onItemClick(VipBean res, AdapterVip.VipItemTypeH holder) {
                // The chosen plan id is stored as a string, for example id 3 becomes "3".
                orderId = String.valueOf(res.getId());
            }
        });
        getVipList();


    }

    public String orderId = "";

    /**
     * Same flow as getUserMyKeyboard with an extra pop=0 parameter, except that a network error
     * also shows a short toast.
     */
    public void getVipList() {

        Map map_parma = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map_parma.put("pop", 0);

        RetrofitHelper.appApiPlayService().getVipList(UserPreferences.getInstance().getApitoken(), map_parma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        VipRes res = (VipRes) o;
                        if (res.getCode() == 1) {
                            vip_list_data.clear();
                            vip_list_data.addAll(res.getData());

                            adapterVip.setDataList(vip_list_data);
                            adapterVip.notifyDataSetChanged();
                        } else {
                            ViewTool.showToastShort(res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });


    }

    /**
     * Close returns to the main helper panel; remove clears all text around the cursor without
     * touching AiId or selectMessage; send finishes composing and performs the send action without
     * sending any callback.
     */
    public void startTalk() {
        binding.startTalkClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                binding.startTalkMain.setVisibility(View.GONE);
                binding.talkMain.setVisibility(View.VISIBLE);

            }
        });
        binding.startTalkRemove.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                ic = getCurrentInputConnection();
                if (ic != null) {
                    CharSequence before = ic.getTextBeforeCursor(Integer.MAX_VALUE / 3, 0);
                    CharSequence after = ic.getTextAfterCursor(Integer.MAX_VALUE / 3, 0);
                    int chartopos = before == null ? 0 : before.length();
                    int charafterpos = after == null ? 0 : after.length();
                    ic.deleteSurroundingText(chartopos, charafterpos);
                }

            }
        });
        binding.startTalkSend.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                ic = getCurrentInputConnection();
                if (ic != null) {
                    ic.finishComposingText();// 结束组合文本
                    LoggerEx.eLogText("发送输入框文本到提交");
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                }
            }
        });


    }

    /**
     * Sets the banner's page indicator images and the factory that turns each girdlist page into a
     * grid item view; tapping an entry reads the HomeGridItem extra "final_obj" and starts
     * streamChatTalk with its lmid.
     */
    public void addHeadViewM(int listSize) {
        centerbannerView = binding.homeBanner;
        centerbannerView.setPointsRes(R.mipmap.key_paint_sel, R.mipmap.key_paint_nor, 10, 3);
        centerbannerView.setItemViewCreate(new BannerGirdView.ItemViewCreate() {
            @Override
            public View oneItemCreate(Object object) {
                List<ProloBean> list = (List<ProloBean>) object;
                GirdBannerItemView GirdBannerItemView = new GirdBannerItemView(centerbannerView.getContext(),
                        R.layout.home_head_module_item);
                GirdBannerItemView.attachEntityHomePageF(list);
                GirdBannerItemView.setOnTalk(new GirdBannerItemView.OnTalk() {
                    @Override
                    public void tlak(Intent intent) {
                        HomeGridItem logo = intent.getParcelableExtra("final_obj");
                        streamChatTalk(logo.getLmid() + "");
                    }
                });


                return GirdBannerItemView;
            }
        });
    }

    public void subPage(List<ProloBean> proloBeanList) {
        //分割处理
        List<ProloBean> newList = new ArrayList<>();
        // Lists of at most NUM_PAGE_MAX items, 9 or fewer with the default, are kept whole; for
        // longer lists, false for is_page_module keeps the first eight and adds a blank ProloBean
        // as the ninth entry.
        if (proloBeanList.size() < NUM_PAGE_MAX + 1) {
            newList.addAll(proloBeanList);
        } else {
            if (is_page_module) {
                newList.addAll(proloBeanList);
            } else {
                newList = proloBeanList.subList(0, NUM_PAGE_MAX - 1);
                newList.add(new ProloBean());
            }
        }

        int pagesize = 0;
        // Page count rounds up: 18 items give 18 / 9 = 2 pages, 20 items give 20 / 9 + 1 = 3
        // pages, and an empty list gives 0 pages and no girdlist entries.
        if (newList.size() % NUM_PAGE_MAX == 0) {
            pagesize = newList.size() / NUM_PAGE_MAX;
        } else {
            pagesize = (newList.size() / NUM_PAGE_MAX) + 1;
        }

        for (int i = 0; i < pagesize; i++) {
            if (is_page_module) {
            } else {
                // With paging off only page 0 is built, so the banner shows a single page.
                if (i != 0) {
                    continue;
                }
            }

            List<ProloBean> list = new ArrayList<>();

            // Page i takes items from index 9 * i up to but not including 9 * i + 9, stopping at
            // the list end, so page 2 of 20 items holds indexes 18 and 19.
            for (int j = 0; j < NUM_PAGE_MAX; j++) {
                if (NUM_PAGE_MAX * i + j < newList.size()) {
                    list.add(newList.get(NUM_PAGE_MAX * i + j));
                }
            }

            girdlist.add(list);
        }
        LoggerEx.eLogText("girdlist.size():" + girdlist.size());

    }

    public List<ProloBean> proloBeanList = new ArrayList<>();

    /**
     * Sends an empty parameter map; on code 1 it replaces the prologue list, rebuilds girdlist,
     * configures the banner and builds it, in that order because build reads girdlist and
     * centerbannerView is only assigned by addHeadViewM.
     */
    public void getKeyAIPrologue() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();

        RetrofitHelper.appApiService().getKeyAIPrologue(UserPreferences.getInstance().getApitoken(), stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ProloRes res = (ProloRes) o;
                        if (res.getCode() == 1) {
                            proloBeanList.clear();
                            proloBeanList.addAll(res.getData());
                            girdlist.clear();
                            subPage(proloBeanList);
                            addHeadViewM(proloBeanList.size());
                            centerbannerView.build(girdlist);


                        } else {
                            ViewTool.showToastShort(res.getMsg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Same guard and progress handling as streamChat, but it posts only the prologue id and does
     * not empty value_send_edit; each plain chunk is committed to the editor as it arrives, so the
     * text appears as it streams.
     */
    void streamChatTalk(String id) {
        if (UserPreferences.getInstance().getApitoken().equals("")) {
            ViewTool.showToastShort("用户已退出登录！无法使用LOVER键盘");
            return;
        }
        showProgressBar();
        UserPreferences.getInstance().setUserUsed(true);
        LoggerEx.eLogText("id:" + id);

        new Thread(new Runnable() {

            @Override
            public void run() {
                LoggerEx.eLogText("streamChat Start ");
                OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                        .readTimeout(500, TimeUnit.SECONDS) // 设置读取超时时间
                        .writeTimeout(500, TimeUnit.SECONDS) // 设置写的超时时间
                        .connectTimeout(500, TimeUnit.SECONDS) // 设置连接超时时间
                        .build();
                Request.Builder mBuilder = new Request.Builder();
                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.scheme(com.eltalor.http.BHCValue.API_URL.scheme());
                builder.host(com.eltalor.http.BHCValue.API_URL.host());
                builder.port(com.eltalor.http.BHCValue.API_URL.port());
                builder.addEncodedPathSegments("/api/keyboard/start_message");
                // 构建HttpUrl
                HttpUrl httpUrl = builder.build();
                mBuilder.url(httpUrl);
                String apiToken = UserPreferences.getInstance().getApitoken();

                mBuilder.addHeader("token", apiToken);

                // 创建RequestBody - 使用FormBody
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                formBodyBuilder.add("id", id);
                RequestBody formBody = formBodyBuilder.build();
                mBuilder.post(formBody);
                LoggerEx.eLogText("=========", httpUrl.url().toString());
                // 开始请求
                try {
                    Response call_back = mOkHttpClient.newCall(mBuilder.build()).execute();
                    ResponseBody responseBody = call_back.body();
                    LoggerEx.eLogText("streamChat responseBody 1");
                    if (responseBody != null) {
                        // 使用try-with-resources确保InputStream被关闭
                        try (InputStream inputStream = responseBody.byteStream()) {
                            InputStreamReader reader = new InputStreamReader(inputStream, Charset.defaultCharset());
                            char[] chars = new char[1024];
                            int bytesRead;
                            while ((bytesRead = reader.read(chars)) != -1) {
                                // The spinner is hidden as soon as the first chunk arrives, and
                                // again after the loop ends.
                                hideProgressBar();
                                // 处理读取的数据
                                String callback = new String(chars, 0, bytesRead);
                                callback.replaceAll(" ", "");
                                LoggerEx.eLogText("streamChat inputStream.read " + callback);
                                // A JSON chunk only triggers a toast on the UI thread; it is
                                // neither appended nor committed.
                                if (callback.startsWith("{")) {
                                    LoggerEx.eLogText(" binding.vipMain.setVisibility(View.VISIBLE); ");
                                    binding.vipMain.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ViewTool.showToastShort("成为Vip 不限次数！ ");
                                        }
                                    });


                                } else {
                                    value_send_edit = value_send_edit + callback;
                                    ic = getCurrentInputConnection();
                                    if (ic != null) {
                                        ic.commitText(callback, 1);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            LoggerEx.eLogText("streamChat responseBody 2");
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    LoggerEx.eLogText("streamChat responseBody 3");
                    e.printStackTrace();
                }
                LoggerEx.eLogText("streamChat End ");
                hideProgressBar();
            }
        }).start();
    }

    /**
     * When not logged in it opens the "main" page, which also hides the keyboard, and returns
     * false.
     */
    public boolean isLogin() {
        if (App.getInstance().isLogin()) {
            return true;
        }
        startPage("main");
        return false;
    }

    /**
     * A logged-in user with a positive expiry value counts as VIP; otherwise isTestUser decides
     * and consumes one free try, and logged-out users get false after the login page opens.
     */
    public boolean isVip() {

        if (isLogin()) {
            UserBean userInfo = UserPreferences.getInstance().getUserInfo();
            LoggerEx.eLogText("userBean.getExpires_date():" + userInfo.getExpires_date());
            if (userInfo.getExpires_date() > 0) {
                return true;
            } else {
                return isTestUser();
            }
        } else {
            return false;

        }

    }

    /**
     * A stored count below 0 shows the VIP panel and returns false; otherwise it saves count minus
     * one and returns true, so a stored 0 becomes -1 with true, and the next call returns false,
     * giving N + 1 successes for a stored N.
     */
    public boolean isTestUser() {

        int testCount = UserPreferences.getInstance().getTestCount();
        if (testCount < 0) {
            binding.vipMain.setVisibility(View.VISIBLE);
            return false;

        } else {
            testCount--;
            UserPreferences.getInstance().saveTestCount(testCount);
            LoggerEx.eLogText("免费次数:" + testCount);
            return true;
        }

    }

    /**
     * Hides the keyboard with no flags before handing the page key to LoverUtils together with
     * this service.
     */
    public void startPage(String url) {
        requestHideSelf(0);
        LoverUtils.openAutoStartSettingsForManufacturer(this, url);
    }

    /**
     * Must be called on a thread with a Looper, since getInstance may create the CountDownTimer
     * here; streamChat and streamChatTalk call it from click handlers on the UI thread.
     */
    public void showProgressBar() {
        getInstance().start();
        binding.progressbar.setVisibility(View.VISIBLE);
    }
    /**
     * Posts to vipMain so worker threads can call it; cancelling and clearing the timer means its
     * onFinish will not hide the bar a second time.
     */
    public void hideProgressBar() {
        binding.vipMain.post(new Runnable() {
            @Override
            public void run() {
                binding.progressbar.setVisibility(View.GONE);
                if (mycount != null) {
                    mycount.cancel();
                    mycount = null;
                }
            }
        });

    }
    /**
     * Lazily builds a 5000 ms timer ticking every 1000 ms and returns the same instance until
     * hideProgressBar clears it.
     */
    public MyCountDownTimer getInstance() {
        if (mycount == null) {
            mycount = new MyCountDownTimer(5 * 1000, 1 * 1000);
        }
        return mycount;
    }

    @Override
    public void onStartInput(EditorInfo info, boolean restarting) {
        super.onStartInput(info, restarting);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (rootView != null) {
            rootView.post(() -> {
            });
        }
    }


    /**
     * Each input session hides the candidates view, refreshes skin and persona list, and forwards
     * the editor info to the keyboard view.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        int i = info.imeOptions;
        setCandidatesViewShown(false);
        LoggerEx.eLogText("onStartInputView");
        setSkin();
        mInputView.onStartInputView(info, restarting);
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
    }

    @Override
    public void onFinishCandidatesView(boolean finishingInput) {
        super.onFinishCandidatesView(finishingInput);

    }

    /**
     * Completions are ignored outside fullscreen mode; in fullscreen only their count is read.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (!isFullscreenMode()) {
            return;
        }

        if (completions != null) {
            int length = completions.length;
        }
    }

    /**
     * A positive resource id shows that status icon; 0 or a negative id hides it.
     */
    private void updateIcon(int iconResId) {
        if (iconResId > 0) {
            showStatusIcon(iconResId);
        } else {
            hideStatusIcon();
        }
    }

    @Override
    public void requestHideSelf(int flags) {
        super.requestHideSelf(flags);
    }

    /**
     * The keyboard module reports AI layout visibility here, and flagOne follows it.
     */
    @Override
    public void onHideAiLayout(boolean isShow) {
        super.onHideAiLayout(isShow);
        if (isShow) {
            showSettingFlag();
        } else {
            hideSettingFlag();

        }
    }

    public void showSettingFlag() {
        binding.flagOne.setVisibility(View.VISIBLE);
    }

    public void hideSettingFlag() {
        binding.flagOne.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard view returns to its idle state once the service itself has been torn down.
        mInputView.resetToIdleState();

    }
    /**
     * Starts true so the first show resets session state; onWindowHidden sets it back, so repeated
     * show events without a hide do not reset anything.
     */
    public boolean ishidden = true;
    @Override
    public void onWindowShown() {
        super.onWindowShown();
        if (ishidden) {
            LoggerEx.eLogText("===显示键盘：");
            // A new show hides old reply choices, clears the chosen reply and persona id, puts the
            // paste prompt back and restores the keyboard mode.
            binding.rlShowContent.setVisibility(View.GONE);
            isShowContent = false;
            ishidden = false;

            // 恢复输入法键盘PY状态
            initKeyTypeView();

            AiId = "";
            selectMessage = "";
            // Replays the last chosen helper mode so colors and layout match it; after a logo
            // click AiString is empty and nothing is replayed.
            if (!TextUtils.isEmpty(AiString))
                changeAnim(AiString);
            binding.talkShowValue.setText("+ 粘贴TA的话");
            isCopyPaste = false;
            // Set by streamChat, this flag makes the prompt ask whether to begin a new
            // conversation; yes saves a new random Touid, no keeps the old one, and both clear the
            // flag so the prompt appears once per use.
            if (UserPreferences.getInstance().getUserUsed()) {
                binding.rlIsNew.setVisibility(View.VISIBLE);

                binding.tvNo.setOnClickListener(v -> {
                    binding.rlIsNew.setVisibility(View.GONE);
                    LoggerEx.eLogText("===显示键盘==否===");
                    UserPreferences.getInstance().setUserUsed(false);

                });
                binding.tvYes.setOnClickListener(v -> {
                    Touid = UUID.randomUUID().toString();
                    binding.rlIsNew.setVisibility(View.GONE);
                    LoggerEx.eLogText("===显示键盘==是===" + Touid);
                    UserPreferences.getInstance().setUserUsed(false);
                    UserPreferences.getInstance().setTouid(Touid);

                });
            }
        }

    }

    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
        LoggerEx.eLogText("键盘已隐藏");
        ishidden = true;

    }

    /**
     * Opens the server-provided link with a view intent; errors from the request are only logged.
     */
    private void getLinkAndSkip() {
        RetrofitHelper.appApiService().getSkipLink(UserPreferences.getInstance().getApitoken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        SkipLinkBean res = (SkipLinkBean) object;
                        String data = res.getData();
                        LoggerEx.eLogText("LLLINK", "URL=" + data);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 在Service中启动Activity，需要设置Flags
                        startActivity(intent);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

    }
    public void showDialogContent(String content){

    }
    /**
     * 定义一个继承CountDownTimer的类，用来实现定时器的功能，倒计时结束时隐藏进度条
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            // The outer class creates it with 5000 ms total and 1000 ms ticks; ticks do nothing.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * 倒计时结束时，会回调这个方法
         */
        @Override
        public void onFinish() {

            // Hides the progress bar when the full period passes without a hide, so the spinner
            // stays at most about five seconds even if the stream is still running.
            hideProgressBar();
        }
    }

}
