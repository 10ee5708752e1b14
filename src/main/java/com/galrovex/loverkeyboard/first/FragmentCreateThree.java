/*
 * Third setup page. It loads the persona tag list from the server on its first visible pass and
 * shows it in a four-span horizontal staggered grid. Next is enabled while the adapter reports
 * "show", and a click saves the selected tag ids and moves to the final page. Data path: lazyLoad
 * calls loadData, which calls getPersonALLList. The response fills keyValue_adapter, and
 * finishLoadData binds the adapter and starts the RecyclerViewAuto. finishLoadData reads adapter
 * and mRecyclerView, so initRecyclerView must have run first.
 */
package com.galrovex.loverkeyboard.first;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.adapter.AdapterStaggered;
import com.galrovex.loverkeyboard.databinding.FragmentCreateThreeBinding;
import com.eltalor.activity.RxLazyFragment;
import com.eltalor.convert.ConvertToString;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.PersonAllRes;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.ui.RecyclerViewAuto;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentCreateThree extends RxLazyFragment  {

    public FragmentCreateThreeBinding binding;
    public ActivityCreateInfo mContext;

    RecyclerViewAuto mRecyclerView;
    private boolean isInit = false;
    public boolean islazyload = true;
    public void setContent(ActivityCreateInfo mContext){
        this.mContext = mContext;
    }
    public static FragmentCreateThree newIntentFragment(ActivityCreateInfo mContext){
        FragmentCreateThree fragment = new FragmentCreateThree();
        fragment.setContent(mContext);
        fragment.setIslazyload(true);
        return fragment;
    }


    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCreateThreeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void setOnClickView() {
        binding.tvCreateNext.setOnClickListener(new NoFastClickListener(){

            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                List<String> ids = new ArrayList<>();
                // Collects the id of every bean the adapter reports as selected, as strings, and
                // passes them to ConvertToString with a comma separator.
                for (PersonFlagBean flagBean:adapter.getSelect_custom()){
                    ids.add(""+flagBean.getId());
                }
                String selectStr = ConvertToString.stringToArrays(ids,",");
                UserPreferences.getInstance().saveFirstInfo("","",selectStr);
                if (mContext == null) {
                    mContext = (ActivityCreateInfo) getActivity();
                }
                // Index 3 is the last page in ActivityCreateInfo's list.
                mContext.setPageCurPosition(3);
            }
        });
    }

    @Override
    public void initView() {
        // Next stays disabled until the adapter reports the "show" flag.
        binding.tvCreateNext.setClickable(false);
        binding.tvCreateNext.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);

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
        // Same gate as the other pages. The error handler below resets isInit to false and
        // isPrepared to true, so the next lazyLoad with isVisible true takes the load branch
        // again.
        if (!islazyload || (isPrepared && isVisible && !isInit)) {
            loadData();
            isPrepared = false;
            isInit = true;
        } else {
            // On a successful load, finishLoadData has already run from the response. This branch
            // runs it again only once finishCreateView has set isPrepared again.
            if (isPrepared && isVisible && isInit) {
                finishLoadData();
            }
        }
    }


    AdapterStaggered adapter;
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        LoggerEx.eLogText("initRecyclerView");
        mRecyclerView = binding.auto;
        // Four spans with HORIZONTAL orientation give four rows that extend sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // 10 dp is converted to pixels for the item spacing, with 4 passed as the span count.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(10.0f),4));//设置item间隔
        adapter = new AdapterStaggered(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
        // The adapter reports through this callback. The flag "show" enables Next and any other
        // flag disables it.
        adapter.setIntentStart(new StartIntentInterface(){
            @Override
            public void startIntentActivity(Intent intent, String flag) {
                super.startIntentActivity(intent, flag);
                if (flag.equals("show")){
                    binding.tvCreateNext.setClickable(true);
                    binding.tvCreateNext.setBackgroundResource(R.drawable.gradient_h_bg_btn);
                }else {
                    binding.tvCreateNext.setClickable(false);
                    binding.tvCreateNext.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
                }
            }
        });

    }
    @Override
    protected void loadData() {
        LoggerEx.eLogText("Fragment延迟加载基类");
        getPersonALLList();
    }

    @Override
    protected void finishLoadData() {
        //加载ui
        LoggerEx.eLogText("finishLoadData");
        // Runs even when the server code is not 1. The list then keeps its previous contents,
        // empty on the first load, and the recycler is still started.
        adapter.setDataList(keyValue_adapter);
        adapter.notifyDataSetChanged();
        mRecyclerView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the recycler that finishLoadData started.
        mRecyclerView.stop();
    }



    public List<PersonFlagBean> keyValue_adapter = new ArrayList<>();
    public void getPersonALLList(){
        Map<String,Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiService().getPersonALLList(UserPreferences.getInstance().getApitoken(),map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   PersonAllRes reqinfo = (PersonAllRes) o;
                                   // Code 1 is the success case. The list is cleared before addAll
                                   // so that a reload replaces the tags instead of appending
                                   // duplicates.
                                   if (reqinfo.getCode() ==1) {
                                       keyValue_adapter.clear();
                                       keyValue_adapter.addAll(reqinfo.getData());
                                   }else{
                                       ViewTool.showToastShort(reqinfo.getMsg());
                                   }
                                   finishLoadData();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network failure does not reach finishLoadData or start. It
                                // tells the user and lets the next visible pass load the tags again.
                                LoggerEx.eLogText(throwable.getMessage());
                                ViewTool.showToastShort("出小差了！");
                                isInit = false;
                                isPrepared = true;
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
    }

}
