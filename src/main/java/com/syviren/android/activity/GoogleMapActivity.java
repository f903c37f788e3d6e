/*
 * Shows each machine returned by the server as a marker on a Google map, with the icon chosen by
 * its state, and centres the camera on the device's last known location. onCreate starts two
 * independent async paths: getMapAsync delivers the map to onMapReady, and crewLocation fetches
 * the machine list into temp. Whichever finishes second draws the markers, because setMapLayout
 * does nothing until googleMap is set and onMapReady draws from temp. The location layer depends
 * on the fine-location permission; a denial is recorded in onRequestPermissionsResult and shown as
 * a dialog in onResumeFragments.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.GensetDistribution;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.PermissionUtil;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class GoogleMapActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code for location permission request.
     *
     * @see #onRequestPermissionsResult(int, String[], int[])
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    public static final String BUNDLE_KEY_PRODUCTSELIAL = "PRODUCT_DETAIL_PRODUCT_SELIAL";
    public static final String Product_name = "Product_name";
    private String _deviceserial;
    private Button loading_more;
    private String p_name;
    private GoogleMap googleMap;
    private String manage = null;
    private int index = 1;
    private LocationManager locationManager = null;
    private String bestProvider = null;
    private boolean isjiazai = true;

    /**
     * Flag indicating whether a requested permission has been denied after returning in
     * {@link #onRequestPermissionsResult(int, String[], int[])}.
     */
    private boolean mPermissionDenied = false;
    String statestring;

    /**
     * Latest machine list from the server, kept so that onMapReady can draw it when the response
     * arrived before the map was ready.
     */
    private List<GensetDistribution> temp;
    private Location myLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.googlemap);
        // Registered with the application's activity list here and removed again in onDestroy.
        MyApplication.getInstance().addActivity(this);
        initView();
        initData();
    }

    public void onClick(View view) {
    }

    public void initView() {
        setTitle(getString(R.string.Genset_distribution));
        SupportMapFragment supportMapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googlemap);
        supportMapFragment.getMapAsync(this);
    }

    public void show() {
    }

    public void initData() {
        // When MyApplication.user is null, the screen hands off to WXEntryActivity and closes
        // without requesting any data.
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));
            finish();
        } else {
            // Fixed bounds go into the request's four range parameters in the order lower, upper,
            // lower, upper.
            crewLocation(-180, 180, -90, 90);
        }

    }

    private void crewLocation(float LowerMileage, float UpperMileage, float LowerOilPressure, float UpperOilPressure) {
        SyvirenRemoteApi.getMapList(LowerMileage, UpperMileage, LowerOilPressure, UpperOilPressure, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        temp = JSONArray.parseArray(result.getData().toString(), GensetDistribution.class);

                        // An empty result is stored in temp but draws nothing.
                        if (temp != null && temp.size() > 0) {
                            setMapLayout(temp);
                        }
                    } else {
                        // Server-side errors show the returned message, while network failures in
                        // onFailure show nothing.
                        Toast.makeText(GoogleMapActivity.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse failures are printed and reported through StatService. These include a
                    // non-numeric coordinate thrown from setMapLayout.
                    e.printStackTrace();
                    StatService.reportException(GoogleMapActivity.this,e);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            }
        });
    }

    /**
     * 按机器状态在地图上为每台机器添加标记。
     */
    private void setMapLayout(final List<GensetDistribution> list) {
        // Does nothing while googleMap is null. onMapReady calls this with the stored list, so a
        // response that arrives before the map is ready is drawn then.
        if (googleMap != null && list.size() != 0) {
            // Markers are added from the last item to the first. Coordinates are parsed from
            // strings with Double.valueOf, which throws on a non-numeric value and stops the
            // remaining markers.
            for (int i = list.size() - 1; i >= 0; i--) {
                statestring = "";
                LatLng point = new LatLng(Double.valueOf(list.get(i).getLat()), Double.valueOf(list.get(i).getLng()));
                // Only enabled once location permission is granted; otherwise enableMyLocation
                // turns the layer on after the grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                // The state is read from the temp field at the same index rather than from list,
                // so the list passed in must be temp, as both callers do. States 0 to 3 each get
                // their own label and icon, and any other value is shown like state 1.
                switch (temp.get(i).getState()) {
                    case 0:
                        statestring = getResources().getString(R.string.Offline);
                        googleMap.addMarker(
                                new MarkerOptions().title(list.get(i).getName())
                                        .snippet(getString(R.string.Status) + ":" + statestring)
                                        .position(point)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding1))

                        );

                        break;
                    case 1:
                        statestring = getResources().getString(R.string.machine_online);
                        googleMap.addMarker(
                                new MarkerOptions().title(list.get(i).getName())
                                        .snippet(getString(R.string.Status) + ":" + statestring)
                                        .position(point)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding5))

                        );
                        break;
                    case 2:
                        statestring = getResources().getString(R.string.Running);
                        googleMap.addMarker(
                                new MarkerOptions().title(list.get(i).getName())
                                        .snippet(getString(R.string.Status) + ":" + statestring)
                                        .position(point)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding4))

                        );
                        break;
                    case 3:
                        statestring = getResources().getString(R.string.Call_the_police);
                        googleMap.addMarker(
                                new MarkerOptions().title(list.get(i).getName())
                                        .snippet(getString(R.string.Status) + ":" + statestring)
                                        .position(point)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding3))

                        );
                        break;
                    default:
                        statestring = getResources().getString(R.string.machine_online);
                        googleMap.addMarker(
                                new MarkerOptions().title(list.get(i).getName())
                                        .snippet(getString(R.string.Status) + ":" + statestring)
                                        .position(point)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding5))

                        );
                }
            }
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        return false;
    }

    private String getBestProvider(Context context) {
        // 选择最合适的提供者
        Criteria criteria = new Criteria();
        // 设置定位精度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // 设置是否要求海拔
        criteria.setAltitudeRequired(false);
        // 设置是否要求方位
        criteria.setBearingRequired(false);
        // 设置是否允许产生费用
        criteria.setCostAllowed(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // Stores the LocationManager in the field as a side effect. getLastKnowLocation relies on
        // that, so this method must run before it reads the field.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Only enabled providers are considered, because the second argument is true, so this
        // returns null when every matching provider is off.
        String bestProvider = locationManager.getBestProvider(criteria, true);

        return bestProvider;
    }

    public Location getLastKnowLocation(Context context) {

        Location location = null;
        bestProvider = getBestProvider(context);

        // A null provider leaves location null, and the caller in onMapReady has to cope with
        // that.
        if (bestProvider != null) {

            location = locationManager.getLastKnownLocation(bestProvider);
        }

        return location;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }

        if (PermissionUtil.isPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        } else {
            // Display the missing permission error dialog when the fragments resume.
            mPermissionDenied = true;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (mPermissionDenied) {
            // Permission was not granted, display error dialog.
            showMissingPermissionError();
            // Cleared after showing, so each denial produces one dialog.
            mPermissionDenied = false;
        }
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    private void showMissingPermissionError() {
        PermissionUtil.PermissionDeniedDialog
                .newInstance(true).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Stored first so that setMapLayout and enableMyLocation, both called below, see a
        // non-null map.
        this.googleMap = googleMap;

        googleMap.setOnMyLocationButtonClickListener(this);

        // Without the permission this only requests it. Once it is granted,
        // onRequestPermissionsResult calls enableMyLocation again to turn the layer on.
        enableMyLocation();

        // Draws markers only when the machine list arrived before the map; otherwise the response
        // handler draws them.
        if (temp != null) {
            try {
                setMapLayout(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // This local hides the myLocation field. A null location, or a SecurityException from
            // the lookup, throws inside the try, so the camera stays at its default position.
            Location myLocation = getLastKnowLocation(this);
            // Animates to the location at zoom 6.5 with a 25-degree tilt and bearing 0; the
            // callback does nothing on finish or cancel.
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()))
                            .zoom(6.5f)
                            .bearing(0)
                            .tilt(25)
                            .build()),
                    new GoogleMap.CancelableCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish() {

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * move the camera at a particular geographical location
     */
    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        // Needs googleMap to be set; its one caller is onMapReady, after the assignment.
        googleMap.animateCamera(update, callback);
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    private void enableMyLocation() {
        // Without the permission this only sends the request, and the layer is enabled later from
        // onRequestPermissionsResult. With the permission, the layer is enabled only if the map
        // already exists, and onMapReady calls this again once it does.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing. Show rationale and request permission
            PermissionUtil.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (googleMap != null) {
            // Access to the location has been granted to the app.
            googleMap.setMyLocationEnabled(true);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that a response arriving after destruction finds no map, and setMapLayout
        // then draws nothing.
        googleMap = null;
        MyApplication.getInstance().popActivity(this);
    }

    private static double x_pi = 52.35987755982988;

    /**
     * Subtracts fixed offsets from the longitude and latitude and converts the result to a radius
     * and an angle. It then reduces both by small sine and cosine terms of the shifted coordinates
     * scaled by x_pi, and converts back to a LatLng.
     */
    private LatLng getLatLng(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);

        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * Runs getLatLng's steps in the opposite direction: the radius and angle get the small terms
     * added, then the fixed offsets are added back. The array holds longitude first and latitude
     * second, the reverse of the argument order.
     */
    public static double[] bd_encrypt(double gg_lat, double gg_lon) {
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lon, bd_lat};
    }

    private CompoundButton mAnimateToggle;
}
