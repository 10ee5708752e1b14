package com.eltalor.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galrovex.loverkeyboard.App;

/*
 *  1、封装了一些通用方法、属性
 * */
public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fixed order: initWindow runs before setContentView, since window features must be
        // requested before content is set. After that come setOnClickView, initView, initLaunch,
        // initRecyclerView and finishCreateView, all inside onCreate.
        super.onCreate(savedInstanceState);

        mActivity = this;
        // Registered with App before any subclass hook runs.
        App.getInstance().addActivity(this);//管理生命周期

        //初始化窗口状态
        initWindow();

        //加载视图
        setContentView(initBinding(getLayoutInflater()));
        //点击事件
        setOnClickView();
        //视图数据
        initView();
        initLaunch();
        initRecyclerView();
        //构建完成
        finishCreateView();
    }

    public abstract void initWindow(); // 初始化窗口状态
    public abstract View initBinding(LayoutInflater inflater);   //初始化布局

    public void initRecyclerView(){}
    public void initLaunch(){}
    public void finishCreateView(){}  //完成页面构建指令
    /**
     * Not called from onCreate. Subclasses call it themselves.
     */
    public void finishLoadData(){}
    public void finishLoadMoreData(){}

    public abstract void initView(); //初始化视图
    public abstract void setOnClickView(); //点击事件
    public void showLoadProgress() {}
    public void hideLoadProgress() {}
    public void loadMoreView(){}

    /**
     * 以下打开关闭 键盘 均可以直接使用
     * 如 closeKeyWord
     * 清除系列 原则由 键盘api 提供
     */

    //关闭键盘
    public void closeKeyWord() {
        // Nothing is hidden while the window has no decor view yet.
        View v = getWindow().peekDecorView();
        if (v != null) {
            v.onWindowFocusChanged(false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    //打开键盘
    public void showKeyWord() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Shows the keyboard for the focused view; toggles only when no view has focus.
            View focus = getCurrentFocus();
            if (focus != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
            } else {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 剪切板
     */
    public static void copy(String text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
    }
}
