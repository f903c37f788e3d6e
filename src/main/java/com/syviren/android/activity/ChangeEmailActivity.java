/*
 * Collects a new email address and a verification code, sends both to the server and, on success,
 * moves to a confirmation screen. The code button asks the server to send a code for the typed
 * address and starts a one-second countdown that keeps the button disabled. The countdown runnable
 * and the request callbacks share the time field: a callback that sets it to 0 ends the countdown
 * on the next tick. A modal progress dialog covers the submit request, and onDestroy stops any
 * pending countdown tick.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

public class ChangeEmailActivity extends BaseActivity implements View.OnClickListener{

	private TextView confirm;
	private EditText phoneNumber;
	private EditText changeCode;
	private TextView getCode,nameText,codeText;
	/**
	 * Seconds left before the code button is re-enabled; reset to 60 on each code request and
	 * lowered by one per tick.
	 */
	private int time = 59;
	/**
	 * Created in onCreate, so countdown ticks run on the thread that created the activity and may
	 * touch views.
	 */
	private Handler handler;
	private ProgressDialog progressDialog;
	private InputMethodManager imm;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change);
		initToolbar(R.id.toolbar, getString(R.string.change_email_title));
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		nameText = (TextView) findViewById(R.id.change_name_text);
		nameText.setText(getString(R.string.change_email_name));
		codeText = (TextView) findViewById(R.id.change_code_text);
		codeText.setText(getString(R.string.change_email_code));
		handler = new Handler();
		confirm = (TextView) findViewById(R.id.change_confirm);
		confirm.setOnClickListener(this);
		phoneNumber = (EditText) findViewById(R.id.change_number);
		phoneNumber.setHint(getString(R.string.change_email_input));
		phoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
		changeCode = (EditText) findViewById(R.id.change_code);
		getCode = (TextView) findViewById(R.id.change_getcode);
		getCode.setOnClickListener(this);
		// Blocks touches outside and normal cancelling, so the back key listener below is the only
		// way the user can close it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.connct_wait));
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			// Returning true consumes every key; only back dismisses the dialog, and it does not
			// cancel the request still in flight.
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_BACK){
					progressDialog.dismiss();
				}
				return true;
			}
		});
	}
	

	@Override
	public void onClick(View v) {
		// Hides the soft keyboard for either button before any validation message appears.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		if(v.getId()==R.id.change_confirm){
			final String mail = phoneNumber.getText().toString();
			String code = changeCode.getText().toString();
			// Blank fields are rejected locally, so no request is sent and no dialog is shown.
			if("".equals(mail)){
				Toast.makeText(this, getString(R.string.bind_mail_null), Toast.LENGTH_LONG).show();
				return;
			}
			if("".equals(code)){
				Toast.makeText(this, getString(R.string.bind_code_null), Toast.LENGTH_LONG).show();
				return;
			}
			showDialog(true);
			SyvirenRemoteApi.bindPhone(mail, code, new AsyncHttpResponseHandler() {
				
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					showDialog(false);
					if(responseBody!=null){
						try{
							Result result = JSON.parseObject(responseBody, Result.class);
							if(result.isSuccess()){
								// Stores the confirmed address in PersonalInfoAcitivity's static
								// field before leaving.
								PersonalInfoAcitivity.mail = mail;
								Intent intent = new Intent(ChangeEmailActivity.this, ChangeOkActivity.class);
								// The "email" type makes ChangeOkActivity show its email text.
								intent.putExtra("type", "email");
								startActivity(intent);
								finish();
								return;
							}
						}catch(Exception e){
							e.printStackTrace();
						         StatService.reportException(ChangeEmailActivity.this, e);
						}
					}
					Toast.makeText(ChangeEmailActivity.this, getString(R.string.bind_fail), Toast.LENGTH_LONG).show();
				}
				
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					showDialog(false);
					Toast.makeText(ChangeEmailActivity.this, getString(R.string.bind_fail), Toast.LENGTH_LONG).show();
				}
			});
		}else if(v.getId()==R.id.change_getcode){
			// Unlike the submit path, the address is trimmed here, so input made only of spaces is
			// rejected.
			String account = phoneNumber.getText().toString().trim();
			if(!"".equals(account)){
				time = 60;
				SyvirenRemoteApi.checkcode(account, "attach", new AsyncHttpResponseHandler() {
					
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					   try{
					       Result authResult = JSON.parseObject(responseBody, Result.class);
						     if(authResult.isSuccess()){
						    	 System.out.print(authResult);
						     }else{
								  // Setting time to 0 ends the countdown on the next tick: run
								  // lowers it to -1, which is <= 0, and so re-enables the button.
								  time = 0;
						    	  Toast.makeText(ChangeEmailActivity.this, authResult.getError_msg(), Toast.LENGTH_LONG).show();
						     }
					   }catch(Exception e){
						   time = 0;
						         e.printStackTrace();
						         StatService.reportException(ChangeEmailActivity.this, e);
					   }
					}
					
					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
							time = 0;
					}
				});
				// The button is disabled and the first tick is posted right away, before the
				// request answers; that first tick shows 59.
				getCode.setEnabled(false);
				handler.postDelayed(runnable, 0);
			}else{
				Toast.makeText(this, getString(R.string.change_email_input), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Drops any pending tick so the runnable does not update views after the activity is
		// destroyed.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}
	
	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			time--;
			// Runs once per second, reposting itself until time reaches 0 or below, then restores
			// the button's label and enabled state.
			getCode.setText(getString(R.string.pass_time) + time +getString(R.string.pass_time_s));
			if(time<=0){
				getCode.setEnabled(true);
				getCode.setText(getString(R.string.repeat_auth));
				handler.removeCallbacks(runnable);
			}else{
				handler.postDelayed(runnable, 1000);	
			}
		}
	};
	/**
	 * Shows or dismisses the progress dialog.
	 */
	private void showDialog(boolean show){
		// Errors from show or dismiss are logged and reported to StatService instead of reaching
		// the request callbacks.
		try{
			if (progressDialog !=null) {
				if(show){
					progressDialog.show();
				}else{
					progressDialog.dismiss();
				}	
			}	
		}catch (Exception e) {
			e.printStackTrace();
		         StatService.reportException(this, e);
		}
	
	}
	
}
