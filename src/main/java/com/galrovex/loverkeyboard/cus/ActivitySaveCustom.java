/*
 * Shows one custom profile fetched from the server by the id passed in the intent extra
 * "final_value", and lets the user edit it. initView registers the result launcher and reads that
 * id, and finishCreateView starts the first getCusDetail. setView then copies the response into
 * the bound views and into the cached fields that postCusEdit sends. Single fields are edited in
 * ActivityCusInfo, which is opened with a fragment flag and the current CusDetailBean, and a
 * RESULT_OK from it reloads the whole detail. Avatar and feature changes are made on this screen
 * and posted at once, while the bottom button posts a create request and then opens ActivityMain.
 */
package com.galrovex.loverkeyboard.cus;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.adapter.AdapterCusFea;
import com.galrovex.loverkeyboard.databinding.ActivitySaveSetCusBinding;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.eltalor.activity.BaseActivity;
import com.eltalor.convert.ConvertToList;
import com.eltalor.convert.ConvertToString;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.CusDetailRes;
import com.eltalor.http.module.app.RandAvatarRes;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.divider.DividerGridItemDecoration;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every request runs on the io scheduler and delivers on the main thread. AutoDispose ties it to
 * this activity's lifecycle, so it is disposed at the matching end event and a late response never
 * touches the binding. Except in postCusEdit, a code of 1 means success and any other code shows
 * the server message as a toast. A transport error is only logged.
 */
public class ActivitySaveCustom extends BaseActivity {

    ActivitySaveSetCusBinding binding;

