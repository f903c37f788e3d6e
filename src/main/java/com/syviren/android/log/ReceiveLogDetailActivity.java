/*
 * Shows one received log with its comments and lets the user post a comment. onCreate fills the
 * header and text fields from the intent extras set by ReceiveLogActivity. It copies
 * ReceiveLogActivity.commentses into list for PlAdapter and shows LogActivity.fjList through
 * FjAdapter when it has entries. onClick sends the trimmed comment with
 * SyvirenRemoteApi.logComment. On success, mHandler fetches the log again with DailyDetail and
 * replaces list with the returned comments, and the progress dialog stays up until that second
 * reply.
 */
package com.syviren.android.log;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.LogComments;
import com.syviren.android.javabean.LogBean;
import com.syviren.android.javabean.LogFjBean;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.view.CircleImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ReceiveLogDetailActivity extends BaseActivity implements View.OnClickListener{

	private EditText plContent; //评论内容
	private PlAdapter adapter;
	private ProgressDialog progressDialog;
	/**
	 * Id of the log shown, from the "id" extra. While it is empty, onClick refuses to post a
	 * comment.
	 */
	private String id = "";

	// 评论集合
	private List<LogComments> list = new ArrayList<>();
	private InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receivelogdetail);
		initToolbar(R.id.toolbar, getString(R.string.log_receiv));
		imm = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);

		CircleImageView headView = (CircleImageView) findViewById(R.id.logdetail_recyler_head);
		TextView nameView = (TextView) findViewById(R.id.logdetail_recyler_name);
		TextView dateView = (TextView) findViewById(R.id.logdetail_recyler_date);
		final TextView contentView = (TextView) findViewById(R.id.logdetail_cs_text);

		final TextView endWorkDetailView = (TextView) findViewById(R.id.logdetail_end_work_detail);
		TextView endWorkView = (TextView) findViewById(R.id.logdetail_end_work);
		TextView noCompleteWorkView = (TextView) findViewById(R.id.logdetail_nocomplete_work);

		final TextView noCompleteWorkDetailView = (TextView) findViewById(R.id.logdetail_nocomplete_work_detail);
		final TextView coordinateWorkDetailView = (TextView) findViewById(R.id.logdetail_coordinate_work_detail);
		final TextView detailTextView = (TextView) findViewById(R.id.logdetail_detail_text);

		RecyclerView  mRecyclerview = (RecyclerView) findViewById(R.id.receive_recyclerview);
		mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

		RecyclerView  fjRecyclerview = (RecyclerView) findViewById(R.id.receive_fj_recyclerview);
		fjRecyclerview.setLayoutManager(new LinearLayoutManager(this));

		LinearLayout fjLayout = (LinearLayout)findViewById(R.id.receive_fj_layout);
		fjLayout.setVisibility(View.GONE);

		// Both nested lists are made non-focusable and the scroll view is sent to the top, so the
		// page opens at the log header.
		fjRecyclerview.setFocusable(false);
		mRecyclerview.setFocusable(false);

		final TextView numberView = (TextView) findViewById(R.id.logdetail_recyler_number);

		final ScrollView sView = (ScrollView)findViewById(R.id.receive_sroll);
		sView.fullScroll(ScrollView.FOCUS_UP);

		findViewById(R.id.daily_submit).setOnClickListener(this);
		plContent = (EditText)findViewById(R.id.daily_pl_content);

		progressDialog = new ProgressDialog(this);
		// Touching outside and the normal back action cannot close the dialog. The key listener
		// dismisses it on back and consumes every key; the pending request still runs, and its
		// handler dismisses the dialog again later.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.connct_wait));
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

		Intent intent = getIntent();
		if(intent != null) {
			String name = intent.getStringExtra("name");
			String time = intent.getStringExtra("time");
			String type = intent.getStringExtra("type");
			String typeid = intent.getStringExtra("typeid");
			String complete = intent.getStringExtra("complete");
			String unComplete = intent.getStringExtra("uncomplete");
			String coordinate = intent.getStringExtra("coordinate");
			String detail = intent.getStringExtra("detail");
			String idStr = intent.getStringExtra("id");
			String avatar = intent.getStringExtra("head");
			String cs = intent.getStringExtra("cs");
			final LogBean logBean =
					(LogBean)intent.getSerializableExtra("data");

			if(name != null){
				nameView.setText(name);
			}

			if(time != null){
				dateView.setText(time);
			}

			if(type != null){
				setMyTitle(type);
			}

			if(complete != null){
				endWorkDetailView.setText(complete);
			}

			if(unComplete != null){
				noCompleteWorkDetailView.setText(unComplete);
			}

			if(coordinate != null){
				coordinateWorkDetailView.setText(coordinate);
			}

			if(detail != null){
				detailTextView.setText(detail);
			}

			// If the "id" extra is missing, id stays empty and commenting is refused in onClick.
			if(idStr != null){
				id = idStr;
			}

			if(cs != null){
				contentView.setText(cs);
			}

			if(avatar != null){
				Glide.with(this)
						.load(avatar)
						.placeholder(R.mipmap.img_userphoto_normal)
						.error(R.mipmap.img_userphoto_normal)
						.dontAnimate()
						.into(headView);
			}

			// Comments come from the static field set when the row was tapped, not from the
			// intent.
			if (ReceiveLogActivity.commentses != null && ReceiveLogActivity.commentses.size() > 0) {
				list.addAll(ReceiveLogActivity.commentses);
			}

			// typeid "2" or "3" shows the number line and switches the two section labels. The
			// number comes from getWeeks or getMonths, so 12 weeks shows "12" followed by the Week
			// string. Other types keep the layout's labels.
			if(logBean != null && typeid != null){
				if("2".equals(typeid)){
					numberView.setVisibility(View.VISIBLE);
					numberView.setText(logBean.getWeeks()+getString(R.string.Week));
					endWorkView.setText(getString(R.string.week_end_work));
					noCompleteWorkView.setText(getString(R.string.week_start_work));
				}else if("3".equals(typeid)){
					numberView.setVisibility(View.VISIBLE);
					numberView.setText(logBean.getMonths() + getString(R.string.month));
					endWorkView.setText(getString(R.string.month_end_work));
					noCompleteWorkView.setText(getString(R.string.month_start_work));
				}
			}

			//设置评论
			adapter = new PlAdapter(this, list);
			mRecyclerview.setAdapter(adapter);
			//设置附件数据
		if(LogActivity.fjList != null && LogActivity.fjList.size() > 0){
			fjLayout.setVisibility(View.VISIBLE);
			FjAdapter fadapter = new FjAdapter(this, LogActivity.fjList);
			fjRecyclerview.setAdapter(fadapter);
		}
		}
	}

	//评论
	@Override
	public void onClick(View v) {
		int btnId = v.getId();
		// A comment that is blank after trimming only shows a toast and sends nothing; "  " trims
		// to "".
		if (btnId == R.id.daily_submit) {
			if(!"".equals(id)){
				String pcontent = plContent.getText().toString().trim();
				if("".equals(pcontent)){
					Toast.makeText(getApplicationContext(), getString(R.string.daily_pl_null), Toast.LENGTH_LONG).show();
					return;
				}

				// Hides the keyboard and shows the dialog before sending. Every branch of mHandler
				// and of the nested detail handler dismisses the dialog again.
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				showDialog(true);

				//评论
				SyvirenRemoteApi.logComment(id, pcontent, mHandler);
			}else{
				Toast.makeText(getApplicationContext(), getString(R.string.daily_pl_no_id), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Shows or dismisses the dialog inside a try, so a failure is logged and reported instead of
	 * crashing the screen.
	 */
	private void showDialog(boolean state) {
		try {
			if (progressDialog != null) {
				if (state) {
					progressDialog.show();
				} else {
					progressDialog.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			StatService.reportException(this, e);
		}
	}

	private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				// Only the success flag of the post reply is used. The shown comments are
				// refreshed from the follow-up detail request.
				ResultContact data = JSON.parseObject(responseBody, ResultContact.class);
				if (data != null) {
					if (data.isSuccess()) {
						//请求日志详情
						SyvirenRemoteApi.DailyDetail(id,new AsyncHttpResponseHandler(){

							@Override
							public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
								try {
									showDialog(false);

									ResultContact data = JSON.parseObject(responseBody, ResultContact.class);
									if (data != null) {
										if (data.isSuccess()) {
											String result = data.getData().toString();
											// The detail data is parsed as a single LogFjBean,
											// whose comments replace list.
											LogFjBean data1 = JSONArray.parseObject(result, LogFjBean.class);

											if (data1 != null) {
												List<LogComments> cList = data1.getComments();
												// The input box is cleared and list replaced only
												// when the reply has comments; an empty comment list
												// leaves both, so the typed text stays.
												if(cList != null && cList.size() > 0){
													//清空评论
													plContent.setText("");
													list.clear();
													list.addAll(cList);
													if(adapter != null){
														adapter.notifyDataSetChanged();
													}
												}
											}
										} else {
											Toast.makeText(getApplicationContext(), data.getError_msg(), Toast.LENGTH_LONG).show();
										}
									} else {
										Toast.makeText(getApplicationContext(), getString(R.string.refresh_fail), Toast.LENGTH_LONG).show();
									}
								} catch (Exception e) {
									Toast.makeText(getApplicationContext(), getString(R.string.refresh_fail), Toast.LENGTH_LONG).show();
									e.printStackTrace();
									StatService.reportException(ReceiveLogDetailActivity.this, e);
								}
							}

							@Override
							public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
								showDialog(false);
								Toast.makeText(getApplicationContext(), getString(R.string.refresh_fail), Toast.LENGTH_LONG).show();
							}
						});
					} else {
						showDialog(false);
						Toast.makeText(getApplicationContext(), data.getError_msg(), Toast.LENGTH_LONG).show();
					}
				} else {
					showDialog(false);
					// Failures of the post itself show the feedback_pic_fail message, while
					// failures of the refresh request show refresh_fail.
					Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				showDialog(false);
				Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
				e.printStackTrace();
				StatService.reportException(ReceiveLogDetailActivity.this, e);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			showDialog(false);
			Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
