/*
 * Shows a full-screen page with a title bar and HTML content in a WebView, using the title and
 * HTML passed to the constructor. The DialogFragmentBase hooks split the work: initLayoutId
 * inflates the binding, initWindow gives the window white bars and full size, initView makes the
 * back button dismiss the page, and finishInit sets the title and loads the HTML.
 */
package com.galrovex.loverkeyboard.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.galrovex.loverkeyboard.databinding.DialogFragmentMatchAgreeBinding;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;
import com.eltalor.web.HtmlUtil;

public class FragmentDialogMatchAgree extends DialogFragmentBase{

    /**
     * Both default to empty, so the no-argument constructor gives an untitled, empty page.
     */
    public String title ="",wapValue="";

    DialogFragmentMatchAgreeBinding binding;

    public FragmentDialogMatchAgree(Activity activity ,String valueTitle,String wapContent){
        super(activity);
        LoggerEx.eLogText("11:FragmentDialogSetApi");
        mActivity = activity;
        title = valueTitle;
        wapValue = wapContent;
        initDialogTheme(ThemeType.FULL_NO_BAR);
        initAnim(AnimType.BOTTOM);
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogMatchAgree() {
        this(null, "", "");
    }

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = DialogFragmentMatchAgreeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initWindow(Window window) {
        setBar(window,true);
        setBarBg(window,Color.WHITE);
        setBarHint(window);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.alpha = 1.0f;   //设置透明度为1.0，完全不透明
        wlp.dimAmount = 0.5f;//背景变暗程度
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT height makes the page cover the whole screen instead of sitting at the
        // bottom.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(wlp);
    }

    @Override
    public void initView(View v) {
        binding.back.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                dismiss();
            }
        });
    }

    @Override
    public void finishInit() {
        // The title is set before the web content starts loading.
        binding.title.setText(title);
        initWebView();
    }


    public void initWebView(){
        WebSettings webSettings = binding.wvContent.getSettings();
        // MIXED_CONTENT_ALWAYS_ALLOW lets http resources load inside the content whatever the
        // page's origin.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The content is wrapped by HtmlUtil.getHtmlData and loaded as UTF-8 text/html with no
        // base URL.
        binding.wvContent.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(wapValue), "text/html", "UTF-8", null);
    }

}
