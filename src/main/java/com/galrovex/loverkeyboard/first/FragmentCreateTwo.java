/*
 * Second setup page. A date picker chooses a birthday, each selection asks the server for the
 * matching age and constellation and shows them, and Next saves the birthday and moves to page 2.
 * The birthday field is shared state: the picker callback writes it, while loadData, the Next
 * click and each response read it. The default birthday is requested on the first visible pass
 * through lazyLoad.
 */
package com.galrovex.loverkeyboard.first;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentCreateTwoBinding;
import com.eltalor.activity.RxLazyFragment;
import com.eltalor.date_select.DateTool;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.AgeRes;
import com.eltalor.http.module.bean.AgeBean;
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

public class FragmentCreateTwo extends RxLazyFragment {

    public FragmentCreateTwoBinding binding;
    public ActivityCreateInfo mContext;

    private boolean isInit = false;
    public boolean islazyload = true;
    public void setContent(ActivityCreateInfo mContext){
        this.mContext = mContext;
    }
    public static FragmentCreateTwo newIntentFragment(ActivityCreateInfo mContext){
        FragmentCreateTwo fragment = new FragmentCreateTwo();
        fragment.setContent(mContext);
        fragment.setIslazyload(true);
        return fragment;
    }

    /**
     * The birthday shown and sent before any selection. initCusDateChoice also positions the
     * picker on it.
     */
    public String birthday = "2001-1-1";


    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCreateTwoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvCreateNext.setOnClickListener(new NoFastClickListener(){

            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Falls back to the hosting activity when no ActivityCreateInfo was passed in.
                if (mContext == null) {
                    mContext = (ActivityCreateInfo) getActivity();
                }
                // Only the birthday field is filled; pages One and Three save gender and ids the
                // same way.
                UserPreferences.getInstance().saveFirstInfo("",birthday,"");
                mContext.setPageCurPosition(2);
            }
        });
    }

    @Override
    public void finishCreateView() {
        isPrepared = true;
    }

    public void setIslazyload(boolean islazyload) {
        this.islazyload = islazyload;
    }

    @Override
    protected void lazyLoad() {
        // loadData runs once per init. finishLoadData here only logs, so later visible passes
        // change nothing.
        if (!islazyload || (isPrepared && isVisible && !isInit)) {
            loadData();
            isPrepared = false;
            isInit = true;
        } else {
            if (isPrepared && isVisible && isInit) {
                finishLoadData();
            }
        }
    }

    @Override
    public void initView() {
        initCusDateChoice();
    }



    public void initCusDateChoice(){

        // The current time is the picker's upper bound, so the range runs from 1970-01-01 18:00 to
        // now.
        String nowStr = DateFormatUtils.long2Str(System.currentTimeMillis(),true);

        // 回调接口，获得选中的时间
        binding.datePicker.init(new CustomDatePickerView.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Each selection sends its own request, and only the response for the current
                // birthday sets the text.
                birthday = DateTool.getDateTime(timestamp,"%Y-%m-%d");
                LoggerEx.eLogText("birthday:"+birthday);
                getAgeConstellation(birthday);
            }
        }, "1970-01-01 18:00", nowStr);

        binding.datePicker.setScrollLoop();
        binding.datePicker.setCanShowAnim(true);
        binding.datePicker.initScrollUnit();
        LoggerEx.eLogText("datestr:"+birthday);
        // Puts the picker on birthday, which is still the default unless a selection has already
        // changed it.
        binding.datePicker.setSelectedTime(birthday, false);
    }

    public void setAgeView(AgeBean bean){
        // Shows the age with a fixed suffix, two tabs, then the constellation from the response
        // bean.
        binding.tvCreateStar.setText(String.format("%1$s岁\t\t%2$s",bean.getAge(),bean.getConstellation()));
    }



    @Override
    protected void loadData() {
        LoggerEx.eLogText("FragmentCreateTwo:loadData");
        getAgeConstellation(birthday);

    }

    @Override
    protected void finishLoadData() {
        LoggerEx.eLogText("FragmentCreateTwo:finishLoadData");


    }

    /**
     * The birtday parameter is kept by the response callback so a reply can be matched to the date
     * it asked about.
     */
    public void getAgeConstellation(String birtday){
        Map<String,Object> map = new HashMap<>();
        map.put("birthday",birtday);

        RetrofitHelper.appApiService().getAgeConstellation(UserPreferences.getInstance().getApitoken(),map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // Drops a stale reply. Example: picking 2000-05-01 and then
                                   // 2000-05-02 before the first reply arrives sets birthday to
                                   // 2000-05-02, so the reply for 2000-05-01 is ignored.
                                   if (!birtday.equals(birthday)) {
                                       return;
                                   }
                                   AgeRes reqinfo = (AgeRes) o;
                                   // Code 1 updates the age text; any other code shows the server
                                   // message as a toast and leaves the text as it was.
                                   if (reqinfo.getCode()==1){
                                       setAgeView(reqinfo.getData());
                                   }else {
                                       ViewTool.showToastShort(reqinfo.getMsg());
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request is only logged, and the age text keeps its
                                // previous value.
                                LoggerEx.eLogText(throwable.getMessage());
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });

    }





}
