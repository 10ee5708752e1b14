/*
 * Guides the user through enabling this app's keyboard in two steps, with a looping video fetched
 * from the server playing behind them. initKeyAll runs on each onResume and picks the step. If the
 * package is absent from the input-method list, step one pulses animOne, and its click calls
 * InputMethodTool.skipKeyOpen and starts ActivityGuideImg 500 ms later. If the package is present
 * but not the default, step two pulses animTwo, and its click calls
 * InputMethodTool.showInputMethodPicker. Once this app is the default, a tap on animTwo or an
 * ACTION_INPUT_METHOD_CHANGED broadcast briefly shows and hides the keyboard, then removes this
 * activity and opens ActivityGg after 800 ms. The type field gates the two click handlers, and
 * setOne and setTwo hold the running pulses so they can be cancelled.
 */
package com.galrovex.loverkeyboard.first;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.galrovex.even.utils.NoPermissionSystemToast;
import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivityAnimStartBinding;
import com.galrovex.loverkeyboard.page.ActivityGg;
import com.eltalor.activity.BaseActivity;
import com.eltalor.bitmap.DrawableLess;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.module.app.InitRes;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.method.ActivityGuideImg;
import com.eltalor.os.AppLess;
import com.eltalor.system.InputMethodTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.eltalor.utils.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ActivityAnimStart extends BaseActivity {

    ActivityAnimStartBinding binding;

    /**
     * Running looped scale animations for animOne and animTwo. They are kept so that a new start
     * or a step change can cancel the previous set instead of stacking animators on the same view.
     */
    AnimatorSet setOne;
    AnimatorSet setTwo;
    /**
     * Current step, either "one" or "two". Each click handler acts only when type matches its own
     * step, so tapping the inactive button does nothing.
     */
    public String type = "one";
    /**
     * Video URLs from apiGetAnimVod, of which only the first entry is played. The list starts
     * empty, and the server response may replace it with null, which playVodStart checks for.
     */
    public List<String> vods = new ArrayList<>();

    public String videoPath = "https://www.media-host.example/uploads/20250522/1e463e75ec7595403e666620a8ddf22c.mp4";


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Registered in initView and unregistered in onDestroy. The null check there covers a destroy
     * that happens before initView has run.
     */
    private InputMethodChangeReceiver inputMethodChangeReceiver;

    public static void startToActivity(Context context) {
        Intent it = new Intent();
        it.setClass(context, ActivityAnimStart.class);
        context.startActivity(it);
    }

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        // 设置深色状态栏图标（黑色图标）
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }


    @Override
    public View initBinding(LayoutInflater layoutInflater) {
        binding = ActivityAnimStartBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is the only result handled here; its return just cancels
        // NoPermissionSystemToast.
        if (requestCode == 1001) {
            NoPermissionSystemToast.cancel();
        }

    }

    @Override
    public void setOnClickView() {
        binding.animOne.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Acts only in step one. ActivityGuideImg is started with a 500 ms delay after
                // skipKeyOpen rather than at the same moment.
                if (type.equals("one")) {
                    InputMethodTool.skipKeyOpen(mActivity);
                    // new Handler() with no argument binds to the current thread's Looper, which
                    // is the main thread inside a click callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoggerEx.eLogText(" binding.animOne click");
                            ActivityGuideImg.startToActivity(mActivity);
                        }
                    }, 500);
                }

            }
        });
        binding.animTwo.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if (type.equals("two")) {
                     // Compares the default IME package with this app's own package. On a match
                     // the keyboard is already active and the flow finishes; otherwise the picker
                     // lets the user choose it.
                     if(InputMethodTool.getDefaultImePackage(mActivity).equals(AppLess.$pkgName())){
                         if(setTwo!=null){
                             setTwo.cancel();
                         }
                         // Follows the same sequence as InputMethodChangeReceiver: stop the pulse,
                         // flash the keyboard, then leave for ActivityGg after 800 ms. Because 800
                         // ms is longer than the 200 ms hide delay, the keyboard is already hidden
                         // before this activity is removed.
                         showKeyboardAndHide();
                         binding.animTwo.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 App.getInstance().removeActivity(ActivityAnimStart.this);
                                 ActivityGg.startToActivity(mActivity);

                             }
                         },800);

                     }else {

                         InputMethodTool.showInputMethodPicker(mActivity);
                     }

                }
            }
        });
    }

    /**
     * Shows the soft keyboard on etGetKeyboard and hides it again 200 ms later. The hide is posted
     * on animTwo so that it runs on the UI thread.
     */
    private void showKeyboardAndHide() {
        // 显示键盘
        KeyboardUtils.showKeyboard(this, binding.etGetKeyboard);

        // 200ms后自动隐藏键盘
        binding.animTwo.postDelayed(() -> {
            KeyboardUtils.hideKeyboard(this, binding.etGetKeyboard);
        }, 200);
    }


    /**
     * 显示自定义布局的Toast
     */
    public void showCustomToast(Context context, String message) {
        // Inflates custom_toast with a null parent, so the layout root's own layout params are not
        // applied. The message goes into toast_message and the view is shown as a long toast.
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.custom_toast, null);

        TextView text = layout.findViewById(R.id.toast_message);
        text.setText(message);

        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();


    }

    /**
     * Builds a two-button dialog from dialog_guide_ok. Both buttons dismiss it first; btn_1 then
     * clears both the new-animation flag and the first-open flag, while btn_2 clears only the
     * first-open flag.
     */
    private void showDialog() {
        View view = View.inflate(this, R.layout.dialog_guide_ok, null);
        Dialog dialog = new Dialog(this, R.style.Dialog);

        Button btn_1 = view.findViewById(R.id.btn_1);
        Button btn_2 = view.findViewById(R.id.btn_2);

        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                UserPreferences.getInstance().saveGNewAnim(false);
                UserPreferences.getInstance().saveFirstTimeOpen(false);
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                UserPreferences.getInstance().saveFirstTimeOpen(false);
            }
        });


        dialog.setContentView(view);
        // Touches outside do not close it, so the user has to pick one of the two buttons; the
        // back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        // 设置窗口大小和位置
        Window window = dialog.getWindow();
        // Sizes the window to its content and centres it, guarded because getWindow can return
        // null.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
    }

    @Override
    public void initView() {
        // initVideo installs the VideoView listeners before apiGetAnimVod can lead to playback, so
        // the prepared callback that starts looping is already in place when a URL arrives.
        initVideo();

        apiGetAnimVod();

        // 广播接收器
        inputMethodChangeReceiver = new InputMethodChangeReceiver();
        // Listens for the system broadcast sent when the default input method changes, so choosing
        // this keyboard in the picker moves on without another tap.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED);
        registerReceiver(inputMethodChangeReceiver, filter);

    }

    /**
     * 输入法变更广播接收器
     */
    private class InputMethodChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_INPUT_METHOD_CHANGED.equals(intent.getAction())) {
                if (InputMethodTool.getDefaultImePackage(mActivity).equals(AppLess.$pkgName())) {
                    if (setTwo != null) {
                        setTwo.cancel();
                    }
                    showKeyboardAndHide();
                    binding.animTwo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            App.getInstance().removeActivity(ActivityAnimStart.this);
                            ActivityGg.startToActivity(mActivity);

                        }
                    }, 800);
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-evaluates the step on every resume, because the user may have enabled or switched
        // keyboards in system settings in the meantime.
        initKeyAll();

        // Paired with onPageEnd in onPause under the same page name, so the analytics agent can
        // time this screen.
        MobclickAgent.onPageStart("启用输入法界面");
    }

    @Override
    protected void onPause() {
        super.onPause();


        MobclickAgent.onPageEnd("启用输入法界面");
    }

    /**
     * Step one: pulses animOne and gives it the active gradient, while animTwo gets the inactive
     * one.
     */
    public void showOne() {
        type = "one";
        initAnimOne();
        binding.animOne.setBackground(DrawableLess.getResourceDrawable(R.drawable.gradient_h_bg_btn));
        binding.animTwo.setBackground(DrawableLess.getResourceDrawable(R.drawable.gradient_h_bg_btn_a));
    }

    /**
     * Step two also retries the video, starts the animTwo pulse, stops the animOne pulse and swaps
     * the two backgrounds.
     */
    public void showTwo() {
        type = "two";
        playVodStart();
        initAnimTwo();
        if (setOne != null) {
            setOne.cancel();
        }

        binding.animOne.setBackground(DrawableLess.getResourceDrawable(R.drawable.gradient_h_bg_btn_a));
        binding.animTwo.setBackground(DrawableLess.getResourceDrawable(R.drawable.gradient_h_bg_btn));
    }

    /**
     * Worked cases: if the package is absent from the list, showOne runs; if it is present but
     * another keyboard is the default, showTwo runs. If it is present and the default, the pulse
     * stops and type becomes "two", so a tap on animTwo finishes the flow.
     */
    public void initKeyAll() {
        boolean is_have = false;
        List<InputMethodInfo> ls = InputMethodTool.getInputMethodList(mActivity);
        // Scans the whole list without breaking; is_have ends true if any entry has this app's
        // package name.
        for (InputMethodInfo info : ls) {
            LoggerEx.eLogText("info:" + info.getPackageName());
            if (info.getPackageName().equals(AppLess.$pkgName())) {
                is_have = true;
            }
        }
        if (is_have) {
            if (InputMethodTool.getDefaultImePackage(mActivity).equals(AppLess.$pkgName())) {
                if (setTwo != null) {
                    setTwo.cancel();
                }
                // Only animTwo's background is changed here; animOne keeps whichever background it
                // last had.
                type = "two";
                binding.animTwo.setBackground(DrawableLess.getResourceDrawable(R.drawable.gradient_h_bg_btn));
            } else {
                showTwo();
            }
        } else {
            showOne();
        }
    }

    /**
     * Scales 1.0 → 0.9 → 1.0 over 2000 ms and repeats forever. It keeps running until
     * setOne.cancel() is called in showTwo or a later call replaces it.
     */
    public void initAnimOne() {
        //添加ObjectAnimator
        // 主体动画集合
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.animOne, "scaleX", 1.0f, 0.9f, 1.0f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.animOne, "scaleY", 1.0f, 0.9f, 1.0f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        if (setOne != null) {
            setOne.cancel();
        }
        setOne = new AnimatorSet();
        setOne.play(scaleX).with(scaleY); // 同时播放缩放动画
        setOne.setDuration(2000);
        setOne.start();

    }

    /**
     * Runs the same 1.0 → 0.9 → 1.0 pulse as initAnimOne, but on animTwo and stored in setTwo. It
     * stops when initKeyAll, the animTwo click or the receiver finds this app is the default.
     */
    public void initAnimTwo() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.animTwo, "scaleX", 1.0f, 0.9f, 1.0f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.animTwo, "scaleY", 1.0f, 0.9f, 1.0f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        // Cancelling the old set first keeps one pulse per view, even though showTwo can run on
        // every resume.
        if (setTwo != null) {
            setTwo.cancel();
        }
        setTwo = new AnimatorSet();
        setTwo.play(scaleX).with(scaleY); // 同时播放缩放动画
        setTwo.setDuration(2000);
        setTwo.start();
    }


    public void apiGetAnimVod() {
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiGetAnimVod(new HttpManagerFun.DataBackCall() {
            @Override
            public void success(Object o) {
                InitRes res = (InitRes) o;
                // Code 1 counts as success; any other code shows the server's message as a short
                // toast.
                if (res.getCode() == 1) {
                    // Replaces vods with the server list, which may be null; in that case the log
                    // prints an empty string.
                    vods = res.getData().getVideo_show();
                    LoggerEx.eLogText("获取视频:" + (vods != null && !vods.isEmpty() ? vods.get(0) : ""));
                    // Plays immediately in whichever step is shown. showTwo also calls
                    // playVodStart, so reaching step two later retries playback.
                    playVodStart();
                } else {
                    ViewTool.showToastShort(res.getMsg());
                }

            }

            @Override
            public void fail() {
                // On failure only a progress dialog is dismissed; vods stays as it was and no new
                // video starts.
                ViewTool.dismissProgressDialog();
            }
        });

    }

    public void playVodStart() {
        // Plays only the first URL and skips a null list, an empty list or an empty first string.
        // For example, ["", "b"] plays nothing.
        if (vods != null && !vods.isEmpty()) {
            if (!vods.get(0).isEmpty()) {
                videoPlayUrl(vods.get(0));
            }
        }
    }

    public void initVideo() {
        //播放资源准备结束监听
        binding.videoViewPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                LoggerEx.eLogText("资源准备结束");
                // Starts playback if VideoView has not already started it, and turns on looping so
                // the clip repeats.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                }

            }
        });

        //播放结束监听
        binding.videoViewPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                LoggerEx.eLogText("播放结束");
                // Finishes the activity when playback completes. While looping is on, MediaPlayer
                // does not report completion.
                mActivity.finish();
            }
        });

        //播放错误监听
        binding.videoViewPlay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own; playback is stopped and its resources suspended instead.
                closeVideoView();
                return true;
            }
        });


        LoggerEx.eLogText("全屏设置:");
    }

    public void closeVideoView() {
        // Detaches the completion and prepared listeners so that no callback calls finish or start
        // after teardown; the error listener stays attached.
        binding.videoViewPlay.stopPlayback();
        binding.videoViewPlay.setOnCompletionListener(null);
        binding.videoViewPlay.setOnPreparedListener(null);
        // 清理资源
        binding.videoViewPlay.suspend();
    }


    public void videoPlayUrl(String vod) {
        LoggerEx.eLogText("vod:" + vod);

        // Uri.parse accepts any string; an unplayable URL shows up later through the error
        // listener.
        Uri video_url = Uri.parse(vod);
        binding.videoViewPlay.setVideoURI(video_url);
        binding.videoViewPlay.start();

    }


    @Override
    protected void onDestroy() {
        // Video teardown runs before super.onDestroy, while the binding's views are still in use
        // by this activity.
        closeVideoView();
        super.onDestroy();

        if (inputMethodChangeReceiver != null) {
            unregisterReceiver(inputMethodChangeReceiver);
        }

        NoPermissionSystemToast.cancel();
    }
}
