/*
 * Edits the persona's nickname, which is written to the record's call field, and feeds the next
 * step of the add flow. In add mode the trimmed nickname is saved locally and the host is replaced
 * by a new ActivityCusInfo showing FragmentCusWork, so nothing reaches the server yet. In any
 * other mode postCusEdit sends the record id with the new call value. When the server answers with
 * code 1, success() returns RESULT_OK to the host and closes it.
 */
package com.galrovex.loverkeyboard.cus;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentAlterNickBinding;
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

public class FragmentCusNick extends BaseFragment {

    public FragmentAlterNickBinding binding;
    /**
     * Mode flag compared against "add"; every other value, including the empty default, means
     * edit.
     */
    public String type_edit = "";

    /**
     * Record being edited; initView and postCusEdit read it only outside add mode, so it must be
     * set before initView in that case.
     */
    public CusDetailBean cur_cus_detail;

    public static FragmentCusNick newIntentFragment(String type) {
        FragmentCusNick fragment_contant = new FragmentCusNick();
        fragment_contant.setType_edit(type);
        return fragment_contant;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlterNickBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.nickSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);

                //提交了
                String nick = binding.fragmentAlterEdit.getText().toString().trim();

                // Blank or whitespace-only input is rejected with a toast and nothing else
                // happens.
                if (TextUtils.isEmpty(nick)) {
                    ViewTool.showToastShort("请填写人设昵称！");
                    return;
                }

                if (type_edit.equals("add")) {
                    //整个流程中的一步
                    //保存起来
                    UserPreferences.getInstance().saveCusInfo(nick, "", "", "", "");

                    // The nickname was saved first because the add request is built later from
                    // what UserPreferences holds. This opens a fresh ActivityCusInfo with
                    // FragmentCusWork as the fragment flag and add as the value, then finishes
                    // this activity so Back does not return to the nickname step.
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityCusInfo.class);
                    intent.putExtra("final_fragment_flag", "FragmentCusWork");
                    intent.putExtra("final_title", "");
                    intent.putExtra("final_value", "add");
                    mActivity.startActivity(intent);
                    mActivity.finish();
                    return;
                }

                // Edit mode sends only the call field to the server.
                postCusEdit(nick);

            }
        });

        // Tapping the outer layout only dismisses the soft keyboard.
        binding.layout_2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                closeKeyWord();
            }
        });
    }

    @Override
    public void initView() {
        if (type_edit.equals("add")) {
            binding.fragmentAlterEdit.setText("");
            return;
        }
        // Edit mode shows the current call value, the same field postCusEdit writes.
        binding.fragmentAlterEdit.setText(cur_cus_detail.getCall());
    }

    public void setType_edit(String type_edit) {
        this.type_edit = type_edit;
    }

    public void setCur_cus_detail(CusDetailBean cur_cus_detail) {
        this.cur_cus_detail = cur_cus_detail;
    }

    public void postCusEdit(String nick) {

        // The token-based parameter map gets the record id and the new call value; the token is
        // also passed directly to postCusAlter.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id", cur_cus_detail.getId());
        param.put("call", nick);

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
                        // keeps the screen open.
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
