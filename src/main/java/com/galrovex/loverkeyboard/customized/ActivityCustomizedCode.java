/*
 * Shows a vertical list of entries fetched from the server, inside a header/footer adapter that
 * adds a header row and a hidden load-more footer. finishCreateView triggers getPersonSweet, which
 * replaces the list contents on a code 1 response. A tapped entry reaches this activity through
 * the adapter's StartIntentInterface. When the user is logged in, a FragmentDialogAddType opens
 * with that entry and reloads the list through its refresh callback; otherwise a login guidance
 * dialog opens. One guidance choice starts phone login through an activity-result launcher
 * registered in initView.
 */
package com.galrovex.loverkeyboard.customized;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.account.ActivityLoginPhoneInfo;
import com.galrovex.loverkeyboard.adapter.AdapterCode;
import com.galrovex.loverkeyboard.databinding.ActivityCustomizedCodeBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogAddType;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyShow;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.PersonFlagRes;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.HeaderFooterViewAdapter;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.divider.RecycleViewDivider;
import com.eltalor.recyc.listener.LoadMoreOnScrollListener;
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

public class ActivityCustomizedCode extends BaseActivity {
    /**
     * A reused list instance: getPersonSweet clears and refills it, then hands the same list to
     * the adapter.
     */
    public List<PersonFlagBean> keyValue_adapter = new ArrayList<>();
    AdapterCode adapter;
    BaseRecyclerView mRecyclerView;
    /**
     * Wraps adapter and becomes the adapter the RecyclerView actually shows once initFooterView
     * has run, so header and footer rows live in it.
     */
    private HeaderFooterViewAdapter mHeaderFooterViewAdapter = null;
    private View loadMoreView = null;

    LinearLayoutManager layoutManager;
    private LoadMoreOnScrollListener mLoadMoreOnScrollListener = null;

