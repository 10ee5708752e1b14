/*
 * Lets the user pick the persona's gender with two radio buttons and sends it as a gender update
 * for an existing record. The shared sex field holds "0" for main_set_checked_man, "1" for
 * main_set_checked_gird, or empty when nothing is chosen. initView seeds it from cur_cus_detail,
 * and the radio listener overwrites it. The submit view is made unclickable with the
 * gradient_h_bg_btn_a background while no valid choice exists, and gets gradient_h_bg_btn once a
 * radio is checked. A successful update returns RESULT_OK to the host and closes it.
 */
package com.galrovex.loverkeyboard.cus;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentSetSexBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FragmentCusSex extends BaseFragment {

    public FragmentSetSexBinding binding;
    /**
     * Value sent as gender, either "0", "1" or empty; written by initView and the radio listener
     * and read by postCusEdit.
     */
    public String sex = "";


    public String type_edit = "";

    public CusDetailBean cur_cus_detail;

    /**
     * The mode is stored, but initView reads cur_cus_detail regardless of it, so the record must
     * be set before the view is initialized in every mode.
     */
    public static FragmentCusSex newIntentFragment(String type) {
        FragmentCusSex fragment_contant = new FragmentCusSex();
        fragment_contant.setType_edit(type);
        return fragment_contant;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own layout inflater; the inflater and container arguments
        // are not used.
        binding = FragmentSetSexBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvSelfPhoneLoginEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);

                // postCusEdit sends whatever sex holds at the moment of the tap.
                postCusEdit();

            }
        });

        binding.layoutFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //选中其中之一
                binding.tvSelfPhoneLoginEnter.setClickable(true);
                binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn);

                // Any check enables the submit view, and the id then picks the code. For example,
                // checking main_set_checked_gird sets sex to "1".
                if (checkedId == R.id.main_set_checked_man) {
                    sex = "0";
                }
                if (checkedId == R.id.main_set_checked_gird) {
                    sex = "1";
                }
            }
        });
    }

    @Override
    public void initView() {
        sex = cur_cus_detail.getGender();

        // A missing gender leaves both radios untouched and the submit view disabled.
        if (EmptyTool.isEmpty(sex)) {
            binding.tvSelfPhoneLoginEnter.setClickable(false);
            binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);

        } else {

            // Known codes check the matching radio and enable submit; for example, "1" checks
            // mainSetCheckedGird.
            switch (sex) {
                case "0":
                    sex = "0";
                    binding.mainSetCheckedMan.setChecked(true);
                    binding.tvSelfPhoneLoginEnter.setClickable(true);
                    binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn);
                    break;
                case "1":
                    sex = "1";
                    binding.mainSetCheckedGird.setChecked(true);
                    binding.tvSelfPhoneLoginEnter.setClickable(true);
                    binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn);

                    break;
                default:
                    // Any other stored value counts as no choice: sex is cleared, both radios are
                    // unchecked and submit is disabled, so the unknown value is not kept for
                    // sending.
                    sex = "";
                    binding.mainSetCheckedMan.setChecked(false);
                    binding.mainSetCheckedGird.setChecked(false);

                    binding.tvSelfPhoneLoginEnter.setClickable(false);
                    binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);

                    break;
            }
        }

    }

    public void setType_edit(String type_edit) {
        this.type_edit = type_edit;
    }

    public void setCur_cus_detail(CusDetailBean cur_cus_detail) {
        this.cur_cus_detail = cur_cus_detail;
    }

    public void postCusEdit() {
        // The token-based parameter map gets the record id and the chosen gender code; the token
        // is also passed directly to postCusAlter.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id", cur_cus_detail.getId());
        param.put("gender", sex);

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
                        // leaves the choice on screen.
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

        // The result carries no extras; RESULT_OK alone tells the caller the gender changed.
        Intent intent = new Intent();

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
