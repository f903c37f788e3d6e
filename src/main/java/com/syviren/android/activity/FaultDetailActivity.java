/*
 * Shows the details of one warning for a device: a description, an alarm time, and a BridgeWebView
 * loading the warning detail page for that device. init reads the device id, row id, description
 * and alarm time from intent extras. When both description and time are empty, getWarningMsg
 * fetches them from SyvirenRemoteApi and fills the text views. initView checks the network, then
 * finds the views and loads the page with a token and a language header. A menu item and
 * configuration changes call JavaScript handlers on the page through the bridge, and onDestroy
 * tears the WebView down.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FaultDetailActivity extends BaseActivityToolbar {
    BridgeWebView webView;
    private String _deviceId;
    private String _rowId;
    private String url;
    private Context context;
    int RESULT_CODE = 0;

    /**
     * init reads the extras under these keys, while the alarm time uses the literal key alarmTime.
     */
    public static String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    public static String BUNDLE_KEY_ROWID = "BUNDLE_KEY_ROWID";
    public static String MIAOSHU = "MIAOSHU";

    //上传文件
    ValueCallback<Uri> mUploadMessage;

    private final String TAG = "FaultDetailActivity";
    private String miaoshustring = "";
    private String alarmTime = "";
    @Override
    protected void init(Bundle savedInstanceState) {

        // getStringExtra yields null for a missing key, which TextUtils.isEmpty below treats as
        // empty.
        if (getIntent() != null) {
            _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
            _rowId = getIntent().getStringExtra(BUNDLE_KEY_ROWID);
            miaoshustring  = getIntent().getStringExtra(MIAOSHU);
            alarmTime = getIntent().getStringExtra("alarmTime");
        }
        // The page path ends with the device id; a null id is joined as the text null.
        url = "https://api.example/api/v1/generator/warning/detail" + "/" +_deviceId;
        context = this;
        Log.d("url", url);
        // The server is asked only when neither value came with the intent; if one of them did,
        // both stay as passed.
        if (TextUtils.isEmpty(miaoshustring) && TextUtils.isEmpty(alarmTime)){
            getWarningMsg();
        }
    }

    private void getWarningMsg() {
         SyvirenRemoteApi.getWarningMsg(_deviceId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    com.syviren.android.utils.Log.e("getWarningMsg: ",new String(bytes));
                    // fastjson maps the raw bytes to Result. Its data is turned to a string and
                    // parsed again with org.json, whose getString throws when warningtime or
                    // warningmsg is absent.
                    Result result = JSON.parseObject(bytes,Result.class);
                    if (result!=null && result.isSuccess()){
                        JSONObject jsonObject = new JSONObject(result.getData().toString());
                        alarmTime = jsonObject.getString("warningtime");
                        miaoshustring = jsonObject.getString("warningmsg");
                        // The text views are assigned in initView. Any exception in this block,
                        // from parsing or from the views, is caught and only printed, and the
                        // earlier text stays.
                        tv_guzhangmiaoshu.setText(miaoshustring);
                        tv_alarm_time.setText(alarmTime);
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Shows the failure's message as a toast; the request is not retried.
                MyApplication.showToast(throwable.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_detail;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
    }


    TextView tv_guzhangmiaoshu;
    TextView tv_alarm_time;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fault_detail_activity_menu, menu);

        return true;
    }
    /**
     * 是否被选中
     */
    private  boolean isSelected = true;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuid = item.getItemId();
        // Taps alternate. While isSelected is true, the title becomes lb_to_ok and the page's In
        // handler gets ok; otherwise the title becomes lb_select_fied and Out gets select. The
        // flag flips after each call, and replies are only logged. With webView null, a tap
        // changes nothing.
        if (menuid == R.id.btn_go_select_js && webView != null) {
            if (isSelected) {
                item.setTitle(R.string.lb_to_ok);
                webView.callHandler("In", "ok", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.d("webView", data);
                    }
                });
                isSelected = false;
            } else {
                item.setTitle(R.string.lb_select_fied);
                webView.callHandler("Out", "select", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.d("webView", data);
                    }
                });
                isSelected = true;
            }

        }

        // The base class result is returned for every item, including the toggle.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void initView() {
        this.setTitle(getString(R.string.lb_tile_fault_detail));
        // When offline, the method returns before any view is found, so webView and both text
        // views stay null and no progress dialog shows.
        if (!HistoryDetailActivity.isNetworkConnected(this)) {
            showToastShort(R.string.Network_connection_faile, this);
            return;
        } else {
            showProgressDialog(R.layout.common_progressdialog_layout);
        }
        webView = (BridgeWebView) findViewById(R.id.webView);
         tv_guzhangmiaoshu = (TextView) findViewById(R.id.tv_guzhangmiaoshu);
         tv_alarm_time = (TextView) findViewById(R.id.tv_alarm_time);
        // Shows the intent values at once; getWarningMsg overwrites them when its request
        // succeeds.
        tv_guzhangmiaoshu.setText(miaoshustring);
        tv_alarm_time.setText(alarmTime);
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress dialog opened above closes only when the page reports 100 percent.
                if (newProgress == 100) {
                    dissmissProgressDialog();
                }
            }
        });
        Map<String, String> emptyHeaders = new HashMap<>();
        // The token header is added only when MyApplication.user is set.
        if (MyApplication.user != null) {
            emptyHeaders.put("token", MyApplication.user.getToken());
        }
        // Only a Getlanguage result of exactly en-us sends language en; any other value sends zh.
        if (MyApplication.Getlanguage(context).equals("en-us")) {
            emptyHeaders.put("language", "en");
            //设置语言头部(英文)
            webView.loadUrl(url, emptyHeaders);
        } else {
            //设置语言头部(中文)
            emptyHeaders.put("language", "zh");
            webView.loadUrl(url, emptyHeaders);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only for changes the activity declares it handles itself, instead of
        // recreating it.
        super.onConfigurationChanged(newConfig);
        // webView stays null when initView returned early without network
        if (webView != null) {
            // The page's C handler is called with ok on every configuration change, not just
            // rotation.
            webView.callHandler("C", "ok", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.d("webView", data);
                }
            });
        }
        // The toast names landscape or portrait; any orientation value other than landscape counts
        // as portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            Toast.makeText(this,"屏幕设置为：横屏",Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this,"屏幕设置为：竖屏",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView's child views and releases the WebView before the activity is torn down.
        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field makes the null checks in onOptionsItemSelected and
            // onConfigurationChanged skip the bridge after this point.
            webView = null;
        }
        // super.onDestroy runs last, after the WebView has been released.
        super.onDestroy();
    }

}
