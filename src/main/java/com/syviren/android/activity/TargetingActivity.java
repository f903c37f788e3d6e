/*
 * Lets the user choose between the GPS_positioning and Fixed_positioning options and, for the
 * second one, pick a point on a map, then returns the choice to the caller. When the app language
 * is zh-cn, a Baidu map, location client and geocoder are used. Otherwise a Google map fragment is
 * shown, and the address is fetched over HTTP on a MapThread and posted on EventBus. Both paths
 * write the shared mCurrentLantitude and mCurrentLongitude, which the save button returns together
 * with dingweifangshi. On Android M and later, the Baidu location client starts only once all four
 * permissions are granted.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.AddresssEvent;
import com.syviren.android.javabean.GoogleAddress;
import com.syviren.android.javabean.LocationBean;
import com.syviren.android.listeners.MapOrientationListener;
import com.syviren.android.utils.BaiduMapUtilByRacer;
import com.syviren.android.utils.PermissionUtil;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

public class TargetingActivity extends BaseActivity implements OnMapReadyCallback, OnGetGeoCoderResultListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * 0 when the ll_gpsdingwei row is chosen and 1 for ll_gudingdingwei. It is returned as an int
     * under the key dingweifangshi, while the incoming extra with that same key is read as a
     * string.
     */
    private int dingweifangshi=0;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView ivGpsdingwei;
    LinearLayout llGpsdingwei;
    ImageView ivGudingdingwei;
    LinearLayout llGudingdingwei;
    /**
     * Set to null in onDestroy; myLocationListener and onRequestPermissionsResult test it so that
     * they skip work after destruction.
     */
    MapView mMapView = null;

    private LocationClient locationClient = null;
    /**
     * The relocate button sets this back to true so that the listener handles one more location
     * reading.
     */
    boolean isFirstLoc = true; // 是否首次定位

    EditText addresssOne, addresssTwo;

    GeoCoder mSearch = null;
    LinearLayout llMap, btMap;
    private Context context;
    TextView btChongxindingwei;
    private GoogleMap googleMap;
    private LinearLayout ll_google;

    /**
     * Request code for the single fine-location request made by enableMyLocation;
     * onRequestPermissionsResult reacts only to REQUEST_PERMISSIONS.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Filled in by getBestProvider, so getLastKnowLocation relies on that call running first.
     */
    private LocationManager locationManager = null;
    private String bestProvider = null;

    /**
     * MessageFormat pattern in which {0} is the latitude and {1} the longitude. Both are passed as
     * strings from String.valueOf, so MessageFormat applies no locale grouping or rounding to
     * them.
     */
    public static String mapUriStr = "https://maps.google.cn/maps/api/geocode/json?latlng={0},{1}&sensor=true&language=EN";
    private HttpResponse httpResponse = null;
    private HttpEntity httpEntity = null;
    /**
     * Request code for the four-permission request sent by requestMissingPermissions and checked
     * in onRequestPermissionsResult.
     */
    private int REQUEST_PERMISSIONS = 1000;

    /**
     * Checked one by one in checkPermissions and always requested together; every entry must be
     * granted before setMap runs on that path.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_targeting);
        // Must follow setContentView, because the binder finds its views in the inflated layout
        // and the fields it fills are used right below.
        ButterKnife.bind(this);
        context = this;
        // initmap runs before the intent is read, because the branches below touch llMap, which
        // initmap looks up.
        initmap();
        initToolbar(R.id.toolbar, getString(R.string.Targeting));
        sava.setVisibility(View.VISIBLE);
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The incoming intent is reused as the result, so its original extras go back to
                // the caller along with these three keys, added or replaced.
                Intent i1 = getIntent();  //创建intent对象
                i1.putExtra("dingweifangshi", dingweifangshi); //加入数据
                // On the Baidu path this is the GPS-converted point from the last location reading
                // or map drag, and on the Google path the last known location; it is 0 if neither
                // has arrived yet.
                i1.putExtra("mCurrentLantitude", mCurrentLantitude); //加入数据
                i1.putExtra("mCurrentLongitude", mCurrentLongitude); //加入数据
                // The caller receives result code 60 with this intent once finish returns control
                // to it.
                setResult(60, i1); //保存数据和返回标识
                finish(); //结束当前活动
            }
        });

        // The caller passes the current mode as display text, which is compared with the two
        // string resources so that the matching row gets its tick. Null or any other text leaves
        // dingweifangshi at 0 and the ticks unchanged.
        String dingweifangshi = getIntent().getStringExtra("dingweifangshi");
        if (dingweifangshi != null) {
            if (dingweifangshi.equals(context.getResources().getString(R.string.GPS_positioning))) {
                // colse hides both ticks first so that only one is visible afterwards;
                // onViewClicked repeats these same steps.
                colse();
                ivGpsdingwei.setVisibility(View.VISIBLE);
                this.dingweifangshi = 0;
                llMap.setVisibility(View.GONE);
            } else if (dingweifangshi.equals(context.getResources().getString(R.string.Fixed_positioning))) {
                colse();
                ivGudingdingwei.setVisibility(View.VISIBLE);
                this.dingweifangshi = 1;
                llMap.setVisibility(View.VISIBLE);

                MyApplication.Getlanguage(context).equals("zh-cn");
            }
        }

        String shebeixinhao = getIntent().getStringExtra("shebeixinhao");
        if (shebeixinhao != null) {
            if (shebeixinhao.equals("LXC6610")||shebeixinhao.equals("LXC6620")) {
                llGpsdingwei.setVisibility(View.VISIBLE);
            } else {
                llGpsdingwei.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up the views the binder does not handle and picks the map by app language. zh-cn shows
     * the Baidu MapView and starts location through checkPermissions or setMap. Any other language
     * hides it and asks the Google fragment for its map, which later arrives in onMapReady.
     */
    public void initmap() {

        llMap = (LinearLayout) findViewById(R.id.ll_map);

        addresssOne = (EditText) findViewById(R.id.addresss_one);
        addresssTwo = (EditText) findViewById(R.id.addresss_two);

        ll_google = (LinearLayout) this.findViewById(R.id.ll_goglemap);
        btChongxindingwei = (TextView) this.findViewById(R.id.bt_chongxindingwei);
        btMap = (LinearLayout) findViewById(R.id.bt_map);
        // 获取地图控件引用
        mMapView = (MapView) findViewById(R.id.baidu_map);
        //国内默认百度
        Boolean guonei = MyApplication.Getlanguage(context).equals("zh-cn");
        if (guonei) {
            mMapView.setVisibility(View.VISIBLE);
            mMapView.removeViewAt(1);
            ll_google.setVisibility(View.GONE);
            // From Android M on, the location client starts only after checkPermissions finds all four
            // permissions granted. Older versions grant them at install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(mMapView);
            } else {
                setMap();
            }

            // Because the activity registers itself here, the results of mSearch.reverseGeoCode
            // come back in onGetReverseGeoCodeResult.
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(this);

        } else {
            // 不需要百度地图，隐藏百度，显示google
            mMapView.setVisibility(View.GONE);
            ll_google.setVisibility(View.VISIBLE);

            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googlemap);
            // getMapAsync delivers the map to onMapReady later, so googleMap stays null until that
            // callback runs.
            mapFragment.getMapAsync(TargetingActivity.this);
        }

        btChongxindingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The language is read again on each click, so the branch follows the current
                // setting rather than the one seen at startup.
                Boolean guonei = MyApplication.Getlanguage(context).equals("zh-cn");
                if (guonei) {
                    // Re-arming isFirstLoc lets myLocationListener handle the next reading, which
                    // recenters the map and runs a new reverse geocode.
                    isFirstLoc = true;
                    // A null client means setMap has not run yet, so the permission check is
                    // repeated, and it calls setMap if everything is now granted.
                    if (locationClient == null) {
                        checkPermissions(mMapView);
                    } else {
                        locationClient.start();
                    }
                } else {
                    // If there is no enabled provider or no cached location, nothing happens;
                    // otherwise a fresh MapThread looks up the address for the new coordinates.
                    Location lastKnowLoc = getLastKnowLocation(context);
                    if (lastKnowLoc != null) {
                        mCurrentLantitude = lastKnowLoc.getLatitude();
                        mCurrentLongitude = lastKnowLoc.getLongitude();


                        mapThread = new MapThread();
                        mapThread.start();
                    }
                }

            }
        });
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The Baidu map is obtained from mMapView, so it is cleared before the view is destroyed
        // below.
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap = null;
        }

        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        // mReceiver is assigned only in setMap, so it is unregistered only when setMap actually
        // ran.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // Stopping the client ends further readings; any reading that still arrives returns early
        // because mMapView is already null.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (myOrientationListener != null) {
            myOrientationListener.stop();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    /**
     * Called by the two listeners the view binder attaches. The ll_gpsdingwei row hides the map,
     * the ll_gudingdingwei row shows it so a point can be picked, and dingweifangshi becomes 0 or
     * 1 to match.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gpsdingwei:
                colse();
                ivGpsdingwei.setVisibility(View.VISIBLE);
                this.dingweifangshi = 0;
                llMap.setVisibility(View.GONE);
                break;
            case R.id.ll_gudingdingwei:
                colse();
                ivGudingdingwei.setVisibility(View.VISIBLE);
                this.dingweifangshi = 1;
                llMap.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides both tick images; every caller then shows the one for the chosen row.
     */
    private void colse() {
        ivGpsdingwei.setVisibility(View.GONE);
        ivGudingdingwei.setVisibility(View.GONE);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Handles the geocoder answer requested by myLocationListener; a null or failed result
        // only shows a toast and leaves both address fields as they were.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            try {
                // address is also written by MapThread, so it holds whichever lookup finished
                // last.
                address = result.getAddress();
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                    // Recenters the map on the geocoded point after clearing any overlays.
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
                }
                // The first POI name, when there is one, becomes the short address.
                if (result.getPoiList() != null && !result.getPoiList().isEmpty()) {
                    addresssOne.setText(result.getPoiList().get(0).name);
                }
                addresssTwo.setText(result.getAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Entry point of the Google path. It enables the my-location layer, takes the last known
     * location as the current point and starts the address lookup on a MapThread. It then animates
     * the camera there and adds a marker when GeneratorConfigurationActivityN.getAbstract()
     * returns a value.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        enableMyLocation();
        // Everything below sits in one try block, so a null last location or an unparsable stored
        // coordinate skips the rest of the method instead of crashing.
        try {

            Location lastKnowLoc = getLastKnowLocation(this);
            mCurrentLantitude = lastKnowLoc.getLatitude();
            mCurrentLongitude = lastKnowLoc.getLongitude();
            mapThread = new MapThread();
            mapThread.start();

            // Zoom 6.5, bearing 0 and a 25 degree tilt; both callbacks are empty, so nothing runs
            // after the animation.
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(new com.google.android.gms.maps.model.LatLng(lastKnowLoc.getLatitude(), lastKnowLoc.getLongitude())).zoom(6.5f)
                            .bearing(0).tilt(25f).build()),
                    new GoogleMap.CancelableCallback() {

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            if (GeneratorConfigurationActivityN.getAbstract() != null) {
                // Double.valueOf parses the stored lat and lng strings, and a
                // NumberFormatException lands in the catch below.
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(Double.valueOf(GeneratorConfigurationActivityN.getAbstract().getLat()),
                        Double.valueOf(GeneratorConfigurationActivityN.getAbstract().getLng()));
                googleMap.addMarker(new MarkerOptions()
                        .position(latLng).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory
                                .fromResource(R.mipmap.navi_map_gps_locked)));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        googleMap.animateCamera(update, callback);
    }

    /**
     * Switches the my-location layer on only when fine location is already granted; otherwise it
     * asks through PermissionUtil with LOCATION_PERMISSION_REQUEST_CODE.
     */
    private void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else {
            // googleMap is null until onMapReady stores it.
            if (googleMap != null) {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Returns the cached location of the best enabled provider, or null when no provider qualifies
     * or that provider has nothing cached. getBestProvider runs first because it also sets
     * locationManager.
     */
    public Location getLastKnowLocation(Context context) {
        bestProvider = getBestProvider(context);
        Location location = null;
        if (bestProvider != null) {
            location = locationManager.getLastKnownLocation(bestProvider);
        }

        return location;
    }

    /**
     * setMap runs only when all four permissions are granted. If any one is missing, all four are
     * requested, and the answer arrives in onRequestPermissionsResult. The view only anchors the
     * rationale Snackbar.
     */
    private void checkPermissions(View view) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            setMap();
        } else {
            requestMissingPermissions(view);
        }
    }

    private String getBestProvider(Context context) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        //从可用的位置提供器中，匹配以上标准的最佳提供器
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With enabledOnly set to true, only enabled providers count and null may come back. When
        // nothing meets the criteria, the framework loosens them (cost excepted), so a fine
        // provider can still be chosen.
        return locationManager.getBestProvider(criteria, true);
    }

    /**
     * If the system says a rationale is due for any of the four permissions, the request waits
     * behind an indefinite Snackbar whose ok action sends it; otherwise it is sent at once. Either
     * way all four are requested, including ones already granted.
     */
    private void requestMissingPermissions(View view) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            Snackbar.make(view, "permission_contacts_rationale", Snackbar.LENGTH_INDEFINITE).setAction("ok", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(TargetingActivity.this, PERMISSIONS, REQUEST_PERMISSIONS);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on the four-permission request, only while locationClient is still null so
        // that setMap runs once, and only while the view exists. An empty result array, which the
        // system delivers when the request is interrupted, does nothing.
        if (requestCode == REQUEST_PERMISSIONS && locationClient == null && mMapView != null && grantResults.length > 0) {
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    // A single denial returns before setMap; the relocate button can then start
                    // the check again, because locationClient is still null.
                    return;
                }
            }
            setMap();
        }
    }

    /**
     * Null before setMap runs and after onDestroy; the orientation callback and
     * onGetReverseGeoCodeResult check it before use.
     */
    private BaiduMap mBaiduMap;

    /**
     * Wires up the Baidu path in this order: map, location client with its listener, drag
     * listener, options, SDK receiver and orientation sensor. Each call creates a new client,
     * receiver and sensor listener, so every caller runs it only while locationClient is null.
     * This is also why onDestroy checks those fields for null.
     */
    public void setMap() {

        // 初始化地图
        mBaiduMap = mMapView.getMap();
        // 显示定位小图标
        mBaiduMap.setMyLocationEnabled(true);
        // 定位SDK的核心类LocationClient
        locationClient = new LocationClient(getApplicationContext());
        // 注册定位监听
        locationClient.registerLocationListener(myLocationListener);
        // 地图的状态包括中心点、缩放比例、俯视角度等地图操作状态的监听
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);

        // 设置定位参数，核心点LocationClientOption
        LocationClientOption option = new LocationClientOption();
        // 开启gps
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        // 定位周期
        option.setScanSpan(1000);
        // 设置LocationClientOption
        locationClient.setLocOption(option);

        // 注册百度SDK广播监听者
        IntentFilter mFilter = new IntentFilter();
        // These three action strings must match the ones SDKReceiver compares against; broadcasts
        // with other actions are not delivered to it.
        mFilter.addAction("permission check ok");
        mFilter.addAction("permission check error");
        mFilter.addAction("network error");
        mReceiver = new SDKReceiver();
        registerReceiver(mReceiver, mFilter);

        // 注册方向传感器
        initOritationListener();

        mBaiduMap.setMyLocationEnabled(true);
        if (!locationClient.isStarted()) {// 判断定位是否开启
            locationClient.start();
        }

        // initOritationListener assigns myOrientationListener just above, so it is not null here.
        myOrientationListener.start();
    }

    /**
     * 方向传感器监听器
     *
     */
    private MapOrientationListener myOrientationListener;
    // X轴方向
    private int mXDirection;

    /**
     * Radius of the last Baidu reading; the orientation callback reuses it so that heading updates
     * keep the same accuracy circle.
     */
    private float mCurrentAccracy;
    private SDKReceiver mReceiver;

    /**
     * 百度定位的核心接口
     *
     */

    public BDLocationListener myLocationListener = new BDLocationListener() {
        // 接收定位数据（获得经纬度）
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置，且只处理首次定位
            if (location == null || mMapView == null || !isFirstLoc) {
                return;
            }
            // Cleared before any other work, so later readings, which arrive every 1000 ms, are
            // ignored until the relocate button sets it again.
            isFirstLoc = false;
            // 构造MyLocationData
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mXDirection)//
                    .latitude(location.getLatitude())//
                    .longitude(location.getLongitude()).build();
            mCurrentAccracy = location.getRadius();

            mBaiduMap.setMyLocationData(locData);

            // The raw bd09ll values go into the _noGPS pair, which the orientation callback keeps
            // drawing on the map. The main pair is overwritten with the converted point below, and
            // that is what the save button returns.
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();
            mCurrentLantitude_noGPS = location.getLatitude();
            mCurrentLongitude_noGPS = location.getLongitude();

            // Double.MIN_VALUE is the smallest positive double; the check toast appears only when
            // both coordinates equal it exactly.
            if (Double.MIN_VALUE == mCurrentLongitude && Double.MIN_VALUE == mCurrentLantitude) {
                Toast.makeText(TargetingActivity.this, getString(R.string.check),
                        Toast.LENGTH_LONG).show();
            }
            try {
                String strLongitude = String.valueOf(mCurrentLongitude);
                String strLantitude = String.valueOf(mCurrentLantitude);

                // Going through String and Float narrows each coordinate to float precision of
                // about seven significant digits, so 116.404269 becomes roughly 116.40427 before
                // the geocode request.
                LatLng ptCenter = new LatLng(Float.valueOf(strLantitude), Float.valueOf(strLongitude));
                // 反Geo搜索
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));

            } catch (Exception e) {
                // Exceptions from the geocode request are reported to StatService and do not stop
                // the map update below.
                StatService.reportException(TargetingActivity.this, e);
            }

            // 百度坐标系转换成GPS
            LatLng gpsPoint = convertBaiduToGPS(new LatLng(mCurrentLantitude, mCurrentLongitude));
            // From here on, mCurrentLantitude and mCurrentLongitude hold the converted
            // coordinates.
            mCurrentLantitude = gpsPoint.latitude;
            mCurrentLongitude = gpsPoint.longitude;

            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                    .fromResource(R.mipmap.navi_map_gps_locked);
            MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode,//
                    true, mCurrentMarker);
            mBaiduMap.setMyLocationConfigeration(config);
            // 首次定位时移动到用户当前位置
            LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
            // 设置缩放比例
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latlng, 16f);
            // The map centers on the raw bd09ll reading at zoom 16, because the Baidu map itself
            // works in that system.
            mBaiduMap.animateMapStatus(msu);

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    /**
     * Holds only the most recent thread; earlier threads keep running until they finish.
     */
    private MapThread mapThread;

    /**
     * 方向传感器监听
     *
     */
    private void initOritationListener() {
        // Each sensor change redraws the location dot with the new heading at the raw _noGPS point
        // and the last radius. Before the first reading, all three of these are still 0.
        myOrientationListener = new MapOrientationListener(getApplicationContext());
        myOrientationListener
                .setOnOrientationListener(new MapOrientationListener.OnOrientationListener() {
                    @Override
                    public void onOrientationChanged(float x) {

                        // The cast truncates toward zero, so a heading of 359.7 becomes 359.
                        mXDirection = (int) x;

                        MyLocationData locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                                .direction(mXDirection)//
                                .latitude(mCurrentLantitude_noGPS)//
                                .longitude(mCurrentLongitude_noGPS).build();
                        // mBaiduMap is null before setMap and after onDestroy, so this check keeps
                        // late sensor events from touching it.
                        if (mBaiduMap != null) {
                            mBaiduMap.setMyLocationData(locData);
                        }

                    }
                });

    }

    /**
     * Both pairs start at 0, so a save made before any location arrives returns 0 and 0.
     */
    private double mCurrentLantitude = 0;
    private double mCurrentLongitude = 0;

    private double mCurrentLantitude_noGPS = 0;
    private double mCurrentLongitude_noGPS = 0;
    // 当前定位模式
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

    /**
     * 百度SDK广播监听类
     *
     */
    public class SDKReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in setMap admits only the three actions compared below, and
            // each branch only logs.
            String s = intent.getAction();
            if (s.equals("permission check error")) {
                // key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置
                Log.d("SDKReceiver", "key 验证出错! 错误码 :" + intent.getIntExtra("error_code", 0)
                        + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");

            } else if (s.equals("permission check ok")) {
                Log.d("SDKReceiver", "key 验证成功! 功能可以正常使用");
            } else if (s.equals("network error")) {
                Log.d("SDKReceiver", "网络出错");
            }
        }
    }

    /**
     * Runs the reverse geocoding request off the main thread, since Android rejects network calls
     * there. The outcome comes back only as an AddresssEvent on EventBus. It reads the coordinate
     * fields when it runs and writes address from this thread.
     */
    class MapThread extends Thread {

        @Override
        public void run() {
            super.run();

            // The shared fields are read when the thread runs, not when it was created. With
            // latitude 31.2 and longitude 121.5, the pattern receives the plain text 31.2 and
            // 121.5.
            String mapUrl = MessageFormat.format(mapUriStr, String.valueOf(mCurrentLantitude), String.valueOf(mCurrentLongitude));
            HttpGet httpGet = new HttpGet(mapUrl);
            // A new client is made for each request, and the finally block shuts its connection
            // manager down whether the lookup succeeds or fails.
            HttpClient client = new DefaultHttpClient();
            try {
                HttpResponse httpResponse = client.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();

                BufferedReader br = new BufferedReader(new InputStreamReader(httpEntity.getContent()));
                // result, like the response, belongs to this request, so lines from an earlier or
                // a parallel request are not appended.
                String result = "";
                String line = "";
                while ((line = br.readLine()) != null) {
                    result += line;
                }

                // 返回的JSON串转换成address
                GoogleAddress googleAddress = JSON.parseObject(result, GoogleAddress.class);
                // Takes the first result's formatted address. An empty result list or a failed
                // parse throws into the catch, so in that case no event is posted.
                address = googleAddress.getResults().get(0).getFormatted_address();
                // 获取到的国家代码
                String CountryCode = googleAddress.getResults().get(0).getAddress_components().get(0).getShort_name();
                // 发送地址过去
                EventBus.getDefault().post(new AddresssEvent(address, CountryCode));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                client.getConnectionManager().shutdown();
            }
        }
    }

    String result = "";
    /**
     * Written by both the Baidu geocode callback and MapThread.
     */
    private String address = "";

    /**
     * Called when a map movement ends, with the new map center in bd09ll. The LocationBean it gets
     * back is converted to GPS for mCurrentLantitude and mCurrentLongitude, and its district,
     * name, street and number are joined into addresssOne.
     */
    public void reverseGeoCode(LatLng ll, boolean isNewTarget) {
        BaiduMapUtilByRacer.getPoisByGeoCode(ll.latitude, ll.longitude,
                new BaiduMapUtilByRacer.GeoCodePoiListener() {
                    @Override
                    public void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiInfos) {
                        mLocationBean = (LocationBean) locationBean.clone();
                        // 百度坐标系转换成GPS
                        LatLng gpsPoint = convertBaiduToGPS(new LatLng(mLocationBean.getLatitude(),
                                mLocationBean.getLongitude()));
                        // Unlike a location reading, a drag updates only the returned pair and not
                        // the _noGPS pair, so the location dot stays where the device is.
                        mCurrentLantitude = gpsPoint.latitude;
                        mCurrentLongitude = gpsPoint.longitude;
                        // A null POI list leaves addresssOne as it was and only shows a toast; the
                        // coordinates above are updated either way.
                        if (poiInfos != null) {
                            try {
                                addresssOne.setText(mLocationBean.getDistrict() + mLocationBean.getLocName()
                                        + mLocationBean.getStreet() + mLocationBean.getStreetNum());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            android.widget.Toast.makeText(mContext, "该周边没有热点", android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onGetFailed() {
                        android.widget.Toast.makeText(mContext, "抱歉，未能找到结果", android.widget.Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private LocationBean mLocationBean;

    // 百度坐标转换成gps坐标
    public static LatLng convertBaiduToGPS(LatLng sourceLatLng) {
        // 将bd-09坐标转换成gps84坐标：先按gps坐标做一次正向转换，再按偏移量反向修正
        CoordinateConverter converter = new CoordinateConverter();
        // Treating the input as GPS and converting it gives the input plus an offset d. Twice the
        // input minus that result is the input minus d, an approximate inverse that assumes d
        // barely changes over that distance.
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatng = converter.convert();
        // For example, if an input of 39.915 converts to 39.9164, then 2 × 39.915 − 39.9164 =
        // 39.9136.
        double lat = sourceLatLng.latitude * 2 - desLatng.latitude;
        double lon = sourceLatLng.longitude * 2 - desLatng.longitude;
        // 修复后的坐标，保留6位小数
        BigDecimal latBD = new BigDecimal(lat);
        BigDecimal lonBD = new BigDecimal(lon);
        // Rounds HALF_UP to six decimals, so 39.91364462 becomes 39.913645. new BigDecimal(double)
        // keeps the exact binary value, so a number printed as ending in 5 can still round down.
        latBD = latBD.setScale(6, BigDecimal.ROUND_HALF_UP);
        lonBD = lonBD.setScale(6, BigDecimal.ROUND_HALF_UP);
        return new LatLng(latBD.doubleValue(), lonBD.doubleValue());
    }

    /**
     * 地图状态变化监听，拖动结束后按地图中心点反查地址
     *
     */

    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        // Starts true and is only ever assigned true, so every finished map movement looks up the
        // new center.
        private boolean isCanUpdateMap=true;

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            if (isCanUpdateMap){
                LatLng ll = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
                reverseGeoCode(ll,true);
            }else{
                isCanUpdateMap=true;
            }
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }
    };

}
