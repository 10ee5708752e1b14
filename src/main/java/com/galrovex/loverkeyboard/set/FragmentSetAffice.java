/*
 * Shows three notification switches and keeps them in step with the user's profile on the server.
 * After the view is created, getUserInfo loads the profile, and setView copies its three "1"/"0"
 * fields into is_get_all, is_get_max and is_get_live and onto the checkboxes. Each checkbox change
 * updates those flags and posts all three at once through postUserAlterInfo, which then reloads
 * the profile. The Affice box acts as a master: checking either of the other two turns its flag
 * on, and unchecking it turns both others off.
 */
package com.galrovex.loverkeyboard.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.galrovex.loverkeyboard.databinding.FragmentSetAfficeBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FragmentSetAffice extends BaseFragment {

    public FragmentSetAffice() {
    }

    public Context mContext;

    public void setContent(Context context){
        this.mContext = context;
    }

    /**
     * Null until initBinding inflates it; setView and the listeners write to it, so the profile
     * load waits for finishCreateView.
     */
    public FragmentSetAfficeBinding binding;

    public static FragmentSetAffice newIntentFragment() {
        FragmentSetAffice fragment = new FragmentSetAffice();
        return fragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSetAfficeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView(){
        // Checking live while the master flag is off also sets is_get_all to true, so the post
        // sends notice_switch "1". The master box itself is only redrawn when the reload after the
        // post calls setView. Unchecking live leaves is_get_all as it was.
        binding.checkSetLive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b&&!is_get_all){
                    is_get_all = true;
                }
                is_get_live = b;
               postUserAlterInfo();
            }
        });
        // Same rule as the live box, applied to new_limit_switch.
        binding.checkSetMax.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b&&!is_get_all){
                    is_get_all = true;
                }
                is_get_max = b;
                postUserAlterInfo();
            }
        });
        // Example: unchecking this box while max and live are on posts all three as "0", because
        // both sub-flags are cleared in the fields before the post. Their boxes stay checked until
        // the reload redraws them. Checking this box only sets is_get_all.
        binding.checkSetAffice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                is_get_all = b;
                if(!b){
                    is_get_live = false;
                    is_get_max = false;
                }
                postUserAlterInfo();
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void finishCreateView(){
        super.finishCreateView();
        getUserInfo();
    }

    /**
     * Local copy of the three switches. The listeners and setView write them, and
     * postUserAlterInfo reads all three, so a single change always sends the full set.
     */
    public boolean is_get_all,is_get_max,is_get_live;

    /**
     * Only the exact string "1" counts as on; "0" or any other value reads as off.
     */
    public void setView(UserBean userBean){
        is_get_all = userBean.getNotice_switch().equals("1");
        is_get_max = userBean.getNew_limit_switch().equals("1");
        is_get_live = userBean.getActivity_switch().equals("1");
        // The fields are assigned before the boxes because setChecked fires the listeners above
        // whenever a box's state changes, and those listeners read and post the fields.
        binding.checkSetAffice.setChecked(is_get_all);
        binding.checkSetMax.setChecked(is_get_max);
        binding.checkSetLive.setChecked(is_get_live);
    }

    public void getUserInfo() {
        // The token is sent both inside the base parameters and as a separate argument. The call
        // runs on io, delivers on the main thread, and AutoDispose ends it with the fragment's
        // lifecycle.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper
                .appApiLoginService()
                .getUserInfo(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // Code 1 carries the profile in getData for setView. Any other code only
                        // shows the message, leaving the flags and boxes as they were.
                        UserRes userInfo = (UserRes) object;
                        if(userInfo.getCode()==1){
                            setView(userInfo.getData());
                        }else{
                            ViewTool.showToastShort(userInfo.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load failures are only logged, so the boxes keep their previous state.
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    //修改用户资料
    public void postUserAlterInfo() {
        // Sends every flag as "1" or "0". On success the profile is reloaded so the checkboxes
        // show the server state. A failure code shows the server message, and network errors are
        // logged and the profile is reloaded so the checkboxes show the saved state.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        // Booleans become "1" or "0", the same encoding setView reads back from the profile.
        map.put("notice_switch", is_get_all?"1":"0");
        map.put("new_limit_switch", is_get_max?"1":"0");
        map.put("activity_switch", is_get_live?"1":"0");
        RetrofitHelper
                .appApiLoginService()
                .postUserAlterInfo(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        BaseInfo baseInfo = (BaseInfo) object;
                        if(baseInfo.getCode()==1){
                            getUserInfo();
                        }else{
                            ViewTool.showToastShort(baseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        getUserInfo();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
