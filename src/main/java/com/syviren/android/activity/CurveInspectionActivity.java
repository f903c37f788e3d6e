/*
 * Shows a device's history page in a bridged web view and lets the toolbar and screen rotation
 * talk to the page through named bridge handlers. init builds the page url from the device id in
 * the intent and stores a context. initView later uses both to load the page, with token and
 * language headers, once the network check passes. A toolbar toggle alternates between two page
 * handlers, and rotation calls a third handler and toasts the new orientation. Two layout rows
 * either close the screen or open a preview screen, and destroying the activity posts an event for
 * other parts of the app.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.mic.etoast2.Toast;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CurveInspectionActivity extends BaseActivityToolbar {
    public static String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    public static String DETAIL = "DETAIL";
    int RESULT_CODE = 0;

    private final String TAG = "HealthDetailActivity";
    /**
     * Stays null when initView returns early for lack of network, which is why every bridge call
     * below checks it first.
     */
    BridgeWebView webView;

    /**
     * Chooses which handler the next toolbar tap calls; it starts true, so the first tap goes to
     * "In".
     */
    private boolean isSelected = true;//选择字段按钮标记


    private String url;
    private String rowId;
    private String _deviceId;
    private Context context;



    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
        }

        // initView loads this url and reads the context below, so both must be set before initView
        // runs.
        url = "https://remote-portal.example/p/remoteorder/realhistory/" + _deviceId;
        context = CurveInspectionActivity.this;
        Log.d("url",url);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fault_detail_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the select button gets special handling here; every item, this one included, is
        // still passed to the superclass, and its result is returned.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement

        if (id == R.id.btn_go_select_js) {
            // 实现切换状态按钮
            if (isSelected) {
                //设置菜单项的文本
                item.setTitle(R.string.lb_to_ok);
                //执行回调
                if (webView != null) {
                    // A tap while isSelected is true renames the item to lb_to_ok, sends "ok" to
                    // the page's "In" handler and clears the flag. The next tap renames it to
                    // lb_select_fied, sends "select" to "Out" and sets the flag again, so the two
                    // calls alternate and the page's replies are only logged.
                    webView.callHandler("In", "ok", new CallBackFunction() {

                        @Override
                        public void onCallBack(String data) {
                            Log.d("webView", data);

                        }
                    });
                }
                isSelected = false;
            } else {
                item.setTitle(R.string.lb_select_fied);
                if (webView != null) {
                    webView.callHandler("Out", "select", new CallBackFunction() {

                        @Override
                        public void onCallBack(String data) {

                            Log.d("webView", data);

                        }
                    });
                }
                isSelected = true;
            }

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (webView != null) {
            // The page's "C" handler is called on every configuration change this method receives,
            // not only on rotation, before the orientation toast.
            webView.callHandler("C", "ok", new CallBackFunction() {

                @Override
                public void onCallBack(String data) {
                    Log.d("webView", data);

                }
            });
        }


        // Any orientation other than landscape, including an undefined one, is reported as
        // vertical.
        String des = "";
        // 判断横屏还是竖屏

        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            des = getString(R.string.horizontal_screen);
        } else {
            des = getString(R.string.vertical_screen);
        }
        Toast.makeText(CurveInspectionActivity.this, des, Toast.LENGTH_LONG).show();

    }

    /**
     * 确定当前网络是否可用
     *
     * @param context 上下文
     * @return 网络可用返回true, 否则返回false
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise the
        // active network's isAvailable result decides.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager
                    .getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;

    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_curveinspection;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    LinearLayout ll_yunxingmoshi;
    LinearLayout ll_quxintuxiang;
    LinearLayout ll_yanjibaogao;
    TextView tv_yunxingmoshi;
    TextView tv_guzhangmiaoshuname;
    TextView tv_guzhangmiaoshu;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.lb_tile_history_detail));
        // Without a network the screen shows a toast and stops here, so no page loads and the two
        // rows below get no click listeners.
        if (!isNetworkConnected(this)) {
            showToastShort(R.string.Network_connection_faile,this);
            return;
        }
        // The dialog is dismissed when the page reports progress 100, or at once when no user is logged in.
        showProgressDialog(com.syviren.android.R.layout.common_progressdialog_layout);
        webView = (BridgeWebView) findViewById(R.id.webView);
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    dissmissProgressDialog();
                }
            }

        });
        // The map goes to loadUrl as extra HTTP request headers: the token always, and language
        // "en" when the app language is "en-us", otherwise "zh".
        Map<String, String> params = new HashMap<>();
        if(MyApplication.user!=null){
            params.put("token", MyApplication.user.getToken());
            if (MyApplication.Getlanguage(context).equals("en-us")) {
                params.put("language", "en");
                webView.loadUrl(url, params);
            } else {
                params.put("language", "zh");
                webView.loadUrl(url, params);
            }
        } else {
            dissmissProgressDialog();
        }


        ll_yunxingmoshi = (LinearLayout) findViewById(R.id.ll_yunxingmoshi);
        tv_yunxingmoshi = (TextView) findViewById(R.id.tv_yunxingmoshi);
        tv_guzhangmiaoshuname = (TextView) findViewById(R.id.tv_guzhangmiaoshuname);
        tv_guzhangmiaoshu = (TextView) findViewById(R.id.tv_guzhangmiaoshu);

        ll_quxintuxiang = (LinearLayout) findViewById(R.id.ll_quxintuxiang);//查看曲线图像
        ll_yanjibaogao = (LinearLayout) findViewById(R.id.ll_yanjibaogao);//研究报告
        getIntent();
        ll_quxintuxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        ll_yanjibaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开研究报告
               Intent intent = new Intent(mContext, PreviewActivity.class);
                // No extras are put on this intent, so the preview screen receives no device id
                // from here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);


            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       // Runs after the superclass teardown: the activity is passed to popActivity on the
       // application instance, then a RealEvent carrying "2" is posted on the default EventBus for
       // any subscriber.
       MyApplication.getInstance().popActivity(this);
       EventBus.getDefault().post(new RealEvent("2"));
    }

    @Override
    public void onClick(View v) {
    }
}
