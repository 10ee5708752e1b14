/*
 * Lets the user pick a birthday and saves the resulting age and constellation to the profile. Each
 * date picked on the picker asks the server for the age and constellation of that birthday, stores
 * them in fields and shows them. The next button posts the stored age and constellation. On
 * success it returns the age to the host activity as the final_value result and finishes it. If no
 * date is picked, the default age "24" and an empty constellation are submitted.
 */
package com.galrovex.loverkeyboard.set;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentChoiceAgeBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.date_select.DateTool;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.AgeRes;
import com.eltalor.http.module.bean.AgeBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.view.picker.CustomDatePickerView;
import com.eltalor.view.picker.DateFormatUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FragmentChoiceAge extends BaseFragment {

    public FragmentChoiceAgeBinding binding;
    /**
     * Replaced by the server's age in setAgeView; until a lookup succeeds, submitting sends this
     * default.
     */
    public String age = "24";
    public String constellation = "";
    /**
     * Sets the picker's initial selection, and each pick replaces it with a "%Y-%m-%d" string.
     */
    public String birthday = "2001-1-1";

    public void setAge(String age) {
        this.age = age;
    }


    public static FragmentChoiceAge newIntentFragment(String value) {
        FragmentChoiceAge fragmentChoiceSex = new FragmentChoiceAge();
        return fragmentChoiceSex;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentChoiceAgeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvCreateNext.setOnClickListener(new NoFastClickListener() {
                                                    @Override
                                                    public void fastClick(View v) {
                                                        super.fastClick(v);
                                                        // Sends the age stored by the last successful
                                                        // lookup, not the date shown on the picker.
                                                        postUserAlterInfo(age);
                                                    }
                                                }
        );
    }

    @Override
    public void initView() {
        EmptyTool.isEmpty(age);
        initCusDateChoice();
    }

    public void initCusDateChoice() {
        // Using the current time as the upper bound means no future date can be picked; the range
        // starts at 1970-01-01 18:00.
        String nowTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        binding.datePicker.init(new CustomDatePickerView.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                birthday = DateTool.getDateTime(timestamp, "%Y-%m-%d");
                LoggerEx.eLogText("birthday:" + birthday);
                getAgeConstellation(birthday);
            }
        }, "1970-01-01 18:00", nowTime);
        binding.datePicker.setScrollLoop();
        binding.datePicker.setCanShowAnim(true);
        binding.datePicker.initScrollUnit();
        LoggerEx.eLogText("datestr:" + birthday);
        // The initial selection is set only after the picker has been initialised and configured.
        binding.datePicker.setSelectedTime(birthday, false);
    }

    public void setAgeView(AgeBean ageDes) {
        // The number is turned into a string, for example 24 becomes "24", and is later sent to
        // the server as the age.
        age = "" + ageDes.getAge();
        constellation = ageDes.getConstellation();
        binding.tvCreateStar.setText(String.format("%1$s岁\t\t%2$s", ageDes.getAge(), ageDes.getConstellation()));
    }

    /**
     * Unlike the profile update, this map is a plain HashMap holding only the birthday; the token
     * goes only in the call argument.
     */
    public void getAgeConstellation(String birthday) {
        Map<String, Object> params = new HashMap<>();
        params.put("birthday", birthday);
        RetrofitHelper.appApiService().getAgeConstellation(UserPreferences.getInstance().getApitoken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AgeRes res = (AgeRes) o;
                        // Code 1 means success; any other code shows the server message and leaves
                        // the previous age and label in place.
                        if (res.getCode() == 1) {
                            setAgeView(res.getData());
                        } else {
                            ViewTool.showToastShort(res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error is only logged, so the label and the fields keep their
                        // earlier values.
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }


    /**
     * code is the age string. The constellation comes from the field set by the last lookup.
     */
    public void postUserAlterInfo(String code) {
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("age", code);
        param.put("constellation", constellation);
        RetrofitHelper.appApiLoginService().postUserAlterInfo(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo res = (BaseInfo) o;
                        if (res.getCode() == 1) {
                            // Passes the submitted age on, so the host receives exactly what the
                            // server accepted.
                            success(code);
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
     * Needs the fragment to be attached, since getActivity() is used to set the result and to
     * finish the host.
     */
    public void success(String value) {
        ViewTool.showToastShort("修改成功");
        Intent intent = new Intent();
        intent.putExtra("final_value", value);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
