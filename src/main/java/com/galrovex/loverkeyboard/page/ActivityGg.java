/*
 * Shows a first-use guide screen: it loads the user's key entries from the server into a
 * three-column grid, then walks the user through a chain of highlight overlays, with a looping
 * audio clip for each step, and ends with a dialog. The guide starts from a runnable posted 100 ms
 * after initView. Each step moves on only when its highlighted view is clicked, and its listener
 * removes the current overlay and builds the next one. The overlay helper and page params are
 * shared fields that steps one and two create and steps three and four reuse. Step three needs the
 * grid's third item to have been bound; otherwise it is skipped.
 */
package com.galrovex.loverkeyboard.page;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.galrovex.even.utils.VideoCacheManager;
import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivityGgBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.guide.RGuideViewManager;
import com.eltalor.guide.callback.OnDecorClickListener;
import com.eltalor.guide.callback.OnDecorScrollListener;
import com.eltalor.guide.highlight.HighLightViewHelp;
import com.eltalor.guide.highlight.RHighLightPageParams;
import com.eltalor.guide.highlight.RHighLightViewParams;
import com.eltalor.guide.highlight.callback.OnHLDecorInflateListener;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.app.MyKeyRes;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.system.InitSystemService;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity hooks set the screen up. After that, the guide steps chain through click listeners,
 * not through the activity lifecycle.
 */
public class ActivityGg extends BaseActivity {

    /**
     * Created in initBinding. Every view access goes through it, so it must exist before
     * setOnClickView or initView touch any view.
     */
    ActivityGgBinding binding;
    MainLAdapter adapter;
    public BaseRecyclerView mRecyclerView;
    /**
     * This is the list the network callback fills and the adapter reads directly for its count and
     * for binding. It is cleared and refilled in place, never replaced.
     */
    public List<MyKeyInfo> keyValue_adapter = new ArrayList<>();
    
    /**
     * Steps one and two recreate these; steps three and four reuse whatever step two left, so they
     * only work after step two has run.
     */
    HighLightViewHelp highLightViewHelp;
    RHighLightPageParams rHighLightPageParams;

    /**
     * Set by the grid holder bound at index 2. It stays null until at least three items have been
     * bound, and step three checks for that.
     */
    public View adapterView;

