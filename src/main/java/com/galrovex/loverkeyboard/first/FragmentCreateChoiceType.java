/*
 * First-visit step that lets the user choose between a QWERTY and a T9 keyboard layout while a
 * voice prompt plays. The prompt starts once through lazyLoad. Tapping a row marks it selected,
 * saves the choice and enables the next button. The next button releases the player and asks
 * ActivityCreateInfo to show page 3.
 */
package com.galrovex.loverkeyboard.first;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentCreateChoiceTypeBinding;
import com.eltalor.activity.RxLazyFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.listenner.NoFastClickListener;
import com.umeng.analytics.MobclickAgent;

/**
*
*    类描述： 选择键盘样式
* 
*/
public class FragmentCreateChoiceType extends RxLazyFragment {
    public FragmentCreateChoiceTypeBinding binding;

    /**
     * Host activity, set by newIntentFragment through setContent. It serves both as the
     * MediaPlayer context and for page navigation, so it has to be set before the fragment loads.
     */
    public ActivityCreateInfo mContext;

    public void setContent(ActivityCreateInfo mContext) {
        this.mContext = mContext;
    }



    public static FragmentCreateChoiceType newIntentFragment(ActivityCreateInfo mContext) {
        FragmentCreateChoiceType recordListFragment = new FragmentCreateChoiceType();
        recordListFragment.setContent(mContext);
        recordListFragment.setIslazyload(true);
        return recordListFragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCreateChoiceTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void finishCreateView() {
        // Marks the view as built; lazyLoad needs this flag together with visibility before it
        // plays the prompt.
        isPrepared = true;
    }
      private  MediaPlayer mediaPlayer;


    public boolean islazyload = true;
    public void setIslazyload(boolean islazyload) {
        this.islazyload = islazyload;
    }

    private boolean isInit = false; //是否已初始化



    @Override
    protected void lazyLoad() {
        // Example: on the first show the view is built and visible, so isPrepared and isVisible
        // are true and isInit is false, and loadData runs. isPrepared then becomes false and
        // isInit true, so later calls skip it. With islazyload false the first condition always
        // holds, and loadData runs on every call.
        if (!islazyload || (isPrepared && isVisible && !isInit)) { //如果没初始化，且界面已创建、可见时
            loadData();
            isPrepared = false;
            isInit = true;
        }else if (isPrepared && isVisible && isInit) { //原先就初始化了
            finishLoadData();
        }
    }

    @Override
    protected void loadData() {
        // Plays the raw resource voice_keyboard_type once, with no looping. The player is released
        // on the next click or in onDestroy.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.voice_keyboard_type);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }


    }

    @Override
    protected void finishLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("选键盘模式界面");

    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("选键盘模式界面");
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void setOnClickView() {
        binding.rlQwerty.setOnClickListener(view -> {

            binding.rlQwerty.setSelected(true);
            binding.rlT9.setSelected(false);

            // Next stays unclickable, with the inactive background from initView, until one of the
            // two rows is tapped.
            binding.tvCreateNext.setClickable(true);
            binding.tvCreateNext.setBackgroundResource(R.drawable.gradient_h_bg_btn);


            // true stores QWERTY and false, in the rlT9 handler, stores T9; App.setKeyType is
            // called after the save in both handlers.
            UserPreferences.getInstance().setKeyType(true);
            App.getInstance().setKeyType();

        });
        binding.rlT9.setOnClickListener(view -> {
            binding.rlQwerty.setSelected(false);
            binding.rlT9.setSelected(true);

            binding.tvCreateNext.setClickable(true);
            binding.tvCreateNext.setBackgroundResource(R.drawable.gradient_h_bg_btn);

            UserPreferences.getInstance().setKeyType(false);
            App.getInstance().setKeyType();
        });

        binding.tvCreateNext.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);

                // 停止播放
                if (mediaPlayer != null) {
                    // Releasing here stops the prompt before the page changes. Nulling the field
                    // keeps onDestroy from releasing the player a second time.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                mContext.setPageCurPosition(3);
            }
        });
    }

    @Override
    public void initView() {
        binding.rlQwerty.setSelected(false);
        binding.rlT9.setSelected(false);

        binding.tvCreateNext.setClickable(false);
        binding.tvCreateNext.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
    }
}
