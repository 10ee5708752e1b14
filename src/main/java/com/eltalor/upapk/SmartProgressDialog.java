/*
 * A non-cancelable download progress dialog inflated through view binding. The caller sets the
 * total byte count with setMaxSize, which also starts the download icon flashing. It then feeds
 * the bytes received to setProgress, which updates a megabyte label and a percentage bar. On
 * reaching 100, setProgress retitles the dialog and stops the icon's animation. Only the cancel
 * view gets a click listener, so taps reach the listener's onCancel.
 */
package com.eltalor.upapk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltalor.animation.AnimHelper;
import com.eltalor.os.R;
import com.eltalor.os.databinding.DialogUpApkProgressBinding;
import com.eltalor.view.progress.NumberProgressBar;

public class SmartProgressDialog extends Dialog implements View.OnClickListener{
    private TextView title ;
    private TextView size;
    private TextView cacel;
    private ImageView dialog_download;
    private NumberProgressBar mProgressBar;
    public OnOkCancelListener onCallBackListener ;
    private long  mMaxSize=0;
    public String mNumberFormat;

    DialogUpApkProgressBinding binding;
    public SmartProgressDialog(Context context, OnOkCancelListener onCallBackListener) {
        super(context, com.eltalor.os.R.style.dialog);
        this.onCallBackListener = onCallBackListener;
        // Shows megabytes downloaded, then the total, each to two decimals, as in 3.50M/12.00M.
        mNumberFormat = "%1.2fM/%2.2fM";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpApkProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.title = (binding.dialogAlert);
        this.size=(binding.size);
        this.cacel=(binding.dialogCancel);
        this.cacel.setOnClickListener(this);
        this.dialog_download=(binding.dialogDownload);
        this.mProgressBar=(binding.numberbar);
        SmartProgressDialog.this.setCancelable(false);
    }
    public void setTitle(String string){
        title.setText(string);
    }

    public void setTitle(int stringId){
        title.setText(stringId);
    }

    public void setMaxSize(long imaxSize){
        mMaxSize=imaxSize;//the size returned by the server is the size of apk totally
        AnimHelper.startFlashing(dialog_download,true,0);
    }

    public void setProgress(long downloadSize) {
        // Sizes are divided by 1024*1024, and the percentage is truncated toward zero. For
        // example, 5242880 of 10485760 bytes shows 5.00M/10.00M and sets the bar to 50. setMaxSize
        // must be called first so the percentage has a nonzero divisor.
        size.setText(String.format(mNumberFormat,downloadSize/ (1024 * 1024d),mMaxSize/(1024 * 1024d)));
        int downloadProgress = (int)((downloadSize / (float) mMaxSize) * 100);
        if(mProgressBar != null) {
            mProgressBar.setProgress(downloadProgress);
        }
        // This is an exact match, so only a call whose downloadSize reaches mMaxSize switches the
        // dialog to its finished state.
        if(downloadProgress == 100){
            setTitle("下载完成");
            dialog_download.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.dialog_ok){
            onCallBackListener.onOk();
        }
        if(v.getId()==cacel.getId()){
            onCallBackListener.onCancel();
        }
    }
}