    /**
     * Static launcher that uses an explicit intent with no extras.
     */
    public static void startToActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ActivityGg.class);
        context.startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        // Dark status-bar icons go with the normal status style set on the line above.
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflate) {
        binding = ActivityGgBinding.inflate(inflate);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.back.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // The back button hands this activity to App.removeActivity instead of relying on
                // the system back path.
                App.getInstance().removeActivity(ActivityGg.this);
            }
        });
        binding.copyOne.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // The text is read when the click happens, so it copies whatever the view shows at
                // that moment.
                String value = binding.one.getText().toString();
                ViewTool.showToastShort("复制了“" + value + "”！");
                copy(value, mActivity);
            }
        });

        // Pastes the clipboard's first text item into talkShowValue through setValueCopy.
        binding.talkValueEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                setValueCopy();
            }
        });
    }

    @Override
    public void initView() {
        // initRecycler has to run before the request, because the success callback calls
        // adapter.setDataList and would hit a null adapter otherwise.
        initRecycler();
        getUserMyKeyboard();

        // Six raw clips, indexed 0 to 5 by initMediaPlayer's pos. The guide steps shown use
        // indexes 0 to 4.
        audioResList = new ArrayList<>();
        audioResList.add(R.raw.audio1);
        audioResList.add(R.raw.audio2);
        audioResList.add(R.raw.audio3);
        audioResList.add(R.raw.audio4);
        audioResList.add(R.raw.audio5);
        audioResList.add(R.raw.audio6);

        //延迟0.1秒加载引导层
        binding.layout_2.postDelayed(new Runnable() {
            @Override
            public void run() {
                addHighViewOne();
            }
        }, 100);

        // 缓存引导页面的视频
        cacheVideo();
    }
    /**
     * Downloads the guide video only when VideoCacheManager does not already report it as cached.
     * An IOException is only printed, so a later call tries again as long as isVideoCached still
     * returns false.
     */
    private void cacheVideo() {
        String videoUrl = "http://media.example/guide/intro.mp4";
        if (VideoCacheManager.isVideoCached(this, videoUrl)) {
            // 已经缓存，不需要再缓存
        } else {
            // The download runs on a new thread to keep network and file I/O off the main thread.
            // The lambda captures the activity for getCachePath.
            new Thread(() -> {
                try {
                    String savePath = VideoCacheManager.getCachePath(this,videoUrl);
                    VideoCacheManager.downloadVideo(videoUrl, savePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    public void initRecycler() {
        mRecyclerView = binding.recycler;
        // Three columns. The 5 dp gap is converted to pixels and given to SpacesItemDecoration
        // with the same column count of 3.
        GridLayoutManager layoutManager = new GridLayoutManager($.sAppContext, 3);
        int space = ViewTool.pxPointDp(5f);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(space, 3));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MainLAdapter(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
    }

    public void getUserMyKeyboard() {
        // The API token is used twice: inside the parameter map and as its own argument to
        // getUserMyKeyboard.
        Map<String, Object> paramsMap = ParamBase.getParam(UserPreferences.getInstance().getApitoken());

        // The request runs on the io scheduler and delivers on the main thread. AutoDispose ties
        // the subscription to this activity's lifecycle, so it is disposed at the matching end
        // event and the callbacks then stop firing.
        RetrofitHelper.appApiService().getUserMyKeyboard(UserPreferences.getInstance().getApitoken(), paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object mods) throws Exception {
                        // The response is cast to MyKeyRes; any other type would throw inside the
                        // consumer.
                        MyKeyRes myKeyRes = (MyKeyRes) mods;
                        // A code of 1 means success. Any other code shows the server message and
                        // leaves the current list as it is.
                        if (myKeyRes.getCode() == 1) {
                            // clear plus addAll keeps the same list object that getItemCount and
                            // bindHolder read. notifyDataSetChanged then redraws every cell.
                            keyValue_adapter.clear();
                            keyValue_adapter.addAll(myKeyRes.getData());

                            adapter.setDataList(keyValue_adapter);
                            adapter.notifyDataSetChanged();

                        } else {
                            ViewTool.showToastShort(myKeyRes.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, so the grid stays empty. adapterView then
                        // stays null, and step three falls through to step four.
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

    }
    private List<Integer> audioResList;
    private MediaPlayer mediaPlayer;
    /**
     * Releases any current player, then creates one for audioResList.get(pos). The completion
     * listener re-creates the player at the same pos, so each clip loops until another step or
     * releaseMediaPlayer replaces it. For example, pos 1 plays audio2 again and again until step
     * three calls initMediaPlayer(2).
     */
    private void initMediaPlayer(int pos) {
        releaseMediaPlayer();
        mediaPlayer = MediaPlayer.create(this, audioResList.get(pos));
        mediaPlayer.setOnCompletionListener(mp -> {
            releaseMediaPlayer();
            initMediaPlayer(pos);
        });
        mediaPlayer.start();
        // Returning false tells MediaPlayer the error was not handled, so it also calls the
        // completion listener. That listener re-creates the same clip.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // 处理错误
            releaseMediaPlayer();
            return false;
        });

    }
    /**
     * The null check and the reset to null make repeated calls harmless. Stop comes before
     * release, and the reference is cleared so later calls skip this block.
     */
    private void releaseMediaPlayer(){
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here keeps a looping clip from playing or holding its player after the
        // activity is gone.
        releaseMediaPlayer();
    }
    /**
     * Step one plays clip 0 and highlights layout_one.
     */
    private void addHighViewOne() {
        initMediaPlayer(0);
        highLightViewHelp = RGuideViewManager.createHighLightViewHelp();
        // Auto-remove and auto-next are both off, so each click listener removes the overlay and
        // starts the next step itself.
        rHighLightPageParams = RHighLightPageParams.create(this)
                .setAutoRemoveView(false)
                .setAutoShowNext(false)
                .setOnDecorClickListener(new OnDecorClickListener() {
                    @Override
                    public void onClick() {
                        LoggerEx.eLogText("引导布局1");

                    }
                });

        RHighLightViewParams rHighLightViewParams = RHighLightViewParams.create()
                .setHighView(R.id.layout_one)
                //引导布局视图
                .setDecorLayoutId(R.layout.activity_gg_one)
                //设置高亮视图边框显示
                .setBorderShow(true)
                //设置高亮视图边框宽度
                .setBorderWidth(5f)
                // 设置高亮视图边框颜色
                .setBorderColor(Color.parseColor("#ECE9FC"))
                //监听高亮视图的点击事件
                .setOnHLViewClickListener((v, position) -> {
                    LoggerEx.eLogText("高亮布局点击：" + position);

                    // The listener's position argument is compared with layout_one's id, so only a
                    // click reported with that id moves the guide on.
                    if (binding.layoutOne.getId() == position) {
                        // Copies the same text the copyOne button copies, then removes this
                        // overlay before step two builds its own.
                        copy(binding.one.getText().toString(), mActivity);
                        highLightViewHelp.removeHighLightView();
                        addHighViewTwo();
                    }
                })
                .setOnDecorScrollListener(new OnDecorScrollListener() {
                    @Override
                    public void onScroll(View decorView, int dx, int dy) {

                    }
                })
                .setOnHLDecorPositionCallback((rawX, rawY, topMargin, highLightMarginInfo) -> {
                })

                .setOnHLDecorInflateListener(new OnHLDecorInflateListener() {
                    @Override
                    public void onInflateFinish(View decorView) {
                        ImageView iv = (ImageView) decorView.findViewById(R.id.iv_gif1);
                        // Each decor layout is expected to contain iv_gif1. Glide plays gif_down
                        // in it once the decor has been inflated.
                        Glide.with(mActivity)
                                .asGif()
                                .load(R.drawable.gif_down)
                                .into(iv);

                    }
                });
        // Registers the highlight with the page params and shows it right away.
        highLightViewHelp.addHighLightView(rHighLightPageParams, rHighLightViewParams).showHighLightView();

    }

    /**
     * Step two plays clip 1, builds a new helper and new page params, and highlights
     * talkValueEnter.
     */
    private void addHighViewTwo() {
        initMediaPlayer(1);
        highLightViewHelp = RGuideViewManager.createHighLightViewHelp();
        rHighLightPageParams = RHighLightPageParams.create(this)
                .setAutoRemoveView(false)
                .setAutoShowNext(false)
                .setOnDecorClickListener(new OnDecorClickListener() {
                    @Override
                    public void onClick() {

                    }
                });
        RHighLightViewParams rHighLightViewParams = RHighLightViewParams.create()
                .setHighView(R.id.talkValueEnter)
                //引导布局视图
                .setDecorLayoutId(R.layout.activity_gg_zt)
                //设置高亮视图边框显示
                .setBorderShow(true)
                //设置高亮视图边框宽度
                .setBorderWidth(5f)
                // 设置高亮视图边框颜色
                .setBorderColor(Color.parseColor("#ECE9FC"))
                //监听高亮视图的点击事件
                .setOnHLViewClickListener((v, position) -> {
                    LoggerEx.eLogText("高亮布局点击：" + position);

                    // The step advances only when the reported position equals talkValueEnter's
                    // id; any other click leaves the overlay in place.
                    if (binding.talkValueEnter.getId() == position) {
                        highLightViewHelp.removeHighLightView();
                        addHighViewThree();
                    }
                })
                .setOnDecorScrollListener(new OnDecorScrollListener() {
                    @Override
                    public void onScroll(View decorView, int dx, int dy) {

                    }
                })
                .setOnHLDecorPositionCallback((rawX, rawY, topMargin, highLightMarginInfo) -> {
                })
                .setOnHLDecorInflateListener(new OnHLDecorInflateListener() {
                    @Override
                    public void onInflateFinish(View decorView) {
                        ImageView iv = (ImageView) decorView.findViewById(R.id.iv_gif1);
                        Glide.with(mActivity)
                                .asGif()
                                .load(R.drawable.gif_down)
                                .into(iv);

                    }
                });
        highLightViewHelp.addHighLightView(rHighLightPageParams, rHighLightViewParams).showHighLightView();


    }

    /**
     * Step three highlights the grid cell stored in adapterView, reusing the page params and
     * helper from step two.
     */
    private void addHighViewThree() {
        // When no third grid item has been bound, there is no cell to highlight, so the else
        // branch goes straight to step four.
        if(adapterView!=null){
            initMediaPlayer(2);
            RHighLightViewParams rHighLightViewParams = RHighLightViewParams.create()
                    .setHighView(adapterView)
                    //引导布局视图
                    .setDecorLayoutId(R.layout.activity_gg_two)
                    .setBorderShow(true)
                    //设置高亮视图边框宽度
                    .setBorderWidth(5f)
                    // 设置高亮视图边框颜色
                    .setBorderColor(Color.parseColor("#ECE9FC"))
                    //监听高亮视图的点击事件
                    .setOnHLViewClickListener((v, position) -> {
                        LoggerEx.eLogText("设置高亮布局点击监听:"+position);
                        highLightViewHelp.removeHighLightView();
                        // Fills the comment box with preset text before step four highlights the
                        // send control. The else branch does the same.
                        binding.dialogCommentContent.setText("想念春风，想念你！");
                        addHighViewFour();
                    })
                    .setOnHLDecorPositionCallback((rawX, rawY, topMargin, highLightMarginInfo) -> {
                    })
                    .setOnHLDecorInflateListener(new OnHLDecorInflateListener() {
                        @Override
                        public void onInflateFinish(View decorView) {
                            ImageView iv = (ImageView) decorView.findViewById(R.id.iv_gif1);
                            Glide.with(mActivity)
                                    .asGif()
                                    .load(R.drawable.gif_down)
                                    .into(iv);

                        }
                    });
            // Unlike steps one and two, this adds to the helper and page params already held in
            // the fields.
            highLightViewHelp.addHighLightView(rHighLightPageParams, rHighLightViewParams).showHighLightView();
        }else{
            LoggerEx.eLogText("adapterView==null");
            highLightViewHelp.removeHighLightView();
            binding.dialogCommentContent.setText("想念春风，想念你！");
            addHighViewFour();
        }

    }

    /**
     * Step four plays clip 3 and highlights talk_value_send, again on the shared helper and page
     * params.
     */
    private void addHighViewFour() {
        initMediaPlayer(3);
        RHighLightViewParams rHighLightViewParams = RHighLightViewParams.create()
                .setHighView(R.id.talk_value_send)
                //引导布局视图
                .setDecorLayoutId(R.layout.activity_gg_three)
                .setBorderShow(true)
                //设置高亮视图边框宽度
                .setBorderWidth(5f)
                // 设置高亮视图边框颜色
                .setBorderColor(Color.parseColor("#ECE9FC"))
                //监听高亮视图的点击事件
                .setOnHLViewClickListener((v, position) -> {
                    highLightViewHelp.removeHighLightView();
                    // If the first element of getFirstInfo() equals "0", avatar_nan is chosen; any
                    // other value picks avatar_nv.
                    if (UserPreferences.getInstance().getFirstInfo()[0].equals("0")) {
                        binding.avatarRight.setImageResource(R.mipmap.avatar_nan);
                    } else {
                        binding.avatarRight.setImageResource(R.mipmap.avatar_nv);
                    }

                    // Shows the sent-message row and clears the comment box before the closing
                    // dialog opens.
                    binding.sendMsgLayout.setVisibility(View.VISIBLE);
                    binding.dialogCommentContent.setText("");
                    addViewFive();
                })
                .setOnHLDecorPositionCallback((rawX, rawY, topMargin, highLightMarginInfo) -> {
                })
                .setOnHLDecorInflateListener(new OnHLDecorInflateListener() {
                    @Override
                    public void onInflateFinish(View decorView) {
                        ImageView iv = (ImageView) decorView.findViewById(R.id.iv_gif1);
                        Glide.with(mActivity)
                                .asGif()
                                .load(R.drawable.gif_down)
                                .into(iv);

                    }
                });
        highLightViewHelp.addHighLightView(rHighLightPageParams, rHighLightViewParams).showHighLightView();
    }

    /**
     * The closing step plays clip 4 and opens a two-button dialog. The dialog is final so both
     * button listeners can dismiss it.
     */
    private void addViewFive() {
        initMediaPlayer(4);
        View dialogView = View.inflate(this, R.layout.dialog_guide_ok, null);
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        Button btn1 = (Button) dialogView.findViewById(R.id.btn_1);
        Button btn2 = (Button) dialogView.findViewById(R.id.btn_2);
        ImageView iv = (ImageView) dialogView.findViewById(R.id.iv_guide_ok);
        ImageView iv_hua = (ImageView) dialogView.findViewById(R.id.iv_guide_hua);
        Glide.with(mActivity)
                .asGif()
                .load(R.drawable.gif_smile)
                .into(iv);
        Glide.with(mActivity)
                .asGif()
                .load(R.drawable.gif_hua)
                .into(iv_hua);

        // Finishes the guide: it saves both flags as false, stops the audio, opens
        // ActivityTalkMain with an empty string, and hands this activity to removeActivity.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UserPreferences.getInstance().saveGNewAnim(false);
                UserPreferences.getInstance().saveFirstTimeOpen(false);
                //停止音频
                releaseMediaPlayer();
                ActivityTalkMain.startToActivity(mActivity, "");
                App.getInstance().removeActivity(ActivityGg.this);
            }
        });
        // Replays the guide from step one. It only clears the first-time-open flag, and step one's
        // initMediaPlayer(0) replaces clip 4.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UserPreferences.getInstance().saveFirstTimeOpen(false);
                addHighViewOne();
            }
        });

        dialog.setContentView(dialogView);
        // Touching outside does not close the dialog, so the only ways out are its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        // getWindow can return null, so the size and gravity are set only when a window exists.
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.show();
    }

    /**
     * Two-button dialog in which both buttons stop the audio, dismiss it and hand this activity to
     * removeActivity. The second button then calls openWeChat.
     */
    private void showToChatDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_to_practice, null);
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        Button btn1 = (Button) dialogView.findViewById(R.id.btn_1);
        Button btn2 = (Button) dialogView.findViewById(R.id.btn_2);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseMediaPlayer();
                dialog.dismiss();
                App.getInstance().removeActivity(ActivityGg.this);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseMediaPlayer();
                dialog.dismiss();
                App.getInstance().removeActivity(ActivityGg.this);
                // Passes the application context, which is not an Activity, so the launch depends
                // on the NEW_TASK flag that openWeChat adds.
                openWeChat(getApplicationContext());
            }
        });

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.show();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is missing, which turns the
     * lookup into a yes or no answer.
     */
    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows a toast and returns when the package is missing. Otherwise it starts the package's
     * launcher activity.
     */
    public static void openWeChat(Context context) {
        if (!isWeChatInstalled(context)) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // getLaunchIntentForPackage returns null when the package has no launcher entry; in
            // that case nothing happens and no toast is shown.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent != null) {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "打开微信失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads only the first clip item. Text replaces talkShowValue's content, while an empty
     * clipboard or a non-text item leaves the view unchanged.
     */
    public void setValueCopy() {
        ClipboardManager cmb = InitSystemService.initClipboardManager();
        if (cmb != null && cmb.hasPrimaryClip()) {
            LoggerEx.eLogText("剪贴板有内容");
            ClipData clipData = cmb.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item.getText() != null) {
                    String text = item.getText().toString();
                    LoggerEx.eLogText("使用文本内容");
                    binding.talkShowValue.setText(text);
                } else {
                    item.getUri();
                }
            }
        } else {
            LoggerEx.eLogText("剪贴板为空");
        }
    }

    /**
     * Draws the grid from the outer keyValue_adapter list, which getItemCount and bindHolder both
     * read.
     */
    public class MainLAdapter extends BaseRecyclerAdapter {

        private List<MyKeyInfo> dataList = new ArrayList<>();

        /**
         * Stores the reference it is given without copying it.
         */
        public void setDataList(List<MyKeyInfo> list) {
            this.dataList = list;
        }

        public MainLAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public ReViewHolder initViewHolder(ViewGroup viewGroup, int viewType) {
            // Any type other than 1 inflates item_img; type 1 inflates item_key_talk_cu. Both use
            // the same holder class, so both layouts need the same ids.
            if (viewType != 1) {
                return new SelectUserTypeH(holderView(R.layout.item_img, viewGroup));
            }
            return new SelectUserTypeH(holderView(R.layout.item_key_talk_cu, viewGroup));
        }

        @Override
        public void bindHolder(ReViewHolder holder, int position) {
            if (holder instanceof SelectUserTypeH) {
                SelectUserTypeH userTypeH = (SelectUserTypeH) holder;
                // The bean is fetched by position from the outer list, and the index is kept so
                // setView can spot the third cell.
                userTypeH.bean = keyValue_adapter.get(position);
                userTypeH.index = position;
                userTypeH.setView();
            }
        }

        @Override
        public int getItemCount() {
            return keyValue_adapter.size();
        }

        @Override
        public int getItemType(int position) {
            // Every position reports type 1.
            return 1;
        }

        private class SelectUserTypeH extends ReViewHolder {
            MyKeyInfo bean;
            ImageView loading;
            TextView name;
            ImageView icon;
            RelativeLayout layout;
            int index;

            /**
             * Looks up the four child views by id once, when the holder is created.
             */
            SelectUserTypeH(View view) {
                super(view);
                loading = view.findViewById(R.id.loading);
                name = view.findViewById(R.id.item_grida_title);
                icon = view.findViewById(R.id.item_grida_image);
                layout = view.findViewById(R.id.layout);

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            public void loading() {
                name.setVisibility(View.INVISIBLE);
                icon.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
            }

            /**
             * Fills the cell from either the persona or the customize part of the bean, and
             * records the index-2 cell for step three.
             */
            public void setView() {
                // 第三个条目作为引导高亮的视图
                if (index == 2) {
                    adapterView = layout;
                }

                // Persona wins when both are present. When neither is present, this call changes
                // nothing, so the cell keeps what it showed before.
                if (bean.getPersona() != null) {
                    PersonFlagBean pfb = bean.getPersona();

                    name.setText(pfb.getName());
                    // The literal type value switches the cell to a purple label with the fixed
                    // shop_state_nor icon instead of loading an image.
                    if (bean.getType().equals("添加人设")) {
                        name.setTextColor(Color.parseColor("#7A5AF7"));
                        icon.setImageResource(R.mipmap.shop_state_nor);
                    } else {
                        name.setTextColor(Color.parseColor("#333333"));
                        // default_logo is passed to LibGlideTool along with the remote image.
                        LibGlideTool.loadImage(mContext, pfb.getFull_image(), icon, R.mipmap.default_logo);
                    }
                } else if (bean.getCustomize() != null) {
                    CusDetailBean cd = bean.getCustomize();
                    name.setText(cd.getName());
                    name.setTextColor(Color.parseColor("#333333"));
                    LibGlideTool.loadImage(mContext, cd.getAvatar(), icon, R.mipmap.default_logo);
                }

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so each visible period
        // is recorded as one page view.
        MobclickAgent.onPageStart("新手引导界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新手引导界面");
    }
}
