/*
 * Lets the user pick a value from 0 to 100 in steps of 5 on a horizontally snapping scale, then
 * save it to the server. initView reads the stored value. finishLoadData fills the adapter with a
 * blank item, 21 scale entries and another blank, then scrolls toward the stored value. When a
 * scroll settles, the position of the centred item becomes intimacy_value, which drives the wave
 * progress and a sentence fetched from the server. Submitting posts intimacy_value, and only a
 * success response writes it back to the cached user info, returns RESULT_OK and closes the
 * screen.
 */
package com.galrovex.loverkeyboard.customized;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.adapter.AdapterScale;
import com.galrovex.loverkeyboard.databinding.ActivityCustomScaleBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.bean.KeyValue;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.IntimacyRes;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityCustomScale extends BaseActivity {
    public String title = "";
    /**
     * Current selection on the 0 to 100 scale. The default 50 is replaced from stored user info in
     * initView, and then by each settled scroll.
     */
    public int intimacy_value = 50;
    public int scale_num;
    LinearSnapHelper snapHelper;
    public AdapterScale adapter;
    public BaseRecyclerView mRecyclerView;
    LinearLayoutManager linearLayoutManager;
    public int init_data_recycler_position = 0;
    ActivityCustomScaleBinding binding;
    /**
     * Compared with the snapped view in the scroll listener. This class never assigns it, so it
     * stays null unless it is set from outside.
     */
    public View playView = null;
    /**
     * Position of the last item handled when a scroll settled. Because it starts at 0, a first
     * settle at position 0 is skipped.
     */
    public int position_old = 0;
    /**
     * Backing list handed to the adapter. Indices 0 and 22 are blanks, and indices 1 to 21 hold
     * the labels 0 to 100.
     */
    public List<KeyValue> keyValue_adapter = new ArrayList<>();

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityCustomScaleBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.shopBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                finish();


            }
        });
        binding.intimacySubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                postUserAlterInfo(intimacy_value);
            }
        });


    }

    @Override
    public void initView() {
        // The caller passes the heading in the final_title extra. The stored hot_per then becomes
        // the starting selection.
        title = getIntent().getStringExtra("final_title");
        binding.title.setText(title);
        intimacy_value = UserPreferences.getInstance().getUserInfo().getHot_per();

    }


    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // Filling the list here dereferences adapter, so initRecyclerView must have run before
        // this point.
        finishLoadData();
    }

    @Override
    public void finishLoadData() {
        super.finishLoadData();
        setAdapterData();
        adapter.setDataList(keyValue_adapter);
        adapter.notifyDataSetChanged();

        // Scrolling comes after the list is populated, since the target position has to exist in
        // the adapter.
        moveIndex(intimacy_value);

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mRecyclerView = binding.recycler;
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The LinearSnapHelper makes each scroll stop with one item centred, and the scroll
        // listener reads that centred item back through findSnapView.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);

        adapter = new AdapterScale(mRecyclerView.getContext());


        mRecyclerView.setAdapter(adapter);
        //滚动停止时根据居中的刻度更新亲密度
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a fully stopped scroll is handled, so intermediate positions during a fling
                // never change the value or send a sentence request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(linearLayoutManager);
                    if (view != null) {
                        int position = linearLayoutManager.getPosition(view);
                        if (position >= 0) {
                            if (snapHelper.findSnapView(linearLayoutManager) != playView && position_old != position) {
                                //记录上次选中的位置
                                position_old = position;

                                // The cast assumes that the holder of the snapped view is an
                                // AdapterScale.SelectUserTypeH.
                                AdapterScale.SelectUserTypeH holderNew = (AdapterScale.SelectUserTypeH) recyclerView.findContainingViewHolder(view);
                                // Position 1 holds the 0 entry, so position p maps to (p - 1) * 5.
                                // For example, position 11 gives 50 and position 21 gives 100.
                                intimacy_value = (position - 1) * 5;
                                LoggerEx.eLogText("当前亲密度:"+intimacy_value);
                                holderNew.updataView(position);
                                // Each distinct settled position also calls getIntimacyMsg through
                                // setWaveIntimacy, so one request goes out per new stop.
                                setWaveIntimacy();
                            }
                        }
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    public void moveIndex(int intimacy) {
        // Reverse mapping with an offset of 2. For 50 this gives position 12, while the entry
        // labelled 50 sits at index 11 of the list built by setAdapterData.
        int middlePoisition = (intimacy / 5) + 2;

        linearLayoutManager.smoothScrollToPosition(mRecyclerView, null, middlePoisition);
    }

    public void setWaveIntimacy() {
        // Integer division drops the last digit before scaling. For example, 55 gives 5 * 9 = 45
        // and 100 gives 90, so the wave moves in steps of 9 up to 90.
        binding.progressWave.setProgress((intimacy_value / 10) * 9);
        getIntimacyMsg(intimacy_value + "");
    }


    private void setAdapterData() {
        keyValue_adapter.clear();
        // Blank padding items at both ends shift the scale entries to indices 1 to 21, which is
        // why the settle handler subtracts 1.
        keyValue_adapter.add(new KeyValue("", ""));
        // 21 iterations produce 0, 5, ..., 100, each used as both key and value.
        for (int i = 0; i < 21; i++) {
            keyValue_adapter.add(new KeyValue(i * 5 + "", i * 5 + ""));
        }

        keyValue_adapter.add(new KeyValue("", ""));


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * 修改用户信息
     */
    @SuppressLint("CheckResult")
    public void postUserAlterInfo(int score) {
        // The token goes both into the base parameter map and in as a separate argument to the
        // call. hot_per carries the chosen score.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map.put("hot_per", score);
        final String token = UserPreferences.getInstance().getApitoken();

        RetrofitHelper.appApiLoginService()
                .postUserAlterInfo(token, map)//执行网络请求在RetrofitHelper类中
                .subscribeOn(Schedulers.io())//在IO线程开始请求
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程接收
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object responseBody) throws Exception {

                        // The cast assumes the service emits a BaseInfo.
                        BaseInfo info = (BaseInfo) responseBody;
                        // Only code 1 counts as saved. Any other code shows the server message and
                        // keeps the screen open, and network errors show a failure message.
                        if (info.getCode() == 1) {

                            success( );
                        } else {
                            ViewTool.showToastShort(info.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("修改失败");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Called only for code 1. It writes intimacy_value, not the posted score, into the cached user
     * info; the two match because the submit button posts intimacy_value.
     */
    public void success( ) {
        ViewTool.showToastShort("修改成功");
        UserBean userResult = UserPreferences.getInstance().getUserInfo();
        userResult.setHot_per(intimacy_value);

        UserPreferences.getInstance().saveUserInfo(userResult);
        Intent intent = new Intent();
        // The result intent carries no extras, so the new value exists only in the saved user
        // info.
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 获取提供句子接口
     */
    @SuppressLint("CheckResult")
    public void getIntimacyMsg(String hot_per) {
        // Unlike postUserAlterInfo, this map is built fresh without the ParamBase defaults, and
        // the score is sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("score", hot_per);
        final String token = UserPreferences.getInstance().getApitoken();

        RetrofitHelper.appApiService()
                .getIntimacyMsg(token, map)//执行网络请求在RetrofitHelper类中
                .subscribeOn(Schedulers.io())//在IO线程开始请求
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程接收
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object responseBody) throws Exception {

                        IntimacyRes getSelectContactsRes = (IntimacyRes) responseBody;
                        // A code other than 1 clears the sentence. A network error is only logged,
                        // which leaves the previous sentence on screen.
                        if (getSelectContactsRes.getCode() == 1) {
                            binding.intimacyContent.setText(getSelectContactsRes.getData().getMsg());
                        } else {

                            binding.intimacyContent.setText("");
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


}
