/*
 * Shows the user's keyboard skins in a two-column grid and reports which one the user picks.
 * initRecyclerView gives the adapter the shared adapter_data_selected list. finishCreateView then
 * starts getUserMyKeySkin, which refills that list and refreshes the adapter. A click in the
 * adapter passes its index to postUserSelKeySkin, which sends it to the server as the "id"
 * parameter.
 */
package com.galrovex.loverkeyboard.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.adapter.AdapterKeyTheme;
import com.galrovex.loverkeyboard.databinding.ActivityKeyThemeBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.KeyThemeRes;
import com.eltalor.http.module.bean.KeyTheme;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityMyKeyTheme extends BaseActivity {

    /**
     * Inflated in initBinding; all view access goes through it.
     */
    ActivityKeyThemeBinding binding;
    public AdapterKeyTheme adapter;

    //图标项
    public List<KeyTheme> adapter_data_selected = new ArrayList<>();

    public BaseRecyclerView mRecyclerView;
    public RecyclerView.OnItemTouchListener onitem;
    public String talk_type = "hi";

    @Override
    public void initWindow() {
        // Uses the normal status bar style with dark icons.
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityKeyThemeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.shopBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Closing happens through the back button alone; the chosen skin is sent to the
                // server when it is clicked.
                finish();
            }
        });

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
    }

    @Override
    public void initRecyclerView() {
        mRecyclerView = binding.recycler;
        // Vertical grid with two columns; the decoration adds 10 dp of spacing for a span count of
        // 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(10), 2));
        adapter = new AdapterKeyTheme(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent, int adapterIndex) {
                super.startIntentActivity(intent, adapterIndex);
                // The adapter's index is turned into a string and sent as the id of the chosen
                // skin.
                postUserSelKeySkin(""+adapterIndex);
            }
        });
        // Shows the empty list first; the server response later fills it in place.
        adapter.setDataList(adapter_data_selected);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // 获取用户的键盘皮肤
        getUserMyKeySkin();
    }


    public void getUserMyKeySkin() {
        Map<String, Object> params = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiService()
                .getUserMyKeySkin(UserPreferences.getInstance().getApitoken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(result -> {
                    KeyThemeRes info = (KeyThemeRes) result;
                    // A code of 1 replaces the whole list with the server data; any other code
                    // shows the server's message and keeps the current list.
                    if (info.getCode() == 1) {
                        adapter_data_selected.clear();
                        adapter_data_selected.addAll(info.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewTool.showToastShort(info.getMsg());
                    }
                }, e -> {
                    LoggerEx.eLogText(e.getMessage());
                }, () -> {
                });
    }

    public void postUserSelKeySkin(String id) {
        Map<String, Object> params = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        // The id is the adapter index passed from the click callback.
        params.put("id", id);
        RetrofitHelper.appApiService()
                .postUserSelKeySkin(UserPreferences.getInstance().getApitoken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(result -> {
                    // Errors are only logged; the result does not change the grid or show a
                    // message.
                    BaseInfo info = (BaseInfo) result;
                }, e -> {
                    LoggerEx.eLogText(e.getMessage());
                }, () -> {

                });
    }
}
