/*
 * Shows one generator on a map with a marker, an info window of its details and fence state, and a
 * popup for starting navigation in an external maps app. The RentMainBean from the intent drives
 * everything: initView converts its GPS position to map coordinates, then draws the marker, draws
 * the info window and moves the camera there. The navigation popup built in initPopuWindow opens
 * when the navigation text is tapped, and each map option converts the position into the
 * coordinate system that app expects. FenceUpdateEvent posts received through EventBus rewrite the
 * fence line in the info window. The MapView lifecycle calls are forwarded from the activity's
 * own.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.FenceUpdateEvent;
import com.syviren.android.javabean.RentMainBean;

import de.greenrobot.event.EventBus;

import java.net.URISyntaxException;

public class UnitMapActivity extends BaseActivity {

    @Bind(R.id.rootView)
    RelativeLayout rootView;
    private Context context;
    @Bind(R.id.baidu_map)
    MapView baiduMap;
    @Bind(R.id.tv_daohang)
    TextView tvDaohang;
    /**
     * Views inside the info window, assigned in drawInfoWindow; they do not belong to the activity
     * layout.
     */
    private TextView tv_device_sn, tv_work_state, tv_customer_name, tv_principalman, tv_principal_phone;
    private RentMainBean rentMainBean;
    private PopupWindow mPopupWindow;
    /**
     * Package names used only to check, through the launch intent, whether each maps app is
     * installed.
     */
    public static final String GD_PACKAGE_NAME = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_map);
        ButterKnife.bind(this);

        // Registered before the null check below, so the finish path still pairs with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);

        context = this;
        // Without this bean there is nothing to show, so the screen closes with a toast before
        // touching the map.
        rentMainBean = (RentMainBean) getIntent().getSerializableExtra("RentMainBean");
        if (rentMainBean == null) {
            MyApplication.showToast("data error");
            finish();
            return;
        }
        initToolbar(R.id.toolbar, rentMainBean.getGeneratorname());

        // The MapView is told about creation here and about resume, pause and destroy in the
        // matching overrides further down.
        baiduMap.onCreate(this, savedInstanceState);
        baiduMap.showZoomControls(false);
        initView();
        initPopuWindow();

        tvDaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens over the root view, anchored at the bottom center with no
                // offset.
                mPopupWindow.showAtLocation((View) findViewById(R.id.rootView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * Fence status line inside the info window; it is set in drawInfoWindow and updated again by
     * onEventMainThread.
     */
    private TextView tv_fence;


    /**
     * Called on the main thread for each FenceUpdateEvent posted to the default EventBus. The line
     * becomes radius, distance, meter, alarm text and then the push on/off text; the click
     * listener is removed because a fence now exists.
     */
    public void onEventMainThread(FenceUpdateEvent event) {
        if (event == null) return;
        String text = getString(R.string.radius) + event.getBanjing() + getString(R.string.meter) + " " + getString(R.string.fence_alarm);
        if (event.isRailPush()) {
            text += getString(R.string.open_push);
        } else {
            text += getString(R.string.close_push);
        }
        tv_fence.setTextColor(getResources().getColor(R.color.text_black));
        tv_fence.setOnClickListener(null);
        tv_fence.setText(text);
    }

    private void initView() {

        // getLng() is passed as the LatLng latitude argument and getLat() as the longitude
        // argument; the tap handlers and the fence screen extras use the same pairing.
        LatLng endLatlngGps = new LatLng(rentMainBean.getLng(), rentMainBean.getLat());
        // The marker, info window and zoom all share the converted point, so they line up on the
        // map.
        LatLng endLatlng = MyApplication.GpstoBaiDu(endLatlngGps);
        drawMarker(endLatlng);
        drawInfoWindow(endLatlng);
        zoom(endLatlng);
    }

    private void drawInfoWindow(LatLng endLatlng) {
        View view = LayoutInflater.from(context).inflate(R.layout.map_inforwindow, null);
        tv_device_sn = (TextView) view.findViewById(R.id.tv_device_sn);
        tv_work_state = (TextView) view.findViewById(R.id.tv_work_state);

        tv_customer_name = (TextView) view.findViewById(R.id.tv_customer_name);
        tv_principalman = (TextView) view.findViewById(R.id.tv_principalman);
        tv_principal_phone = (TextView) view.findViewById(R.id.tv_principal_phone);

        tv_fence = view.findViewById(R.id.tv_fence);

        tv_device_sn.setText(rentMainBean.getCollectserial());
        tv_work_state.setText(rentMainBean.getOnlinestatestring());

        tv_customer_name.setText(rentMainBean.getCustomername());
        tv_principalman.setText(rentMainBean.getPrincipalman());
        tv_principal_phone.setText(rentMainBean.getPrincipalphone());

        String text = "";
        // A missing or empty fence distance shows the "set" text in the highlight color, and no
        // click listener is attached on this path.
        if (!TextUtils.isEmpty(rentMainBean.getRaildistance())) {
            try {
                double distance = Double.parseDouble(rentMainBean.getRaildistance());
                // Only a positive distance counts as an existing fence; for example "0" or "-5"
                // falls to the else branch and offers a link to the fence screen. A value that
                // does not parse as a number leaves text empty.
                if (distance > 0) {
                    text = getString(R.string.radius) + rentMainBean.getRaildistance() + getString(R.string.meter) + " " + getString(R.string.fence_alarm);
                    if (rentMainBean.isIsrailpush()) {
                        text += getString(R.string.open_push);
                    } else {
                        text += getString(R.string.close_push);
                    }
                    tv_fence.setTextColor(getResources().getColor(R.color.text_black));
                    tv_fence.setOnClickListener(null);
                } else {
                    text = getString(R.string.set);
                    tv_fence.setTextColor(getResources().getColor(R.color.tab_text_select));
                    tv_fence.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, VirtualMapNActivity.class);
                            intent.putExtra("name", rentMainBean.getGeneratorname());
                            intent.putExtra("id", rentMainBean.getGeneratorid());
                            intent.putExtra("lat", String.valueOf(rentMainBean.getLng()));
                            intent.putExtra("lon", String.valueOf(rentMainBean.getLat()));
                            startActivity(intent);
                        }
                    });
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            text = getString(R.string.set);
            tv_fence.setTextColor(getResources().getColor(R.color.tab_text_select));

        }
        tv_fence.setText(text);
        // 构建InfoWindow 参数二是经纬度
        InfoWindow mInfoWindow = new InfoWindow(view, endLatlng, -50);
        // 显示InfoWindow
        baiduMap.getMap().showInfoWindow(mInfoWindow);


    }

    private void drawMarker(LatLng latLng) {
        // 定制Marker图标
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_gcoding4);
        // 准备marker option添加marker
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(mCurrentMarker);
        baiduMap.getMap().addOverlay(markerOptions);

    }

    private void zoom(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 14 is fixed, and the camera move is animated rather than instant.
        builder.zoom(14.0f);
        builder.target(latLng);
        baiduMap.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    protected void onResume() {
        super.onResume();
        baiduMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        baiduMap.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        baiduMap.onDestroy();

        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    private void initPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.daohang_popwindow, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // ARGB color: the b0 alpha gives a translucent black backdrop behind the popup content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        //设置弹窗外可点击
        mPopupWindow.setOutsideTouchable(true);

        //设置弹窗可点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);

        TextView tvGaode = view.findViewById(R.id.tv_gaode);
        TextView tvBaidu = view.findViewById(R.id.tv_baidu);
        TextView tvCancel = view.findViewById(R.id.personalinfo_cancel);
        tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //gps坐标 转百度坐标

                try {
                    LatLng endLatlngGps = new LatLng(rentMainBean.getLng(), rentMainBean.getLat());
                    LatLng endLatlng = MyApplication.GpstoBaiDu(endLatlngGps);
                    // 百度坐标转高德坐标
                    double[] gaodeLocationLatLon = bdToGaoDe(endLatlng.latitude, endLatlng.longitude);
                    LatLng gaodeLatlng = new LatLng(gaodeLocationLatLon[1], gaodeLocationLatLon[0]);
                    goGd(context, gaodeLatlng);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The popup closes even when the conversion or launch throws.
                mPopupWindow.dismiss();
            }
        });
        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //gps坐标 转百度坐标
                    LatLng endLatlngGps = new LatLng(rentMainBean.getLng(), rentMainBean.getLat());
                    LatLng endLatlng = MyApplication.GpstoBaiDu(endLatlngGps);
                    goBaidu(context, endLatlng);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mPopupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 启动高德App进行导航
     *
     * @param context 上下文
     * @param latLng  目的地坐标
     */
    public void goGd(Context context, LatLng latLng) {
        if (!isInstallApp(GD_PACKAGE_NAME)) {
            MyApplication.showToast("请先安装高德地图");
            return;
        }
        // Route request in the Gaode URI scheme with the destination given by dlat and dlon; the
        // app name from getAppName goes in as the source.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication="
                        + getAppName(context)
                        + "&poiname=&dlat=" + latLng.latitude
                        + "&dlon=" + latLng.longitude + "&dev=0&t=0&style=2"));
        context.startActivity(intent);


    }


    public void goBaidu(Context context, LatLng latLng) {
        if (!isInstallApp(BAIDU_PACKAGE_NAME)) {
            MyApplication.showToast("请先安装百度地图");
            return;
        }
        try {
            // Intent.getIntent parses the URI string and can throw URISyntaxException, which is
            // caught below; the request asks for walking directions to the converted point.
            Intent intent = Intent.getIntent("baidumap://map/direction?region=&destination="
                    + latLng.latitude + "," + latLng.longitude
                    + "&mode=walking");
            context.startActivity(intent); //启动调用
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     * 即 百度 转 谷歌、高德
     *
     * @param bd_lat
     * @param bd_lon
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Converts a BD-09 point to GCJ-02: remove the fixed offsets, adjust radius and angle by
        // small sine and cosine terms, and convert back to x and y. Index 0 holds longitude and
        // index 1 latitude. Example: bd_lat 0.006 and bd_lon 0.0065 give x = y = 0, z = 0 and
        // theta = -0.000003, so the result is {0, 0}.
        double[] gaoDe = new double[2];
        final double x_PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_PI);
        gaoDe[0] = z * Math.cos(theta);
        gaoDe[1] = z * Math.sin(theta);
        return gaoDe;
    }

    /**
     * 获取应用程序名称
     */
    public synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // The label is read as a string resource id; any exception on the way makes the method
            // return null instead.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public boolean isInstallApp(String pkgName) {
        // A blank or null name counts as not installed before the PackageManager is asked;
        // otherwise an app with no launch intent is also treated as missing.
        return !isSpace(pkgName) && getLaunchAppIntent(pkgName) != null;
    }

    /**
     * Return whether the string is null or white space.
     *
     * @param s The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isSpace(final String s) {
        // A null string and an empty string both count as blank; the loop returns false at the
        // first non-whitespace character.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null when the package is not installed or has no launcher activity.
     */
    public Intent getLaunchAppIntent(String pkgName) {
        return getPackageManager().getLaunchIntentForPackage(pkgName);
    }
}
