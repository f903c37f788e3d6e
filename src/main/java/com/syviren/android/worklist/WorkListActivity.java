/*
 * Loads a list remotely and shows it in a vertical RecyclerView, with an EmptyLayout placeholder
 * for the other states. onCreate wires the views and calls getData, which passes mHandler to
 * SyvirenRemoteApi.worklist. On success mHandler parses the body as ResultContact and reads its
 * data as a WorklistBean array. It then binds a new WorklistAdapter over the activity's list. A
 * refused result, an empty array, a parse error or a network failure shows the NODATA state
 * instead. Tapping the placeholder switches it to loading and requests the data again.
 */
package com.syviren.android.worklist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.javabean.WorklistBean;
import com.syviren.android.view.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单页面
 */
public class WorkListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    /**
     * The adapter receives this same instance, so it is refilled in place on each load rather than
     * replaced.
     */
    private List<WorklistBean> list = new ArrayList<>();
    private WorklistAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklist);
        initToolbar(R.id.toolbar, getString(R.string.Work_number));
        emptyLayout = (EmptyLayout) findViewById(R.id.worklist_error_layout);
        recyclerView = (RecyclerView) findViewById(R.id.worklist_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The placeholder doubles as a retry button after an empty or failed load.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //重新加载工单数据
                emptyLayout.setErrorType(WorkListActivity.this, EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });
        getData();
    }

    private void getData() {
        SyvirenRemoteApi.worklist(mHandler);
    }

    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // Any parse error falls to the catch below. So does a null data field, through the
                // toString call. Both show the same NODATA state.
                ResultContact obj = JSON.parseObject(responseBody,ResultContact.class);
                if(obj!=null){
                    if(obj.isSuccess()){
                        List<WorklistBean> list1 = JSONArray.parseArray(obj.getData().toString(),WorklistBean.class);
                        // A null or zero-length array counts as no data, just like a refused
                        // result.
                        if (list1 !=null && list1.size()>0){
                            // Clearing first means a reload replaces the rows instead of appending
                            // to them.
                            list.clear();
                            list.addAll(list1);
                            // Hiding the placeholder reveals the RecyclerView that fills the same
                            // screen.
                            emptyLayout.setVisibility(View.GONE);
                            adapter = new WorklistAdapter(WorkListActivity.this, list);
                            recyclerView.setAdapter(adapter);
                        } else {
                            emptyLayout.setErrorType(WorkListActivity.this, EmptyLayout.NODATA);
                        }
                    } else {
                        emptyLayout.setErrorType(WorkListActivity.this, EmptyLayout.NODATA);
                    }
                }
            } catch (Exception e){
                emptyLayout.setErrorType(WorkListActivity.this, EmptyLayout.NODATA);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Network and HTTP errors show the same NODATA state as an empty result, and the user
            // can tap it to retry.
            emptyLayout.setErrorType(WorkListActivity.this, EmptyLayout.NODATA);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
