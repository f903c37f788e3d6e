/*
 * Shows one web page inside the app's toolbar screen using the smtt SDK WebView. onCreate reads
 * the "url" and "title" extras, applies the web settings and installs two clients before the
 * single initial load. The first client keeps every navigation inside this view and switches to
 * the bundled 404 asset on load errors or when no network is reported. The second drives the
 * progress bar and also switches to 404 when the page title looks like an error. The back key
 * walks the web history before closing the screen.
 */
package com.syviren.android.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.utils.StringResources;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NewsActivity extends BaseActivity {

    private WebView mWebView;
    private ProgressBar progressBar;
    /**
     * Holds "" unless a "url" extra is passed; onCreate loads whatever it holds once the view is
     * configured.
     */
    private String URL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // The toolbar title starts blank and is replaced just below only when a "title" extra is
        // present.
        initToolbar(R.id.toolbar,"");
        mWebView = (WebView) findViewById(R.id.news_webview);
        progressBar = (ProgressBar) findViewById(R.id.news_progressbar);
        //获取传递过来的参数
        Intent intent = getIntent();
        if (intent!=null){
            String url = intent.getStringExtra("url");
            String titles = intent.getStringExtra("title");
            if (titles!=null){
                setMyTitle(titles);
            }
            if (url!=null){
                URL = url;
            }
        }

        // All settings and both clients are set before loadUrl at the end of onCreate, so the
        // first page already uses them.
        WebSettings webSetting =  mWebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps every navigation
                // inside the activity instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any reported load error replaces the content with the bundled error page,
                // whatever the error code.
                mWebView.loadUrl("file:///android_asset/404.html");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every page finishes. If neither Wi-Fi nor 3G is reported, the
                // 404 asset is shown, unless it is the page that just finished.
                boolean wifi = StringResources.isWifi(NewsActivity.this);
                boolean is3g = StringResources.is3G(NewsActivity.this);
                //网络不可用时加载404页面
                if (!is3g && !wifi && !"file:///android_asset/404.html".equals(url)){
                    mWebView.loadUrl("file:///android_asset/404.html");
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again if it was hidden, so
                // each new navigation brings the bar back.
                if (newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    if (View.GONE == progressBar.getVisibility()){
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The match is case-sensitive: "error", "ERROR" or "404" anywhere in the title
                // switches pages, while a title such as "Error" does not.
                if (title!=null&& (title.contains("error") || title.contains("ERROR") || title.contains("404"))){
                    mWebView.loadUrl("file:///android_asset/404.html");
                }
            }
        });
        mWebView.loadUrl(URL);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's own resources once the activity goes away.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops web history; only with no history left does it finish the activity, and
        // super is never called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            }else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
