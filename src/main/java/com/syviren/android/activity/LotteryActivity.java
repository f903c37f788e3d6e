/*
 * Opens a bridge-enabled web view on a fixed lottery address behind the shared toolbar. A progress
 * dialog is shown before loading starts and dismissed when the web view reports full progress, so
 * the dialog covers the page load.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.base.MyApplication;

public class LotteryActivity extends BaseActivity {

    /**
     * Bound by the generated binder. Its bridge lets page scripts exchange messages with native
     * handlers.
     */
    BridgeWebView webView;

    Toolbar toolbar;
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lotteryactivity);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Lottery));
        // Shown before loadUrl so the dialog is already up when the first progress callbacks
        // arrive.
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        // Messages from the page that name no registered handler go to this default handler.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a value of exactly 100 dismisses the dialog; intermediate values such as 40
                // or 80 leave it showing.
                if (newProgress == 100) {
                    MyApplication.dissmissProgressDialog();
                }
            }
        });
        webView.loadUrl(ApiHttpClient.choujiang_HOST);
    }
}
