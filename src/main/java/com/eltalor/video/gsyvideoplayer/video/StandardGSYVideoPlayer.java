package com.eltalor.video.gsyvideoplayer.video;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltalor.video.gsyvideoplayer.GSYVideoManager;
import com.eltalor.video.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.eltalor.video.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Locale;

/**
 * A video player view on the platform MediaPlayer (shared through {@link GSYVideoManager}) and a
 * TextureView: title bar with back button, play/pause button, loading circle, and a bottom bar
 * with time, seek bar and full-screen button. A tap shows or hides the controls; a horizontal drag
 * seeks (when allowed). Full screen is a second player of this class laid over the activity's
 * content, which takes over the running video without reopening it.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_COMPLETE = 4;
    private static final int STATE_ERROR = 5;

    private static final long PROGRESS_INTERVAL = 500;
    private static final long HIDE_DELAY = 3000;

    private GSYVideoOptionBuilder mOptions = new GSYVideoOptionBuilder();
    private int mState = STATE_NORMAL;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GSYVideoManager.MediaListener mMediaListener = new MediaListenerImpl();

    private FrameLayout mTextureContainer;
    private TextureView mTextureView;
    private Surface mSurface;
    private ImageView mCoverView;
    private FrameLayout mThumbContainer;
    private LinearLayout mTopBar;
    private ImageView mBackButton;
    private TextView mTitleTextView;
    private ImageView mStartButton;
    private ProgressBar mLoading;
    private TextView mCenterText;
    private LinearLayout mBottomBar;
    private TextView mCurrentText;
    private SeekBar mSeekBar;
    private TextView mTotalText;
    private ImageView mFullscreenButton;
    private ImageView mLockButton;

    /** True for the full-screen copy. */
    private boolean mIsFull;
    /** On the small player: its full-screen copy while one is shown. */
    private StandardGSYVideoPlayer mFullPlayer;
    /** On the full-screen copy: the small player it came from. */
    private StandardGSYVideoPlayer mFromPlayer;
    /** On the full-screen copy: shown in portrait because the video is taller than wide. */
    private boolean mVerticalFull;
    /** On the full-screen copy: the orientation helper of its own (needOrientationUtils). */
    private OrientationUtils mFullOrientationUtils;
    private boolean mLocked;
    private boolean mSeekBarDragging;
    /** The player follows the system's auto-rotate setting. */
    private final boolean mRotateWithSystem = true;

    // What the small player changed when full screen began, to be put back afterwards.
    private boolean mHidActionBar;
    private boolean mHidStatusBar;
    /** Full screen turned the screen to landscape itself (lockLand): back to portrait after. */
    private boolean mChangedOrientation;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mState == STATE_PLAYING) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable mHideTask = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_PLAYING && !mSeekBarDragging) {
                setControlsVisible(false);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);

        mTextureContainer = new FrameLayout(context);
        addView(mTextureContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                mSurface = new Surface(st);
                if (isCurrentListener()) {
                    GSYVideoManager.instance().setDisplay(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (isCurrentListener()) {
                    GSYVideoManager.instance().setDisplay(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        mTextureContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mCoverView = new ImageView(context);
        mCoverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mCoverView.setVisibility(GONE);
        addView(mCoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Taps and drags on the picture.
        View touchLayer = new View(context);
        touchLayer.setOnTouchListener(new TouchHandler(context));
        addView(touchLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopBar = new LinearLayout(context);
        mTopBar.setOrientation(LinearLayout.HORIZONTAL);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);
        mTopBar.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x99000000, 0x00000000}));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setScaleType(ImageView.ScaleType.CENTER);
        mBackButton.setOnClickListener(v -> {
            if (mIsFull) {
                backFromFull();
            }
        });
        mTopBar.addView(mBackButton, new LinearLayout.LayoutParams(dp(44), dp(44)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mTopBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStart());
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mLoading = new ProgressBar(context);
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        mCenterText = new TextView(context);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mCenterText.setPadding(dp(10), dp(6), dp(10), dp(6));
        GradientDrawable textBg = new GradientDrawable();
        textBg.setColor(0x99000000);
        textBg.setCornerRadius(dp(4));
        mCenterText.setBackground(textBg);
        mCenterText.setVisibility(GONE);
        addView(mCenterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBottomBar = new LinearLayout(context);
        mBottomBar.setOrientation(LinearLayout.HORIZONTAL);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setPadding(dp(8), 0, 0, 0);
        mBottomBar.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0x99000000, 0x00000000}));
        mCurrentText = timeText(context);
        mBottomBar.addView(mCurrentText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBarHandler());
        mBottomBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTotalText = timeText(context);
        mBottomBar.addView(mTotalText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setScaleType(ImageView.ScaleType.CENTER);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setOnClickListener(v -> {
            if (mIsFull) {
                backFromFull();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        mBottomBar.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        addView(mBottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));

        mLockButton = new ImageView(context);
        mLockButton.setScaleType(ImageView.ScaleType.CENTER);
        mLockButton.setImageResource(android.R.drawable.ic_partial_secure);
        mLockButton.setVisibility(GONE);
        mLockButton.setOnClickListener(v -> {
            mLocked = !mLocked;
            mLockButton.setImageResource(mLocked ? android.R.drawable.ic_secure
                    : android.R.drawable.ic_partial_secure);
            setControlsVisible(true);
            if (mOptions.lockClickListener != null) {
                mOptions.lockClickListener.onClick(v, mLocked);
            }
        });
        LayoutParams lockLp = new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL);
        lockLp.leftMargin = dp(16);
        addView(mLockButton, lockLp);

        mCurrentText.setText(formatTime(0));
        mTotalText.setText(formatTime(0));
        updateStateUi();
    }

    private TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return text;
    }

    /** Takes the settings of a builder (see GSYVideoOptionBuilder.build). */
    public void applyOptions(GSYVideoOptionBuilder options) {
        mOptions = options == null ? new GSYVideoOptionBuilder() : options;
        mTitleTextView.setText(mOptions.videoTitle == null ? "" : mOptions.videoTitle);
        int fullRes = mIsFull ? mOptions.shrinkImageRes : mOptions.enlargeImageRes;
        if (fullRes != 0) {
            mFullscreenButton.setImageResource(fullRes);
        }
        mThumbContainer.removeAllViews();
        // One thumbnail view can only sit in one player, so the full-screen copy has none.
        View thumb = mOptions.thumbImageView;
        if (!mIsFull && thumb != null) {
            if (thumb.getParent() instanceof ViewGroup) {
                ((ViewGroup) thumb.getParent()).removeView(thumb);
            }
            mThumbContainer.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        updateStateUi();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Whether automatic turning follows the system's auto-rotate setting. */
    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    /** The player that shows the video now: the full-screen copy while there is one, else this. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /** Opens the set url and plays it (at once, or when tapped with start-after-prepared off). */
    public void startPlayLogic() {
        if (mFullPlayer != null) {
            mFullPlayer.startPlayLogic();
            return;
        }
        if (TextUtils.isEmpty(mOptions.url)) {
            return;
        }
        mCoverView.setVisibility(GONE);
        setState(STATE_PREPARING);
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.prepare(getContext(), playUrl(), mMediaListener);
        if (mSurface != null) {
            manager.setDisplay(mSurface);
        }
    }

    /**
     * With cacheWithPlay, a copy already downloaded to the app's video cache
     * (cache/video_cache/&lt;hex of the url's hashCode&gt;.mp4) is played instead of the network
     * address.
     */
    private String playUrl() {
        String url = mOptions.url;
        if (mOptions.cacheWithPlay && url.startsWith("http")) {
            File cached = new File(new File(getContext().getCacheDir(), "video_cache"),
                    Integer.toHexString(url.hashCode()) + ".mp4");
            if (cached.exists() && cached.length() > 0) {
                return cached.getAbsolutePath();
            }
        }
        return url;
    }

    /** Stops this player's video and frees the media player; a full-screen copy is closed. */
    public void release() {
        if (mFullPlayer != null) {
            mFullPlayer.release();
        }
        if (isCurrentListener()) {
            GSYVideoManager.instance().setListener(null);
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        setState(STATE_NORMAL);
        if (mIsFull) {
            StandardGSYVideoPlayer from = mFromPlayer;
            removeFullView();
            if (from != null) {
                from.setState(STATE_NORMAL);
            }
        }
    }

    /**
     * Shows the video over the activity's whole content in a new player, hiding the action bar
     * and/or the status bar as asked, and returns that player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mIsFull) {
            return this;
        }
        if (mFullPlayer != null) {
            return mFullPlayer;
        }
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        mHidActionBar = actionBar && hideActionBar(activity);
        mHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.mIsFull = true;
        full.mFromPlayer = this;
        full.applyOptions(mOptions);
        full.mBackButton.setVisibility(VISIBLE);
        full.mTitleTextView.setVisibility(VISIBLE);
        full.mState = mState;
        full.setFocusableInTouchMode(true);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        full.requestFocus();
        mFullPlayer = full;

        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.getListener() == mMediaListener) {
            manager.setListener(full.mMediaListener);
            manager.setDisplay(full.mSurface);
        }
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mHideTask);
        full.updateStateUi();
        full.updateProgress();
        if (full.mState == STATE_PLAYING) {
            full.mHandler.post(full.mProgressTask);
        }

        if (mOptions.showFullAnimation) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(300);
            full.startAnimation(fade);
        }

        int videoWidth = manager.getVideoWidth();
        int videoHeight = manager.getVideoHeight();
        full.mVerticalFull = mOptions.autoFullWithSize && videoHeight > videoWidth && videoWidth > 0;
        mChangedOrientation = false;
        if (full.mVerticalFull) {
            // The small player lives in portrait, so nothing needs turning back afterwards.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mOptions.needOrientationUtils) {
            full.mFullOrientationUtils = new OrientationUtils(activity, full);
            full.mFullOrientationUtils.setEnable(mOptions.rotateViewAuto);
            if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                full.mFullOrientationUtils.resolveByClick();
            }
        } else if (mOptions.lockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangedOrientation = true;
        }
        return full;
    }

    /**
     * Keeps full screen in step with a rotation: landscape opens it, portrait closes it (unless it
     * shows a tall video in portrait); the orientation helper is switched back on in portrait.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig,
                                       OrientationUtils orientationUtils, boolean hideActionBar,
                                       boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIsFull && mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            StandardGSYVideoPlayer full = mIsFull ? this : mFullPlayer;
            if (full != null && !full.mVerticalFull) {
                full.backFromFull();
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(isRotateWithSystem());
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mIsFull && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                backFromFull();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Closes this full-screen copy and hands the video back to the small player. */
    private void backFromFull() {
        if (!mIsFull) {
            return;
        }
        StandardGSYVideoPlayer from = mFromPlayer;
        GSYVideoManager manager = GSYVideoManager.instance();
        if (from != null && manager.getListener() == mMediaListener) {
            manager.setListener(from.mMediaListener);
            manager.setDisplay(from.mSurface);
        }
        int state = mState;
        removeFullView();
        if (from == null) {
            return;
        }
        from.mState = state;
        from.fitTexture();
        from.updateStateUi();
        from.updateProgress();
        if (state == STATE_PLAYING) {
            from.mHandler.post(from.mProgressTask);
        }
        if (from.mOptions.videoAllCallBack != null) {
            from.mOptions.videoAllCallBack.onQuitFullscreen(from.mOptions.url, from.mOptions.videoTitle, from);
        }
    }

    /** Takes this full-screen copy off the window and undoes what the small player changed. */
    private void removeFullView() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mHideTask);
        if (mFullOrientationUtils != null) {
            mFullOrientationUtils.backToProtVideo();
            mFullOrientationUtils.releaseListener();
            mFullOrientationUtils = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        StandardGSYVideoPlayer from = mFromPlayer;
        mFromPlayer = null;
        if (from == null) {
            return;
        }
        from.mFullPlayer = null;
        Activity activity = scanForActivity(from.getContext());
        if (activity != null) {
            if (from.mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (from.mHidActionBar) {
                showActionBar(activity);
            }
            if (from.mChangedOrientation) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        from.mHidStatusBar = false;
        from.mHidActionBar = false;
        from.mChangedOrientation = false;
    }

    private static boolean hideActionBar(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                return true;
            }
        }
        ActionBar bar = activity.getActionBar();
        if (bar != null && bar.isShowing()) {
            bar.hide();
            return true;
        }
        return false;
    }

    private static void showActionBar(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
                return;
            }
        }
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.show();
        }
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitTexture);
    }

    /** Sizes the picture to the video's aspect ratio, as large as fits, centred. */
    private void fitTexture() {
        GSYVideoManager manager = GSYVideoManager.instance();
        int videoWidth = isCurrentListener() ? manager.getVideoWidth() : 0;
        int videoHeight = isCurrentListener() ? manager.getVideoHeight() : 0;
        int width = mTextureContainer.getWidth();
        int height = mTextureContainer.getHeight();
        LayoutParams lp = (LayoutParams) mTextureView.getLayoutParams();
        int newWidth = LayoutParams.MATCH_PARENT;
        int newHeight = LayoutParams.MATCH_PARENT;
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
            newWidth = Math.round(videoWidth * scale);
            newHeight = Math.round(videoHeight * scale);
        }
        if (lp.width != newWidth || lp.height != newHeight) {
            lp.width = newWidth;
            lp.height = newHeight;
            mTextureView.setLayoutParams(lp);
        }
    }

    private boolean isCurrentListener() {
        return GSYVideoManager.instance().getListener() == mMediaListener;
    }

    private void clickStart() {
        GSYVideoManager manager = GSYVideoManager.instance();
        switch (mState) {
            case STATE_PLAYING:
                manager.pause();
                setState(STATE_PAUSE);
                break;
            case STATE_PAUSE:
                if (isCurrentListener() && manager.isPrepared()) {
                    manager.start();
                    setState(STATE_PLAYING);
                } else {
                    startPlayLogic();
                }
                break;
            case STATE_PREPARING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    private void setState(int state) {
        mState = state;
        mHandler.removeCallbacks(mProgressTask);
        if (state == STATE_PLAYING) {
            mHandler.post(mProgressTask);
        }
        if (state == STATE_PAUSE && mOptions.showPauseCover && mTextureView.isAvailable()) {
            Bitmap frame = mTextureView.getBitmap();
            if (frame != null) {
                mCoverView.setImageBitmap(frame);
                mCoverView.setVisibility(VISIBLE);
            }
        } else if (state != STATE_PAUSE) {
            mCoverView.setVisibility(GONE);
            mCoverView.setImageDrawable(null);
        }
        if (state == STATE_NORMAL || state == STATE_ERROR) {
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
            mCurrentText.setText(formatTime(0));
        }
        if (state == STATE_COMPLETE) {
            mSeekBar.setProgress(100);
        }
        updateStateUi();
    }

    private void updateStateUi() {
        boolean playing = mState == STATE_PLAYING;
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mLoading.setVisibility(mState == STATE_PREPARING ? VISIBLE : GONE);
        boolean showThumb = mState == STATE_NORMAL || mState == STATE_PREPARING
                || mState == STATE_COMPLETE || mState == STATE_ERROR;
        mThumbContainer.setVisibility(showThumb ? VISIBLE : GONE);
        setControlsVisible(true);
    }

    private void setControlsVisible(boolean visible) {
        mHandler.removeCallbacks(mHideTask);
        boolean showBars = visible && !mLocked;
        mTopBar.setVisibility(showBars && (mIsFull || mTitleTextView.getVisibility() == VISIBLE
                || mBackButton.getVisibility() == VISIBLE) ? VISIBLE : GONE);
        mBottomBar.setVisibility(showBars ? VISIBLE : GONE);
        mStartButton.setVisibility(showBars && mState != STATE_PREPARING ? VISIBLE : GONE);
        mLockButton.setVisibility(visible && mIsFull && mOptions.needLockFull ? VISIBLE : GONE);
        if (visible && mState == STATE_PLAYING) {
            mHandler.postDelayed(mHideTask, HIDE_DELAY);
        }
    }

    private void updateProgress() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (!isCurrentListener() || !manager.isPrepared()) {
            return;
        }
        long position = manager.getCurrentPosition();
        long duration = manager.getDuration();
        int buffer = manager.getBufferedPercentage();
        long progress = duration > 0 ? position * 100 / duration : 0;
        if (!mSeekBarDragging) {
            mSeekBar.setProgress((int) progress);
        }
        mSeekBar.setSecondaryProgress(buffer);
        mCurrentText.setText(formatTime(position));
        mTotalText.setText(formatTime(duration));
        if (mOptions.gsyVideoProgressListener != null) {
            mOptions.gsyVideoProgressListener.onProgress(progress, buffer, position, duration);
        }
    }

    private static String formatTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    private class MediaListenerImpl implements GSYVideoManager.MediaListener {
        @Override
        public void onPrepared() {
            GSYVideoManager manager = GSYVideoManager.instance();
            if (mOptions.videoAllCallBack != null) {
                mOptions.videoAllCallBack.onPrepared(mOptions.url, mOptions.videoTitle, StandardGSYVideoPlayer.this);
            }
            if (!isCurrentListener()) {
                return;
            }
            fitTexture();
            if (mOptions.startAfterPrepared) {
                manager.start();
                setState(STATE_PLAYING);
            } else {
                setState(STATE_PAUSE);
            }
            updateProgress();
        }

        @Override
        public void onCompletion() {
            setState(STATE_COMPLETE);
            if (mOptions.videoAllCallBack != null) {
                mOptions.videoAllCallBack.onAutoComplete(mOptions.url, mOptions.videoTitle, StandardGSYVideoPlayer.this);
            }
        }

        @Override
        public void onError(int what, int extra) {
            GSYVideoManager.instance().releaseMediaPlayer();
            setState(STATE_ERROR);
            if (mOptions.videoAllCallBack != null) {
                mOptions.videoAllCallBack.onPlayError(mOptions.url, mOptions.videoTitle, StandardGSYVideoPlayer.this);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            mSeekBar.setSecondaryProgress(percent);
        }

        @Override
        public void onInfo(int what, int extra) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mLoading.setVisibility(VISIBLE);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mLoading.setVisibility(GONE);
            }
        }

        @Override
        public void onReleased() {
            setState(STATE_NORMAL);
        }
    }

    private class SeekBarHandler implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && mOptions.showDragProgressTextOnSeekBar) {
                long duration = GSYVideoManager.instance().getDuration();
                mCenterText.setText(formatTime(duration * progress / 100) + "/" + formatTime(duration));
                mCenterText.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mSeekBarDragging = true;
            mHandler.removeCallbacks(mHideTask);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mSeekBarDragging = false;
            mCenterText.setVisibility(GONE);
            GSYVideoManager manager = GSYVideoManager.instance();
            if (isCurrentListener() && manager.isPrepared()) {
                manager.seekTo(manager.getDuration() * seekBar.getProgress() / 100);
                updateProgress();
            }
            setControlsVisible(true);
        }
    }

    /** A tap shows or hides the controls; a horizontal drag seeks when gestures are allowed. */
    private class TouchHandler implements OnTouchListener {
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean seeking;
        private long downPosition;
        private long seekTarget;

        TouchHandler(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            GSYVideoManager manager = GSYVideoManager.instance();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    seeking = false;
                    downPosition = isCurrentListener() ? manager.getCurrentPosition() : 0;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    boolean allowed = !mLocked && (mIsFull ? mOptions.isTouchWigetFull : mOptions.isTouchWiget)
                            && isCurrentListener() && manager.getDuration() > 0;
                    if (!seeking && allowed && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        seeking = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (seeking) {
                        long duration = manager.getDuration();
                        // One full width of drag covers the whole video.
                        seekTarget = downPosition + (long) (dx / Math.max(1, v.getWidth()) * duration);
                        seekTarget = Math.max(0, Math.min(duration, seekTarget));
                        mCenterText.setText(formatTime(seekTarget) + "/" + formatTime(duration));
                        mCenterText.setVisibility(VISIBLE);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    if (seeking) {
                        seeking = false;
                        mCenterText.setVisibility(GONE);
                        manager.seekTo(seekTarget);
                        updateProgress();
                    } else {
                        boolean shown = mBottomBar.getVisibility() == VISIBLE
                                || (mLocked && mLockButton.getVisibility() == VISIBLE);
                        setControlsVisible(!shown);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    seeking = false;
                    mCenterText.setVisibility(GONE);
                    return true;
                default:
                    return true;
            }
        }
    }
}
