/*
 * Edit page that picks a birth date, asks the server for the matching age and constellation, and
 * saves only the age of a custom profile. The host must call setCur_cus_detail before initView
 * runs, because initView seeds age and constellation from that detail. Each date the picker
 * reports triggers getAgeConstellation, and a successful lookup updates the cached age and the
 * summary text. The next button then posts that age, and on success the hosting activity gets
 * RESULT_OK and finishes.
 */
package com.galrovex.loverkeyboard.cus;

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
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.listenner.NoFastClickListener;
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

public class FragmentCusAge extends BaseFragment {

    /**
     * Stores only the edit-mode flag; the profile still has to be supplied through
     * setCur_cus_detail.
     */
    public static FragmentCusAge newIntentFragment(String flag) {
        FragmentCusAge fragmentCreateBirthday = new FragmentCusAge();
        fragmentCreateBirthday.setType_edit(flag);
        return fragmentCreateBirthday;
    }

    public FragmentChoiceAgeBinding binding;
    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = FragmentChoiceAgeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvCreateNext.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                postCusEdit();
            }
        });
    }

    @Override
    public void initView() {
        // Because age is seeded from the current profile, pressing next before choosing any date
        // resends the existing age. For example, getAge() of 25 gives "25".
        age = ""+cur_cus_detail.getAge();
        constellation = cur_cus_detail.getConstellation();
        initCusDateChoice();
    }

    /**
     * Only sets the starting position of the picker. It reaches the server only after a selection
     * has replaced it.
     */
    public String birthday = "2001-1-1";
    public String constellation = "";
    /**
     * 初始化日期选择
     */
    public void initCusDateChoice() {
        // The range runs from a fixed 1970 date up to the current time, so a future birth date
        // can't be chosen.
        String date = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        binding.datePicker.init(new CustomDatePickerView.Callback() {

            @Override
            public void onTimeSelected(long timestamp) {
                // The date is formatted like "1995-03-08" and looked up immediately, so each
                // reported selection makes one request.
                birthday = DateTool.getDateTime(timestamp, "%Y-%m-%d");
                LoggerEx.eLogText("birthday:"+birthday);
                getAgeConstellation(birthday);
            }
        },"1970-01-01 18:00",date);
        binding.datePicker.setScrollLoop();
        binding.datePicker.setCanShowAnim(true);
        binding.datePicker.initScrollUnit();
        LoggerEx.eLogText("datestr:" + birthday);
        binding.datePicker.setSelectedTime(birthday, false);
    }

    public void setAgeView(AgeBean data){
        // Only a successful lookup replaces age; constellation is cached too but is never sent by
        // postCusEdit. For example, age 25 shows as "25岁", two tabs, then the constellation.
        age = ""+data.getAge();
        constellation = data.getConstellation();
        binding.tvCreateStar.setText(String.format("%1$s岁\t\t%2$s",data.getAge(),data.getConstellation()));
    }

    public void getAgeConstellation(String birth_month){
        Map<String, Object> map = new HashMap<>();
        map.put("birthday",birth_month);
        RetrofitHelper.appApiService().getAgeConstellation(UserPreferences.getInstance().getApitoken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Exception {
                        AgeRes data = (AgeRes) o;
                        if (data.getCode() == 1) {
                            setAgeView(data.getData());
                        }else{
                            ViewTool.showToastShort(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        // On a transport error the previous age stays in place, and the user sees
                        // a fixed toast.
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {

                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    public String type_edit = "";
    public void setType_edit(String type_edit){
        this.type_edit = type_edit;
    }

    public CusDetailBean cur_cus_detail;
    public void setCur_cus_detail(CusDetailBean cur_cus_detail) {
        this.cur_cus_detail = cur_cus_detail;
    }

    public String age;
    /**
     * Sends only the id and the age. The id comes from cur_cus_detail, not from the intent, so
     * that detail must belong to the profile being edited.
     */
    public void postCusEdit() {
        Map<String,Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id",cur_cus_detail.getId());
        param.put("age",age);
        RetrofitHelper.appApiCusService().postCusAlter(UserPreferences.getInstance().getApitoken(),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo data = (BaseInfo) o;
                        if (data.getCode() == 1) {
                            success();
                        }else{
                            ViewTool.showToastShort(data.getMsg());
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
                });
    }

    public void success() {
        Intent intent_update_adapter = new Intent();
        // The result intent carries no data. ActivitySaveCustom's launcher checks only for
        // RESULT_OK and then reloads the detail itself.
        getActivity().setResult(Activity.RESULT_OK, intent_update_adapter);
        getActivity().finish();
    }

}
