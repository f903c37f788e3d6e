/*
 * Shows one service order and lets the user move on to its info, project, progress and ts screens,
 * or act on it. The order is fetched by the serial in StringResources.serviceOrders. The three
 * detail rows stay disabled until mHandler receives a parsed Service. The shared static myservice
 * flag makes onResume fetch only once after onCreate. The action button's label and visibility
 * follow the order's finished and schedule flags. The confirm path goes from a dialog, to a
 * completion request, to a new fetch.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.syviren.android.utils.StringResources;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

public class MyServiceDetailActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Stays null until a successful reply is parsed. Every screen opened from onClick receives
	 * this value as the "data" extra.
	 */
	private Service service;
	
	private TextView detailQr;
	private LinearLayout detailInfo;
	private LinearLayout detailProject;
	private LinearLayout detailProgress;

	/**
	 * This flag is static, so it is shared by every instance of the activity. onCreate sets it and
	 * onResume clears it, so the data is loaded on the first resume and not again on later ones.
	 */
	public static boolean myservice = true;

    private ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myservice);
		String detailTitle=getString(R.string.myservice_detail_title);
		myservice = true;
		// The toolbar shows the order's serial when one is set in StringResources, and otherwise
		// shows the generic detail title.
		String title = StringResources.serviceOrders != null ? StringResources.serviceOrders.getSertial() : detailTitle;
		initToolbar(R.id.toolbar, title);

		((TextView)findViewById(R.id.service_detail_ts)).setOnClickListener(this);
		detailQr=((TextView)findViewById(R.id.service_detail_qr));
		detailQr.setOnClickListener(this);
		
		detailInfo=((LinearLayout)findViewById(R.id.service_detail_info));
		detailProject = (LinearLayout)findViewById(R.id.service_detail_project);
		detailProgress=(LinearLayout)findViewById(R.id.service_detail_progress);
		
		detailInfo.setOnClickListener(this);
		detailProject.setOnClickListener(this);
		detailProgress.setOnClickListener(this);
		
		// The rows are disabled until the service arrives, so they cannot open the next screens
		// with a null service.
		detailInfo.setEnabled(false);
		detailProject.setEnabled(false);
		detailProgress.setEnabled(false);

        progressDialog = new ProgressDialog(MyServiceDetailActivity.this);
        // The dialog cannot be cancelled by touch or the normal cancel route. The key listener
        // below dismisses it on back.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                // Returning true consumes every key event while the dialog is showing, including
                // back after it has dismissed the dialog.
                return true;
            }
        });
	}

	private void getData() {
		// Without a selected order, nothing is requested and the rows stay disabled.
		if(StringResources.serviceOrders !=null)
		{
            showDialog(true);
			SyvirenRemoteApi.serviceDetail(StringResources.serviceOrders.getSertial(),mHandler);
		}
	}
	
	/**
	 * The button hides when the order is neither scheduled nor finished. It shows the confirm
	 * label when the order is finished but not scheduled, and the send log label when it is
	 * scheduled but not finished. When both flags are true, no branch runs and the button keeps
	 * its current state.
	 */
	private void updateUi()
	{
		if(!service.isschedule() && !service.isfinished())
			detailQr.setVisibility(View.GONE);
		else if(service.isfinished() && !service.isschedule())
		{
			detailQr.setVisibility(View.VISIBLE);
			detailQr.setText(getString(R.string.service_detail_comfirm));
		}
		else if(!service.isfinished() && service.isschedule() )
		{
			detailQr.setVisibility(View.VISIBLE);
			detailQr.setText(getString(R.string.sendlog_pl));
		}
	}
	
	// url请求反馈处理的handler
	public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
            try {
                showDialog(false);
                Result result = JSON.parseObject(bytes, Result.class);
                if (result.isSuccess()) {// 成功
                    // A null Service here leaves the rows disabled and the button unchanged.
                    service = JSONArray.parseObject(result.getData().toString(), Service.class);
                    if (service != null) {
                        updateUi();
                        detailInfo.setEnabled(true);
                        detailProject.setEnabled(true);
                        detailProgress.setEnabled(true);
                    }
                } else {
                    // An error code of "401" sends the user to WXEntryActivity. Any other error
                    // code is ignored without a message.
                    if (result.getError_code().equals("401")) {
                        Intent intent = new Intent(MyServiceDetailActivity.this, WXEntryActivity.class);
                        startActivity(intent);
                    }

                }
            } catch (Exception e) {
                // Any exception from parsing or updating the views is printed and reported to
                // StatService.
                e.printStackTrace();
                StatService.reportException(MyServiceDetailActivity.this, e);
            }

        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            showDialog(false);
            // Network failures show a generic no-internet toast, not the error returned by the
            // library.
            Toast.makeText(getApplicationContext(), getString(R.string.tip_no_internet),
                Toast.LENGTH_LONG).show();
        }
    };

	@Override
	protected void onResume() 
	{
        super.onResume();
        if(myservice)
        {
            myservice = false;
            getData();
        }
	}

	@Override
	public void onClick(View view) 
	{
		if(view.getId() == R.id.service_detail_info)
		{
			Intent intent=new Intent(MyServiceDetailActivity.this,MyServiceDetailInfoActivity.class);
			intent.putExtra("data", service);
			startActivity(intent);
		}
		else if(view.getId() == R.id.service_detail_project)
		{
			Intent intent = new Intent(MyServiceDetailActivity.this
					,ProjectActivity.class);
			intent.putExtra("data", service);
			startActivity(intent);
		}
		else if(view.getId() == R.id.service_detail_progress)
		{
			Intent intent = new Intent(MyServiceDetailActivity.this
					, ServiceProgressActivity.class);
			intent.putExtra("data", service);
			startActivity(intent);
		}
		else if(view.getId() == R.id.service_detail_ts)
		{
			Intent intent = new Intent(MyServiceDetailActivity.this
					,ServiceTsActivity.class);
			// The ts row is never disabled, so this can run before the reply arrives and then
			// passes a null service.
			intent.putExtra("data", service);
			startActivity(intent);
		}
		else if(view.getId() == R.id.service_detail_qr)
		{
			// The action button is ignored until an order is loaded. Its two branches repeat the
			// label rules in updateUi.
			if (service != null)
			{
				if(service.isfinished() && !service.isschedule())
				{
					Dialog();
				}
				else if(!service.isfinished() && service.isschedule())
				{
					Intent intent = new Intent(MyServiceDetailActivity.this
							,ServiceRatedActivity.class);
					intent.putExtra("data", service);
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * Builds a confirmation dialog that cannot be cancelled, with a text title and OK and Cancel
	 * buttons. Only OK goes on to Request.
	 */
	private void Dialog()
	{
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            TextView title = new TextView(this);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(String.format("%s\n", getString(R.string.tips)));
            builder.setCustomTitle(title);
            builder.setMessage(getString(R.string.service_detail_complete))
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() { // 确定按钮
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Request();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() { // 取消按钮
                        public void onClick(DialogInterface dialog,int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(MyServiceDetailActivity.this, e);
        }

	}
	
	/**
	 * Marks the current order complete on the server. On success, getData fetches the order again,
	 * which refreshes the button and rows. A non-success reply shows the server's error text.
	 * Parse errors and network failures show the same failure toast.
	 */
	private void Request()
	{
		SyvirenRemoteApi.serviceComplete(StringResources.serviceOrders.getSertial(),new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
				 // A null body leads to no action and no message.
				 if (bytes != null) {
	                    try {
	                        Result result = JSON.parseObject(bytes, Result.class);
	                        if (result.isSuccess()) {
	                            // 刷新订单
	                            getData();
	                        } else {
	                           Toast.makeText(getApplicationContext(), result.getError_msg(), Toast.LENGTH_LONG).show();
	                        }
	                    } catch (Exception e) {
	                        e.printStackTrace();
	                        StatService.reportException(MyServiceDetailActivity.this, e);
	                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail),Toast.LENGTH_LONG).show();
	                    }

	                }
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
				Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail),Toast.LENGTH_LONG).show();
			}
		});
	}

    /**
     * Shows or hides the progress dialog. Any exception from doing so is printed and reported
     * instead of being passed on.
     */
    private void showDialog(boolean show) {
        try {
            if (progressDialog != null) {
                if (show) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            StatService.reportException(this, localException);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
