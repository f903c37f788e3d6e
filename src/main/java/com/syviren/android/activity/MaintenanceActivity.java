/*
 * Shows the maintenance records of one device, whose id comes from the BUNDLE_KEY_DEVICEID extra,
 * in a swipe-to-refresh list. getDate either sends the user to login and closes the activity, or
 * requests the records through the shared mHandler. The handler replaces the list on a non-empty
 * success; every other outcome goes through setState, which shows an empty or network-error view
 * only when no rows are held. The adapter is built once over the same list object, so the
 * callbacks change that list in place and then notify.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.adapter.MainTenceAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Maintenance;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    /**
     * Null when the extra is absent; the value is passed to the request unchanged.
     */
    private String _deviceId;

    private SwipeRefreshLayout refresh;
    private MainTenceAdapter adapter;
    private EmptyLayout emptyLayout;
    private List<Maintenance.list> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
        setContentView(R.layout.activity_maintenance);
        initToolbar(R.id.toolbar, getString(R.string.maintenance_title));
        emptyLayout = (EmptyLayout) findViewById(R.id.maintenance_error_layout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.maintenance_recycle);
        refresh = (SwipeRefreshLayout) findViewById(R.id.maintenance_refresh);
        // Tapping the empty or error view shows the loading state and retries.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(MaintenanceActivity.this, EmptyLayout.NETWORK_LOADING);
                getDate();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color1,
                R.color.swiperefresh_color1, R.color.swiperefresh_color1);
        adapter = new MainTenceAdapter(this, this, list);
        recyclerView.setAdapter(adapter);
        getDate();
    }


    private void getDate() {

        if (MyApplication.user == null) {
            Intent intent = new Intent(MaintenanceActivity.this, WXEntryActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Always sends 0 and 100, and the activity makes no other request, so it shows only
            // what this single response returns.
            SyvirenRemoteApi.MaintenanceList(_deviceId, 0, 100, mHandler);
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner explicitly; setState or a non-empty success turns it off again.
        refresh.setRefreshing(true);
        getDate();
    }

    /**
     * Created together with the activity instance, so it already exists when onCreate calls
     * getDate. Every request shares it.
     */
    protected AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            if (responseBody != null) {
                try {
                    Result type = JSON.parseObject(new String(responseBody), Result.class);
                    if (type.isSuccess()) {
                        Maintenance maintenance = JSONArray.parseObject(type.getData().toString(), Maintenance.class);
                        // Only a non-empty list replaces the rows and hides the empty view. An
                        // empty success falls through to the no-data path below.
                        if (maintenance != null && maintenance.getList().size() > 0) {
                            MaintenanceActivity.this.list.clear();
                            MaintenanceActivity.this.list.addAll(maintenance.getList());
                            emptyLayout.setErrorType(MaintenanceActivity.this, EmptyLayout.HIDE_LAYOUT);
                            refresh.setRefreshing(false);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    } else {
                        // This error code sends the user to login and closes the activity without
                        // touching the list.
                        if ("10086".equals(type.getError_code())) {
                            Intent intent = new Intent(MaintenanceActivity.this, WXEntryActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                    // Any other outcome clears the rows so that the no-data view from setState can
                    // appear.
                    MaintenanceActivity.this.list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    setState(EmptyLayout.NODATA, getString(R.string.error_view_no_data));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(MaintenanceActivity.this, e);
                }
            }
            // A null body or a parse exception ends here without clearing. Old rows stay visible,
            // and setState shows no-data only when none are held.
            setState(EmptyLayout.NODATA, getString(R.string.error_view_no_data));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A network failure keeps existing rows; the error view appears only over an empty
            // list.
            setState(EmptyLayout.NETWORK_ERROR, getString(R.string.loading_no_network));

        }
    };

    /**
     * Always stops the refresh spinner. The empty-view state and message apply only while the list
     * is empty, so a failed refresh over held rows leaves those rows visible.
     */
    public void setState(int emptyLayoutState, String message) {
        try {
            refresh.setRefreshing(false);
            if (list.size() == 0) {
                emptyLayout.setErrorType(this, emptyLayoutState);
                emptyLayout.setErrorMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(MaintenanceActivity.this, e);
        }
    }

}
