/*
 * Runs a membership purchase screen: a one-column list of plans, a horizontal snapping carousel of
 * comments, an agreement line with a tappable span, and a buy button. finishCreateView starts two
 * requests; the plan response fills keyValue_adapter, preselects the first plan and sets
 * curVipbean and cur_vip_id, which the adapter's click callback later overwrites. The buy button
 * checks the agreement box, then postPlayOrder creates an order for cur_vip_id and keeps the
 * returned core id in code_id. postPlay sends that code_id with a payment type, so it needs a
 * successful order first.
 */
package com.galrovex.loverkeyboard.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.databinding.ActivityVipBuyBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogForgoSale;
import com.eltalor.activity.BaseActivity;
import com.eltalor.animation.AnimationTools;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.CommentRes;
import com.eltalor.http.module.app.PlayOrderRes;
import com.eltalor.http.module.app.VipRes;
import com.eltalor.http.module.bean.CommentBean;
import com.eltalor.http.module.bean.VipBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.tools.GallerySnapHelper;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.eltalor.welcome.ActivityAgreement;
import com.eltalor.welcome.tools.AgreementOnclick;
import com.eltalor.welcome.tools.ClickableSpanAgreement;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//会员购买
public class ActivityVipBuy extends BaseActivity {
    ActivityVipBuyBinding binding;
    AdapterVipV adapter;
    /**
     * Backing list for the plan adapter; it is cleared and refilled on each successful plan
     * response, and the same instance is handed to the adapter.
     */
    public List<VipBean> keyValue_adapter=new ArrayList<>();
    /**
     * Id of the chosen plan as text, sent by postPlayOrder; it stays empty until the plan list
     * loads or the user picks a plan.
     */
    public String cur_vip_id="";
    /**
     * Chosen plan; while it is null the back button does nothing.
     */
    public VipBean curVipbean;
    public RecyclerView mRecyclerView;

    public BaseRecyclerView rv_audio_list;
    public HRvAdapter hRvAdapter;

    //使用Helper
    private GallerySnapHelper pagerSnapHelper ;
    /**
     * Backing list for the comment carousel, replaced wholesale on each successful comment
     * response.
     */
    public List<CommentBean> keyValue_list=new ArrayList<>();

    /**
     * Order id returned by postPlayOrder and sent as "id" by postPlay; it stays empty until an
     * order succeeds.
     */
    private String code_id="";

