/*
 * Shows a star rating with a comment for the current service order and lets the user submit one.
 * onCreate stamps the current time and tracks the RatingBar count in star. Using the Service
 * passed as "data", it either shows an earlier evaluation read-only or shows the form with a
 * submit button. onClick sends the serial, star count and comment through RatedPost. On success it
 * sets MyServiceDetailActivity.myservice and finishes; otherwise it shows a toast.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.RatingBar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ServiceRatedActivity extends BaseActivity implements View.OnClickListener{
	private TextView timeText,ratedTime,servicerated_ugent,servicerated_content;
	private EditText ratedEdit;
	private LinearLayout topLayout,noneLayout;
	/**
	 * Starts at 5 and changes only when the bar reports a change, so an untouched bar submits "5".
	 */
	private int star = 5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_servicerated);
		initToolbar(R.id.toolbar, getString(R.string.work_rated));
		// Formats the current time as year-month-day hours:minutes:seconds on a 24-hour clock.
		String timeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA).format(new Date());
		
		ratedTime = (TextView) findViewById(R.id.servicerated_time);
		timeText = (TextView) findViewById(R.id.servicerated_time_text);
		servicerated_ugent = (TextView) findViewById(R.id.servicerated_ugent);
		servicerated_content = (TextView) findViewById(R.id.servicerated_content);
		noneLayout =(LinearLayout) findViewById(R.id.servicerated_none_layout);
		topLayout = (LinearLayout) findViewById(R.id.rated_top_layout);
		TextView submitText = (TextView) findViewById(R.id.servicerated_submit);
		submitText.setOnClickListener(this);
		ratedEdit = (EditText) findViewById(R.id.servicerated_edit);
		RatingBar ratingBar = (RatingBar) findViewById(R.id.servicerated_bar);
		
		timeText.setText(timeString);
		
		//设置星级评分
		ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

			@Override
			public void onChange(RatingBar mRatingBar, int preCount, int newCount) {
				star = newCount;
			}
		});
		
		Intent intent = getIntent();
		if(intent!=null){
			Service service = (Service) intent.getSerializableExtra("data");
			if(service!=null){
				// Layout visibility is changed only for a scheduled service. A missing extra, a
				// null Service or a non-scheduled one leaves the layout as inflated.
				if(service.isschedule()){
					// Any evaltime other than the empty string counts as already rated, null
					// included. That branch shows the stored time, points and text and locks the
					// bar and the box.
					if(!"".equals(service.getEvaltime())){
						submitText.setVisibility(View.GONE);
						noneLayout.setVisibility(View.GONE);
						topLayout.setVisibility(View.VISIBLE);
						timeText.setText(service.getEvaltime());
						ratingBar.setCount(service.getEvalpoint());
						ratingBar.setClickRating(false);
						ratedEdit.setText(service.getEvaldes());
						ratedEdit.setEnabled(false);
					}else{
						submitText.setVisibility(View.VISIBLE);
						noneLayout.setVisibility(View.GONE);
						topLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.servicerated_submit://提交
			// Without a current order, the tap does nothing and gives no feedback.
			if(StringResources.serviceOrders==null)return;
			String content = ratedEdit.getText().toString();
			String serial = StringResources.serviceOrders.getSertial();
			// Only an exactly empty comment is refused with a toast; a comment of spaces is still
			// sent.
			if("".equals(content)){
				Toast.makeText(getApplicationContext(), getString(R.string.service_detail_content_null), Toast.LENGTH_LONG).show();
			}else{
				// The star count is sent as text, so a count of 4 becomes "4".
				SyvirenRemoteApi.RatedPost(serial, star+"", content, new AsyncHttpResponseHandler() {
					
					@Override
					public void onSuccess(int code, Header[] h, byte[] s) {
						// A success reply with a null body leaves the screen open with no message.
						if(s!=null){
							try {
								Result resObj = JSON.parseObject(s, Result.class);
								if(resObj.isSuccess()){
									// Sets a static flag on MyServiceDetailActivity, clears the
									// box and closes this screen.
									MyServiceDetailActivity.myservice = true;
									ratedEdit.setText("");
									finish();
								}else{
									Toast.makeText(getApplicationContext(), resObj.getError_msg(), Toast.LENGTH_LONG).show();
								}
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
							}
						}
					}
					
					@Override
					public void onFailure(int code, Header[] h, byte[] s, Throwable t) {
						// Network or HTTP failure shows the same toast as a parse error.
						Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
					}
				});
			}
			break;

		default:
			break;
		}
		
	}
}
