/*
 * Shows map points fetched from a server as GensetDistribution entries, lets the user filter and
 * search them, and offers external navigation and remote commands for one of them. onCreate wires
 * the views, the location client and the filter spinners. Every finished map move calls getMark,
 * which waits 2000 ms and then requests the entries inside the visible screen bounds; the response
 * handler stores them in temp, and a batched runnable draws numbered markers from it. A marker tap
 * picks the nearest entry of temp and sets points, which the navigation events read. A hub
 * connection set up by initdata streams live status into EventBus and carries PIN-guarded commands
 * whose replies reuse one shared dialog field.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealDataEvent;
import com.syviren.android.bus.RestEvent;
import com.syviren.android.interfaces.LocationInterfaces;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.GensetDistribution;
import com.syviren.android.javabean.Led;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.utils.TDevice;
import com.syviren.android.view.MapPopupWindowset;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.syviren.android.view.ViewUpSearch;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.tencent.stat.StatService;
import com.bralabex.signala.hubs.HubConnection;
import com.bralabex.signala.hubs.HubInvokeCallback;
import com.bralabex.signala.hubs.HubOnDataCallback;
import com.bralabex.signala.hubs.IHubProxy;
import com.bralabex.signala.transport.StateBase;
import com.bralabex.signala.transport.longpolling.LongPollingTransport;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the screen's state in fields shared by listeners, runnables and hub callbacks instead of
 * passing it between methods, so the order in which those callbacks fire decides what each one
 * sees.
 */
public class MachinesLocationActivity extends BaseActivity {


    /**
     * Both live inside the inflated info-window view and are filled from the tapped entry before
     * the window is shown.
     */
    private TextView tv_gongzuozhuangtai;
    private TextView tv_jizumingcheng;



    /**
     * Position of the entry chosen by the last marker tap, after GpstoBaiDu. It is null until a
     * tap and again after a tap on empty map, and the navigation events use it as the destination.
     */
    LatLng points;

    /**
     * Map centre recorded when a map movement finishes; the query button animates back to it. It
     * stays null until the first movement ends.
     */
    LatLng target;

    /**
     * Raised by the menu action and lowered by setFail, which never takes it below zero.
     */
    private int index = 1;

    ImageButton mimgLocation = null;

    /**
     * Expandable search panel; isshousuo below tracks whether it is collapsed.
     */
    private ViewUpSearch searchtwo;

