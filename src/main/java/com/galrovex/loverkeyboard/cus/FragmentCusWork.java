/*
 * Edits the persona's career and acts as a middle step of the add flow. In add mode a skip control
 * is shown. Submitting stores the trimmed career in UserPreferences and replaces the host with an
 * ActivityCusInfo showing FragmentHobby, while skipping opens that same screen without storing
 * anything or finishing this one. In other modes the skip control is hidden, and postCusEdit sends
 * the record id with the new career. It returns RESULT_OK and closes the host when the server
 * replies with code 1.
 */
package com.galrovex.loverkeyboard.cus;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentAlterWorkBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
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

public class FragmentCusWork extends BaseFragment {

    public FragmentAlterWorkBinding binding;
    /**
     * Mode flag compared against "add"; any other value, including the empty default, means edit.
     */
    public String type_edit = "";

    /**
     * Record being edited; only the edit paths read it, so it must be set before initView whenever
     * the mode is not add.
     */
    public CusDetailBean cur_cus_detail;

    public static FragmentCusWork newIntentFragment(String type) {
        FragmentCusWork fragment_contant = new FragmentCusWork();
        fragment_contant.setType_edit(type);
        return fragment_contant;
    }


    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlterWorkBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        // Skip opens the hobby step with the same extras as the submit path, but it saves no
        // career and leaves this activity open, so Back returns here.
        binding.skipCur.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);

                Intent intent1 = new Intent();
                intent1.setClass(mActivity, ActivityCusInfo.class);
                intent1.putExtra("final_fragment_flag", "FragmentHobby");
                intent1.putExtra("final_title", "");
                intent1.putExtra("final_value", "add");
                mActivity.startActivity(intent1);

            }
        });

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
                String work = binding.fragmentAlterEdit.getText().toString().trim();

                // Blank or whitespace-only input is rejected with a toast and nothing is saved or
                // sent.
                if (TextUtils.isEmpty(work)) {
                    ViewTool.showToastShort("请输入你的职业！");
                    return;
                }

                if (type_edit.equals("add")) {
                    //整个流程中的一步
                    //保存起来
                    UserPreferences.getInstance().saveCusInfo("", work, "", "", "");

                    // The career is saved first so the later add request, built from
                    // UserPreferences, can include it; this activity is then finished so Back
                    // skips the career step.
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityCusInfo.class);
                    intent.putExtra("final_fragment_flag", "FragmentHobby");
                    intent.putExtra("final_title", "");
                    intent.putExtra("final_value", "add");
                    mActivity.startActivity(intent);
                    mActivity.finish();
                    return;
                }

                // Edit mode sends only the career field to the server.
                postCusEdit(work);

            }
        });

    }

    @Override
    public void initView() {
        if (type_edit.equals("add")) {
            binding.fragmentAlterEdit.setText("");
            // The skip control exists only in add mode, where the career step may be passed over.
            binding.skipCur.setVisibility(View.VISIBLE);
            return;
        }
        // Edit mode pre-fills the current career and hides skip, since an edit must either submit
        // or leave.
        binding.fragmentAlterEdit.setText(cur_cus_detail.getCareer());
        binding.skipCur.setVisibility(View.GONE);
    }

    public void setType_edit(String type_edit) {
        this.type_edit = type_edit;
    }

    public void setCur_cus_detail(CusDetailBean cur_cus_detail) {
        this.cur_cus_detail = cur_cus_detail;
    }

    public void postCusEdit(String result) {

        // The token-based parameter map gets the record id and the new career; the token is also
        // passed directly to postCusAlter.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id", cur_cus_detail.getId());
        param.put("career", result);

        RetrofitHelper.appApiCusService().postCusAlter(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo info = (BaseInfo) o;

                        // Code 1 means success; any other code shows the server's message and
                        // keeps the entered text.
                        if (info.getCode() == 1) {
                            success();
                            return;
                        }

                        ViewTool.showToastShort(info.getMsg());


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request or parsing failures are logged and shown as a generic toast.
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });


    }

    public void success() {

        // The result carries no extras; RESULT_OK alone signals the successful update.
        Intent intent = new Intent();

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


}
