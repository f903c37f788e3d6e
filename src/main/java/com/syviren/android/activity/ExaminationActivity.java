/*
 * Shows three request counts fetched from the server, plus rows that open other screens. onCreate
 * sends the user to WXEntryActivity when no user is stored. Otherwise it loads the counts through
 * IniData, and pull-to-refresh reloads them, with isLoading keeping refreshes from overlapping.
 * onClick opens a screen chosen by view id. For the three list rows it first writes the static tog
 * value and then starts InitiateLeaveActivity. onDestroy resets tog to empty.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.baoxiao.BaoXiaoActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.chucha.ChuChaiActivity;
import com.syviren.android.javabean.ProcessTotal;
import com.syviren.android.javabean.Result;
import com.syviren.android.weichu.WaiChuActivity;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

public class ExaminationActivity extends BaseActivity implements View.OnClickListener {

	TextView toolbarTitle;
	ProgressBar progressBar2;
	TextView loadingMore;
	Toolbar toolbar;
	TextView TvDaiwoshenpi;
	TextView tvWofaqid;
	TextView chaosongwode;
	LinearLayout qingjia;
	LinearLayout llChuchai;
	LinearLayout llWaichu;
	LinearLayout llBaoxiao;
	LinearLayout llDaiwoshenpi;
	LinearLayout llWofaqide;
	LinearLayout llChaosongwode;
	VRefreshLayout freshLayout;
	/**
	 * Set only by the refresh listener and cleared by both callbacks; the first load in onCreate
	 * leaves it false.
	 */
	boolean isLoading = false;
	TextView tvQingjia;
	TextView tvChuhai;
	TextView tvWaichu;
	TextView tvBaoxiao;

	/**
	 * Static, so its value stays readable after this activity starts another. It holds "Pending",
	 * "Initiated" or "Cc" depending on the list row tapped last, and is emptied in onDestroy.
	 */
	public static String tog = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_examination);
		ButterKnife.bind(ExaminationActivity.this);
		initToolbar(R.id.toolbar, getString(R.string.Examination));
		// Checked after binding but before any load, so a missing user never triggers a request;
		// the return also skips the refresh listener and the text size setup.
		if (MyApplication.user == null) {
			startActivity(new Intent(this, WXEntryActivity.class));
			this.finish();
			return;
		}
		IniData();
		freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull while a refresh request is pending is ignored; the flag is cleared again
				// in either callback.
				if (!isLoading) {
					isLoading = true;
					IniData();
				}
			}
		});
		// For English, the four row labels are shrunk to 12sp.
		if (MyApplication.Getlanguage(this).equals("en-us")){
			tvQingjia.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			tvChuhai.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			tvWaichu.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			tvBaoxiao.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tog = "";
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.qingjia:
				intent = new Intent(this, LeaveActivity.class);
				// Only the leave screen and the three list screens get FLAG_ACTIVITY_NEW_TASK; the
				// other three rows start their screens plainly.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				break;
			case R.id.ll_chuchai:
				startActivity(new Intent(this, ChuChaiActivity.class));
				break;
			case R.id.ll_waichu:
				startActivity(new Intent(this, WaiChuActivity.class));
				break;
			case R.id.ll_baoxiao:
				startActivity(new Intent(this, BaoXiaoActivity.class));
				break;
			case R.id.ll_daiwoshenpi:
				intent = new Intent(this, InitiateLeaveActivity.class);
				// tog is written before startActivity, so it is already set when the new screen
				// starts.
				tog = "Pending";
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				break;
			case R.id.ll_wofaqide:
				intent = new Intent(this, InitiateLeaveActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				tog = "Initiated";
				startActivity(intent);
				break;
			case R.id.ll_chaosongwode:
				intent = new Intent(this, InitiateLeaveActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				tog = "Cc";
				startActivity(intent);
				break;
		}
	}

	/**
	 * 获取各种请求的数量
	 */
	private void IniData() {
		// Both callbacks clear isLoading and stop the refresh spinner first, so a later pull can
		// load again even if parsing fails.
		SyvirenRemoteApi.ProcessTotal(new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				isLoading = false;
				// The null check covers the case where the binder's unbind has already cleared
				// this field.
				if (freshLayout != null){
					freshLayout.refreshComplete();
				}
				try {
					Result result = JSON.parseObject(responseBody, Result.class);
					if (result != null){
						if (result.isSuccess()){
							// Any failure while parsing or setting the counts is caught and
							// printed, and the old counts stay shown.
							ProcessTotal processTotal = JSON.parseObject(result.getData().toString(),ProcessTotal.class);
							TvDaiwoshenpi.setText(processTotal.getPre());
							tvWofaqid.setText(processTotal.getMypublic());
							chaosongwode.setText(processTotal.getMyaccept());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				isLoading = false;
				if (freshLayout != null){
					freshLayout.refreshComplete();
				}
				try {
					// A failed request shows the server's error_msg as a long toast when the body
					// parses as a Result; otherwise nothing is shown.
					Result result = JSON.parseObject(responseBody, Result.class);
					if (result != null){
						Toast.makeText(ExaminationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

}
