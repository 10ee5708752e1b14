/*
 * Lets a user pick up to three hobby tags from a server-provided pool or add custom tags, and then
 * either saves them for the next step of a new profile or sends them as an edit. After the view is
 * created, getCusHobby loads the pool into keyValue_adapter and finishLoadData builds both lists.
 * select_custom holds the current picks and is shared by the pool adapter, the horizontal
 * selected-tags row and the launcher callback that adds custom tags from FragmentHobbyMy. The Next
 * button joins the picked names and branches on type_edit.
 */
package com.galrovex.loverkeyboard.cus;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrovex.loverkeyboard.adapter.AdapterCustomBtn;
import com.galrovex.loverkeyboard.adapter.AdapterCustomBtnSel;
import com.galrovex.loverkeyboard.databinding.FragmentAlterHobbyBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.convert.ConvertToList;
import com.eltalor.convert.ConvertToString;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.HobbyRes;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.HobbyBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.divider.DividerGridItemDecoration;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FragmentHobby extends BaseFragment {
    public FragmentAlterHobbyBinding binding;
    public AdapterCustomBtn adapter;
    public AdapterCustomBtnSel adapterSel;
    public BaseRecyclerView mRecyclerView;
    public BaseRecyclerView mRecyclerViewSel;
    /**
     * Current picks, in the order they were chosen; the pool adapter, the selected row and the
     * custom-tag callback all read or replace this list, so after a pool click it refers to the
     * adapter's own list.
     */
    private List<HobbyBean> select_custom = new ArrayList<>();
    /**
     * Opens FragmentHobbyMy's screen and receives its entered tag; it is registered in initView.
     */
    public ActivityResultLauncher hobbyMyLauncher;
    /**
     * Exactly "add" selects the new-profile flow; any other value, including the empty default, is
     * treated as editing.
     */
    public String type_edit = "";//add 添加，其他为编辑
    /**
     * Must be set through setCur_cus_detail before the pool loads in edit mode, because
     * finishLoadData and postCusEdit read its hobbys and id.
     */
    public CusDetailBean cur_cus_detail;//编辑数据
    /**
     * Full tag pool from the server; positions here match the pool adapter's positions, so
     * upSelDataView uses them for notifyItemChanged.
     */
    public List<HobbyBean> keyValue_adapter = new ArrayList<>();


    /**
     * The title argument becomes type_edit, so callers pass "add" for a new profile and anything
     * else for an edit.
     */
    public static FragmentHobby newIntentFragment(String title) {
        FragmentHobby newFragment = new FragmentHobby();
        newFragment.setType_edit(title);
        return newFragment;
    }


    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlterHobbyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        // Skip starts the next step without saving any hobbies and, unlike Next in add mode,
        // leaves this activity open.
        binding.skipCur.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                //跳过，进入下一步
                Intent intent_my = new Intent();
                intent_my.setClass(mActivity, ActivityCusInfo.class);
                intent_my.putExtra("final_fragment_flag", "FragmentMyShowSGTZ");
                intent_my.putExtra("final_title", "");
                intent_my.putExtra("final_value", "add");
                mActivity.startActivity(intent_my);
            }
        });

        // Launched through hobbyMyLauncher rather than startActivity so that the entered tag comes
        // back to the callback registered in initView.
        binding.customAddEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                //跳转 新增自定义标签
                Intent intent_my = new Intent();
                intent_my.setClass(mActivity, ActivityCusInfo.class);
                intent_my.putExtra("final_fragment_flag", "FragmentHobbyMy");
                intent_my.putExtra("final_title", "");
                intent_my.putExtra("final_value", "");
                hobbyMyLauncher.launch(intent_my);
            }
        });

        binding.cusNextSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Blocks submitting with no picks; a toast asks the user to choose a hobby.
                if (EmptyTool.isEmpty(select_custom)) {
                    ViewTool.showToastShort("请选择平时爱好");
                    return;
                }

                List<String> select_custom_arr = new ArrayList<>();
                for (HobbyBean option_item : select_custom) {
                    select_custom_arr.add(option_item.getName());
                }
                // Only tag names are sent, joined with ","; ids are dropped, so custom tags (id
                // -1) and pool tags are stored the same way.
                String select_custom_str = ConvertToString.stringToArrays(select_custom_arr, ",");

                // In add mode the joined names go into UserPreferences.saveCusInfo as its third
                // argument, and then the next screen opens; in edit mode they go to the server
                // instead.
                if (type_edit.equals("add")) {
                    //添加，进入下一步
                    UserPreferences.getInstance().saveCusInfo("", "", select_custom_str, "", "");
                    Intent intent_select = new Intent();
                    intent_select.setClass(mActivity, ActivityCusInfo.class);
                    intent_select.putExtra("final_fragment_flag", "FragmentMyShowSGTZ");
                    intent_select.putExtra("final_title", "");
                    intent_select.putExtra("final_value", "add");
                    mActivity.startActivity(intent_select);
                    // Finishing here removes this step from the back stack once its data is saved
                    // locally.
                    mActivity.finish();
                } else {//edit 编辑
                    postCusEdit(select_custom_str);
                }
            }
        });
    }

    @Override
    public void initView() {

        // Registration has to happen during setup, before the fragment is started, which is why it
        // lives in initView and not in the click handler.
        hobbyMyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // With three picks already, the returned tag is discarded; for
                            // example, picks {A, B, C} plus custom "D" shows the toast and
                            // select_custom stays at 3.
                            if (select_custom.size() >= 3) {
                                ViewTool.showToastShort("最多选择3个！");
                                return;
                            }
                            // The tag text comes back under "final_value", the key that
                            // FragmentHobbyMy.success writes.
                            Intent intent_nick = result.getData();
                            String nick = intent_nick.getStringExtra("final_value");
                            //更新自定义
                            HobbyBean item = new HobbyBean();
                            item.setName(nick);
                            item.setFull_image("");
                            // Id -1 marks a custom tag; listRemoveItemIndex relies on it to tell
                            // custom tags apart by name.
                            item.setId(-1);
                            select_custom.add(item);
                            adapterSel.setDataList(select_custom);
                            adapterSel.notifyDataSetChanged();
                            // The placeholder is shown only while nothing is picked.
                            if(EmptyTool.isEmpty(select_custom)){
                                binding.norHobbyShow.setVisibility(View.VISIBLE);
                            }else{
                                binding.norHobbyShow.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        // Both adapters must exist before getCusHobby's response reaches finishLoadData, which
        // uses them.
        initRecycler();

        initSelRecycler();

    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // Loads the pool after the views are built, so the response always has adapters to fill.
        getCusHobby();
    }

    public void initSelRecycler() {
        mRecyclerViewSel = binding.selectHobbyRecycler;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSel.setLayoutManager(layoutManager);
        mRecyclerViewSel.addItemDecoration(new DividerGridItemDecoration(ViewTool.pxPointDp(10), 0));
        adapterSel = new AdapterCustomBtnSel(mRecyclerViewSel.getContext());
        mRecyclerViewSel.setAdapter(adapterSel);


        //点击取消
        adapterSel.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent) {
                super.startIntentActivity(intent);
                // The selected-row adapter passes the tapped tag as a Parcelable under
                // "final_value".
                HobbyBean itemHistory = intent.getParcelableExtra("final_value");
                upSelDataView(itemHistory);
            }
        });

    }

    public void upSelDataView(HobbyBean itemHistory) {
        // A null item means only refresh; the pool-click callback uses this after it has already
        // swapped in the adapter's list.
        if(itemHistory!=null){
            listRemoveItemIndex(select_custom,itemHistory);
            for (int i = 0; i < keyValue_adapter.size(); i++) {
                HobbyBean keyValueBean = keyValue_adapter.get(i);
                // Every pool entry with the same id is cleared and redrawn at its own position, so
                // the pool no longer shows it as chosen.
                if (itemHistory.getId() == keyValueBean.getId()) {
                    keyValueBean.setIs_selected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
        // Placeholder and selected row are refreshed on every call, including the null refresh.
        if(EmptyTool.isEmpty(select_custom)){
            binding.norHobbyShow.setVisibility(View.VISIBLE);
        }else{
            binding.norHobbyShow.setVisibility(View.GONE);
        }
        adapterSel.setDataList(select_custom);
        adapterSel.notifyDataSetChanged();
    }
    /**
     * Removes every element whose id equals the given one, not just the first. Custom tags all
     * share id -1, so only the first one with the same name is removed.
     */
    public void listRemoveItemIndex(List<HobbyBean> list,HobbyBean current_delete){
        Log.e("zxx","1---"+list.size());
        Iterator<HobbyBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            HobbyBean element = iterator.next();
            // Example: list [id 5, id -1 "A", id -1 "B"] and delete id -1 "B": id 5 is skipped
            // because the ids differ, "A" is skipped because the names differ, and "B" is removed
            // before the loop stops.
            if (element.getId() == current_delete.getId()
                    && (current_delete.getId() != -1 || current_delete.getName().equals(element.getName()))) {
                iterator.remove();
                if (current_delete.getId() == -1) {
                    break;
                }
            }
        }
        Log.e("zxx","2---"+list.size());
    }

    public void initRecycler() {
        mRecyclerView = binding.hobbyRecycler;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(ViewTool.pxPointDp(10), 0));
        mRecyclerView.setLayoutManager(flexboxLayoutManager);

        adapter = new AdapterCustomBtn(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);

        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent) {
                super.startIntentActivity(intent);
                // Takes the pool adapter's own selection list as the new picks instead of copying
                // it, so both refer to one list from here on.
                select_custom = adapter.getSelect_custom();
                upSelDataView(null);
                LoggerEx.eLogText("选项池");
            }
        });

    }


    //请求回来更新页面
    public void finishLoadData() {
        // Picks are rebuilt from scratch on every load, so a repeat response does not add
        // duplicates.
        select_custom.clear();
        if (!type_edit.equals("add")) {
            // Stored hobbies come back as one comma-joined string, the same format the Next button
            // sends.
            List<String> select_custom_arr = ConvertToList.listToStringSplitCharacters(cur_cus_detail.getHobbys(), ",");
            for (String option_item : select_custom_arr) {
                for (HobbyBean key_value_bean : keyValue_adapter) {
                    // Each stored name is checked against the whole pool, so a name matching two
                    // pool entries adds both, and a stored custom name with no pool entry is
                    // dropped.
                    if (option_item.equals(key_value_bean.getName())) {
                        key_value_bean.setIs_selected(true);
                        select_custom.add(key_value_bean);
                    }
                }
            }
            if(EmptyTool.isEmpty(select_custom)){
                binding.norHobbyShow.setVisibility(View.VISIBLE);
            }else{
                binding.norHobbyShow.setVisibility(View.GONE);
            }

            //更新两个布局
            adapterSel.setDataList(select_custom);
            adapterSel.notifyDataSetChanged();

            // The pool adapter gets the same list instance, so its selection state and this
            // fragment's picks start out the same.
            adapter.setSelect_custom(select_custom);

            // Skip is offered only when creating a profile, not when editing.
            binding.skipCur.setVisibility(View.GONE);
        } else {
            binding.skipCur.setVisibility(View.VISIBLE);
            adapter.setSelect_custom(select_custom);
        }
        // The pool data is set last in both branches, after the selection list is in place, before
        // the redraw.
        adapter.setDataList(keyValue_adapter);
        adapter.notifyDataSetChanged();
    }

    public void getCusHobby() {
        // Parameters are built from the API token, which is also sent as a separate argument.
        Map<String, Object> maps = ParamBase.getParam(UserPreferences.getInstance().getApitoken());

        RetrofitHelper.appApiCusService().getCusHobby(UserPreferences.getInstance().getApitoken(), maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        HobbyRes loginRes = (HobbyRes) o;
                        // Code 1 means success; any other code shows the server message and leaves
                        // the current lists unchanged.
                        if (loginRes.getCode() == 1) {
                            // The list is cleared and refilled rather than replaced, because the
                            // pool adapter is handed this same list.
                            keyValue_adapter.clear();
                            keyValue_adapter.addAll(loginRes.getData());
                            finishLoadData();
                        } else {
                            ViewTool.showToastShort(loginRes.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load is only logged, so the pool stays empty with no message to
                        // the user.
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    public void setType_edit(String type_edit) {
        this.type_edit = type_edit;
    }

    public void setCur_cus_detail(CusDetailBean cur_cus_detail) {
        this.cur_cus_detail = cur_cus_detail;
    }

    public void postCusEdit(String option_select_custom) {
        Map<String, Object> maps = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        // The edit targets the record in cur_cus_detail and replaces its hobbies with the joined
        // names.
        maps.put("id", cur_cus_detail.getId());
        maps.put("hobbys", option_select_custom);
        RetrofitHelper.appApiCusService()
                .postCusAlter(UserPreferences.getInstance().getApitoken(), maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo baseInfo = (BaseInfo) o;
                        int code = baseInfo.getCode();
                        // Only code 1 closes the screen; other codes keep it open with the server
                        // message shown.
                        if (code == 1) {
                            success();
                        } else {
                            ViewTool.showToastShort(baseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        // On a network or parse error the screen stays open and a generic toast is
                        // shown.
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    public void success() {
        Intent intent = new Intent();
        // An empty RESULT_OK intent tells the opener that the edit was saved, and finishing
        // returns to it.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
