/*
 * Shows a device's health report as a web page and lets the user share a picture of it. init reads
 * the device id and builds the page address; initView sets up the BridgeWebView, loads that
 * address with token and language headers, and once loading reaches 100 percent draws the page
 * into the bitmap field. The share button opens a bottom sheet whose platform buttons send that
 * bitmap through the share library, whose results come back to umShareListener and, via
 * onActivityResult, to UMShareAPI. onDestroy frees the bitmap and the WebView.
 */
package com.syviren.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.mic.etoast2.Toast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

public class HealthDetailActivity extends BaseActivityToolbar implements View.OnClickListener{
    BridgeWebView webView;

    private Context context;
    private  LinearLayout iv_share;
    private  String url, _deviceId;
    /**
     * Key for the extra holding the device id; HealthActivity sends its id under it.
     */
    public static String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    Dialog dialog;
    private  ImageView imageView ;

    /**
     * Snapshot of the loaded page; it is null until the first capture succeeds, and the share
     * buttons do nothing while it is null.
     */
    private   Bitmap bitmap;
    private  Canvas canvas;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_detail;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
        }
        this.context = this;
        // The share control is made visible here and routed to this activity's onClick.
        iv_share = (LinearLayout) v.findViewById(R.id.iv_share);
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        // A null device id is concatenated as the text null.
        url = "https://generator.example/Generator/Health/" +_deviceId;
        Log.d("url", url);
    }

    @Override
    public void initView() {
        setToolBarTitle(R.string.genetor_tile_health);
        setTitle(getString(R.string.genetor_tile_health));
        showProgressDialog(R.layout.common_progressdialog_layout);
        webView = (BridgeWebView) findViewById(R.id.webView);
        imageView = (ImageView) findViewById(R.id.imageView);
        webView.setDefaultHandler(new DefaultHandler());
        // Mixed content mode is set only when the SDK level is above 21, letting an https page
        // load some http resources.
        if(Build.VERSION.SDK_INT>21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each time progress reports 100, the progress dialog is dismissed and, after 100
                // ms, a fresh capture replaces the bitmap field. A failed capture is only logged
                // and leaves the previous bitmap in place.
                if(newProgress==100){
                    dissmissProgressDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           try {
                               Picture snapShot = webView.capturePicture();
                               //根据缩略图的bitmap为原始模板
                               int w = snapShot.getWidth();
                               int h = snapShot.getHeight();
                               bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                               canvas = new Canvas(bitmap);
                               snapShot.draw(canvas);
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                        }
                    },100);
                }
            }
        });
        // The map is created before the client but filled afterwards; the client holds the same
        // map, so later navigations see the token and language entries added below.
        final Map<String, String> extraHeaders = new HashMap<>();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading on its own. Same-origin links are
                // reloaded with the headers and other links without them, so the token header is
                // added only for the report's origin.
                if (isSameOrigin(url, HealthDetailActivity.this.url)) {
                    webView.loadUrl(url,extraHeaders);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // Without a signed-in user no token header is sent; any language setting other than
        // exactly en-us yields zh.
        if (MyApplication.user != null)
            extraHeaders.put("token", MyApplication.user.getToken());
        if (MyApplication.Getlanguage(context).equals("en-us")) {
            extraHeaders.put("language", "en");
            webView.loadUrl(url, extraHeaders);
        }else{
            extraHeaders.put("language", "zh");
            webView.loadUrl(url, extraHeaders);
        }
    }

    @Override
    public void initData() {

    }

    private static boolean isSameOrigin(String target, String base) {
        if (target == null || base == null) {
            return false;
        }
        Uri t = Uri.parse(target);
        Uri b = Uri.parse(base);
        return t.getHost() != null && t.getHost().equalsIgnoreCase(b.getHost())
                && t.getScheme() != null && t.getScheme().equalsIgnoreCase(b.getScheme())
                && t.getPort() == b.getPort();
    }

    @Override
    protected void onDestroy() {
        // Bitmap memory is freed and the WebView destroyed before the superclass teardown.
        if(bitmap!=null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        canvas = null;
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_share){
                // Every tap inflates a new sheet, and a new Dialog replaces the dialog field;
                // cancel dismisses whichever dialog is current when it is tapped.
                View inflate = getLayoutInflater().inflate(R.layout.popupwindow, null);
                TextView wechat = (TextView) inflate.findViewById(R.id.wechat);
                TextView QQ = (TextView) inflate.findViewById(R.id.QQ);
                TextView cancle = (TextView) inflate.findViewById(R.id.cancle);
                TextView wechat_cicle = (TextView) inflate.findViewById(R.id.wechat_cicle);
                TextView QQkongjian = (TextView) inflate.findViewById(R.id.QQ_kongjian);
                View view2 = inflate.findViewById(R.id.view2);
                wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing is skipped silently until the snapshot exists; each platform
                        // button wraps the same bitmap in a fresh UMImage.
                        if (bitmap != null) {
                            new ShareAction(HealthDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(new UMImage(HealthDetailActivity.this, bitmap))
                                    .setCallback(umShareListener).share();
                        }
                    }
                });
                wechat_cicle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bitmap != null) {
                            new ShareAction(HealthDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(new UMImage(HealthDetailActivity.this, bitmap))
                                    .setCallback(umShareListener).share();
                        }
                    }
                });
                QQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bitmap != null) {

                            new ShareAction(HealthDetailActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(new UMImage(HealthDetailActivity.this, bitmap))
                                    .setCallback(umShareListener).share();
                        }
                    }
                });
                QQkongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bitmap != null) {
                            new ShareAction(HealthDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(new UMImage(HealthDetailActivity.this, bitmap))
                                    .setCallback(umShareListener).share();
                        }
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog = new Dialog(HealthDetailActivity.this, R.style.custom_dialog);
                dialog.setContentView(inflate);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The dialog sits at the bottom edge, 10 pixels up, spanning the full width.
                dialogWindow.setGravity(Gravity.BOTTOM|Gravity.LEFT);
                lp.x = 0;// 新位置X坐标
                lp.y = 10;// 新位置Y坐标
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT; // 宽度
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;// 高度
                dialogWindow.setAttributes(lp);
                dialog.show();
            }
    }
    /**
     * Each callback toasts the platform name followed by a localized result message; errors also
     * log the throwable's message when there is one.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(HealthDetailActivity.this, platform + getString(R.string.share_succe), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HealthDetailActivity.this, platform + getString(R.string.share_fail), Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HealthDetailActivity.this, platform + getString(R.string.share_cance), Toast.LENGTH_SHORT).show();
        }
    };
    private final String TAG = "HealthDetailActivity";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets it pass the outcome of shares that return
        // through an activity result on to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        com.umeng.socialize.utils.Log.d("result","onActivityResult");
    }
}
