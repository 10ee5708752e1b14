/*
 * Shows a persona card at the bottom of the screen and lets the user add that persona through a
 * request to the server. The PersonFlagBean comes from the fragment arguments under "final_value"
 * and is read in onCreate, before onCreateView calls initView to fill the views. The add button
 * calls postPersonOperate; on a success code the stored persona data is updated, the RefreshList
 * callback is told, and the dialog closes, while any other code shows the server message as a
 * toast. The callback has to be set with setRefreshList before the request completes to be called.
 */
package com.galrovex.loverkeyboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galrovex.loverkeyboard.R;
import com.eltalor.db.UserPreferences;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.view.img.round.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FragmentDialogAddType extends DialogFragment {

    public Context mActivity;


    /**
     * Keeps the given context; a null context is replaced by the host activity in onCreate.
     */
    public FragmentDialogAddType(Context mActivity) {
        LoggerEx.eLogText("11");
        this.mActivity = mActivity;
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogAddType() {
        this(null);
    }

    /**
     * Assigned in onCreateDialog and read in onStart to reach the window.
     */
    public Dialog dialog;

    ImageView close;
    RoundedImageView head;
    TextView title, content, sub;


    /**
     * Filled from the arguments in onCreate and show; initView reads it, so the arguments must
     * carry "final_value" before the dialog is shown.
     */
    PersonFlagBean bean;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        LoggerEx.eLogText("22:show");

        // Reads the same argument again after the show call; callers must set the arguments before
        // calling show.
        bean = getArguments().getParcelable("final_value");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("33:onCreate");
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the constructor without arguments: the host
        // activity stands in for the context the caller passed.
        if (mActivity == null) {
            mActivity = requireActivity();
        }
        bean = getArguments().getParcelable("final_value");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("44:onCreateDialog");
        // The style comes from this class's getTheme override.
        dialog = new Dialog(mActivity, getTheme());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        View view = inflater.inflate(R.layout.dialog_add_persona_type, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        Window window = this.dialog.getWindow();

        // Lets the dialog content lay out as if the status bar were not there.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        // With dimAmount 0 the screen behind the dialog is not darkened.
        lp.dimAmount = 0.0f;
        // Together with BOTTOM gravity this pins a full-width panel to the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);


        super.onStart();
    }

    @Override
    public int getTheme() {
        return com.eltalor.os.R.style.Dialog_Fragment_Window_Alpha;
    }


    public interface RefreshList {
        void refreshData();
    }

    /**
     * Optional; postPersonOperate checks it for null before calling it.
     */
    public RefreshList refreshList;

    public void initView(View view) {
        close = view.findViewById(R.id.persona_close);
        head = view.findViewById(R.id.persona_head);
        title = view.findViewById(R.id.persona_title);
        content = view.findViewById(R.id.persona_content);
        sub = view.findViewById(R.id.persona_add_sub);
        // The image is loaded from the bean's full image address, with R.mipmap.default_logo as
        // the fallback image.
        LibGlideTool.loadImage(mActivity, bean.getFull_image(), head, R.mipmap.default_logo);
        title.setText(bean.getName());

        content.setText(bean.getIntro());

        close.setOnClickListener(new NoFastClickListener() {


            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                FragmentDialogAddType.this.dismiss();

            }
        });
        sub.setOnClickListener(new NoFastClickListener() {


            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // The id is turned into a String by concatenation, as postPersonOperate expects.
                postPersonOperate("" + bean.getId());

            }
        });
        // An add status of 0 means not yet added: the button is enabled; any other value shows the
        // done text and disables it.
        if (bean.getAdd_status() == 0) {
            sub.setBackgroundResource(R.drawable.gradient_h_bg_btn);
            sub.setTextColor(Color.parseColor("#ffffff"));
            sub.setText("添加");
            // setClickable comes after setOnClickListener on purpose, since setting a listener
            // makes a view clickable again; the reverse order would leave the disabled button
            // clickable.
            sub.setClickable(true);
        } else {
            sub.setBackgroundResource(R.drawable.btn27_bg);
            sub.setTextColor(Color.parseColor("#999999"));
            sub.setText("已添加完成");
            sub.setClickable(false);
        }


    }

    public void postPersonOperate(String id) {
        // The base parameters are built from the API token, which is also passed separately to the
        // request.
        Map<String, Object> map = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        map.put("id", id);
        // The request is sent with type "0".
        map.put("type", "0");


        RetrofitHelper
                .appApiService()
                .postPersonOperate(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // The response is cast to BaseInfo; only code 1 counts as
                                   // success.
                                   BaseInfo baseInfo = (BaseInfo) o;
                                   if (baseInfo.getCode() == 1) {
                                       // Persona data is updated before the list is refreshed, so
                                       // the refresh sees the new state.
                                       UserPreferences.getInstance().updatePersona();
                                       if (FragmentDialogAddType.this.refreshList != null) {
                                           refreshList.refreshData();
                                       }

                                       FragmentDialogAddType.this.dismiss();

                                   } else {
                                       ViewTool.showToastShort(baseInfo.getMsg());
                                   }


                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Failures are only logged: the dialog stays open and the user
                                   // sees no message.
                                   LoggerEx.eLogText(throwable.getMessage());
                               }
                           }
                        , new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
    }


    public void setRefreshList(RefreshList refreshList) {
        this.refreshList = refreshList;

    }
}
