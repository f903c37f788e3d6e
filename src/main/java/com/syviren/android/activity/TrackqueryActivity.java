/*
 * Shows a recorded track on a map: Baidu Map when the app language is zh-cn, otherwise a Google
 * map fragment. onCreate binds the views and calls InitData, which fetches the first page of track
 * records into the static Locations list and loads the first record's points through getLocation.
 * A DataEvent from HistoricalTrajectoryActivity loads another record by its index. getLocation
 * parses and filters the points on a worker thread and stores them in the shared Location field.
 * It then messages the update_progress_bar handler, which fills the start and arrival fields and
 * draws the line and markers on the main thread, while Changepocition centres the camera between
 * the first and last points.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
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
import com.google.android.gms.maps.model.LatLng;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.DataEvent;
import com.syviren.android.javabean.Location;
import com.syviren.android.javabean.Locations;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.PermissionUtil;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/*
* 轨迹查询界面。
*/
public class TrackqueryActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,OnGetGeoCoderResultListener,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    /**
     * Static, so the list from InitData outlives this instance; onEventMainThread indexes into it,
     * so an event must not arrive before InitData has filled it.
     */
    public static List<Locations> Locations;
    /**
     * Paging arguments for SyvirenRemoteApi.Locations: page index starting at 1 and 20 records per
     * page.
     */
    private int index=1;
    private int size=20;
    /**
     * Set only when message 1 draws the Baidu line; getAngle(int) and getSlope(int) read their
     * points from it.
     */
    private Polyline mVirtureRoad;
    /**
     * Holds the last marker added: message 1 assigns the start marker, then overwrites it with the
     * end marker.
     */
    private Marker mMoveMarker;
    Toolbar toolbar;
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    MapView pastMapView;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    OverlayOptions polylineOptions;
    ImageView ivImgChufadidian;
    RelativeLayout llChufadidian;
    ImageView ivImgChufashijian;
    ImageView ivImgDadaodidian;
    ImageView ivImgDaodashijian;
    RelativeLayout rlChufashijian;
    ImageView ivImgGongdanbianhao;
    RelativeLayout llDaodadidian;
    RelativeLayout llChufashijian;
    TextView tvGongdanbianhao;
    TextView tvChufadidian;
    TextView tvZhiGongdanbianhao;
    TextView tvChufashijian;
    TextView tvDaodadidian;
    TextView tvDaodashijian;
    RelativeLayout llGongdanbianhao;
    /**
     * Baidu points rebuilt by initRoadData and read by message 1; the list is cleared first so
     * that a new track replaces the old one.
     */
    List<com.baidu.mapapi.model.LatLng> polylines = new ArrayList<com.baidu.mapapi.model.LatLng>();
    private Handler mHandler;
    /**
     * Filtered points of the current track. The worker thread in getLocation writes them and
     * update_progress_bar reads them on the main thread; the field is null until the first
     * response arrives.
     */
    List<Location> Location;
    private static final int TIME_INTERVAL = 80;
    /**
     * Step length, in the same units as the coordinates, that getXMoveDistance splits along a
     * slope.
     */
    private static final double DISTANCE = 0.0001;
    private Context context;
    /**
     * True when the Google map is used; onStart, onStop and Changepocition branch on it, and
     * onCreate sets it before onStart runs.
     */
    private boolean isenglish=false;
    LinearLayout llGoglemap;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private GoogleApiClient mGoogleApiClient;
    private GoogleMap googleMap;
    private com.google.android.gms.maps.model.Polyline mMutablePolyline;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, which pairs with onEventMainThread.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_trackquery);
        // Must follow setContentView, since the binder looks the views up in the inflated layout
        // and fails on a missing id.
        ButterKnife.bind(this);
        context=this;
        initToolbar(R.id.toolbar, getString(R.string.Track_query));
        // finish() does not return, so the rest of onCreate, including InitData, still runs after
        // WXEntryActivity is started.
        if(MyApplication.user==null){
            startActivity(new Intent(TrackqueryActivity.this, WXEntryActivity.class));
            finish();
        }
        InitData();
        tvBianji.setVisibility(View.VISIBLE);
        tvBianji.setText(R.string.Historical_trajectory);
        // The language check picks one map for the life of the activity and hides the other view;
        // any value other than zh-cn selects the Google branch.
        if(MyApplication.Getlanguage(context).equals("zh-cn")){
            // 地图初始化
            mMapView =  findViewById(R.id.past_mapView);
            mMapView.setVisibility(View.VISIBLE);
            // Baidu's MapView needs its lifecycle forwarded; onResume, onPause,
            // onSaveInstanceState and onDestroy pass the later events on.
            mMapView.onCreate(TrackqueryActivity.this,savedInstanceState);
            mBaiduMap = mMapView.getMap();
            mHandler = new Handler(Looper.getMainLooper());
            llGoglemap.setVisibility(View.GONE);
        }else {
            isenglish=true;
            llGoglemap.setVisibility(View.VISIBLE);
            mMapView =  findViewById(R.id.past_mapView);
            mMapView.setVisibility(View.GONE);
            SupportMapFragment mapFragment =(SupportMapFragment)
                    getSupportFragmentManager().findFragmentById(R.id.googlemap);
            // getMapAsync calls onMapReady later, which stores googleMap; until then message 3 has
            // no map to draw on.
            mapFragment.getMapAsync(this);
            // Built once; onStart connects it and onStop disconnects it while isenglish is true.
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
    }

    /*
   * 历史轨迹的界面
   */
    public void onClick() {
        // Invoked by the debouncing listener that the view binder attaches to tvBianji.
        startActivity(new Intent(this, HistoricalTrajectoryActivity.class));
    }

    /**
     * The View.OnClickListener method does nothing; the tvBianji click goes to the no-argument
     * onClick instead.
     */
    @Override
    public void onClick(View v) {

    }

    /*
* 分页获取轨迹记录列表。
*/
    public void InitData()
    {
        // Requests page 1 with 20 records. On success the list replaces Locations, and the first
        // record's fkid and typeid drive getLocation. If the list is empty, get(0) throws inside
        // the try and is only printed, so no track loads.
        SyvirenRemoteApi.Locations(index,size,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody,Result.class);
                    if (result.isSuccess()) {
                        Locations = JSONArray.parseArray(result.getData().toString(), Locations.class);
                        getLocation(Locations.get(0).getFkid(),Locations.get(0).getTypeid());
                        tvZhiGongdanbianhao.setText(Locations.get(0).getFkid());
                    }else{
                        showToastShort(result.getError_msg(), TrackqueryActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToastShort(getResources().getString(R.string.later), TrackqueryActivity.this);
            }
        });
    }

    /**
     * EventBus delivers this on the main thread because of the method name. The event's int value
     * is an index into Locations; for example, 2 loads the third record's track and shows its
     * fkid.
     */
    public void onEventMainThread(DataEvent dataEvent) {//接收事件
        if (dataEvent.getkey().equals(HistoricalTrajectoryActivity.HistoricalTrajectory))
        {
            getLocation(Locations.get(dataEvent.getintvalue()).getFkid(),Locations.get(dataEvent.getintvalue()).getTypeid());
            tvZhiGongdanbianhao.setText(Locations.get(dataEvent.getintvalue()).getFkid());
        }
    }

    /*
    * 通过工单id获得轨迹位置数据
    */
    public void getLocation(String fkid,int typeid)
    {
        // Each call replaces Location with a new track, so when calls overlap, the response that
        // finishes last decides what is shown.
        SyvirenRemoteApi.Location(fkid,typeid,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final byte[] responseBody) {
                try {
                    // Parsing and filtering run off the main thread. All view and map drawing is
                    // handed to the main thread: initRoadData and update_progress_bar run there.
                    new Thread(new Runnable() {
                        public void run() {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result.isSuccess()) {
                                Location = JSONArray.parseArray(result.getData().toString(), Location.class);
                                // Drops placeholder points whose coordinates are both 0, or both
                                // exactly Double.MIN_VALUE, the smallest positive double.
                                // remove(i--) steps back so that the element shifted into slot i
                                // is checked too. For example, with [A, 0/0, 0/0, B] both zero
                                // points are removed and B stays.
                                for (int i = 0;i<Location.size();i++){
                                    if(Location.get(i).getLat()==0&&Location.get(i).getLng()==0||
                                            Location.get(i).getLat()==Double.MIN_VALUE&&Location.get(i).getLng()==Double.MIN_VALUE)
                                    {
                                        Location.remove(i--);
                                    }
                                }
                                // Message 2 is sent before the size check, so the handler itself
                                // skips an empty list. The null check stops posting once onDestroy
                                // has cleared the handler.
                                if (update_progress_bar != null) {
                                    android.os.Message msg = new android.os.Message();
                                    msg.arg1 = 2;
                                    update_progress_bar.sendMessage(msg);
                                }
                                if(Location.size()!=0)
                                {
                                    if(MyApplication.Getlanguage(context).equals("zh-cn")) {
                                        // The map and polylines belong to the main thread, so the
                                        // track is drawn there.
                                        final List<Location> track = Location;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                initRoadData(track);
                                            }
                                        });
                                    }else {
                                        // Message 3 draws on googleMap. If onMapReady has not run
                                        // yet, the handler's catch absorbs the failure, and
                                        // onMapReady later sends its own message 3.
                                        if (update_progress_bar != null) {
                                            android.os.Message msg = new android.os.Message();
                                            msg.arg1 = 3;
                                            update_progress_bar.sendMessage(msg);
                                        }
                                    }
                                }
                            } else {
                                // A toast can only be shown from the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showToastShort(result.getError_msg(), TrackqueryActivity.this);
                                    }
                                });
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToastShort(getResources().getString(R.string.later), TrackqueryActivity.this);
            }
        });
    }

    /*
    * 绘制轨迹
    */
    private void initRoadData(List<Location> Location) {
        // Clears earlier overlays and points so that a track chosen from the history list replaces
        // the one shown.
        if(mBaiduMap!=null){
            mBaiduMap.clear();
        }
        polylines.clear();
        // Centres and zooms before the points are built; it reads only the first and last entries
        // of the list.
        Changepocition(Location);
        for(int i = 0;i<Location.size();i++)
        {
            float lat = (float) Location.get(i).getLat();
            float lng = (float) Location.get(i).getLng();
            polylines.add(new com.baidu.mapapi.model.LatLng(lat,lng));
        }
        // Message 1 then adds the line and markers on the main thread through update_progress_bar.
        if (update_progress_bar != null) {
            android.os.Message msg = new android.os.Message();
            msg.arg1 = 1;
            update_progress_bar.sendMessage(msg);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only the Google branch builds mGoogleApiClient, so the flag and the null check gate
        // connect and disconnect.
        if(isenglish) {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.connect();
            }
        }
    }
    @Override
    protected void onStop() {
        if(isenglish) {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
        }
        super.onStop();
    }
    /**
     * Created without a Looper argument while the activity is constructed on the main thread, so
     * every message is handled there. arg1 selects the action: 1 draws the Baidu line and markers
     * from polylines, 2 fills the start and arrival text, and 3 draws the Google line and markers
     * from Location.
     */
    Handler update_progress_bar = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int v =  msg.arg1;
            if (v==1) {
                try {
                    // 添加轨迹线及起点、终点Marker
                    polylineOptions = new PolylineOptions()
                            .points(polylines)
                            .width(10)
                            .color(0xFF00FF00);
                    // Cast to Polyline and kept in mVirtureRoad so that the slope and angle
                    // helpers can read its points.
                    mVirtureRoad = (Polyline) mBaiduMap.addOverlay(polylineOptions);
                    // anchor(0.5, 1) puts the icon's bottom centre on the point, so the pin tip
                    // marks the first location; the end marker below uses the same anchor on the
                    // last point.
                    OverlayOptions option1 = new MarkerOptions()
                            .flat(true)
                            .anchor(0.5f, 1f)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_start))
                            .position(polylines.get(0));
                    mMoveMarker = (Marker) mBaiduMap.addOverlay(option1);
                    OverlayOptions option2 = new MarkerOptions()
                            .flat(true)
                            .anchor(0.5f, 1f)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_end))
                            .position(polylines.get(polylines.size()-1));
                    mMoveMarker = (Marker) mBaiduMap.addOverlay(option2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (v==2 && !Location.isEmpty()){
                // Start fields come from the first entry of Location and arrival fields from the
                // last; with a single point both show the same entry. A track with no points
                // leaves them as they are.
                tvChufadidian.setText(Location.get(0).getAddress());
                tvChufashijian.setText(Location.get(0).getCreatedon());
                tvDaodadidian.setText(Location.get(Location.size()-1).getAddress());
                tvDaodashijian.setText(Location.get(Location.size()-1).getCreatedon());
            }else if(v == 3){
                try {
                    // Built from Location rather than polylines, so the Google line gets the
                    // double coordinates; geodesic draws each segment along the great circle.
                    com.google.android.gms.maps.model.PolylineOptions polylineoptions = new com.google.android.gms.maps.model.PolylineOptions();

                    for (int i =0;i<Location.size();i++)
                    {
                        polylineoptions.add(new LatLng(
                                Location.get(i).getLat(),
                                Location.get(i).getLng()));
                    }
                    // Removes the previous track and markers first, so repeated message 3s, from
                    // onMapReady and from getLocation, leave a single copy.
                    googleMap.clear();
                    googleMap.addPolyline(polylineoptions
                            .width(10)
                            .color(0xFF00FF00)
                            .geodesic(true));
                    // Changepocition reads only the endpoints; in this branch it animates the
                    // camera to a fixed zoom of 16.5.
                    Changepocition(Location);
                    LatLng start = new LatLng(Location.get(0).getLat(), Location.get(0).getLng());
                    googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(start).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_start2)));
                    LatLng end = new LatLng(Location.get(Location.size()-1).getLat(),Location.get(Location.size()-1).getLng());
                    googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(end).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_end2)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //in case there is any index error,
    //keep all the index check outside of the previous function
    private double getAngle(int startIndex) {
        // Throws unless startIndex has a following point; for example, with 3 points the valid
        // indexes are 0 and 1.
        if ((startIndex + 1) >= mVirtureRoad.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        com.baidu.mapapi.model.LatLng startPoint = mVirtureRoad.getPoints().get(startIndex);
        com.baidu.mapapi.model.LatLng endPoint = mVirtureRoad.getPoints().get(startIndex + 1);
        return getAngle(startPoint, endPoint);
    }

    /**
     * Returns degrees. A vertical segment gives 0 heading north and 180 otherwise, and so do
     * identical points. In every other case the result is atan(slope) in degrees, plus 180 when
     * the latitude change and the slope differ in sign, minus 90. From (0,0) to lat 1, lng 1:
     * slope 1, 45 - 90 = -45. To lat 1, lng -1: slope -1, the signs differ, so -45 + 180 - 90 =
     * 45.
     */
    private double getAngle(com.baidu.mapapi.model.LatLng fromPoint, com.baidu.mapapi.model.LatLng toPoint) {
        double slope = getSlope(fromPoint, toPoint);
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        double angle = 180 * (radio / Math.PI) + deltAngle - 90;
        return angle;
    }

    /**
     * Solves latitude = slope × longitude + interception for the given point; for example, slope 2
     * at lat 5, lng 1 gives 3.
     */
    private double getInterception(double slope, com.baidu.mapapi.model.LatLng point) {

        double interception = point.latitude - slope * point.longitude;
        return interception;
    }

    /**
     * Same bounds rule as getAngle(int), applied to consecutive points of mVirtureRoad.
     */
    private double getSlope(int startIndex) {

        if ((startIndex + 1) >= mVirtureRoad.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        com.baidu.mapapi.model.LatLng startPoint = mVirtureRoad.getPoints().get(startIndex);
        com.baidu.mapapi.model.LatLng endPoint = mVirtureRoad.getPoints().get(startIndex + 1);
        return getSlope(startPoint, endPoint);

    }

    /**
     * Latitude change over longitude change. Equal longitudes return Double.MAX_VALUE, which
     * getAngle and getXMoveDistance treat as vertical instead of dividing by zero.
     */
    private double getSlope(com.baidu.mapapi.model.LatLng fromPoint, com.baidu.mapapi.model.LatLng toPoint) {
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        double slope = ((toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude));
        return slope;
    }

    // 不要忘记生命周期的处理
    @Override
    protected void onResume() {
        super.onResume();
        if(mMapView !=null) {
            mMapView.onResume();
        }
    }

    // 不要忘记生命周期的处理
    @Override
    protected void onPause() {
        super.onPause();
        if(mMapView !=null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    // 不要忘记生命周期的处理
    @Override
    protected void onDestroy() {
        // Clearing update_progress_bar makes a later worker thread in getLocation, or a later
        // initRoadData, skip its messages, because both check for null before sending.
        super.onDestroy();
        isenglish=false;
        if(mBaiduMap!=null) {
            mBaiduMap.clear();
            mBaiduMap=null;
        }
        if(mMapView!=null) {
            mMapView.onDestroy();
            mMapView=null;
        }
        // Until this runs, EventBus keeps a reference to the activity and keeps delivering events
        // to it.
        EventBus.getDefault().unregister(this);
        if (update_progress_bar != null) {
            update_progress_bar = null;
        }
        if(polylineOptions!=null){
            polylineOptions=null;
        }
        if(mVirtureRoad!=null){
            mVirtureRoad=null;
        }
    }

    /**
     * Returns DISTANCE × |slope| / √(1 + slope²). For example, slope 1 gives 0.0001 × 0.7071 ≈
     * 0.0000707, while the vertical sentinel returns DISTANCE whole.
     */
    private double getXMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE) {
            return DISTANCE;
        }
        return Math.abs((DISTANCE * slope) / Math.sqrt(1 + slope * slope));
    }

    /**
     * Centres on the average of the first and last points, not of the whole track, and picks a
     * Baidu zoom from their distance in metres. Because the bounds are strict, exact values such
     * as 0, 1000 or 1500 keep the default of 16. For example, endpoints 0.01° of latitude apart on
     * one meridian are about 1113 m apart, which gives 16. get(0) throws on an empty list.
     */
    public void Changepocition(List<Location> list){
        double lat= ((list.get(0).getLat()+list.get(list.size()-1).getLat())/2);
        double lng=((list.get(0).getLng()+list.get(list.size()-1).getLng())/2);
        double distance =getDistance(list.get(0).getLat(),list.get(0).getLng(),
                list.get(list.size()-1).getLat(),list.get(list.size()-1).getLng())*1000;
        int level=16;
        if(distance>0&&distance<1000){
            level=18;
        }else if(distance>1000&&distance<1500){
            level=16;
        }else  if(distance>1500&&distance<2000){
            level=14;
        }else  if(distance>2000&&distance<2500){
            level=11;
        }else  if(distance>2500&&distance<3000){
            level=10;
        }else  if(distance>3000&&distance<3500){
            level=9;
        }else  if(distance>3500){
            level=8;
        }

        // The Google branch ignores level and animates to zoom 16.5 with bearing 0 and tilt 25;
        // both callbacks do nothing.
        if(isenglish) {
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder().target(
                            new LatLng(lat,
                                    lng)).zoom(16.5f).bearing(0).tilt(
                            25).build());
            changeCamera(cameraUpdate, new GoogleMap.CancelableCallback() {

                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        }else{
            // mBaiduMap is null after onDestroy, hence the check before setMapStatus.
            com.baidu.mapapi.model.LatLng ll = new com.baidu.mapapi.model.LatLng(lat, lng);
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(level).build());
            //移动地图到指定位置并设置地图缩放级别
            if(mBaiduMap!=null) {
                mBaiduMap.setMapStatus(u);
            }
        }
    }

    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {

        // Needs googleMap, which is set only once onMapReady has run.
        googleMap.animateCamera(update, callback);
    }

    private double getDistance(double lat1, double lng1,double lat2, double lng2){
        return geo_distance(lat1, lng1,lat2, lng2);
    }

    /**
     * Haversine great-circle distance: a and b are the latitude and longitude gaps in radians, and
     * the asin of the square-root term is half the central angle. Multiplying by the constant
     * gives the kilometre value noted at the return, and Changepocition multiplies by 1000 to get
     * metres.
     */
    public static double geo_distance(double lat1, double lng1, double lat2, double lng2){
        double radLat1 = Math.toRadians(lat1);
        double radLng1 = Math.toRadians(lng1);
        double radLat2 = Math.toRadians(lat2);
        double radLng2 = Math.toRadians(lng2);

        double a = Math.abs(radLat1 - radLat2);
        double b = Math.abs(radLng1 - radLng2);

        double distance = 12756.274 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) + Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));

        return distance;//km
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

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
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map for message 3, then asks for a draw in case the track arrived first. If
        // Location is still null, the handler's catch absorbs the failure, and getLocation's own
        // message 3 draws later.
        this.googleMap = googleMap;
        enableMyLocation();
        Message msg = new Message();
        msg.arg1 = 3;
        update_progress_bar.sendMessage(msg);
    }
    /**
     * When the permission is missing, it requests it with code 1 and leaves the my-location layer
     * off; the layer is enabled only when this method runs with the permission already granted.
     */
    private void enableMyLocation() {
        // 检查是否已授予ACCESS_FINE_LOCATION权限,未授予则申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(TrackqueryActivity.this, LOCATION_PERMISSION_REQUEST_CODE,Manifest.permission.ACCESS_FINE_LOCATION,true);
        }else{
            // 权限已被授予,启用My Location层
            if (googleMap != null) {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

}
