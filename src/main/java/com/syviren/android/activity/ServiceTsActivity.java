/*
 * Reuses the rating layout as a complaint form. onCreate relabels the time, urgency and content
 * labels with complaint strings, stamps the current time and always shows the form with its submit
 * button. onClick posts the order serial and the complaint text through
 * SyvirenRemoteApi.serviceTs. On success it sets MyServiceDetailActivity.myservice, clears the box
 * and finishes; otherwise it shows a toast. The text must be non-empty, and a current order must
 * exist in StringResources.serviceOrders.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ServiceTsActivity extends BaseActivity implements View.OnClickListener {
	private TextView timeText, ratedTime, servicerated_ugent, servicerated_content;
	private EditText ratedEdit;
	private LinearLayout rated_top_layout, noneLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_servicerated);
		initToolbar(R.id.toolbar, getString(R.string.service_detail_complain));
		// Formats the current time as year-month-day hours:minutes:seconds on a 24-hour clock; it
		// is shown as the complaint time.
		String timeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
			
		ratedTime = (TextView) findViewById(R.id.servicerated_time);
		timeText = (TextView) findViewById(R.id.servicerated_time_text);
		servicerated_ugent = (TextView) findViewById(R.id.servicerated_ugent);
		servicerated_content = (TextView) findViewById(R.id.servicerated_content);
		rated_top_layout = (LinearLayout) findViewById(R.id.rated_top_layout);
		noneLayout = (LinearLayout) findViewById(R.id.servicerated_none_layout);
		TextView submitText = (TextView) findViewById(R.id.servicerated_submit);
		submitText.setOnClickListener(this);
		ratedEdit = (EditText) findViewById(R.id.servicerated_edit);
		timeText.setText(timeString);

		// Unlike the rating screen, this does not depend on any intent extra, so the form is
		// always editable.
		submitText.setVisibility(View.VISIBLE);
		rated_top_layout.setVisibility(View.VISIBLE);
		noneLayout.setVisibility(View.GONE);
		ratedTime.setText(getString(R.string.service_detail_complain_time));
		servicerated_ugent.setText(getString(R.string.service_detail_ugent));
		servicerated_content.setText(getString(R.string.service_detail_content));
	}
	// 提交
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.servicerated_submit:// 提交
			// Without a current order, the tap returns silently.
			if (StringResources.serviceOrders == null)
				return;
			final String content = ratedEdit.getText().toString();
			String serial = StringResources.serviceOrders.getSertial();
			// Only an exactly empty text is refused, with a toast; no request is sent then.
			if ("".equals(content)) {
				Toast.makeText(getApplicationContext(),getString(R.string.service_detail_content_null), Toast.LENGTH_LONG).show();
			} else {
				// Only the serial and the text are sent; this form has no star value.
				SyvirenRemoteApi.serviceTs(serial,content, new AsyncHttpResponseHandler() {
		
							@Override
							public void onSuccess(int code, Header[] h, byte[] s) {
								// A null body on success does nothing, so the screen stays open.
								if (s != null) {
									try {
										Result resObj = JSON.parseObject(s, Result.class);
										if(resObj.isSuccess()){
											// Sets a static flag on MyServiceDetailActivity before
											// closing.
											MyServiceDetailActivity.myservice = true;
											ratedEdit.setText("");
											finish();
										}else{
											Toast.makeText(getApplicationContext(),resObj.getError_msg(), Toast.LENGTH_LONG).show();
										}
									} catch (Exception e) {
										e.printStackTrace();	
										// A parse error shows the same failure toast as a failed
										// request.
										Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail),Toast.LENGTH_LONG).show();
									}
								}
							}
							@Override
							public void onFailure(int code, Header[] h, byte[] s, Throwable t) {
								Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail),
										Toast.LENGTH_LONG).show();
							}
				});
			}
			break;

		default:
			break;
		}
	}
}