    /**
     * True means the search panel is collapsed. Each tap on the panel flips it and passes the new
     * expanded state to updateShow.
     */
    private boolean isshousuo = true;


    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.progressBar2)
    ProgressBar progressBar2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ic_title)
    View icTitle;
    @Bind(R.id.iv_jiantou)
    ImageView ivJiantou;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_mincheng)
    LinearLayout llMincheng;
    @Bind(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @Bind(R.id.ll_zhuangtai)
    LinearLayout llZhuangtai;
    @Bind(R.id.tv_mingcheng)
    TextView tvMingcheng;
    @Bind(R.id.ll_weizhi)
    LinearLayout llWeizhi;
    @Bind(R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @Bind(R.id.iv_tingji)
    ImageView ivTingji;
    @Bind(R.id.iv_zidong)
    ImageView ivZidong;
    @Bind(R.id.iv_shoudong)
    ImageView ivShoudong;
    @Bind(R.id.iv_qidong)
    ImageView ivQidong;
    @Bind(R.id.ll_caozuo)
    LinearLayout llCaozuo;
    @Bind(R.id.tv_mincheng)
    TextView tvMincheng;
    @Bind(R.id.iv_daohang)
    ImageView ivDaohang;
    @Bind(R.id.bt_chaxun)
    Button btChaxun;
    @Bind(R.id.et_key)
    EditText etKey;
    @Bind(R.id.bmapView)
    MapView bmapView;
    @Bind(R.id.rl_luxian)
    RelativeLayout rlLuxian;
    @Bind(R.id.ll_shuju)
    LinearLayout llShuju;

    /**
     * Main-thread handler that runs both the delayed fetch and the marker batches; onDestroy
     * removes both from it.
     */
    private Handler handler;



    /**
     * 状态默认在线
     */
    int state = 4;
    /**
     * Zoom level applied by location fixes and by the query button. The range spinner sets it, and
     * the default 11 matches its 10KM item.
     */
    int zom = 11;

    /**
     * True while an info window belongs on the map, so a redraw of the markers shows it again. A
     * tap on empty map clears it.
     */
    private boolean IsShowWindom = false;

    /**
     * Set by the query button and left true afterwards, so every later fetch sends the text of
     * etKey as its key.
     */
    private boolean IsDianjIChaXun = false;


    /**
     * Preferences named "latlng"; a stored position there overrides the first fix when the screen
     * opens.
     */
    private SharedPreferences latlng;
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    private InfoWindow mInfoWindow;// 覆盖物
    /**
     * Info-window content inflated once; the same instance is handed to every InfoWindow built
     * here.
     */
    private View view;
    private String mima;

    /**
     * isfirstxiala and isfirstshanghua together give the panel's position. Both true is the full
     * panel; xiala false with shanghua true follows a downward move; both false follows an upward
     * move from there.
     */
    private boolean isfirstxiala = true;
    private boolean isfirstshanghua = true;
    private boolean isonlinee = true;
    private boolean isdwnow = true;
    /**
     * Distances in kilometres from a tapped marker to each entry of temp, kept in the same index
     * order as temp and refilled on every tap.
     */
    private List<Double> juli;

    /**
     * Built in onCreate. The listener stops it after each fix, and the location button starts it
     * again.
     */
    private LocationClient locationClient = null;

    boolean isFirstLoc = true;// 是否首次定位

    /**
     * Latest entries from the server. Each successful response replaces it and then restarts
     * drawing from index 0 through setMapLayout; the marker listener searches the same list.
     */
    private List<GensetDistribution> temp;

    /**
     * Touch start and latest positions for the panel swipe; only the vertical difference decides
     * the gesture.
     */
    private float mPosX, mPosY, mCurPosX, mCurPosY;

    private ArrayAdapter adapter = null;

    /**
     * True when either navigation package was found at start-up; onDestroy resets it to false.
     */
    private boolean IsHasMap=false;

    /**
     * Popup for choosing a navigation app; the RestEvent handler dismisses it after starting one.
     */
    MapPopupWindowset mappopupWindowset;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the user check, so even the early return below leaves a registration
        // that onDestroy removes.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_machinslocation);
        // Must run before any bound field is used, since the listeners set up below read
        // rlZhuangtai, ivJiantou, tvName and others.
        ButterKnife.bind(this);
        IsShowWindom = false;
        IsDianjIChaXun = false;
        juli = new ArrayList<>();

        handler = new Handler();

        // With no logged-in user the map setup is skipped: WXEntryActivity opens and this activity
        // finishes.
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));
            finish();
            return;
        }

        initToolbar(R.id.toolbar, getString(R.string.machinslocation_title));




        latlng = getSharedPreferences("latlng", Context.MODE_PRIVATE);

        MyApplication myApplication = MyApplication.getInstance();
        mimgLocation = (ImageButton) findViewById(R.id.ib_loc);
        // Inflated with no parent; it is later given to each InfoWindow as its content.
        view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.baidumap_plate, null);
        //设置集组名称
        tv_jizumingcheng = (TextView) view.findViewById(R.id.tv_jizumingcheng);
        //设置工作状态
        tv_gongzuozhuangtai = (TextView) view.findViewById(R.id.tv_gongzuozhuangtai);
        mimgLocation.setOnClickListener(new View.OnClickListener() {//定位图标监听
            @Override
            public void onClick(View v) {
                // Starting the client again gives one fresh fix, because the listener stops the
                // client after every fix.
                isFirstLoc = true;
                locationClient.start();// 定位SDK
            }
        });


        searchtwo = (ViewUpSearch) findViewById(R.id.searchtwo);
        searchtwo.updateShow(false);
        // Each tap flips isshousuo and shows or hides the panel to match, so the flag and the view
        // stay in step.
        searchtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isshousuo) {
                    searchtwo.updateShow(true);
                    isshousuo = false;
                } else {

                    searchtwo.updateShow(false);
                    isshousuo = true;
                }

            }

        });

        // 初始化地图
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();// 得到百度地图的引用
        mBaiduMap.setMyLocationEnabled(true); // 开启我的位置显示
        //去除百度地图LOGO
        mMapView.removeViewAt(2);

        // A tap on empty map hides the detail panels, removes every overlay and drops the
        // selection. It then redraws the markers from temp when there are any, or disables the
        // "load all" menu item.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                rlZhuangtai.setVisibility(View.GONE);
                llCaozuo.setVisibility(View.GONE);
                rlLuxian.setVisibility(View.GONE);
                IsShowWindom = false;
                mBaiduMap.clear();
                if (points != null) {
                    points = null;
                }
                if (temp != null && temp.size() > 0) {
                    setMapLayout();
                } else {
                    if (mapMenu != null) {
                        mapMenu.findItem(R.id.action_add).setTitle(getString(R.string.load_all)).setEnabled(false);
                    }
                }

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        // 隐藏缩放控件
        View child = mMapView.getChildAt(1);
        // Hides the child at index 1 only when it is an ImageView or ZoomControls, so a different
        // view in that position is left alone.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }



        // A position stored under "lat" and "lng" wins over a fresh fix, and both keys must be
        // present. parseDouble throws NumberFormatException on text that is not a number.
        String lat = latlng.getString("lat", null);
        String lng = latlng.getString("lng", null);

        if (lat != null && lng != null) {

            double Lat = Double.parseDouble(lat);
            double Lng = Double.parseDouble(lng);
            LatLng ll = new LatLng(Lat, Lng);
            // A stored position opens at the fixed zoom 5, not at the range zoom zom.
            MapStatusUpdate u5 = MapStatusUpdateFactory.newLatLngZoom(ll, 5f);
            mBaiduMap.animateMapStatus(u5);
        } else {


            //定位 位置
            myApplication.insert(interfaces);
            // Without a stored position, the application object gets the interfaces callback and
            // is asked for a location, which then centres the map at zoom zom.
            myApplication.getLocation();
        }


        // Each finished move triggers a new fetch through getMark and records the centre in
        // target.
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);

        // Swipe handler for the status panel. Downward from the full panel it hides the operation
        // row; downward again collapses the panel. Upward from a collapsed state it brings back
        // the name row, and upward again restores the full panel.
        rlZhuangtai.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        // A swipe counts only when the finger travels more than 25 px. For
                        // example, down at y=100 with the last move at y=140 gives 40 and a
                        // downward action, while y=120 gives 20 and nothing happens.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {


                            // The first downward swipe from the full panel slides both the
                            // operation row and the status panel down by the row's height.
                            if (isfirstxiala && isfirstshanghua) {
                                isfirstxiala = false;
                                ViewPropertyAnimator.animate(llCaozuo).translationY(llCaozuo.getHeight()).setDuration(200);
                                ViewPropertyAnimator.animate(rlZhuangtai).translationY(llCaozuo.getHeight()).setDuration(200);

                            } else {
                                // Any other state collapses further. The status panel drops by its
                                // own height plus half the row. The name moves left to arrow x
                                // minus arrow width minus half its own width; for example 600 - 40
                                // - 200/2 = 460.
                                isdwnow = false;
                                isfirstshanghua = true;//在下来状态收上去
                                ivJiantou.setImageResource(R.mipmap.icon_pulldown);
                                tvMincheng.setVisibility(View.GONE);
                                ViewPropertyAnimator.animate(tvName).translationX(ivJiantou.getX() - ivJiantou.getWidth() - (tvName.getWidth() / 2)).setDuration(200);

                                ViewPropertyAnimator.animate(rlZhuangtai).translationY(rlZhuangtai.getHeight() + llCaozuo.getHeight() / 2).setDuration(200);

                            }


                        } else if ((mCurPosY - mPosY < 0)
                                && (Math.abs(mCurPosY - mPosY) > 25)) {

                            // 向上滑动
                            if (!isfirstxiala && isfirstshanghua) {


                                isfirstshanghua = false;
                                tvMincheng.setVisibility(View.VISIBLE);
                                isdwnow = true;
                                ivJiantou.setImageResource(R.mipmap.icon_pullup);
                                ViewPropertyAnimator.animate(tvName).translationX(0).setDuration(200);

                                ViewPropertyAnimator.animate(rlZhuangtai).translationY(llCaozuo.getHeight()).setDuration(200);

                            } else if (!isfirstxiala && !isfirstshanghua) {
                                // From there, an upward swipe resets both flags and slides both
                                // panels back to their resting position.
                                isfirstxiala = true;
                                isfirstshanghua = true;
                                ViewPropertyAnimator.animate(rlZhuangtai).translationY(0).setDuration(200);

                                ViewPropertyAnimator.animate(llCaozuo).translationY(0).setDuration(200);
                            }

                        }
                        break;
                }
                // Returning true claims the gesture from ACTION_DOWN on, which is what lets the
                // MOVE and UP events reach this listener.
                return true;// 消费该事件
            }


        });
        // A tap on the arrow acts like a downward swipe: from the full panel it hides the
        // operation row, and from any other state it collapses the panel.
        ivJiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (isfirstxiala && isfirstshanghua || !isfirstxiala || !isfirstshanghua) {

                    if (isfirstxiala && isfirstshanghua) {
                        isfirstxiala = false;
                        ViewPropertyAnimator.animate(llCaozuo).translationY(llCaozuo.getHeight()).setDuration(200);
                        ViewPropertyAnimator.animate(rlZhuangtai).translationY(llCaozuo.getHeight()).setDuration(200);

                    } else {
                        isfirstshanghua = true;//在下来状态收上去
                        ivJiantou.setImageResource(R.mipmap.icon_pulldown);
                        tvMincheng.setVisibility(View.GONE);
                        ViewPropertyAnimator.animate(tvName).translationX(ivJiantou.getX() - ivJiantou.getWidth() - (tvName.getWidth() / 2)).setDuration(200);

                        ViewPropertyAnimator.animate(rlZhuangtai).translationY(rlZhuangtai.getHeight() + llCaozuo.getHeight() / 2).setDuration(200);

                    }
                } else if (!isfirstxiala && isfirstshanghua || (!isfirstxiala && !isfirstshanghua)) {

                    if (!isfirstxiala && isfirstshanghua) {


                        isfirstshanghua = false;
                        tvMincheng.setVisibility(View.VISIBLE);
                        ivJiantou.setImageResource(R.mipmap.icon_pullup);
                        ViewPropertyAnimator.animate(tvName).translationX(0).setDuration(200);

                        ViewPropertyAnimator.animate(rlZhuangtai).translationY(llCaozuo.getHeight()).setDuration(200);

                    } else if (!isfirstxiala && !isfirstshanghua) {
                        isfirstxiala = true;
                        isfirstshanghua = true;
                        ViewPropertyAnimator.animate(rlZhuangtai).translationY(0).setDuration(200);

                        ViewPropertyAnimator.animate(llCaozuo).translationY(0).setDuration(200);
                    }

                }


            }
        });


        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        // The options ask for GPS, "bd09ll" coordinates and a 1000 ms scan span. Because the
        // listener stops the client on each fix, one fix arrives per start.
        locationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        locationClient.setLocOption(option);

        if (locationClient != null && !locationClient.isStarted()) {

            locationClient.start();

        }


        //获取
        getMark();

        setSwipeBackEnable(false);

        // Each item sets the state code that fetches send and that addPoint checks: online 4,
        // machine_repair 2, machine_warm 3, machine_online 1, machine_offline 0. Items are matched
        // by their string text, not by their position.
        MaterialSpinner spinner = (MaterialSpinner) findViewById(R.id.id_spinner_zhuangtai);
        spinner.setItems(mContext.getString(R.string.online), mContext.getString(R.string.machine_repair), mContext.getString(R.string.machine_warm),
                mContext.getString(R.string.machine_online), mContext.getString(R.string.machine_offline));
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                if (view.getItems().get(position).equals(mContext.getString(R.string.online))) {

                    state = 4;

                } else if (view.getItems().get(position).equals(mContext.getString(R.string.machine_repair))) {

                    state = 2;

                } else if (view.getItems().get(position).equals(mContext.getString(R.string.machine_warm))) {

                    state = 3;


                } else if (view.getItems().get(position).equals(mContext.getString(R.string.machine_online))) {
                    state = 1;


                } else if (view.getItems().get(position).equals(mContext.getString(R.string.machine_offline))) {
                    state = 0;


                }


            }

        });
        // Range items set the zoom used by later fixes and queries: global_wide 5, 10KM 11, 50KM
        // 8, 100KM 7, 1000KM 4. A higher zoom shows a smaller area, so the bounds sent with the
        // next fetch shrink with it.
        MaterialSpinner spinner3 = (MaterialSpinner) findViewById(R.id.id_spinner_fanwei);
        spinner3.setItems(mContext.getString(R.string.global_wide), "10KM", "50KM", "100KM", "1000KM");
        spinner3.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                if (view.getItems().get(position).equals(mContext.getString(R.string.global_wide))) {

                    zom = 5;

                } else if (view.getItems().get(position).equals("10KM")) {

                    zom = 11;

                } else if (view.getItems().get(position).equals("50KM")) {

                    zom = 8;

                } else if (view.getItems().get(position).equals("100KM")) {

                    zom = 7;


                } else if (view.getItems().get(position).equals("1000KM")) {
                    zom = 4;


                }


            }
        });

        // Each check only ever sets IsHasMap to true, so one installed package is enough.
        HasBaiDu();
        HasGaoDe();

    }

    /**
     * Index in temp of the next marker to draw; reset to 0 when a run ends or restarts.
     */
    private int count = 0;
    /**
     * Draws temp in batches of at most 50 markers, 100 ms apart, so a long list does not block the
     * main thread in one go. With 120 entries, count goes 50, 100, 120. The last run resets count
     * to 0, closes the progress dialog and enables the query button again.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            List<GensetDistribution> list = new ArrayList<GensetDistribution>();
            // Stops at 50 entries or at the end of temp, whichever comes first.
            for (int i = 0; count + i < temp.size() && i < 50; i++) {
                list.add(temp.get(count + i));
            }
            addPoint(list);
            count += list.size();
            if (count < temp.size()) {
                int time = 100;
                handler.postDelayed(runnable, time);
            } else {
                count = 0;
                dissmissProgressDialog();
                btChaxun.setClickable(true);
            }
        }
    };

    /**
     * Turns the screen's corners into map coordinates and asks the server for the entries inside
     * that box. The progress dialog opened here is closed by the last marker batch, by an empty
     * result or by a failure.
     */
    private Runnable runnableGetMark = new Runnable() {
        @Override
        public void run() {
            showProgressDialog(R.layout.common_progressdialog_layout);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenW = dm.widthPixels;
            int screenH = dm.heightPixels;
            System.out.println("屏幕宽:" + screenW + " 高:" + screenH);
            try {

                Point p = new Point();
                p.x = 0;
                p.y = 0;
                LatLng mLltLoc1 = mBaiduMap.getProjection().fromScreenLocation(p);

                double x1 = mLltLoc1.latitude;
                double y1 = mLltLoc1.longitude;
                System.out.println("左上角经纬度 x:" + x1 + " y:" + y1);
                Point p2 = new Point();
                p2.x = dm.widthPixels;
                p2.y = dm.heightPixels;
                LatLng mLltLoc2 = mBaiduMap.getProjection().fromScreenLocation(p2);

                double x2 = mLltLoc2.latitude;
                double y2 = mLltLoc2.longitude;
                System.out.println("右下角经纬度 x:" + x2 + " y:" + y2);
                float minLng, maxLng, minLat, maxLat;
                // The corners can come back in either order, so each axis is sorted. For example,
                // top-left lat 31, lng 120 and bottom-right lat 30, lng 121 give lng 120 to 121
                // and lat 30 to 31.
                if (y1 < y2) {
                    minLng = (float) y1;
                    maxLng = (float) y2;
                } else {
                    minLng = (float) y2;
                    maxLng = (float) y1;
                }
                if (x1 < x2) {
                    minLat = (float) x1;
                    maxLat = (float) x2;
                } else {
                    minLat = (float) x2;
                    maxLat = (float) x1;
                }
                // The search text goes along only after the query button has been used; before
                // that the key is empty.
                if (!IsDianjIChaXun) {
                    crewLocation(minLng, maxLng, minLat, maxLat, "",state);
                } else {

                    crewLocation(minLng, maxLng, minLat, maxLat, etKey.getText().toString(),state);

                }


            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(MachinesLocationActivity.this, e);
            }

        }
    };

    // 应用定位回调
    private LocationInterfaces interfaces = new LocationInterfaces() {

        // Used only when no position was stored. It shows the fix and centres the map at zom, but
        // unlike myLocationListener it does not record the current position that navigation uses.
        @Override
        public void location(BDLocation location) {
            if (location == null) {
                return;
            }
            try {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);// 显示定位点
                LatLng latlng = null;
                // 定位失败时使用默认坐标
                if (location.getLongitude() == Double.MIN_VALUE && location.getLatitude() == Double.MIN_VALUE) {
                    latlng = new LatLng(23.050733, 113.817888);
                    Toast.makeText(MachinesLocationActivity.this, getString(R.string.check), android.widget.Toast.LENGTH_LONG).show();
                } else {
                    latlng = new LatLng(location.getLatitude(), location.getLongitude());
                }

                MapStatus.Builder builder = new MapStatus.Builder();
                // 设置缩放中心点；缩放比例；
                builder.target(latlng).zoom(zom);

                // 给地图设置状态
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(MachinesLocationActivity.this, e);
            }
        }
    };

    public BDLocationListener myLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // Stopping here turns the 1000 ms scan span into a single fix per start.
            if (locationClient != null) {
                locationClient.stop();
            }


            try {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);// 显示定位点
                // Kept as the origin of the navigation URIs; both stay 0 until a fix arrives.
                mCurrentLantitude = location.getLatitude();

                mCurrentLongitude = location.getLongitude();
                LatLng latlng = null;
                // 定位失败时使用默认坐标
                if (location.getLongitude() == Double.MIN_VALUE && location.getLatitude() == Double.MIN_VALUE) {
                    latlng = new LatLng(23.050733, 113.817888);
                    Toast.makeText(MachinesLocationActivity.this, getString(R.string.check), android.widget.Toast.LENGTH_LONG).show();
                } else {
                    latlng = new LatLng(location.getLatitude(), location.getLongitude());
                }


                MapStatus.Builder builder = new MapStatus.Builder();
                // 设置缩放中心点；缩放比例；
                builder.target(latlng).zoom(zom);

                // 给地图设置状态
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));

            } catch (Exception e1) {
                e1.printStackTrace();
                StatService.reportException(MachinesLocationActivity.this, e1);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    /**
     * EventBus runs onEventMainThread methods on the main thread, so the hub's Map callback can
     * post from any thread. Each of the four Led flags picks the selected or plain icon for its
     * button.
     */
    public void onEventMainThread(RealDataEvent realDataEvent) {

        if (realDataEvent.getRealDataEvent() != null) {

            Led led = realDataEvent.getRealDataEvent().getLed();


            if (led.isStop() == true) {
                ivTingji.setBackgroundResource(R.mipmap.icon_stop_selected);

            } else {
                ivTingji.setBackgroundResource(R.mipmap.icon_stop);
            }
            if (led.isAuto() == true) {
                ivZidong.setBackgroundResource(R.mipmap.icon_auto_selected);

            } else {
                ivZidong.setBackgroundResource(R.mipmap.icon_auto);

            }
            if (led.isMan() == true) {
                ivShoudong.setBackgroundResource(R.mipmap.icon_manual_selected);

            } else {
                ivShoudong.setBackgroundResource(R.mipmap.icon_manual);

            }
            if (led.isStart() == true) {
                ivQidong.setBackgroundResource(R.mipmap.icon_start_selected);

            } else {
                ivQidong.setBackgroundResource(R.mipmap.icon_start);

            }


        }
    }

    /**
     * The event text picks the navigation package, and any other text does nothing. Without a
     * tapped marker, points is null and the user is told to click one first.
     */
    public void onEventMainThread(RestEvent rest) {
        //获得点击坐标
        if (rest.getRestEvent() != null) {

            if (points != null) {
                double lat = points.latitude;
                double lng = points.longitude;
                if (rest.getRestEvent().equals("baidu")) {

                    Intent intent = new Intent();
                    // The route runs from the last fix, mCurrentLantitude and mCurrentLongitude,
                    // to points, the converted position of the tapped entry.
                    intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置|latlng:" + mCurrentLantitude + "," + mCurrentLongitude
                            + "&destination=" + lat + "," + lng + "&mode=transit&sy=0&index=0&target=1"));
                    intent.setPackage("com.baidu.BaiduMap");
                    startActivity(intent);
                    mappopupWindowset.dismiss();

                } else if (rest.getRestEvent().equals("gaode")) {
                    // Same route for the other package, from the last fix to points.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            android.net.Uri.parse("androidamap://route?sourceApplication=softname" + "&slat=" + mCurrentLantitude + "&slon=" + mCurrentLongitude +
                                    "&sname=当前位置&dlat=" + lat + "&dlon=" + lng + "&dname=目的地&dev=" + 0 +
                                    "&m=0&t=1&showType=1"));
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                    mappopupWindowset.dismiss();

                }
            } else {
                Toast.makeText(MachinesLocationActivity.this, getString(R.string.click), android.widget.Toast.LENGTH_LONG).show();
            }

        }

    }


    /**
     * Every fetch goes through here. The box, key and state code reach the server through
     * getMapList, and the reply arrives in httpResponseHandler.
     */
    private void crewLocation(float minLng, float maxLng, float minLat, float maxLat, String key, int state) {

        SyvirenRemoteApi.getMapList(minLng, maxLng, minLat, maxLat, key, state, httpResponseHandler);


    }

    private AsyncHttpResponseHandler httpResponseHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            try {
                // A reply that cannot be parsed, or has no data, throws into the catch below and
                // ends in setFail.
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    if (mapMenu != null) {
                        mapMenu.findItem(R.id.action_add).setActionView(null);
                    }
                    // The data is turned into text and parsed again as a list of entries,
                    // replacing the previous temp.
                    temp = JSONArray.parseArray(result.getData().toString(), GensetDistribution.class);
                    if (temp != null && temp.size() > 0) {

                        // 添加覆盖物
                        setMapLayout();

                    } else {
                        // An empty result clears the old markers and ends the loading state here,
                        // since no batch run will do it.
                        mBaiduMap.clear();
                        btChaxun.setClickable(true);
                        dissmissProgressDialog();
                        if (mapMenu != null) {
                            mapMenu.findItem(R.id.action_add).setTitle(getString(R.string.load_all)).setEnabled(false);
                        }

                    }
                } else {

                    setFail();

                }
            } catch (Exception e) {
                e.printStackTrace();

                setFail();

                StatService.reportException(MachinesLocationActivity.this, e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {


            setFail();
        }

    };

    /**
     * Ends a failed fetch: closes the dialog, re-enables the query button and steps index back,
     * stopping at zero (1 becomes 0, 0 stays 0).
     */
    private void setFail() {
        dissmissProgressDialog();
        btChaxun.setClickable(true);
        if (index > 0) {
            index--;
        }
        if (mapMenu != null) {
            mapMenu.findItem(R.id.action_add).setActionView(null);
        }
    }

    /**
     * Adds one marker for each usable entry of the list given. Markers are numbered from 1 within
     * that list, so with batches of 50 the second batch starts again at 1.
     */
    private void addPoint(List<GensetDistribution> array) {
        BitmapDescriptor bitmap;
        for (int i = 0; i < array.size(); i++) {
            // A null getter result becomes the text "null", which the stripping below empties, so
            // such entries are skipped there.
            String latt = array.get(i).getLat() + "";
            String lngg = array.get(i).getLng() + "";
            if (latt == null || "".equals(latt) || lngg == null || "".equals(lngg))
                continue;
            // Keeps only digits and dots; for example "12.5°" becomes "12.5".
            latt = latt.replaceAll("[^.0-9]", "");
            lngg = lngg.replaceAll("[^.0-9]", "");
            if ("".equals(latt) || "".equals(lngg))
                continue;
            String state1 = array.get(i).getState() + "";
            // 离线机组只在筛选离线时显示
            if ("0".equals(state1) && state != 0) continue;
            double lat = Double.parseDouble(latt);
            double lng = Double.parseDouble(lngg);
            // 定义Marker坐标点
            LatLng point = new LatLng(lat, lng);
            // The same GpstoBaiDu step is applied to temp entries in the marker listener, so
            // tapped positions and entry positions are compared alike.
            point = MyApplication.GpstoBaiDu(point);
            // 构建Marker图标
            TextView text = new TextView(MachinesLocationActivity.this);
            String numbers = "" + (i + 1);
            text.setTextColor(ContextCompat.getColor(this, R.color.main_black));
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            //将传递进来的字符串设置为TextView的显示文本
            text.setText(numbers);
            //给TextView加入背景图片，增加视觉效果
            switch (state1) {
                case "0":
                    text.setBackgroundResource(R.mipmap.icon_gcoding1);
                    break;
                case "1":
                    text.setBackgroundResource(R.mipmap.icon_gcoding5);
                    break;
                case "2":
                    text.setBackgroundResource(R.mipmap.icon_gcoding4);
                    break;
                case "3":
                    text.setBackgroundResource(R.mipmap.icon_gcoding3);
                    break;
                case "4":
                    break;
                default:
                    text.setBackgroundResource(R.mipmap.icon_gcoding5);
                    break;
            }

            bitmap = BitmapDescriptorFactory
                    .fromView(text);

            Bundle bundle = new Bundle();
            // Index within this batch, stored with the marker.
            bundle.putInt("number", i);
            // 构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions().position(point).icon(bitmap).zIndex(5)
                    .anchor((float) 0.5, 1).extraInfo(bundle);
            // 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }
    }


    /**
     * Redraws all of temp: clears overlays, cancels a batch run still in progress and restarts
     * from index 0, so two responses in a row do not mix their markers. It also installs the
     * marker listener and reopens the info window when one was showing.
     */
    private void setMapLayout() {

        mBaiduMap.clear();
        handler.removeCallbacks(runnable);
        count = 0;
        handler.post(runnable);

        // 覆盖物监听事件
        mBaiduMap
                .setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        IsShowWindom = true;
                        juli.clear();
                        LatLng latlng = marker.getPosition();
                        double Latitude = latlng.latitude;
                        double Longitude = latlng.longitude;


                        // Recentres on the tapped marker without changing the zoom; this move also
                        // ends in the status listener and so schedules a fetch.
                        ChangepocitionNozoom(Latitude, Longitude);


                        // Finds the temp entry nearest to the tapped marker, whose position was
                        // converted to Baidu's coordinates as each entry's is here. juli is filled
                        // in the same index order as temp.
                        for (int i = 0; i < temp.size(); i++) {

                            /**
                             * 看点击的位置距离某个点最近
                             *
                             */
                            LatLng entry;
                            try {
                                entry = MyApplication.GpstoBaiDu(new LatLng(Double.valueOf(temp.get(i).getLat()),
                                        Double.valueOf(temp.get(i).getLng())));
                            } catch (RuntimeException e) {
                                // Entries without usable coordinates keep their slot at the largest distance.
                                juli.add(Double.MAX_VALUE);
                                continue;
                            }
                            double distance = geo_distance(Latitude, Longitude, entry.latitude, entry.longitude);

                            juli.add(distance);

                        }
                        // 计算出距离哪个点最近就选择哪个位置
                        if (juli.size() != 0) {
                            // The strict comparison keeps the first of equal distances; for
                            // example, distances 3.2, 1.1, 1.1 give index 1. This local index is
                            // separate from the field of the same name.
                            Double j = juli.get(0);
                            int index = 0;
                            for (int i = 0; i < juli.size(); i++) {
                                if (j > juli.get(i)) {
                                    j = juli.get(i);
                                    index = i;
                                }
                            }


                            // The raw coordinates of the chosen entry are converted again for the
                            // info window and for navigation.
                            points = new LatLng(
                                    Double.valueOf(temp.get(index).getLat()),
                                    Double.valueOf(temp.get(index).getLng()));
                            //点击地转转换
                            points = MyApplication.GpstoBaiDu(points);
                            //设置集组名称
                            tv_jizumingcheng.setText(temp.get(index).getName());
                            String zhuangtai = temp.get(index).getState() + "";
                            // State "4" leaves the status text as it was from the previous tap.
                            switch (zhuangtai) {
                                //离线

                                case "0":
                                    tv_gongzuozhuangtai.setText(mContext.getString(R.string.offline));
                                    break;
                                //在线
                                case "1":
                                    tv_gongzuozhuangtai.setText(mContext.getString(R.string.machine_online));

                                    break;
                                case "2":
                                    tv_gongzuozhuangtai.setText(mContext.getString(R.string.machine_repair));

                                    break;
                                case "3":
                                    tv_gongzuozhuangtai.setText(mContext.getString(R.string.machine_warm));

                                    break;
                                case "4":
                                    break;
                                default:
                                    tv_gongzuozhuangtai.setText(mContext.getString(R.string.machine_online));

                                    break;
                            }

                            // A y offset of 0 places the window at the point itself.
                            mInfoWindow = new InfoWindow(view, points, 0);

                            mBaiduMap.showInfoWindow(mInfoWindow);
                        }


                        // The route panel appears on any marker tap, so the navigation icon
                        // becomes reachable.
                        rlLuxian.setVisibility(View.VISIBLE);


                        return true;
                    }
                });
        // Map taps clear the flag before redrawing, so this reopens the window only when a fetch
        // redraws the markers while an entry is selected.
        if (IsShowWindom == true) {
            mInfoWindow = new InfoWindow(view, points, 0);

            mBaiduMap.showInfoWindow(mInfoWindow);
        }

    }

    /**
     * 改变地图中心点 但不改变地图缩放等级
     */
    public void ChangepocitionNozoom(double X, double Y) {
        // A status with only a target keeps the current zoom, rotation and tilt, and setMapStatus
        // applies it without animation.
        LatLng llA = new LatLng(X, Y);
        MapStatusUpdate u = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder()
                        .target(llA).build());
        mBaiduMap.setMapStatus(u);
    }


    /**
     * Menu for the loading and "load all" states; every use outside onOptionsItemSelected checks
     * it for null first.
     */
    private Menu mapMenu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // Bumps index and shows the menu_state action view, which the response handler and
            // setFail remove again.
            index++;
            mapMenu.findItem(R.id.action_add).setActionView(R.layout.menu_state);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步
        mMapView.onResume();

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // After super, the teardown runs through the timer, the hub connection, the map, the
        // location client and the pending runnables. All of it runs on the main thread, so no
        // batch or fetch can run between nulling the map and removing them.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        {
            // Resets the zoom to 5 and clears the navigation flag.
            zom = 5;
            IsHasMap = false;

            if (mTimertwo != null) {
                // Cancelling the timer stops the periodic Monitor calls started by initdata.
                mTimertwo.cancel();
                mTimertwo = null;
            }
            if (mTimerTask != null) {
                mTimerTask = null;
            }
            if (con != null) {
                con.Stop();
            }
            if (hub != null) {
                hub = null;
            }
            if (mBaiduMap != null) {
                mBaiduMap.clear();
                mBaiduMap = null;
            }

            if (mMapView != null) {
                mMapView.onDestroy();
                mMapView = null;
            }

            if (locationClient != null) {
                locationClient.stop();
                locationClient = null;
            }
            if (myLocationListener != null) {
                myLocationListener = null;
            }
            if (handler != null) {
                // Both runnables use mBaiduMap, which is null from here on, so they must not run
                // again.
                handler.removeCallbacks(runnableGetMark);
                handler.removeCallbacks(runnable);
            }
        }
    }

    // 地图状态监听
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        LatLng startLng;
        LatLng finishLng;

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            // 当地图状态开始改变

            startLng = mapStatus.target;


        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        // A finished move schedules a fetch for the new view and records the centre for the query
        // button. The fetch reads the screen projection 2000 ms later, not target.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // 当地图状态改变完成

            getMark();
            target = mBaiduMap.getMapStatus().target;
        }
    };


    /**
     * Receives the clicks that the view binder wires for the navigation icon and the query button.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_daohang:
                // The popup is offered only when a navigation package was found at start-up;
                // otherwise a short toast is shown.
                if (IsHasMap == true) {
                    // Offered only when a navigation app was found at start-up. The two
                    // flags tell the popup which of the two packages exist.
                    mappopupWindowset = new MapPopupWindowset(MachinesLocationActivity.this,
                            isInstallByread("com.baidu.BaiduMap"),
                            isInstallByread("com.autonavi.minimap"));

                    // An empty BitmapDrawable gives the popup a background, which PopupWindow
                    // needs on older Android versions to close on an outside tap.
                    mappopupWindowset.setBackgroundDrawable(new BitmapDrawable());
                    mappopupWindowset.setFocusable(true);
                    mappopupWindowset.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                    // This call replaces the previous one, so adjust-resize is the mode that
                    // applies.
                    mappopupWindowset.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    mappopupWindowset.showAtLocation(ivDaohang, Gravity.BOTTOM, 0, 0);
                    mappopupWindowset.setOnDismissListener(
                            new poponDismissListener());
                } else {
                    showToastShort(R.string.Baidu, MachinesLocationActivity.this);
                }


                break;
            case R.id.bt_chaxun:
                // Re-enabled when the markers finish drawing, when the result is empty or when the
                // fetch fails.
                btChaxun.setClickable(false);
                IsDianjIChaXun = true;
                MapStatus.Builder builder = new MapStatus.Builder();
                // Animates back to the last recorded centre at the range zoom. If the animation's
                // finish reaches getMark too, the pending fetch is only rescheduled, not doubled.
                builder.target(target).zoom(zom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                getMark();

                break;


        }
    }


    /**
     * Maps a command code to a hub call: 1 Stop, 2 Auto, 3 Man, 4 Start. Any other code, including
     * the initial -1 of cmd, sends nothing.
     */
    private void SendOpearCMD(int cmd2) {
        switch (cmd2) {
            case 1:
                Stop();
                break;
            case 2:
                Auto();
                break;
            case 3:
                Man();
                break;
            case 4:
                Start();
                break;
            default:
                break;
        }

    }

    public void getMark() {
        // Each call drops a pending fetch and schedules a new one 2000 ms out, so a burst of map
        // moves ends in one request, 2000 ms after the last.
        handler.removeCallbacks(runnableGetMark);
        handler.postDelayed(runnableGetMark, 2000);
    }


    //首先弹出密码输入框
    private SweetAlertDialog sDialog;

    /**
     * Uses the sDialog field shared with the progress notices and hub replies. Any earlier dialog
     * is dismissed first, because the field can hold only one.
     */
    private void getPin(final int cmd2) {

        if (sDialog != null) {
            sDialog.dismiss();
        }

        sDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(getString(R.string.lb_pin_title))
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        //判空，为空则提示
                        if (StringUtils.isEmpty(sDialog.getContenEditText())) {
                            showToastShort(R.string.tip_no_action_pin, MachinesLocationActivity.this);
                            Log.d("ConfirmClickListener", "ConfirmClickListener");
                        } else {
                            DtuUnlock(sDialog, cmd2);
                        }
                    }
                });
        sDialog.show();

        // Asks for the keyboard on the dialog's edit field, so the PIN can be typed at once.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //调出输入法
        imm.showSoftInput(sDialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Turns the PIN dialog into a progress notice, keeps the PIN in pinCode, hides the keyboard
     * and sends the unlock request with the command to run on success. The same dialog later
     * receives UnLock's error state.
     */
    public void DtuUnlock(SweetAlertDialog sDialog, int cmd2) {
        sDialog.setTitleText(getString(R.string.tip_actioning_pin)).changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pinCode = sDialog.getContenEditText();
        TDevice.hideSoftKeyboard(sDialog.getContenEdit());
        UnLock(sDialog, sDialog.getContenEditText().toString(), cmd2);
    }

    /**
     * Latest live record from the Map hub message, passed on in a RealDataEvent.
     */
    private RealInfoBean _bean;

    /**
     * Target of every hub command. initdata sets it, and every command method reads its serial and
     * channel, so initdata must run first.
     */
    private Abstract Abstr;

    // 实例化对象
    protected HubConnection con = null;
    /**
     * Created by initdata from con; each hub.On handler and every Invoke go through it.
     */
    public IHubProxy hub = null;
    /**
     * While false, incoming Map messages are ignored.
     */
    private Boolean mShowAll = true;
    private String pinCode;
    /**
     * Command code waiting for a successful unlock; it stays -1 until UnLock stores one.
     */
    private int cmd = -1;
    /**
     * Random per-session value sent as the third Monitor argument.
     */
    private int chinne;
    /** The live-data hub of the map; a setting, so a run can point it elsewhere. */
    public static String hubUrl = "https://monitor-hub.example";



    //初始化SignalR
    public void initdata(Abstract abstractBean, Context context) {

        // Math.random() times 32234 truncates to 0 through 32233, so chinne falls in 1024 through
        // 33257.
        chinne = (int) (Math.random() * 32234) + 1024;
        Abstr = abstractBean;
        con = new HubConnection(hubUrl, context,
                new LongPollingTransport()) {

            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {
                switch (newState.getState()) {

                    case Connected:
                        break;
                    case Disconnected:
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void OnError(Exception exception) {

                StatService.reportException(MachinesLocationActivity.this, exception);
            }
        };
        try {

            hub = con.CreateHubProxy("MonitorHub");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e);
        }


        // Live data arrives as an array; only its first element is used, and it reaches the icons
        // through EventBus.
        hub.On("Map", new HubOnDataCallback() {
            @Override
            public void OnReceived(final org.json.JSONArray responses) {
                if (!mShowAll) {
                    return;
                }

                List<RealInfoBean> sensorBean_l = JSONArray.parseArray(responses.toString(),
                        RealInfoBean.class);

                _bean = sensorBean_l.get(0);

                EventBus.getDefault().post(new RealDataEvent(_bean));
            }

        });

        // Timeout reply: turns the current dialog, or a new progress dialog when there is none,
        // into an error notice that closes after 2000 ms.
        hub.On("TimeOut", new HubOnDataCallback() {

            @Override
            public void OnReceived(org.json.JSONArray responses) {

                if (sDialog == null) {
                    sDialog = new SweetAlertDialog(
                            context,
                            SweetAlertDialog.PROGRESS_TYPE).setTitleText(context.getString(R.string.tip_action_pin_sendcmd));

                    sDialog.show();
                }

                sDialog.setTitleText(context.getString(R.string.Operation))
                        .setConfirmText(context.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sDialog.dismiss();
                    }
                }, 2000);

            }

        });
        // Success reply to a command: reuses the progress notice opened by Start, Stop, Man or
        // Auto and turns it into a success notice closed after 2000 ms.
        hub.On("ButtonSuccess", new HubOnDataCallback() {

            @Override
            public void OnReceived(org.json.JSONArray responses) {

                if (sDialog == null) {
                    sDialog = new SweetAlertDialog(
                            context,
                            SweetAlertDialog.PROGRESS_TYPE).setTitleText(context
                            .getString(R.string.tip_action_pin_sendcmd));

                    sDialog.show();
                }
                sDialog.setTitleText(
                        context.getString(R.string.tip_action_pin_sendcmd_success))
                        .setConfirmText(context.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sDialog.dismiss();
                    }
                }, 2000);
            }

        });
        // Failure reply to a command, handled like success but with the fail text and error style.
        hub.On("ButtonFaile", new HubOnDataCallback() {

            @Override
            public void OnReceived(org.json.JSONArray responses) {

                if (sDialog == null) {
                    sDialog = new SweetAlertDialog(
                            context,
                            SweetAlertDialog.PROGRESS_TYPE).setTitleText(context
                            .getString(R.string.tip_action_pin_sendcmd));

                    sDialog.show();
                }
                sDialog.setTitleText(
                        context.getString(R.string.tip_action_pin_sendcmd_fail))
                        .setConfirmText(context.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sDialog.dismiss();
                    }
                }, 2000);
            }

        });

        // The hub asks for a PIN; the prompt unlocks with the stored cmd.
        hub.On("UnLock", new HubOnDataCallback() {

            @Override
            public void OnReceived(org.json.JSONArray responses) {

                getPin(context);
            }

        });

        hub.On("Offline", new HubOnDataCallback() {

            @Override
            public void OnReceived(org.json.JSONArray responses) {
                try {
                    Toast.makeText(context, context.getString(R.string.offline), android.widget.Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(MachinesLocationActivity.this, e);
                }
            }

        });

        // After a successful unlock the waiting command runs, so cmd must already hold the code
        // stored by UnLock.
        hub.On("UnLockSuccess", new HubOnDataCallback() {

            @Override
            public void OnReceived(org.json.JSONArray responses) {
                if (sDialog == null) {
                    sDialog = new SweetAlertDialog(
                            context,
                            SweetAlertDialog.PROGRESS_TYPE).setTitleText(context.getString(R.string.tip_action_pin_sendcmd));

                    sDialog.show();
                }
                try {
                    sDialog.setTitleText(context.getString(R.string.tip_action_pin_success))
                            .setConfirmText(context.getString(R.string.lb_to_ok))
                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sDialog.dismiss();
                        }
                    }, 2000);
                    // SendOpearCMD replaces sDialog with a new progress notice, while the handler
                    // posted above dismisses whichever dialog the field holds 2000 ms from now.
                    SendOpearCMD(cmd);
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(MachinesLocationActivity.this, e);
                }
            }

        });

        // Unlock failure: removes the confirm action and the cancel button, so the error notice
        // only closes when the timer fires.
        hub.On("UnLockFaile", new HubOnDataCallback() {

            @Override
            public void OnReceived(org.json.JSONArray responses) {
                if (sDialog == null) {
                    sDialog = new SweetAlertDialog(
                            context,
                            SweetAlertDialog.PROGRESS_TYPE).setTitleText(context.getString(R.string.tip_action_pin_sendcmd));

                    sDialog.show();
                }
                sDialog.setTitleText(context.getString(R.string.tip_action_pin_unlock_fail))
                        .setConfirmText(context.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(null).showCancelButton(false)
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sDialog.dismiss();
                    }
                }, 2000);
            }

        });

        // Starts the connection only after all handlers are registered, so no early message lacks
        // a handler.
        con.Start();
        // Monitor runs once here and again as the timer's first run at delay 0, then every 6000 ms
        // until onDestroy cancels the timer.
        Monitor(abstractBean);
        mTimertwo = new Timer();
        mTimerTask = new TimerTask() {

            @Override
            public void run() {

                Monitor(abstractBean);
            }
        };
        // 执行周期性定时器
        mTimertwo.schedule(mTimerTask, 0, 6000);
    }


    /**
     * Asks the hub to stream live data for the serial and channel of abstractBean. Replies come
     * through the Map handler, not through this callback, whose result method is empty.
     */
    public void Monitor(Abstract abstractBean) {

        HubInvokeCallback monitorCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(final Exception ex) {

                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        // The capacity of 2 is only a starting size; three arguments go in: serial, channel and
        // chinne as text.
        List<String> args = new ArrayList<String>(2);
        args.add(abstractBean.getCollectserial());
        args.add(abstractBean.getCollectchannel());
        args.add(chinne + "");
        try {
            hub.Invoke("Monitor", args, monitorCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e2);
        }
    }

    /**
     * 输入密码
     */
    private void getPin(final Context context) {


        // Same prompt as getPin(int), but for a PIN the hub asks for: it also keeps the text in
        // mima and unlocks with the stored cmd instead of a passed-in code.
        if (sDialog != null) {
            sDialog.dismiss();
        }

        sDialog = new SweetAlertDialog(context, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(context.getString(R.string.lb_pin_title))
                .setCancelText(context.getString(R.string.lb_to_cancel))
                .setConfirmText(context.getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mima = sDialog.getContenEditText();
                        //判空，为空则提示
                        if (StringUtils.isEmpty(sDialog.getContenEditText())) {
                            showToastShort(R.string.tip_no_action_pin, context);
                            Log.d("ConfirmClickListener", "ConfirmClickListener");
                        } else {
                            DtuUnlock(sDialog, cmd);
                        }
                    }
                });
        sDialog.show();

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        //调出输入法
        imm.showSoftInput(sDialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Sends serial, channel and the PIN text, and keeps cmd in the field that UnLockSuccess sends.
     * Only errors are handled here, by turning sDialog into a failure notice that closes after
     * 2000 ms.
     */
    public void UnLock(final SweetAlertDialog sDialog, String pin, int cmd) {
        // Stored before the request, so the UnLockSuccess reply, whenever it comes, finds the
        // command to send.
        this.cmd = cmd;


        HubInvokeCallback unLockCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {

            }

            @Override
            public void OnError(final Exception ex) {

                sDialog.setTitleText(
                        getString(R.string.tip_action_pin_sendcmd_fail))
                        .setConfirmText(getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sDialog.dismiss();
                    }
                }, 2000);

                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        List<String> args = new ArrayList<String>(2);
        args.add(Abstr.getCollectserial());
        args.add(Abstr.getCollectchannel());
        args.add(pin + "");
        try {
            hub.Invoke("UnLock", args, unLockCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e2);
        }
    }

    /**
     * Replaces sDialog with a progress notice, then invokes the hub method of the same name for
     * Abstr's serial and channel. Start, Stop, Man, Auto and Load follow the same pattern, and
     * later hub replies close the notice by updating the current sDialog.
     */
    public void Mains() {

        sDialog = new SweetAlertDialog(MachinesLocationActivity.this,
                SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.tip_action_pin_sendcmd));
        sDialog.show();


        HubInvokeCallback onCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {


            }

            @Override
            public void OnError(final Exception ex) {
                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        List<String> args = new ArrayList<String>(2);
        args.add(Abstr.getCollectserial());
        args.add(Abstr.getCollectchannel());
        try {
            hub.Invoke("Mains", args, onCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    /**
     * Same pattern as Mains, invoking the Load hub method.
     */
    public void Load() {
        sDialog = new SweetAlertDialog(MachinesLocationActivity.this,
                SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.tip_action_pin_sendcmd));
        sDialog.show();


        HubInvokeCallback loadCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {

            }

            @Override
            public void OnError(final Exception ex) {
                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        List<String> args = new ArrayList<String>(2);
        args.add(Abstr.getCollectserial());
        args.add(Abstr.getCollectchannel());
        try {
            hub.Invoke("Load", args, loadCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e2);
        }
    }

    /**
     * Sent by SendOpearCMD for code 4 after a successful unlock; the ButtonSuccess, ButtonFaile or
     * TimeOut reply updates the notice opened here.
     */
    public void Start() {
        sDialog = new SweetAlertDialog(MachinesLocationActivity.this,
                SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.tip_action_pin_sendcmd));
        sDialog.show();

        HubInvokeCallback startCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {


            }

            @Override
            public void OnError(final Exception ex) {
                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        List<String> args = new ArrayList<String>(2);
        args.add(Abstr.getCollectserial());
        args.add(Abstr.getCollectchannel());
        try {
            hub.Invoke("Start", args, startCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e2);
        }
    }

    /**
     * Sent for code 1; same flow as Start.
     */
    public void Stop() {
        sDialog = new SweetAlertDialog(MachinesLocationActivity.this,
                SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.tip_action_pin_sendcmd));
        sDialog.show();


        HubInvokeCallback stopCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {


            }

            @Override
            public void OnError(final Exception ex) {
                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        List<String> args = new ArrayList<String>(2);
        args.add(Abstr.getCollectserial());
        args.add(Abstr.getCollectchannel());
        try {
            hub.Invoke("Stop", args, stopCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e2);
        }
    }

    /**
     * Sent for code 3; same flow as Start.
     */
    public void Man() {
        sDialog = new SweetAlertDialog(MachinesLocationActivity.this,
                SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.tip_action_pin_sendcmd));
        sDialog.show();

        HubInvokeCallback manCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {


            }

            @Override
            public void OnError(final Exception ex) {
                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        List<String> args = new ArrayList<String>(2);
        args.add(Abstr.getCollectserial());
        args.add(Abstr.getCollectchannel());
        try {
            hub.Invoke("Man", args, manCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e2);
        }
    }

    /**
     * Sent for code 2; same flow as Start.
     */
    public void Auto() {

        sDialog = new SweetAlertDialog(MachinesLocationActivity.this,
                SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.tip_action_pin_sendcmd));
        sDialog.show();
        HubInvokeCallback autoCallback = new HubInvokeCallback() {

            @Override
            public void OnResult(boolean succeeded, String response) {


            }

            @Override
            public void OnError(final Exception ex) {
                StatService.reportException(MachinesLocationActivity.this, ex);
            }

        };

        List<String> args = new ArrayList<String>(2);
        args.add(Abstr.getCollectserial());
        args.add(Abstr.getCollectchannel());
        try {
            hub.Invoke("Auto", args, autoCallback);
        } catch (Exception e2) {
            e2.printStackTrace();
            StatService.reportException(MachinesLocationActivity.this, e2);
        }
    }

    /**
     * Created by initdata to repeat Monitor every 6000 ms on the timer's own thread; onDestroy
     * cancels it.
     */
    public Timer mTimertwo;
    public TimerTask mTimerTask;

    /**
     * Counts a package as installed when the package manager knows it.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup throws
            // NameNotFoundException matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sets IsHasMap when the first navigation package is present. It never clears the flag, so the
     * order in which it and HasGaoDe run makes no difference.
     */
    public void HasBaiDu() {
        try {
            {
                if (isInstallByread("com.baidu.BaiduMap")) {
                    IsHasMap = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same check for the second navigation package.
     */
    public void HasGaoDe() {
        try {
            {


                if (isInstallByread("com.autonavi.minimap")) {

                    IsHasMap = true;

                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {




        }

    }


    /**
     * Position of the last fix, used as the route origin; 0 until myLocationListener receives one.
     */
    private double mCurrentLantitude = 0, mCurrentLongitude = 0;

    /**
     * 获取一个目标坐标和当前坐标之间的距离 单位：千米
     */
    public static double geo_distance(double lat1, double lng1, double lat2, double lng2) {

        // Degrees go to radians because Java's sin, cos and asin work in radians.
        double radLat1 = Math.toRadians(lat1);
        double radLng1 = Math.toRadians(lng1);
        double radLat2 = Math.toRadians(lat2);
        double radLng2 = Math.toRadians(lng2);

        double a = Math.abs(radLat1 - radLat2);
        double b = Math.abs(radLng1 - radLng2);

        // Haversine form of the central angle between the two points. For example, two points one
        // degree of latitude apart on one meridian give a = 0.0174533, and leftS comes to the same
        // 0.0174533 rad.
        double leftS = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        // Scales the angle by 6378.137 to get kilometres, so that one-degree example comes to
        // about 111.32 km.
        leftS = leftS * 6378.137;

        return leftS;
    }


}
