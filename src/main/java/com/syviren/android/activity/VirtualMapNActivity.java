/*
 * Lets the user set a circular fence radius around a unit's position on a Baidu map, toggle a push
 * switch, and send both to the server. onCreate reads the unit id, name and coordinates from the
 * Intent. initView then wires the seek bar, switch and save button and draws the first fence. Each
 * seek bar move recomputes the radius, converts the GPS point through MyApplication.GpstoBaiDu and
 * redraws the marker and circle. Every onResume runs checkFence, which closes the screen when the
 * server answers with a false Result, while createFence saves and posts a FenceUpdateEvent on
 * success.
 */
package com.syviren.android.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.FenceUpdateEvent;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class VirtualMapNActivity extends BaseActivity {

    MapView baiduMap;

    TextView tvBanjing;

    SeekBar sbBanjing;

    ImageView ivSwitch;

    TextView tvSave;

    /**
     * Required: a missing or empty id ends the activity in onCreate before any view is set up.
     */
    private String unitId;
    private String unitName;
    /**
     * GPS coordinates as given in the Intent; if an extra is missing or not a number, that value
     * stays 0.0, and a lat parsed before a failing lng is kept.
     */
    private double lat;
    private double lng;
    /**
     * Sent with the fence; starts true and flips on each tap of ivSwitch, whose icon shows the
     * current state.
     */
    private boolean isRailPush = true;
    /**
     * Fence radius, kept equal to seek bar progress plus 200; the start value 800 puts the bar at
     * 600.
     */
    private int banjing = 800;
    private Overlay circle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_map_new);
        // Must run before showZoomControls and initView, since it fills the view fields they use.
        ButterKnife.bind(this);

        unitId = getIntent().getStringExtra("id");
        unitName = getIntent().getStringExtra("name");
        String lat_s = getIntent().getStringExtra("lat");
        String lng_s = getIntent().getStringExtra("lon");

        // Parse errors are only logged, so the map still opens, centred on whatever coordinates
        // were parsed.
        try {
            lat = Double.parseDouble(lat_s);
            lng = Double.parseDouble(lng_s);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        // Returning here skips the toolbar and map setup, so a missing id closes the screen before
        // anything is drawn.
        if (TextUtils.isEmpty(unitId)) {
            MyApplication.showToast("data error");
            finish();
            return;
        }
        initToolbar(R.id.toolbar, unitName);

        baiduMap.showZoomControls(false);

        initView();
    }

    private void initView() {

        tvBanjing.setText(String.valueOf(banjing));
        // The bar stores radius minus 200, the inverse of the mapping in onProgressChanged.
        sbBanjing.setProgress(banjing - 200);

        sbBanjing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress call above runs before this listener is attached, so only later
                // changes get here; for example progress 300 gives a radius of 500.
                banjing = progress + 200;
                tvBanjing.setText(String.valueOf(banjing));
                try {
                    // The GPS point is converted to Baidu coordinates before drawing, as in the
                    // first draw below, so the redrawn circle stays on the same spot.
                    LatLng latLng = new LatLng(lat, lng);
                    LatLng bdPoint = MyApplication.GpstoBaiDu(latLng);
                    drawFence(bdPoint, banjing);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createFence();
            }
        });

        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRailPush) {
                    isRailPush = false;
                    ivSwitch.setImageResource(R.mipmap.icon_turnoff);
                } else {
                    isRailPush = true;
                    ivSwitch.setImageResource(R.mipmap.icon_turnon);
                }
            }
        });

        // The first fence and the camera move use the default radius of 800, since no seek bar
        // event has fired yet.
        LatLng latLng = new LatLng(lat, lng);
        LatLng bdPoint = MyApplication.GpstoBaiDu(latLng);
        drawFence(bdPoint, banjing);
        zoom(bdPoint);
    }

    /**
     * A reply whose Result is false shows ErrMessage as a toast and in a dialog; pressing OK or
     * dismissing the dialog in any other way finishes the activity. A true Result changes nothing,
     * and a network failure only shows the error text.
     */
    private void checkFence(){
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.checkFence(unitId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    dissmissProgressDialog();

                    // The body is decoded with the platform's default charset; a body that is not
                    // JSON with a Result field lands in the catch and is only logged.
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    boolean result = jsonObject.getBoolean("Result");
                    if (!result) {
                        MyApplication.showToast(jsonObject.getString("ErrMessage"));

                        AlertDialog.Builder builder = new AlertDialog.Builder(VirtualMapNActivity.this);
                        builder.setTitle(getResources().getString(R.string.tips));
                        builder.setMessage(jsonObject.getString("ErrMessage"));
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();

                                finish();
                            }
                        });
                        builder.setPositiveButton(getResources().getString(R.string.dl_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dissmissProgressDialog();
                MyApplication.showToast(throwable.getMessage());
            }
        });

    }

    /**
     * Sends the current banjing and isRailPush. The ErrMessage toast comes on any parsed reply,
     * whatever Result is; the FenceUpdateEvent is posted and the screen closes only when Result is true.
     */
    private void createFence() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.createFence(unitId, banjing, isRailPush, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    boolean result = jsonObject.getBoolean("Result");
                    MyApplication.showToast(jsonObject.getString("ErrMessage"));
                    if (result) {
                        // Subscribers on the default EventBus get the radius and push flag as they
                        // stand when the reply arrives, and the event is posted before the screen
                        // closes.
                        EventBus.getDefault().post(new FenceUpdateEvent(banjing, isRailPush));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                MyApplication.showToast(error.getMessage());
            }
        });
    }

    private void drawFence(LatLng center, int radius) {
        // Clearing the whole map removes every overlay, so the old marker and circle never stack
        // with the new ones.
        baiduMap.getMap().clear();
        drawMarker(center);
        drawCircle(center, radius);
    }

    //添加覆盖物
    private void drawMarker(LatLng latLng) {
        BitmapDescriptor bp = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding5);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bp);
        baiduMap.getMap().addOverlay(option);
    }

    private void drawCircle(LatLng point, int radius) {
        Bundle bundle = new Bundle();
        bundle.putInt("radius", radius);

        // A translucent fill with a stroke of width 5 in the tab_text_select colour; the radius is
        // also stored in extraInfo under the key radius.
        CircleOptions options = new CircleOptions()
                .center(point).radius(radius)
                //扩展信息
                .extraInfo(bundle).fillColor(0x6664C2FE)
                .stroke(new Stroke(5, ContextCompat.getColor(this, R.color.tab_text_select)));
        // Holds the newest circle overlay; the clear in drawFence has already removed the earlier
        // one from the map.
        circle = baiduMap.getMap().addOverlay(options);
    }

    //移动到当前位置中心
    private void zoom(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Fixed zoom level 14, centred on the converted point and applied with animation.
        builder.zoom(14.0f);
        builder.target(latLng);
        baiduMap.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        baiduMap.onResume();
        // The fence check repeats each time the screen comes back to the foreground, not only on
        // first start.
        checkFence();
    }
    @Override
    protected void onPause() {
        super.onPause();
        baiduMap.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Map teardown comes before ButterKnife.unbind, which sets baiduMap to null.
        baiduMap.onDestroy();

        ButterKnife.unbind(this);
    }

    /**
     * Builds an edit-type SweetAlertDialog whose cancel button closes it with animation and whose
     * confirm button runs the given listener.
     */
    private void showEditDialog(String str, final SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE);
        dialog
                .setTitleText(str)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(listener);

        dialog.show();
        // 关闭编辑输入框
        dialog.dissmissEdit();
    }
}
