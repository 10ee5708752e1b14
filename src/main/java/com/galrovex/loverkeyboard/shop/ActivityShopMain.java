/*
 * Shows a shop screen with a wrapping strip of categories above a grid of items for the selected
 * category. After creation, getPersonType loads the categories behind two local entries, "rank"
 * and "new", selects the first and calls getPersonList. A tap on a category goes through
 * getPersonListUnrefreshSel, and scrolling to the list end goes through loadListMore, which
 * requests the next category. Both request methods set curType, and a response is applied only if
 * its category is still curType; refreshData then switches between one column for "rank" and two
 * columns otherwise. Adding an item or opening "my keys" first needs login; if the user is not
 * logged in, a login guidance dialog opens instead.
 */
package com.galrovex.loverkeyboard.shop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.account.ActivityLoginPhoneInfo;
import com.galrovex.loverkeyboard.adapter.AdapterPerson;
import com.galrovex.loverkeyboard.adapter.AdapterShopState;
import com.galrovex.loverkeyboard.cus.ActivityCusMain;
import com.galrovex.loverkeyboard.customized.ActivityCustomizedCode;
import com.galrovex.loverkeyboard.databinding.ActivityShopMainBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogAddType;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.PersonFlagRes;
import com.eltalor.http.module.app.PersonTypeRes;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.http.module.bean.PersonTypeBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.HeaderFooterViewAdapter;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.divider.DividerGridItemDecoration;
import com.eltalor.recyc.listener.LoadMoreOnScrollListener;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityShopMain extends BaseActivity {

    private static final String TAG = "ActivityShopMain";

    ActivityShopMainBinding binding;
    public AdapterShopState adapter;

    /**
     * Backs the item grid and is cleared and refilled from each accepted response, never appended
     * to, so reaching the end shows the next category's items in place of the current ones.
     */
    public List<PersonFlagBean> adapter_list_data = new ArrayList<>();

    /**
     * Wraps the item adapter so a load-more footer can sit after the items.
     */
    public HeaderFooterViewAdapter mHeaderFooterViewAdapter = null;

    /**
     * Footer shown while the next category loads; hidden again by finishLoadMoreData or by a
     * failed getPersonList request.
     */
    public View loadMoreView = null;

    /**
     * mRecyclerView holds the item grid, and headRecycler holds the category strip.
     */
    public BaseRecyclerView mRecyclerView, headRecycler;

    /**
     * Opens the phone login screen from the login dialog; its result is handled by the callback
     * registered in initView.
     */
    public ActivityResultLauncher phoneLauncher;

    public AdapterPerson adapterPerson;

    /**
     * Categories shown in the strip; after a successful getPersonType, indices 0 and 1 are the
     * local "rank" and "new" entries, followed by the server categories.
     */
    public List<PersonTypeBean> personTypeBeanList = new ArrayList<>();

    /**
     * Category of the most recent list request; responses for any other bean are dropped, so an
     * older, slower reply cannot overwrite a newer selection.
     */
    public PersonTypeBean curType;

    /**
     * Set to "rank", "new" or "2" alongside curType and read when the response arrives; because
     * both are set together, an accepted response sees the value for its own category.
     */
    public String viewtype = "";

    private ProgressDialog mProgressDialog;

    /**
     * Single manager reused for every category; refreshData changes its span count between 1 and
     * 2.
     */
    GridLayoutManager manager;

    /**
     * itemDecoration1 spaces the single-column rank list and itemDecoration10 the two-column
     * lists; refreshData keeps exactly one of them attached.
     */
    SpacesItemDecoration itemDecoration10,itemDecoration1;

    public AppBarLayout appBarLayout;

    /**
     * Current load-more listener, replaced on every refreshData so the grid never carries two at
     * once.
     */
    LoadMoreOnScrollListener mLoadMoreOnScrollListener;

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityShopMainBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {

        // finish is overridden below, so leaving by this button still reports RESULT_OK.
        binding.shopBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                finish();
            }
        });

        binding.shopMyKey.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // When not logged in, isLogin opens the login dialog and the tap does nothing
                // else.
                if (isLogin()){
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityMyKeyShow.class);
                    ActivityShopMain.this.startActivity(intent);
                }
            }
        });

        binding.shopSetEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityCusMain.class);
                ActivityShopMain.this.startActivity(intent);
            }
        });

        binding.shopSetCode.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityCustomizedCode.class);
                ActivityShopMain.this.startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        // Registration is done here because androidx requires result launchers to be registered
        // before the activity is started.
        phoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a RESULT_OK whose "final_value" extra equals "login" counts as a phone
                // login.
                if (result.getResultCode() == Activity.RESULT_OK){
                    LoggerEx.eLogText("手机号登录返回");
                    String flag = result.getData().getStringExtra("final_value");
                    if (flag.equals("login")){
                        loginSuc("phone");
                    }
                }
            }
        });
        // The strip and its adapter must exist before finishCreateView calls getPersonType, whose
        // callback fills adapterPerson.
        initHeadView();
    }

    @Override
    public void initRecyclerView() {
        mRecyclerView = binding.publicRecycler;
        // The grid's size is not fixed because its span count and item count change with each
        // category.
        mRecyclerView.setHasFixedSize(false);

         appBarLayout = binding.coorAppbarLayout;

        itemDecoration1 = new SpacesItemDecoration(ViewTool.pxPointDp(1), 1);
        itemDecoration10 = new SpacesItemDecoration(ViewTool.pxPointDp(10), 2);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

        // Starts with one column; the first accepted response runs refreshData and sets the real
        // span.
        manager = new GridLayoutManager(mActivity.getApplicationContext(), 1);
        mRecyclerView.setLayoutManager(manager);

        adapter = new AdapterShopState(mActivity);
        // Item taps open the add dialog for the tapped bean only when logged in; on confirmation
        // the bean is marked with add_status 1 and the item at position tag is redrawn with the
        // bean as payload.
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent, int tag) {
                super.startIntentActivity(intent, tag);
                if (isLogin()){
                    PersonFlagBean bean = intent.getParcelableExtra("final_value");
                    FragmentDialogAddType dialogAddType = new FragmentDialogAddType(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("final_value", bean);
                    dialogAddType.setArguments(bundle);
                    dialogAddType.show(getSupportFragmentManager(), "comment");
                    dialogAddType.setRefreshList(new FragmentDialogAddType.RefreshList() {
                        @Override
                        public void refreshData() {
                            bean.setAdd_status(1);
                            adapter.notifyItemChanged(tag, bean);
                        }
                    });
                }

            }
        });

        // Must run after the item adapter is created, because the header/footer adapter wraps it.
        initAdapterFooterView(mRecyclerView);
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();

        // Starts the chain: categories first, then the list for the first category.
        getPersonType();
    }

    public void initAdapterFooterView(BaseRecyclerView baseRecyclerView) {
        mHeaderFooterViewAdapter = new HeaderFooterViewAdapter(adapter);
        baseRecyclerView.setAdapter(mHeaderFooterViewAdapter);

        // The footer is added once and kept hidden until onLoadMore shows it.
        loadMoreView = LayoutInflater.from(mActivity).inflate(R.layout.layout_load_more, baseRecyclerView, false);
        mHeaderFooterViewAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    public void removeFootView(){
        loadMoreView.setVisibility(View.GONE);
        mHeaderFooterViewAdapter.removeFootView();
    }

    @Override
    public void finishLoadData() {
        // Re-adds the footer if removeFootView took it away, then refreshes the whole wrapped
        // list.
        if (mHeaderFooterViewAdapter.getFooterViews().isEmpty()) {
            if (loadMoreView != null) {
                mHeaderFooterViewAdapter.addFooterView(loadMoreView);
            }
        }
        mHeaderFooterViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMoreData() {
        mHeaderFooterViewAdapter.notifyDataSetChanged();
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // Every way out of the screen reports RESULT_OK with an empty intent to the caller.
        Intent intent1 = new Intent();
        setResult(Activity.RESULT_OK, intent1);
        super.finish();
    }

    @Override
    public void showLoadProgress() {
        super.showLoadProgress();
        // The dialog is created once on first use and reused; it can be cancelled with back but
        // not by touching outside.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("");
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoadProgress() {
        super.hideLoadProgress();
        mProgressDialog.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void initHeadView() {
        headRecycler = binding.shopFlowLayout;
        //创建FlexboxLayoutManager传入上下文
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

        //设置是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

        //设置主轴内容对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        //设置侧轴上内容的对齐方式
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);

        // Adds 4dp spacing between category chips, which wrap left-aligned into rows.
        headRecycler.addItemDecoration(new DividerGridItemDecoration(ViewTool.pxPointDp(4), 0));

        headRecycler.setLayoutManager(flexboxLayoutManager);

        adapterPerson = new AdapterPerson(headRecycler.getContext());

        headRecycler.setAdapter(adapterPerson);
        // A category tap clears the old selection, marks the tapped bean and redraws its chip,
        // then requests its list without clearing the selection again.
        adapterPerson.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent, int tag) {
                super.startIntentActivity(intent);

                PersonTypeBean bean = intent.getParcelableExtra("final_value");

                refreshSelData();
                bean.setCur_show(true);
                adapterPerson.notifyItemChanged(tag, bean);

                getPersonListUnrefreshSel(bean);
            }
        });
    }

    /**
     * Finds the selected category and requests the one after it; for example, with [rank, new, A,
     * B] and "new" selected, pos is 2, so A is requested, selected and its chip redrawn. With the
     * last category selected, pos equals the size and nothing is requested.
     */
    public void loadListMore(){
        for (int i =0; i < personTypeBeanList.size(); i++){
            PersonTypeBean bean = personTypeBeanList.get(i);
            if (bean.isCur_show()){
                int pos = i+1;
                if (pos < personTypeBeanList.size()) {
                    PersonTypeBean personTypeBean = personTypeBeanList.get(pos);
                    getPersonList(personTypeBean);
                    adapterPerson.notifyItemChanged(pos);
                    break;
                }
            }
        }
    }

    /**
     * The two local entries both use id 0 and differ only by status, which getPersonList maps to
     * type 0 or 1; they must be added after clear and before the server data to land at indices 0
     * and 1.
     */
    public void addData() {
        PersonTypeBean rank = new PersonTypeBean();
        rank.setId(0);
        rank.setStatus("rank");
        rank.setName("本周排行");
        PersonTypeBean news = new PersonTypeBean();
        news.setId(0);
        news.setStatus("new");
        news.setName("New新上架");

        personTypeBeanList.add(rank);
        personTypeBeanList.add(news);
    }

    /**
     * Loads the categories with the stored API token; only a response code of 1 counts as success,
     * and any other code shows the server message.
     */
    public void getPersonType() {

        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiService().getPersonType(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        PersonTypeRes res = (PersonTypeRes) object;
                        if (res.getCode() == 1) {
                            // Clearing before addData keeps the two local entries from being
                            // duplicated on a repeated load.
                            personTypeBeanList.clear();
                            addData();
                            personTypeBeanList.addAll(res.getData());
                            adapterPerson.setDataList(personTypeBeanList);
                            adapterPerson.notifyDataSetChanged();

                            // Index 0 is always the local "rank" entry at this point, so the first
                            // list shown is the ranking in a single column.
                            getPersonList(personTypeBeanList.get(0));
                        } else {
                            ViewTool.showToastShort(res.getMsg());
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

    /**
     * Clears the selected flag on every category and redraws only the chips that changed.
     */
    public void refreshSelData(){
        for (int i=0; i < personTypeBeanList.size(); i++){
            PersonTypeBean bean = personTypeBeanList.get(i);
            if (bean.isCur_show()){
                bean.setCur_show(false);
                adapterPerson.notifyItemChanged(i);
            }
        }

    }

    /**
     * Marks bean as selected and maps its status to the request type: "rank" gives 0, "new" gives
     * 1, and any other status gives 2, with category_id taken from the bean's id, which is 0 for
     * both local entries.
     */
    public void getPersonList(PersonTypeBean bean) {
        curType = bean;

        refreshSelData();
        bean.setCur_show(true);

        LoggerEx.eLogText("getPersonList:"+bean.getStatus());
        String type = "0";
        switch (bean.getStatus()){
            case "rank":
                type = "0";
                viewtype = "rank";
                break;
            case "new":
                type = "1";
                viewtype = "new";
                break;
            default:
                type = "2";
                viewtype = "2";
                break;
        }

        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map.put("type", type);
        map.put("category_id", bean.getId());

        RetrofitHelper.appApiService().getPersonList(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        PersonFlagRes res = (PersonFlagRes) object;
                        if (res.getCode() == 1) {
                            // Drops the reply if another category was requested after this one.
                            if (bean != curType) return;
                            // refreshData runs before setDataList so that the view types and the
                            // span count already fit the new items when the adapter redraws.
                            refreshData(res.getData().getData(), viewtype);
                            adapter_list_data.clear();
                            adapter_list_data.addAll(res.getData().getData());
                            adapter.setDataList(adapter_list_data);
                            // Jumps to the top because the whole list has just been replaced.
                            mRecyclerView.scrollToPosition(0);
                            finishLoadMoreData();
                        } else {
                            ViewTool.showToastShort(res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        // A failed request hides the footer and shows a short toast, so the
                        // spinner does not stay up.
                        loadMoreView.setVisibility(View.GONE);
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Tags each item with view_type 1 for "rank" and 2 otherwise, and sets one or two columns.
     * Both decorations are removed before one is added, so switching from rank to new leaves only
     * itemDecoration10 attached, never a duplicate.
     */
    public void refreshData(List<PersonFlagBean> list, String type){
        for (PersonFlagBean bean:list){
            bean.setView_type(type.equals("rank")?1:2);
        }

        if (type.equals("rank")){
            manager.setSpanCount(1);

            mRecyclerView.removeItemDecoration(itemDecoration10);

            mRecyclerView.removeItemDecoration(itemDecoration1);
            mRecyclerView.addItemDecoration(itemDecoration1);
        }else {
            manager.setSpanCount(2);

            mRecyclerView.removeItemDecoration(itemDecoration1);

            mRecyclerView.removeItemDecoration(itemDecoration10);
            mRecyclerView.addItemDecoration(itemDecoration10);

        }

        // The previous listener is detached and a new one built around the same manager, so it
        // reads the span count that was just set.
        mRecyclerView.removeOnScrollListener(mLoadMoreOnScrollListener);
        mLoadMoreOnScrollListener =new LoadMoreOnScrollListener(manager) {
            @Override
            public void onLoadMore() {
                // The footer appears only while a later category exists; with the last category
                // selected, loadListMore finds nothing to request.
                if (!personTypeBeanList.get(personTypeBeanList.size() - 1).isCur_show()) {
                    loadMoreView.setVisibility(View.VISIBLE);
                }
                loadListMore();
            }
        };
        mRecyclerView.addOnScrollListener(mLoadMoreOnScrollListener);
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * Returns true when App reports a login; otherwise it opens the login guidance dialog and
     * returns false, so the caller skips its action.
     */
    public boolean isLogin(){
        if(App.getInstance().isLogin()){
            return true;
        }else {
            loginType();
        }
        return false;
    }

//    登录方式
    public void loginType() {
        // The dialog reports a string: "wx" and "um" go to loginSuc, "um_cancel" is only logged,
        // and "um_other" opens the phone login screen with the flag that selects its other-number
        // fragment.
        FragmentDialogLoginGuidance dialogLoginGuidance = new FragmentDialogLoginGuidance(mActivity);
        dialogLoginGuidance.setCallCurValue(new FragmentDialogLoginGuidance.CallCurValue() {
            @Override
            public void curValue(String s) {
                switch (s){
                    case "wx":
                        LoggerEx.eLogText("微信登录成功");
                        loginSuc(s);
                        break;
                    case "um":
                        LoggerEx.eLogText("友盟登录成功");
                        loginSuc(s);
                        break;
                    case "um_cancel":
                        LoggerEx.eLogText("友盟取消登录");
                        break;
                    case "um_other":
                        LoggerEx.eLogText("友盟选择其他号码登录");

                        Intent intent2 = new Intent();
                        intent2.setClass(mActivity, ActivityLoginPhoneInfo.class);
                        intent2.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");
                        phoneLauncher.launch(intent2);
                        break;
                    default:
                        break;

                }
            }
        });
        dialogLoginGuidance.show(getSupportFragmentManager(), "comment");
    }

    public void loginSuc(String s) {
        switch (s){
            case "wx":
                break;
            case "um":
                break;
            case "phone":
                break;
            default:
                break;

        }
    }

    /**
     * Same request as getPersonList but without refreshSelData, because the strip's tap handler
     * has already cleared the old selection and redrawn its chip; on failure it only logs.
     */
    public void getPersonListUnrefreshSel(PersonTypeBean bean) {
        curType = bean;

        bean.setCur_show(true);

        String type = "0";
        switch (bean.getStatus()){
            case "rank":
                type = "0";
                viewtype = "rank";
                break;
            case "new":
                type = "1";
                viewtype = "new";
                break;
            default:
                type = "2";
                viewtype = "2";
                break;
        }

        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map.put("type", type);
        map.put("category_id", bean.getId());

        RetrofitHelper.appApiService().getPersonList(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        PersonFlagRes res = (PersonFlagRes) object;
                        if (res.getCode() == 1) {
                            // As in getPersonList, a reply for a category that is no longer
                            // curType is ignored.
                            if (bean != curType) return;
                            refreshData(res.getData().getData(), viewtype);
                            adapter_list_data.clear();
                            adapter_list_data.addAll(res.getData().getData());
                            adapter.setDataList(adapter_list_data);
                            mRecyclerView.scrollToPosition(0);
                            finishLoadMoreData();
                        } else {
                            ViewTool.showToastShort(res.getMsg());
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