    String value;
    /**
     * Span bounds for the agreement text: 0..7 is the plain lead-in and 7..13 is the bracketed
     * agreement title, which fit the 13-character string set in initAgreement.
     */
    public int index_one_end=7;
    public int index_two_end=13;

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity,"status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity,true);
    }

    @Override
    public View initBinding(LayoutInflater layoutInflater) {
        binding=ActivityVipBuyBinding.inflate(layoutInflater);
        return binding.getRoot();
    }
    @Override
    public void setOnClickView() {
        // The close button goes through onBackPressed, so it gets the same retention dialog as the
        // system back key.
        binding.vipBuyClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                onBackPressed();
            }
        });
        binding.vipEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // An order is only submitted when the agreement radio button is checked; otherwise
                // a toast asks the user to read and accept the terms.
                if(binding.radioBtProtocolLoginMain.isChecked()){
                    postPlayOrder();
                }else {
                    ViewTool.showToastShort("请阅读并同意用户协议！");
                }

            }
        });
    }

    @Override
    public void initView() {
        // Applies the animation helper to the buy button before the lists and the agreement text
        // are set up.
        AnimationTools.animMaxMin(binding.vipEnter);
        initRecycler();
        initRecyclerViewH();
        initAgreement();

        binding.vipAgreeOne.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Each agreement link passes a different title and a different stored agreement
                // value from UserPreferences to the same detail screen.
                toAgreeDetail("FragmentAgreement", "使用条款", UserPreferences.getInstance().agreeUseTermGet());
            }
        });

        binding.vipAgreeThree.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                toAgreeDetail("FragmentAgreement", "隐私政策", UserPreferences.getInstance().agreePolicyGet());
            }
        });
        binding.vipAgreeFive.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                toAgreeDetail("FragmentAgreement", "恢复购买", UserPreferences.getInstance().agreeUserGet());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until a plan is known, because the dialog below needs curVipbean as
        // its argument.
        if(curVipbean==null){
            return;
        }

        // Instead of closing, back shows a retention dialog that receives the current plan under
        // "final_value"; its pay callback only shows a toast here.
        FragmentDialogForgoSale forgoSale=new FragmentDialogForgoSale(mActivity);
        Bundle bundle=new Bundle();
        bundle.putParcelable("final_value",curVipbean);
        forgoSale.setArguments(bundle);
        forgoSale.setCallCurValue(new FragmentDialogForgoSale.VipPay() {
            @Override
            public void vipPay(String value) {
                ViewTool.showToastShort("支付");
            }
        });
        forgoSale.show(getSupportFragmentManager(),"comment");
    }

    public void initRecycler(){
        mRecyclerView= binding.recyclerView;
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mRecyclerView.setHasFixedSize(true);
        //调整RecyclerView的排列方向
        GridLayoutManager layoutManager = new GridLayoutManager($.sAppContext,1);
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置增加或删除条目的动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // 创建Adapter，并指定数据集
        adapter = new AdapterVipV(mRecyclerView.getContext());
        // 设置Adapter
        mRecyclerView.setAdapter(adapter);
        // The adapter reports a plan tap through an Intent: the chosen VipBean comes back as the
        // "final_value" extra, and its id arrives in the error_code argument.
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent, String error_code) {
                super.startIntentActivity(intent, error_code);
                curVipbean=intent.getParcelableExtra("final_value");
                // This updates the id that postPlayOrder will send, so the latest tap wins over
                // the plan preselected on load.
                cur_vip_id= error_code;
                LoggerEx.eLogText("cur_vip_id:"+cur_vip_id);

            }
        });
    }

    public void initRecyclerViewH(){
        rv_audio_list=binding.recyclerViewH;
        // The comment list scrolls horizontally, and the snap helper below settles each fling on
        // an item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        rv_audio_list.setLayoutManager(layoutManager);
        pagerSnapHelper = new GallerySnapHelper();
        pagerSnapHelper.attachToRecyclerView(rv_audio_list);

        // 创建Adapter，并指定数据集
        hRvAdapter = new HRvAdapter(rv_audio_list.getContext());
        // 设置Adapter
        rv_audio_list.setAdapter(hRvAdapter);

    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // Both requests start together; each one fills only its own adapter, so they may finish in
        // either order.
        getVipList();
        getCommentList();
    }

    //获取数据
    public void getVipList(){
        // The shared base parameters are built from the API token, and "pop" is set to 0 for this
        // plan query.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map.put("pop",0);
        // The request runs on the io scheduler, delivers results on the main thread, and is
        // disposed through AutoDispose with this activity's lifecycle, so callbacks stop once the
        // activity is torn down.
        RetrofitHelper.appApiPlayService()
                .getVipList(UserPreferences.getInstance().getApitoken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A code of 1 means success; any other code shows the server's msg as a
                        // toast and leaves the current list as it was.
                        VipRes expertRes = (VipRes) o;
                        if (expertRes.getCode() == 1) {
                            keyValue_adapter.clear();
                            keyValue_adapter.addAll(expertRes.getData());
                            // The first plan is marked selected and becomes the current plan; an
                            // empty response leaves cur_vip_id and curVipbean unchanged.
                            if(keyValue_adapter.size()>0){
                                keyValue_adapter.get(0).setIs_selected(true);
                                cur_vip_id=keyValue_adapter.get(0).getId()+"";
                                curVipbean=keyValue_adapter.get(0);
                            }
                            // The adapter is given the same list instance and then told that the
                            // whole data set changed.
                            adapter.setDataList(keyValue_adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            ViewTool.showToastShort(expertRes.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse failure is logged and a generic toast is shown; the
                        // plan list keeps whatever it held before.
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("出小差了！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    //获取评论
    public void getCommentList(){
        // Comments use only the base token parameters; the response nests the list one level
        // deeper, at getData().getData().
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiPlayService()
                .getCommentList(UserPreferences.getInstance().getApitoken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CommentRes expertRes = (CommentRes) o;
                        if (expertRes.getCode() == 1) {
                            keyValue_list.clear();
                            keyValue_list.addAll(expertRes.getData().getData());

                            hRvAdapter.setDataList(keyValue_list);
                            hRvAdapter.notifyDataSetChanged();
                        } else {
                            ViewTool.showToastShort(expertRes.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures here are only logged, so no toast appears when the comment
                        // carousel cannot load.
                        LoggerEx.eLogText(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    //提交订单
    public void postPlayOrder(){
        // A progress dialog opens before the order call, which uses cur_vip_id (possibly still
        // empty if no plan has loaded).
        ViewTool.showProgressDialog(mActivity,"");
        // HttpManagerFun is bound to this activity's lifecycle before the order call, and the
        // outcome comes back through the DataBackCall success or fail callbacks.
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiGoodsOrder(cur_vip_id, new HttpManagerFun.DataBackCall() {
            @Override
            public void success(Object value) {
                PlayOrderRes data= (PlayOrderRes) value;
                if(data.getCode()==1){
                    // On success the core id from the order response is stored for postPlay; other
                    // codes show the server message.
                    code_id=data.getData().getCore_id();
                }else {
                    ViewTool.showToastShort(data.getMsg());
                }
            }
            @Override
            public void fail() {
                // The fail callback closes the progress dialog opened above.
                ViewTool.dismissProgressDialog();
            }
        });
    }
    public void postPlay(){
        // The payment request builds a fresh map instead of ParamBase parameters and carries only
        // the order id and the payment type.
        Map<String, Object> map=new HashMap<>();
        map.put("id",code_id);
        // The payment type is fixed to "wxpay".
        map.put("pay_type","wxpay");
        RetrofitHelper.appApiPlayService()
                .play(UserPreferences.getInstance().getApitoken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo expertRes = (BaseInfo) o;
                        // A code of 1 needs no further action here; any other code shows the
                        // server message, and errors are only logged.
                        if (expertRes.getCode() == 1) {

                        } else {
                            ViewTool.showToastShort(expertRes.getMsg());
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

    //    initAgreement协议初始化
    public void  initAgreement(){
        // Two colour spans split the 13-character text: indices 0..7 cover the lead-in and 7..13
        // cover the bracketed agreement title, matching index_one_end and index_two_end.
        value = "我已阅读并同意《会员协议》";
        SpannableString spanValue = new SpannableString(value);
        //ForegroundColorSpan：可以设置字体显示指定的颜色。
        ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#C0C3CA"));
        ForegroundColorSpan foreColor2 = new ForegroundColorSpan(Color.parseColor("#111111"));
        spanValue.setSpan(foreColor, 0, index_one_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanValue.setSpan(foreColor2, index_one_end, index_two_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement agreement = new ClickableSpanAgreement();
        agreement.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "会员协议", UserPreferences.getInstance().agreeMemberGet());
            }
        });

        // The clickable span covers the same 7..13 range as the darker colour, so only the
        // agreement title opens the member agreement.
        spanValue.setSpan(agreement,
                index_one_end, index_two_end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //SpannableString对象设置给TextView
        binding.versionAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod is set on the TextView before the text so that taps reach the
        // clickable span.
        binding.versionAgreement.setText(spanValue);
    }

    //需代入参数
    public  void toAgreeDetail(String fragmentFlag, String title, String agreeStr) {
        // Opens the agreement screen with the fragment flag, title and agreement value as extras.
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityAgreement.class);
        intent.putExtra("final_fragment_flag", fragmentFlag);
        intent.putExtra("final_title", title);
        intent.putExtra("final_agreement", agreeStr);
        mActivity.startActivity(intent);
    }
}
