/*
 * A themed dialog whose layout the caller chooses. On first creation it binds a title, a message
 * and two button views, and it routes taps on those buttons to an OnOkCancelListener. The setters
 * write straight into the bound views, so they only work after show() has triggered onCreate.
 */
package com.eltalor.upapk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltalor.os.R;

public class SmartAlertDialog extends Dialog implements View.OnClickListener
{
    public TextView title ;
    public TextView message;
    public TextView ok;
    public TextView cacel;
    public OnOkCancelListener onCallBackListener ;
    public int layoutId;

    /**
     * The layout id is only stored here. It is inflated in onCreate, so the layout must contain
     * views with the ids looked up there.
     */
    public SmartAlertDialog(Context context, int layoutId, OnOkCancelListener onCallBackListener) {
        super(context, com.eltalor.os.R.style.dialog);
        this.layoutId = layoutId;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ok and cancel lookups are used at once to attach click listeners, so a layout
        // without dialog_ok or dialog_cancel fails here.
        setContentView(layoutId);
        this.title = ((TextView)findViewById(R.id.dialog_alert));
        this.message = ((TextView)findViewById(R.id.dialog_messge));
        this.ok=((TextView)findViewById(R.id.dialog_ok));
        this.ok.setOnClickListener(this);
        this.cacel=((TextView)findViewById(R.id.dialog_cancel));
        this.cacel.setOnClickListener(this);
    }
    public void setMessage(String string){
        message.setText(string);
    }
    public void setMessage(int stringId){
        message.setText(stringId);
    }

    public void setTitle(String string){
        title.setText(string);
    }

    public void setTitle(int stringId){
        title.setText(stringId);
    }
    public void setOKText(String string){
        ok.setText(string);
    }
    public void setCancelText(String string){
        cacel.setText(string);
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.dialog_ok){
            onCallBackListener.onOk();
        }
        // Ok is matched by its resource id and cancel by the bound view's id. Both checks run
        // independently on every click.
        if(v.getId()==cacel.getId()){
            onCallBackListener.onCancel();
        }
    }
}
