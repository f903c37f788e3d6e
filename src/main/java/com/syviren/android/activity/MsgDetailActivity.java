/*
 * Shows one scanned item's details as a page in a JsBridge web view. init builds the page address
 * from the deviceId intent extra, and initView reads that url and context. initView then checks
 * the network, shows a progress dialog that the chrome client closes when loading reaches 100, and
 * loads the page with token and language headers. onConfigurationChanged calls into the page only
 * if initView got far enough to create the web view.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.mic.etoast2.Toast;

import java.util.HashMap;
import java.util.Map;

public class MsgDetailActivity extends BaseActivityToolbar {
    BridgeWebView webView;

    private String _deviceId;
    private String url;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            _deviceId = getIntent().getStringExtra("deviceId");
        }

        // The extra is appended as is; if the intent has no deviceId, string concatenation puts
        // the text null after Id=.
        url = "https://portal.example/p/WXEditor/ScanDetails?Id="+_deviceId;

        context = this;

        // 可以copy链接到网页中打开
        Log.d("url", url);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        //设置toolbar的文字
        setTitle(getString(R.string.message_detail));

        //----判断网络
        if (!HistoryDetailActivity.isNetworkConnected(this)) {
            showToastShort(R.string.Network_connection_faile, this);
            return;
        }
        // The dialog is shown only after the network check passes, so the early return above never
        // leaves one open. Only onProgressChanged below closes it.
        showProgressDialog(R.layout.common_progressdialog_layout);

        // 获取 JsBridge 的 webView 控件
        webView = this.findViewById(R.id.webView);
        webView.setDefaultHandler(new DefaultHandler()); // 设置默认处理器

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100)
                    dissmissProgressDialog();
            }
        });

        // The token header is added only when a user object exists; without one the page still
        // loads, with just the language header.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        if (MyApplication.user != null) {
            extraHeaders.put("token", MyApplication.user.getToken());
        }

        // Only the exact value en-us selects the en header; any other language value sends zh.
        // Both branches load the same url with the same map.
        if (MyApplication.Getlanguage(context).equals("en-us")) {
            extraHeaders.put("language","en");
            webView.loadUrl(url, extraHeaders);
        } else {
            extraHeaders.put("language","zh");
            webView.loadUrl(url, extraHeaders);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs on every configuration change. When the web view was set up, the page handler "C"
        // is called with "ok" and its reply is only logged.
        if (webView != null) {
            webView.callHandler("C", "ok", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.d("webView", data);
                }
            });
        }

        Toast.makeText(MsgDetailActivity.this, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? "屏幕设置为：横屏" : "屏幕设置为：竖屏", Toast.LENGTH_LONG).show();
    }
}
