/*
 * Shows the membership purchase screen: a list of plans loaded from the server, a
 * sideways-scrolling strip of user comments that snaps to an item, a toggle between two payment
 * methods, and an agreement checkbox that gates buying. Picking a plan sets curVipbean and
 * cur_vip_id. postPlayOrder sends cur_vip_id to create an order, and the returned core id then
 * goes with play_state to postPlay. postPlay hands the payment data to the WeChat helper, or to
 * the Alipay SDK on a worker thread. Alipay results return through mHandler on the main thread,
 * and an Alipay success or a "pay_success" EventBus event calls getUserInfo to store the refreshed
 * user.
 */
package com.galrovex.loverkeyboard.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivityVipSaleBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogConfirm;
import com.galrovex.loverkeyboard.wxapi.WeChatPayHelper;
import com.eltalor.activity.BaseActivity;
import com.eltalor.animation.AnimationTools;
import com.eltalor.db.UserPreferences;
import com.eltalor.dialog.util.DialogFragmentCallReq;
import com.eltalor.evenbus.KeyWordEvent;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.app.CommentRes;
import com.eltalor.http.module.app.PayRes;
import com.eltalor.http.module.app.PlayOrderRes;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.app.VipRes;
import com.eltalor.http.module.bean.CommentBean;
import com.eltalor.http.module.bean.UserBean;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityVipSale  extends BaseActivity {
    /**
     * Set in initBinding and read by every click handler and init step, so initBinding must run
     * before setOnClickView and initView.
     */
    ActivityVipSaleBinding binding;
    AdapterVipV adapter;
    public RecyclerView mRecyclerView;

    /**
     * Attached to rv_audio_list in initRecyclerViewH so the comment strip settles on one item
     * after scrolling.
     */
    private GallerySnapHelper pagerSnapHelper;

    public BaseRecyclerView rv_audio_list;
    public HRvAdapter hRvAdapter;

    /**
     * The plan a purchase will use; null until getVipList picks a default or a plan is tapped, and
     * still null if vipId matches no plan in the list.
     */
    public  VipBean curVipbean;

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity,"status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity,true);
    }

    @Override
    public View initBinding(LayoutInflater layoutInflater) {
        binding = ActivityVipSaleBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.vipSaleClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                finish();
            }
        });
        // Flips play_state between the two values that refreshPlayType and postPlay check; both
        // treat anything other than "wxpay" as Alipay.
        binding.vipChoicePlayType.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if(play_state.equals("wxpay")){
                    play_state = "alipay";
                }else {
                    play_state = "wxpay";
                }
                refreshPlayType();
            }
        });
        binding.vipEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Payment starts only with the agreement box ticked; otherwise the confirm
                // dialog's callback ticks the box and then starts the same order flow, so
                // accepting the dialog counts as agreeing.
                if(binding.radioBtProtocolLoginMain.isChecked()){
                    postPlayOrder();
                }else {
                    FragmentDialogConfirm fragmentDialog = new FragmentDialogConfirm(mActivity);
                    fragmentDialog.setValue("请阅读并同意《会员协议》");
                    fragmentDialog.setCallCurValue(new DialogFragmentCallReq(){
                        @Override
                        public void curSValue(String value) {
                            super.curSValue(value);
                            binding.radioBtProtocolLoginMain.setChecked(true);
                            postPlayOrder();
                        }
                    });
                    fragmentDialog.show(getSupportFragmentManager(),"comment");
                }
            }
        });
        // The three agreement links open the same agreement screen, each with its own title and
        // the matching text stored in UserPreferences; see toAgreeDetail.
        binding.vipAgreeOne.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                toAgreeDetail("FragmentAgreement","使用条款", UserPreferences.getInstance().agreeUseTermGet());
            }
        });
        binding.vipAgreeThree.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                toAgreeDetail("FragmentAgreement","隐私政策", UserPreferences.getInstance().agreePolicyGet());
            }
        });
        binding.vipAgreeFive.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                toAgreeDetail("FragmentAgreement","恢复购买",UserPreferences.getInstance().agreeUserGet());
            }
        });
    }

    @Override
    public void initView() {
        // Plan id to preselect, passed by the caller; null becomes an empty string so getVipList
        // can call isEmpty on it and fall back to the first plan.
        vipId = getIntent().getStringExtra("final_id");
        if(vipId==null){
            vipId = "";
        }
        //优惠文案抖动动画
        AnimationTools.animMaxMin(binding.vipEnter);
        refreshPlayType();
        initRecycler();
        initRecyclerViewH();
        initAgreement();
    }
    /**
     * Sets up the plan list as a one-column grid and registers the callback through which the
     * adapter reports a tapped plan.
     */
    public void initRecycler(){
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager($.sAppContext, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterVipV(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setIntentStart(new StartIntentInterface(){
            @Override
            public void startIntentActivity(Intent intent, String key_value) {
                super.startIntentActivity(intent, key_value);
                // The adapter puts the tapped VipBean under "final_value" and its id in key_value,
                // so the purchase fields here change together on each tap.
                curVipbean = intent.getParcelableExtra("final_value");
                cur_vip_id = key_value;
                cur_vip_money = curVipbean.getMoney();
                LoggerEx.eLogText("cur_vip_id:"+cur_vip_id);
            }
        });
    }

    /**
     * HRvAdapter reports a huge item count and wraps positions, so with the snap helper this
     * horizontal list scrolls as an endless carousel.
     */
    public void initRecyclerViewH() {
        rv_audio_list = binding.recyclerViewH;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_audio_list.setLayoutManager(linearLayoutManager);
        pagerSnapHelper = new GallerySnapHelper();
        pagerSnapHelper.attachToRecyclerView(rv_audio_list);
        hRvAdapter = new HRvAdapter(rv_audio_list.getContext());
        rv_audio_list.setAdapter(hRvAdapter);
    }

    /**
     * Keeps the label and icon in step with play_state; called at start and after each toggle.
     */
    public void refreshPlayType(){
        if(play_state.equals("wxpay")){
            binding.vipChoicePlayName.setText("微信支付");
            binding.vipPlayIcon.setImageResource(R.mipmap.wxpay);
        }else {
            binding.vipChoicePlayName.setText("支付宝");
            binding.vipPlayIcon.setImageResource(R.mipmap.alipay);
        }
    }

    /**
     * Loads plans and comments once the view is built, then registers with EventBus; onDestroy
     * unregisters, and the two must stay paired or the bus keeps a reference to the destroyed
     * activity.
     */
    @Override
    public void finishCreateView() {
        super.finishCreateView();
        getVipList();
        getCommentList();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销订阅者
        EventBus.getDefault().unregister(this);
    }
    /**
     * Plan id from the launching intent, set in initView; an empty value means no preselection.
     */
    public String vipId = "";
    //会员界面
    public void getVipList(){
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map.put("pop", 1);
        // The request runs on the io scheduler and results arrive on the main thread; AutoDispose
        // disposes the subscription with the lifecycle so these callbacks do not run on a
        // destroyed activity.
        RetrofitHelper.appApiPlayService().getVipList(UserPreferences.getInstance().getApitoken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object tranModelRes) throws Exception {
                                   VipRes materialResponse = (VipRes) tranModelRes;
                                   // A code of 1 means success; any other code shows the server
                                   // message as a toast and leaves the shown list unchanged.
                                   if (materialResponse.getCode()==1) {
                                       keyValue_adapter .clear();
                                       keyValue_adapter .addAll(materialResponse.getData());
                                       if(keyValue_adapter.size()>0){
                                           // With no vipId the first plan is selected; otherwise
                                           // every plan whose id string equals vipId is marked and
                                           // the last match becomes curVipbean. For example vipId
                                           // "12" selects the plan with id 12; if no id matches,
                                           // nothing is marked and cur_vip_id keeps its earlier
                                           // value.
                                           if(vipId.isEmpty()){
                                              keyValue_adapter.get(0).setIs_selected(true);
                                               curVipbean = keyValue_adapter.get(0);
                                           }else {
                                               for (VipBean pbean: keyValue_adapter) {
                                                   if(vipId.equals(String.valueOf(pbean.getId()))){
                                                       pbean.setIs_selected(true);
                                                       curVipbean = pbean;
                                                   }
                                               }
                                           }
                                           if(curVipbean!=null){
                                               cur_vip_id =String.valueOf(curVipbean.getId());
                                           }
                                       }
                                       // The adapter receives this same list object, so selection
                                       // flags it changes on tap are seen here too.
                                       adapter.setDataList(keyValue_adapter);
                                       adapter.notifyDataSetChanged();
                                   } else {
                                       ViewTool.showToastShort(materialResponse.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Failures are only logged; the plan list keeps whatever it
                                   // held and the user sees no message.
                                   LoggerEx.eLogText(throwable.getMessage());
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                               }
                           }

                );
    }
    //评论 界面
    public void getCommentList(){
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiPlayService().getCommentList(UserPreferences.getInstance().getApitoken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object tranModelRes) throws Exception {
                                   CommentRes materialResponse = (CommentRes) tranModelRes;
                                   if (materialResponse.getCode()==1) {
                                       keyValue_list .clear();
                                       // The comment payload is nested one level deeper than the
                                       // plan payload; the list is refilled in place and handed to
                                       // HRvAdapter.
                                       keyValue_list .addAll(materialResponse.getData().getData());
                                       hRvAdapter.setDataList(keyValue_list);
                                       hRvAdapter.notifyDataSetChanged();
                                   } else {
                                       ViewTool.showToastShort(materialResponse.getMsg());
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
                           }

                );
    }
    //支付
    public void postPlayOrder(){
        // First of two payment requests; the progress dialog shown here is dismissed in the fail
        // callbacks of this request, postPlay and getUserInfo.
        ViewTool.showProgressDialog(mActivity,"");
        // Creates a server order for cur_vip_id; on code 1 the returned core id is stored in
        // code_id and passed to postPlay, so creating an order always comes before requesting
        // payment.
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiGoodsOrder(cur_vip_id,new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                ViewTool.dismissProgressDialog();
            }
            @Override
            public void success(Object data) {
                PlayOrderRes playRes = (PlayOrderRes ) data;
                if (playRes.getCode() == 1) {
                    code_id = playRes.getData().getCore_id();
                    postPlay(code_id);
                } else {
                    ViewTool.showToastShort(playRes.getMsg());
                }
            }
        });
    }
    public void postPlay(String core_id){
        // Requests payment data for the order and sends play_state, so the server replies with
        // data for the chosen method.
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiPlay(core_id,play_state,new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                ViewTool.dismissProgressDialog();
            }
            @Override
            public void success(Object data) {
                PayRes playRes = (PayRes ) data;
                if (playRes.getCode() == 1) {
                    if(play_state.equals("wxpay")){
                       // For WeChat, the seven response fields go unchanged to WeChatPayHelper.
                       WeChatPayHelper.pay(mActivity,playRes.getData().appid,playRes.getData().getPartnerid(),playRes.getData().getPrepayid(),playRes.getData().getNoncestr(),playRes.getData().getTimestamp(),playRes.getData().getPkg(),playRes.getData().getSign());
                    }else {
                        // For Alipay, the order string the SDK expects arrives in the response's
                        // appid field and is passed on as is.
                        String orderInfo = playRes.getData().getAppid();
                        invokeAlipay(orderInfo);
                        LoggerEx.eLogText("value:"+orderInfo);
                    }
                } else {
                    ViewTool.showToastShort(playRes.getMsg());
                }

            }
        });
    }
    /**
     * Message tag that marks Alipay results for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    String value;
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * map is posted to mHandler for handling on the main thread.
     */
    private void invokeAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ActivityVipSale.this);
                Map<String, String> result = alipay.payV2(orderInfo,true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    public void playWx(){
    }

    /**
     * Bound to the main looper, so toasts and getUserInfo run on the UI thread whichever thread
     * sent the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the raw map from payV2; only its resultStatus picks the
                    // toast, and only the success status refreshes the user.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ViewTool.showToastShort("支付成功");
                        getUserInfo();
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ViewTool.showToastShort("支付结果确认中");
                    } else if (TextUtils.equals(resultInfo, "6001")) {// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ViewTool.showToastShort("支付已取消");
                    } else if (TextUtils.equals(resultInfo, "6002")) {// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ViewTool.showToastShort("网络连接出错");
                    } else {
                         ViewTool.showToastShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
    /**
     * Span end indexes for initAgreement: in "我已阅读并同意《会员协议》" the first 7 characters are the prefix
     * and characters 7 to 13 are the agreement title, so changing the text means changing these.
     */
    public int index_one_end = 7;
    public int index_two_end = 13;
    public void initAgreement(){
        value = "我已阅读并同意《会员协议》";
        SpannableString spannableString = new SpannableString(value);
        ForegroundColorSpan one_span = new ForegroundColorSpan(Color.parseColor("#C0C3CA"));
        ForegroundColorSpan two_span = new ForegroundColorSpan(Color.parseColor("#111111"));
        // The ranges are half-open, [0,7) grey and [7,13) dark, and the clickable span below
        // covers the same [7,13), so only the title opens the agreement.
        spannableString.setSpan(one_span,0, index_one_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(two_span,index_one_end, index_two_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置超链接
        //实例化对象
        ClickableSpanAgreement clickableSpan = new ClickableSpanAgreement();
        clickableSpan.setAgreementOnclick(new AgreementOnclick(){
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement","会员协议",UserPreferences.getInstance().agreeMemberGet());
            }
        });
        spannableString.setSpan(clickableSpan, index_one_end,  index_two_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.versionAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.versionAgreement.setText(spannableString);
    }
    /**
     * Opens ActivityAgreement with the fragment flag, title and agreement text as extras; every
     * agreement link on this screen goes through here.
     */
    public void toAgreeDetail(String fragmentFlag,String title,String agreement){
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityAgreement.class);
        intent.putExtra("final_fragment_flag",fragmentFlag);
        intent.putExtra("final_title",title);
        intent.putExtra("final_agreement",agreement);
        mActivity.startActivity(intent);
    }

    //广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKeywordEvent(KeyWordEvent searchKeywordEvent) {
        LoggerEx.eLogText(searchKeywordEvent.getValue());
        // Only the "pay_success" value refreshes the user; other keyword events are just logged.
        if(searchKeywordEvent.getValue().equals("pay_success")){//支付成功的消息
            getUserInfo();
        }
    }

    /**
     * Fetches the current user after a payment and saves it, so later reads of UserPreferences see
     * the updated account.
     */
    public void getUserInfo() {
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiGetUserInfo(map,new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                ViewTool.dismissProgressDialog();
            }
            @Override
            public void success(Object data) {
                UserRes userRes = (UserRes ) data;
                if (userRes.getCode() == 1) {
                    saveUser(userRes.getData());
                } else {
                    ViewTool.showToastShort(userRes.getMsg());
                }
            }
        });
    }
    /**
     * Saving the token along with the user replaces the stored API token that every request in
     * this screen sends.
     */
    public void saveUser(UserBean userBean){
        UserPreferences.getInstance().saveApiToken(userBean.getToken());
        UserPreferences.getInstance().saveUserInfo(userBean);
    }
    /**
     * Payment method, either "wxpay" or "alipay"; WeChat is the default.
     */
    public String play_state = "wxpay";
    /**
     * Id of the plan to buy, as a string; empty until a plan is chosen.
     */
    public String cur_vip_id = "";
    public String cur_vip_money = "";
    /**
     * Plan list shared with AdapterVipV; cleared and refilled by getVipList.
     */
    public List<VipBean> keyValue_adapter = new ArrayList<>();
    /**
     * Comment list shared with HRvAdapter; cleared and refilled by getCommentList.
     */
    public List<CommentBean> keyValue_list = new ArrayList<>();
    /**
     * Core id of the last created order, set in postPlayOrder.
     */
    private String code_id = "";
}