    @Override
    public void initWindow() {
        //窗口设计
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity,true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivitySaveSetCusBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Registered in initView, because AndroidX requires registerForActivityResult to be called
     * before the activity is STARTED. All edit launches go through this one launcher, so a single
     * callback handles every edit result.
     */
    public ActivityResultLauncher launcher;
    @Override
    public void setOnClickView() {
        binding.backPage.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                finish();
            }
        });
        // There is no confirm step: a successful random avatar is saved straight away by
        // postCusEdit inside getRandAvatar.
        binding.updataHead.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                getRandAvatar();
            }
        });
        // The name and nickname edits build their intent inline, so they carry no final_bg_color
        // extra, while the toSetActivity calls below pass an empty one.
        binding.cusTitleAlter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityCusInfo.class);
                intent.putExtra("final_fragment_flag", "FragmentCusName");
                intent.putExtra("final_title", "");
                intent.putExtra("final_value", "edit");
                // cur_detail stays null until the first successful getCusDetail, because only
                // setView assigns it.
                intent.putExtra("final_obj",cur_detail);
                launcher.launch(intent);
            }
        });
        binding.alterOne.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityCusInfo.class);
                intent.putExtra("final_fragment_flag", "FragmentCusNick");
                intent.putExtra("final_title", "");
                intent.putExtra("final_value", "edit");
                intent.putExtra("final_obj",cur_detail);
                launcher.launch(intent);
            }
        });
        binding.alterTwo.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                toSetActivity("FragmentCusSex","","edit","");
            }
        });
        binding.alterThree.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                toSetActivity("FragmentCusAge","","edit","");
            }
        });
        binding.alterFour.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                toSetActivity("FragmentCusWork","","edit","");
            }
        });
        binding.alterFive.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                toSetActivity("FragmentHobby","","edit","");
            }
        });
        binding.alterSix.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                toSetActivity("FragmentMyShowSGTZ","","edit","");

            }
        });
        // postCusCreate sends only the id, so local changes that were never posted through
        // postCusEdit or an edit page are not part of it.
        binding.tvInLoginHaveAccount.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                postCusCreate();
            }
        });
    }

    @Override
    public void initView() {
       // A RESULT_OK refetches the whole detail and ignores any data in the result intent. Other
       // result codes leave the screen as it is.
       launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                           getCusDetail();
                        }
                    }
                });
        // getStringExtra returns null when the extra is missing, and that null replaces the ""
        // default.
        cur_cus_id = getIntent().getStringExtra("final_value");
    }

    /**
     * Shared launcher for the later edit rows. The fragment flag names the edit page, and the
     * current detail travels as "final_obj". The result comes back to the callback registered in
     * initView.
     */
    public void toSetActivity(String final_fragment_flag, String final_title,
                              String final_value,  String bg_color) {
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityCusInfo.class);
        intent.putExtra("final_fragment_flag", final_fragment_flag);
        intent.putExtra("final_title", final_title);
        intent.putExtra("final_bg_color", bg_color);
        intent.putExtra("final_value", final_value);
        intent.putExtra("final_obj",cur_detail);
        launcher.launch(intent);
    }

    AdapterCusFea adapter;
    BaseRecyclerView mRecyclerView;
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mRecyclerView = binding.recycler;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Spaces items 10dp apart, converted to pixels, in the horizontal strip of features.
        DividerGridItemDecoration dividerItemDecoration = new DividerGridItemDecoration(ViewTool.pxPointDp(10.0F),0);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new AdapterCusFea(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
        // The adapter's startIntentActivity call is used here as the signal that its feature list
        // changed. The current list is turned back into one string with separator "," and stored
        // in both cur_detail and features, and then postCusEdit saves it.
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent) {
                super.startIntentActivity(intent);
                feat_list = adapter.getDataList();
                features = ConvertToString.stringToArrays(feat_list,",");
                cur_detail.setFeatures(features);
                postCusEdit();
            }
        });
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // setView writes into binding and adapter, so this first fetch must not start before
        // initBinding and initRecyclerView have set them.
        getCusDetail();
    }

    public CusDetailBean cur_detail;
    /**
     * Runs on the main thread for each successful getCusDetail, its only caller. When the avatar
     * is null, a random one is requested first. That response is delivered later on the main
     * thread, after this method has filled the cached fields, so the postCusEdit it triggers sends
     * the freshly loaded values.
     */
    public void setView(CusDetailBean detail_bean){
        if(detail_bean.getAvatar()==null)
            getRandAvatar();
        cur_detail = detail_bean;
        head_url = cur_detail.getAvatar();
        LibGlideTool.loadImage(mActivity,head_url,binding.imGuidanceLogo,R.mipmap.default_logo);
        binding.cusTitle.setText(cur_detail.getName());
        cus_name = cur_detail.getName();
        binding.alterOne.setText(cur_detail.getCall());
        call = cur_detail.getCall();
        if(!EmptyTool.isEmpty(cur_detail.getGender()))
            binding.alterTwo.setText(cur_detail.getGender().equals("0")?"男":"女");
        // Both branches print "age,constellation". The else branch maps a null constellation to
        // "", so age 25 shows "25," and not "25,null".
        if(!EmptyTool.isEmpty(cur_detail.getConstellation())){
            binding.alterThree.setText(String.format("%1$s,%2$s",cur_detail.getAge(),cur_detail.getConstellation()));
        }else{
            int age = cur_detail.getAge();
            String constellation = cur_detail.getConstellation();
            binding.alterThree.setText(String.format("%1$s,%2$s",age,constellation==null?"":constellation));
        }
        // Career and hobbies are cached on every reload, with an empty value stored as "", so the
        // next postCusEdit sends what the server holds.
        career = EmptyTool.isEmpty(cur_detail.getCareer()) ? "" : cur_detail.getCareer();
        binding.alterFour.setText(career);
        hobbys = EmptyTool.isEmpty(cur_detail.getHobbys()) ? "" : cur_detail.getHobbys();
        binding.alterFive.setText(hobbys);
        // The list feeds the adapter, while features keeps the raw string, so postCusEdit resends
        // it unchanged when another field is saved.
        feat_list = ConvertToList.listToStringSplitCharacters(cur_detail.getFeatures(),",");
        features = cur_detail.getFeatures();
        adapter.setDataList(feat_list);
        adapter.notifyDataSetChanged();
    }

    /**
     * These are the values postCusEdit sends. features is set in setView and again in the adapter
     * callback, and head_url can be replaced by a random avatar.
     */
    public String cur_cus_id = "";
    public List<String> feat_list = new ArrayList<>();
    public  String head_url = "";
    public String call = "";
    public String career = "";
    public String hobbys = "";
    public String features = "";
    public String cus_name = "";
    /**
     * Asks for a random avatar URL. On code 1 the URL becomes head_url, is loaded into the logo
     * view and is saved at once by postCusEdit, together with all the other cached fields.
     */
    public void getRandAvatar() {
        Map<String,Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiCusService().getRandAvatar(UserPreferences.getInstance().getApitoken(),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Exception {
                        RandAvatarRes data = (RandAvatarRes) o;
                        if (data.getCode() == 1) {
                            head_url = data.getData();
                            LibGlideTool.loadImage(mActivity,head_url,binding.imGuidanceLogo,R.mipmap.default_logo);
                            postCusEdit();
                        }else{
                            ViewTool.showToastShort(data.getMsg());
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
     * Fetches the profile for cur_cus_id and hands a code-1 result to setView. It runs on first
     * show and after each RESULT_OK from an edit page.
     */
    public void getCusDetail() {
        Map<String,Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id",cur_cus_id);
        RetrofitHelper.appApiCusService().getCusDetail(UserPreferences.getInstance().getApitoken(),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Exception {
                        CusDetailRes data = (CusDetailRes) o;
                        if (data.getCode() == 1) {
                            setView(data.getData());
                        }else{
                            ViewTool.showToastShort(data.getMsg());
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
     * On code 1 the stored persona is updated through UserPreferences before ActivityMain is
     * started.
     */
    public void postCusCreate() {
        Map<String,Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id",cur_cus_id);
        RetrofitHelper.appApiCusService().postCusCreate(UserPreferences.getInstance().getApitoken(),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Exception {
                        UserRes data = (UserRes) o;
                        if (data.getCode() == 1) {
                            UserPreferences.getInstance().updatePersona();
                            Intent intent = new Intent();
                            intent.setClass(mActivity,ActivityMain.class);
                            startActivity(intent);
                        }else{
                            ViewTool.showToastShort(data.getMsg());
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
     * Sends the full set of cached fields, not just the one that changed, so callers depend on
     * setView having filled them. Age is not among them; FragmentCusAge posts it on its own. The
     * server message is toasted whatever the code.
     */
    public void postCusEdit() {
        Map<String,Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("id",cur_cus_id);
        param.put("avatar",head_url);
        param.put("call",call);
        param.put("career",career);
        param.put("hobbys",hobbys);
        param.put("features",features);
        param.put("name",cus_name);
        RetrofitHelper.appApiCusService().postCusAlter(UserPreferences.getInstance().getApitoken(),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo data = (BaseInfo) o;
                        ViewTool.showToastShort(data.getMsg());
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

}
