/*
 * Scans a code with a ZBar camera view, or takes a typed serial, to start adding a genset. A
 * serial is forwarded to the configuration screen; if a genset was passed in, the scan is instead
 * matched against its collect serial. Codes containing "para=" are company invitations: details
 * are fetched, confirmed in a dialog and accepted, followed by an automatic login from stored
 * credentials. Each outcome that stays on this screen calls startSpot so scanning can resume, and
 * the camera follows onStart and onStop.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Companydetail;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.User;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.AlertDialogNotitle;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

/**
 * activity-添加发电机（二维码扫描）
 */
public class AddGensetsActivity extends AppCompatActivity implements QRCodeView.Delegate, View.OnClickListener {
	/**
	 * Bound to a ZBarView in the layout; this activity is its delegate, so decoded codes arrive in
	 * onScanQRCodeSuccess.
	 */
	private QRCodeView mQRCodeView;
	MediaPlayer player;
	/**
	 * Optional values read from the launching intent and forwarded by the scan path only when
	 * StringUtils.isEmpty reports them non-empty.
	 */
	String shebeixinhao = "",jizumingcheng="";
	EditText et_input_monitor_serial;
	/**
	 * Genset handed in under the GenseManagementActivityN.id key; when non-null, scans are checked
	 * against its collect serial instead of opening configuration.
	 */
	private Abstract Abstract;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addgensets);
		TextView cancel = (TextView) findViewById(R.id.tv_capture_cancle);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		et_input_monitor_serial=(EditText)findViewById(R.id.et_input_monitor_serial);
		TextView textView=(TextView)findViewById(R.id.tv_confim_monitor_serial);
		textView.setOnClickListener(this);

		mQRCodeView = (cn.bingoogolapple.qrcode.zbar.ZBarView) findViewById(R.id.zxingview);
		mQRCodeView.setDelegate(this);
		player = new MediaPlayer();
		// The Handler is bound to the main thread, so startSpot runs 100 ms later, after onCreate
		// has returned and onStart has normally started the camera.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mQRCodeView.startSpot();
			}
		}, 100);
		// finish() does not return, so the intent extras below are still read for a user who is
		// not logged in.
		if (MyApplication.user == null) {// 未登录
			Intent intent = new Intent(this, WXEntryActivity.class);
			startActivity(intent);
			finish();
		}
		Intent data=getIntent();
		if (data!=null){
			Abstract= (Abstract) data.getSerializableExtra(GenseManagementActivityN.id);
			jizumingcheng=data.getStringExtra("jizumingcheng");
			shebeixinhao=data.getStringExtra("shebeixinhao");
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_confim_monitor_serial:
				// A typed serial must be exactly 15 characters; 14 or 16 shows the mismatch toast.
				// The scan path accepts anything over 4 characters.
				if (et_input_monitor_serial.getText().toString().length()!=15){
					Toast.makeText(this,getString(R.string.match),Toast.LENGTH_LONG).show();
				}else {
					Intent mIntent = new Intent(AddGensetsActivity.this, GeneratorConfigurationActivityN.class);
					mIntent.putExtra("CollectSerial", et_input_monitor_serial.getText().toString());
					// The scan path sends the same "memu" value, so both routes open the
					// configuration screen the same way.
					mIntent.putExtra("memu", "memu3");
					startActivity(mIntent);
					finish();
				}
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The camera opens on every start and closes in onStop, so coming back from the background
		// reopens it.
		mQRCodeView.startCamera();
		mQRCodeView.showScanRect();
	}

	@Override
	protected void onStop() {
		mQRCodeView.stopCamera();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		mQRCodeView.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(200);
	}

	@Override
	public void onScanQRCodeSuccess(String result) {
		vibrate();
		play();
		// Codes that contain "para=" are company invitations, which are looked up and confirmed in
		// a dialog. Any other code is treated as a monitor serial.
		if (result.contains("para=")) {
			// Takes everything after the first "para="; for example "x?para=ab12" yields "ab12".
			final String para = result.substring(result.indexOf("para=") + 5, result.length());
			SyvirenRemoteApi.getcompanydetail(para, new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					try {
						Result rlt = JSON.parseObject(responseBody, Result.class);
						if (rlt != null && rlt.isSuccess()) {
							Companydetail data = JSON.parseObject(rlt.getData().toString(), Companydetail.class);
							// Scanning is not restarted here; only the dialog's cancel button
							// restarts it, while confirming leaves the screen.
							showDailog(para, data);
						} else {
							mQRCodeView.startSpot();
						}
					} catch (Exception e) {
						e.printStackTrace();
						StatService.reportException(AddGensetsActivity.this, e);
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					// Scanning restarts before the error body is parsed, so a body that cannot be
					// parsed still leaves the scanner running.
					mQRCodeView.startSpot();
					try {
						Result rlt = JSON.parseObject(responseBody, Result.class);
						if (rlt != null) {
							Toast.makeText(AddGensetsActivity.this, rlt.getError_msg(), Toast.LENGTH_LONG).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
						StatService.reportException(AddGensetsActivity.this, e);
					}
				}
			});
		} else {
			// Restarted before the checks, so a refused code lets the user try again immediately.
			mQRCodeView.startSpot();
			// When a genset was passed in, the scanned code is compared with its collect serial. A
			// match opens the success screen for that genset; any other code is refused.
			if (Abstract!=null){
				if (Abstract.getCollectserial().equals(result)){
					Intent intent=new Intent(AddGensetsActivity.this,AddSucceActivity.class);
					intent.putExtra(GenseManagementActivityN.id,Abstract);
					intent.putExtra("result",result);
					startActivity(intent);
					finish();
				}else {
					Toast.makeText(this,getString(R.string.match),Toast.LENGTH_LONG).show();
				}
				return;
			}
			// Codes of 4 characters or fewer are refused; for example "1234" shows the toast and
			// "12345" is forwarded.
			if (result.length() > 4) {
				Intent mIntent = new Intent(AddGensetsActivity.this, GeneratorConfigurationActivityN.class);
				mIntent.putExtra("CollectSerial", result);
				if (!StringUtils.isEmpty(jizumingcheng)){
					mIntent.putExtra("jizumingcheng",jizumingcheng);
				}
				if (!StringUtils.isEmpty(shebeixinhao)){
					mIntent.putExtra("shebeixinhao",shebeixinhao);
				}
				mIntent.putExtra("memu", "memu3");
				startActivity(mIntent);
				finish();
			} else {
				Toast.makeText(this,getString(R.string.match),Toast.LENGTH_LONG).show();
			}
		}

	}

	
	@Override
	public void onScanQRCodeOpenCameraError() {
	}

	/**
	 * 播放滴滴声
	 */
	public void play() {
		try {
			if (player != null) {
				player.release();
			}
			// MediaPlayer.create returns an already prepared player, so start can follow directly;
			// the player built in onCreate is released on the first call here.
			player = MediaPlayer.create(AddGensetsActivity.this, R.raw.didi);
			player.start();
			// The player stops and releases itself once the beep ends.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.stop();
					mp.release();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			StatService.reportException(this, e);
		}
	}

	public void showDailog(final String para, Companydetail data) {
		// The message is R.string.Whether followed by the company name, with the logo shown. The
		// dialog cannot be dismissed, so the user must choose; cancel restarts scanning.
		new AlertDialogNotitle(AddGensetsActivity.this).builder().setTitle("").setMsg(getString(R.string.Whether) + data.getName()).setimag(data.getLogo()).setNegativeButton(getResources().getString(R.string.lb_to_cancel), new OnClickListener() {
			@Override
			public void onClick(View v) {
				mQRCodeView.startSpot();
			}
		}).setPositiveButton(getResources().getString(R.string.txt_msg_ok), new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both outcomes of the invite close this activity first and then show the toast.
				SyvirenRemoteApi.invite(para, new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						finish();
						try {
							Result rlt = JSON.parseObject(responseBody, Result.class);
							if (rlt != null) {
								if (rlt.isSuccess()) {
									Toast.makeText(AddGensetsActivity.this, getString(R.string.success), Toast.LENGTH_LONG).show();
									// A successful invite is followed by an attempt to log in
									// again with the stored credentials.
									autoLogin();
								} else {
									Toast.makeText(AddGensetsActivity.this, rlt.getError_msg(), Toast.LENGTH_LONG).show();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							StatService.reportException(AddGensetsActivity.this, e);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						finish();
						try {
							Result rlt = JSON.parseObject(responseBody, Result.class);
							if (rlt != null) {
								Toast.makeText(AddGensetsActivity.this, rlt.getError_msg(), Toast.LENGTH_LONG).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
							StatService.reportException(AddGensetsActivity.this, e);
						}
					}
				});
			}
		}).setCancelable(false).show();
	}

	public void autoLogin() {
		// 自动登录
		boolean autoLogin = PreferenceUtil.getBoolean("autologin", true);
		// Runs only when no user is set and the "autologin" preference is true, which is its
		// default. If the stored username or password is missing, nothing is sent.
		if (MyApplication.user == null && autoLogin) {// 未登录 且 已设置自动登录
			String username = PreferenceUtil.getString("username", null);
			String password = PreferenceUtil.getSecret("password", null);
			if (username != null && password != null) {
				SyvirenRemoteApi.login(username, password, new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						try {
							Result rlt = JSON.parseObject(responseBody, Result.class);
							if (rlt != null && rlt.isSuccess()) {
								User user = JSON.parseObject(rlt.getData().toString(), User.class);
								if (user != null) {
									// Checked again because another login may have set the user
									// while this request was in flight.
									if (MyApplication.user == null) {// 未登录成功
										MyApplication.user = user;
										// The HTTP client is refreshed after the user is stored.
										// Then the login listener is told, contacts are fetched
										// and a RealEvent("5") is posted on the EventBus.
										ApiHttpClient.setHttpClient();
										if (MyFragment.loginInterface != null) {
											MyFragment.loginInterface.isLogin(true);
										}
										ApiHttpClient.setHttpClient();
										SocketService.getContact(null);
										EventBus.getDefault().post(new RealEvent("5"));
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							StatService.reportException(AddGensetsActivity.this, e);
						}
					}

					// A failed login is ignored; the user stays logged out with no message.
					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

					}
				});
			}
		}
	}

}
