/*
 * Shows the signed-in user's saved customization history as a vertical list and opens a detail
 * screen when a row is tapped. Once the view is built, getCusHistory sends the stored API token to
 * the customization service. It then refills keyValue_adapter in place and calls finishLoadData,
 * which hands that list to the adapter and redraws it. The request is bound to this activity's
 * lifecycle through AutoDispose, so its callbacks are dropped once that scope ends.
 */
package com.galrovex.loverkeyboard.cus;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrovex.loverkeyboard.adapter.AdapterCusHistory;
import com.galrovex.loverkeyboard.databinding.ActivityCusHistoryBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.CusListRes;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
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
import java.util.List;
import java.util.Map;

public class ActivityCusHistory extends BaseActivity {

    ActivityCusHistoryBinding binding;

    BaseRecyclerView mRecyclerView;
    LinearLayoutManager layoutManager;
    AdapterCusHistory adapter;

    /**
     * Backing list given to the adapter in finishLoadData; getCusHistory clears and refills this
     * same instance rather than replacing the reference.
     */
    public List<CusDetailBean> keyValue_adapter = new ArrayList<>();

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityCusHistoryBinding.inflate(inflater);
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
    }

    @Override
    public void initView() {
        initRightList();
        loadMoreView();

    }
    @Override
    public void finishCreateView() {
        super.finishCreateView();

        // The request depends on the adapter created in initRightList, because its success path
        // ends in finishLoadData, which writes to adapter.
        getCusHistory();
    }

    public void initRightList() {
        mRecyclerView = binding.recycler;
        layoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(layoutManager);

        adapter = new AdapterCusHistory(binding.recycler.getContext());
        binding.recycler.setAdapter(adapter);
        // The adapter builds the Intent and its extras for the tapped row; this callback only
        // points it at ActivitySaveCustom, so whatever extras the adapter added reach that screen.
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent, int position) {
                super.startIntentActivity(intent, position);

                intent.setClass(mActivity,ActivitySaveCustom.class);

                startActivity(intent);
            }
        });
    }
    @Override
    public void finishLoadData() {
        super.finishLoadData();

        // notifyDataSetChanged redraws every row, since a reload may have replaced the whole
        // content.
        adapter.setDataList(keyValue_adapter);
        adapter.notifyDataSetChanged();
    }

    public void getCusHistory(){
        // The progress dialog opened here is closed in both the success and the error callback, so
        // a failed request does not leave it on screen.
        ViewTool.showProgressDialog(mActivity,"");
        // The API token is sent twice: inside the common parameter map and as the separate first
        // argument of getCusHistory.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        // Network work runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        RetrofitHelper.appApiCusService().getCusHistory(UserPreferences.getInstance().getApitoken(),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<CusListRes>() {
                    @Override
                    public void accept(CusListRes homeData) throws Exception {
                        ViewTool.dismissProgressDialog();

                        // A code of 1 marks success; any other code leaves the current rows
                        // untouched and only shows the server's message.
                        if (homeData.getCode() == 1) {
                            // Clearing before addAll replaces old rows, so a repeat load adds no
                            // duplicates. With an empty result the list ends empty, a short toast
                            // appears, and finishLoadData still runs so stale rows disappear.
                            keyValue_adapter.clear();
                            keyValue_adapter.addAll(homeData.getData().getData());
                            if(homeData.getData().getData().isEmpty()){
                                ViewTool.showToastShort("暂无数据");
                            }
                            finishLoadData();
                        } else {
                            ViewTool.showToastShort(homeData.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ViewTool.dismissProgressDialog();
                        // Failures are only logged, and the list keeps whatever it showed before.
                        LoggerEx.eLogText(throwable.getMessage());
                    }

                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
