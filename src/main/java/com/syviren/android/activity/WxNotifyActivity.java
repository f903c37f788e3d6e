/*
 * Shows a server page for one item in a WebView, with a progress bar and a bundled 404 page as the
 * fallback. onCreate builds the URL from a relative path and the id extra, sets up the WebView and
 * its two clients, and then loads it. The WebViewClient keeps links inside the view and swaps in
 * the 404 asset on load errors or when the device has neither Wi-Fi nor 3G. The WebChromeClient
 * drives the progress bar and also falls back to the 404 page on error-like titles. Back steps
 * through the WebView history before closing the screen.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.utils.StringResources;

/**
 * 推送信息
 */
public class WxNotifyActivity extends BaseActivity {

    private WebView mWebView;
    /**
     * A relative path until onCreate prefixes it with the API base and appends the Id query.
     */
    private String URL = "p/wxeditor/ScanDetails";
    private ProgressBar progressBar;

    private String Id;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_notify);
        initToolbar(R.id.toolbar, getString(R.string.ez_event_message_detail));

        mWebView = (WebView) this.findViewById(R.id.news_webview);
        progressBar = (ProgressBar) findViewById(R.id.news_progressbar);

        Intent intent = getIntent();
        if (intent != null) {
            Id = intent.getStringExtra("id");
            // A missing id extra is joined into the URL as the text null.
            URL = ApiHttpClient.getAbsoluteApiUrl(URL) + "?Id=" + Id;
        }

        //加载网络数据
        //启动JavaScript支持
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);

        webSettings.setDomStorageEnabled(true);//打开本地DOM缓存
        webSettings.setJavaScriptEnabled(true);

        webSettings.setGeolocationEnabled(true);//是否使用地理位置

        if (Build.VERSION.SDK_INT > 21) {
            //https和http混合加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //图片加载：允许网页从网络上加载图片
        webSettings.setBlockNetworkImage(false);

        //不使用系统默认浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true keeps the system from
                // handling it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // Any load error replaces the page with the bundled 404 asset.
                mWebView.loadUrl("file:///android_asset/404.html");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page other than the 404 page itself finishes, the bundled 404 page is
                // shown when the device is on neither Wi-Fi nor 3G.
                boolean isNetWorkFine = StringResources.isWifi(WxNotifyActivity.this);
                if (!StringResources.is3G(WxNotifyActivity.this)
                        && !isNetWorkFine
                        && !"file:///android_asset/404.html".equals(url)) {
                    mWebView.loadUrl("file:///android_asset/404.html");
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again, so a later navigation
                // brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title containing error, ERROR or 404 counts as a failed load; other casings
                // such as Error do not match.
                if (title != null && (title.contains("error") || title.contains("ERROR")
                        || title.contains("404"))) {
                    mWebView.loadUrl("file:///android_asset/404.html");
                }
            }
        });

        mWebView.loadUrl(URL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The null check covers a WebView field that was never set.
            mWebView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here in both branches, and super is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
