/*
 * Runs a check-in screen for a paused service that shows today's date, weekday and time, finds the
 * device location and address, and sends them to the server. onCreate registers a location
 * callback and an address callback with the MyApplication singleton, sets MyApplication.isSearch
 * and calls getLocation. The location callback moves the map and stores the coordinates. The
 * address callback closes the progress dialog and fills in the address. Pressing sign posts the
 * coordinates, address and service serial through SyvirenRemoteApi.Check. On success, mHandler
 * records false for that serial in the "id" preferences and disables the button.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.AddressInterface;
import com.syviren.android.interfaces.LocationInterfaces;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 暂停服务后的签到需要签到时间和签到地点，地点需要获取定位。
 */
public class PastActivity extends BaseActivity implements View.OnClickListener {

	private MapView mapView;
	private BaiduMap mBaiduMap;
	private TextView pastAddress;
	private TextView pastSign;
	private ProgressDialog progressDialog;
	/**
	 * Serial of the Service passed in the launching intent; while it is null, pressing sign with
	 * an address present does nothing.
	 */
	private String id;
	private MyApplication application;
	/**
	 * Preference file "id", keyed by service serial; a successful check writes false under the
	 * current serial.
	 */
	private SharedPreferences saveId;
	/**
	 * Coordinates of the latest fix, written only by the location callback; they stay 0.0 until a
	 * fix arrives and are sent as they stand.
	 */
	private double mCurrentLantitude;
	private double mCurrentLongitude;

	/**
	 * Fed by MyApplication after insert(interfaces); a null fix is ignored. A valid fix sets the
	 * blue-dot data (radius as accuracy), records the coordinates and animates the map to zoom 14.
	 * It only changes the dialog text, so the dialog stays up until the address callback closes
	 * it.
	 */
	private LocationInterfaces interfaces = new LocationInterfaces() {

		@Override
		public void location(BDLocation location) {
			if (location == null)
				return;
			try {
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(location.getRadius())
						.direction(100).latitude(location.getLatitude())
						.longitude(location.getLongitude()).build();
				mBaiduMap.setMyLocationData(locData);
				LatLng ll = new LatLng(location.getLatitude(),
						location.getLongitude());
				mCurrentLantitude = location.getLatitude();
				mCurrentLongitude = location.getLongitude();
				MapStatus.Builder builder = new MapStatus.Builder();
				builder.target(ll).zoom(14.0f);
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory
						.newMapStatus(builder.build()));

				progressDialog.setMessage(getString(R.string.past_get_address));

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};
	/**
	 * The address callback is the only place the address text is set; non-empty text is what lets
	 * onClick send the check.
	 */
	private AddressInterface addressInterface = new AddressInterface() {

		@Override
		public void address(String address) {
			showDialog(false);
			pastAddress.setText(address);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past);
		// 设置Toolbar
		initToolbar(R.id.toolbar, getString(R.string.past_title));
		application = MyApplication.getInstance();
		saveId = getSharedPreferences("id", MODE_PRIVATE);

		Intent intent = getIntent();
		if (intent != null) {
			Service service = (Service) intent
					.getSerializableExtra(StartWorkActivity.Service_tog);
			if (service != null) {
				id = service.getSertial();
			}
		}

		TextView pastData = (TextView) findViewById(R.id.past_date);
		TextView pastTime = (TextView) findViewById(R.id.past_time);
		pastAddress = (TextView) findViewById(R.id.past_address);
		TextView pastLocation = (TextView) findViewById(R.id.past_location);
		pastLocation.setOnClickListener(this);
		pastSign = (TextView) findViewById(R.id.past_sign);
		pastSign.setOnClickListener(this);

		mapView = (MapView) findViewById(R.id.past_mapView);
		mBaiduMap = mapView.getMap();

		// Cannot be cancelled by touch or the normal back handling; the key listener dismisses it
		// on BACK and consumes every key by returning true.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.past_get_latlng));
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					progressDialog.dismiss();
				}
				return true;
			}
		});
		// Callbacks are registered before getLocation so the first fix and address reach this
		// screen; isSearch is raised before each getLocation call here.
		showDialog(true);
		mBaiduMap.setMyLocationEnabled(true);
		application.insert(interfaces);
		application.insetAddress(addressInterface);
		MyApplication.isSearch = true;
		application.getLocation();

		// 当前时间
		try {
			// The formatted text is split on its single space: split[0] is the date and split[1]
			// the time, e.g. "14:05:09".
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					Locale.getDefault());
			Date date = new Date();
			String format = df.format(date);
			String[] split = format.split(" ");
			String weekOfDate = getWeekOfDate(date);
			pastData.setText(getString(R.string.past_date) + " " + split[0]
					+ "  " + weekOfDate);
			pastTime.setText(getString(R.string.past_time) + " " + split[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示或隐藏dialog
	 * 
	 * @param isShow 是否显示
	 */
	private void showDialog(boolean isShow) {
		try {
			if (progressDialog != null) {
				if (isShow) {
					progressDialog.show();
				} else {
					progressDialog.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calendar.DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so subtracting one gives 0..6.
	 * Wednesday (4) gives index 3, so past_weeks needs seven entries with Sunday first.
	 */
	private String getWeekOfDate(Date dt) {
		String[] weekDays = getResources().getStringArray(R.array.past_weeks);

		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);

		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;

		return weekDays[w];
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.past_sign) {
			// 不为空
			if (!"".equals(pastAddress.getText().toString())) {
				if(id!=null){
					progressDialog.setMessage(getString(R.string.connct_wait));
					showDialog(true);
					// Sends the stored coordinates, the displayed address, the fixed value 3 and
					// the service serial; the reply arrives in mHandler.
					SyvirenRemoteApi.Check(mCurrentLantitude, mCurrentLongitude, pastAddress.getText().toString(), 3, id, mHandler);
				}
			} else {
				// 获取地址
				progressDialog.setMessage(getString(R.string.past_get_address));
				showDialog(true);
				MyApplication.isSearch = true;
				application.getLocation();
				Toast.makeText(this,
						getResources().getString(R.string.past_no_address),
						Toast.LENGTH_LONG).show();
			}
		} else if (v.getId() == R.id.past_location) {
			// 手动获取
			MyApplication.isSearch = true;
			application.getLocation();

		}
	}

	private final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				showDialog(false);
				Result result = JSON.parseObject(responseBody, Result.class);
				// A null or unparsable result throws into the catch and falls through to the
				// failure toast below.
				if (result.isSuccess()) {
					//暂停，恢复后
					SharedPreferences.Editor edi = saveId.edit();
					edi.putBoolean(id, false);
					edi.apply();
					pastSign.setText(getString(R.string.past_signded));
					// Disabling the button after success stops a second check for the same service
					// from this screen.
					pastSign.setEnabled(false);
					Toast.makeText(PastActivity.this, getResources().getString(R.string.past_ok), Toast.LENGTH_LONG).show();
					return ;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			Toast.makeText(PastActivity.this, getResources().getString(R.string.past_sign_fail), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
				Throwable error) {
			showDialog(false);
			Toast.makeText(PastActivity.this, getResources().getString(R.string.past_sign_fail), Toast.LENGTH_LONG).show();
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		interfaces = null;
		addressInterface = null;
		// 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		if (mBaiduMap != null) {
			// The map is cleared before MapView.onDestroy so overlays and location data are
			// released with the view.
			mBaiduMap.clear();
			mBaiduMap = null;
		}
		if (mapView != null) {
			mapView.onDestroy();
			mapView = null;
		}
	}

}
