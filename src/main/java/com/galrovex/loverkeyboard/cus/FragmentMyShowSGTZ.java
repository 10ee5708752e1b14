/*
 * Shows a three-column grid of hobby entries loaded from the server and lets the user pick up to
 * three of them, which appear in three fixed slots above the grid. The flow starts at
 * finishCreateView, which calls getCusFeature; on success finishLoadData pre-selects saved entries
 * when editing and then hands the list to the adapter. Grid taps come back through the adapter's
 * StartIntentInterface into setMulti, which fills or clears a slot. Tapping a slot image clears
 * that slot and unselects the entry in the grid through upDataAdapter. On submit the slot names
 * are joined and either posted for the current record or saved locally before moving to the next
 * step.
 */
package com.galrovex.loverkeyboard.cus;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.adapter.AdapterCustomSGTZ;
import com.galrovex.loverkeyboard.databinding.FragmentAlterMyShowSgtzBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.convert.ConvertToList;
import com.eltalor.convert.ConvertToString;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.HobbyRes;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.HobbyBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.$;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentMyShowSGTZ extends BaseFragment {
    public FragmentAlterMyShowSgtzBinding binding;
    BaseRecyclerView mRecyclerView;

    AdapterCustomSGTZ adapter;
    /**
     * Full list from the server; its is_selected flags are changed in place by finishLoadData and
     * upDataAdapter, and the same list object is passed to the adapter.
     */
    public List<HobbyBean> keyValue_adapter = new ArrayList<>();
    /**
     * Only the exact value "add" selects the create flow; any other value, including the default
     * empty string, selects the edit flow. It must not be null, because equals is called on it.
     */
    public String type_edit = "";
    /**
     * Must be set through setCur_cus_detail before loading finishes in edit mode, because
     * finishLoadData and postCusEdit both read it.
     */
    public CusDetailBean cur_cus_detail;
    /**
     * The three slots are null when empty; setMulti fills them in the order one, two, three.
     */
    public HobbyBean select_one_data;
    public HobbyBean select_two_data;
    public HobbyBean select_three_data;

    public static FragmentMyShowSGTZ newIntentFragment(String type_i) {
        FragmentMyShowSGTZ page = new FragmentMyShowSGTZ();
        page.setType_edit(type_i);
        return page;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlterMyShowSgtzBinding.inflate(inflater);

        return binding.getRoot();
    }


    @Override
    public void setOnClickView() {
        // Collects the names of the filled slots in slot order, skipping empty ones. For example,
        // with slot one "A", slot two empty and slot three "C", the list is A, C. With all slots
        // empty, a toast is shown and nothing is sent.
        binding.nickSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                List<String> data_selects = new ArrayList<>();
                if (select_one_data != null) {
                    data_selects.add(select_one_data.getName());
                }
                if (select_two_data != null) {
                    data_selects.add(select_two_data.getName());
                }
                if (select_three_data != null) {
                    data_selects.add(select_three_data.getName());
                }
                if (EmptyTool.isEmpty(data_selects)) {
                    ViewTool.showToastShort("请选择平时爱好");
                    return;
                }
                // Uses "," as the separator, which matches the split that finishLoadData applies
                // to the stored features.
                String newSGTZ = ConvertToString.stringToArrays(data_selects, ",");
                // In edit mode the string is posted for the current record. In add mode it is
                // saved in the fourth field of the local info, with the other fields empty.
                // ActivityCusInfo is then opened on FragmentCusName, and the current activity
                // finishes.
                if (!type_edit.equals("add")) {
                    postCusEdit(newSGTZ);
                } else {
                    UserPreferences.getInstance().saveCusInfo("", "", "", newSGTZ, "");
                    Intent intent_activitySex = new Intent();
                    intent_activitySex.setClass(mActivity, ActivityCusInfo.class);
                    intent_activitySex.putExtra("final_fragment_flag", "FragmentCusName");
                    intent_activitySex.putExtra("final_title", "");
                    intent_activitySex.putExtra("final_value", "add");
                    mActivity.startActivity(intent_activitySex);
                    mActivity.finish();
                }
            }
        });

        // Tapping an empty slot does nothing. A filled slot is unselected in the grid first, then
        // cleared, so the grid and the slots stay in step.
        binding.moreIvOne.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (select_one_data!=null){
                    upDataAdapter(select_one_data);
                    select_one_data = null;
                    binding.moreTvOne.setText("");
                    binding.moreIvOne.setImageDrawable(null);
                }

            }
        });
        binding.moreIvTwo.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (select_two_data!=null){
                    upDataAdapter(select_two_data);
                    select_two_data = null;
                    binding.moreTvTwo.setText("");
                    binding.moreIvTwo.setImageDrawable(null);
                }
            }
        });
        binding.moreIvThree.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if (select_three_data!=null){
                    upDataAdapter(select_three_data);
                    select_three_data = null;
                    binding.moreTvThree.setText("");
                    binding.moreIvThree.setImageDrawable(null);

                }
            }
        });
    }



    /**
     * Matches entries by id rather than by position. It scans the whole list, so every entry with
     * that id is unselected, removed from the adapter's selection list and redrawn with the entry
     * as the change payload.
     */
    public void upDataAdapter(HobbyBean keyValue_adapter_selector){
        for (int i = 0; i < keyValue_adapter.size(); i++) {
            HobbyBean value = keyValue_adapter.get(i);
            if (value.getId()==keyValue_adapter_selector.getId()) {
                value.setIs_selected(false);
                adapter.listRemoveItemIndex(adapter.getSelect_custom(), value);
                adapter.notifyItemChanged(i, value);
            }
        }
    }

    /**
     * A selected entry goes into the first empty slot. If all three are full, the fragment does
     * not change. Because the first empty slot is used, slot order can differ from pick order:
     * after clearing slot one while slots two and three are full, the next pick lands in slot one.
     */
    public void setMulti(HobbyBean comStructure){
        if (comStructure.isIs_selected()){
            if (select_one_data==null){
                select_one_data = comStructure;
                // The custom_add drawable is passed along with the image URL and the target slot
                // view.
                LibGlideTool.loadImage(mActivity,comStructure.getFull_image(),binding.moreIvOne,R.mipmap.custom_add);
                binding.moreTvOne.setText(comStructure.getName());
                return;
            }
            if (select_two_data==null){
                select_two_data = comStructure;
                LibGlideTool.loadImage(mActivity,comStructure.getFull_image(),binding.moreIvTwo,R.mipmap.custom_add);
                binding.moreTvTwo.setText(comStructure.getName());
                return;
            }
            if (select_three_data==null){
                select_three_data = comStructure;
                LibGlideTool.loadImage(mActivity,comStructure.getFull_image(),binding.moreIvThree,R.mipmap.custom_add);
                binding.moreTvThree.setText(comStructure.getName());
                return;
            }
        }else {
            if (select_one_data!=null&&select_one_data.getId()==comStructure.getId()){
                select_one_data = null;
                binding.moreTvOne.setText("");
                binding.moreIvOne.setImageDrawable(null);
            }
            if (select_two_data!=null&&select_two_data.getId()==comStructure.getId()){
                select_two_data = null;
                binding.moreTvTwo.setText("");
                binding.moreIvTwo.setImageDrawable(null);
            }
            if (select_three_data!=null&&select_three_data.getId()==comStructure.getId()){
                select_three_data = null;
                binding.moreTvThree.setText("");
                binding.moreIvThree.setImageDrawable(null);
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void finishCreateView() {
        // Loading starts only once the view exists, because the response handler writes to the
        // bound views and the adapter.
        super.finishCreateView();
        getCusFeature();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        LoggerEx.eLogText("initRecyclerView");
        mRecyclerView = binding.recycler;

        mRecyclerView.setHasFixedSize(true);
        // Three columns per row, so the grid shows entries three across.
        GridLayoutManager gridLayoutManager = new GridLayoutManager($.sAppContext, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AdapterCustomSGTZ(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
        // The adapter reports each tap as an Intent carrying the tapped entry under "final_value".
        // The type argument is not used here.
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent i, String type) {
                super.startIntentActivity(i);
                // The entry read here is passed straight to setMulti, which depends on its
                // is_selected flag already reflecting the tap.
                HobbyBean comStructure = i.getParcelableExtra("final_value");
                setMulti(comStructure);
            }
        });
    }

    /**
     * Runs after every successful fetch, once the list has been refilled.
     */
    protected void finishLoadData() {
        if (!type_edit.equals("add")){
            //获取列表
            List<String> selects = ConvertToList.listToStringSplitCharacters(cur_cus_detail.getFeatures(), ",");
            for (String select:selects) {
                for (HobbyBean value:keyValue_adapter) {
                    if (select.equals(value.getName())){
                        value.setIs_selected(true);
                        setMulti(value);
                    }
                }
            }
        }
        // The list is handed to the adapter only after flags and slots are set, so the first full
        // redraw already shows the saved selection.
        adapter.setDataList(keyValue_adapter);
        adapter.notifyDataSetChanged();
    }

    public void getCusFeature() {
        // The api token is used both to build the base parameters and as a separate argument to
        // the service call.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());//获取请求数据
        RetrofitHelper.appApiCusService().getCusFeature(UserPreferences.getInstance().getApitoken(), map)//调用接口并传入参数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))//销毁设置
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   HobbyRes res = (HobbyRes) object;
                                   // Code 1 means success; the list is cleared and refilled rather
                                   // than appended to, so repeated calls do not duplicate entries.
                                   // Any other code only shows the server's message.
                                   if (res.getCode() == 1) {
                                       keyValue_adapter.clear();
                                       keyValue_adapter.addAll(res.getData());
                                       finishLoadData();
                                   } else {
                                       ViewTool.showToastShort(res.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Network failures are only logged here; the grid stays as it
                                   // was.
                                   LoggerEx.eLogText(throwable.getMessage());
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }
                );
    }

    public void setType_edit(String type_edit) {
        this.type_edit = type_edit;
    }

    public void setCur_cus_detail(CusDetailBean cur_cus_detail) {
        this.cur_cus_detail = cur_cus_detail;
    }

    /**
     * Sends the record id together with the comma-joined feature names. Unlike the fetch, a
     * failure here also shows a toast to the user.
     */
    public void postCusEdit(String newFeatures) {
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());//获取请求数据
        map.put("id", cur_cus_detail.getId());
        map.put("features", newFeatures);
        RetrofitHelper.appApiCusService().postCusAlter(UserPreferences.getInstance().getApitoken(), map)//调用接口并传入参数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))//销毁设置
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   BaseInfo res = (BaseInfo) object;
                                   // Code 1 ends the screen through success(). Any other code
                                   // shows the server's message and leaves the user on the page.
                                   if (res.getCode() == 1) {
                                       success();
                                   } else {
                                       ViewTool.showToastShort(res.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LoggerEx.eLogText(throwable.getMessage());
                                   ViewTool.showToastShort("出小差了！");
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }
                );
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller and then finishes the host activity.
     */
    public void success() {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
