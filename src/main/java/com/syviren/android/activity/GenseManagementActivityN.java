/*
 * Shows one generator unit. onCreate reads the unit row from the intent, seeds abstractInfo from
 * it and draws the page at once through filui, then getlistDetail fetches the full detail and
 * redraws when it answers. onResume repeats the fetch, and isloading keeps one request in flight.
 * filui fills the counters, follow state, tile grid and map. setMap picks Baidu or Google by app
 * language and gets the address from the Baidu geocoder or the device Geocoder. The follow button,
 * navigation and the overflow menu all act on the latest abstractInfo. Each instance's onCreate
 * overwrites the static id.
 */
package com.syviren.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.adapter.GenseManagementAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.AppCenterBean;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The unit's home page, opened from every unit row with the row's Machine.list under Gensename:
 * the unit on the map (Baidu in Chinese, Google otherwise) with its address, run hours, energy,
 * starts, faults, offline time and principal, the follow switch, navigation to the unit, the tiles
 * of the unit's functions (GenseManagementAdapter, gated by the unit's permission flags) and the
 * overflow menu of the older GenseManagementActivity.
 */
public class GenseManagementActivityN extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    // Views are bound by GenseManagementActivityN$$ViewBinder
    MapView baiduMap;
    RecyclerView machineRecycle;
    TextView sava;
    TextView tvBianji;
    TextView tvYunxingshijian;
    TextView tvFadian;
    TextView tvQidong;
    TextView guzhang;
    LinearLayout llGoglemap;
    TextView tv_address;
    TextView tv_offline_time;
    LinearLayout ll_btn_daohang;
    ImageView iv_focus_view;
    TextView tv_focus_text;
    LinearLayout ll_focus;
    TextView tv_principalman;

    /**
     * Intent extra key of the unit row (a Machine.list).
     */
    public static String Gensename = "Genseyname";
    /**
     * The id of the unit shown last. The tiles also use it as the extra key under which they pass
     * the unit on, and the screens they open read it back under the same key.
     */
    public static String id = "id";
    /**
     * These package names are used both to test whether each map app is installed and to send the
     * navigation intent only to that app.
     */
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    /**
     * The row passed in. filui still reads its offline time and setMap its status, even after the
     * detail has replaced abstractInfo.
     */
    private Machine.list machine;
    /**
     * Starts as a copy of the row and is replaced by each successful detail response; focus flips
     * its follow flag in place.
     */
    private Abstract abstractInfo;
    /**
     * The picture from the row, passed on only by the memu2 item.
     */
    private String onlineImage;
    /**
     * True while the detail request runs, so onCreate and onResume send one at a time.
     */
    private boolean isloading = false;
    /**
     * Built once in showPopupWindow and reused for every tap on iv_share.
     */
    private PopupWindow mPopWindow;
    private LinearLayout ivShare;
    private GoogleMap googleMap;
    private GeoCoder geoCoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gensemanagement_n);
        // Registered here and unregistered in onDestroy; onEventMainThread receives RealEvent only
        // in between.
        EventBus.getDefault().register(this);
        // Must come before any field is touched below, because ll_focus, ll_btn_daohang and
        // baiduMap are null until bound.
        ButterKnife.bind(this);
        // Requires the Gensename extra. Without it machine is null and the next line throws
        // NullPointerException.
        machine = (Machine.list) getIntent().getSerializableExtra(Gensename);
        initToolbar(R.id.toolbar, machine.getName());
        // Overwrites the shared static id, which the detail request, the follow calls and the
        // tiles all read.
        id = machine.getId();
        onlineImage = machine.getGeneratorImage();
        // Seeded from the row so the tiles and the menu work before the detail answers.
        abstractInfo = new Abstract();
        abstractInfo.setId(machine.getId());
        abstractInfo.setName(machine.getName());
        abstractInfo.setCollectchannel(machine.getCollectchannel());
        abstractInfo.setCollectserial(machine.getCollectserial());
        abstractInfo.setCamera(machine.getCamera());
        abstractInfo.setGeneratortype(machine.getGeneratortype());
        abstractInfo.setPermission(machine.getPermission());
        abstractInfo.setGeneratorVoltageL1L(machine.getGeneratorVoltageL1L());
        abstractInfo.setRatedSpeed(machine.getRatedSpeed());
        ivShare = (LinearLayout) findViewById(R.id.iv_share);
        ivShare.setOnClickListener(this);
        ll_focus.setOnClickListener(this);
        ll_btn_daohang.setOnClickListener(this);
        // Only builds the popup; it appears when iv_share is tapped.
        showPopupWindow();
        baiduMap.showZoomControls(false);
        baiduMap.showScaleControl(false);
        // An exception while drawing from the partial row is only printed, so onCreate still goes
        // on to request the detail.
        try {
            filui(abstractInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isloading starts false, so the first request, with its loading dialog, goes from here.
        // The onResume that follows finds isloading true and sends nothing.
        initData();
    }

    private void showPopupWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuplayout, null);
        mPopWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable and touchable outside, so a tap outside the popup or Back closes it. Its
        // background is fully transparent.
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        popupView.findViewById(R.id.memu1).setOnClickListener(this);
        popupView.findViewById(R.id.memu2).setOnClickListener(this);
        popupView.findViewById(R.id.memu3).setOnClickListener(this);
        popupView.findViewById(R.id.memu4).setOnClickListener(this);
        popupView.findViewById(R.id.memu5).setOnClickListener(this);
        popupView.findViewById(R.id.memu6).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The first three cases return at once and leave the popup alone. The menu items break
        // instead, so the popup is dismissed after the chosen screen is started.
        switch (v.getId()) {
            case R.id.iv_share:
                mPopWindow.showAsDropDown(ivShare);
                return;
            case R.id.ll_focus:
                focus();
                return;
            case R.id.ll_btn_daohang:
                navigate();
                return;
            case R.id.memu1:
                // memu1 passes only the collector serial and memu3 the same serial. memu2 passes
                // the whole Abstract and the picture, and memu4 to memu6 pass the Abstract with
                // the "memu3" marker.
                startActivity(new Intent(this, AddSucceActivity.class).putExtra("result", abstractInfo.getCollectserial()));
                break;
            case R.id.memu2:
                startActivity(new Intent(this, GeneratorConfigurationActivityN.class).putExtra("result", abstractInfo)
                        .putExtra("onlineImage", onlineImage).putExtra("memu", "memu2"));
                break;
            case R.id.memu3:
                startActivity(new Intent(this, GeneratorConfigurationActivityN.class)
                        .putExtra("CollectSerial", abstractInfo.getCollectserial()).putExtra("memu", "memu3"));
                break;
            case R.id.memu4:
                startActivity(new Intent(this, NotificationSettingsActivity.class).putExtra("result", abstractInfo).putExtra("memu", "memu3"));
                break;
            case R.id.memu5:
                startActivity(new Intent(this, GenetorFaultFeedbackActivity.class).putExtra("result", abstractInfo).putExtra("memu", "memu3"));
                break;
            case R.id.memu6:
                startActivity(new Intent(this, UpdateGenetorConfigurationActivity.class).putExtra("result", abstractInfo).putExtra("memu", "memu3"));
                break;
            default:
                return;
        }
        mPopWindow.dismiss();
    }

    //收到事件"5"时关闭页面
    public void onEventMainThread(RealEvent event) {
        if ("5".equals(event.getString())) {
            finish();
        }
    }

    public void initData() {
        // Only this path shows the blocking loading dialog; onResume refreshes without one.
        if (!isloading) {
            isloading = true;
            StyledDialog.buildLoading(this, getString(R.string.loading), true, false).show();
            getlistDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isloading) {
            isloading = true;
            getlistDetail();
        }
    }

    private void getlistDetail() {
        // Uses the static id, so the request is for whichever unit last ran onCreate.
        SyvirenRemoteApi.listDetail(id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Both outcomes clear isloading, so the next onResume may ask again.
                StyledDialog.dismissLoading();
                isloading = false;
                try {
                    Result result = JSON.parseObject(response, Result.class);
                    if (result.isSuccess()) {
                        // data is turned back into JSON text and parsed again into Abstract. The
                        // new object replaces the seeded one for every later action.
                        abstractInfo = JSON.parseObject(result.getData().toString(), Abstract.class);
                        filui(abstractInfo);
                    } else {
                        Toast.makeText(GenseManagementActivityN.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A malformed body is only printed, and the page keeps the values it last
                    // drew.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                isloading = false;
                Toast.makeText(GenseManagementActivityN.this, getString(R.string.loading_fail), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the unit. Run time comes in seconds and is shown in hours with one decimal.
     */
    public void filui(Abstract result) {
        // The views are either not bound yet or already unbound, so nothing is drawn. This covers
        // a response that arrives after onDestroy.
        if (tvYunxingshijian == null) {
            return;
        }
        tv_offline_time.setText(machine.getOfflinetime());
        DecimalFormat df = new DecimalFormat("######0.0");
        // The pattern keeps one decimal and at least one integer digit: 0.5 shows as "0.5" and 12
        // as "12.0". DecimalFormat's default half-even rounding turns 2.25 into "2.2".
        tvYunxingshijian.setText(df.format(result.getTotalruntime() / 3600));
        tvFadian.setText(df.format(result.getTotalgenerator()));
        tvQidong.setText(result.getTotalstart());
        guzhang.setText(result.getTotalwarning());
        // Example: with a null name and phone "123", principal becomes "" + " 123", so the text
        // starts with a space.
        String principal = result.getPrincipalman() == null ? "" : result.getPrincipalman();
        if (!TextUtils.isEmpty(result.getPrincipalphone())) {
            principal += " " + result.getPrincipalphone();
        }
        tv_principalman.setText(principal);
        // The follow icon and label mirror the flag of the Abstract just drawn.
        setFocus(result.isIsattentiongen());
        setTiles(result);
        setMap(result);
    }

    /**
     * The tiles named in R.array.Gense_nams, then activation, authorization, geofence, alarms and
     * lease records.
     */
    private void setTiles(Abstract result) {
        // A new layout manager and adapter are created each time filui runs, so every detail
        // response rebuilds the grid.
        machineRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        String[] names = getResources().getStringArray(R.array.Gense_nams);
        int[] imgs = {R.mipmap.icon_monitoring, R.mipmap.icon_faultdiagnosis, R.mipmap.icon_healthreport,
                R.mipmap.icon_maintenanceremind, R.mipmap.icon_dailyreport, R.mipmap.icon_history,
                R.mipmap.icon_generatorinformation, R.mipmap.icon_inquiry_flow};
        int[] ids = {R.id.gense_monitoring, R.id.gense_fault, R.id.gense_health, R.id.gense_maintenance,
                R.id.gense_yjbg, R.id.gense_history, R.id.gense_information, R.id.Traffic_inquiry};
        List<AppCenterBean> list = new ArrayList<>();
        // Both bounds guard the arrays. A names array longer than eight stops at eight tiles, and
        // a shorter one leaves later icons unused. imgs is not checked separately, so it must stay
        // as long as ids.
        for (int i = 0; i < names.length && i < ids.length; i++) {
            list.add(tile(names[i], imgs[i], ids[i]));
        }
        // These five always follow the array tiles, in this fixed order.
        list.add(tile(getString(R.string.tile_activation), R.mipmap.icon_tile_activation, R.id.gense_activation));
        list.add(tile(getString(R.string.tile_unit_authorized), R.mipmap.icon_tile_authorized, R.id.unit_authorized));
        list.add(tile(getString(R.string.tile_virtual_fence), R.mipmap.icon_tile_fence, R.id.virtual_fence));
        list.add(tile(getString(R.string.tile_alarm_notify), R.mipmap.icon_tile_alarm, R.id.alarm_and_notify));
        list.add(tile(getString(R.string.tile_rent_record), R.mipmap.icon_tile_lease, R.id.rent_record));
        // The adapter receives the Abstract, where the permission flags live, together with the
        // unit id.
        machineRecycle.setAdapter(new GenseManagementAdapter(this, list, result, id, null));
    }

    private static AppCenterBean tile(String name, int img, int id) {
        AppCenterBean bean = new AppCenterBean();
        bean.setName(name);
        bean.setImg(img);
        bean.setId(id);
        return bean;
    }

    private void setMap(Abstract result) {
        // Coordinates arrive as strings; number turns null or malformed ones into null.
        Double lat = number(result.getLat());
        Double lng = number(result.getLng());
        // Only the exact language tag "zh-cn" picks Baidu; every other language uses Google.
        if (MyApplication.Getlanguage(this).equals("zh-cn")) {
            baiduMap.setVisibility(View.VISIBLE);
            llGoglemap.setVisibility(View.GONE);
            // Without a position the Baidu map stays visible but empty, and no address is looked
            // up.
            if (lat == null || lng == null) {
                return;
            }
            // The server keeps GPS coordinates; the Baidu map draws its own.
            LatLng position = MyApplication.GpstoBaiDu(new LatLng(lat, lng));
            BaiduMap map = baiduMap.getMap();
            // Cleared first so a redraw after the detail response shows one marker, not two.
            map.clear();
            // Zoom level 14 here, against 6.5 on the Google map.
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(position, 14.0f));
            map.addOverlay(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(marker(machine.getStatus()))));
            getAddressByBaidu(position);
        } else {
            baiduMap.setVisibility(View.GONE);
            llGoglemap.setVisibility(View.VISIBLE);
            // The fragment is added only once. Later calls redraw through onMapReady with the map
            // kept from the first callback. Until that callback arrives googleMap is null, and
            // onMapReady returns without drawing.
            if (getSupportFragmentManager().findFragmentById(R.id.ll_goglemap) == null) {
                SupportMapFragment mapFragment = SupportMapFragment.newInstance();
                // commitAllowingStateLoss lets this run from a network callback after the activity
                // state is saved, but then the transaction may be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.ll_goglemap, mapFragment).commitAllowingStateLoss();
                mapFragment.getMapAsync(this);
            } else {
                onMapReady(googleMap);
            }
            // Each redraw starts its own plain thread for the address.
            if (lat != null && lng != null) {
                // The device Geocoder blocks until it answers, so it is asked off the main thread.
                new Thread(() -> getAddressByLocal(lat, lng)).start();
            }
        }
    }

    /**
     * Offline 0, online 1, running 2, alarm 3; any other state is shown as online.
     */
    private static int marker(int status) {
        switch (status) {
            case 0:
                return R.drawable.icon_gcoding1;
            case 2:
                return R.drawable.icon_gcoding4;
            case 3:
                return R.drawable.icon_gcoding3;
            default:
                return R.drawable.icon_gcoding5;
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored before the position check, so later setMap calls can redraw without a new
        // fragment.
        googleMap = map;
        Double lat = number(abstractInfo.getLat());
        Double lng = number(abstractInfo.getLng());
        // map is null when setMap calls this before the first async callback has arrived.
        if (map == null || lat == null || lng == null) {
            return;
        }
        // Fully qualified because the imported LatLng and MarkerOptions are Baidu's. The Google
        // map takes the raw GPS values with no conversion.
        com.google.android.gms.maps.model.LatLng position = new com.google.android.gms.maps.model.LatLng(lat, lng);
        map.clear();
        map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(position).title(abstractInfo.getName()));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 6.5f));
    }

    private void getAddressByBaidu(LatLng position) {
        // One GeoCoder serves the activity; it is created on first use and destroyed in onDestroy.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        GeoCoder search = geoCoder;
        // Each call installs a fresh listener on the shared GeoCoder before starting the reverse
        // lookup.
        search.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // tv_address is null after unbind, so a late answer is dropped. A failed lookup
                // leaves the previous text.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && tv_address != null) {
                    tv_address.setText(result.getAddress());
                }
            }
        });
        search.reverseGeoCode(new ReverseGeoCodeOption().location(position));
    }

    /**
     * The device's geocoder, first match: "feature locality admin country".
     */
    private void getAddressByLocal(double lat, double lng) {
        try {
            // Asks for a single match, in the device locale.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                StringBuilder res = new StringBuilder();
                for (String part : new String[]{address.getFeatureName(), address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
                    if (!TextUtils.isEmpty(part)) {
                        // Example: feature "12", locality "Town", no admin area and country "Land"
                        // give "12 Town Land". A separator is added only once the builder already
                        // holds text.
                        res.append(res.length() > 0 ? " " : "").append(part);
                    }
                }
                // TextViews may only be changed on the main thread, so the finished text is posted
                // there.
                runOnUiThread(() -> tv_address.setText(res.toString()));
            }
        } catch (Exception e) {
            // A Geocoder failure, such as an IOException with no backend or network, is only
            // printed.
            e.printStackTrace();
        }
    }

    private static Double number(String value) {
        try {
            // Double.valueOf trims surrounding whitespace and accepts forms like "1e3". An empty
            // string throws NumberFormatException and so gives null.
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void setFocus(boolean focused) {
        // Uses the selected and normal payment icons for the followed and not-followed states.
        iv_focus_view.setImageResource(focused ? R.drawable.icon_payment_selected : R.drawable.icon_payment_normal);
        tv_focus_text.setText(focused ? R.string.focus_cancel : R.string.focus_add);
    }

    /**
     * Follows the unit, or stops following it, through CreateAttentionGen / DeteleAttentionGen.
     */
    private void focus() {
        // Captured before the request, so success flips from the state the request was sent for,
        // not from a value a later redraw may have set.
        final boolean focused = abstractInfo.isIsattentiongen();
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        // The Abstract is updated too, so the next tap sends the opposite call.
                        abstractInfo.setIsattentiongen(!focused);
                        setFocus(!focused);
                    } else {
                        Toast.makeText(GenseManagementActivityN.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(GenseManagementActivityN.this, getString(R.string.Request_failed), Toast.LENGTH_SHORT).show();
            }
        };
        // A followed unit gets unfocus, any other gets focus; both use the shared id.
        if (focused) {
            SyvirenRemoteApi.unfocus(id, handler);
        } else {
            SyvirenRemoteApi.focus(id, handler);
        }
    }

    /**
     * Routes to the unit in the Baidu or Gaode map app, whichever are installed.
     */
    private void navigate() {
        Double lat = number(abstractInfo.getLat());
        Double lng = number(abstractInfo.getLng());
        if (lat == null || lng == null) {
            Toast.makeText(this, getString(R.string.nav_no_position), Toast.LENGTH_SHORT).show();
            return;
        }
        // Converted once for both apps. The Baidu URI takes this point as it is, and the Gaode
        // branch converts it further.
        final LatLng bd = MyApplication.GpstoBaiDu(new LatLng(lat, lng));
        final List<String> packages = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // getLaunchIntentForPackage gives null when the app is not installed or is hidden by
        // package visibility rules.
        if (getPackageManager().getLaunchIntentForPackage(BAIDU_PACKAGE) != null) {
            packages.add(BAIDU_PACKAGE);
            labels.add(getString(R.string.nav_baidu));
        }
        if (getPackageManager().getLaunchIntentForPackage(GAODE_PACKAGE) != null) {
            packages.add(GAODE_PACKAGE);
            labels.add(getString(R.string.nav_gaode));
        }
        // With neither app found, a toast is shown instead of the dialog.
        if (packages.isEmpty()) {
            showToastShort(R.string.Baidu, this);
            return;
        }
        // packages and labels are filled in step, so which indexes both lists the same way.
        new AlertDialog.Builder(this).setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String uri;
                if (BAIDU_PACKAGE.equals(packages.get(which))) {
                    uri = "baidumap://map/direction?destination=" + bd.latitude + "," + bd.longitude + "&mode=driving";
                } else {
                    // Gaode draws in GCJ-02; bdToGaoDe gives longitude first.
                    double[] gd = UnitMapActivity.bdToGaoDe(bd.latitude, bd.longitude);
                    uri = "androidamap://route?sourceApplication=" + getString(R.string.app_name)
                            + "&dlat=" + gd[1] + "&dlon=" + gd[0] + "&dev=0&t=0";
                }
                // setPackage delivers the intent only to the chosen map app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packages.get(which)));
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here in every case, including when the "5" event finished the page.
        EventBus.getDefault().unregister(this);
        if (baiduMap != null) {
            // The Baidu MapView is destroyed together with its activity so the map is released.
            baiduMap.onDestroy();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        // Comes last, so the fields are nulled after the map and geocoder are released. Late
        // callbacks then meet null views and filui returns early.
        ButterKnife.unbind(this);
    }
}
