/*
 * Lets the user place a circular fence on a Baidu map, set its radius with a seek bar, and search
 * either by address or by unit name, then sends the result back. Intent extras supply the radius,
 * the center and fenceId. If fenceId is given, the stored fence is drawn at once; otherwise the
 * first location fix places it. The center is kept in lat/lng after conversion with
 * MyApplication.BaiduToGPS and is converted back with GpstoBaiDu whenever it is drawn. Saving
 * first reverse-geocodes the center; the geocoder callback fills address, and save() posts a
 * VirtualMapEvent on EventBus and finishes.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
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
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.FenceLinkAllBean;
import com.syviren.android.javabean.FenceLinkBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.VirtualMapEvent;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VirtualMapActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvBanjing;
    SeekBar sbBanjing;
    TextView tvSave;
    MapView baiduMap;
    EditText toolbarSearchEdit;
    TextView toolbarSearchText;
    TextView tv_search_type;
    Toolbar toolbar;

    /**
     * Radius handed to CircleOptions.radius. After initView it is never below 200, because the
     * seek bar maps progress p to p + 200.
     */
    private int banjing = 0;
    /**
     * lat and lng hold the fence center in the system returned by BaiduToGPS. Every drawing path
     * converts them back with GpstoBaiDu first.
     */
    private double lat;
    private double lng;
    private String address;
    /**
     * An empty or null fenceId means a new fence. In that case the first location fix positions
     * the fence, and unit search is refused.
     */
    private String fenceId;

    private Context context;
    /**
     * The last circle drawn. Its extra info carries the radius, so a marker drag can redraw the
     * circle at the same size.
     */
    private Overlay circle;
    private GeoCoder geoGoder;
    private LocationClient locationClient;
    private MyLocationListener myLocationListener;
    /**
     * Set only by the radius clamp in initView, by seek bar moves and by marker drags. The back
     * button asks for confirmation only when this is true; address searches do not set it.
     */
    private boolean isChange = false;
    /**
     * Unit markers from the latest getLink search. They are removed before each new search.
     * drawFence's map clear also wipes them without emptying this list.
     */
    private List<Overlay> overlays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_map);
        ButterKnife.bind(this);
        // The extras must be read before initView, which clamps banjing and branches on fenceId.
        banjing = getIntent().getIntExtra("banjing", 0);
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lng = getIntent().getDoubleExtra("lng", 0.0);
        fenceId = getIntent().getStringExtra("fenceId");
        context = this;
        baiduMap.showZoomControls(false);
        initMarker();
        initView();
        // Started last, so the map and banjing are already set up when the first location fix
        // draws the fence.
        initLocationOption();

    }

    private void initView() {
        // Example: an extra of 150 becomes 200 with seek progress 0. isChange is also set, so
        // backing out asks for confirmation even if nothing was touched.
        if (banjing < 200) {
            isChange = true;
            banjing = 200;
        }

        searchInit();

        tvBanjing.setText(String.valueOf(banjing));
        // Progress is offset by 200; a radius of 500 gives progress 300. This call runs before the
        // listener is attached, so it does not count as a change.
        sbBanjing.setProgress(banjing - 200);

        sbBanjing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isChange = true;
                // Example: progress 50 gives a radius of 250. The fence is redrawn around the
                // stored center, and drawFence clears any unit markers.
                banjing = progress + 200;
                tvBanjing.setText(String.valueOf(banjing));
                LatLng latLng = MyApplication.GpstoBaiDu(new LatLng(lat, lng));
                drawFence(latLng, banjing);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChange) {
                    finish();
                    return;
                }
                showEditDialog("是否放弃修改", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved directly. The reverse geocode result sets address and then
                // calls save(); if the lookup fails, only a toast is shown.
                getAddressByBaidu(lat, lng);
            }
        });
        // An existing fence is drawn from its stored point. A new fence waits for
        // MyLocationListener instead.
        if (!TextUtils.isEmpty(fenceId)) {
            LatLng latLng = MyApplication.GpstoBaiDu(new LatLng(lat, lng));
            //画圆
            drawFence(latLng, banjing);
            //聚焦
            zoom(latLng);
        }
    }

    private void searchInit() {
        // The starting hint follows the label text that the layout gives tv_search_type.
        if ("搜机组".equals(tv_search_type.getText().toString())) {
            toolbarSearchEdit.setHint("请输入机组名称");
        } else {
            toolbarSearchEdit.setHint("请输入省份和详细地址，如：广东省东莞市东坑镇");
        }

        tv_search_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("搜机组".equals(tv_search_type.getText().toString())) {
                    tv_search_type.setText("搜地址");
                    toolbarSearchEdit.setHint("请输入省份和详细地址，如：广东省东莞市东坑镇");
                } else {
                    tv_search_type.setText("搜机组");
                    toolbarSearchEdit.setHint("请输入机组名称");
                }
            }
        });

        toolbarSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("搜机组".equals(tv_search_type.getText().toString())) {
                    //搜机组
                    String slave = toolbarSearchEdit.getText().toString();
                    //请求接口联想
                    getLink(slave);
                } else {
                    //搜地址
                    String address = toolbarSearchEdit.getText().toString();
                    // The text is split at the first 省. For the hint's example, province is the
                    // text before 省, and city starts at 省 and keeps that character. Text that
                    // begins with 省 yields an empty province, which search rejects.
                    if (!address.contains("省")) {
                        MyApplication.showToast("输入格式不符合，正确例子：广东省东莞市");
                        return;
                    }
                    int index = address.indexOf("省");
                    String province = address.substring(0, index);
                    String city = address.substring(index);
                    search(province, city);
                }
            }
        });
        // One geocoder serves both the forward search and the reverse lookup made on save, and it
        // is destroyed in onDestroy.
        geoGoder = GeoCoder.newInstance();
        geoGoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult paramAnonymousGeoCodeResult) {
                if (paramAnonymousGeoCodeResult == null) {
                    Toast.makeText(context, "搜索失败", Toast.LENGTH_LONG).show();
                    return;
                } else if (paramAnonymousGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (paramAnonymousGeoCodeResult.getLocation() == null) {
                        Toast.makeText(context, "搜索失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The result is used as is for drawing and converted only for storage. A
                    // search moves the fence without setting isChange.
                    LatLng latLng = new LatLng(paramAnonymousGeoCodeResult.getLocation().latitude, paramAnonymousGeoCodeResult.getLocation().longitude);
                    LatLng latLng1 = MyApplication.BaiduToGPS(latLng);
                    lat = latLng1.latitude;
                    lng = latLng1.longitude;
                    //画marker
                    drawFence(latLng, banjing);
                    //聚焦
                    zoom(latLng);
                } else {
                    Toast.makeText(context, "搜索失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult paramAnonymousReverseGeoCodeResult) {
                // Success is the only path to save(), so a fence is never posted without an
                // address.
                if ((paramAnonymousReverseGeoCodeResult != null) && (paramAnonymousReverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR)) {
                    Log.e("打印转换后的地址", paramAnonymousReverseGeoCodeResult.getAddress());
                    address = paramAnonymousReverseGeoCodeResult.getAddress();
                    save();

                } else {
                    MyApplication.showToast("地址搜索失败，请重选地址");
                }
            }
        });
    }

    private void getLink(String slave) {
        // Unit lookup is keyed by the saved fence's id, so a new fence cannot be searched.
        if (TextUtils.isEmpty(fenceId)) {
            MyApplication.showToast("当前围栏未保存，不存在机组");
            return;
        }
        showProgressDialog(R.layout.common_progressdialog_layout);
        // Earlier unit markers are removed before the request, so only the latest results stay on
        // the map.
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
        SyvirenRemoteApi.getLinkList(fenceId, slave, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        // data is turned back into text and parsed again as FenceLinkAllBean. Only
                        // its selected list is read.
                        FenceLinkAllBean fenceLinkAllBean = JSON.parseObject(result.getData().toString(), FenceLinkAllBean.class);
                        if (fenceLinkAllBean != null && fenceLinkAllBean.getSelected() != null && fenceLinkAllBean.getSelected().size() > 0) {
                            List<FenceLinkBean> linklist = fenceLinkAllBean.getSelected();
                            MyApplication.showToast("找到" + linklist.size() + "个机组");
                            for (FenceLinkBean linkBean : linklist) {
                                LatLng latLng = MyApplication.GpstoBaiDu(new LatLng(linkBean.getLat(), linkBean.getLng()));
                                //画机组标记
                                drawMarker2(latLng, R.drawable.ease_icon_marka);
                            }
                            // After marking every unit, the map centers on the first one in the
                            // list.
                            FenceLinkBean linkBean = linklist.get(0);
                            LatLng latLng = MyApplication.GpstoBaiDu(new LatLng(linkBean.getLat(), linkBean.getLng()));
                            //聚焦
                            zoom(latLng);
                        } else {
                            MyApplication.showToast("没有找到符合条件的机组");
                        }

                    } else {
                        // A server-side error closes the whole activity after the toast.
                        showToast(result.getError_msg(), context);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请求失败", context);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                showToast("请求失败", context);
            }
        });
    }

    private void save() {
        // Carries the address, the radius and the stored (converted) center to whichever EventBus
        // subscribers are registered. The activity closes right after posting.
        VirtualMapEvent event = new VirtualMapEvent(address, banjing, lat, lng);
        EventBus.getDefault().post(event);
        finish();
    }


    /**
     * Converts the stored center back before the lookup. The answer arrives asynchronously in
     * onGetReverseGeoCodeResult.
     */
    private void getAddressByBaidu(double latitude, double longitude) {
        try {
            LatLng latLng = MyApplication.GpstoBaiDu(new LatLng(latitude, longitude));
            ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                    .location(latLng);
            this.geoGoder.reverseGeoCode(option);
        } catch (NumberFormatException e) {

            e.printStackTrace();
        }
    }

    private void search(String province, String city) {
        if (TextUtils.isEmpty(province)) {
            Toast.makeText(this, "省份不能为空", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(city)) {
            Toast.makeText(this, "地址不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // The province goes into the city field and the rest of the text, starting at 省, into the
        // address field.
        this.geoGoder.geocode(new GeoCodeOption().city(province).address(city));
    }

    /**
     * Only the fence marker is draggable, because drawMarker2 makes unit markers fixed, so only
     * the fence marker can trigger this listener.
     */
    private void initMarker() {
        baiduMap.getMap().setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                LatLng latLng = marker.getPosition();
                // Nothing happens until a circle exists. Otherwise the old circle is replaced by
                // one of the same radius at the drop point, and the center is stored converted.
                if (circle != null) {
                    int radius = circle.getExtraInfo().getInt("radius");
                    circle.remove();
                    drawCircle(latLng, radius);
                    isChange = true;
                    LatLng latLng1 = MyApplication.BaiduToGPS(latLng);
                    lat = latLng1.latitude;
                    lng = latLng1.longitude;
                }
            }
        });
    }

    private void drawFence(LatLng latLng, int radius) {
        // clear removes every overlay, unit markers included. drawCircle then replaces the circle
        // reference.
        baiduMap.getMap().clear();
        //画一个图标
        drawMarker(latLng, R.mipmap.icon_gcoding5);
        drawCircle(latLng, radius);
    }

    private void drawMarker(LatLng latLng, int icon) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(icon);
        MarkerOptions markerOptions1 = new MarkerOptions()
                .position(latLng)//设置图标经纬度
                .icon(bitmap)//设置图标样式
                .draggable(true);
        baiduMap.getMap().addOverlay(markerOptions1);
    }

    private void drawMarker2(LatLng latLng, int icon) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(icon);
        MarkerOptions markerOptions1 = new MarkerOptions()
                .position(latLng)//设置图标经纬度
                .icon(bitmap)//设置图标样式
                .draggable(false);
        // The handle is kept so the next unit search can remove this marker.
        Overlay overlay = baiduMap.getMap().addOverlay(markerOptions1);
        overlays.add(overlay);
    }

    private void drawCircle(LatLng latLng, int radius) {
        Bundle bundle = new Bundle();
        // The radius is stored on the overlay so onMarkerDragEnd can recover it without reading
        // banjing.
        bundle.putInt("radius", radius);
        CircleOptions option = new CircleOptions()
                .center(latLng)
                .radius(radius)
                .extraInfo(bundle)
                .fillColor(0x6664C2FE)//填充颜色
                .stroke(new Stroke(5, ContextCompat.getColor(this, R.color.tab_text_select)));//边框宽度和颜色
        circle = baiduMap.getMap().addOverlay(option);
    }

    private void zoom(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // A fixed zoom of 14 is used for every focus: the fence, search results and units.
        builder.zoom(14.0f);
        builder.target(latLng);
        baiduMap.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void initLocationOption() {
        //定位服务的客户端
        locationClient = new LocationClient(getApplicationContext());
        // Fixes come back as bd09ll, so onReceiveLocation draws them directly and converts them
        // with BaiduToGPS only for storage.
        LocationClientOption locationOption = new LocationClientOption();
        myLocationListener = new MyLocationListener();
        //注册监听器
        locationClient.registerLocationListener(myLocationListener);
        //设置定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回的定位结果是百度经纬度
        locationOption.setCoorType("bd09ll");
        //只定位一次
        locationOption.setScanSpan(0);
        //不需要地址信息
        locationOption.setIsNeedAddress(false);
        //不需要位置描述信息
        locationOption.setIsNeedLocationDescribe(false);
        //不需要设备方向
        locationOption.setNeedDeviceDirect(false);
        //gps有效时不按周期回调gps结果
        locationOption.setLocationNotify(false);
        //stop时不杀死定位服务进程
        locationOption.setIgnoreKillProcess(true);
        //不需要位置描述信息
        locationOption.setIsNeedLocationDescribe(false);
        //不需要周边poi信息
        locationOption.setIsNeedLocationPoiList(false);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAltitude(false);
        //设置参数
        locationClient.setLocOption(locationOption);
        //启动定位
        locationClient.start();
    }

    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only GPS, network and offline fixes are accepted. Failures and any other type are
            // ignored, and the next fix is awaited.
            if (bdLocation == null || (bdLocation.getLocType() != BDLocation.TypeGpsLocation
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation
                    && bdLocation.getLocType() != BDLocation.TypeOffLineLocation)) {
                return;
            }
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            // An existing fence keeps its stored center. isFirst ensures that only one fix
            // positions a new fence, so later fixes do not move it.
            if (TextUtils.isEmpty(fenceId)) {
                //新建围栏，画本地的圈
                if (isFirst) {
                    isFirst = false;
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    LatLng latLng1 = MyApplication.BaiduToGPS(latLng);
                    lat = latLng1.latitude;
                    lng = latLng1.longitude;
                    //画圆
                    drawFence(latLng, banjing);
                    //聚焦
                    zoom(latLng);
                }
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * Cleared by the first accepted fix for a new fence.
     */
    private boolean isFirst = true;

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
        // Location updates and the geocoder are released before the map. Their callbacks draw on
        // the map and on the bound views that unbind then clears.
        locationClient.unRegisterLocationListener(myLocationListener);
        locationClient.stop();
        geoGoder.destroy();
        baiduMap.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Cancel only dismisses the dialog; confirm runs the given listener, which in initView
     * finishes the activity.
     */
    private void showEditDialog(String title, SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE).setTitleText(title)
                .setCancelText(this.getString(R.string.lb_to_cancel))
                .setConfirmText(this.getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(listener);
        dialog.show();
        dialog.dissmissEdit();
    }
}
