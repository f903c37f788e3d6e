/*
 * Shows one generator's detail screen. It takes the list entry passed in the Intent, copies its
 * fields into an Abstract, then fetches fresh detail over the network and redraws the screen from
 * the parsed response. filui fills the counters, the notice marquee and a grid of function tiles,
 * then picks a map by app language. For zh-cn it uses the Baidu map with Baidu reverse geocoding.
 * Otherwise it uses a Google map fragment whose onMapReady looks up the address over HTTP, falling
 * back to the device Geocoder. The isloading flag keeps initData and onResume from sending
 * overlapping requests, and a popup menu opens other screens with abstractInfo or its serial.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.adapter.GenseManagementAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.interfaces.LocationInterfaces;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.AppCenterBean;
import com.syviren.android.javabean.Macheing;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.sunfusheng.marqueeview.MarqueeView;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the toolbar's more button and every popup entry, and as the
 * callback for the Google map.
 */
public class GenseManagementActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    Toolbar toolbar;
    MapView baiduMap;
    MarqueeView marqueeView;
    RecyclerView machineRecycle;
    TextView sava;
    TextView tvBianji;
    TextView tvYunxingshijian;
    TextView tvFadian;
    TextView tvQidong;
    TextView guzhang;

    /**
     * Intent extra key under which the caller puts the serialized Machine.list entry; onCreate
     * reads it back with this key.
     */
    public static String Gensename="Genseyname";
    /**
     * Passed unchanged to the grid adapter; nothing in this class assigns it.
     */
    public static Macheing _macheing;
    /**
     * onCreate replaces this static's initial value with the current generator's id. getlistDetail
     * and the grid adapter both read it from here.
     */
    public static String id="id";
    public static String OfflineTime="offlineTime";
    Machine.list Machinelist;
    private String onlineImage;
    private Abstract abstractInfo;
    /**
     * True from the moment a detail request is sent until its success or failure callback runs.
     * initData and onResume start a request only while it is false.
     */
    private boolean isloading=false;
    private MapView mMapView;
    LinearLayout llGoglemap;
    TextView tv_address;
    TextView tv_offline_time;
    private MyApplication application;
    private GoogleMap googleMap;
    private BaiduMap mBaiduMap;
    private MarkerOptions ooA;
    private Context context;
    private PopupWindow mPopWindow;
    private LinearLayout ivShare;
    private ImageView zheniv_share;
    private LinearLayout notice;
    private BitmapDescriptor bitmap;
    private Marker marker;
    private SharedPreferences latlng;
    private View parentView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gensemanagement);
        // Paired with unregister in onDestroy. While registered, onEventMainThread receives every
        // posted RealEvent.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        context=this;
        // The extra must be present, because Machinelist is dereferenced right away for the title
        // and the id.
        Machinelist = (Machine.list) getIntent().getSerializableExtra(Gensename);
        initToolbar(R.id.toolbar,Machinelist.getName());
        // 列表传过来的发电机id，(详情发电机运营页面的id)
        id=Machinelist.getId();
        //获取发电机详情传过来的发电机图片
        onlineImage = Machinelist.getGeneratorImage();
        // abstractInfo starts as a copy of the list entry, so the menu and the first filui call
        // have data before the detail request answers. getlistDetail later replaces the whole
        // object.
        abstractInfo=new Abstract();
        try {
            abstractInfo.setId(Machinelist.getId());
            //标题名称
            abstractInfo.setName(Machinelist.getName());
            //采集通道
            abstractInfo.setCollectchannel(Machinelist.getCollectchannel());
            //采集序列号
            abstractInfo.setCollectserial(Machinelist.getCollectserial());
            //摄像头
            abstractInfo.setCamera(Machinelist.getCamera());
            //发电机规格类型
            abstractInfo.setGeneratortype(Machinelist.getGeneratortype());
            //权限
            abstractInfo.setPermission(Machinelist.getPermission());
            abstractInfo.setGeneratorVoltageL1L(Machinelist.getGeneratorVoltageL1L());
            abstractInfo.setRatedSpeed(Machinelist.getRatedSpeed());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initData sets isloading before onResume runs, so the onResume that follows onCreate
        // sends no second request while this one is pending. The response is handled later, after
        // ivShare and the other views that filui uses have been set up below.
        initData();

        // The same baidu_map view that ButterKnife bound to baiduMap.
        mMapView= (MapView) findViewById(R.id.baidu_map);
        latlng = getSharedPreferences("latlng", Context.MODE_PRIVATE);
        application= MyApplication.getInstance();
        //通知栏点击进入维护页面
        notice= (LinearLayout) findViewById(R.id.notice);
        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(GenseManagementActivity.this, MaintenanceActivity.class);
              intent.putExtra("BUNDLE_KEY_DEVICEID",abstractInfo.getId());
                startActivity(intent);
            }
        });
        // ivShare and notice are not in the binder, so they are looked up here. They must be found
        // before initView and filui use them.
        ivShare = (LinearLayout) findViewById(R.id.iv_share);
        zheniv_share= (ImageView) findViewById(R.id.zheniv_share);
        zheniv_share.setBackgroundResource(R.mipmap.icon_more);
        initView();
        // Any exception while filling the UI from the list entry alone is only logged; the network
        // response calls filui again.
        try {
            filui(abstractInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initView() {
        ivShare.setOnClickListener(this);
        showPopupWindow();
    }

    /**
     * Builds the popup menu once. Each tap on iv_share shows it, and each menu choice dismisses
     * it.
     */
    private void showPopupWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popuplayout, null);
        mPopWindow = new PopupWindow(popupView);
        mPopWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        mPopWindow = new PopupWindow();
        mPopWindow.setContentView(popupView);
        mPopWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // 点击其他地方消失
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.update();
        // A fully transparent background drawable, set together with the outside-touchable flag so
        // a touch outside the popup can close it.
        ColorDrawable cd = new ColorDrawable(0x000000);
        mPopWindow.setBackgroundDrawable(cd);

        // popupView里面的菜单点击事件
        popupView.findViewById(R.id.memu1).setOnClickListener(this);
        popupView.findViewById(R.id.memu2).setOnClickListener(this);
        popupView.findViewById(R.id.memu3).setOnClickListener(this);
        popupView.findViewById(R.id.memu4).setOnClickListener(this);
        popupView.findViewById(R.id.memu5).setOnClickListener(this);
        popupView.findViewById(R.id.memu6).setOnClickListener(this);
    }

    /**
     * Each menu branch starts its screen and then dismisses the popup. memu1 and memu3 put only
     * the collect serial under "result", while the others put the whole Abstract object, so each
     * receiver must read the matching type. memu4 to memu6 also send the value memu3 under "memu".
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                mPopWindow.showAsDropDown(ivShare);
                break;
            case R.id.memu1:
                Intent intent=new Intent(this,AddSucceActivity.class);
                intent.putExtra("result",abstractInfo.getCollectserial());
                startActivity(intent);
                mPopWindow.dismiss();
                break;
            case R.id.memu2:
                Intent intentmemu2=new Intent(this,GeneratorConfigurationActivityN.class);
                intentmemu2.putExtra("result",abstractInfo);
                intentmemu2.putExtra("onlineImage",onlineImage);
                intentmemu2.putExtra("memu","memu2");
                startActivity(intentmemu2);
                mPopWindow.dismiss();
                break;
            case R.id.memu3:
                Intent memu3=new Intent(this,GeneratorConfigurationActivityN.class);
                memu3.putExtra("result",abstractInfo.getCollectserial());
                memu3.putExtra("memu","memu3");
                startActivity(memu3);
                mPopWindow.dismiss();
                break;
            case R.id.memu4:
                Intent memu4=new Intent(this,NotificationSettingsActivity.class);
                memu4.putExtra("result",abstractInfo);
                memu4.putExtra("memu","memu3");
                startActivity(memu4);
                mPopWindow.dismiss();
                break;
            case R.id.memu5:
                Intent memu5=new Intent(this,GenetorFaultFeedbackActivity.class);
                memu5.putExtra("result",abstractInfo);
                memu5.putExtra("memu","memu3");
                startActivity(memu5);
                mPopWindow.dismiss();
                break;
            case R.id.memu6:
                Intent memu6=new Intent(this,UpdateGenetorConfigurationActivity.class);
                memu6.putExtra("result",abstractInfo);
                memu6.putExtra("memu","memu3");
                startActivity(memu6);
                mPopWindow.dismiss();
                break;
            default:
                break;
        }

    }
    //收到事件"5"时关闭页面
    public void onEventMainThread(RealEvent event) {
        if (event.getString() != null&&event.getString().equals("5")){
            finish();
        }
    }
    //网络请求
    public void initData() {
        // Unlike the onResume path, this one also shows a loading dialog, which getlistDetail's
        // callbacks dismiss.
        if (!isloading) {
            isloading = true;
            StyledDialog.buildLoading(this, getString(R.string.loading), true, false).show();
            getlistDetail();
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen refetches the detail without a dialog, unless a request is
        // still pending.
        if (!isloading){
            isloading=true;
            getlistDetail();
        }
        super.onResume();
    }

    private void getlistDetail() {
        // Both callbacks dismiss the dialog and clear isloading first, so a failed request does
        // not block later ones.
        SyvirenRemoteApi.listDetail(id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                StyledDialog.dismissLoading();
                isloading=false;
                try {
                    // The body must parse as a Result whose data holds the Abstract JSON. A
                    // non-success Result leaves the current abstractInfo and UI unchanged, and any
                    // parse or UI error is only logged.
                    Result parse = JSON.parseObject(response, Result.class);
                    if (parse.isSuccess()){
                        abstractInfo = JSON.parseObject(parse.getData().toString(), Abstract.class);
                        filui(abstractInfo);
                        // Runs after filui, so a response without a permission object throws into
                        // the catch below only after the screen has been filled.
                        Log.i("permission",abstractInfo.getPermission().isCanstart()+""+abstractInfo.getPermission().isCanstop());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                isloading=false;
                try {
                    Toast.makeText(GenseManagementActivity.this, getResources().getString(R.string.loading_fail), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The status label last used as the Google marker snippet; onMapReady resets it.
     */
    String statestring="";
    //网络请求绑定填充ui
    public void filui(Abstract result) {
        // Offline time always comes from the list entry passed in, not from the fetched detail.
        if (Machinelist != null) {
            tv_offline_time.setText(Machinelist.getOfflinetime());
        }

        ivShare.setVisibility(View.VISIBLE);

        //获取最新通知信息
        List<SpannableString> info = new ArrayList<>();
        // getNotify must be non-null here; each notice becomes one marquee line.
        for (int i = 0; i < result.getNotify().size(); i++) {
            info.add(new SpannableString(result.getNotify().get(i)));
        }
        marqueeView.startWithList(info);

        try {
            //发电机小时累计(h) 秒转化为H  = 秒* 0.0002778
            DecimalFormat df = new DecimalFormat("######0.0");
            // Example: 36000 seconds times 0.0002778 gives 10.0008, which the pattern formats as
            // "10.0". The pattern keeps one decimal and at least one integer digit.
            double totalruntime=result.getTotalruntime() * 0.0002778;
            tvYunxingshijian.setText(df.format(totalruntime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DecimalFormat df1 = new DecimalFormat("######0.0");
            double totalgenerator= result.getTotalgenerator();
            tvFadian.setText(df1.format(totalgenerator));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvQidong.setText(result.getTotalstart());
        guzhang.setText(result.getTotalwarning());
        //功能列表填充
        RecyclerView machineRecycle= (RecyclerView) findViewById(R.id.machine_recycle);
        GridLayoutManager manager=new GridLayoutManager(this,4);
        machineRecycle.setLayoutManager(manager);
        String[] Strings=getResources().getStringArray(R.array.Gense_nams);
        List<AppCenterBean>list=new ArrayList<>();
        // data and id run parallel to the Gense_nams string array: entry i gets name Strings[i],
        // icon data[i] and click ID id[i]. The string array must therefore not be longer than
        // these eight entries.
        int data[]={R.mipmap.icon_monitoring,R.mipmap.icon_faultdiagnosis,R.mipmap.icon_healthreport,
                R.mipmap.icon_maintenanceremind,R.mipmap.icon_dailyreport,R.mipmap.icon_history,
                R.mipmap.icon_generatorinformation,R.mipmap.icon_inquiry_flow,};
        int id[]={R.id.gense_monitoring,R.id.gense_fault,R.id.gense_health,R.id.gense_maintenance,R.id.gense_yjbg,R.id.gense_history,R.id.gense_information,R.id.Traffic_inquiry};
        for (int i=0;i<Strings.length;i++){
            AppCenterBean appCenterBean=new AppCenterBean();
            appCenterBean.setName(Strings[i]);
            appCenterBean.setImg(data[i]);
            appCenterBean.setId(id[i]);
            list.add(appCenterBean);
        }
        // Receives the static id field, not the local id array that shadows it inside this method.
        GenseManagementAdapter mAdapter = new GenseManagementAdapter(this, list,result,GenseManagementActivity.id,_macheing);
        machineRecycle.setAdapter(mAdapter);
        //判断地址获取是实用百度还是实用谷歌
        if (MyApplication.Getlanguage(context).equals("zh-cn")){
            getAddressByBaidu(result.getLat(), result.getLng());
            mMapView.setVisibility(View.VISIBLE);
            llGoglemap.setVisibility(View.GONE);
            //获取百度的地图
            // 地图初始化
            // 设置是否显示比例尺控件
            mMapView.showScaleControl(false);
            // 设置是否显示缩放控件
            mMapView.showZoomControls(false);
            mBaiduMap = mMapView.getMap();
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            // Child index 1 of the Baidu MapView is hidden when it is an ImageView or
            // ZoomControls; any other child there is left visible.
            View child = mMapView.getChildAt(1);
            if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
                child.setVisibility(View.INVISIBLE);
            }
            String lat = result.getLat();
            String lng = result.getLng();
            if (lat != null && lng != null) {
                // Coordinates arrive as strings. A non-numeric value throws NumberFormatException
                // out of filui, into the catch of whichever caller invoked it.
                double latD = Double.parseDouble(lat);
                double lngD = Double.parseDouble(lng);
                // The raw coordinates pass through MyApplication.GpstoBaiDu before the map is
                // centered at zoom 14 and the marker is placed.
                LatLng latLng=MyApplication.GpstoBaiDu(new LatLng(latD,lngD));
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(latLng, 14.0f);
                mBaiduMap.animateMapStatus(u);
                // Status picks the marker icon. 0, 1, 2 and 3 each map to their own drawable, and
                // any other value leaves bitmap as it was.
                switch (Machinelist.getStatus()) {
                    case 0:
                        bitmap = BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_gcoding1);
                        break;
                    case 1:
                        bitmap = BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_gcoding5);
                        break;
                    case 2:
                        bitmap = BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_gcoding4);
                        break;
                    case 3:

                        bitmap = BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_gcoding3);
                        break;
                }
                // The anchor puts the middle of the icon's top edge at the point, and the zIndex
                // of 12 orders it among the map overlays.
                ooA = new MarkerOptions()
                        .position(latLng).icon(bitmap).zIndex(12)
                        .anchor(0.5f, 0f);
                marker = (Marker) mBaiduMap.addOverlay(ooA);
            } else {
                // With no coordinates in the detail, the app-wide location service is asked for
                // the device location. The result arrives in interfaces and only recenters the
                // map.
                application.insert(interfaces);
                application.getLocation();
            }
        }else {
            mMapView.setVisibility(View.GONE);
            llGoglemap.setVisibility(View.VISIBLE);
            // getMapAsync calls onMapReady on this activity once the fragment's map exists.
            SupportMapFragment supportMapFragment=(SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googlemap);
            supportMapFragment.getMapAsync(this);
        }
    }
    private void getAddressByBaidu(String lat, String lng) {
        // Each call makes its own GeoCoder. It is destroyed after the reverse result arrives, or
        // at once if the coordinates do not parse.
        final GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only a result without an error writes the address, and only while tv_address is
                // still bound.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址
                    String location = result.getAddress();
                    if (tv_address != null) {
                        tv_address.setText(location);
                    }
                }
                mSearch.destroy();
            }
        });
        try {
            double latValue = Double.valueOf(lat);
            double lngValue = Double.valueOf(lng);
            LatLng ptCenter = new LatLng(latValue, lngValue);
            // 反Geo搜索
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(ptCenter));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mSearch.destroy();
        }
    }
    private void getAddressByGoogle(final String lat, final String lng) {
        // Queries the Google geocoding web service for the coordinates. A non-empty best address
        // is shown; otherwise the device Geocoder is tried on a background thread.
        SyvirenRemoteApi.getGoogleAddress(String.format("https://maps.google.com/maps/api/geocode/json?latlng=%s,%s&sensor=true&language=en_us&key=YOUR_GOOGLE_MAPS_API_KEY", lat, lng), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody != null) {
                    try {
                        String loadstring = new String(responseBody);
                        String result = showResponse(loadstring);

                        if (tv_address != null && !TextUtils.isEmpty(result)) {
                            tv_address.setText(result);
                        } else {
                            // The device Geocoder blocks until it answers, so it runs off the main
                            // thread, its errors still only logged.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getAddressByLocal(lat, lng);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //获取失败延迟一秒再次请求
                if (tv_address == null) {
                    return;
                }
                // postDelayed runs the retry on the main thread.
                tv_address.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        getAddressByGoogle(lat, lng);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Uses the platform Geocoder with the default locale and takes only the first match. It builds
     * "feature locality admin country" with one space between parts: "12", "A", "B", "C" give "12
     * A B C". An empty feature name is left out. Called off the main thread; the text is set on it.
     */
    private void getAddressByLocal(String lat, String lng) {
        try {
            double lat_d = Double.valueOf(lat);
            double lng_d = Double.valueOf(lng);
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Asks for at most one result. The call may throw IOException when the lookup service
            // is unavailable, and that is only logged below.
            List<Address> addresses = geocoder.getFromLocation(lat_d, lng_d, 1);
            if (addresses != null && addresses.size() > 0) {
                /*
                 *getCountryName()//国家
                 *getAdminArea()//省市
                 *getLocality()//市
                 *getFeatureName()//地址
                 */
                Address address = addresses.get(0);
                String res = "";
                if (!TextUtils.isEmpty(address.getFeatureName()))
                    res += address.getFeatureName() + " ";
                res += address.getLocality();
                if (!res.endsWith(" "))
                    res += " ";
                res += address.getAdminArea();
                if (!res.endsWith(" "))
                    res += " ";
                res += address.getCountryName();
                final String text = res;
                // The address is built on the worker thread, but setting the text is posted to the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tv_address != null && !TextUtils.isEmpty(text)) {
                            tv_address.setText(text);
                        }
                    }
                });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the longest formatted_address among the results; on equal lengths the earlier one
     * stays. For "Road A, City" and "12 Road A, City, Country", the second is returned. A missing
     * results array yields the empty string. An entry without formatted_address ends the scan,
     * returning the longest address found before it.
     */
    private String showResponse(String response) {
        String res = "";
        try {
            JSONObject jo = new JSONObject(response);
            JSONArray jsonArray = jo.getJSONArray("results");
            if (jsonArray == null || jsonArray.length() < 1)
                return "";
            Log.i("GPS", "lenth = " + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String str = jsonObject.getString("formatted_address");
                if (str.length() > res.length())
                    res = str;
            }
            Log.i("GPS", "address json result = " + res);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("GPS", "address json result error");
        }
        return res;
    }

    /*
   回调定位服务
    */
    private LocationInterfaces interfaces=new LocationInterfaces() {
        @Override
        public void location(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            try {
                // Centers at zoom 14; a failure here is only logged, and the location data below
                // is still applied.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), 14.0f);
                mBaiduMap.animateMapStatus(u);
            }catch (Exception e){
                e.printStackTrace();
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                            // 方向固定为100
                    .direction(100).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            //设置地图的中心点为该定位点
            LatLng position= new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
            // Animates again to the same point and zoom through a MapStatus, so the map ends
            // centered on the device location.
            MapStatus.Builder builder = new MapStatus.Builder();
            //设置缩放比例
            builder.target(position).zoom(14);
            //设置地图的地理位置以及可视区域,帮助类提供地图状态的修改信息
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    };
    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and clears the bound views, then releases the Baidu map. The
        // map view's own onDestroy is called to free it, and both map fields are nulled.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }


    //获取google监听
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap=googleMap;
        statestring="";
        try {
            getAddressByGoogle(abstractInfo.getLat(),abstractInfo.getLng());
            //开启相机动画
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(new com.google.android.gms.maps.model.LatLng(Double.parseDouble(abstractInfo.getLat()), Double.parseDouble(abstractInfo.getLng())))
                            .zoom(6.5f)
                            .bearing(0)
                            .tilt(25)
                            .build()),
                    new GoogleMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                        }
                        @Override
                        public void onCancel() {
                        }
                    });

            com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(Double.valueOf(abstractInfo.getLat()), Double.valueOf(abstractInfo.getLng()));
            // Status 1 and any unlisted value share the online marker, while 2, 3 and 0 get
            // running, warning and offline labels and icons. The snippet is the localized Status
            // prefix, a colon, then that label.
            switch (Machinelist.getStatus()){
                case 1://在线状态
                default:
                    statestring=getResources().getString(R.string.machine_online);
                    googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                            .title(Machinelist.getName())
                            .snippet(getString(R.string.Status) + ":" + statestring)
                            .position(latLng)
                            .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding5)));
                    break;
                case 2://运行状态
                    statestring=getResources().getString(R.string.Running);
                    googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                            .title(Machinelist.getName())
                            .snippet(getString(R.string.Status)+":"+statestring)
                            .position(latLng)
                            .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding4)));
                    break;
                case 3://警告状态
                    statestring=getResources().getString(R.string.Call_the_police);
                    googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                            .title(Machinelist.getName())
                            .snippet(getString(R.string.Status)+":"+statestring)
                            .position(latLng)
                            .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding3)));
                    break;
                case 0://离线状态
                    statestring=getResources().getString(R.string.Offline);
                    googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                            .title(Machinelist.getName())
                            .snippet(getString(R.string.Status)+":"+statestring)
                            .position(latLng)
                            .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding1)));
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /*
谷歌动画
 */
    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
            // Does nothing until onMapReady has stored the map.
            if (googleMap != null) {
                googleMap.animateCamera(update, callback);
            }
        }

}
