/*
 * Lets the user manage circular fences on a map: it lists fences fetched from the remote API,
 * shows the selected one's name, radius, remark and alarm switch in a bottom sheet, and creates,
 * edits or deletes them remotely. The list fenceBeans and the index itemSelected are shared by the
 * adapter, the text watchers, the marker-drag and geocode listeners and the click handler. The
 * watchers, drag, geocode and alarm toggle write straight into the selected bean and set
 * isEditDone. After each successful create, edit or delete, getFence reloads the whole list and
 * refreshUI clamps the selection and shows it again. The first location fix and address geocoding
 * supply coordinates for new or moved fences.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.FenceBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields from baiduMap to tvSearch are set by the generated view binder; they are null before
 * ButterKnife.bind and after unbind.
 */
public class VirtualFenceActivity extends BaseActivity {


    MapView baiduMap;
    ImageView ivBottomShow;
    EditText edFenceName;
    TextView tvSave;
    TextView tvDelete;
    EditText edBanjing;
    ImageView ivGaojing;
    EditText edRemark;
    TextView tvNewFence;
    RecyclerView rvList;
    TextView tvListEmpty;
    NestedScrollView bottomSheet;
    Spinner spinner;
    EditText edAddress;
    TextView tvSearch;

    /**
     * Replaced with a new list on every successful reload, so an unsaved entry (empty id) exists
     * only here and is dropped by the next reload.
     */
    private List<FenceBean> fenceBeans = new ArrayList<>();
    private FenceAdapter fenceAdapter;
    /**
     * Index into fenceBeans of the fence shown in the bottom sheet; refreshUI clamps it to the
     * last index and clearAll resets it to 0.
     */
    private int itemSelected = 0;

    /**
     * True once the selected bean has been changed locally and not yet saved; tapping another list
     * item while it is true asks before discarding.
     */
    private boolean isEditDone = false;

    /**
     * Lets only the first accepted location fix set myLatLng and move the map.
     */
    private boolean isFirtLocate = true;

    private BottomSheetBehavior behavior;

    /**
     * Latest circle overlay; its extraInfo bundle holds the radius, so a marker drag can redraw
     * the circle with the same size.
     */
    private Overlay circle;

    /**
     * Set by the first location fix or a geocode result and used as the centre of a new fence;
     * while it is null, a new fence keeps the bean's default coordinates.
     */
    private LatLng myLatLng;

    private GeoCoder geoGoder;

    private LocationClient mLocationClient;

    private MyLocationListener myLocationListener;

