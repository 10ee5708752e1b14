/*
 * Runs the account deletion screen. The deletion agreement stored in UserPreferences is shown in a
 * WebView, and the server call starts only when the agreement radio button is checked. A response
 * with code 1 clears all stored user data and then calls App.onTerminate; any other code shows the
 * server message, and a network error shows a retry toast. The WebView has JavaScript and
 * full-screen video support and two JavaScript interfaces. After each page load, injected script
 * rewrites links that open in a new window and reports the body height. The isOpen flag is shared
 * between the image interface and the URL override.
 */
package com.galrovex.loverkeyboard.set;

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

import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.databinding.FragmentAccountCancellationBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.web.BaseWebChromeClient;
import com.eltalor.web.VideoImpl;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FragmentCancellation extends BaseFragment {
    public BaseWebChromeClient mBaseWebChromeClient;
    public VideoImpl mVideoImpl;
    FragmentAccountCancellationBinding binding;
    /**
     * Holds the agreement HTML fragment read in initWebView and pasted into the page body.
     */
    public String content = "";

    public static FragmentCancellation newIntentFragment() {
        FragmentCancellation fragmentCancellation = new FragmentCancellation();
        return fragmentCancellation;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAccountCancellationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.accountCancellationSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Without the checkbox, the request is never sent; the user only sees a toast.
                if (binding.radioBtProtocolLoginMain.isChecked()) {
                    postUserLogoff();
                } else {
                    ViewTool.showToastShort("阅读并同意账号注销协议");
                }
            }
        });
    }

    @Override
    public void initView() {
        initWebView();
    }

    public void postUserLogoff() {
        // The API token is sent twice: as the first call argument and inside the map built by
        // ParamBase.getParam.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiLoginService().postUserLogoff(UserPreferences.getInstance().getApitoken(),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseInfo res = (BaseInfo) o;
                        // Code 1 means success; any other code shows the server's message and
                        // leaves the user data alone.
                        if (res.getCode() == 1) {
                            // Stored user data is cleared before onTerminate is called.
                            UserPreferences.getInstance().clearUserAll();
                            App.getInstance().onTerminate();
                        } else {
                            ViewTool.showToastShort(res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is logged and shown as a generic toast; nothing is
                        // cleared.
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.showToastShort("注销失败，请稍后重试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }


    /**
     * Created with no arguments when the fragment is constructed, so it posts to the looper of the
     * thread that built the fragment.
     */
    private Handler localHandler = new Handler();
    /**
     * Holds 0 when idle and 1 right after openImage. It becomes 2 if a navigation is attempted
     * while it is 1, and is reset to 0 400 ms after openImage.
     */
    private int isOpen = 0;

    public void initWebView() {
        // The stored agreement is inserted into the div below as raw HTML, so any markup in it is
        // rendered.
        content = UserPreferences.getInstance().agreeDelAccountGet();
        binding.webViewCancelLogin.getSettings().setJavaScriptEnabled(true);
        // VideoImpl gets both the activity and the WebView, and the chrome client built from it
        // handles full-screen video from the page.
        mVideoImpl = new VideoImpl(getSupportActivity(), binding.webViewCancelLogin);
        mVideoImpl.setmHideCustomViewListener(new VideoImpl.HideCustomViewListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }
        });
        mBaseWebChromeClient = new BaseWebChromeClient(mVideoImpl);
        binding.webViewCancelLogin.setWebChromeClient(mBaseWebChromeClient);
        binding.webViewCancelLogin.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        String html = "<!DOCTYPE html>\n" + "<html lang=\"en\">\n"
                + "<head>\n"
                + "    <meta charset=\"UTF-8\">\n"
                + "    <title></title>\n"
                + "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">\n"
                + "    <meta content=\"yes\" name=\"apple-mobile-web-app-capable\">\n"
                + "    <meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\">\n"
                + "    <meta content=\"telephone=no\" name=\"format-detection\">\n"
                + "    <meta content=\"email=no\" name=\"format-detection\" />\n"
                + "    <meta name=\"referrer\" content=\"never\">\n"
                + "    <style>\n"
                + "    </style>\n"
                + "</head>\n"
                + "<body>\n"
                + "<div class=\"akr\">" + content + "</div>\n"
                + "\n"
                + "</body>\n" + "</html>";

        // Script in the page can reach two objects: JSInterface as imagelistner and this fragment
        // as App.
        binding.webViewCancelLogin.addJavascriptInterface(new FragmentCancellation.JSInterface(), "imagelistner");
        binding.webViewCancelLogin.addJavascriptInterface(this, "App");
        // A null base URL makes the page load as about:blank, so relative links in the agreement
        // have no base to resolve against.
        binding.webViewCancelLogin.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        binding.webViewCancelLogin.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LoggerEx.eLogText("onPageFinished" + url);
                // Links with target _blank are rewritten to _self, and assigning link.href to
                // itself turns it into an absolute URL. Taps on them then stay in this WebView and
                // reach shouldOverrideUrlLoading.
                view.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {"
                        + "var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target');"
                        + " if (target && target == '_blank') {link.href = link.href;link.setAttribute('target','_self');}}}");
                // Reports the rendered body height through the object registered as App.
                view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation, so the agreement page stays loaded. The
                // only side effect is moving isOpen from 1 to 2.
                if (isOpen == 1) {
                    isOpen = 2;
                }
                return true;
            }
        });
        // Download requests are only logged; nothing is downloaded.
        binding.webViewCancelLogin.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LoggerEx.eLogText("onDownloadStart:" + url);
            }
        });
        // Every path returns true, so each long press is consumed; for an image hit, the image URL
        // is only logged.
        binding.webViewCancelLogin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result) {
                    return true;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String imgUrl = result.getExtra();
                    LoggerEx.eLogText(imgUrl);
                    if (TextUtils.isEmpty(imgUrl)) {
                        return true;
                    }
                }
                return true;
            }
        });
    }

    /**
     * openImage is called by page script through the imagelistner object. It sets isOpen to 1 and
     * posts a reset to 0 on localHandler 400 ms later.
     */
    public class JSInterface {
        @JavascriptInterface
        public void openImage(String[] imgSrcList, int index) {
            isOpen = 1;
            localHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int temp = isOpen;
                    isOpen = 0;
                }
            }, 400);
        }
    }

}
