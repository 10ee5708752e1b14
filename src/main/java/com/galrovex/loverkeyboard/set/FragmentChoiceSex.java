/*
 * Lets the user pick one of two gender values and saves it to the server. The gender passed to
 * newIntentFragment preselects a radio button and fills sex. If that gender is empty or unknown,
 * the confirm button stays greyed and unclickable until a radio is checked. The radio listener
 * stores "0" or "1" in sex and enables the button, and a click posts sex through
 * postUserAlterInfo. When the server answers with code 1, success hands the value back to the host
 * activity as its result and closes it.
 */
package com.galrovex.loverkeyboard.set;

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

public class FragmentChoiceSex extends BaseFragment {

    public FragmentChoiceSex() {
    }

    /**
     * Null until initBinding runs; every other method reaches the views through it, so they only
     * work after inflation.
     */
    public FragmentSetSexBinding binding;
    //性别
    public String gender;
    /**
     * Stores the starting value in the gender field above; initView only reads it, while the live
     * choice is kept in sex.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The gender goes through the setter, so initView later finds it in the field.
     */
    public static FragmentChoiceSex newIntentFragment(String gender) {
        FragmentChoiceSex fragment = new FragmentChoiceSex();
        fragment.setGender(gender);
        return fragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSetSexBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView(){
        // The click sends whatever sex holds at that moment, which is "0" or "1" once a radio is
        // checked or a known gender was given.
        binding.tvSelfPhoneLoginEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                postUserAlterInfo(sex);
            }
        });

        // Any check enables the button and sets the active background, the same pair initView sets
        // for a known gender. For example, checking the girl-id radio sets sex to "1". An id that
        // matches neither radio leaves sex unchanged.
        binding.layoutFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                binding.tvSelfPhoneLoginEnter.setClickable(true);
                binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn);
                if(R.id.main_set_checked_man==i){
                    sex = "0";
                }
                if(R.id.main_set_checked_gird==i){
                    sex = "1";
                }
            }
        });
    }

    @Override
    public void initView() {
        // With a null or empty gender, no radio is checked and the button gets the inactive
        // background and cannot be clicked, so nothing can be sent until the radio listener
        // enables it.
        if(EmptyTool.isEmpty(gender)){
            binding.tvSelfPhoneLoginEnter.setClickable(false);
            binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
            return;
        }
        // Example: gender "1" sets sex to "1", checks the girl-id radio and enables the button. A
        // value other than "0" or "1", such as "2", clears sex and both radios and disables the
        // button, as in the empty case.
        switch (gender){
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
                sex = "";
                binding.mainSetCheckedMan.setChecked(false);
                binding.mainSetCheckedGird.setChecked(false);
                binding.tvSelfPhoneLoginEnter.setClickable(false);
                binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
                break;
        }

    }

    /**
     * Current choice sent on click: "" until set, "0" for the man radio, "1" for the other.
     */
    public String sex = "";
    //修改用户资料
    public void postUserAlterInfo(final String gender) {
        // The token goes into the base parameters and is also passed as a separate argument; the
        // map then gets the gender field. The request runs on the io scheduler, its result arrives
        // on the main thread, and AutoDispose ends the subscription with this fragment's
        // lifecycle.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map.put("gender", gender);
        RetrofitHelper
                .appApiLoginService()
                .postUserAlterInfo(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // Code 1 means saved. Any other code only shows the server message and
                        // leaves the screen open with the button still enabled, so the user can
                        // send again.
                        BaseInfo baseInfo = (BaseInfo) object;
                        if(baseInfo.getCode()==1){
                            success(gender);
                        }else{
                            ViewTool.showToastShort(baseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors are only logged, with no toast, and the screen stays as
                        // it is.
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Returns the saved value under the extra key final_value with RESULT_OK, then closes the host
     * activity.
     */
    public void success(String gender){
        ViewTool.showToastShort("修改成功");
        Intent intent = new Intent();
        intent.putExtra("final_value",gender);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