    /**
     * Spinner choice passed as the city in geocoding; null until the spinner reports a selection,
     * in which case search refuses to run.
     */
    private String province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_fence);
        // Must follow setContentView and come before the init methods below, which use the bound
        // fields.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, "电子围栏");
        // Location starts here, so a fix can arrive while the fence list is still loading.
        initLocationOption();
        initMarker();
        initEditWatcher();

        baiduMap.showZoomControls(false);
        // BottomSheetBehavior.from needs bottomSheet to be a direct child of a CoordinatorLayout,
        // or it throws.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the expanded and collapsed states swap the arrow icon; dragging and
                // settling leave it unchanged.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivBottomShow.setImageResource(R.drawable.ic_pickup2);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ivBottomShow.setImageResource(R.drawable.ic_packup);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        //设置RecyclerView 布局
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        fenceAdapter = new FenceAdapter();
        rvList.setAdapter(fenceAdapter);
        // This progress dialog is closed by the getFence callbacks on success or failure.
        showProgressDialog(R.layout.common_progressdialog_layout);
        // getFence is called with an empty id here and at every other call site.
        getFence("");
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the province array directly, so the array must list entries
                // in the same order as the spinner.
                final String[] stringArray = getResources().getStringArray(R.array.province);
                province = stringArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        geoGoder = GeoCoder.newInstance();
        geoGoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult == null) {
                    Toast.makeText(VirtualFenceActivity.this, "搜索失败", Toast.LENGTH_LONG).show();
                    return;
                }
                if (geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (geoCodeResult.getLocation() == null) {
                        Toast.makeText(VirtualFenceActivity.this, "搜索失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    myLatLng = geoCodeResult.getLocation();
                    // With no fences the result only places a marker; otherwise it moves the
                    // selected fence there, redraws it with its own radius and marks the edit as
                    // unsaved.
                    if (fenceBeans.size() <= 0) {
                        drawMarker(myLatLng, R.drawable.icon_gcoding1);
                    } else {
                        FenceBean fenceBean = fenceBeans.get(itemSelected);
                        fenceBean.setLongitude(myLatLng.longitude);
                        fenceBean.setLatitude(myLatLng.latitude);
                        isEditDone = true;
                        // Math.round turns the stored radius into the int drawFence expects, e.g.
                        // 1000.4 becomes 1000.
                        drawFence(myLatLng, Math.round(fenceBean.getFenceradius()));
                    }
                    zoom(myLatLng);
                } else {
                    Toast.makeText(VirtualFenceActivity.this, "搜索失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });

    }

    /**
     * 获取围栏
     *
     * @param fenceId
     */
    private void getFence(String fenceId) {
        SyvirenRemoteApi.getFence(fenceId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Closed before parsing, so the dialog goes away whether the parse succeeds,
                    // fails or throws.
                    dissmissProgressDialog();
                    Result result = com.alibaba.fastjson.JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The data is serialized back to text and parsed as a FenceBean array;
                            // the adapter reads the fenceBeans field on each call, so it sees the
                            // new list after refreshUI.
                            fenceBeans = com.alibaba.fastjson.JSON.parseArray(result.getData().toString(), FenceBean.class);
                            refreshUI();
                        } else {
                            showToast(result.getError_msg(), VirtualFenceActivity.this);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(VirtualFenceActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                dissmissProgressDialog();
            }
        });
    }

    /**
     * 清空所有输入框数据
     */
    private void clearAll() {
        // Called only when the list is empty, so the setText calls below reach watchers that
        // return early; with empty text they show no toast.
        itemSelected = 0;
        edBanjing.setText("");
        edFenceName.setText("");
        edRemark.setText("");
        ivGaojing.setImageResource(R.mipmap.icon_turnoff);
        isEditDone = false;
        // Removes every overlay, marker and circle alike.
        baiduMap.getMap().clear();

    }

    /**
     * 展示选中的信息
     */
    private void showFence() {
        if (fenceBeans.size() <= 0) {
            return;
        }
        FenceBean fenceBean = fenceBeans.get(itemSelected);
        // An empty id means the fence is not on the server yet, so the button offers to save
        // instead of to modify.
        if (TextUtils.isEmpty(fenceBean.getId())) {
            tvSave.setText("保存");
        } else {
            tvSave.setText("修改");
        }
        if (fenceBean.getAlarmtype() == 1) {
            ivGaojing.setImageResource(R.mipmap.icon_turnon);
        } else {
            ivGaojing.setImageResource(R.mipmap.icon_turnoff);
        }
        // Each setText fires the matching watcher, which writes the value back into the bean and
        // sets isEditDone; the radius watcher also redraws the fence at the bean's coordinates.
        edFenceName.setText(fenceBean.getFencename());
        // A stored radius of 1500.6 shows as 1501, and the radius watcher then writes 1501 back
        // into the bean.
        int fenceradius = Math.round(fenceBean.getFenceradius());
        edBanjing.setText(fenceradius + "");
        edRemark.setText(fenceBean.getRemarks());
        // Must come after the setText calls above, whose watchers set isEditDone; resetting it
        // here keeps merely showing a fence from counting as an edit.
        isEditDone = false;

        // Centres the map on the fence at the fixed zoom level.
        zoom(new LatLng(fenceBean.getLatitude(), fenceBean.getLongitude()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls to resume and pause its
        // rendering.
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
        baiduMap.onDestroy();
        geoGoder.destroy();
        // The listener is removed before the client stops, so a late fix does not reach a
        // destroyed activity.
        mLocationClient.unRegisterLocationListener(myLocationListener);
        mLocationClient.stop();

        ButterKnife.unbind(this);
    }

    /**
     * Shared click handler for the six views bound in the view binder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_show:
                // Hidden, dragging and settling states are ignored, so the toggle acts only on a
                // resting sheet.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_gaojing:
                if (fenceBeans == null || fenceBeans.size() <= 0) {
                    Toast.makeText(this, "请先添加围栏", Toast.LENGTH_LONG).show();
                    return;
                }
                FenceBean fenceBean = fenceBeans.get(itemSelected);
                if (fenceBean.getAlarmtype() == 1) {
                    fenceBean.setAlarmtype(0);
                    ivGaojing.setImageResource(R.mipmap.icon_turnoff);
                } else {
                    fenceBean.setAlarmtype(1);
                    ivGaojing.setImageResource(R.mipmap.icon_turnon);
                }
                // The alarm switch changes only the local bean; it reaches the server on the next
                // save.
                isEditDone = true;
                break;
            case R.id.tv_delete:
                // Deletes the currently shown fence after confirmation.
                deleteFence(itemSelected);
                break;
            case R.id.tv_new_fence:
                boolean hasEmpty = false;
                int pos = 0;
                // Keeps at most one unsaved fence: if one exists it is selected instead of adding
                // another, e.g. in [saved, unsaved, saved] the entry at index 1 is shown.
                for (int i = 0; i < fenceBeans.size(); i++) {
                    if (TextUtils.isEmpty(fenceBeans.get(i).getId())) {
                        hasEmpty = true;
                        pos = i;
                        break;
                    }
                }
                if (hasEmpty) {
                    showToast("已有未保存围栏，请先保存", this);
                    itemSelected = pos;
                    fenceAdapter.notifyDataSetChanged();
                    showFence();
                    return;
                }
                // New fences are added locally with radius 1000 and the alarm off; the server sees
                // them only when saved.
                FenceBean fence = new FenceBean();
                if (myLatLng != null) {
                    fence.setLatitude(myLatLng.latitude);
                    fence.setLongitude(myLatLng.longitude);
                }
                fence.setFencename("新的围栏");
                fence.setAlarmtype(0);
                fence.setFenceradius(1000);
                fenceBeans.add(fence);
                // Selecting the new last entry and calling showFence fills the fields, and the
                // radius watcher draws the fence.
                itemSelected = fenceBeans.size() - 1;
                fenceAdapter.notifyDataSetChanged();
                showFence();

                break;
            case R.id.tv_save:
                saveFence();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * 搜索获取地址经纬度
     */
    private void search() {
        // Both the province and the address are required; the result arrives later in
        // onGetGeoCodeResult.
        String address = edAddress.getText().toString().trim();
        if (TextUtils.isEmpty(province)) {
            Toast.makeText(this, "省份不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "地址不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        GeoCodeOption geoCodeOption = new GeoCodeOption()
                .city(province)
                .address(address);
        geoGoder.geocode(geoCodeOption);
    }

    /**
     * 保存围栏的编辑
     */
    private void saveFence() {
        // Unsaved fences are created at once; saved ones are edited only after the user confirms.
        // Both requests share one response handler.
        if (fenceBeans.size() <= 0) {
            return;
        }
        FenceBean fenceBean = fenceBeans.get(itemSelected);
        AsyncHttpResponseHandler asyncHttpResponseHandler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = com.alibaba.fastjson.JSON.parseObject(responseBody, Result.class);
                    // Cleared on any parsed response, including a server error.
                    isEditDone = false;
                    if (result != null) {
                        if (result.isSuccess()) {
                            // On success the progress dialog stays open until the reload's
                            // callback closes it.
                            getFence("");
                            Toast.makeText(VirtualFenceActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                        } else {
                            dissmissProgressDialog();
                            showToast(result.getError_msg(), VirtualFenceActivity.this);
                        }
                    } else {
                        dissmissProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dissmissProgressDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(VirtualFenceActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                dissmissProgressDialog();
            }
        };
        if (TextUtils.isEmpty(fenceBean.getId())) {
            showProgressDialog(R.layout.common_progressdialog_layout);
            SyvirenRemoteApi.createFence(fenceBean.getFencename(), Math.round(fenceBean.getFenceradius()),
                    fenceBean.getAlarmtype(), fenceBean.getRemarks(), fenceBean.getLongitude(), fenceBean.getLatitude(),
                    asyncHttpResponseHandler);
        } else {
            showEditDialog("请确定是否修改该围栏", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    SyvirenRemoteApi.editFence(fenceBean.getId(), fenceBean.getFencename(), Math.round(fenceBean.getFenceradius()),
                            fenceBean.getAlarmtype(), fenceBean.getRemarks(), fenceBean.getLongitude(), fenceBean.getLatitude(),
                            asyncHttpResponseHandler);
                    sweetAlertDialog.dismissWithAnimation();
                }
            });

        }

    }

    /**
     * UI更新
     */
    private void refreshUI() {
        if (fenceAdapter != null) {
            fenceAdapter.notifyDataSetChanged();
        }
        // With no fences the fields are emptied and the sheet is opened so the user can add one.
        if (fenceBeans.size() <= 0) {
            tvSave.setText("保存");
            clearAll();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            // Clamps a selection past the end after a reload, e.g. index 3 in a list of 3 becomes
            // 2.
            if (itemSelected > fenceBeans.size() - 1) {
                itemSelected = fenceBeans.size() - 1;
            }
            showFence();
        }

    }

    /**
     * 删除围栏
     */
    private void deleteFence(final int position) {
        // The position is captured when called; unsaved entries are removed only locally, saved
        // ones through the server after confirmation.
        if (fenceBeans.size() <= 0) {
            return;
        }
        showEditDialog("请确定是否删除该围栏", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                FenceBean fenceBean = fenceBeans.get(position);
                if (TextUtils.isEmpty(fenceBean.getId())) {
                    // refreshUI after the removal clamps itemSelected if the last entry was
                    // removed.
                    fenceBeans.remove(position);
                    refreshUI();
                    sweetAlertDialog.dismissWithAnimation();
                } else {
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    SyvirenRemoteApi.deleteFence(fenceBean.getId(), new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                isEditDone = false;
                                Result result = com.alibaba.fastjson.JSON.parseObject(responseBody, Result.class);
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        Toast.makeText(VirtualFenceActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                                        // The reload's callback closes the progress dialog opened
                                        // above.
                                        getFence("");
                                    } else {
                                        dissmissProgressDialog();
                                        showToast(result.getError_msg(), VirtualFenceActivity.this);
                                    }
                                } else {
                                    dissmissProgressDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dissmissProgressDialog();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            Toast.makeText(VirtualFenceActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                            dissmissProgressDialog();
                        }
                    });
                    sweetAlertDialog.dismissWithAnimation();
                }

            }
        });

    }

    /**
     * 围栏适配器
     */
    class FenceAdapter extends RecyclerView.Adapter<FenceAdapter.MyViewHolder> {

        /**
         * The item view is inflated with the parent for layout parameters but not attached; the
         * RecyclerView attaches it.
         */
        @NonNull
        @Override
        public FenceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //获取Item布局
            View view = LayoutInflater.from(VirtualFenceActivity.this).inflate(R.layout.item_fence, parent, false);
            //创建ViewHolder
            return new FenceAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FenceAdapter.MyViewHolder holder, final int position) {
            // The listeners below capture this position; notifyDataSetChanged rebinds every
            // holder, so they are refreshed after list changes.
            final FenceBean fenceBean = fenceBeans.get(position);
            holder.tv_fence_name.setText(fenceBean.getFencename());
            //设置选中效果
            if (itemSelected == position) {
                // The selected row is highlighted; any other row gets a white background, which
                // matters because holders are reused.
                holder.ll_item.setBackgroundColor(ContextCompat.getColor(VirtualFenceActivity.this, R.color.blue_50));
            } else {
                holder.ll_item.setBackgroundColor(ContextCompat.getColor(VirtualFenceActivity.this, R.color.white));
            }
            if (TextUtils.isEmpty(fenceBean.getId())) {
                // The marker is shown for fences without an id, that is unsaved ones.
                holder.iv_unread.setVisibility(View.VISIBLE);
            } else {
                holder.iv_unread.setVisibility(View.GONE);
            }
            //删除
            holder.tv_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteFence(position);
                }
            });
            //设备关联围栏
            holder.tv_associate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Linking devices needs a server id, so unsaved fences are refused.
                    if (TextUtils.isEmpty(fenceBean.getId())) {
                        showToast("请先保存围栏", VirtualFenceActivity.this);
                        return;
                    }
                    Intent intent = new Intent(VirtualFenceActivity.this, VirtualFenceLinkActivity.class);
                    intent.putExtra("fenceId", fenceBean.getId());
                    startActivity(intent);
                }
            });
            //选中一项展示具体配置
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With unsaved edits, confirming discards them by reloading from the server,
                    // which replaces the locally changed beans; itemSelected is set first so
                    // refreshUI shows the tapped item.
                    if (isEditDone) {
                        showEditDialog("当前修改未保存，是否放弃修改？", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                isEditDone = false;
                                itemSelected = position;
                                showProgressDialog(R.layout.common_progressdialog_layout);
                                getFence("");
                                bottomSheet.scrollTo(0, 0);
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        return;
                    }
                    itemSelected = position;
                    FenceAdapter.this.notifyDataSetChanged();
                    showFence();
                    // Scrolls the sheet to its top and collapses it so the map and the chosen
                    // fence are visible.
                    bottomSheet.scrollTo(0, 0);
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }

        @Override
        public int getItemCount() {
            return fenceBeans.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout ll_item;
            private TextView tv_fence_name;
            private TextView tv_associate;
            private TextView tv_item_delete;
            private ImageView iv_unread;

            /**
             * Looks up the row views once per holder so binding needs no further findViewById
             * calls.
             */
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_item = itemView.findViewById(R.id.ll_item);
                tv_fence_name = itemView.findViewById(R.id.tv_fence_name);
                tv_associate = itemView.findViewById(R.id.tv_associate);
                tv_item_delete = itemView.findViewById(R.id.tv_item_delete);
                iv_unread = itemView.findViewById(R.id.iv_unread);
            }
        }
    }

    /**
     * Markers from drawMarker are draggable; dropping one moves the fence circle to the drop point
     * with its old radius.
     */
    private void initMarker() {
        baiduMap.getMap().setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                LatLng ll = marker.getPosition();
                if (circle != null) {
                    Bundle extraInfo = circle.getExtraInfo();
                    // Reads the radius that drawCircle stored in the overlay's bundle.
                    int radius = extraInfo.getInt("radius");
                    // The old circle is removed before the new one is drawn, so only one circle
                    // shows; the marker stays where it was dropped.
                    circle.remove();
                    drawCircle(ll, radius);
                    isEditDone = true;
                    // With no fences the drag only moves the drawing on the map; there is no bean
                    // to update.
                    if (fenceBeans.size() <= 0) {
                        return;
                    }
                    FenceBean fenceBean = fenceBeans.get(itemSelected);
                    fenceBean.setFenceradius(radius);
                    fenceBean.setLatitude(ll.latitude);
                    fenceBean.setLongitude(ll.longitude);
                }

            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });
    }

    /**
     * 显示一个围栏
     *
     * @param point
     * @param radius
     */
    private void drawFence(LatLng point, int radius) {
        // Clearing first makes each redraw replace the previous marker and circle instead of
        // stacking them.
        baiduMap.getMap().clear();
        drawMarker(point, R.drawable.icon_gcoding4);
        drawCircle(point, radius);
    }

    /**
     * 显示mark
     *
     * @param point
     * @param resId
     */
    private void drawMarker(LatLng point, int resId) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(resId);
        // draggable(true) is what lets the marker-drag listener in initMarker fire.
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .draggable(true);
        //在地图上添加Marker，并显示
        baiduMap.getMap().addOverlay(option);
    }

    /**
     * 显示锚点和半径
     *
     * @param point
     * @param radius
     */
    private void drawCircle(LatLng point, int radius) {
        // The radius travels with the overlay in extraInfo so it can be read back after a drag.
        Bundle bundle = new Bundle();
        bundle.putInt("radius", radius);
        OverlayOptions circleOption = new CircleOptions()
                .center(point)
                .radius(radius)
                .extraInfo(bundle)
                .fillColor(0xAA0000FF)  //设置颜色
                .stroke(new Stroke(2, 0xAA00FF00));

        // Always holds the most recently drawn circle, which the drag handler removes and redraws.
        circle = baiduMap.getMap().addOverlay(circleOption);

    }

    /**
     * Animates to the given point at the fixed zoom level 14.
     */
    private void zoom(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(14);
        builder.target(latLng);
        baiduMap.getMap().animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void initLocationOption() {
        // The client is kept in a field so it can be stopped at destroy. With a scan span of 0 it
        // reports a single fix.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        LocationClientOption option = new LocationClientOption();
        // Kept in a field so onDestroy can unregister the same instance.
        myLocationListener = new MyLocationListener();
        //注册监听函数

        mLocationClient.registerLocationListener(myLocationListener);

        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(0);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(false);

        option.setIsNeedLocationDescribe(false);
        //可选，设置是否需要地址描述

        option.setNeedDeviceDirect(false);
        ///可选，设置是否需要设备方向结果

        option.setLocationNotify(false);
        //可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果

        option.setIgnoreKillProcess(true);
        //可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.setIsNeedLocationDescribe(false);
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation. getLocationDescribe里得到，
        // 结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(false);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation. getPoiList里得到
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        //可选，默认false，设置是否开启Gps定位

        option.setIsNeedAltitude(false);
        //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用

        mLocationClient.setLocOption(option);

        //开始定位
        mLocationClient.start();
    }

    /***

     *实现实位回调监听

     */

    public class MyLocationListener implements BDLocationListener {
        @Override

        public void onReceiveLocation(BDLocation location) {
            // Fixes from GPS, network or offline data are used; any other result type, such as an
            // error, is ignored.
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longitude = location.getLongitude();

            // Only the first accepted fix moves the map, so later fixes never pull the view away
            // from a fence the user is looking at.
            if (isFirtLocate) {
                isFirtLocate = false;
                myLatLng = new LatLng(latitude, longitude);
                zoom(myLatLng);
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * Each watcher writes its field into the selected bean and marks the edit unsaved; with no
     * fences it only shows a toast for non-empty text.
     */
    private void initEditWatcher() {
        edFenceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fenceBeans.size() <= 0) {
                    if (s.length() > 0) {
                        Toast.makeText(VirtualFenceActivity.this, "请先添加围栏", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                FenceBean fenceBean = fenceBeans.get(itemSelected);
                fenceBean.setFencename(s.toString());
                isEditDone = true;
            }
        });

        edBanjing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fenceBeans.size() <= 0) {
                    if (s.length() > 0) {
                        Toast.makeText(VirtualFenceActivity.this, "请先添加围栏", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                // Empty radius text is ignored and the bean keeps its previous radius.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                FenceBean fenceBean = fenceBeans.get(itemSelected);
                try {
                    // Text such as 1500 sets the radius and redraws the fence at the bean's
                    // coordinates; text that is not a whole number or overflows int lands in the
                    // catch.
                    int radius = Integer.parseInt(s.toString());
                    fenceBean.setFenceradius(radius);
                    drawFence(new LatLng(fenceBean.getLatitude(), fenceBean.getLongitude()), radius);
                    isEditDone = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(VirtualFenceActivity.this, "请输入整数半径", Toast.LENGTH_LONG).show();
                }

            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fenceBeans.size() <= 0) {
                    if (s.length() > 0) {
                        Toast.makeText(VirtualFenceActivity.this, "请先添加围栏", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                FenceBean fenceBean = fenceBeans.get(itemSelected);
                fenceBean.setRemarks(s.toString());
                isEditDone = true;
            }
        });

    }

    /**
     * Cancel just closes the dialog; the confirm listener must close it itself, as every caller
     * here does.
     */
    private void showEditDialog(String msg, SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(msg)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(listener);
        alertDialog.show();
        alertDialog.dissmissEdit();

    }
}
