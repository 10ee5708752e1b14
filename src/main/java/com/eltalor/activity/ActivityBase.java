package com.eltalor.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galrovex.loverkeyboard.App;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * On creation, each instance applies the status_show_normal window style and is registered with
 * App.
 */
public class ActivityBase extends AppCompatActivity {
    public Activity mActivity;
    public List<Activity> loginViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        WindowSystem.setWindow(this,"status_show_normal");
        App.getInstance().addActivity(this);//管理窗口

    }

    /** Hooks the subclasses fill: inflate the binding, then set up the views. */
    public void initBinding() {
    }

    public void initView() {
    }

    public void addLoginActivity(Activity views){
        LoggerEx.eLogText("加入登录前Activity");
    }

    /**
     * Every activity in loginViews is finished, but the list is not emptied, so a second call
     * finishes them again.
     */
    public void removeLoginActivity(){
        LoggerEx.eLogText("移除所有登录前Activity");
        for (Activity loginView : loginViews) {
            loginView.finish();
            LoggerEx.eLogText("移除登录前Activity单个");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A progress dialog shown through ViewTool is closed whenever this activity pauses.
        ViewTool.dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     show_edit_word 系列 泛指所有涉及编辑框键盘问题
     */

    public void closeKeyWord() {
        // peekDecorView is null before the window has content; in that case nothing is hidden.
        View v = mActivity.getWindow().peekDecorView();
        if (v != null) {
            v.onWindowFocusChanged(false);
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    public void showKeyWord() {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Shows the keyboard for the focused view; toggles only when no view has focus.
            // SHOW_FORCED keeps it up until it is hidden explicitly.
            View focus = mActivity.getCurrentFocus();
            if (focus != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
            } else {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  复制到剪切板
     * @param text
     */
    public static void copy(String text, Context context) {
        // Replaces the current primary clip. "Label" is only the clip description.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
    }
}
