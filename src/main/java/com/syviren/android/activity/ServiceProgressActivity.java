/*
 * Loads the progress schedule for the service order held in StringResources.serviceOrders and
 * lists it with ServiceProAdapter. The EmptyLayout tipsText works as a status overlay. getData
 * sets it to NODATA when there is no order, no serial, a failed request, a reply not marked
 * success, or a parse error. It hides the overlay on a successful reply. Tapping the overlay
 * switches it to loading and calls getData again.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.adapter.ServiceProAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Schedules;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class ServiceProgressActivity extends BaseActivity{
	private ListView serviceproList;
	private ServiceProAdapter adapter;
	private EmptyLayout tipsText;
	/** 服务进度 */
	private List<Schedules> Scheduless;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_serviceprogress);
		initToolbar(R.id.toolbar, getString(R.string.service_progress_title));
		serviceproList = (ListView)findViewById(R.id.servicepro_listview);
		tipsText=(EmptyLayout)findViewById(R.id.servicepro_tips);
		tipsText.setErrorMessage(getString(R.string.connct_wait));
		tipsText.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 2: loading
				tipsText.setErrorType(ServiceProgressActivity.this, EmptyLayout.NETWORK_LOADING);
				getData();
			}
		});
		getData();
	}
	
	/**
	 * 获取服务进度
	 */
	private void getData() {
		// The order comes from a static field, so it must be set before this screen opens. Without
		// it the screen shows no data and sends no request.
		if(StringResources.serviceOrders==null){
			// 3: no data
			tipsText.setErrorType(this,EmptyLayout.NODATA);
			return;
		}
		String sertial = StringResources.serviceOrders.getSertial();
		// With no serial, this shows the no-data state and makes no request.
		if(sertial==null||"".equals(sertial)){
			// 3: no data
			tipsText.setErrorType(this,EmptyLayout.NODATA);
			return;
		}
		// The serial is the only key sent for the progress lookup.
		SyvirenRemoteApi.getProgress(sertial, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int code, Header[] h, byte[] s) {
				try {
					Result result = JSON.parseObject(s, Result.class);
					if(result.isSuccess()){
						// 4: hide layout
						tipsText.setErrorType(ServiceProgressActivity.this,EmptyLayout.HIDE_LAYOUT);
						Scheduless = JSONArray.parseArray(result.getData().toString(),Schedules.class);
						// If parsing yields null, no adapter is set while the overlay stays
						// hidden.
						if(Scheduless!=null){
							// 设置数据
							adapter = new ServiceProAdapter(ServiceProgressActivity.this, Scheduless);
							serviceproList.setAdapter(adapter);
						}
					}else{
						tipsText.setErrorType(ServiceProgressActivity.this,EmptyLayout.NODATA);
					}
				} catch (Exception e) {
					e.printStackTrace();
					tipsText.setErrorType(ServiceProgressActivity.this,EmptyLayout.NODATA);
				}
			}
			
			@Override
			public void onFailure(int error, Header[] h, byte[] s, Throwable t) {
				// Any transport or HTTP failure ends in the same no-data state, and tapping the
				// overlay retries.
				tipsText.setErrorType(ServiceProgressActivity.this,EmptyLayout.NODATA);
			}
			
		});
	}

}
