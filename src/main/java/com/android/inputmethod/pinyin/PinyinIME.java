/*
 * Runs a Pinyin input method service that also hosts an AI reply panel, persona and membership
 * grids, and shortcuts that open the app's own screens. Hardware and soft-keyboard keys enter
 * through processKey or responseSoftKeyEvent and are routed by mImeState to a handler for each
 * state. Those handlers edit mDecInfo, which asks the bound decoder service for candidates, and
 * then call chooseAndUpdate and showCandidateWindow to move between states and redraw. The panel
 * side reads the clipboard, posts it with a persona id on a worker thread, and commits the
 * streamed reply into the editor through the shared ic field. onCreate must run first so the
 * decoder binding, the gesture detectors and Settings exist; onCreateInputView then builds
 * binding, and every panel, grid and progress method needs binding.
 */
package com.android.inputmethod.pinyin;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galrovex.lover.GirdBannerItemView;
import com.galrovex.lover.HomeGridItem;
import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.cus.ActivityCusMain;
import com.galrovex.loverkeyboard.customized.ActivityCustomScale;
import com.galrovex.loverkeyboard.databinding.MethodLayoutBinding;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyShow;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyTheme;
import com.galrovex.loverkeyboard.shop.ActivityShopMain;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;
import com.eltalor.convert.ConvertToNum;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.app.MyKeyRes;
import com.eltalor.http.module.app.ProloRes;
import com.eltalor.http.module.app.VipRes;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.http.module.bean.ProloBean;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.http.module.bean.VipBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.manufacturer.ManufacturerUtil;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.system.InitSystemService;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.view.bannergird.BannerGirdView;
import com.google.gson.Gson;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The service keeps two kinds of state side by side: the IME state machine (mImeState, mDecInfo,
 * the candidate and composing views) and the panel UI reached through binding. Network callbacks
 * and worker threads touch the panel fields, while key handling touches only the IME fields and
 * the editor.
 */
public class PinyinIME extends InputMethodService {

    /**
     * Chinese IME.
     */
    static final String TAG = "PinyinIME";

    /**
     * If delete one character by faking key event.
     */
    private static final boolean SIMULATE_KEY_DELETE = true;

    /**
     * processKey, processFunctionKeys and responseSoftKeyEvent all ask this switcher for the
     * current language and keyboard. Its answer decides whether a key goes to the English
     * processor, to the Chinese state handlers, or is committed as a plain character.
     */
    private InputModeSwitcher mInputModeSwitcher;
    /**
     * Taken from binding in onCreateInputView and null before that, which is why the
     * candidate-window helpers check it before toggling candidate mode.
     */
    private SkbContainer mSkbContainer;

    /**
     * Also taken from binding in onCreateInputView. The paging, highlight and showCandidates calls
     * in the key handlers assume the input view already exists.
     */
    private CandidatesContainer mCandidatesContainer;

    // Floating window showing the composing view.
    private PopupWindow mFloatingWindow;

    // The timer to delay the update of the composing view.
    private PopupTimer mFloatingWindowTimer = new PopupTimer();

    // The floating container which contains the composing view.
    private LinearLayout mFloatingContainer;

    // Used to notify the input method when the user touch a candidate.
    private ChoiceNotifier mChoiceNotifier;

    // Gesture detecotrs.
    private OnGestureListener mGestureListenerSkb;
    /**
     * Built with respGestures=false, so it still classifies swipes on the soft keyboard and
     * reports them as consumed, but never pages candidates.
     */
    private GestureDetector mGestureDetectorSkb;
    private OnGestureListener mGestureListenerCandidates;
    /**
     * Built with respGestures=true, so a horizontal swipe over the candidates pages them forward
     * or back through onDirectionGesture.
     */
    private GestureDetector mGestureDetectorCandidates;

    private AlertDialog mOptionsDialog;

    // Object used to bind to the remote service.
    private PinyinDecoderServiceConnection mPinyinDecoderServiceConnection;

    /**
     * A singleton fetched first in onCreate. needDebug() gates every debug log, and
     * onConfigurationChanged keeps it in step with the device configuration.
     */
    private Environment mEnvironment;
    private EnglishInputProcessor mImEn;
    // Decoding information, including p.y. string, decoding result,etc.
    private DecodingInfo mDecInfo = new DecodingInfo();

    /**
     * Set in onCreateCandidatesView as the first child of mFloatingContainer. updateComposingText
     * uses it without a null check, so the candidates view must be created before any state change
     * that updates the composing text.
     */
    private ComposingView mComposingView;

    // Current IME state.
    private ImeState mImeState = ImeState.STATE_IDLE;

    /**
     * Order matters here. The environment is read before super.onCreate so needDebug can gate the
     * first log. The decoder service is then bound asynchronously, and mDecInfo can only decode
     * after onServiceConnected has stored the binder.
     */
    @Override
    public void onCreate() {
        mEnvironment = Environment.getInstance();
        if (mEnvironment.needDebug()) {
            Log.d(TAG, "onCreate.");
        }

        super.onCreate();
        startPinyinDecoderService();

        mImEn = new EnglishInputProcessor();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Creates the Settings singleton from the default shared preferences.
        // Settings.getPrediction reads it later, and onDestroy releases it.
        Settings.getInstance(sp);

        mInputModeSwitcher = new InputModeSwitcher(this);
        mChoiceNotifier = new ChoiceNotifier(this);
        mGestureListenerSkb = new OnGestureListener(false);
        mGestureListenerCandidates = new OnGestureListener(true);
        mGestureDetectorSkb = new GestureDetector(this, mGestureListenerSkb);
        mGestureDetectorCandidates = new GestureDetector(this,
                mGestureListenerCandidates);
        // Applies the starting configuration the same way a later rotation would through
        // onConfigurationChanged.
        mEnvironment.onConfigurationChanged(getResources().getConfiguration(), this);
    }

    /**
     * Hex colour strings for the "hi" and "help" modes. changeAnim parses them with
     * Color.parseColor each time it recolours the pasted text and the enter button.
     */
    public String color_hi_copy = "#5F99FF";
    public String color_help_copy = "#FA8B2C";

    /**
     * Generated view binding for the whole keyboard layout. It stays null until onCreateInputView,
     * so every method that touches a binding view needs the input view to have been created.
     */
    MethodLayoutBinding binding;

    /**
     * Inflates the binding and then wires panel listeners and starts network loads in initView
     * before the soft keyboard container is configured. The loads answer later on the main thread,
     * so the adapters and banner created in initView exist by then.
     */
    @Override
    public View onCreateInputView() {
        binding = MethodLayoutBinding.inflate(
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        initView(binding.getRoot());

        // Captured here, but each click handler and streaming loop fetches
        // getCurrentInputConnection again before use, because the editor can change between
        // sessions.
        ic = getCurrentInputConnection();

        if (mEnvironment.needDebug()) {
            Log.d(TAG, "onCreateInputView.");
        }

        mSkbContainer = binding.skpLayout;
        mSkbContainer.setService(this);
        mSkbContainer.setInputModeSwitcher(mInputModeSwitcher);
        mSkbContainer.setGestureDetector(mGestureDetectorSkb);
        mCandidatesContainer = binding.candidatesContainer;
        mCandidatesContainer.initialize(getApplicationContext(),
                mChoiceNotifier, mGestureDetectorCandidates);

        return binding.getRoot();
    }

    /**
     * showCandidateWindow calls this when there is no composing text, so flagOne shows only while
     * nothing is being composed.
     */
    public void showSettingFlag() {
        binding.flagOne.setVisibility(View.VISIBLE);
    }

    public void hideSettingFlag() {
        binding.flagOne.setVisibility(View.GONE);
    }

    /**
     * Hiding the window also hides the progress bar and cancels its countdown, so a spinner does
     * not survive until the keyboard is shown again.
     */
    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
        onKeyboardHidden();
    }

    private void onKeyboardHidden() {
        LoggerEx.eLogText("键盘已隐藏");
        hideProgressBar();
    }

