/*
 * Shows an HTML fragment in a WebView by wrapping the stored content string in a fixed HTML page
 * and loading it as inline data. initView hands off to initWebView, which reads content, so
 * setContent (or newIntentFragment) must run before the view is built. When the page finishes,
 * injected script turns every target=_blank link into a same-frame link and passes the body height
 * to resize on the object registered as App, which is this fragment. Link loads are intercepted
 * and dropped. isOpen is a small state flag shared between the image JavaScript bridge and that
 * interception.
 */
package com.eltalor.welcome.agreement;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrovex.loverkeyboard.databinding.FragmentAgreementBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.animation.AnimationTools;
import com.eltalor.tools.LoggerEx;
import com.eltalor.web.BaseWebChromeClient;
import com.eltalor.web.VideoImpl;

public class FragmentAgreement extends BaseFragment {

    public FragmentAgreementBinding binding;
    /**
     * Starts as an empty string, so initWebView always has a non-null body to splice in; empty
     * content gives a page with an empty div.
     */
    public String content = "";
    public BaseWebChromeClient mBaseWebChromeClient;
    /**
     * Created with the fragment; JSInterface uses it to post the delayed reset of isOpen.
     */
    private Handler localHandler = new Handler();
    /**
     * Holds 0 when idle, 1 when openImage ran within the last 400 ms, and 2 when a link load was
     * intercepted inside that window.
     */
    private int isOpen = 0;
    public VideoImpl mVideoImpl;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets content right after construction, so the later initWebView call already sees it.
     */
    public static FragmentAgreement newIntentFragment(String content) {
        FragmentAgreement fragment_agree = new FragmentAgreement();
        fragment_agree.setContent(content);
        return fragment_agree;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAgreementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        initWebView();
    }

    @Override
    public void setOnClickView() {

    }

    protected void showProgressBar() {
        if (binding.circleProgress != null) {
            AnimationTools.animInTop(binding.circleProgress);
            binding.circleProgress.spin();
        }
    }

    protected void hideProgressBar() {
        if (binding.circleProgress != null) {
            binding.circleProgress.setVisibility(View.GONE);
            binding.circleProgress.stopSpinning();
        }
    }

    public void initWebView() {
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        // VideoImpl is built around the same WebView and passed to the chrome client below; both
        // listener callbacks are empty, so showing or hiding a custom view triggers nothing
        // further here.
        mVideoImpl = new VideoImpl(getSupportActivity(), binding.wvContent);
        mVideoImpl.setmHideCustomViewListener(new VideoImpl.HideCustomViewListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }
        });

        mBaseWebChromeClient = new BaseWebChromeClient(mVideoImpl);
        binding.wvContent.setWebChromeClient(mBaseWebChromeClient);
        int mode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;

        binding.wvContent.getSettings().setMixedContentMode(mode);

        String body = content;

        String part1 = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <title></title>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">\n" +
                "    <meta content=\"yes\" name=\"apple-mobile-web-app-capable\">\n" +
                "    <meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\">\n" +
                "    <meta content=\"telephone=no\" name=\"format-detection\">\n" +
                "    <meta content=\"email=no\" name=\"format-detection\" />\n" +
                "    <meta name=\"referrer\" content=\"never\">\n" +
                "    <style>\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<div class=\"akr\">";
        String part2 = "</div>\n" +
                "\n" +
                "</body>\n" +
                "</html>";

        // The content goes in as raw markup between part1 and part2, so it sits inside the div
        // with class akr and any tags in it render as HTML.
        String data = part1 + body + part2;

        // Both bridges are registered before the load starts, so script in the loaded page can
        // reach imagelistner and App.
        binding.wvContent.addJavascriptInterface(new JSInterface(), "imagelistner");
        binding.wvContent.addJavascriptInterface(this, "App");
        binding.wvContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

        binding.wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String webUrl) {
                LoggerEx.eLogText("onPageFinished" + webUrl);

                // Assigning href to itself stores the resolved absolute URL; target then becomes
                // _self, so a tap is handled by shouldOverrideUrlLoading in this WebView instead
                // of opening a new window.
                webView.loadUrl(
                        "javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.href = link.href;link.setAttribute('target','_self');}}}");
                // Runs after the link rewrite and reports the laid-out body height to App.resize.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps the WebView on the inline page. The only side
                // effect is moving isOpen from 1 to 2 when a link fires within 400 ms of
                // openImage.
                if (isOpen == 1) {
                    isOpen = 2;
                }
                return true;
            }
        });

        //开启一个监听器
        binding.wvContent.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                LoggerEx.eLogText("onDownloadStart:" + url);
            }
        });

        binding.wvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result)
                    return true;

                int type = result.getType();

                // Every branch returns true, so a long press is always consumed; an image hit only
                // adds a log line with its URL.
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String imgUrl = result.getExtra();
                    LoggerEx.eLogText(imgUrl);

                    if (!TextUtils.isEmpty(imgUrl))
                        return true;
                }
                return true;
            }
        });
    }


    /**
     * Exposed to page script as imagelistner. openImage ignores its arguments and only opens the
     * 400 ms window: it sets isOpen to 1 and posts a reset to 0. A second call posts another reset
     * without removing the first, so the earlier reset can end the window sooner.
     */
    public class JSInterface {
        @JavascriptInterface
        public void openImage(String[] urls, int position) {
            isOpen = 1;
            localHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isOpen = 0;
                }
            }, 400);
        }
    }

}
