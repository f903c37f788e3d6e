/*
 * Shows a map of the user's position and a list of past check-ins, and lets the user submit a
 * check-in with the current coordinates, address and selected type. Setup branches on the app
 * language: for zh-cn a Baidu MapView, location callback and reverse geocoder fill latitude,
 * longitude and address; otherwise a Google map takes the last known fix and a background thread
 * asks a web geocoding service for the address. A repeating timer toggles a spinning loading image
 * and, on the Baidu path, requests a fresh location on every show tick. A successful check-in
 * posts a RestEvent that reloads the list through getlist, and FinishEvents from the type picker
 * set the static type field.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.FinishEvent;
import com.syviren.android.bus.RestEvent;
import com.syviren.android.interfaces.LocationInterfaces;
import com.syviren.android.javabean.CheckSingle;
import com.syviren.android.javabean.GoogleAddress;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.PermissionUtil;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity itself is the map-ready, click, Baidu geocoder and Google API client listener, so
 * it registers itself directly wherever those callbacks are set up.
 */
public class MobileattendanceActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, OnGetGeoCoderResultListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * These view fields are assigned by the generated view binder during ButterKnife.bind, so they
     * must not be private.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    MapView pastMapView;
    TextView tvChengshi;
    LinearLayout llWeizhi;
    ImageView ivImg;
    TextView tvKaoqinleixin;
    TextView tvShangbankaoqingxuanze;
    ImageView ivJiantou;
    RelativeLayout llAttendanceTypic;
    ImageView ivDaka;
    ImageView ivJiazai;
    ListView lvMlist;
    VRefreshLayout freshLayout;
    LinearLayout llGoglemap;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Created only on the zh-cn path; it stays null otherwise, which onDestroy checks for.
     */
    GeoCoder mSearch = null;
    private ImageView img;
    private Handler handler;
    private MapThread mapThread;
    /**
     * Flips on every timer tick to choose between the show and hide messages.
     */
    private boolean key = true;
    private Timer timer;// 定时器。
    private RotateAnimation rotate;
    MyApplication application;
    //签到类别
    public static int type = 1;
    private LocationManager locationManager;
    private String bestProvider = null;
    private GoogleApiClient mGoogleApiClient;
    private GoogleMap googleMap;
    //纬度
    private double latitude;
    //经度
    private double longitude;
    // 百度地图
    private SharedPreferences latlng;
    /**
     * Filled either by the Baidu reverse geocode result or by MapThread; it stays null until one
     * of them succeeds and is sent unchanged with a check-in.
     */
    private String address;
    /**
     * MessageFormat template whose {0} and {1} receive latitude and longitude in MapThread.
     */
    public static String mapUriStr = "http://maps.google.cn/maps/api/geocode/json?latlng={0},{1}&sensor=true&language=EN";
    private HttpResponse httpResponse = null;//请求相应
    private HttpEntity httpEntity = null;
    /**
     * Holds the whole response body that MapThread reads, as one string.
     */
    private String result;
    /**
     * True whenever InitData took the non-zh-cn branch; it gates the Google API client connect and
     * disconnect in onStart and onStop.
     */
    private boolean isenglish=false;

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Last list parsed by getlist; the adapter keeps its own reference, which setData replaces.
     */
    List<CheckSingle> CheckSinglelist;

    private LinearLayoutManager mLayoutManager;

    double latd;
    double lngd;
    MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobileattendance);
        // Must follow setContentView, because the binder finds the fields by id in the inflated
        // layout, and the code below uses those fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so both onEventMainThread handlers
        // receive events for the whole life of the activity.
        EventBus.getDefault().register(this);
        initToolbar(R.id.toolbar, getString(R.string.Mobile_attendance));
        // Stores the last saved coordinates as strings under "lat" and "lng"; InitData reads it
        // too, so it must be opened before InitData runs.
        latlng = getSharedPreferences("latlng", MODE_PRIVATE);
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));
            // finish() does not return from onCreate, so return here to skip the rest of this
            // method when no user is logged in.
            finish();
            return;
        }
        InitData();
        String lat = latlng.getString("lat", null);
        String lng = latlng.getString("lng", null);
        // Both keys must be present; a stored value that is not a number makes parseDouble throw
        // here.
        if (lat != null && lng != null) {
            latd = Double.parseDouble(lat);
            lngd = Double.parseDouble(lng);
        }
        img = (ImageView) findViewById(R.id.iv_jiazai);//获取图片
        timer = new Timer();
        //schedule()中的三个参数:第一个参数为定时器任务,第二个参数为参数延时时间,第三个参数为周期时间
        timer.schedule(task, 500, 5000); // 设定定时器
        lvMlist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // When the list shows no rows, enable stays false, so pull-to-refresh stays off
                // until at least one child is laid out.
                boolean enable = false;
                if (lvMlist != null && lvMlist.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = lvMlist.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = lvMlist.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                // Refresh is allowed only when the list is scrolled fully to the top, so a
                // downward drag elsewhere scrolls the list instead of starting a refresh.
                freshLayout.setEnabled(enable);
            }
        });
        // 下拉刷新数据
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both outcomes of getlist call refreshComplete, which ends the pull animation.
                getlist();
            }
        });
    }

    /**
     * Receives the choice from AttendancetypeActivity on the main thread: a value equal to
     * ShangBan sets type 1, XiaBan sets type 2, and any other value, including null, leaves type
     * and the label unchanged.
     */
    public void onEventMainThread(FinishEvent event) {
        if (event.getFinishEvent() != null) {
            if (event.getFinishEvent().equals(AttendancetypeActivity.ShangBan)) {
                type = 1;
                tvShangbankaoqingxuanze.setText(R.string.Work_attendance);
            } else if (event.getFinishEvent().equals(AttendancetypeActivity.XiaBan)){
                type = 2;
                tvShangbankaoqingxuanze.setText(R.string.Get_off);
            }
        }
    }

    /**
     * Reloads the history only for the string "1", which onClick posts after a successful
     * check-in.
     */
    public void onEventMainThread(RestEvent event) {
        if (event.getRestEvent() != null && event.getRestEvent().equals("1")) {
            getlist();
        }
    }


    public void InitData() {
        // Only an exact "zh-cn" selects the Baidu map; every other language takes the Google
        // branch.
        if (MyApplication.Getlanguage(this).equals("zh-cn")) {
            application = MyApplication.getInstance();
            mMapView = (MapView) findViewById(R.id.past_mapView);
            mMapView.setVisibility(View.VISIBLE);
            llGoglemap.setVisibility(View.GONE);
            mBaiduMap = mMapView.getMap();
            mBaiduMap.setMyLocationEnabled(true);//定位图层可以显示
            //隐藏百度地图logo
            View child = mMapView.getChildAt(1);
            if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
                child.setVisibility(View.INVISIBLE);
            }
            // 设置地图中心点
            String lat = latlng.getString("lat", null);
            String lng = latlng.getString("lng", null);
            // With a saved position the map is centred there at zoom 14 and no location is
            // requested yet; the timer's first tick requests one, because application is set by
            // this point.
            if (lat != null && lng != null) {
                double latValue=Double.parseDouble(lat);
                double lngValue=Double.parseDouble(lng);
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(new LatLng(latValue, lngValue), 14.0f);
                mBaiduMap.animateMapStatus(msu);
            } else {
                // The callback is registered before the location request, so the fix reaches
                // interfaces.location.
                application.insert(interfaces);
                application.getLocation();
            }


            // With this activity as the listener, reverse geocode answers arrive in
            // onGetReverseGeoCodeResult.
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener((OnGetGeoCoderResultListener) this);
        } else {
            isenglish=true;
            // getMapAsync later calls onMapReady with the Google map, and that is where location
            // and address are fetched on this branch.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googlemap);
            mapFragment.getMapAsync(this);
            mMapView = (MapView) findViewById(R.id.past_mapView);
            mMapView.setVisibility(View.GONE);
            llGoglemap.setVisibility(View.VISIBLE);
            // Built only once; onStart connects it and onStop disconnects it.
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addApi(Fitness.SENSORS_API)
                        .addApi(Places.PLACE_DETECTION_API)
                        .addScope(new Scope("https://www.googleapis.com/auth/fitness.location.read"))
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }
        }
        // Dismissed by either getlist callback.
        showProgressDialog(R.layout.common_progressdialog_layout);
        getlist();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isenglish){
            if (mGoogleApiClient != null) {
                mGoogleApiClient.connect();
            }
        }
    }

    @Override
    protected void onStop() {
        if (isenglish){
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
        }
        super.onStop();
    }

    /**
     * Returns null when no enabled provider matches the criteria; otherwise it returns that
     * provider's cached fix, which can also be null. getBestProvider must run first because it
     * assigns locationManager.
     */
    public Location getLastKnowLocation(Context context) {
        bestProvider = getBestProvider(context);
        Location location;
        if (null != bestProvider) {
            location = locationManager.getLastKnownLocation(bestProvider);
        } else {
            location = null;
        }
        return location;
    }

    /**
     * Considers enabled providers only (second argument true), asking for coarse accuracy, low
     * power and no cost; as a side effect it stores the LocationManager in the field.
     */
    private String getBestProvider(Context context) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 低精度
        criteria.setAltitudeRequired(false); // 不要求海拔
        criteria.setBearingRequired(false); // 不要求方位
        criteria.setCostAllowed(false); // 不允许有话费
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗
        locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        return locationManager.getBestProvider(criteria, true); // 获取可用的最佳定位提供者
    }

    /**
     * Fetches the check-in history into lvMlist. The first successful response creates the
     * adapter, and later ones swap the list inside it, so the ListView keeps one adapter. A
     * response with success false shows its error message, and parse exceptions are only printed.
     */
    public void getlist() {
        SyvirenRemoteApi.CheckSingle(new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                if (freshLayout != null) {
                    // Ends the pull-to-refresh animation before parsing, so it stops even when the
                    // body is malformed.
                    freshLayout.refreshComplete();
                }
                try {
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        // The data payload is turned back into a JSON string and parsed as an
                        // array of CheckSingle.
                        CheckSinglelist = JSON.parseArray(result.getData().toString(), CheckSingle.class);
                        if (mAdapter == null) {
                            mAdapter = new MyAdapter(MobileattendanceActivity.this, CheckSinglelist);
                            lvMlist.setAdapter(mAdapter);
                        } else {
                            mAdapter.setData(CheckSinglelist);
                        }
                    } else {
                        showToastShort(result.getError_msg(), MobileattendanceActivity.this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                dissmissProgressDialog();
                // Shows the generic punch string whatever the failure body contains.
                showToastShort(getResources().getString(R.string.punch), MobileattendanceActivity.this);
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                } catch (Exception e) {

                }
                dissmissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles both views bound to this listener, told apart by id.
        switch (view.getId()) {
            case R.id.ll_attendance_typic:
                // The chosen type comes back through a FinishEvent, not through an activity
                // result.
                startActivity(new Intent(this, AttendancetypeActivity.class));
                break;
            case R.id.iv_daka:
                showProgressDialog(R.layout.common_progressdialog_layout);
                // Sends whatever latitude, longitude and address the location and geocode
                // callbacks last stored, together with the current type; before the first fix
                // these are still their defaults, 0.0 and null.
                SyvirenRemoteApi.MobileCheck(latitude, longitude, address, type, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            dissmissProgressDialog();
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                showToastShort(R.string.Punch_card_success, MobileattendanceActivity.this);
                                // onEventMainThread(RestEvent) receives this and calls getlist, so
                                // the new entry appears in the list.
                                EventBus.getDefault().post(new RestEvent("1"));
                            } else {
                                showToastShort(result.getError_msg(), MobileattendanceActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        showToastShort(getResources().getString(R.string.Punching_failed), MobileattendanceActivity.this);
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                        } catch (Exception e) {

                        }
                        dissmissProgressDialog();
                    }
                });
                break;
        }
    }


    /**
     * Binds each CheckSingle to an item_mobile row, showing an icon for its type, its creation
     * time and its address.
     */
    class MyAdapter extends BaseAdapter {

        Context mContext;
        List<CheckSingle> CheckSinglelist;

        public MyAdapter(Context context, List<CheckSingle> list) {
            super();
            this.CheckSinglelist = list;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // The list must not be null; getlist builds the adapter only from a parsed list.
            return CheckSinglelist.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids do not follow items across setData calls.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are inflated once and then reused; the ViewHolder stored in the tag spares the
            // three findViewById calls on each reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mobile, null);
                holder.tv_tupian = convertView.findViewById(R.id.tv_tupian);
                holder.tv_shijian = convertView.findViewById(R.id.tv_shijian);
                holder.tv_dizhi = convertView.findViewById(R.id.tv_dizhi);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Type "1" shows icon_in and "2" shows icon_out; for any other value this code does
            // not set the image.
            if (CheckSinglelist.get(position).getType().equals("1")) {
                holder.tv_tupian.setImageResource(R.mipmap.icon_in);
            } else if (CheckSinglelist.get(position).getType().equals("2")) {
                holder.tv_tupian.setImageResource(R.mipmap.icon_out);
            }
            holder.tv_shijian.setText(CheckSinglelist.get(position).getCreatedon());
            holder.tv_dizhi.setText(CheckSinglelist.get(position).getAddress());
            return convertView;
        }

        /**
         * Replaces the list reference rather than copying the list, then redraws the rows.
         */
        public void setData(List<CheckSingle> lists) {
            this.CheckSinglelist = lists;
            notifyDataSetChanged();
        }

        class ViewHolder {
            private ImageView tv_tupian;
            private TextView tv_shijian;
            private TextView tv_dizhi;

        }
    }

    /**
     * 摧毁控件
     */

    @Override
    public void onDestroy() {
        // Stops the timer first so that no further ticks post to the handler, then unregisters
        // from EventBus and releases the geocoder, the Baidu map and the view. Each is checked for
        // null because the non-zh-cn path never creates mSearch or mBaiduMap.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (update_progress_bar != null) {
            update_progress_bar = null;
        }
        EventBus.getDefault().unregister(this);
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    /**
     * 百度地图结果
     *
     * @param result
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code shows a not-found toast and leaves address and the label
        // unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // onClick later sends this address with a check-in.
        address = result.getAddress();
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            // Clearing the map removes its overlays before it recentres on the geocoded point.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        }
        tvChengshi.setText(result.getAddress());
    }


    /**
     * 定时切换加载图片
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Ticks alternate between arg1 1 (show) and arg1 2 (hide). The Timer thread only sends
            // messages, and the handler touches the views.
            if (key) {
                key = false;
                Message message = new Message();
                message.arg1 = 1;
                update_progress_bar.sendMessage(message);
            } else {
                key = true;
                Message message = new Message();
                message.arg1 = 2;
                update_progress_bar.sendMessage(message);
            }

        }
    };
    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main looper and handleMessage runs on the main thread.
     */
    Handler update_progress_bar = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.arg1 == 1) {
                // Each show tick starts a new endless 1.5 s rotation about the image's centre and,
                // on the Baidu path, a new location request; with ticks at 0.5 s, 5.5 s, 10.5 s
                // and so on, that is one request every 10 s.
                rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                rotate.setDuration(1500);//设置动画持续时间
                rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
                rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
                rotate.setStartOffset(10);//执行前的等待时间
                img.startAnimation(rotate);
                if (application != null) {
                    application.insert(interfaces);
                    application.getLocation();
                }
                img.setVisibility(View.VISIBLE);
            } else if (msg.arg1 == 2) {
                // A hide tick always follows a show tick, so rotate has already been assigned
                // here.
                rotate.cancel();
                img.setAnimation(null);
                img.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 百度地图
     */
    private LocationInterfaces interfaces = new LocationInterfaces() {
        // Called with each Baidu location fix. It stores the coordinates used by a check-in,
        // starts a reverse geocode whose answer lands in onGetReverseGeoCodeResult, and animates
        // the map to the fix at zoom 14. A null fix is ignored; an exception is printed and skips
        // the steps after it.
        @Override
        public void location(BDLocation location) {
            if (location == null) {
                return;
            }
            try {
                // The fix's radius is used as the accuracy, and the direction is fixed at 100.
                MyLocationData data = new MyLocationData.Builder()//
                        .accuracy(location.getRadius())//
                        .direction(100)//
                        .latitude(location.getLatitude())//
                        .longitude(location.getLongitude())//
                        .build();
                mBaiduMap.setMyLocationData(data);
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(14.0f);
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        enableMyLocation();
        try {
            Location location = getLastKnowLocation(this);
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // The thread reads latitude and longitude from the fields, so it must start after they
            // are set.
            mapThread = new MapThread();
            mapThread.start();
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude()))//中心点
                    .zoom(6.5f)//缩放
                    .bearing(0)//方向
                    .tilt(25)//倾斜角度
                    .build()), new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onCancel() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires googleMap, which onMapReady assigns before calling this.
     */
    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        googleMap.animateCamera(update, callback);
    }

    private void enableMyLocation() {
        // Without the fine-location permission, a request with code 1 is made and the layer stays
        // off; the layer is turned on only when the permission is already granted and the map
        // exists.
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            PermissionUtil.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (googleMap != null) {
            googleMap.setMyLocationEnabled(true);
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

    @Override
    protected void onPause() {
        // mMapView is assigned on both branches of InitData, and the Baidu MapView needs these
        // lifecycle calls passed on to it.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }
    /**
     * Runs apart from the main thread because the HTTP request blocks until the response arrives.
     */
    class MapThread extends Thread {

        @Override
        public void run() {
            super.run();
            // The coordinates are passed as strings so that MessageFormat keeps their full
            // precision and locale-independent separators.
            String uri = MessageFormat.format(mapUriStr, String.valueOf(latitude), String.valueOf(longitude));
            HttpGet httpGet = new HttpGet(uri);
            HttpClient httpClient = new DefaultHttpClient();
            BufferedReader bufferedReader = null;
            try {
                httpResponse = httpClient.execute(httpGet);
                httpEntity = httpResponse.getEntity();
                bufferedReader = new BufferedReader(new InputStreamReader(httpEntity.getContent()));
                String countLine = "";
                result = "";
                // Lines are joined without separators, which is enough for the JSON parse below.
                while ((countLine = bufferedReader.readLine()) != null) {
                    result += countLine;
                }
                GoogleAddress googleAddress = JSON.parseObject(result, GoogleAddress.class);
                // Only the first result is used; an empty results list throws here, and the catch
                // leaves address and the label unchanged.
                address = googleAddress.getResults().get(0).getFormatted_address();
                final String formattedAddress = googleAddress.getResults().get(0).getFormatted_address();
                // 视图只能在主线程中更新
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvChengshi.setText(formattedAddress);
                    }
                });
            }  catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Releases the client's connections whether the request succeeded or failed.
                httpClient.getConnectionManager().shutdown();
            }
        }
    }
}
