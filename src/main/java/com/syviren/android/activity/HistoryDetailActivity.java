/*
 * Shows the details of one start-stop run of a device: a web page loaded with token and language
 * headers, plus native fields for controller mode, running time, start time and end time. init
 * reads the device ids from the intent and builds the page URL. initView loads the page under a
 * progress dialog, then fills the fields from a History.list extra, or from getStartStopMsg's HTTP
 * response when there is none. A menu item switches between two JavaScript bridge handlers, and a
 * change of orientation notifies the page and shows a toast.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.History;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.StartStopBean;
import com.syviren.android.utils.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

public class HistoryDetailActivity extends BaseActivityToolbar {
    /**
     * Intent key for a serialized History.list. When it is absent, initView fetches the same data
     * over the network.
     */
    public static String DETAIL = "DETAIL";
    public static String BUNDLE_KEY_ROWID = "BUNDLE_KEY_ROWID";
    public static String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    BridgeWebView webView;
    TextView tv_guzhangmiaoshuname;
    TextView tv_guzhangmiaoshu;
    LinearLayout ll_yunxingmoshi;
    TextView tv_yunxingmoshi;
    private Context context;
    private String rowId;
    private String _deviceId;
    private String url;
    /**
     * Separate from _deviceId. It comes from the plain "DeviceId" extra, and getStartStopMsg
     * returns early when it is empty.
     */
    private String DeviceId;
    private TextView tv_string_tips2;
    private TextView tv_end_time;
    private TextView tv_string_tips;
    private TextView tv_alarm_time;


    int RESULT_CODE = 0;
    private final String TAG = "HealthDetailActivity";
    /**
     * True while the menu item offers the "In" action. Each tap sends the matching handler and
     * flips this flag.
     */
    private boolean isSelected = true;

    @Override
    protected void init(Bundle saveInstanceState) {
        if (getIntent() != null) {
            _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
            rowId = getIntent().getStringExtra(BUNDLE_KEY_ROWID);
            DeviceId = getIntent().getStringExtra("DeviceId");
        }
        // url and context must be set here, before initView, which loads url and passes context to
        // Getlanguage. A missing device id extra adds the text "null" to the path.
        url = "https://generator-cloud.example/api/v1/generator/startstop/detail/" + _deviceId;
        context = this;
        Log.d("url",url);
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
    public void initView() {
        setTitle(getString(R.string.lb_tile_history_detail));
        // Returning here leaves webView and every text field null, which is why onDestroy and the
        // menu handler check webView.
        if (!isNetworkConnected(this)) {
            showToastShort(R.string.Network_connection_faile, this);
            return;
        }
        // Reaching 100% progress dismisses this dialog. When no user is logged in, no page is
        // loaded, so it is dismissed right away instead.
        showProgressDialog(R.layout.common_progressdialog_layout);
        webView = (BridgeWebView) findViewById(R.id.webView);
        // DefaultHandler deals with bridge messages from the page that name no registered handler.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    dissmissProgressDialog();
                }
            }
        });
        Map<String, String> headers = new HashMap<String, String>();
        if (MyApplication.user != null) {
            headers.put("token", MyApplication.user.getToken());
            // Only the exact value "en-us" sends language=en; any other value sends zh.
            if(MyApplication.Getlanguage(context).equals("en-us")){
                headers.put("language", "en");
                webView.loadUrl(url,headers);
            }else{
                headers.put("language", "zh");
                webView.loadUrl(url,headers);
            }
        } else {
            dissmissProgressDialog();
        }



        ll_yunxingmoshi = (LinearLayout) findViewById(R.id.ll_yunxingmoshi);
        tv_yunxingmoshi = (TextView)findViewById(R.id.tv_yunxingmoshi);
        tv_guzhangmiaoshuname = (TextView)findViewById(R.id.tv_guzhangmiaoshuname);
        tv_guzhangmiaoshu = (TextView)findViewById(R.id.tv_guzhangmiaoshu);

        tv_string_tips = (TextView)findViewById(R.id.tv_string_tips);
        tv_alarm_time= (TextView)findViewById(R.id.tv_alarm_time);
        tv_string_tips2 = (TextView)findViewById(R.id.tv_string_tips2);
        tv_end_time= (TextView)findViewById(R.id.tv_end_time);
        LinearLayout ll_tip2 = (LinearLayout) findViewById(R.id.ll_tip2);
        // The end-time row is shown in both branches below.
        ll_tip2.setVisibility(View.VISIBLE);
        if(getIntent()!=null){
            History.list bean =  (History.list)getIntent().getSerializableExtra(DETAIL);
            // With no bean, the labels are set now and the values arrive later from
            // getStartStopMsg.
            if(bean==null){
                ll_yunxingmoshi.setVisibility(View.VISIBLE);
                tv_guzhangmiaoshuname.setText(getString(R.string.lb_run_date));
                tv_string_tips.setText(getString(R.string.lb_start_date));
                tv_string_tips2.setText(getString(R.string.lb_end_date));
                getStartStopMsg();
            }else {
                ll_yunxingmoshi.setVisibility(View.VISIBLE);
                // Controller modes "1" and "4" both mean automatic and "2" means manual. Any other
                // value leaves tv_yunxingmoshi with its layout text.
                if(bean.getControllermode().equals("1")||bean.getControllermode().equals("4")){
                    tv_yunxingmoshi.setText(getString(R.string.Automatic_mode));
                }else if(bean.getControllermode().equals("2")){
                    tv_yunxingmoshi.setText(getString(R.string.Manual_mode));
                }
                tv_guzhangmiaoshuname.setText(getString(R.string.lb_run_date));
                tv_guzhangmiaoshu.setText(StringUtils.getTime(this,bean.getTotaltime()));
                tv_string_tips.setText(getString(R.string.lb_start_date));
                tv_alarm_time.setText(bean.getStarton());
                tv_string_tips2.setText(getString(R.string.lb_end_date));
                tv_end_time.setText(bean.getStopon());

            }

        }
    }


    /**
     * Sends both ids. The reply's Result wrapper must report success; its data is then turned back
     * into text with toString and parsed as StartStopBean. AsyncHttpResponseHandler delivers the
     * callback on the looper thread that created it, here the main thread, so the views can be set
     * directly. Any exception while parsing is caught and printed, and the fields keep their
     * values.
     */
    private void getStartStopMsg() {
        if (TextUtils.isEmpty(DeviceId)) return;
        SyvirenRemoteApi.getStartStopMsg(_deviceId, DeviceId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    com.syviren.android.utils.Log.e("getStartStopMsg: ",new String(bytes));
                    Result result = JSON.parseObject(bytes,Result.class);
                    if (result != null&&result.isSuccess()){
                        StartStopBean data = JSON.parseObject(result.getData().toString(), StartStopBean.class);
                        if(data!=null){
                            tv_yunxingmoshi.setText(data.getControllermodestring().getText());
                            tv_guzhangmiaoshu.setText(data.getTotaltimestring());
                            tv_alarm_time.setText(data.getStarton());
                            tv_end_time.setText(data.getStopon());
                        }

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Shows the failed request's exception message as a toast.
                MyApplication.showToast(throwable.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // webView stays null when initView returned early without a network
        if (webView != null) {
            // The page's views are removed and the WebView destroyed before super.onDestroy runs.
            webView.removeAllViews();
            webView.destroy();
        }

        super.onDestroy();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fault_detail_activity_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Acts only when a page was set up; otherwise the title is not changed.
        if (item.getItemId() == R.id.btn_go_select_js && webView != null) {


            if (isSelected) {

                item.setTitle(R.string.lb_to_ok);
                // The handler names "In" and "Out" must match handlers registered by the page; the
                // callback only logs the reply.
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
        // Calls super for every item, including the one handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tells the page about the configuration change through its "C" handler.
        if (webView != null) webView.callHandler("C", "ok", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.d("webView", data);
            }

        });
        int current = newConfig.orientation;
        String s = "";
        if (current == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            s = getString(R.string.horizontal_screen);
        } else {//竖屏
            s = getString(R.string.vertical_screen);
        }
        Toast.makeText(this, s, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only when a context is given and the active network reports itself available. A
     * null context or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }

}
