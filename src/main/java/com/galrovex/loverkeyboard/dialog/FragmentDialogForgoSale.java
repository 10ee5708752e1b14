/*
 * Bottom panel offering a discounted VIP plan before the user leaves the current screen. The
 * VipBean comes from the fragment arguments under "final_value" and is read in onCreate;
 * onCreateView then inflates the binding and initView fills the plan name and saving. The confirm
 * button closes the dialog and passes the plan id to the VipPay callback, while the close button
 * ends the whole host activity. A blurred background image is loaded with Glide.
 */
package com.galrovex.loverkeyboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.galrovex.loverkeyboard.databinding.DialogForgoSaleBinding;
import com.eltalor.http.module.bean.VipBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.os.R;
import com.eltalor.tools.LoggerEx;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FragmentDialogForgoSale extends DialogFragment {

    public Context mActivity;


    public FragmentDialogForgoSale(Context mActivity) {
        LoggerEx.eLogText("11");
        this.mActivity = mActivity;
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogForgoSale() {
        this(null);
    }

    public Dialog dialog;


    /**
     * Read from the arguments in onCreate and show; initView depends on it, so the arguments must
     * be set before the dialog is shown.
     */
    VipBean bean;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        LoggerEx.eLogText("22:show");
        // Reads the argument again after the show call; the arguments must already be set at this
        // point.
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
        dialog = new Dialog(mActivity, getTheme());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    DialogForgoSaleBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        binding = DialogForgoSaleBinding.inflate(inflater);
        // initView runs right after the binding is created, because it writes straight into the
        // binding's views.
        initView();
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        Window window = this.dialog.getWindow();

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        // With dimAmount 0 the screen behind is not darkened; full width with BOTTOM gravity pins
        // the panel to the bottom edge.
        lp.dimAmount = 0.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);


        super.onStart();
    }

    @Override
    public int getTheme() {
        // R in this file is com.eltalor.os.R, so the app's own resources are named in full below.
        return R.style.Dialog_Fragment_Window_Alpha;
    }


    public interface VipPay {
        void vipPay(String id);
    }

    public VipPay vipPay;


    public void initView() {
        binding.vipTypeTitle.setText(bean.getName());
        // Cuts the saving string at its last dot, dropping the fractional part: "12.50" shows as
        // "12".
        binding.vipSaleMoney.setText(bean.getSave().substring(0,bean.getSave().lastIndexOf(".")));


        binding.subOk.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // The dialog closes before the callback runs; the plan id is turned into a String
                // by concatenation.
                dismiss();
                if (vipPay != null) {
                    vipPay.vipPay(bean.getId() + "");
                }

            }
        });
        binding.personaClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Ends the host activity rather than only this dialog.
                getActivity().finish();

            }
        });
        // The app's own mipmap is named in full because R here is another package's; the image is
        // blurred with radius 5 and the load follows this fragment's lifecycle.
        Glide.with(this).load(com.galrovex.loverkeyboard.R.mipmap.vip_sale_img_bg).transform(new BlurTransformation(5)).into(binding.vipBotBgImg);


    }


    /**
     * Sets the VipPay callback despite the method's name; without it the confirm tap only closes
     * the dialog.
     */
    public void setCallCurValue(VipPay vipPay) {
        this.vipPay = vipPay;

    }
}
