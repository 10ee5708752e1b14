/*
 * Collects the persona name and either completes the add flow or updates one existing record. In
 * add mode the trimmed name is stored through UserPreferences.saveCusInfo. Then postCusAdd reads
 * the whole stored CusBean back and posts it to the add endpoint, and on success opens
 * ActivitySaveCustom with the new id. In any other mode postCusEdit sends only the record id and
 * the new name to the alter endpoint, and success() hands RESULT_OK to the host activity and
 * closes it. Both requests run on the io scheduler and deliver their results on the main thread.
 */
package com.galrovex.loverkeyboard.cus;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentCustomNameBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.CusDetailRes;
import com.eltalor.http.module.bean.CusBean;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FragmentCusName extends BaseFragment {

    public FragmentCustomNameBinding binding;
    /**
     * Mode flag compared against "add"; any other value, including the default empty string,
     * selects edit mode.
     */
    public String type_edit = "";

    /**
     * Record being edited; only the edit paths read it, in initView and postCusEdit, so it must be
     * set through setCur_cus_detail before initView runs unless the mode is add.
     */
    public CusDetailBean cur_cus_detail;

    /**
     * Fixes the mode before the fragment is shown; the detail record is not passed here and needs
     * its own setter call.
     */
    public static FragmentCusName newIntentFragment(String type) {
        FragmentCusName fragment_contant = new FragmentCusName();
        fragment_contant.setType_edit(type);
        return fragment_contant;
    }

    @Override
    public void setOnClickView() {
        binding.layout_2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Tapping the outer layout only dismisses the soft keyboard.
                closeKeyWord();
            }
        });

        binding.nickSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);

                //提交了
                String result = binding.fragmentAlterEdit.getText().toString().trim();

                // Blank input, including whitespace only since trim ran first, is rejected with a
                // toast, and nothing is saved or sent.
                if (TextUtils.isEmpty(result)) {
                    ViewTool.showToastShort("请填写人设名称！");
                    return;
                }

                if (type_edit.equals("add")) {
                    //整个流程中的一步
                    //保存起来
                    UserPreferences.getInstance().saveCusInfo("", "", "", "", result);
                    // The save has to come first because postCusAdd builds its request from
                    // UserPreferences.getCusInfo rather than from the text box; the name is passed
                    // as the last of the five arguments.
                    postCusAdd();
                    return;
                }

                // Edit mode changes only the name field on the server.
                postCusEdit(result);

            }
        });
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomNameBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        if (type_edit.equals("add")) {
            binding.fragmentAlterEdit.setText("");
            return;
        }
        // Edit mode pre-fills the box with the record's current name.
        binding.fragmentAlterEdit.setText(cur_cus_detail.getName());
    }

    public void setType_edit(String type_edit) {
        this.type_edit = type_edit;
    }

    public void setCur_cus_detail(CusDetailBean cur_cus_detail) {
        this.cur_cus_detail = cur_cus_detail;
    }

    //编辑接口
    public void postCusEdit(String result) {

        // The map from ParamBase is built from the API token and then extended with the record id
        // and the new name; the token is also passed separately to postCusAlter.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id", cur_cus_detail.getId());
        param.put("name", result);

        // AutoDispose binds the subscription to this fragment's lifecycle, so the callbacks are
        // not delivered after the matching end event.
        RetrofitHelper.appApiCusService().postCusAlter(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo info = (BaseInfo) o;

                        // Code 1 is the only success value checked; any other code shows the
                        // server's message and leaves the screen open for another try.
                        if (info.getCode() == 1) {
                            success();
                            return;
                        }

                        ViewTool.showToastShort(info.getMsg());


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing failures are logged and shown as a generic toast;
                        // the screen stays open.
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {
                    // Nothing runs on completion; every outcome is handled in the two consumers
                    // above.
                    @Override
                    public void run() throws Exception {

                    }
                });


    }

    //保存接口

    public void postCusAdd() {

        // Reads back everything the earlier add steps and the click handler stored, and each field
        // goes into the request under its own key.
        CusBean cusInfo = UserPreferences.getInstance().getCusInfo();

        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("call", cusInfo.getCall());
        param.put("career", cusInfo.getCareer());
        param.put("hobbys", cusInfo.getHobbys());
        param.put("features", cusInfo.getFeatures());
        param.put("name", cusInfo.getName());

        RetrofitHelper.appApiCusService().postCusAdd(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The add endpoint answers with a CusDetailRes whose data carries the
                        // created record.
                        CusDetailRes res = (CusDetailRes) o;

                        if (res.getCode() == 1) {

                            Intent intent0 = new Intent();
                            intent0.setClass(mActivity, ActivitySaveCustom.class);
                            // The id is turned into text by string concatenation, so an id of 42
                            // becomes "42", and is handed to ActivitySaveCustom as final_value.
                            String save_id = res.getData().getId() + "";
                            intent0.putExtra("final_value", save_id);
                            startActivity(intent0);

                            // Unlike the edit path, this branch neither sets a result nor finishes
                            // the host activity.
                            return;
                        }

                        ViewTool.showToastShort(res.getMsg());


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On this path failures are logged and shown as a generic toast.
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });


    }


    //返回主界面
    public void success() {

        // The intent carries no extras, so only the result code tells the caller that the change
        // succeeded.
        Intent intent = new Intent();

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
