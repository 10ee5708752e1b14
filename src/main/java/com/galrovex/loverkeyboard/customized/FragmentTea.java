/*
 * Plays one video stream inside a fragment using the player view from FragmentTeaBinding. initView
 * calls initPlayTool, which takes the player from the binding, makes a thumbnail ImageView and a
 * rotation helper that starts disabled, hides the title and back button, sizes the player to 16:9
 * of the screen width, then calls initPlayView to configure and start playback. The callbacks and
 * lifecycle methods share isPlay and orientationUtils: onPrepared sets isPlay and enables
 * rotation, the lock button toggles rotation, and onConfigurationChanged and onDestroy touch the
 * player only once isPlay is true. initBinding must run before initView, because initPlayTool
 * reads binding.
 */
package com.galrovex.loverkeyboard.customized;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrovex.loverkeyboard.databinding.FragmentTeaBinding;
import com.danikula.videocache.R;
import com.eltalor.activity.BaseFragment;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ScreenTool;
import com.eltalor.video.gsyvideoplayer.GSYVideoManager;
import com.eltalor.video.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.eltalor.video.gsyvideoplayer.listener.GSYSampleCallBack;
import com.eltalor.video.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.eltalor.video.gsyvideoplayer.listener.LockClickListener;
import com.eltalor.video.gsyvideoplayer.utils.OrientationUtils;
import com.eltalor.video.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class FragmentTea  extends BaseFragment {
    /**
     * Stream source handed to initPlayView by initPlayTool; onAutoComplete also reads it and skips
     * the restart when it is empty.
     */
    public String url_index = "http://192.168.2.165/live/tasklive39.flv";
   /**
    * Passed to setIsTouchWigetFull when the player options are built.
    */
   public boolean is_full_screen=true;
   /**
    * Passed to setStartAfterPrepared, so it decides whether playback begins as soon as the stream
    * is prepared.
    */
   public boolean is_play_auto=true;
   /**
    * Negated before it reaches setIsTouchWiget: true here passes false to the player.
    */
   public boolean is_play_seek=true;
   public boolean is_show_button=true;
   public boolean is_show_bottom_layout=true;

    public FragmentTeaBinding binding;
    StandardGSYVideoPlayer detailPlayer;

    /**
     * Becomes true only in onPrepared and is not reset in this class; onDestroy releases the
     * current player and onConfigurationChanged forwards rotation only when it is true.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Created in initPlayTool before the options are built, then shared by the fullscreen button,
     * the prepared, quit-fullscreen and lock callbacks, and the teardown in onDestroy.
     */
    private OrientationUtils orientationUtils;
    public ImageView imageView;

    public static FragmentTea newIntentFragment() {
        return new FragmentTea();
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the root becomes the fragment's view, and binding must be set
        // before initPlayTool reads binding.detailPlayer.
        binding = FragmentTeaBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {

    }

    @Override
    public void initView() {
        initPlayTool();
    }

    public void initPlayTool(){
        detailPlayer=binding.detailPlayer;
        // Built on the fragment's activity and later given to the options as the thumbnail view,
        // cropped to fill the player area.
        imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(mActivity, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // Title and back button stay hidden in the inline player.
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        //设置返回按键功能
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Rotation is requested first through the helper, then the player's fullscreen window is
        // opened on the activity.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(mActivity, true, true);
            }
        });
        ViewGroup.LayoutParams layoutParams=detailPlayer.getLayoutParams();
        // Integer math divides before multiplying: a 1080-pixel-wide screen gives 1080/16 = 67,
        // then 67 × 9 = 603 pixels, a little under the exact 607.5.
        layoutParams.height=ScreenTool.getScreenWidth(mActivity)/16*9;
        detailPlayer.setLayoutParams(layoutParams);
        // Runs last, because initPlayView uses the player reference, the thumbnail view and the
        // rotation helper set above.
        initPlayView(url_index,"http://video.example/live1/sample.mp4",false);
    }

    /**
     * Builds a GSYVideoOptionBuilder from the fragment's flags, applies it to detailPlayer with
     * build and then starts playback, so every option is in place before startPlayLogic runs.
     */
    public void initPlayView(String path_file,String img_file,boolean is_cache){
        LoggerEx.eLogText("path_file:"+path_file);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Rotation is driven by orientationUtils rather than the player, so automatic rotation and
        // the player's own orientation helper are off; fullscreen follows the video size and
        // offers a lock button.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(!is_play_seek)
                .setIsTouchWigetFull(is_full_screen)
                .setEnlargeImageRes(R.drawable.video_enlarge)
                .setShrinkImageRes(R.drawable.video_shrink)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(path_file)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setShowPauseCover(true)
                .setStartAfterPrepared(is_play_auto)
                .setShowDragProgressTextOnSeekBar(false)
                .setNeedOrientationUtils(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(detailPlayer.isRotateWithSystem());
                        isPlay = true;

                        LoggerEx.eLogText("初始化完成");
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //列表返回的样式判断
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when fullscreen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        LoggerEx.eLogText("progress:onAutoComplete");
                        // On completion the same stream is restarted from the start, unless
                        // url_index is empty.
                        if(url_index.equals(""))return;
                        detailPlayer.startPlayLogic();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        LoggerEx.eLogText("progress:onPlayError");
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the screen is locked the helper is disabled; unlocking turns it back on.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
            }
        }).build(detailPlayer);
        // Starts loading right after the options are applied; with is_play_auto true the video
        // begins once prepared.
        detailPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a player that reached onPrepared is released directly; releaseAllVideos below runs
        // in every case.
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Lets the player enter or leave fullscreen for the new orientation, hiding action bar
            // and status bar, only while playing and not paused.
            detailPlayer.onConfigurationChanged(mActivity, newConfig, orientationUtils, true, true);
        }
    }

}
