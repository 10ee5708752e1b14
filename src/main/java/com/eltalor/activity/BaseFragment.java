package com.eltalor.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/*
 *  1、封装了一些通用方法、属性
 * */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onViewCreated, so it is still null inside initBinding.
     */
    public FragmentActivity mActivity;
    // 初始化布局
    public abstract View initBinding(LayoutInflater inflater, @Nullable ViewGroup container);
    public abstract void setOnClickView(); //点击事件
    public  abstract void initView(); //初始化视图
    public void initLaunch(){}
    public void initRecyclerView(){}
    public void finishCreateView(){} //完成页面构建指令
    public void showLoadProgress() {}
    public void hideLoadProgress() {}


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Whatever initBinding returns becomes the fragment's root view.
        return initBinding(inflater,container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is assigned first so the hooks can use it. Then come setOnClickView, initView,
        // initLaunch, initRecyclerView and finishCreateView.
        mActivity = getSupportActivity();
        setOnClickView();
        initView();
        initLaunch();
        initRecyclerView();
        finishCreateView();
    }

    public FragmentActivity getSupportActivity(){
        // null while the fragment is not attached to an activity.
        FragmentActivity activity = super.getActivity();
        return activity;
    }

    /**
     * 以下打开关闭 键盘 均可以直接使用
     * 如 closeKeyWord
     * 清除系列 原则由 键盘api 提供
     */

    //关闭键盘
    public void closeKeyWord() {
        // Uses mActivity, so it is only valid from onViewCreated onward.
        View v = mActivity.getWindow().peekDecorView();
        if (v != null) {
            v.onWindowFocusChanged(false);
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }
    /*
     * 剪切板
     * */
    public static void copy(String text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
    }
}
