/*
 * Lets the user book, view or redo an appointment for a Service passed in the Intent. onCreate
 * picks a layout from the service's isorder value and order time, sets isSubmit to match, and
 * fills the two time fields with now and now plus one day. When isSubmit is true, tapping submit
 * checks that both times are set and the start is not later than the end, then sends the booking
 * through SyvirenRemoteApi.Process. When it is false, the tap only switches to the booking form.
 * mHandler closes the screen on success and opens WXEntryActivity on error code 401.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bigkoo.pickerview.TimePickerView;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YuyueActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * True means the submit button sends a booking; false means it only switches from the existing
	 * appointment view to the booking form.
	 */
	private boolean isSubmit = true;

	private TextView startTime, completeTime;
	private EditText describe;
	private LinearLayout yuyueStartLayaout, yuyueLayout;
	private Service service;
	private ProgressDialog progressDialog;

	/**
	 * Service mode sent to the server: 1 for a visit, 3 for remote; it stays 1 until the radio
	 * group changes.
	 */
	private int type = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_yuyue);
		initToolbar(R.id.toolbar, getString(R.string.reservation));

		TextView mode = (TextView) findViewById(R.id.yuyue_mode);
		TextView serviceTime = (TextView) findViewById(R.id.yuyue_service_time);
		TextView endTime = (TextView) findViewById(R.id.yuyue_end_time);
		TextView say = (TextView) findViewById(R.id.yuyue_say);
		describe = (EditText) findViewById(R.id.yuyue_describe);
		RadioGroup typeGroup = (RadioGroup) findViewById(R.id.yuyue_group);

		startTime = (TextView) findViewById(R.id.yuyue_start_time);
		startTime.setOnClickListener(this);

		completeTime = (TextView) findViewById(R.id.yuyue_complete_time);
		completeTime.setOnClickListener(this);

		yuyueStartLayaout = (LinearLayout) findViewById(R.id.yuyue_start_layout);
		yuyueLayout = (LinearLayout) findViewById(R.id.yuyue_layout);

		TextView submit = (TextView) findViewById(R.id.yuyue_submit);
		submit.setOnClickListener(this);

		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.connct_wait));
		// Back dismisses the otherwise uncancelable dialog while the request keeps running;
		// returning true consumes every key, so no other key reaches the dialog.
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// 当点击返回键的时候，让progressDialog消失
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					progressDialog.dismiss();
				}
				return true;
			}
		});

		Intent intent = getIntent();
		if (intent != null) {
			service = (Service) intent.getSerializableExtra("data");
			if (service != null) {
				// isorder 1 with an order time shows the booked details and a re-appointment
				// button, and with an empty time it shows the form; a null time counts as set,
				// since only the empty string selects the form.
				if (service.getIsorder() == 1) {
					if (!"".equals(service.getOrdertime())) {
						isSubmit = false;
						submit.setVisibility(View.VISIBLE);
						yuyueLayout.setVisibility(View.VISIBLE);
						yuyueStartLayaout.setVisibility(View.GONE);
						submit.setText(getString(R.string.re_appointment));

						mode.setText(service.getPosttypestr());
						serviceTime.setText(service.getOrdertime());
						endTime.setText(service.getPrefinishtime());
						say.setText(service.getOrderdes());
					} else {
						isSubmit = true;
						submit.setVisibility(View.VISIBLE);
						yuyueLayout.setVisibility(View.GONE);
						yuyueStartLayaout.setVisibility(View.VISIBLE);
						submit.setVisibility(View.VISIBLE);
						submit.setText(getString(R.string.reservation));
					}
				} else if (service.getIsorder() == 2) {
					isSubmit = false;
					submit.setVisibility(View.GONE);
					yuyueLayout.setVisibility(View.VISIBLE);
					yuyueStartLayaout.setVisibility(View.GONE);
					submit.setText(getString(R.string.re_appointment));

					mode.setText(service.getPosttypestr());
					serviceTime.setText(service.getOrdertime());
					endTime.setText(service.getPrefinishtime());
					say.setText(service.getOrderdes());
				}
			}
		}
		typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.yuyue_visting) {
					type = 1;
				} else if (checkedId == R.id.yuyue_remote) {
					type = 3;
				}
			}
		});

		// Same pattern as getTime, with two spaces between date and time, so defaults and picked
		// values look alike.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
		String inputDate = sdf.format(new Date());
		startTime.setText(inputDate);

		Date date = new Date();

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		// The default end is one day after the default start, with the same hour and minute.
		calendar.add(Calendar.DATE, 1);
		date = calendar.getTime();

		inputDate = sdf.format(date);
		completeTime.setText(inputDate);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.yuyue_submit) {
			if (isSubmit) { // 提交
				String startdate = startTime.getText().toString();
				String enddate = completeTime.getText().toString();
				String des = describe.getText().toString();

				if ("".equals(startdate)) {
					Toast.makeText(getApplicationContext(), getString(R.string.yuyue_start_time_null), Toast.LENGTH_LONG).show();
				} else if ("".equals(enddate)) {
					Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_null), Toast.LENGTH_LONG).show();
				} else {
					// Stripping non-digits turns the yyyy-MM-dd  HH:mm text into a 12-digit
					// yyyyMMddHHmm number, which fits in a long and sorts in time order; equal
					// times pass.
					String startDigits = startdate.replaceAll("[^0-9]", "");
					String endDigits = enddate.replaceAll("[^0-9]", "");

					if (!"".equals(startDigits) && !"".equals(endDigits)) {
						if (Long.parseLong(startDigits) > Long.parseLong(endDigits)) {
							Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_big), Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Without a service nothing is sent and no message is shown.
					if (service != null) {
						showDialog(true);
						// Process takes the end date before the start date.
						SyvirenRemoteApi.Process(service.getSertial(), enddate, startdate, des, type, mHandler);
					}
				}
			} else {
				// This reveals the form, so the next tap submits; the submit button's visibility
				// is not changed here.
				isSubmit = true;
				yuyueLayout.setVisibility(View.GONE);
				yuyueStartLayaout.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.yuyue_start_time) { // 开始时间
			showPopupWindow(startTime);
		} else if (v.getId() == R.id.yuyue_complete_time) { // 结束时间
			showPopupWindow(completeTime);
		}
	}

	/**
	 * Exceptions from show or dismiss are printed and swallowed.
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

	public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			showDialog(false);
			Toast.makeText(getApplicationContext(), getString(R.string.tip_no_internet), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				showDialog(false);

				// Only a JSONException from parsing is caught; a reply that is not a success and
				// has an error code other than 401 leaves the screen open with no message.
				Result json = JSON.parseObject(responseBody, Result.class);
				if (json.isSuccess()) {
					// Sets the static flag on OrderDetailActivity before this screen closes.
					OrderDetailActivity.YUYUE = true;
					YuyueActivity.this.finish();
				} else if ("401".equals(json.getError_code())) {
					startActivity(new Intent(YuyueActivity.this, WXEntryActivity.class));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void showPopupWindow(final TextView name) {
		TimePickerView pvTime;
		pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
		// The picker always starts at the current time, not at the value already in the field.
		pvTime.setTime(new Date());
		pvTime.setCyclic(false);
		pvTime.setCancelable(true);
		pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				name.setText(getTime(date));
			}
		});
		pvTime.show();
	}

	/**
	 * Formats with the default locale in the same pattern the onCreate defaults use, so the digit
	 * comparison in onClick sees the same layout.
	 */
	public static String getTime(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
		return sdf.format(date);
	}
}