    /**
     * Undoes onCreate: it unbinds the connection that startPinyinDecoderService created and
     * releases the Settings singleton.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "onDestroy.");
        }
        unbindService(mPinyinDecoderServiceConnection);
        Settings.releaseInstance();
    }

    /**
     * Wires the top panel buttons once per inflated view. Most use NoFastClickListener, whose
     * fastClick is overridden and calls super first. The two delete buttons use a plain
     * OnClickListener instead.
     */
    public void setOnclick() {
        binding.talkValueSend.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                ic = getCurrentInputConnection();
                if (ic != null) {
                    // Finishing the composing region first turns any pending composing text into
                    // plain text, so the editor's send action sees the full message.
                    ic.finishComposingText();
                    LoggerEx.eLogText("发送输入框文本到提交");
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                }
            }
        });

        binding.talkValueEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                LoggerEx.eLogText("talkValueEnter");
                setValueCopy();
            }
        });

        binding.talkValueClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ic = getCurrentInputConnection();
                if (ic != null) {
                    // Deletes one character before the cursor and nothing after it.
                    ic.deleteSurroundingText(1, 0);
                }
            }
        });

        binding.talkValueRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ic = getCurrentInputConnection();
                if (ic != null) {
                    // Reads as much text as the editor returns on each side of the cursor, using a
                    // very large limit. A null result counts as zero, so 5 characters before and 3
                    // after give deleteSurroundingText(5, 3), which empties the field.
                    CharSequence textBefore = ic.getTextBeforeCursor(Integer.MAX_VALUE / 3, 0);
                    CharSequence textAfter = ic.getTextAfterCursor(Integer.MAX_VALUE / 3, 0);
                    int lengthBefore = textBefore == null ? 0 : textBefore.length();
                    int lengthAfter = textAfter == null ? 0 : textAfter.length();
                    ic.deleteSurroundingText(lengthBefore, lengthAfter);
                }
            }
        });

        binding.talkEnterVip.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // The panel hides the window first and then startPage, which also calls
                // requestHideSelf, opens the intimacy-scale screen mapped to "lover".
                hideWindow();
                startPage("lover");
            }
        });

        // Maps the checked radio button to a reply mode through changeAnim. clearCheck in
        // contollKey(true) fires this listener with -1, which matches neither id and does nothing.
        binding.layoutFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.main_set_checked_help) {
                    LoggerEx.eLogText("帮你回");
                    changeAnim("help");
                }
                if (checkedId == R.id.main_set_checked_hi) {
                    LoggerEx.eLogText("超会说");
                    changeAnim("hi");
                }
            }
        });

        binding.talkEnterHi.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Swaps the main talk panel for the start-talk panel. startTalkClose in startTalk
                // swaps them back.
                binding.startTalkMain.setVisibility(View.VISIBLE);
                binding.talkMain.setVisibility(View.GONE);
            }
        });

        binding.talkEnterMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Shows the "more" settings panel in place of talkMain. moreClose, wired in
                // moreTalk, restores it.
                binding.moreSet.setVisibility(View.VISIBLE);
                binding.talkMain.setVisibility(View.GONE);
            }
        });

        binding.one.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                hideWindow();
                // The five shortcut buttons map to the keys "skin", "shop", "key", "cus" and
                // "vip". startActivity(String) turns each key into its screen.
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

    }

    /**
     * Sends an Enter down/up pair with the Ctrl meta state set. The up event is stamped 50 ms
     * after the down, and both share the same down time. The composing region is then finished.
     */
    private void sendPhysicalEnterKey(InputConnection ic) {
        long eventTime = SystemClock.uptimeMillis();
        KeyEvent enterDown = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, KeyEvent.META_CTRL_ON, -1, 0, KeyEvent.FLAG_FROM_SYSTEM);
        KeyEvent enterUp = new KeyEvent(eventTime, eventTime + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, KeyEvent.META_CTRL_ON, -1, 0, KeyEvent.FLAG_FROM_SYSTEM);
        ic.sendKeyEvent(enterDown);
        ic.sendKeyEvent(enterUp);
        ic.finishComposingText();
    }

    /**
     * Same Enter pair as sendPhysicalEnterKey, but with both Ctrl and Shift meta states and
     * without finishing the composing text.
     */
    private void sendWeChatEnterKey(InputConnection ic) {
        long eventTime = SystemClock.uptimeMillis();
        KeyEvent enterDown = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, -1, 0, KeyEvent.FLAG_FROM_SYSTEM);
        KeyEvent enterUp = new KeyEvent(eventTime, eventTime + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, -1, 0, KeyEvent.FLAG_FROM_SYSTEM);
        ic.sendKeyEvent(enterDown);
        ic.sendKeyEvent(enterUp);
    }

    /**
     * The counterpart of talkEnterMore: closing the "more" panel hides it and brings talkMain
     * back.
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
     * Holds "hi" or "help", set by changeAnim. streamChat sends type "1" for "help" and "2" for
     * any other value. initView replaces the initial "hi" with "help".
     */
    public String talk_type = "hi";

    /**
     * Returns to the AI layout, stores the mode and starts the flip animation on flagThree. At 250
     * ms, about halfway through the 500 ms flip, it recolours the pasted text and the enter
     * button. flagFour is hidden until 1000 ms. Both delays are posted on flagFour, so quick
     * repeated calls queue runnables that each apply their own type.
     */
    public void changeAnim(String type) {
        contollKey(false);
        talk_type = type;
        binding.flagFour.setVisibility(View.GONE);
        this.rotateViewWithObjectAnimator(binding.flagThree, type);
        binding.flagFour.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type.equals("hi")) {
                    binding.talkShowValue.setTextColor(Color.parseColor(color_hi_copy));
                    ViewTool.alterBSDSColor(binding.talkValueEnter, Color.parseColor(color_hi_copy));
                } else {
                    binding.talkShowValue.setTextColor(Color.parseColor(color_help_copy));
                    ViewTool.alterBSDSColor(binding.talkValueEnter, Color.parseColor(color_help_copy));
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

    public void rotateViewWithObjectAnimator(View flagThree, String type) {
        // "hi" flips to 90 degrees and any other type to -90. The animator runs rotationX from the
        // value of getRotation() through the target and back to 0, so the view ends flat.
        float targetRotation = type.equals("hi") ? 90f : -90f; // 目标旋转角度

        // 创建一个 ObjectAnimator 实例，并设置属性动画的目标属性和值
        ObjectAnimator animator = ObjectAnimator.ofFloat(flagThree, "rotationX", flagThree.getRotation(), targetRotation, 0);

        // 设置动画的持续时间（以毫秒为单位）
        animator.setDuration(500);

        animator.start();
    }

    /**
     * 初始化一些 点击事件
     *
     * @param method_main
     */
    public void initView(View method_main) {
        // The placeholder text is set before setValueCopy, so clipboard text replaces it when
        // present. initRecycler and initVipView create the adapters that the later network
        // callbacks fill. changeAnim("help") sets the starting reply mode.
        binding.talkShowValue.setText("＋粘贴TA的话");
        setOnclick();
        moreTalk();
        setValueCopy();
        initRecycler();
        startTalk();
        initVipView();
        getKeyAIPrologue();
        changeAnim("help");
        setSkin();
        initLogo();
    }

    /**
     * Refreshes the heat value shown as "N%" and stored in HOT for the next request. It loads the
     * skin image only when the stored URL is not empty. It then reloads the persona list, and it
     * runs both from initView and from onStartInputView.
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
     * Tapping the logo switches from the AI panel to the soft keyboard layout.
     */
    public void initLogo() {
        binding.keyLogo.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                LoggerEx.eLogText("logo却换输入法");
                contollKey(true);
            }
        });
    }

    /**
     * Records which of the two layouts is visible, so contollKey only swaps visibility when the
     * requested layout differs.
     */
    boolean is_soft_show = false;

    /**
     * 键盘AI 和 输入法布局
     *
     * @param is_show
     */
    public void contollKey(boolean is_show) {
        // When showing the soft keyboard, the radio check is cleared every time, even if the soft
        // layout is already visible. The visibility swap happens only when the soft layout was
        // hidden.
        if (is_show) {
            binding.layoutFlag.clearCheck();
            if (!is_soft_show) {
                is_soft_show = true;
                binding.keyAiLayout.setVisibility(View.GONE);
                binding.softLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (is_soft_show) {
                is_soft_show = false;
                binding.keyAiLayout.setVisibility(View.VISIBLE);
                binding.softLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses only the first clipboard item. If that item has text, the text becomes the message to
     * answer. If it has no text, the getUri branch leaves talkShowValue unchanged. An empty
     * clipboard is only logged.
     */
    public void setValueCopy() {
        ClipboardManager clipboard = InitSystemService.initClipboardManager();
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            LoggerEx.eLogText("剪贴板有内容");
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                // 尝试获取文本内容
                if (item.getText() != null) {
                    String textContent = item.getText().toString();
                    LoggerEx.eLogText("使用文本内容");
                    binding.talkShowValue.setText(textContent);
                } else {
                    item.getUri();
                }
            }
        } else {
            LoggerEx.eLogText("剪贴板为空");
        }
    }

    /**
     * Read from stored user info when the class loads and overwritten by setSkin. Both streaming
     * requests send it as the "hot" form field.
     */
    public static int HOT = UserPreferences.getInstance().getUserInfo().getHot_per();
    /**
     * subPage uses this as the page size of the prologue banner: 9 items per page.
     */
    public static int NUM_PAGE_MAX = 9;
    public static int NUM_LINE_MAX = 3;
    public static int NUM_LINE_PAGE_MAX = 3;
    MainLAdapter adapter;

    /**
     * Lays personas out in a 3-column grid with 5 dp spacing. The adapter reads keyValue_adapter,
     * which getUserMyKeyboard fills.
     */
    public void initRecycler() {
        mRecyclerView = binding.recycler;
        GridLayoutManager gridLayoutManager = new GridLayoutManager($.sAppContext, 3);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(5), 3));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MainLAdapter(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
    }

    public BaseRecyclerView mRecyclerView;

    /**
     * Looks up the package, resolves its launcher activity and starts it in a new task, because
     * the call starts from the application context rather than an activity. It returns silently
     * when the package is missing or has no launcher activity. The value travels as a Bundle
     * stored under "final_value", with the string inside under the same key, so a receiver must
     * unwrap both levels.
     */
    public static void doStartApplicationWithPackageName(String packagename, final String value) {
        // 通过包名获取此APP的信息
        PackageInfo packageinfo = null;
        try {
            packageinfo = $.sAppContext.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = $.sAppContext.getPackageManager().queryIntentActivities(resolveIntent, 0);
        // When several launcher activities match, the first one returned is used.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            Bundle bundle = new Bundle();
            bundle.putString("final_value", value);
            intent.putExtra("final_value", bundle);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            $.sAppContext.startActivity(intent);
        }
    }

    /**
     * 检测应用是否已安装、不是系统应用且未处于停止状态
     *
     * @param packageName 要检测的包名
     * @return
     */
    public static boolean $runningAppQ(String packageName) {
        // 获取应用管理者的对象
        Context context = $.sAppContext;
        PackageManager pm = context.getPackageManager();
        // 获取已安装应用的列表
        List<PackageInfo> pis = pm.getInstalledPackages(0);
        // 循环遍历
        for (int i = 0; i < pis.size(); i++) {
            PackageInfo packageInfo = pis.get(i);
            String[] arr = packageInfo.packageName.split(":");
            String pn = arr[0];
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0//非系统应用
                    && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) == 0
                    && packageName.equals(pn)) {
                LoggerEx.eLogText("正在运行 应用-------------:" + pn);
                return true;
            }
        }
        // 如果程序包名不在循环内，则程序未在运行
        return false;
    }

    /**
     * Runs the request on the io scheduler and handles the result on the main thread. Code 1
     * replaces the persona list in place and refreshes the grid. Any other code shows the server
     * message. Errors are only logged. The response is cast to MyKeyRes, so the service must emit
     * that type.
     */
    public void getUserMyKeyboard() {
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiService()
                .getUserMyKeyboard(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   MyKeyRes baseInfoRsp = (MyKeyRes) o;
                                   if (baseInfoRsp.getCode() == 1) {
                                       // The list is cleared and refilled rather than replaced,
                                       // because the adapter reads keyValue_adapter directly and
                                       // not the list handed to it.
                                       keyValue_adapter.clear();
                                       keyValue_adapter.addAll(baseInfoRsp.getData());
                                       finishLoadData();
                                   } else {
                                       ViewTool.showToastShort(baseInfoRsp.getMsg());
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                LoggerEx.eLogText(e.getMessage());
                            }
                        }
                    /*空结束*/
                        , new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        })

        ;
    }

    /**
     * MainLAdapter's bindHolder and getItemCount read this list, not the adapter's own dataList,
     * so every change here shows after a notify.
     */
    public List<MyKeyInfo> keyValue_adapter = new ArrayList<>();

    /**
     * Appends a placeholder item whose type and persona name are the add-persona label. The item
     * holder styles that label specially and opens the shop when it is tapped.
     */
    public void initAddData() {
        MyKeyInfo myKeyInfo = new MyKeyInfo();
        myKeyInfo.setType("添加人设");
        PersonFlagBean personFlagBean = new PersonFlagBean();
        personFlagBean.setName("添加人设");
        myKeyInfo.setPersona(personFlagBean);
        keyValue_adapter.add(myKeyInfo);
    }

    public void finishLoadData() {
        adapter.setDataList(keyValue_adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * An inner class, so its holders can reach binding, startPage and streamChat on the service.
     */
    public class MainLAdapter extends BaseRecyclerAdapter {
        private List<MyKeyInfo> dataList = new ArrayList<>();

        public void setDataList(List<MyKeyInfo> dataList) {
            this.dataList = dataList;
        }

        public MainLAdapter(Context context) {
            super(context);
        }

        @Override
        public ReViewHolder initViewHolder(ViewGroup parent, int viewtype) {
            // getItemType always returns 1, so every cell uses item_key_talk_cu. The default
            // layout only covers other type values.
            switch (viewtype) {
                case 1:
                    return new SelectUserTypeH(holderView(R.layout.item_key_talk_cu, parent));
                default:
                    return new SelectUserTypeH(holderView(R.layout.item_img, parent));

            }
        }

        @Override
        public void bindHolder(ReViewHolder holder, int position) {
            if (holder instanceof SelectUserTypeH) {
                SelectUserTypeH selectUserTypeH = (SelectUserTypeH) holder;
                selectUserTypeH.bean = keyValue_adapter.get(position);
                selectUserTypeH.setView();
            }
        }

        @Override
        public int getItemCount() {
            return keyValue_adapter.size();
        }

        @Override
        public int getItemType(int position) {
            return 1;
        }

        /**
         * The click listener is attached once in the constructor and reads bean when clicked. A
         * recycled holder therefore acts on whichever item was bound to it last.
         */
        private class SelectUserTypeH extends ReViewHolder {
            MyKeyInfo bean;
            TextView name;
            ImageView icon;
            ProgressBar loading;
            RelativeLayout layout;

            SelectUserTypeH(View itemView) {
                super(itemView);
                loading = (ProgressBar) itemView.findViewById(R.id.loading);
                name = (TextView) itemView.findViewById(R.id.item_grida_title);
                icon = (ImageView) itemView.findViewById(R.id.item_grida_image);
                layout = (RelativeLayout) itemView.findViewById(R.id.layout);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The placeholder label opens the shop. A real persona needs non-empty
                        // pasted text; it then swaps the cell to its spinner and streams a reply
                        // for this persona's id.
                        if (bean.getType().equals("添加人设")) {
                            startPage("shop");
                        } else {
                            String value = binding.talkShowValue.getText().toString();
                            if (TextUtils.isEmpty(value)) {
                                ViewTool.showToastShort("剪切板没有内容！");
                            } else {
                                loading();
                                streamChat(value, bean.getId() + "", name, icon, loading);
                            }
                        }
                    }
                });

            }

            /**
             * Hides the label and icon and shows the spinner. streamChat restores them 200 ms
             * after its stream ends.
             */
            public void loading() {
                name.setVisibility(View.INVISIBLE);
                icon.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
            }

            /**
             * 加载自定义视图
             */
            public void setView() {
                // Persona data takes priority over a customised item. The placeholder gets a
                // purple label and a local icon, while real personas load their image with a
                // default fallback. If both are null, the recycled views keep whatever they showed
                // before.
                if (bean.getPersona() != null) {
                    PersonFlagBean personFlagBean = bean.getPersona();
                    name.setText(personFlagBean.getName());
                    if (bean.getType().equals("添加人设")) {
                        name.setTextColor(Color.parseColor("#7A5AF7"));
                        icon.setImageResource(R.mipmap.shop_state_nor);
                    } else {
                        name.setTextColor(Color.parseColor("#333333"));
                        LibGlideTool.loadImage(mContext, personFlagBean.getFull_image(), icon, R.mipmap.default_logo);
                    }

                } else if (bean.getCustomize() != null) {
                    CusDetailBean cusDetailBean = bean.getCustomize();
                    name.setText(cusDetailBean.getName());
                    name.setTextColor(Color.parseColor("#333333"));
                    LibGlideTool.loadImage(mContext, cusDetailBean.getAvatar(), icon, R.mipmap.default_logo);
                }

            }


        }


    }

    BaseRecyclerView mRecyclerVip;

    /**
     * The close button only hides the membership panel. The enter button opens the membership
     * page, which receives orderId. The grid shares initRecycler's 3-column, 5 dp layout, and
     * getVipList fills it.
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
        mRecyclerVip.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(5), 3));
        adapterVip = new AdapterVip(mRecyclerVip.getContext());
        mRecyclerVip.setAdapter(adapterVip);
        getVipList();
    }

    /**
     * The network call blocks in execute(), so it runs on a new thread, off the main thread where
     * the platform forbids network access. An empty token shows a toast and stops before the
     * spinner starts. The form carries the persona id, the pasted message, the mode type and HOT.
     * Each read chunk is either a JSON notice or reply text to commit. When the stream ends or
     * fails, the spinner is hidden and the cell restored.
     */
    void streamChat(final String content, final String key_id, final TextView name, final ImageView icon, final ProgressBar loading) {
        if (UserPreferences.getInstance().getApitoken().equals("")) {
            ViewTool.showToastShort("用户已退出登录！无法使用LOVER键盘");
            return;
        }

        showProgressBar();
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoggerEx.eLogText("streamChat Start ");
                // Read, write and connect timeouts are 500 seconds each, so a long streamed reply
                // is not cut off by the client.
                OkHttpClient client = new OkHttpClient.Builder()
                        //设置读取超时时间
                        .readTimeout(500, TimeUnit.SECONDS)
                        //设置写的超时时间
                        .writeTimeout(500, TimeUnit.SECONDS)
                        //设置连接超时时间
                        .connectTimeout(500, TimeUnit.SECONDS)
                        .build();

                Request.Builder requestBuilder = new Request.Builder();


                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.scheme("https");
                builder.host("api.example");
                builder.addEncodedPathSegments("/api/keyboard/get_message");

                HttpUrl url = builder.build();

                requestBuilder.url(url);
                String token = UserPreferences.getInstance().getApitoken();
                requestBuilder.addHeader("token", token);

                // 构建表单主体数据
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("id", key_id);
                formBuilder.add("message", content);
                // "help" becomes "1", and "hi" or any other value becomes "2".
                formBuilder.add("type", talk_type.equals("help") ? "1" : "2");
                formBuilder.add("hot", HOT + "");
                RequestBody formBody = formBuilder.build();

                requestBuilder.post(formBody);
                Response response = null;
                try {
                    response = client.newCall(requestBuilder.build()).execute();
                    // 获取服务器返回的内容
                    final ResponseBody responseBody = response.body();
                    LoggerEx.eLogText("streamChat responseBody 1");
                    if (responseBody != null) {// 从response中获取一个inputStream
                        try (InputStream inputStream = responseBody.byteStream()) {
                            // Bytes are decoded with the platform default charset into a 1024-char
                            // buffer, so one read yields at most 1024 characters.
                            InputStreamReader reader = new InputStreamReader(inputStream, Charset.defaultCharset());
                            char[] buffer = new char[1024];
                            int bytesRead;
                            while ((bytesRead = reader.read(buffer)) != -1) {
                                // 处理接收到的数据
                                String chunk = new String(buffer, 0, bytesRead);
                                chunk.replaceAll(" ", "");
                                LoggerEx.eLogText("streamChat inputStream.read " + chunk);
                                // The check is done per read: only a chunk whose first character
                                // is '{' is parsed as a BaseInfo JSON notice. Every other chunk
                                // counts as reply text.
                                if (chunk.startsWith("{")) {
                                    LoggerEx.eLogText(" binding.vipMain.setVisibility(View.VISIBLE); ");
                                    // This loop runs on the worker thread, so view changes are
                                    // posted to vipMain's handler. The notice text shows in
                                    // toastLayout first, and after 1000 ms the toast is hidden and
                                    // the membership panel shown.
                                    binding.vipMain.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Gson gson = new Gson();
                                            BaseInfo baseInfo = gson.fromJson(chunk, BaseInfo.class);
                                            LoggerEx.eLogText("Msg:" + baseInfo.getMsg());
                                            binding.toastLayout.setVisibility(View.VISIBLE);
                                            if (baseInfo.getMsg() != null) {
                                                binding.toast.setText(baseInfo.getMsg());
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
                                    // Every text chunk is appended to value_send_edit and, when an
                                    // editor is bound, committed at the cursor as it arrives, so
                                    // the reply appears piece by piece. With no editor the chunk
                                    // is still appended but not committed.
                                    value_send_edit = value_send_edit + chunk;
                                    ic = getCurrentInputConnection();
                                    if (ic != null) {
                                        ic.commitText(chunk, 1);//插入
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
                // hideProgressBar posts to the UI thread, so it can be called here. The cell's
                // views are restored through name.postDelayed for the same reason.
                hideProgressBar();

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

    AdapterVip adapterVip;

    /**
     * Asks for the plan list with pop set to 0. Code 1 refills vip_list_data in place and hands
     * that same list to the adapter. Any other code shows the server message, and a failure shows
     * a generic toast.
     */
    public void getVipList() {

        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("pop", 0);

        RetrofitHelper.appApiPlayService()
                .getVipList(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   VipRes baseInfoRsp = (VipRes) o;
                                   if (baseInfoRsp.getCode() == 1) {
                                       vip_list_data.clear();
                                       vip_list_data.addAll(baseInfoRsp.getData());
                                       adapterVip.setDataList(vip_list_data);
                                       adapterVip.notifyDataSetChanged();
                                   } else {
                                       ViewTool.showToastShort(baseInfoRsp.getMsg());
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                LoggerEx.eLogText(e.getMessage());
                                ViewTool.showToastShort("出小差了！");
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        })

        ;
    }

    /**
     * After the first successful load this same instance is both AdapterVip.dataList, used for
     * counting, and the list bindHolder reads, so the two stay in step.
     */
    public List<VipBean> vip_list_data = new ArrayList<>();

    /**
     * getItemCount counts dataList, which starts empty, so no rows bind until getVipList supplies
     * the shared list.
     */
    public class AdapterVip extends BaseRecyclerAdapter {
        private List<VipBean> dataList = new ArrayList<>();

        public void setDataList(List<VipBean> dataList) {
            this.dataList = dataList;
        }

        public AdapterVip(Context context) {
            super(context);
        }

        @Override
        public ReViewHolder initViewHolder(ViewGroup parent, int viewtype) {
            // The default label falls through to case 1, so every type uses item_key_vip.
            switch (viewtype) {
                default:
                case 1:
                    return new VipItemTypeH(holderView(R.layout.item_key_vip, parent));

            }
        }

        @Override
        public void bindHolder(ReViewHolder holder, final int position) {
            if (holder instanceof VipItemTypeH) {
                VipItemTypeH loginTimeTypeH = (VipItemTypeH) holder;
                loginTimeTypeH.index = position;
                loginTimeTypeH.bean = vip_list_data.get(position);
                loginTimeTypeH.setView();
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemType(int position) {
            return 1;
        }

        /**
         * index holds the position from the last bind, so a click refreshes the row's current slot
         * through notifyItemChanged.
         */
        private class VipItemTypeH extends ReViewHolder {
            int index;
            VipBean bean;

            TextView name;
            TextView money;
            TextView sale;
            RelativeLayout layout;

            VipItemTypeH(View itemView) {
                super(itemView);

                name = (TextView) itemView.findViewById(R.id.vip_title);
                money = (TextView) itemView.findViewById(R.id.vip_money);
                sale = (TextView) itemView.findViewById(R.id.vip_sale_num);
                layout = (RelativeLayout) itemView.findViewById(R.id.layout);

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Makes the selection single. refData clears every other selected plan,
                        // orderId records this plan for the "vip" page, and the row is redrawn as
                        // selected. With ids 7 (selected, row 0) and 9 (row 1), tapping 9 clears 7
                        // at row 0 and marks row 1.
                        refData(bean.getId());
                        orderId = String.valueOf(bean.getId());
                        bean.setIs_selected(true);
                        notifyItemChanged(index, bean);
                    }
                });
            }

            /**
             * 加载自定义视图
             */
            public void setView() {


                name.setText(bean.getName());
                // Price and saving are parsed to int with ConvertToNum before display. The saving
                // fills the single %1$s slot of the discount label.
                money.setText(ConvertToNum.stringToInt(bean.getMoney()) + "");
                int save = ConvertToNum.stringToInt(bean.getSave());
                sale.setText(String.format("立减￥%1$s", save));

                if (bean.isIs_selected()) {
                    layout.setBackgroundResource(R.drawable.btn16_bg_vip_sel_buy);
                } else {
                    layout.setBackgroundResource(R.drawable.btn16_bg_vip_nor_buy);
                }


            }

            /**
             * count follows the adapter position as the loop walks dataList, so each cleared item
             * redraws at its own row. An item whose id equals the tapped one stays selected.
             */
            public void refData(int id) {
                //取消其他已选中的项
                int count = 0;
                for (VipBean bean : dataList) {
                    if (bean.isIs_selected()) {
                        if (id != bean.getId()) {
                            bean.setIs_selected(false);
                            notifyItemChanged(count, bean);
                        }
                    }
                    count++;
                }
            }
        }


    }

    public String orderId = "";

    /**
     * Close returns to talkMain. Remove clears all text around the cursor, the same way
     * talkValueRemove does. Send finishes composing and then fires the editor's send action.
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
                    CharSequence textBefore = ic.getTextBeforeCursor(Integer.MAX_VALUE / 3, 0);
                    CharSequence textAfter = ic.getTextAfterCursor(Integer.MAX_VALUE / 3, 0);
                    int lengthBefore = textBefore == null ? 0 : textBefore.length();
                    int lengthAfter = textAfter == null ? 0 : textAfter.length();
                    ic.deleteSurroundingText(lengthBefore, lengthAfter);
                }
            }
        });

        binding.startTalkSend.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                ic = getCurrentInputConnection();
                if (ic != null) {
                    ic.finishComposingText();
                    LoggerEx.eLogText("发送输入框文本到提交");
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                }
            }
        });
    }

    public BannerGirdView centerbannerView;

    /**
     * Assigns centerbannerView, so it must run before getKeyAIPrologue calls build. Each banner
     * page gets one List from girdlist. A tapped grid item arrives as an Intent carrying a
     * HomeGridItem under "final_obj", and its lmid starts streamChatTalk.
     */
    public void addHeadViewM(int sizenumb) {
        centerbannerView = binding.homeBanner;
        centerbannerView.setPointsRes(R.mipmap.key_paint_sel, R.mipmap.key_paint_nor, 10, 3);
        centerbannerView.setItemViewCreate(new BannerGirdView.ItemViewCreate() {
            @Override
            public View oneItemCreate(Object urls) {
                List list = (List) urls;
                GirdBannerItemView girdBannerItemView = new GirdBannerItemView(centerbannerView.getContext(), R.layout.home_head_module_item);
                girdBannerItemView.attachEntityHomePageF(list);
                girdBannerItemView.setOnTalk(new GirdBannerItemView.OnTalk() {
                    @Override
                    public void tlak(Intent intent) {
                        HomeGridItem homeGridItem = intent.getParcelableExtra("final_obj");
                        streamChatTalk(homeGridItem.getLmid() + "");
                    }
                });
                return girdBannerItemView;
            }
        });

    }

    /**
     * A list of pages, each a List of at most NUM_PAGE_MAX prologue items. getKeyAIPrologue clears
     * it before subPage refills it.
     */
    public final List<Object> girdlist = new ArrayList<>();

    /**
     * Splits the prologue items into banner pages. With is_page_module true, every item is kept
     * and every page is built. When it is false and there are more than 9 items, the first 8 are
     * kept plus one empty ProloBean, and only page 0 is added.
     */
    public void subPage(List<ProloBean> beans) {
        List<ProloBean> lomeModules = new ArrayList<>();
        if (beans.size() < NUM_PAGE_MAX + 1) {
            lomeModules.addAll(beans);
        } else {
            if (is_page_module) {
                lomeModules.addAll(beans);
            } else {
                lomeModules = beans.subList(0, NUM_PAGE_MAX - 1);
                ProloBean is_add = new ProloBean();
                lomeModules.add(is_add);

            }
        }


        // Ceiling division by the page size: 20 items give 20/9+1 = 3 pages (9, 9, 2), 18 give
        // exactly 2, and 0 give none.
        int pagetotal = (lomeModules.size() % NUM_PAGE_MAX == 0 ?
                lomeModules.size() / NUM_PAGE_MAX :
                lomeModules.size() / NUM_PAGE_MAX + 1);

        for (int i2 = 0; i2 < pagetotal; i2++) {
            List<ProloBean> mGirdList = new ArrayList<>();
            if (is_page_module || i2 == 0) {
                for (int ii = 0; ii < NUM_PAGE_MAX; ii++) {
                    // The last page stops at the list end. On page 2 of 20 items only indexes 18
                    // and 19 pass this check.
                    if (ii + NUM_PAGE_MAX * i2 < lomeModules.size()) {
                        mGirdList.add(lomeModules.get(ii + NUM_PAGE_MAX * i2));
                    }

                }
                girdlist.add(mGirdList);
            }
        }
        LoggerEx.eLogText("girdlist.size():"+girdlist.size());

    }

    public List<ProloBean> proloBeanList = new ArrayList<>();

    /**
     * Unlike the other requests, it sends an empty parameter map with only the token. On success,
     * girdlist is rebuilt from the fresh list before the banner is configured and built.
     * addHeadViewM must run before build, because it assigns centerbannerView.
     */
    public void getKeyAIPrologue() {
        HashMap<String, Object> param = new HashMap<String, Object>();
        RetrofitHelper.appApiService()
                .getKeyAIPrologue(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   ProloRes baseInfoRsp = (ProloRes) o;
                                   if (baseInfoRsp.getCode() == 1) {
                                       proloBeanList.clear();
                                       proloBeanList.addAll(baseInfoRsp.getData());
                                       girdlist.clear();
                                       subPage(proloBeanList);
                                       addHeadViewM(proloBeanList.size());
                                       centerbannerView.build(girdlist);

                                   } else {
                                       ViewTool.showToastShort(baseInfoRsp.getMsg());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   LoggerEx.eLogText(e.getMessage());
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }

                );

    }

    /**
     * Both streaming methods append every reply chunk they receive here.
     */
    public String value_send_edit = "";

    /**
     * Shared by the UI thread and both streaming threads. Each writer assigns it from
     * getCurrentInputConnection just before use rather than trusting an earlier value.
     */
    InputConnection ic;

    /**
     * Works like streamChat but posts only the prologue id to a different path. The spinner is
     * hidden on each chunk received, and a JSON chunk only shows a membership toast. It has no
     * grid cell to restore afterwards.
     */
    void streamChatTalk(final String key_id) {
        if (UserPreferences.getInstance().getApitoken().equals("")) {
            ViewTool.showToastShort("用户已退出登录！无法使用LOVER键盘");
            return;
        }
        showProgressBar();
        LoggerEx.eLogText("id:" + key_id);
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoggerEx.eLogText("streamChat Start ");
                OkHttpClient client = new OkHttpClient.Builder()
                        //设置读取超时时间
                        .readTimeout(500, TimeUnit.SECONDS)
                        //设置写的超时时间
                        .writeTimeout(500, TimeUnit.SECONDS)
                        //设置连接超时时间
                        .connectTimeout(500, TimeUnit.SECONDS)
                        .build();

                Request.Builder requestBuilder = new Request.Builder();


                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.scheme("https");
                builder.host("api.example");
                builder.addEncodedPathSegments("/api/keyboard/start_message");

                HttpUrl url = builder.build();

                requestBuilder.url(url);
                String token = UserPreferences.getInstance().getApitoken();
                requestBuilder.addHeader("token", token);

                // 构建表单主体数据
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("id", key_id);
                RequestBody formBody = formBuilder.build();

                requestBuilder.post(formBody);
                Response response = null;
                try {
                    response = client.newCall(requestBuilder.build()).execute();
                    // 获取服务器返回的内容
                    final ResponseBody responseBody = response.body();
                    LoggerEx.eLogText("streamChat responseBody 1");
                    if (responseBody != null) {// 从response中获取一个inputStream
                        try (InputStream inputStream = responseBody.byteStream()) {
                            InputStreamReader reader = new InputStreamReader(inputStream, Charset.defaultCharset());
                            char[] buffer = new char[1024];
                            int bytesRead;
                            while ((bytesRead = reader.read(buffer)) != -1) {
                                // 处理接收到的数据
                                hideProgressBar();
                                String chunk = new String(buffer, 0, bytesRead);
                                chunk.replaceAll(" ", "");
                                LoggerEx.eLogText("streamChat inputStream.read " + chunk);
                                if (chunk.startsWith("{")) {
                                    LoggerEx.eLogText(" binding.vipMain.setVisibility(View.VISIBLE); ");
                                    binding.vipMain.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ViewTool.showToastShort("成为Vip 不限次数！ ");
                                        }
                                    });
                                } else {
                                    value_send_edit = value_send_edit + chunk;
                                    ic = getCurrentInputConnection();
                                    if (ic != null) {
                                        ic.commitText(chunk, 1);//插入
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
     * Has a side effect: when the user is not logged in, it opens the main screen, which hides the
     * keyboard, before returning false.
     */
    public boolean isLogin() {
        boolean is_login = App.getInstance().isLogin();
        if (!is_login) {
            startPage("main");
        }
        return is_login;
    }

    public boolean is_page_module = true;

    /**
     * A positive expiry date means membership. Otherwise a free trial is used up through
     * isTestUser. A user who is not logged in gets false after the redirect in isLogin.
     */
    public boolean isVip() {
        if (isLogin()) {
            UserBean userBean = UserPreferences.getInstance().getUserInfo();
            LoggerEx.eLogText("userBean.getExpires_date():" + userBean.getExpires_date());
            boolean is_vip = false;
            if (userBean.getExpires_date() > 0) {
                is_vip = true;
            } else {
                is_vip = isTestUser();
            }
            return is_vip;
        } else {
            return false;
        }
    }

    /**
     * A stored count of n allows n+1 more uses: count 0 is saved as -1 and returns true, and the
     * next call sees -1, shows the membership panel and returns false.
     */
    public boolean isTestUser() {
        int count = UserPreferences.getInstance().getTestCount();
        if (count < 0) {
            binding.vipMain.setVisibility(View.VISIBLE);
            return false;
        } else {
            count--;
            UserPreferences.getInstance().saveTestCount(count);
            LoggerEx.eLogText("免费次数:" + count);
            return true;
        }
    }

    /**
     * Hides the keyboard first; the overridden requestHideSelf also dismisses the candidate window
     * and popups. It then routes the key through the manufacturer check.
     */
    public void startPage(String name) {
        requestHideSelf(0);
        openAutoStartSettingsForManufacturer(this, name);
    }

    /**
     * Overloads Context.startActivity by parameter type. Unknown keys fall back to the main
     * screen. FLAG_ACTIVITY_NEW_TASK is required because the intent starts from a service. Every
     * intent carries "final_value", and the "vip" one also carries orderId, which stays empty
     * until a plan is tapped.
     */
    public void startActivity(final String name) {
        Intent intent = new Intent();
        switch (name) {
            case "skin":
                intent.setClass(this, ActivityMyKeyTheme.class);
                break;
            case "shop":
                intent.setClass(this, ActivityShopMain.class);
                break;
            case "key":
                intent.setClass(this, ActivityMyKeyShow.class);
                break;
            case "cus":
                intent.setClass(this, ActivityCusMain.class);
                break;
            case "vip":
                intent.setClass(this, ActivityVipSale.class);
                intent.putExtra("final_id", orderId);
                break;
            case "lover":
                intent.setClass(this, ActivityCustomScale.class);
                intent.putExtra("final_title", "聊天亲密度");
                break;
            case "main":
                intent.setClass(this, ActivityMain.class);
                break;
            default:
                intent.setClass(this, ActivityMain.class);
                break;
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("final_value", "ass");
        this.startActivity(intent);
    }

    /**
     * 按厂商打开对应页面，未知厂商打开应用详情设置页面
     *
     * @param context
     * @param name    要打开的页面
     */
    public void openAutoStartSettingsForManufacturer(final Context context, final String name) {
        // Only six recognised manufacturer strings lead to the requested screen. Any other value
        // opens this app's system details page instead. An exception is logged and passed to
        // showDialogContent, whose body is empty.
        try {
            String manufacturer = ManufacturerUtil.getManufacturer();
            LoggerEx.eLogText("manufacturer：" + manufacturer); // 获取厂商信息
            int find_manufacturer = -1;
            switch (manufacturer) {
                case "huawei":
                    find_manufacturer = 1;
                    break;
                case "xiaomi":
                    find_manufacturer = 0;
                    break;
                case "oppo":
                    find_manufacturer = 3;
                    break;
                case "vivo":
                    find_manufacturer = 4;
                    break;
                case "honor":
                    find_manufacturer = 2;
                    break;
                case "samsung":
                    find_manufacturer = 5;
                    break;
                default:
                    break;
            }
            // All five case labels with code start the same page, so the number only separates a
            // recognised manufacturer (0 to 5) from an unrecognised one (-1).
            switch (find_manufacturer) {
                case 0:
                    startActivity(name);
                    break;
                case 1:
                case 2:
                    startActivity(name);
                    break;
                case 3:
                    startActivity(name);
                    break;
                case 4:
                    startActivity(name);
                    break;
                case 5:
                    startActivity(name);
                    break;
                default:
                    // 厂商不支持自启动设置
                    openAutoStartSettings(context);
                    break;
            }
        } catch (Exception e) {

            e.printStackTrace();
            LoggerEx.eLogText("startActivity：Exception");
            showDialogContent("请打开自启动权限：设置-搜索自启动-找到Lover-打开权限！");

        }
    }


    /**
     * 跳转到应用详情设置页面
     *
     * @param context
     */
    public static void openAutoStartSettings(Context context) {
        // Opens the system app-details screen for this package through a "package:" URI in a new
        // task. Any exception is only printed.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    public void showDialogContent(String entity) {

    }


    /**
     * Reuses or creates a 5-second countdown and starts it. Its onFinish hides the bar, so the
     * spinner goes away within 5 seconds even while a stream is still running.
     */
    public void showProgressBar() {
        mycount = getInstance();
        mycount.start();
        binding.progressbar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // Posted to vipMain so worker threads can call it. The timer is cancelled and cleared, so
        // the next showProgressBar creates a fresh one.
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


    private MyCountDownTimer mycount;

    /**
     * Creates the countdown only when none is held (5000 ms in 1000 ms ticks). Otherwise it
     * returns the one already running.
     */
    public MyCountDownTimer getInstance() {
        if (mycount == null) {
            //总共要执行的时间，倒计时的间隔
            mycount = new MyCountDownTimer(5 * 1000, 1 * 1000);
        }
        return mycount;
    }

    /**
     * Only onFinish does anything; the ticks are ignored.
     */
    private class MyCountDownTimer extends CountDownTimer {
        //构造函数
        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //倒计时结束时调用
            hideProgressBar();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //在倒计时过程中调用
        }
    }

    /**
     * All possible internal states of the IME.
     */
    public enum ImeState {
        /**
         * In BYPASS, processKey gives every key back to the framework. IDLE has no pinyin, INPUT
         * is typing with decoded candidates, COMPOSING is editing the composing string, PREDICT
         * shows follow-up words after a commit, and APP_COMPLETION shows the editor's own
         * completions.
         */
        STATE_BYPASS,
        STATE_IDLE, STATE_INPUT, STATE_COMPOSING, STATE_PREDICT,
        STATE_APP_COMPLETION // Use the completions generated by application.
    }

    /**
     * Holds the typed pinyin (mSurface), its cursor, the engine's spelling boundaries and a paged
     * cache of candidates. It fetches all of them from the remote decoder. As an inner class it
     * reads the service's mImeState to choose where candidates come from.
     */
    public class DecodingInfo {
        /**
         * The byte buffer handed to the decoder has this many slots. isSplStrFull stops at 27
         * characters so that index 27 can still hold the terminating 0.
         */
        private static final int PY_STRING_MAX = 28;
        /**
         * preparePage treats a page as ready once 10 cached candidates lie at or after its start.
         */
        private static final int MAX_PAGE_SIZE_DISPLAY = 10;

        /**
         * 解码服务提供的对象
         */
        private IPinyinDecoderService mIPinyinDecoderService;

        /**
         * 拼写串，中间可插入撇号分隔符以分割拼音，例如zhi'ao
         */
        private StringBuffer mSurface;

        /**
         * mSurfaceDecodedLen: 已经解码的拼音串长度
         * mSurface.length()-mSurfaceDecodedLen :未被选择的拼写串的长度
         * Used to indicate how many characters in mSurface have been decoded.
         */
        private int mSurfaceDecodedLen;

        /**
         * 解码后得到的候选词用于显示
         * Candidate list
         */
        public List<String> mCandidatesList = null;

        /**
         * 每页开始的位置
         */
        public Vector<Integer> mPageStart = null;

        /**
         * Reset to a single 0 together with mPageStart in resetCandidates.
         */
        public Vector<Integer> mCnToPage = null;

        /**
         * 总的候选量
         * Total choices
         */
        public int mTotalChoicesNum;
        /**
         * Set by prepareDeleteBeforeCursor and used by the next chooseDecodingCandidate.
         * mPosDelSpl of -1 means a plain search; any other value means delete that spelling or
         * character and search again. mIsPosInSpl tells whether a whole fixed spelling is removed.
         */
        public boolean mIsPosInSpl;

        public int mPosDelSpl = -1;

        /**
         * Number of the characters in the first full sentence choice. It is
         * used to determine whether a choice has crossed a full sentence.
         */
        private int mFixedLen;

        /**
         * 组合串（已选的汉字加上未选的拼音）
         */
        private String mComposingStr;

        /**
         * 组合串的显示用串
         */
        private String mComposingStrDisplay;

        /**
         * 组合串中活动部分的长度
         */
        private int mActiveCmpsLen;

        /**
         * 显示用串中活动部分的长度
         */
        private int mActiveCmpsDisplayLen;

        /**
         * 解码引擎给出的第一个整句候选
         */
        private String mFullSent;

        /**
         * 当前指针光标的位置
         * The position to insert in mSurface for input.
         */
        private int mCursorPos;

        /**
         * 拼写串中各段拼音的起始位置
         */
        private int mSplStart[];

        /**
         * 传给解码服务的输入缓存
         */
        private byte mPyBuf[];

        /**
         * 是否已选择完毕
         */
        private boolean mFinishSelection;

        /**
         * 从应用程序中获得的候选词
         */
        private CompletionInfo mAppCompletions[];

        /**
         * Constructor
         */
        public DecodingInfo() {
            // mSplStart and mPyBuf stay null until the first search, so methods that index
            // mSplStart need a successful updateDecInfoForSearch first.
            mCandidatesList = new Vector<String>();
            mPageStart = new Vector<Integer>();
            mCnToPage = new Vector<Integer>();
            mSurface = new StringBuffer();
            mSurfaceDecodedLen = 0;
        }

        /**
         * 重置清空
         */
        public void reset() {
            // Clears the surface, cursor and every derived string, then empties the candidate
            // cache. mSplStart and any pending delete position are left as they were.
            mSurface.delete(0, mSurface.length());
            mSurfaceDecodedLen = 0;
            mCursorPos = 0;

            mFullSent = "";
            mFixedLen = 0;
            mFinishSelection = false;
            mComposingStr = "";
            mComposingStrDisplay = "";
            mActiveCmpsLen = 0;
            mActiveCmpsDisplayLen = 0;

            resetCandidates();
        }

        /**
         * 判断候选词是否为空
         *
         * @return true 为空
         */
        public boolean isCandidatesListEmpty() {
            return 0 == mCandidatesList.size();
        }

        /**
         * 判读内容信息是否过长
         *
         * @return
         */
        public boolean isSplStrFull() {
            // True at 27 characters or more, one below PY_STRING_MAX, leaving room for the
            // terminator.
            return mSurface.length() >= PY_STRING_MAX - 1;
        }

        /**
         * 添加拼音字符
         *
         * @param ch
         * @param reset
         */
        public void addSplChar(char ch, boolean reset) {
            // With reset, the surface and cursor are cleared and the engine's search is restarted;
            // a RemoteException from that restart is ignored. The character is inserted at the
            // cursor, so typing 'i' into "zh" with the cursor at 2 gives "zhi" with the cursor at
            // 3.
            if (reset) {
                // 重置变量
                mSurface.delete(0, mSurface.length());
                mSurfaceDecodedLen = 0;
                mCursorPos = 0;
                try {
                    mIPinyinDecoderService.imResetSearch();
                } catch (RemoteException e) {
                }
            }

            // 逐步添加字符
            mSurface.insert(mCursorPos, ch);
            // 更新指针
            mCursorPos++;
        }

        /**
         * 准备删除光标前的字符
         */
        public void prepareDeleteBeforeCursor() {
            // If the cursor falls inside an already fixed spelling (after its start, at or before
            // its end), the whole spelling is marked for deletion and the cursor moves to its
            // start. With starts {2,0,5,8}, mFixedLen 2 and the cursor at 8, pos 1 matches (5 < 8
            // <= 8), so mPosDelSpl is 1 and the cursor becomes 5. At cursor 0 nothing changes, and
            // the next search is a plain one.
            if (mCursorPos > 0) {
                int pos = 0;
                for (pos = 0; pos < mFixedLen; pos++) {
                    if (mSplStart[pos + 2] >= mCursorPos
                            && mSplStart[pos + 1] < mCursorPos) {
                        mPosDelSpl = pos;
                        mCursorPos = mSplStart[pos + 1];
                        mIsPosInSpl = true;
                        break;
                    }
                }
                // Relies on mPosDelSpl being -1 on entry, which chooseDecodingCandidate restores
                // after each delete search. If no fixed spelling matched, the single character
                // before the cursor is marked instead.
                if (mPosDelSpl < 0) {
                    mPosDelSpl = mCursorPos - 1;
                    mCursorPos = mCursorPos - 1;
                    mIsPosInSpl = false;
                }
            }
        }

        /**
         * 获得拼写字符的长度
         *
         * @return 字符长度
         */
        public int length() {
            return mSurface.length();
        }

        /**
         * 获得拼写字符
         *
         * @param index 索引
         * @return 字符
         */
        public char charAt(int index) {
            return mSurface.charAt(index);
        }

        // Get the surface string.
        public StringBuffer getOrigianlSplStr() {
            return mSurface;
        }

        // Get the length of the surface string which has been decoded.
        public int getSplStrDecodedLen() {
            return mSurfaceDecodedLen;
        }

        // Get the start positions of the spellings.
        public int[] getSplStart() {
            return mSplStart;
        }

        // Get the composing string.
        public String getComposingStr() {
            return mComposingStr;
        }

        /**
         * The part of the composing string that the engine has decoded. updateDecInfoForSearch
         * shortens mActiveCmpsLen by any undecoded tail.
         */
        public String getComposingStrActivePart() {
            return mComposingStr.substring(0, mActiveCmpsLen);
        }

        public int getActiveCmpsLen() {
            return mActiveCmpsLen;
        }

        // Get the composing string for display.
        public String getComposingStrForDisplay() {
            return mComposingStrDisplay;
        }

        public int getActiveCmpsDisplayLen() {
            return mActiveCmpsDisplayLen;
        }

        // Get the display string for the first full sentence candidate.
        public String getFullSent() {
            return mFullSent;
        }

        /**
         * The fixed prefix of the first sentence plus the chosen candidate: full sentence "ABCD",
         * fixed length 2 and candidate "XY" give "ABXY". Any exception, such as an out-of-range
         * candidate index, yields an empty string.
         */
        public String getCurrentFullSent(int activeCandNo) {
            try {
                return mFullSent.substring(0, mFixedLen)
                        + mCandidatesList.get(activeCandNo);

            } catch (Exception e) {
                return "";
            }
        }

        /**
         * 重置候选框
         */
        public void resetCandidates() {
            // After a reset the start of page 0 is known as 0 and no later page start is known.
            mCandidatesList.clear();
            mTotalChoicesNum = 0;
            mPageStart.clear();
            mPageStart.add(0);
            mCnToPage.clear();
            mCnToPage.add(0);
        }

        public boolean candidatesFromApp() {
            return (ImeState.STATE_APP_COMPLETION == mImeState);
        }

        // Prepare to make prediction.
        public boolean canDoPrediction() {
            // True only when every composing character is fixed, that is, nothing typed is left
            // undecided.
            return (mComposingStr.length() == mFixedLen);
        }

        public boolean selectionFinished() {
            return mFinishSelection;
        }

        // Choose a candidate in candidate list. If candId < 0, search with the
        // current spelling string (or redo the search after a deletion);
        // otherwise choose the given candidate and get the updated decoding
        // result.
        private void chooseDecodingCandidate(int candId) {
            // Does nothing in PREDICT. A negative id copies the surface into a zero-terminated
            // byte buffer and runs either a plain search or, after prepareDeleteBeforeCursor, a
            // delete search. An empty surface leaves the count at 0. A non-negative id asks the
            // engine to choose that candidate. A RemoteException leaves the count at 0.
            if (ImeState.STATE_PREDICT == mImeState)
                return;
            resetCandidates();

            int totalChoicesNum = 0;
            try {
                if (candId < 0) {
                    // Get candidate list, if choice_id < 0
                    if (length() != 0) {
                        if (null == mPyBuf)
                            mPyBuf = new byte[PY_STRING_MAX];

                        for (int pos = 0; pos < length(); pos++) {
                            // Each pinyin character is stored as one byte, which works for the
                            // ASCII letters, apostrophe, digits and space that reach the surface.
                            mPyBuf[pos] = (byte) charAt(pos);
                        }
                        mPyBuf[length()] = (byte) 0;

                        if (mPosDelSpl < 0) {
                            totalChoicesNum = mIPinyinDecoderService
                                    .imSearch(mPyBuf, length());
                        } else {
                            // Fixed choices are cleared on delete unless the user is editing in
                            // COMPOSING, where the chosen characters are kept.
                            boolean clear_fixed = (ImeState.STATE_COMPOSING != mImeState);
                            // Delete operations may change the Pinyin string.
                            totalChoicesNum = mIPinyinDecoderService.imDelSearch(
                                    mPosDelSpl, mIsPosInSpl, clear_fixed);
                            mPosDelSpl = -1;
                        }
                    }
                } else {
                    // Choose a candidate, and get updated decoding result.
                    totalChoicesNum = mIPinyinDecoderService.imChoose(candId);
                }
            } catch (RemoteException e) {
            }

            updateDecInfoForSearch(totalChoicesNum);
        }

        /**
         * A negative count becomes 0 and nothing else is refreshed. Otherwise it pulls the
         * boundaries, the engine's pinyin, the decoded length, the first sentence and the fixed
         * length, then rebuilds the composing and display strings. Example: surface "zhongguo",
         * starts {2,0,5,8}, mFixedLen 1 and full sentence "AB" give the composing string "A"+"guo"
         * = "Aguo".
         */
        private void updateDecInfoForSearch(int totalChoicesNum) {
            mTotalChoicesNum = totalChoicesNum;
            if (mTotalChoicesNum < 0) {
                mTotalChoicesNum = 0;
                return;
            }
            try {
                mSplStart = mIPinyinDecoderService.imGetSplStart();

                String pyStr;
                pyStr = mIPinyinDecoderService.imGetPyStr(false);
                mSurfaceDecodedLen = mIPinyinDecoderService.imGetPyStrLen(true);

                mFullSent = mIPinyinDecoderService.imGetChoice(0);
                mFixedLen = mIPinyinDecoderService.imGetFixedLen();

                // Update the surface string to the one kept by engine.
                // NOTICE: the engine may use a different one from the
                // user's inputs.
                mSurface.replace(0, mSurface.length(), pyStr);
                // The engine may return a shorter pinyin string than the user typed, so the cursor
                // is clamped to the new end.
                if (mCursorPos > mSurface.length()) {
                    mCursorPos = mSurface.length();
                }

                // Prepare the display string and the active length.
                mComposingStr = mFullSent.substring(0, mFixedLen)
                        + mSurface.substring(mSplStart[mFixedLen + 1]);
                mActiveCmpsLen = mComposingStr.length();
                // The undecoded tail is excluded from the active part. With the surface
                // "zhongguox" (9) and 8 decoded, the active length drops by 1.
                if (mSurfaceDecodedLen > 0) {
                    mActiveCmpsLen -= (mSurface.length() - mSurfaceDecodedLen);
                }

                if (mSurfaceDecodedLen == 0) {
                    mComposingStrDisplay = mComposingStr;
                    mActiveCmpsDisplayLen = mComposingStrDisplay.length();
                } else {
                    // Unfixed spellings are joined with a space after each one that ends before
                    // the decoded end. With mFixedLen 0 and starts {2,0,5,8}, the display string
                    // is "zhong guo" (9) while the composing string stays "zhongguo".
                    mComposingStrDisplay = mFullSent.substring(0, mFixedLen);
                    for (int pos = mFixedLen + 1; pos < mSplStart.length - 1; pos++) {
                        mComposingStrDisplay += mSurface.substring(
                                mSplStart[pos], mSplStart[pos + 1]);
                        if (mSplStart[pos + 1] < mSurfaceDecodedLen) {
                            mComposingStrDisplay += " ";
                        }
                    }
                    mActiveCmpsDisplayLen = mComposingStrDisplay.length();
                    // Any undecoded tail is appended after the active display length is recorded,
                    // so it shows but is not counted as active.
                    if (mSurfaceDecodedLen < mSurface.length()) {
                        mComposingStrDisplay += mSurface
                                .substring(mSurfaceDecodedLen);
                    }
                }

                // If everything has been selected, no needs to page operations
                if (mSplStart.length == mFixedLen + 2) {
                    mFinishSelection = true;
                } else {
                    mFinishSelection = false;
                }
            } catch (RemoteException e) {
                Log.w("PinyinIME", "PinyinDecoderService died", e);
            } catch (Exception e) {
                mTotalChoicesNum = 0;
                mComposingStr = "";
            }

            // The first page of candidates is fetched only while something is still left to
            // choose.
            if (!mFinishSelection)
                preparePage(0);
        }

        // Choose a prediction item. In this case, the whole string is
        // choices, so the decoding result should be empty.
        private void choosePredictChoice(int choiceId) {
            // Accepts only an id inside the current count while in PREDICT. The chosen prediction
            // becomes the whole fixed composing string with selection finished, so chooseAndUpdate
            // commits it and, because canDoPrediction is then true, asks for the next predictions.
            if (ImeState.STATE_PREDICT != mImeState)
                return;
            if (choiceId < 0 || choiceId >= mTotalChoicesNum)
                return;

            String tmp = mCandidatesList.get(choiceId);

            resetCandidates();
            // This string (prediction result) should be sent to editor.
            mCandidatesList.add(tmp);
            mTotalChoicesNum = 1;
            mSurface.replace(0, mSurface.length(), "");
            mCursorPos = 0;
            mFullSent = tmp;
            mFixedLen = mFullSent.length();
            mComposingStr = mFullSent;
            mActiveCmpsLen = mFixedLen;
            mFinishSelection = true;
        }

        public String getCandidate(int candId) {
            if (candId < 0 || candId > mCandidatesList.size())
                return null;
            return mCandidatesList.get(candId);
        }

        /**
         * Fetches the next batch after what is cached, at most 10 candidates. With 25 total and 20
         * cached, 5 are requested. The source follows the state: the decoder's choices, its
         * predictions, or the editor's completions, skipping null entries. A RemoteException
         * leaves the cache unchanged.
         */
        private void getCandiagtesForCache() {
            int start = mCandidatesList.size();
            int pagesize = mTotalChoicesNum - start;
            if (pagesize > 10)
                pagesize = 10;

            List<String> newList = null;
            try {
                if (ImeState.STATE_INPUT == mImeState
                        || ImeState.STATE_IDLE == mImeState
                        || ImeState.STATE_COMPOSING == mImeState) {
                    newList = mIPinyinDecoderService.imGetChoiceList(start,
                            pagesize, mFixedLen);
                } else if (ImeState.STATE_PREDICT == mImeState) {
                    newList = mIPinyinDecoderService.imGetPredictList(start,
                            pagesize);
                } else if (ImeState.STATE_APP_COMPLETION == mImeState) {
                    newList = new ArrayList<String>();
                    if (null != mAppCompletions) {
                        for (int pos = start; pos < start + pagesize; pos++) {
                            CompletionInfo ci = mAppCompletions[pos];
                            if (null != ci) {
                                CharSequence txt = ci.getText();
                                if (null != txt)
                                    newList.add(txt.toString());
                            }
                        }
                    }
                }
            } catch (RemoteException e) {
                Log.w("PinyinIME", "PinyinDecoderService died", e);
                return;
            }

            mCandidatesList.addAll(newList);
            return;
        }

        // To see whether the given page is ready.
        public boolean pageReady(int pageNo) {
            if (pageNo < 0)
                return false;
            if (mPageStart.size() > pageNo + 1)
                return true;
            return false;
        }

        // Prepare the given page
        public boolean preparePage(int pageNo) {
            if (pageNo < 0)
                return false;

            // The start of the page is not known yet.
            if (mPageStart.size() <= pageNo)
                return false;

            // If it is ready now.
            if (mPageStart.size() > pageNo + 1)
                return true;

            // If enough candidates are cached for this page.
            if (mCandidatesList.size() - mPageStart.elementAt(pageNo) >= MAX_PAGE_SIZE_DISPLAY)
                return true;

            // Fetch more candidates.
            getCandiagtesForCache();
            return mPageStart.elementAt(pageNo) < mCandidatesList.size();
        }

        /**
         * A null history changes nothing. Otherwise the cache is reset and, only if prediction is
         * enabled, the count comes from the engine for this history. With prediction disabled the
         * count stays 0 and the page is empty.
         */
        public void preparePredicts(CharSequence history) {
            if (null == history)
                return;
            resetCandidates();
            String historyString = null;
            if (Settings.getPrediction()) {
                historyString = history.toString();
                if (null != historyString) {
                    try {
                        mTotalChoicesNum = mIPinyinDecoderService
                                .imGetPredictsNum(historyString);
                    } catch (RemoteException e) {
                        return;
                    }
                }
            }
            preparePage(0);
            mFinishSelection = false;
        }

        /**
         * The count is the array length, and completion text is copied lazily page by page in
         * getCandiagtesForCache.
         */
        private void prepareAppCompletions(CompletionInfo[] appCompletions) {
            resetCandidates();
            mAppCompletions = appCompletions;
            mTotalChoicesNum = appCompletions.length;
            preparePage(0);
            mFinishSelection = false;
        }

        // Get the size of the current page.
        public int getCurrentPageSize(int pageNo) {
            if (mPageStart.size() <= pageNo + 1)
                return 0;
            return mPageStart.elementAt(pageNo + 1)
                    - mPageStart.elementAt(pageNo);
        }

        // Get start position of the given page
        public int getCurrentPageStart(int pageNo) {
            if (mPageStart.size() < pageNo + 1)
                return mTotalChoicesNum;
            return mPageStart.elementAt(pageNo);
        }

        // See if there are more pages to display.
        public boolean pageForwardable(int pageNo) {
            if (mPageStart.size() <= pageNo + 1)
                return false;
            return (mPageStart.elementAt(pageNo + 1) < mTotalChoicesNum);
        }

        // See if it is possible to go to the previous page.
        public boolean pageBackwardable(int pageNo) {
            if (pageNo > 0)
                return true;
            return false;
        }

        // Check whether currently the cursor is at a splitter character
        public boolean charBeforeCursorIsSeparator() {
            if (mCursorPos > mSurface.length())
                return false;
            if (mCursorPos > 0 && mSurface.charAt(mCursorPos - 1) == '\'')
                return true;
            return false;
        }

        // 获取游标位置
        public int getCursorPos() {
            return mCursorPos;
        }

        /**
         * Converts a surface cursor to a composing-string index by collapsing each fixed spelling
         * before it into one character. With starts {2,0,5,8}, mFixedLen 1 and cursor 8: 8-(5-0)+1
         * = 4, the end of "Aguo".
         */
        public int getCursorPosInCmps() {
            int cursorPos = mCursorPos;
            for (int pos = 0; pos < mFixedLen; pos++) {
                if (mCursorPos >= mSplStart[pos + 2]) {
                    cursorPos = cursorPos
                            - (mSplStart[pos + 2] - mSplStart[pos + 1]) + 1;
                }
            }
            return cursorPos;
        }

        /**
         * Adds one for each space that the display string inserts between unfixed spellings before
         * the cursor. With mFixedLen 0, starts {2,0,5,8} and cursor 8, the result is 8+1 = 9, the
         * end of "zhong guo".
         */
        public int getCursorPosInCmpsDisplay() {
            int cursorPos = getCursorPosInCmps();
            for (int pos = mFixedLen + 2; pos < mSplStart.length - 1; pos++) {
                if (mCursorPos > mSplStart[pos]) {
                    cursorPos = cursorPos + 1;
                } else {
                    break;
                }
            }
            return cursorPos;
        }

        /**
         * 移动游标
         *
         * @param moveToStart
         */
        public void moveCursorToEdge(boolean moveToStart) {
            mCursorPos = moveToStart ? 0 : mSurface.length();
        }

        // Move the cursor to a given offset
        public void moveCursor(int offset) {
            if (offset > 1 || offset < -1)
                return;

            if (0 != offset) {
                int pos;
                for (pos = 0; pos <= mFixedLen; pos++) {
                    if (mCursorPos != mSplStart[pos + 1])
                        continue;
                    if (offset < 0 && pos > 0) {
                        offset = mSplStart[pos] - mSplStart[pos + 1];
                    } else if (offset > 0 && pos < mFixedLen) {
                        offset = mSplStart[pos + 2] - mSplStart[pos + 1];
                    }
                    break;
                }
            }

            mCursorPos = mCursorPos + offset;
            if (mCursorPos < 0) {
                mCursorPos = 0;
            } else if (mCursorPos > mSurface.length()) {
                mCursorPos = mSurface.length();
            }
        }

        // Get the number of Pinyin strings.
        public int getSplNum() {
            // Element 0 of the boundary array holds the number of spellings.
            return mSplStart[0];
        }

        // Get the length which has been fixed
        public int getFixedLen() {
            return mFixedLen;
        }
    }

    // Object used to receive results from remote decoder service.
    public class PinyinDecoderServiceConnection implements ServiceConnection {
        // Called when the connection with the service is established
        public void onServiceConnected(ComponentName className, IBinder service) {
            mDecInfo.mIPinyinDecoderService = IPinyinDecoderService.Stub
                    .asInterface(service);
        }

        public void onServiceDisconnected(ComponentName className) {
        }
    }

    // The class is to process gestures
    public class OnGestureListener extends
            GestureDetector.SimpleOnGestureListener {
        private static final float VELOCITY_THRESHOLD_X1 = 0.3f;
        private static final float VELOCITY_THRESHOLD_X2 = 0.7f;
        private static final float VELOCITY_THRESHOLD_Y1 = 0.2f;
        private static final float VELOCITY_THRESHOLD_Y2 = 0.45f;

        // Minimum horizontal distance to treat a move as a drag.
        private static final int MIN_X_FOR_DRAG = 60;
        // Minimum vertical distance to treat a move as a drag.
        private static final int MIN_Y_FOR_DRAG = 40;

        // Min velocity in X/Y direction.
        private float mMinVelocityX = Float.MAX_VALUE;
        /**
         * Reset in onDown and lowered to the smallest average speed seen during the drag. If both
         * stay under the low thresholds, the drag is not a gesture.
         */
        private float mMinVelocityY = Float.MAX_VALUE;
        private boolean mReponseGestures;
        private boolean mNotGesture;
        private boolean mGestureRecognized;

        private long mTimeDown;
        private long mTimeLastOnScroll;

        public OnGestureListener(boolean respGestures) {
            mReponseGestures = respGestures;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            mMinVelocityX = Integer.MAX_VALUE;
            mMinVelocityY = Integer.MAX_VALUE;
            mTimeDown = e.getEventTime();
            mTimeLastOnScroll = mTimeDown;
            mNotGesture = false;
            mGestureRecognized = false;
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {

            if (mNotGesture) {
                return false;
            }
            if (mGestureRecognized) {
                return true;
            }
            // A move needs 60 px horizontally or 40 px vertically before it is analysed. Smaller
            // moves return false and leave the flags unchanged.
            if (Math.abs(e1.getX() - e2.getX()) >= MIN_X_FOR_DRAG
                    || Math.abs(e1.getY() - e2.getY()) >= MIN_Y_FOR_DRAG) {
                long time = e2.getEventTime();

                long timeAll = time - mTimeDown;
                long timeSinceLast = time - mTimeLastOnScroll;
                // A zero elapsed time is treated as 1 ms so the divisions below never divide by
                // zero.
                timeAll = (0 == timeAll) ? 1 : timeAll;
                timeSinceLast = (0 == timeSinceLast) ? 1 : timeSinceLast;
                float velocityAverageX = (e2.getX() - e1.getX()) / timeAll;
                float velocityAverageY = (e2.getY() - e1.getY()) / timeAll;
                float velocityCurrentX = -distanceX / timeSinceLast;
                float velocityCurrentY = -distanceY / timeSinceLast;
                float productX = velocityCurrentX * velocityAverageX;
                float productY = velocityCurrentY * velocityAverageY;
                // Direction consistency of the current and the average velocity.
                float dotProduct
                        = ((productX + productY) / (Math.abs(productX)
                        + Math.abs(productY)));

                if (dotProduct < 0.8) {
                    mNotGesture = true;
                    return false;
                }
                float absVX = Math.abs(velocityAverageX);
                float absVY = Math.abs(velocityAverageY);
                if (absVX < mMinVelocityX) {
                    mMinVelocityX = absVX;
                }
                if (absVY < mMinVelocityY) {
                    mMinVelocityY = absVY;
                }

                // An average speed of (0.2, 0.1) px/ms stays under both 0.3 and 0.2, so the touch
                // is marked as not a gesture.
                if (mMinVelocityX < VELOCITY_THRESHOLD_X1
                        && mMinVelocityY < VELOCITY_THRESHOLD_Y1) {
                    mNotGesture = true;
                    return false;
                }

                // A right swipe needs an average x above 0.7 px/ms while |y| stays under 0.45. For
                // example (0.9, 0.1) counts as RIGHT; the other three directions use the mirrored
                // limits.
                if (velocityAverageX > VELOCITY_THRESHOLD_X2
                        && absVY < VELOCITY_THRESHOLD_Y2) {
                    if (mReponseGestures)
                        onDirectionGesture(Gravity.RIGHT);
                    mGestureRecognized = true;
                } else if (velocityAverageX < -VELOCITY_THRESHOLD_X2
                        && absVY < VELOCITY_THRESHOLD_Y2) {
                    if (mReponseGestures)
                        onDirectionGesture(Gravity.LEFT);
                    mGestureRecognized = true;
                } else if (velocityAverageY > VELOCITY_THRESHOLD_Y2
                        && absVX < VELOCITY_THRESHOLD_X2) {
                    if (mReponseGestures)
                        onDirectionGesture(Gravity.BOTTOM);
                    mGestureRecognized = true;
                } else if (velocityAverageY < -VELOCITY_THRESHOLD_Y2
                        && absVX < VELOCITY_THRESHOLD_X2) {
                    if (mReponseGestures)
                        onDirectionGesture(Gravity.TOP);
                    mGestureRecognized = true;
                }
                // Only drags that passed the distance check update the time of the last scroll, so
                // the current velocity spans the time since the previous qualifying scroll.
                mTimeLastOnScroll = time;
                return mGestureRecognized;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // A fling counts as consumed only when onScroll already recognised a gesture.
            return mGestureRecognized;
        }

        // Horizontal gestures page the candidates when they are shown.
        public void onDirectionGesture(int gravity) {
            if (Gravity.NO_GRAVITY == gravity) {
                return;
            }

            if (Gravity.LEFT == gravity || Gravity.RIGHT == gravity) {
                if (mCandidatesContainer.isShown()) {
                    if (Gravity.LEFT == gravity) {
                        mCandidatesContainer.pageForward(true, true);
                    } else {
                        mCandidatesContainer.pageBackward(true, true);
                    }
                }
            }
        }
    }

    /**
     * Its Handler uses the thread that built the service, so run executes there.
     * postShowFloatingWindow measures the floating container, sizes the popup to it and posts run,
     * which only records the candidates container's position in mParentLocation. cancelShowing
     * dismisses the popup if it is showing and drops a pending run.
     */
    private class PopupTimer extends Handler implements Runnable {
        private int mParentLocation[] = new int[2];

        void postShowFloatingWindow() {
            mFloatingContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mFloatingWindow.setWidth(mFloatingContainer.getMeasuredWidth());
            mFloatingWindow.setHeight(mFloatingContainer.getMeasuredHeight());
            post(this);
        }

        void cancelShowing() {
            if (mFloatingWindow.isShowing()) {
                mFloatingWindow.dismiss();
            }
            removeCallbacks(this);
        }

        @Override
        public void run() {
            mCandidatesContainer.getLocationInWindow(mParentLocation);
        }
    }

    /**
     * Connects the candidate view's callbacks to the IME. A tap goes to onChoiceTouched. A
     * horizontal swipe first leaves COMPOSING for INPUT and then pages the candidates.
     */
    public class ChoiceNotifier extends Handler implements
            CandidateViewListener {

        PinyinIME mIme;

        ChoiceNotifier(PinyinIME ime) {
            mIme = ime;
        }

        // candIndex starts from 0
        @Override
        public void onClickChoice(int candIndex) {
            // Negative indexes, meaning no valid candidate, are ignored.
            if (candIndex >= 0) {
                mIme.onChoiceTouched(candIndex);
            }
        }

        @Override
        public void onToLeftGesture() {
            if (ImeState.STATE_COMPOSING == mImeState) {
                // In this case, it will directly go to the input state.
                changeToStateInput(true);
            }
            mCandidatesContainer.pageForward(true, false);
        }

        @Override
        public void onToRightGesture() {
            if (ImeState.STATE_COMPOSING == mImeState) {
                // In this case, it will directly go to the input state.
                changeToStateInput(true);
            }
            mCandidatesContainer.pageBackward(true, false);
        }

        @Override
        public void onToTopGesture() {
        }

        @Override
        public void onToBottomGesture() {
        }
    }

    // Dealer for processing key events.
    private boolean processKey(KeyEvent event, boolean realAction) {
        // It means that the soft keyboard is bypassed and the event
        // is handled by ICS service.
        if (ImeState.STATE_BYPASS == mImeState)
            return false;
        int keyCode = event.getKeyCode();

        // SHIFT-SPACE is used to switch between Chinese and English
        // when HKB is connected.
        if (KeyEvent.KEYCODE_SPACE == keyCode && event.isShiftPressed()) {
            if (!realAction)
                return true;

            updateIcon(mInputModeSwitcher.switchLanguageWithHkb());
            resetToIdleState(false);
            // Clear related state of ALT, SHIFT and SYM.
            getCurrentInputConnection().clearMetaKeyStates(0xF7);
            return true;
        }

        if (mInputModeSwitcher.isEnglishWithHkb())
            return false;

        if (processFunctionKeys(keyCode, realAction)) {
            return true;
        }

        int newKeyCode = keyCode;
        if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z)
            newKeyCode = keyCode - KeyEvent.KEYCODE_A + 'a';
        else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
            newKeyCode = keyCode - KeyEvent.KEYCODE_0 + 48;
        else if (keyCode == KeyEvent.KEYCODE_PERIOD)
            newKeyCode = 46; // '.'
        else if (keyCode == KeyEvent.KEYCODE_COMMA)
            newKeyCode = 44; // ','
        else if (keyCode == KeyEvent.KEYCODE_SPACE)
            newKeyCode = 32; // ' '
        else if (keyCode == KeyEvent.KEYCODE_APOSTROPHE)
            newKeyCode = 39; // '\''
        else
            newKeyCode = 0;

        // English on the soft keyboard is handled entirely by the English processor, with the
        // upper-case flag from the switcher.
        if (mInputModeSwitcher.isEnglishWithSkb()) {
            return mImEn.processKey(getCurrentInputConnection(), event,
                    mInputModeSwitcher.isEnglishUpperCaseWithSkb(), realAction);
        } else if (mInputModeSwitcher.isChineseText()) {
            if (mImeState == ImeState.STATE_IDLE
                    || mImeState == ImeState.STATE_APP_COMPLETION) {
                // Any key while app completions are shown drops back to IDLE before it is handled
                // as an idle key.
                mImeState = ImeState.STATE_IDLE;
                return processStateIdle(newKeyCode, keyCode, event, realAction);
            } else if (mImeState == ImeState.STATE_INPUT) {
                return processStateInput(newKeyCode, keyCode, event, realAction);
            } else if (mImeState == ImeState.STATE_PREDICT) {
                return processStatePredict(newKeyCode, keyCode, event,
                        realAction);
            } else if (mImeState == ImeState.STATE_COMPOSING) {
                return processStateEditComposing(newKeyCode, keyCode, event,
                        realAction);
            }
        } else {
            // In modes that are neither Chinese nor English, a mapped character is committed as is
            // on a real action.
            if (0 != newKeyCode && realAction) {
                char ch = (char) newKeyCode;
                commitResultText(String.valueOf(ch));
            }
        }

        return false;
    }

    /**
     * 处理一些功能键
     *
     * @param keyCode
     * @param realAction
     * @return
     */
    private boolean processFunctionKeys(int keyCode, boolean realAction) {
        // Back key
        if (KeyEvent.KEYCODE_BACK == keyCode && isInputViewShown()
                && mSkbContainer.handleBack(realAction)) {
            return true;
        }

        if (mInputModeSwitcher.isChineseText())
            return false;

        // If the floating candidates panel is shown, some of the
        // function keys will have different behaviors inlcuding:
        // KEYCODE_DPAD_UP, DOWN, LEFT, RIGHT, ENTER, DEL
        if (null != mCandidatesContainer && mCandidatesContainer.isShown()
                && !mDecInfo.isCandidatesListEmpty()) {
            if (KeyEvent.KEYCODE_DPAD_CENTER == keyCode) {
                if (realAction)
                    chooseCandidate(-1);
                return true;
            } else if (KeyEvent.KEYCODE_DPAD_LEFT == keyCode) {
                if (realAction)
                    mCandidatesContainer.activeCurseBackward();
                return true;
            } else if (KeyEvent.KEYCODE_DPAD_RIGHT == keyCode) {
                if (realAction)
                    mCandidatesContainer.activeCurseForward();
                return true;
            } else if (KeyEvent.KEYCODE_DPAD_UP == keyCode) {
                if (realAction)
                    mCandidatesContainer.pageBackward(false, true);
                return true;
            } else if (KeyEvent.KEYCODE_DPAD_DOWN == keyCode) {
                if (realAction)
                    mCandidatesContainer.pageForward(false, true);
                return true;
            } else if (KeyEvent.KEYCODE_DEL == keyCode
                    && ImeState.STATE_PREDICT == mImeState) {
                if (realAction)
                    resetToIdleState(false);
                return true;
            }
        } else {
            // DEL is passed to the editor as a synthetic down/up pair so the editor performs its
            // own deletion.
            if (KeyEvent.KEYCODE_DEL == keyCode) {
                if (realAction)
                    simulateKeyEventDownUp(keyCode);
                return true;
            } else if (KeyEvent.KEYCODE_ENTER == keyCode) {
                if (realAction)
                    sendKeyChar('\n');
                return true;
            } else if (KeyEvent.KEYCODE_SPACE == keyCode) {
                if (realAction)
                    sendKeyChar(' ');
                return true;
            }
        }

        return false;
    }

    /**
     * 处理 转态 Idle
     *
     * @param newKeyCode
     * @param keyCode
     * @param event
     * @param realAction
     * @return
     */
    private boolean processStateIdle(int newKeyCode, int keyCode,
                                     KeyEvent event, boolean realAction) {
        if (newKeyCode >= 'a' && newKeyCode <= 'z' && !event.isAltPressed()) {
            if (!realAction)
                return true;
            // reset=true discards any old surface and restarts the engine search before the first
            // letter is added.
            mDecInfo.addSplChar((char) newKeyCode, true);
            // A negative id means search with the current surface. chooseAndUpdate then moves the
            // state to INPUT or COMPOSING and shows the candidates.
            chooseAndUpdate(-1);
            return true;
        }

        if (KeyEvent.KEYCODE_DEL == keyCode) {
            if (!realAction)
                return true;
            simulateKeyEventDownUp(keyCode);
            return true;
        } else if (KeyEvent.KEYCODE_ENTER == keyCode) {
            if (!realAction)
                return true;
            sendKeyChar('\n');
            return true;
        } else if (KeyEvent.KEYCODE_ALT_LEFT == keyCode
                || KeyEvent.KEYCODE_ALT_RIGHT == keyCode
                || KeyEvent.KEYCODE_SHIFT_LEFT == keyCode
                || KeyEvent.KEYCODE_SHIFT_RIGHT == keyCode) {
            return true;
        }

        if (event.isAltPressed()) {
            char ch = KeyMapDream.getChineseLabel(keyCode);
            if (0 != ch) {
                if (realAction) {
                    commitResultText(String.valueOf(ch));
                }
                return true;
            }

            if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
                return true;
            }
        } else {
            if (0 != newKeyCode && '\t' != newKeyCode) {
                if (realAction) {
                    if (keyCode == KeyEvent.KEYCODE_COMMA
                            || keyCode == KeyEvent.KEYCODE_PERIOD) {
                        inputCommaPeriod("", newKeyCode, false,
                                ImeState.STATE_IDLE);
                    } else {
                        if (0 != newKeyCode) {
                            char ch = (char) newKeyCode;
                            commitResultText(String.valueOf(ch));
                        }
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * 处理 状态 input
     *
     * @param newKeyCode
     * @param keyCode
     * @param event
     * @param realAction
     * @return
     */
    private boolean processStateInput(int newKeyCode, int keyCode,
                                      KeyEvent event, boolean realAction) {
        // In this status, alphabets are for Pinyin inputting.
        if (event.isAltPressed()) {
            int unicodeChar = event.getUnicodeChar(event.getMetaState());
            if ('\'' == unicodeChar) {
                // The apostrophe key is for edit Pinyin string in composing
                // view.
                newKeyCode = '\'';
            } else {
                if (realAction) {
                    char ch = KeyMapDream.getChineseLabel(keyCode);
                    if (0 != ch) {
                        String retStr = mDecInfo
                                .getCurrentFullSent(mCandidatesContainer
                                        .getActiveCandiatePos());
                        String resultStr = retStr + String.valueOf(ch);
                        commitResultText(resultStr);
                        resetToIdleState(false);
                    }
                }
                return true;
            }
        }

        if ((newKeyCode >= 'a' && newKeyCode <= 'z')
                || ('\'' == newKeyCode && !mDecInfo.charBeforeCursorIsSeparator())
                || KeyEvent.KEYCODE_DEL == keyCode) {
            if (!realAction) {
                return true;
            } else {
                return processSurfaceChange(newKeyCode, keyCode);
            }
        } else if (',' == newKeyCode
                || '.' == newKeyCode) {
            if (!realAction)
                return true;
            String fullSent = mDecInfo
                    .getCurrentFullSent(mCandidatesContainer
                            .getActiveCandiatePos());
            inputCommaPeriod(fullSent, newKeyCode, true, ImeState.STATE_IDLE);
            return true;

        } else if (KeyEvent.KEYCODE_DPAD_UP == keyCode
                || KeyEvent.KEYCODE_DPAD_DOWN == keyCode
                || KeyEvent.KEYCODE_DPAD_LEFT == keyCode
                || KeyEvent.KEYCODE_DPAD_RIGHT == keyCode) {
            if (!realAction)
                return true;

            if (KeyEvent.KEYCODE_DPAD_LEFT == keyCode) {
                mCandidatesContainer.activeCurseBackward();
            } else if (KeyEvent.KEYCODE_DPAD_RIGHT == keyCode) {
                mCandidatesContainer.activeCurseForward();
            } else if (KeyEvent.KEYCODE_DPAD_UP == keyCode) {
                // Paging up from the first page fails, and that failure switches to COMPOSING so
                // the user can edit the composing string.
                if (!mCandidatesContainer.pageBackward(false, true)) {
                    mCandidatesContainer.enableActiveHighlight(false);
                    changeToStateComposing(true);
                    updateComposingText(true);
                }
            } else if (KeyEvent.KEYCODE_DPAD_DOWN == keyCode) {
                mCandidatesContainer.pageForward(false, true);
            }
            return true;
        } else if (keyCode >= KeyEvent.KEYCODE_1
                && keyCode <= KeyEvent.KEYCODE_9) {
            if (!realAction)
                return true;
            // Digits pick within the current page: KEYCODE_3 gives index 2, and on a page starting
            // at 10 with 10 entries it chooses candidate 12. A digit beyond the page size is
            // consumed but does nothing.
            int activePos = keyCode - KeyEvent.KEYCODE_1;
            int currentPage = mCandidatesContainer.getCurrentPage();

            if (activePos < mDecInfo.getCurrentPageSize(currentPage)) {
                activePos += mDecInfo.getCurrentPageStart(currentPage);
                if (activePos >= 0) {
                    chooseAndUpdate(activePos);
                }
            }
            return true;
        } else if (KeyEvent.KEYCODE_ENTER == keyCode) {
            if (!realAction)
                return true;

            // In the normal-enter state the raw typed pinyin is committed. Otherwise the current
            // sentence is committed and a newline is sent.
            if (mInputModeSwitcher.isEnterNoramlState()) {
                commitResultText(mDecInfo.getOrigianlSplStr().toString());
                resetToIdleState(false);
            } else {
                String retStr = mDecInfo.getCurrentFullSent(mCandidatesContainer
                        .getActiveCandiatePos());
                commitResultText(retStr);
                sendKeyChar('\n');
                resetToIdleState(false);
            }
            return true;
        } else if (KeyEvent.KEYCODE_DPAD_CENTER == keyCode
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (!realAction)
                return true;
            chooseCandidate(-1);
            return true;
        } else if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!realAction)
                return true;
            resetToIdleState(false);
            requestHideSelf(0);
            return true;
        }

        return false;
    }

    /**
     * 处理 预测状态
     *
     * @param newKeyCode
     * @param keyCode
     * @param event
     * @param realAction
     * @return
     */
    private boolean processStatePredict(int newKeyCode, int keyCode,
                                        KeyEvent event, boolean realAction) {
        if (!realAction)
            return true;

        if (event.isAltPressed()) {
            char ch = KeyMapDream.getChineseLabel(keyCode);
            if (0 != ch) {
                String retStr = mDecInfo
                        .getCandidate(mCandidatesContainer
                                .getActiveCandiatePos());
                commitResultText(retStr + String.valueOf(ch));
                resetToIdleState(false);
            }
            return true;
        }

        if (newKeyCode >= 'a' && newKeyCode <= 'z') {
            // A letter leaves the predictions and starts a new pinyin string with a reset.
            changeToStateInput(true);
            mDecInfo.addSplChar((char) newKeyCode, true);
            chooseAndUpdate(-1);
        } else if (',' == newKeyCode
                || '.' == newKeyCode) {
            // Only the punctuation mark is committed, because the prediction has not been
            // accepted.
            inputCommaPeriod("", newKeyCode, true, ImeState.STATE_IDLE);
        } else if (KeyEvent.KEYCODE_DPAD_UP == keyCode
                || KeyEvent.KEYCODE_DPAD_DOWN == keyCode
                || KeyEvent.KEYCODE_DPAD_LEFT == keyCode
                || KeyEvent.KEYCODE_DPAD_RIGHT == keyCode) {
            if (KeyEvent.KEYCODE_DPAD_LEFT == keyCode)
                mCandidatesContainer.activeCurseBackward();
            if (KeyEvent.KEYCODE_DPAD_RIGHT == keyCode)
                mCandidatesContainer.activeCurseForward();
            if (KeyEvent.KEYCODE_DPAD_UP == keyCode)
                mCandidatesContainer.pageBackward(false, true);
            if (KeyEvent.KEYCODE_DPAD_DOWN == keyCode)
                mCandidatesContainer.pageForward(false, true);
        } else if (KeyEvent.KEYCODE_DEL == keyCode) {
            // DEL only dismisses the predictions and deletes no text.
            resetToIdleState(false);
        } else if (KeyEvent.KEYCODE_BACK == keyCode) {
            resetToIdleState(false);
            requestHideSelf(0);
        } else if (keyCode >= KeyEvent.KEYCODE_1
                && keyCode <= KeyEvent.KEYCODE_9) {
            int activePos = keyCode - KeyEvent.KEYCODE_1;
            int currentPage = mCandidatesContainer.getCurrentPage();

            if (activePos < mDecInfo.getCurrentPageSize(currentPage)) {
                activePos += mDecInfo.getCurrentPageStart(currentPage);
                if (activePos >= 0) {
                    chooseAndUpdate(activePos);
                }
            }
        } else if (KeyEvent.KEYCODE_ENTER == keyCode) {
            sendKeyChar('\n');
            resetToIdleState(false);
        } else if (KeyEvent.KEYCODE_DPAD_CENTER == keyCode
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            chooseCandidate(-1);
        }
        return true;
    }

    /**
     * 处理编辑模式
     *
     * @param newKeyCode
     * @param keyCode
     * @param event
     * @param realAction
     * @return
     */
    private boolean processStateEditComposing(int newKeyCode, int keyCode,
                                              KeyEvent event, boolean realAction) {

        if (!realAction)
            return true;

        ComposingView.ComposingStatus cmpsvStatus = mComposingView
                .getComposingStatus();

        if (event.isAltPressed()) {
            int unicodeChar = event.getUnicodeChar(event.getMetaState());
            if ('\'' == unicodeChar) {
                // The apostrophe key is used to edit Pinyin string in composing
                // view.
                newKeyCode = '\'';
            } else {
                char ch = KeyMapDream.getChineseLabel(keyCode);
                if (0 != ch) {
                    String str = ((ComposingView.ComposingStatus.SHOW_STRING_LOWERCASE == cmpsvStatus)
                            ? mDecInfo.getOrigianlSplStr().toString()
                            : mDecInfo.getComposingStr());
                    commitResultText(str + String.valueOf(ch));
                    resetToIdleState(false);
                }
                return true;
            }
        }

        // Back to input state
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (!mDecInfo.selectionFinished()) {
                changeToStateInput(true);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            mComposingView.moveCursor(keyCode);
        } else if ((KeyEvent.KEYCODE_ENTER == keyCode && mInputModeSwitcher
                .isEnterNoramlState())
                || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            String str;
            if (ComposingView.ComposingStatus.SHOW_STRING_LOWERCASE == cmpsvStatus) {
                str = mDecInfo.getOrigianlSplStr().toString();
                if (!tryInputRawUnicode(str)) {
                    commitResultText(str);
                }
            } else if (ComposingView.ComposingStatus.EDIT_PINYIN == cmpsvStatus) {
                str = mDecInfo.getComposingStr();
                if (!tryInputRawUnicode(str)) {
                    commitResultText(str);
                }
            } else {
                commitResultText(mDecInfo.getComposingStr());
            }
            resetToIdleState(false);
        } else if (KeyEvent.KEYCODE_ENTER == keyCode) {
            // Enter outside the normal-enter state commits the highlighted sentence when
            // candidates exist, otherwise the composing string, and then sends a newline.
            String str = (!mDecInfo.isCandidatesListEmpty() ? mDecInfo
                    .getCurrentFullSent(mCandidatesContainer
                            .getActiveCandiatePos()) : mDecInfo
                    .getComposingStr());
            commitResultText(str);
            sendKeyChar('\n');
            resetToIdleState(false);
        } else if (KeyEvent.KEYCODE_BACK == keyCode) {
            resetToIdleState(false);
            requestHideSelf(0);
        } else {
            return processSurfaceChange(newKeyCode, keyCode);
        }
        return true;
    }

    /**
     * COMPOSING mode: If a Unicode is input, it is possible select mode need to
     * be disabled.
     */
    private boolean tryInputRawUnicode(String decodedStr) {
        if (decodedStr.length() > 7) {
            if (decodedStr.substring(0, 7).compareTo("unicode") == 0) {
                try {
                    String tmp = decodedStr.substring(7);
                    int radix = 10;
                    if (tmp.length() > 2 && tmp.charAt(0) == '0'
                            && tmp.charAt(1) == 'x') {
                        tmp = tmp.substring(2);
                        radix = 16;
                    }
                    int unicode = Integer.parseInt(tmp, radix);
                    // A parsed value of zero or less commits nothing, yet the method still reports
                    // success.
                    if (unicode > 0) {
                        char high = (char) ((unicode & 0xffff0000) >> 16);
                        char low = (char) (unicode & 0xffff);
                        commitResultText(String.valueOf(low));
                        if (high != 0) {
                            commitResultText(String.valueOf(high));
                        }
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
                return true;
            }

            String tail = decodedStr
                    .substring(decodedStr.length() - 7, decodedStr.length());
            if (tail.compareTo("unicode") == 0) {
                String tmp = "";
                for (int pos = 0; pos < decodedStr.length() - 7; pos++) {
                    if (pos > 0)
                        tmp += " ";
                    tmp += "0x";
                    tmp += Integer.toHexString(decodedStr.charAt(pos));
                }
                commitResultText(String.valueOf(tmp));
                return true;
            }
        }

        return false;
    }

    /**
     * 处理拼写串的变化
     *
     * @param newKeyCode
     * @param keyCode
     * @return
     */
    private boolean processSurfaceChange(int newKeyCode, int keyCode) {
        if (mDecInfo.isSplStrFull() && KeyEvent.KEYCODE_DEL != keyCode)
            return true;

        // && binds tighter than ||, so the COMPOSING requirement applies only to the
        // digit-or-space group, not to letters or the separator.
        if (newKeyCode >= 'a' && newKeyCode <= 'z'
                || '\'' == newKeyCode && !mDecInfo.charBeforeCursorIsSeparator()
                || (newKeyCode >= '0' && newKeyCode <= '9' || ' ' == newKeyCode)
                && ImeState.STATE_COMPOSING == mImeState) {
            mDecInfo.addSplChar((char) newKeyCode, false);
            chooseAndUpdate(-1);
        } else if (KeyEvent.KEYCODE_DEL == keyCode) {
            mDecInfo.prepareDeleteBeforeCursor();
            chooseAndUpdate(-1);
        }

        return true;
    }

    /**
     * Sets the state before switching the soft keyboard to candidate mode. It does not show the
     * candidate window; chooseAndUpdate does that afterwards.
     */
    private void changeToStateComposing(boolean updateUi) {
        mImeState = ImeState.STATE_COMPOSING;

        if (updateUi) {
            if (null != mSkbContainer && mSkbContainer.isShown()) {
                mSkbContainer.toggleCandidateMode(true);
            }

        }
    }

    /**
     * 改变状态输入
     *
     * @param updateUi
     */
    private void changeToStateInput(boolean updateUi) {
        mImeState = ImeState.STATE_INPUT;

        if (!updateUi)
            return;

        if (null != mSkbContainer && mSkbContainer.isShown()) {
            mSkbContainer.toggleCandidateMode(true);
        }
        showCandidateWindow(true);
    }

    /**
     * Uses the short KeyEvent constructor, so neither event carries a timestamp. Nothing is sent
     * when no editor is bound.
     */
    private void simulateKeyEventDownUp(int keyCode) {
        InputConnection ic = getCurrentInputConnection();
        if (null == ic)
            return;

        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Commit a string to the editor.
     *
     * @param resultStr The result to be committed.
     */
    private void commitResultText(String resultStr) {
        InputConnection ic = getCurrentInputConnection();
        if (null != ic) {
            ic.commitText(resultStr, 1);
        }
        if (null != mComposingView) {
            mComposingView.setVisibility(View.INVISIBLE);
            mComposingView.invalidate();
        }
    }

    /**
     * Update the composing text.
     *
     * @param updateUi True if it needs to show the updated information. It
     *                 controls whether the composing view is shown.
     */
    private void updateComposingText(boolean updateUi) {
        if (!updateUi) {
            mComposingView.setVisibility(View.INVISIBLE);
        } else {
            mComposingView.setDecodingInfo(mDecInfo, mImeState);
            mComposingView.setVisibility(View.VISIBLE);
        }
        mComposingView.invalidate();
    }

    /**
     * Input comma or period key.
     *
     * @param str             Current available string to be input
     * @param keyChar         Comma or period character
     * @param resetCandidates True if the candidate window should be reset
     * @param nextState       The next IME state.
     */
    private void inputCommaPeriod(String str, int keyChar,
                                  boolean resetCandidates, ImeState nextState) {
        String retStr;
        if (keyChar == ',') {
            retStr = str + "，";
        } else if (keyChar == '.') {
            retStr = str + "。";
        } else {
            return;
        }
        commitResultText(retStr);

        if (resetCandidates) {
            resetCandidateWindow();
        }
        mImeState = nextState;
    }

    /**
     * 重置到闲置状态
     *
     * @param resetInlineText True if inline text need to be reset.
     */
    private void resetToIdleState(boolean resetInlineText) {
        if (ImeState.STATE_IDLE == mImeState)
            return;
        mImeState = ImeState.STATE_IDLE;

        mDecInfo.reset();
        if (null != mComposingView)
            mComposingView.reset();

        if (resetInlineText) {
            commitResultText("");
        }

        resetCandidateWindow();
    }

    /**
     * Choose a candidate, and get the return string.
     *
     * @param candId The id of the candidate. if it is less than 0, get the
     *               active candidate id from candidate view, and use it.
     */
    private void chooseAndUpdate(int candId) {
        if (!mInputModeSwitcher.isChineseText()) {
            String choice = mDecInfo.getCandidate(candId);
            if (null != choice) {
                commitResultText(choice);
            }
            resetToIdleState(false);
            return;
        }

        if (ImeState.STATE_PREDICT != mImeState) {
            mDecInfo.chooseDecodingCandidate(candId);
        } else {
            mDecInfo.choosePredictChoice(candId);
        }

        if (mDecInfo.getComposingStr().length() > 0) {
            String choice = mDecInfo.getComposingStrActivePart();

            if (candId >= 0 && mDecInfo.canDoPrediction()) {
                // Do prediction if there are.
                commitResultText(choice);
                // Try to get the prediction list.
                mImeState = ImeState.STATE_PREDICT;
                if (null != mSkbContainer && mSkbContainer.isShown()) {
                    mSkbContainer.toggleCandidateMode(false);
                }

                if (Settings.getPrediction()) {
                    InputConnection ic = getCurrentInputConnection();
                    if (null != ic) {
                        // At most 3 characters before the cursor are read, after the commit, so
                        // the history ends with the text just entered.
                        CharSequence cs = ic.getTextBeforeCursor(3, 0);
                        if (null != cs)
                            mDecInfo.preparePredicts(cs);
                    }
                } else {
                    mDecInfo.resetCandidates();
                }

                if (mDecInfo.mCandidatesList.size() > 0) {
                    showCandidateWindow(false);
                } else {
                    resetToIdleState(false);
                }
            } else {
                // From idle, a surface the engine could not decode at all (decoded length 0) opens
                // COMPOSING for editing. Any decoded prefix opens INPUT with candidates.
                if (ImeState.STATE_IDLE == mImeState) {
                    if (mDecInfo.getSplStrDecodedLen() == 0) {
                        changeToStateComposing(true);
                    } else {
                        changeToStateInput(true);
                    }
                } else {
                    if (mDecInfo.selectionFinished()) {
                        changeToStateComposing(true);
                    }
                }
                showCandidateWindow(true);
            }
        } else {
            resetToIdleState(false);
        }
    }

    /**
     * Choose a candidate, and get the return string.
     *
     * @param candId
     */
    private void chooseCandidate(int candId) {
        if (candId < 0) {
            candId = mCandidatesContainer.getActiveCandiatePos();
        }
        if (candId >= 0)
            chooseAndUpdate(candId);
    }

    /**
     * 显示候选窗口
     *
     * @param updateUi
     */
    private void showCandidateWindow(boolean updateUi) {
        if (null == mDecInfo) {
            showSettingFlag();
        } else {
            hideSettingFlag();
        }
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "Candidates window is shown. Parent = " + mCandidatesContainer);
        }

        setCandidatesViewShown(true);
        if (null != mSkbContainer) {

            mSkbContainer.requestLayout();
        }

        if (null == mCandidatesContainer) {
            resetToIdleState(false);
            return;
        }

        updateComposingText(updateUi);
        if (null != mDecInfo && !TextUtils.isEmpty(mDecInfo.mComposingStr)) {
            hideSettingFlag();
        } else {
            showSettingFlag();
        }
        mCandidatesContainer.showCandidates(mDecInfo,
                ImeState.STATE_COMPOSING != mImeState);

        mFloatingWindowTimer.postShowFloatingWindow();
    }

    /**
     * Close and remove the candidate window.
     */
    private void dismissCandidateWindow() {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "Candidates window is to be dismissed");
        }
        if (null != mCandidatesContainer) {
            try {
                mFloatingWindowTimer.cancelShowing();
                mFloatingWindow.dismiss();
            } catch (Exception e) {
                // Exceptions thrown while dismissing the PopupWindow are ignored.
                Log.e(TAG, "Fail to show the PopupWindow.");
            }

            setCandidatesViewShown(false);
            if (null != mSkbContainer && mSkbContainer.isShown()) {
                mSkbContainer.toggleCandidateMode(false);
            }
        }
    }

    /**
     * Reset (clear the state of) the candidate window.
     */
    private void resetCandidateWindow() {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "Candidates window is to be reset");
        }
        if (null != mCandidatesContainer) {
            try {
                mFloatingWindowTimer.cancelShowing();
                mFloatingWindow.dismiss();
            } catch (Exception e) {
                Log.e(TAG, "Fail to show the PopupWindow.");
            }

            if (null != mSkbContainer && mSkbContainer.isShown()) {
                // Inform soft keyboard the candidates are empty now.
                mSkbContainer.toggleCandidateMode(false);
            }
            mDecInfo.resetCandidates();
            if (null != mCandidatesContainer && mCandidatesContainer.isShown()) {
                showCandidateWindow(false);
            }
        }
    }

    /**
     * 更新图标
     *
     * @param iconId
     */
    private void updateIcon(int iconId) {
        if (iconId > 0) {
            showStatusIcon(iconId);
        } else {
            hideStatusIcon();
        }
    }

    /**
     * In COMPOSING a tap only returns to INPUT without choosing. INPUT and PREDICT choose the
     * tapped candidate. APP_COMPLETION commits the editor's completion object when the index is in
     * range and then goes idle. IDLE and BYPASS ignore taps.
     */
    private void onChoiceTouched(int activeCandNo) {
        if (mImeState == ImeState.STATE_COMPOSING) {
            changeToStateInput(true);
        } else if (mImeState == ImeState.STATE_INPUT
                || mImeState == ImeState.STATE_PREDICT) {
            // Input string is not finished,
            chooseCandidate(activeCandNo);
        } else if (mImeState == ImeState.STATE_APP_COMPLETION) {
            if (null != mDecInfo.mAppCompletions && activeCandNo >= 0
                    && activeCandNo < mDecInfo.mAppCompletions.length) {
                CompletionInfo ci = mDecInfo.mAppCompletions[activeCandNo];
                if (null != ci) {
                    getCurrentInputConnection().commitCompletion(ci);
                }
            }
            resetToIdleState(false);
        }
    }

    /**
     * Every hide request, including startPage and Back in the Chinese states, first dismisses the
     * candidate window and any soft keyboard popups.
     */
    @Override
    public void requestHideSelf(int flags) {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "DimissSoftInput.");
        }
        dismissCandidateWindow();

        if (null != mSkbContainer && mSkbContainer.isShown()) {
            mSkbContainer.dismissPopups();
        }

        super.requestHideSelf(flags);
    }

    /**
     * Entry point for soft key presses from the container that received this service in
     * setService. Function keys are tried first. User-defined keys switch input mode. Key-code
     * keys are replayed through onKeyDown/onKeyUp. String keys commit any pending sentence or
     * composing text and then their label. A keyboard that is not sticky then returns to the
     * previous one.
     */
    public void responseSoftKeyEvent(SoftKey sKey) {
        if (null == sKey)
            return;

        InputConnection ic = getCurrentInputConnection();
        if (null == ic)
            return;

        int keyCode = sKey.getKeyCode();

        // Take care of functional key firstly, if it is handled, just return.
        if (sKey.isKeyCodeKey()) {
            if (processFunctionKeys(keyCode, true)) {
                return;
            }
        }

        // Switch input mode for user-defined keys.
        if (sKey.isUserDefKey()) {
            updateIcon(mInputModeSwitcher.switchModeForUserKey(keyCode));
            resetToIdleState(false);
            mSkbContainer.updateInputMode();
            return;
        }

        // Commit key code to current editor.
        if (sKey.isKeyCodeKey()) {
            // onKeyDown processes a key for real only when its repeat count is nonzero, which is
            // never the case here. The down event only checks the key, and the up event performs
            // it, so each soft key acts once.
            final KeyEvent downEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                    keyCode, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD);
            final KeyEvent upEvent = new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode,
                    0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD);
            onKeyDown(keyCode, downEvent);
            onKeyUp(keyCode, upEvent);
        } else if (sKey.isUniStrKey()) {
            String keyLabel = sKey.getKeyLabel();

            // Special case for Pinyin key
            if (mInputModeSwitcher.isChineseTextWithSkb()
                    && ((ImeState.STATE_INPUT == mImeState) || (ImeState.STATE_COMPOSING == mImeState))
                    && mDecInfo.length() > 0 && keyLabel.length() == 1
                    && keyLabel.charAt(0) == '\'') {
                processSurfaceChange('\'', 0);
            } else {
                // For Chinese mode, need to input current composing thing firstly.
                if (ImeState.STATE_INPUT == mImeState) {
                    String candExtra = mDecInfo
                            .getCurrentFullSent(mCandidatesContainer
                                    .getActiveCandiatePos());
                    commitResultText(candExtra);
                } else if (ImeState.STATE_COMPOSING == mImeState) {
                    String tmpStr = mDecInfo.getComposingStr();
                    commitResultText(tmpStr);
                }

                commitResultText(keyLabel);
                resetToIdleState(false);
            }
        }

        // Back to previous soft keyboard if it is not sticky.
        if (!mSkbContainer.isCurrentSkbSticky()) {
            updateIcon(mInputModeSwitcher.requestBackToPreviousSkb());
            resetToIdleState(false);
            mSkbContainer.updateInputMode();
        }
    }

    // Override onConfigurationChanged(Configuration), which is called
    // during the transition
    // between landscape and portrait
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Environment env = Environment.getInstance();

        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "onConfigurationChanged");
            LoggerEx.eLogText(TAG, "--last config: " + env.getConfiguration().toString());
            LoggerEx.eLogText(TAG, "---new config: " + newConfig.toString());
        }

        env.onConfigurationChanged(newConfig, this);
        if (null != mSkbContainer) {
            mSkbContainer.dismissPopups();
        }

        super.onConfigurationChanged(newConfig);
        resetToIdleState(false);
    }

    /**
     * The composing view is the first child of the inflated floating container. A popup that is
     * showing is cancelled and dismissed before being replaced. The new popup has no background or
     * clipping and does not need the input method, and the container is both its content and the
     * returned candidates view.
     */
    @Override
    public View onCreateCandidatesView() {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "onCreateCandidatesView.");
        }

        // create mFloatingContainer window
        mFloatingContainer = (LinearLayout) getLayoutInflater().inflate(
                R.layout.floating_container, null);
        mComposingView = (ComposingView) mFloatingContainer.getChildAt(0);

        if (null != mFloatingWindow && mFloatingWindow.isShowing()) {
            mFloatingWindowTimer.cancelShowing();
            mFloatingWindow.dismiss();
        }
        mFloatingWindow = new PopupWindow(this);
        mFloatingWindow.setClippingEnabled(false);
        mFloatingWindow.setBackgroundDrawable(null);
        mFloatingWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        mFloatingWindow.setContentView(mFloatingContainer);
        setCandidatesViewShown(true);

        return mFloatingContainer;
    }

    /**
     * A key is processed for real on down only when it repeats. The first down only reports
     * whether the key would be consumed, and onKeyUp performs it. A held key therefore acts on
     * each repeat and again on release.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processKey(event, event.getRepeatCount() != 0)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processKey(event, true)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Used only in fullscreen mode, with a non-empty array and the soft keyboard visible. The
     * editor's completions replace engine candidates only when the text is not Chinese, or the IME
     * is idle or predicting.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] appCompletions) {
        if (!isFullscreenMode() || null == appCompletions
                || appCompletions.length <= 0)
            return;
        if (null == mSkbContainer || !mSkbContainer.isShown())
            return;
        // Put app's completions into the candidate view directly instead of
        // getting from engine.
        if (!mInputModeSwitcher.isChineseText()
                || (ImeState.STATE_IDLE == mImeState)
                || (ImeState.STATE_PREDICT == mImeState)) {
            mImeState = ImeState.STATE_APP_COMPLETION;
            mDecInfo.prepareAppCompletions(appCompletions);
            showCandidateWindow(false);
        }
    }

    /**
     * Each new input view picks the keyboard mode from the editor's info, drops any input in
     * progress, hides the candidates view and refreshes the skin and persona list through setSkin.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "onStartInputView  contentType: "
                    + String.valueOf(attribute.inputType)
                    + " Restarting:" + String.valueOf(restarting));
        }

        int extraFlag = attribute.imeOptions;
        updateIcon(mInputModeSwitcher.requestInputWithSkb(attribute));
        resetToIdleState(false);
        mSkbContainer.updateInputMode();

        setCandidatesViewShown(false);
        setSkin();
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "onFinishInputView.");
        }

        // The IME is reset before the superclass finishes the view so no candidates or composing
        // state carry into the next editor.
        resetToIdleState(false);
        super.onFinishInputView(finishingInput);
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
    }

    @Override
    public void onFinishInput() {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "onFinishInput.");
        }

        // Same reset as onFinishInputView, done when the whole input session ends.
        resetToIdleState(false);
        super.onFinishInput();
    }

    @Override
    public void onFinishCandidatesView(boolean finishingInput) {
        if (mEnvironment.needDebug()) {
            LoggerEx.eLogText(TAG, "onFinishCandidateView.");
        }

        // Resets when the candidates view is finished, so state never outlives the view that shows
        // it.
        resetToIdleState(false);
        super.onFinishCandidatesView(finishingInput);
    }

    /**
     * Binds only when no decoder proxy is stored yet, reusing any existing connection object.
     * BIND_AUTO_CREATE creates the service if it is not running. It returns bindService's result,
     * or true when a proxy already exists.
     */
    private boolean startPinyinDecoderService() {
        if (null == mDecInfo.mIPinyinDecoderService) {
            Intent serviceIntent = new Intent();
            serviceIntent.setClass(this, PinyinDecoderService.class);

            if (null == mPinyinDecoderServiceConnection) {
                mPinyinDecoderServiceConnection = new PinyinDecoderServiceConnection();
            }

            // Bind service
            if (bindService(serviceIntent, mPinyinDecoderServiceConnection,
                    Context.BIND_AUTO_CREATE)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }
}
