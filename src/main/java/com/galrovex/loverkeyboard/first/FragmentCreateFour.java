/*
 * Final setup page. On its first visible pass it sends the answers saved by earlier pages once, on
 * first use, and runs a timer-driven progress bar that opens ActivityMain when the timer finishes.
 * lazyLoad lets loadData run once per init. onPause closes the timer, and onResume calls loadData
 * again while progressRunning is still set, so an interrupted run starts over. UserPreferences
 * holds the first-use flag and the answers the other pages saved.
 */
package com.galrovex.loverkeyboard.first;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentCreateFourBinding;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.eltalor.activity.RxLazyFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.timer.BaseTimer;
import com.eltalor.timer.ReqTimerFace;
import com.eltalor.tools.LoggerEx;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FragmentCreateFour extends RxLazyFragment {

    public FragmentCreateFourBinding binding;


    public String content = "";
    private boolean isInit = false;
    /**
     * Set at the start of a timer run and cleared in finishTimer; onResume reads it to decide
     * whether to restart.
     */
    private boolean progressRunning = false;
    public boolean islazyload = true;
    public void setContent(String content){
        this.content = content;
    }
    public static FragmentCreateFour newIntentFragment(String content){
        FragmentCreateFour fragment = new FragmentCreateFour();
        fragment.setContent(content);
        fragment.setIslazyload(true);
        return fragment;
    }


    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCreateFourBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        LibGlideTool.loadImage(mActivity, R.mipmap.create_key_ing_icon, binding.ivIngCreate);

    }

    @Override
    public void setOnClickView() {

    }

    @Override
    public void finishCreateView() {
        // Marks the view as built; lazyLoad needs this together with isVisible before it loads.
        isPrepared = true;
    }

    public void setIslazyload(boolean islazyload) {
        this.islazyload = islazyload;
    }

    @Override
    protected void lazyLoad() {
        // Loads when lazy loading is off, or on the first pass that finds the view built and
        // visible. Example: isPrepared true, isVisible true, isInit false leads to loadData.
        // Afterwards isPrepared is false, so a later visible pass does nothing until
        // finishCreateView sets it again.
        if (!islazyload || (isPrepared && isVisible && !isInit)) {
            loadData();
            isPrepared = false;
            isInit = true;
        } else {
            if (isPrepared && isVisible && isInit) {
                finishLoadData();
            }
        }
    }

    @Override
    protected void loadData() {
        LoggerEx.eLogText("FragmentCreateFour:loadData");
        // Index 2 of the saved info is the value that postFirstSaveInfo sends as persona_ids.
        LoggerEx.eLogText("FragmentCreateFour:"+UserPreferences.getInstance().getFirstInfo()[2]);
        binding.flagOne.setText("键盘组件中");
        postFirstSaveInfo();

        //启动进度条
        BaseTimer.closeTimer();
        // Any timer already running through BaseTimer is closed first, so a repeat call from
        // onResume does not leave an older run updating the bar.
        progressRunning = true;
        BaseTimer.getInstance(3000L,60L).setReqParam(new ReqTimerFace() {
            // num lives in this listener, so each loadData run starts the bar again from 0. Each
            // tick adds 2, so 50 ticks bring it to 100.
            int num = 0;
            @Override
            public void tickTimer(long time) {
                super.tickTimer(time);
                if (num>100) num = 100;
                num+=2;
                binding.progressHorizontal.setProgress(num);
            }

            @Override
            public void finishTimer() {
                super.finishTimer();
                progressRunning = false;
                // The bar is forced to 100 on finish, however many ticks arrived.
                binding.progressHorizontal.setProgress(100);
                binding.flagOne.setText("键盘组件成功");
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityMain.class);
                startActivity(intent);
            }
        }).start();


    }

    @Override
    protected void finishLoadData() {
        LoggerEx.eLogText("FragmentCreateFour:finishLoadData");
    }

    @Override
    public void onPause() {
        super.onPause();
        // progressRunning is not cleared here; onResume uses it to start the run again.
        BaseTimer.closeTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A restart also calls postFirstSaveInfo again, but the first-use flag is already cleared,
        // so the upload is not repeated.
        if (progressRunning) {
            loadData();
        }
    }


    public void postFirstSaveInfo(){
        // The first-use flag is cleared before the empty check, so when no persona ids were saved
        // the upload is also not tried again later.
        if (UserPreferences.getInstance().getIsFirstUse()){
            //是否是第一次使用
            UserPreferences.getInstance().saveFirstUse(false);//更改标志状态
            String[] info = UserPreferences.getInstance().getFirstInfo();
            // The saved info is read as gender, birthday and persona ids. An empty id string skips
            // the request.
            if (info[2].isEmpty()){
                return;
            }else {
                Map<String,Object> map = new HashMap<>();
                map.put("gender",info[0]);
                map.put("birthday",info[1]);
                map.put("persona_ids",info[2]);
                // The request runs on the io scheduler and its result is handled on the main
                // thread. AutoDispose ties the subscription to this fragment's lifecycle, and
                // errors are only logged.
                RetrofitHelper.appApiService().postFirstSaveInfo(UserPreferences.getInstance().getApitoken(),map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new Consumer<Object>() {
                                       @Override
                                       public void accept(Object o) throws Exception {
                                           //返回结果暂不处理

                                           BaseInfo reqinfo = (BaseInfo) o;
                                       }
                                   }
                                , new Consumer<Throwable>() {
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
        }else {
            return;
        }

    }
}
