/*
 * Binds a third-party login to a phone number, or changes the account's phone number, after the
 * user enters the number and an SMS verification code. The "conmfrom" intent extra picks the mode:
 * if it equals the Bind string, the "thirdbind" request and the "provider" extra are used;
 * otherwise the "attach" code and bindPhone request are used. Asking for a code starts a
 * countdown. A Handler drives it through the shared time field, and network callbacks can end it
 * early by setting that field to zero. A successful bind stores the returned user, registers push,
 * refreshes the avatar and nickname from the provider, and opens ChangeOkActivity.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.User;
import com.syviren.android.javabean.wechatinfo;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {

	private TextView confirm;
	// 获取验证码
	private TextView getCode;

	private EditText phoneNumber;
	private EditText changeCode;
	/**
	 * Seconds left on the resend countdown. It is set to 60 before each code request, and the
	 * runnable decrements before it displays, so the first value shown is 59.
	 */
	private int time = 59;
	private ProgressDialog progressDialog;
	private Handler handler;
	private InputMethodManager imm;
	/**
	 * Mode selector read from the "conmfrom" extra. onCreate and both onClick branches compare it
	 * with the Bind string the same way.
	 */
	private String comfrom;
	/**
	 * Assigned only in bind mode. setpersoninformation compares it with provider names, and that
	 * method is reached only from the bind success path.
	 */
	private String provider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change);
		comfrom = getIntent().getStringExtra("conmfrom");
		if (!StringUtils.isEmpty(comfrom) && comfrom.equals(getString(R.string.Bind))) {
			initToolbar(R.id.toolbar, comfrom);
			provider = getIntent().getStringExtra("provider");
		} else
			initToolbar(R.id.toolbar, getString(R.string.change_phone_title));
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		confirm = (TextView) findViewById(R.id.change_confirm);
		confirm.setOnClickListener(this);
		handler = new Handler();
		phoneNumber = (EditText) findViewById(R.id.change_number);
		changeCode = (EditText) findViewById(R.id.change_code);
		getCode = (TextView) findViewById(R.id.change_getcode);
		getCode.setOnClickListener(this);
		// The dialog cannot be cancelled by touch or by the default back handling. The key
		// listener below is the only way the user can close it.
		progressDialog = new ProgressDialog(ChangePhoneActivity.this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.connct_wait));
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Back only dismisses the dialog. The request keeps running, and its callbacks
				// still toast, navigate or finish.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					progressDialog.dismiss();
				}
				// Returning true consumes every key while the dialog is showing, including those
				// that are not back.
				return true;
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Runs for both buttons, so the keyboard is hidden before any toast or dialog appears.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		if (v.getId() == R.id.change_confirm) {
			final String phone = phoneNumber.getText().toString();
			String code = changeCode.getText().toString();
			// Unlike the code-request branch, this phone value is not trimmed, so a value made
			// only of spaces passes this check.
			if ("".equals(phone)) {
				Toast.makeText(this, getString(R.string.bind_phone_null), Toast.LENGTH_LONG).show();
				return;
			}
			if ("".equals(code)) {
				Toast.makeText(this, getString(R.string.bind_code_null), Toast.LENGTH_LONG).show();
				return;
			}
			// Shown before either request. The response callbacks below dismiss it.
			showDialog(true);
			if (!StringUtils.isEmpty(comfrom) && comfrom.equals(getString(R.string.Bind))) {
				// Third-party identifiers are read from preferences under the keys "openid" and
				// "uid", with null as the default.
				String openid = PreferenceUtil.getString("openid", null);
				String unionid = PreferenceUtil.getString("uid", null);
				SyvirenRemoteApi.thirdbind(provider, openid, phone, code, unionid, new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						if (responseBody != null) {
							try {
								showDialog(false);
								Result result = JSON.parseObject(responseBody, Result.class);
								if (result.isSuccess()) {
									// Starts the asynchronous avatar and nickname refresh before
									// the user is parsed. It runs even if the user parse below
									// fails.
									setpersoninformation();
									User user = JSON.parseObject(result.getData().toString(), User.class);
									if (user != null) {
										MyApplication.user = user;
										ApiHttpClient.setHttpClient();
										// Push registration has its own try, so an exception there
										// does not skip the login notifications and navigation
										// that follow.
										try {
											SyvirenRemoteApi.BindPush(JPushInterface.getRegistrationID(getApplication()),
													setjpushHandler);
										} catch (Exception e) {
											e.printStackTrace();
										}
										// Static hook that may be null. Login state is pushed to
										// it only when it is set.
										if (MyFragment.loginInterface != null) {
											MyFragment.loginInterface.isLogin(true);
										}
										SocketService.getContact(null);
										EventBus.getDefault().post(new RealEvent("5"));
										PersonalInfoAcitivity.phone = phone;
										startActivity(new Intent(ChangePhoneActivity.this, ChangeOkActivity.class).putExtra("type",
												"thirdbind"));
										finish();
										// Returning here skips the generic bind_fail toast. A null
										// user falls through to that toast instead.
										return;
									}
								} else {
									// Known error codes map to local messages. Any other code
									// shows the server's error_msg. Each branch returns, so only
									// one toast appears.
									if (result.getError_code().equals("13001")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_nochina),
												Toast.LENGTH_LONG).show();
									} else if (result.getError_code().equals("13002")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_code_error),
												Toast.LENGTH_LONG).show();
									} else if (result.getError_code().equals("13003")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_already_email),
												Toast.LENGTH_LONG).show();
									} else if (result.getError_code().equals("13004")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_already_phone),
												Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(ChangePhoneActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
									}
									return;
								}
							} catch (Exception e) {
								e.printStackTrace();
								StatService.reportException(ChangePhoneActivity.this, e);
							}
						}
						// Reached when the body is null, when the user parses to null, or when any
						// step above throws.
						Toast.makeText(ChangePhoneActivity.this, getString(R.string.bind_fail), Toast.LENGTH_LONG).show();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						showDialog(false);
						Toast.makeText(ChangePhoneActivity.this, getString(R.string.bind_fail), Toast.LENGTH_LONG).show();
					}
				});
			} else {
				// Change-phone mode only updates PersonalInfoAcitivity.phone and opens
				// ChangeOkActivity with type "phone". It sets no user, push or profile state.
				SyvirenRemoteApi.bindPhone(phone, code, new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						if (responseBody != null) {
							try {
								showDialog(false);
								Result result = JSON.parseObject(responseBody, Result.class);
								if (result.isSuccess()) {
									PersonalInfoAcitivity.phone = phone;
									startActivity(new Intent(ChangePhoneActivity.this, ChangeOkActivity.class).putExtra("type",
											"phone"));
									finish();
									return;
								} else {
									if (result.getError_code().equals("13001")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_nochina),
												Toast.LENGTH_LONG).show();
									} else if (result.getError_code().equals("13002")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_code_error),
												Toast.LENGTH_LONG).show();
									} else if (result.getError_code().equals("13003")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_already_email),
												Toast.LENGTH_LONG).show();
									} else if (result.getError_code().equals("13004")) {
										Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_already_phone),
												Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(ChangePhoneActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
									}
									return;
								}
							} catch (Exception e) {
								e.printStackTrace();
								StatService.reportException(ChangePhoneActivity.this, e);
							}
						}
						// Same fall-through as the bind handler, but with the register_fail
						// message.
						Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_fail), Toast.LENGTH_LONG).show();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						showDialog(false);
						Toast.makeText(ChangePhoneActivity.this, getString(R.string.register_fail), Toast.LENGTH_LONG).show();
					}
				});
			}
		} else if (v.getId() == R.id.change_getcode) {
			final String phone = phoneNumber.getText().toString().trim();
			if (!StringUtils.isEmpty(comfrom) && comfrom.equals(getString(R.string.Bind))) {
				if (!"".equals(phone)) {
					// Reset before the request so the countdown always starts from a full minute,
					// even if a previous run ended early.
					time = 60;
					SyvirenRemoteApi.checkcode(phone, "thirdbind", new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
							try {
								Result result = JSON.parseObject(responseBody, Result.class);
								// On success the countdown keeps running, which blocks a resend
								// until it reaches zero.
								if (result.isSuccess()) {
									System.out.print(result);
									return;
								}
								// Setting time to 0 makes the next tick end the countdown and
								// re-enable the button, so the user can retry at once.
								time = 0;
								Toast.makeText(ChangePhoneActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
							} catch (Exception e) {
								time = 0;
								e.printStackTrace();
								StatService.reportException(ChangePhoneActivity.this, e);
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
							time = 0;
						}
					});
					// Disabling the button prevents duplicate code requests while counting down. A
					// zero delay runs the first tick on the next message-loop pass, on the UI
					// thread.
					getCode.setEnabled(false);
					handler.postDelayed(runnable, 0);
				} else {
					Toast.makeText(this, getString(R.string.change_phone_null), Toast.LENGTH_LONG).show();
				}
			} else {
				if (!"".equals(phone)) {
					time = 60;
					// Same flow as the bind branch, but it requests the code with purpose
					// "attach".
					SyvirenRemoteApi.checkcode(phone, "attach", new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
							try {
								Result result = JSON.parseObject(responseBody, Result.class);
								if (result.isSuccess()) {
									System.out.print(result);
									return;
								}
								time = 0;
								Toast.makeText(ChangePhoneActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
							} catch (Exception e) {
								time = 0;
								e.printStackTrace();
								StatService.reportException(ChangePhoneActivity.this, e);
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
							time = 0;
						}
					});
					getCode.setEnabled(false);
					handler.postDelayed(runnable, 0);
				} else {
					Toast.makeText(this, getString(R.string.change_phone_null), Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Tick trace: time 60 becomes 59 and is shown, then it reposts every 1000 ms. When it reaches
	 * 0 the button text switches to repeat_auth and the button is re-enabled.
	 */
	private Runnable runnable = new Runnable() {// 验证码倒计时
		@Override
		public void run() {
			time--;
			getCode.setText(getString(R.string.pass_time) + time + getString(R.string.pass_time_s));

			// Uses <= rather than == because a callback may set time to 0 between ticks. The next
			// decrement then gives -1, and that tick must still stop the countdown.
			if (time <= 0) {
				getCode.setEnabled(true);
				getCode.setText(getString(R.string.repeat_auth));
				handler.removeCallbacks(runnable);
			} else {
				// Reposts itself. Only the time <= 0 branch ends the chain, apart from onDestroy.
				handler.postDelayed(this, 1000);
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Removes a pending tick so the runnable does not update getCode or repost after the
		// activity is destroyed.
		if (handler != null) {
			handler.removeCallbacks(runnable);
		}
		super.onDestroy();
	}

	/**
	 * Any exception from show or dismiss is caught, printed and reported to StatService, so it
	 * does not reach the network callbacks.
	 */
	private void showDialog(boolean show) {
		try {
			if (null != progressDialog) {
				if (show) {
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

	/**
	 * Shared static handler for the push-binding request. Both callbacks parse the body but never
	 * inspect it, so the outcome of push binding does not affect the UI.
	 */
	public static final AsyncHttpResponseHandler setjpushHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				Result result = JSON.parseObject(responseBody, Result.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			try {
				Result result = JSON.parseObject(responseBody, Result.class);
				String s = new String(responseBody);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Refreshes profile data for the bound provider. For "Tencent.QQ" the platform info arrives
	 * through authListener. For "Tencent.Wechat" the chain is editinfo, then upload of the head
	 * image URL, then WXEntryActivity.shuaxinavar. Other provider values do nothing.
	 */
	public void setpersoninformation() {
		if (provider.equals("Tencent.QQ")) {
			// Cleared before asking UMShareAPI for QQ platform info, which is answered by
			// authListener.
			WXEntryActivity.islogin = false;
			UMShareAPI.get(MyApplication.getInstance()).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
		} else if (provider.equals("Tencent.Wechat")) {
			try {
				// A loading dialog is shown only on the WeChat path. The failure branches below
				// dismiss it.
				StyledDialog.buildLoading(this, getString(R.string.loading), true, false).show();
				SyvirenRemoteApi.editinfo(WXEntryActivity.openid, new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						try {
							Result result = JSON.parseObject(responseBody, Result.class);
							if (result != null) {
								if (result.isSuccess()) {
									// The same response bytes are parsed a second time, this time
									// as wechatinfo, to read the head image URL and nickname.
									final wechatinfo wechatInfo = JSON.parseObject(responseBody, wechatinfo.class);
									SyvirenRemoteApi.upload(wechatInfo.getHeadimgurl(), new AsyncHttpResponseHandler() {
										@Override
										public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
											try {
												Result result = JSON.parseObject(responseBody, Result.class);
												if (result != null) {
													if (result.isSuccess()) {
														WXEntryActivity.shuaxinavar(result.getData().toString(),
																wechatInfo.getNickname());
													} else {
														// A failed or null result, or a network failure,
														// dismisses the loading dialog here. The success
														// branch leaves it open.
														StyledDialog.dismissLoading();
													}
												} else {
													// A null upload result also dismisses the loading
													// dialog.
													StyledDialog.dismissLoading();
												}
											} catch (Exception e) {
												e.printStackTrace();
											}
										}

										@Override
										public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
												Throwable error) {
											StyledDialog.dismissLoading();
										}
									});
								} else {
									// A failed editinfo result dismisses the dialog and stops the
									// chain before any upload.
									StyledDialog.dismissLoading();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							// A parse error in the editinfo response also dismisses the dialog.
							StyledDialog.dismissLoading();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						StyledDialog.dismissLoading();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Receives QQ profile data for setpersoninformation. Only onComplete acts. onStart, onError
	 * and onCancel do nothing, so the profile is simply not refreshed in those cases.
	 */
	UMAuthListener authListener = new UMAuthListener() {
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			// Reads the image URL and nickname from the map under the keys "profile_image_url" and
			// "screen_name".
			String imageurl = data.get("profile_image_url");
			final String name = data.get("screen_name");
			// Uploads the image URL. On success, the uploaded result data and the name are passed
			// to WXEntryActivity.shuaxinavar.
			SyvirenRemoteApi.upload(imageurl, new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					try {
						Result result = JSON.parseObject(responseBody, Result.class);
						if (result != null) {
							if (result.isSuccess()) {
								WXEntryActivity.shuaxinavar(result.getData().toString(), name);
							} else {
								// Dismisses the loading dialog on a failed upload result, the same
								// way the WeChat chain does.
								StyledDialog.dismissLoading();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					StyledDialog.dismissLoading();
				}
			});
		}

		// Ignored. A failed QQ info request leaves the bind itself in place.
		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
		}
	};
}
