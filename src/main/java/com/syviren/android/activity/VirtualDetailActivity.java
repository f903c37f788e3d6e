/*
 * Adds or edits a fence. onCreate reads an optional FenceBean from the intent: a non-empty id puts
 * the screen in edit mode, otherwise it is in add mode, and any bean that is present pre-fills the
 * form. The working values alarmtype, banjing, lat and lng live in fields that the bean, the alarm
 * switch and VirtualMapEvents received over EventBus all update. saveFence reads these fields and
 * sends either a create request or, after confirmation, an edit request. On success it can open
 * VirtualFenceLinkActivity with the fence id, and then it closes.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.FenceBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.VirtualMapEvent;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.MyEditText;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class VirtualDetailActivity extends BaseActivity {

    TextView tvAddress;
    TextView tvBanjing;
    LinearLayout llAddress;
    ClearEditText edFenceName;
    ImageView ivSwitch;
    MyEditText edRemark;
    TextView tvAdd;
    TextView tvAddAndLink;

    /**
     * Always 0 or 1: initView maps every value other than 1 to 0, and the switch toggles between
     * the two.
     */
    private int alarmtype = 0; //报警
    /**
     * Kept as a float and rounded with Math.round wherever it is sent; 1000 is the value used when
     * no bean supplies one.
     */
    private float banjing = 1000f;

    /**
     * 0 means no location has been chosen yet: saveFence refuses to send while either coordinate
     * is exactly 0.
     */
    private double lat = 0d;
    private double lng = 0d;

    private FenceBean fenceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_detail);
        // Registered here and unregistered in onDestroy, so events keep arriving while an activity
        // started from here is on top, as long as this one is not destroyed.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // May be null; an id that is null or empty means add mode even when a bean is passed.
        fenceBean = (FenceBean) getIntent().getSerializableExtra("FenceBean");
        if (fenceBean != null && !TextUtils.isEmpty(fenceBean.getId())) {
            initToolbar(R.id.toolbar, "编辑电子围栏");
            tvAdd.setText("保存");
            tvAddAndLink.setText("保存并关联机组");
        } else {
            initToolbar(R.id.toolbar, "添加电子围栏");
            tvAdd.setText("添加");
            tvAddAndLink.setText("添加并关联机组");
        }
        // A bean without an id still pre-fills the form, so an add can start from existing values.
        if(fenceBean != null)
            initView();
    }

    private void initView() {
        // Copies the bean into the working fields, so a save without further edits sends these
        // values back unchanged.
        banjing = fenceBean.getFenceradius();
        lat = fenceBean.getLatitude();
        lng = fenceBean.getLongitude();
        tvBanjing.setText("半径"+fenceBean.getFenceradius()+"米");
        edFenceName.setText(fenceBean.getFencename());
        edRemark.setText(fenceBean.getRemarks());
        // Any alarm type other than 1 is shown and stored as off.
        if(fenceBean.getAlarmtype() ==1){
            ivSwitch.setImageResource(R.mipmap.icon_turnon);
            alarmtype = 1;
        }else{
            ivSwitch.setImageResource(R.mipmap.icon_turnoff);
            alarmtype = 0;
        }
        // The address label is not filled from the bean; it is looked up from the coordinates.
        getAddressByBaidu(fenceBean.getLatitude(), fenceBean.getLongitude());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                //添加
                saveFence(false);
                break;
            case R.id.tv_add_and_link:
                //添加并关联
                saveFence(true);
                break;
            case R.id.ll_address:
                Intent intent = new Intent(VirtualDetailActivity.this,VirtualMapActivity.class);
                // Passes the current value rounded to an int (1000.6f becomes 1001), the current
                // point, and the fence id, or null in add mode.
                intent.putExtra("banjing", Math.round(banjing));
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("fenceId", fenceBean != null ? fenceBean.getId() : null);
                startActivity(intent);
                break;
            case R.id.iv_switch:
                // Toggles between 0 and 1 and keeps the icon in step; the value is sent only when
                // saving.
                if (alarmtype == 1) {
                    alarmtype = 0;
                    ivSwitch.setImageResource(R.mipmap.icon_turnoff);
                } else {
                    alarmtype = 1;
                    ivSwitch.setImageResource(R.mipmap.icon_turnon);
                }
                break;
        }
    }

    /**
     * EventBus runs handlers with this name on the main thread, so views are updated directly. The
     * handler overwrites the address label, banjing and both coordinates together, replacing any
     * values that came from the bean.
     */
    public void onEventMainThread(VirtualMapEvent event) {
        if (event != null) {
            tvAddress.setText(event.getAddress());
            tvBanjing.setText("半径" + event.getBanjing() + "米");
            banjing = event.getBanjing();
            lat = event.getLat();
            lng = event.getLng();
        }
    }

    /**
     * 保存电子围栏
     */
    private void saveFence(boolean needLink) {
        // The name is read once here, so the edit dialog sends the name as it was when save was
        // tapped. The remark, banjing, alarmtype and coordinates are read again when the dialog is
        // confirmed.
        final String fenceName = edFenceName.getText().toString();
        if (TextUtils.isEmpty(fenceName)) {
            MyApplication.showToast("围栏名称不能为空");
            return;
        }
        if (lat == 0d || lng == 0d) {
            MyApplication.showToast("未设置围栏地址");
            return;
        }
        // The rules are checked in order, so only the first failing one is reported; 199.5 is
        // rejected and 200 passes.
        if (banjing < 200) {
            MyApplication.showToast("围栏半径过小，请设置大于200米的半径");
            return;
        }
        AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.e("========", "saveFence: "+new String(responseBody));
                    // The progress dialog is closed before parsing, so it also goes away when
                    // parsing fails.
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // A null parse result leaves the screen open with no message.
                    if (result != null) {
                        // On a reported failure the server's error text is shown and the activity
                        // stays open for another try.
                        if (!result.isSuccess()) {
                            BaseActivity.showToast(result.getError_msg(), VirtualDetailActivity.this);
                            return;
                        }
                        Toast.makeText(VirtualDetailActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                        if (needLink) {
                            // If the data has no id key, getString throws a JSONException that the
                            // catch below prints, and the screen stays open. An id that is present
                            // but empty closes the screen without linking.
                            JSONObject data = new JSONObject(result.getData().toString());
                            String fenceId = data.getString("id");
                            if (TextUtils.isEmpty(fenceId)) {
                                MyApplication.showToast("服务器返回异常数据");
                                finish();
                                return;
                            }
                            Intent intent = new Intent(VirtualDetailActivity.this, VirtualFenceLinkActivity.class);
                            intent.putExtra("fenceId", fenceId);
                            startActivity(intent);
                        }
                        // Reached in both modes after a success, including after the link screen
                        // is started, so going back from that screen does not return here.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Called for network errors and non-2xx responses; the form is kept so the user
                // can retry.
                Toast.makeText(VirtualDetailActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                dissmissProgressDialog();
            }
        };
        // Create is chosen when no bean was passed or the bean has no id.
        if(fenceBean == null || TextUtils.isEmpty(fenceBean.getId())) {
            showProgressDialog(R.layout.common_progressdialog_layout);
            SyvirenRemoteApi.createFence(fenceName, Math.round(banjing), alarmtype, edRemark.getText().toString(), lng, lat, responseHandler);
        }else{
            // Edit mode asks for confirmation first; cancelling only closes the dialog and sends
            // nothing.
            showEditDialog("请确定是否修改该围栏", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    SyvirenRemoteApi.editFence(fenceBean.getId(), fenceName, Math.round(banjing), alarmtype, edRemark.getText().toString(), lng, lat, responseHandler);
                    sweetAlertDialog.dismissWithAnimation();
                }
            });
        }

    }

    /**
     * 百度地图
     */
    private void getAddressByBaidu(double lat, double lng) {
        // A new GeoCoder is made for each lookup and destroyed either in the callback once a
        // result arrives or in the catch below.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null) {
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        // The result arrives asynchronously, so the field is checked before it is
                        // written.
                        if (tvAddress != null) {
                            tvAddress.setText(result.getAddress());
                        }
                    }
                }
                geoCoder.destroy();
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
        try {
            LatLng ll = new LatLng(lat, lng);
            // The coordinates pass through MyApplication.GpstoBaiDu before the reverse lookup,
            // while saveFence sends lat and lng without this step.
            LatLng latLng = MyApplication.GpstoBaiDu(ll);
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            geoCoder.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so EventBus stops delivering to and holding this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a two-button confirmation dialog titled with text. Cancel only dismisses it; confirm
     * runs the caller's listener, which must dismiss the dialog itself.
     */
    private void showEditDialog(String text,SweetAlertDialog.OnSweetClickListener onSweetClickListener){
        SweetAlertDialog pDialog =
                new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE)
                        .setTitleText(text)
                        .setCancelText(getString(R.string.lb_to_cancel))
                        .setConfirmText(getString(R.string.lb_to_ok))
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .setConfirmClickListener(onSweetClickListener);
        pDialog.show();
        pDialog.dissmissEdit();
    }
}
