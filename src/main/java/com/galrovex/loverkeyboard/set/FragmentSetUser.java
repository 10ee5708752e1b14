/*
 * Shows the user's gender and age, and opens ActivitySetInfo to change either one.
 * finishCreateView fetches the user, and setView stores it and fills both labels. Both click paths
 * launch through sexLauncher, and an OK result fetches the user again so the labels match what the
 * server saved.
 */
package com.galrovex.loverkeyboard.set;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.galrovex.loverkeyboard.databinding.FragmentSetUserBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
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

public class FragmentSetUser extends BaseFragment {
    public FragmentSetUserBinding binding;
    /**
     * Stays null until the first successful getUserInfo reaches setView.
     */
    public UserBean userBean;

    public static FragmentSetUser newIntentFragment() {
        FragmentSetUser fragment = new FragmentSetUser();
        return fragment;
    }
    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding= FragmentSetUserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.setUserSex.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // userBean is set only by setView, so this click does nothing until getUserInfo
                // has succeeded. The gender int becomes a string, e.g. 1 becomes "1".
                if(userBean==null){
                    return;
                }
                toSetActivity("FragmentChoiceSex","性别",userBean.getGender()+"","");
            }
        });
        binding.setUserAge.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Unlike the gender click, this one does not check userBean and passes no current
                // value.
                toSetActivity("FragmentChoiceAge","年龄","","");
            }
        });
    }
    /**
     * Serves both the age and the gender edits, since toSetActivity always launches through it.
     */
    public ActivityResultLauncher<Intent> sexLauncher;
    @Override
    public void initView() {
        sexLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The returned data is not read. An OK result triggers a fresh fetch, and a
                // cancelled edit changes nothing.
                if(result.getResultCode()==Activity.RESULT_OK){
                    getUserInfo();
                }
            }
        });
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        getUserInfo();
    }

    /**
     * Unlike the FragmentSetBase version, this one launches through sexLauncher, so a result comes
     * back to initView's callback.
     */
    public void toSetActivity(String fragment, String title,String value,String color){
        Intent intent=new Intent();
        intent.setClass(mActivity,ActivitySetInfo.class);
        intent.putExtra("final_fragment_flag",fragment);
        intent.putExtra("final_title",title);
        intent.putExtra("final_bg_color",color);
        intent.putExtra("final_value",value);
        sexLauncher.launch(intent);
    }

    /**
     * Code 1 hands the user to setView, any other code shows the server's message, and a thrown
     * error is only logged. AutoDispose ends the request with this fragment's lifecycle.
     */
    public void getUserInfo(){
        Map<String, Object> accessBody = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiLoginService().getUserInfo(UserPreferences.getInstance().getApitoken(),accessBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UserRes response=(UserRes) o;
                        if(response.getCode()==1){
                            setView(response.getData());
                        }else{
                            ViewTool.showToastShort(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LoggerEx.eLogText(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    public void setView(UserBean userBean){
        this.userBean=userBean;
        // Shows "未绑定" whenever EmptyTool reports the age as empty; otherwise the age is shown as
        // given.
        if(EmptyTool.isEmpty(userBean.getAge())){
            binding.setUserAge.setText("未绑定");
        }else{
            binding.setUserAge.setText(userBean.getAge());
        }
        // Gender 0 shows "男" and 1 shows "女". Both -1 and any other number, such as 2, fall back
        // to "未绑定": the first through this check, the second through the switch's initial value.
        if(userBean.getGender()==-1){
            binding.setUserSex.setText("未绑定");
        }else{
            String sex="未绑定";
            switch (userBean.getGender()){
                case 0:
                    sex="男";
                    break;
                case 1:
                    sex="女";
                    break;
            }
            binding.setUserSex.setText(sex);
        }
    }

}
