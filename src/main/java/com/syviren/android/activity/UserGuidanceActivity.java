/*
 * Shows a help screen that reacts to taps the binder routes to onViewClicked. Tapping iv_tupian
 * swaps the llTupian panel for the web view and loads the help page in the app's language, with a
 * progress dialog shown until loading completes. Tapping tv_phone opens the dialer with the digits
 * of the displayed number.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户指南
 */

public class UserGuidanceActivity extends BaseActivity implements View.OnClickListener {


    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    RelativeLayout llTupian;
    BridgeWebView webView;
    RelativeLayout ivTupian;
    TextView tvContact;
    TextView tvPhoneName;
    TextView tvPhone;
    TextView tvEmail;

    private boolean isshowpage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userguidance);
        // Fills the view fields from the layout set just above; they are null before this line.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.guidance));

    }


    @Override
    public void onClick(View v) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tupian:
                isshowpage = true;
                llTupian.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                // The dialog is shown before loading starts and is dismissed by the progress
                // callback below once progress reaches 100. Each tap repeats this whole setup and
                // reloads the page.
                MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, UserGuidanceActivity.this);
                webView.setDefaultHandler(new DefaultHandler());
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (newProgress == 100) {
                            MyApplication.dissmissProgressDialog();
                        }
                    }
                });
                Map<String, String> map = new HashMap<>();

                // Only the exact string zh-cn selects the Chinese page; any other value, such as
                // en-us or zh-tw, gets the English one. The map goes to WebView.loadUrl as extra
                // HTTP headers, so the language travels both in the query and as a header.
                if (MyApplication.Getlanguage(this).equals("zh-cn")) {
                    map.put("language", "zh");
                    webView.loadUrl("https://docs.example/p/Help/index?language=zh", map);
                } else {
                    map.put("language", "en");
                    webView.loadUrl("https://docs.example/p/Help/index?language=en", map);
                }

                break;
            case R.id.tv_phone:
                String phone = tvPhone.getText().toString();
                // Keeps only ASCII digits, so '400-123 4567' becomes '4001234567' and a leading
                // plus sign is dropped.
                phone = phone.replaceAll("[^0-9]", "");
                // A label with no digits leaves an empty string, and the tap then does nothing.
                if (!"".equals(phone)) {
                    // ACTION_DIAL only prefills the dialer; the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }


}