    ActivityCustomizedCodeBinding binding;

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityCustomizedCodeBinding.inflate(inflater);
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
        binding.myKey.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityMyKeyShow.class);
                startActivity(intent);


            }
        });
    }

    @Override
    public void initView() {
        // The Activity Result API accepts registration only before the activity reaches STARTED,
        // so the launcher is created here rather than when loginType needs it.
        phoneLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            LoggerEx.eLogText("手机号登录返回");
                            String selectResult = result.getData().getStringExtra("final_value");
                            if (selectResult.equals("login")) {
                            }
                        }
                    }

                });
        getIntent();

        initRightList();
        loadMoreView();

    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // The list is first requested here, after initView has built the RecyclerView and its
        // adapters.
        getPersonSweet();
    }

    public void initRightList() {
        mRecyclerView = binding.recycler;

        layoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, ViewTool.pxPointDp(16), 0));

        adapter = new AdapterCode(binding.recycler.getContext());
        // initFooterView below replaces this direct setAdapter. adapter must be created first
        // because the wrapper takes it as its inner adapter.
        binding.recycler.setAdapter(adapter);

        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent, int requestCode) {
                super.startIntentActivity(intent, requestCode);
                // requestCode is ignored. When the user is logged out, isLogin has already opened
                // the guidance dialog, so nothing else happens here.
                if (isLogin()) {
                    // The tapped entry arrives as a parcelable under final_value and is passed to
                    // the dialog under the same key.
                    PersonFlagBean person_flag_value = intent.getParcelableExtra("final_value");
                    FragmentDialogAddType fragmentDialogCreateItem = new FragmentDialogAddType(mActivity);


                    Bundle bundle = new Bundle();
                    bundle.putParcelable("final_value", person_flag_value);
                    fragmentDialogCreateItem.setArguments(bundle);
                    fragmentDialogCreateItem.show(getSupportFragmentManager(), "comment");
                    // The listener is attached after show(). A refresh from the dialog reloads the
                    // whole list through getPersonSweet.
                    fragmentDialogCreateItem.setRefreshList(new FragmentDialogAddType.RefreshList() {
                        @Override
                        public void refreshData() {
                            getPersonSweet( );
                        }
                    });
                }


            }
        });
        initFooterView();

    }

    /**
     * The order matters. The wrapper must exist before the footer and header are added to it, and
     * loadMoreView must be created before the scroll listener can make it visible.
     */
    public void initFooterView() {
        initAdapterFooterView();
        createLoadMoreView();
        listAddMoreView();
        addHeadView();
    }

    public void initAdapterFooterView() {
        mHeaderFooterViewAdapter = new HeaderFooterViewAdapter(adapter);
        mRecyclerView.setAdapter(mHeaderFooterViewAdapter);
    }

    private void createLoadMoreView() {
        // Inflating with the RecyclerView as parent but without attaching gives the footer
        // RecyclerView layout params without adding it to the view tree directly.
        loadMoreView = LayoutInflater.from(mActivity).inflate(R.layout.layout_load_more, mRecyclerView, false);
        mHeaderFooterViewAdapter.addFooterView(loadMoreView);
        // The footer sits in the wrapper from the start but stays hidden until the load-more
        // listener fires.
        loadMoreView.setVisibility(View.GONE); // 默认为隐藏
    }

    public void listAddMoreView() {
        // LoadMoreOnScrollListener decides from layoutManager when onLoadMore fires. Each call
        // here requests more items and shows the footer.
        mLoadMoreOnScrollListener = new LoadMoreOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                loadListMore();
                loadMoreView.setVisibility(View.VISIBLE);

            }
        };
        mRecyclerView.addOnScrollListener(mLoadMoreOnScrollListener);

    }


    public void showMoreItem() {
        // Re-adds the footer only when the wrapper has none and the view exists, so repeated calls
        // never add it twice.
        if (mHeaderFooterViewAdapter.getFooterViews().size() == 0 && loadMoreView != null) {
            mHeaderFooterViewAdapter.addFooterView(loadMoreView);
        }
        mHeaderFooterViewAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏加载更多
     */
    public void hideMoreItem() {
        mHeaderFooterViewAdapter.notifyDataSetChanged();
        // The footer is hidden but stays in the wrapper, so showMoreItem's size check still finds
        // it and does not re-add it.
        loadMoreView.setVisibility(View.GONE);
    }

    public void loadListMore() {
    }

    public void addHeadView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_head_code, mRecyclerView, false);
        // One header row from item_head_code comes before all entries.
        mHeaderFooterViewAdapter.addHeaderView(view);


    }

    @SuppressLint("CheckResult")
    public void getPersonSweet() {
        // The same token goes into the base parameter map and in as the call argument.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        final String token = UserPreferences.getInstance().getApitoken();
        RetrofitHelper.appApiService()
                .getPersonSweet(token, map)//执行网络请求在RetrofitHelper类中
                .subscribeOn(Schedulers.io())//在IO线程开始请求
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程接收
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object responseBody) throws Exception {

                        PersonFlagRes getSelectContactsRes = (PersonFlagRes) responseBody;
                        // Code 1 replaces the whole list with the nested data list. Any other code
                        // shows the server message and keeps the old items, and errors are only
                        // logged.
                        if (getSelectContactsRes.getCode() == 1) {
                            keyValue_adapter.clear();
                            keyValue_adapter.addAll(getSelectContactsRes.getData().getData());

                            adapter.setDataList(keyValue_adapter);
                            adapter.notifyDataSetChanged();

                        } else {

                            ViewTool.showToastShort(getSelectContactsRes.getMsg());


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


    public ActivityResultLauncher phoneLauncher;

    /**
     * Returns false and, as a side effect, opens the login guidance dialog, so callers only need
     * to act on true.
     */
    public boolean isLogin() {
        if (!App.getInstance().isLogin()) {
            loginType();
            return false;
        } else {
            return true;
        }

    }

    public void loginType() {

        FragmentDialogLoginGuidance fragmentDialogLoginGuidance = new FragmentDialogLoginGuidance(mActivity);
        fragmentDialogLoginGuidance.setCallCurValue(new FragmentDialogLoginGuidance.CallCurValue() {
            @Override
            public void curValue(String curValue) {
                // Only um_other leads anywhere. It opens the phone-login screen with the
                // FragmentLoginPhoneOther flag through phoneLauncher, whose result lands in the
                // callback registered in initView. The other listed values are only logged, and
                // unlisted values are ignored.
                switch (curValue) {
                    case "wx":
                        LoggerEx.eLogText("微信登录成功");
                        break;
                    case "um":
                        LoggerEx.eLogText("友盟登录成功");
                        break;
                    case "um_cancel":
                        LoggerEx.eLogText("友盟取消登录");
                        break;
                    case "um_other":
                        LoggerEx.eLogText("友盟选择其他号码登录");
                        Intent intent = new Intent();
                        intent.setClass(mActivity, ActivityLoginPhoneInfo.class);
                        intent.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");
                        phoneLauncher.launch(intent);
                        break;
                }
            }
        });
        // The dialog is shown with the tag comment, the same tag used for the add-type dialog.
        fragmentDialogLoginGuidance.show(getSupportFragmentManager(), "comment");


    }


}
