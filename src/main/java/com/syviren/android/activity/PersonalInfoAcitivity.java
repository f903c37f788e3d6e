/*
 * Shows the logged-in user's profile from MyApplication.user and lets them open name editing, the
 * full-size avatar and a QR code page, and replace the avatar. onResume applies changed phone,
 * mail and name values kept in static fields. A new avatar comes from the camera or the gallery
 * and is then cropped. The cropped bitmap is saved as a PNG and uploaded with uploadImg. The
 * returned file names are joined and passed to uploadHead. After that the stored credentials log
 * in again, and the fresh avatar is copied into MyApplication.user and reported to MyFragment.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.User;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.view.CircleImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 个人信息页面，可修改信息
 * 
 */
public class PersonalInfoAcitivity extends BaseActivity implements
		View.OnClickListener {
	private TextView personalName;
	private TextView personalEmail;
	private TextView personalPhone;
	private CircleImageView circleImageView;
	private ProgressDialog progressDialog;
	/**
	 * Static, so they outlive this screen; an empty string means nothing to apply, and a non-empty
	 * value replaces the shown text in onResume.
	 */
	public static String phone = "";
	public static String mail = "";
	// 头像修改的popwindow
	private PopupWindow mPopupWindow;
	/**
	 * Tracks whether the avatar popup is open; toggled on the head row click and reset by the
	 * dismiss listener, so the next click opens it again.
	 */
	private boolean isShow = false;

	// 拍照上传头像
	// 拍照
	private static final int TAKE_PICTURE = 0;
	// 跳转到裁剪页面
	private static final int DEFAULT_PICTURE = 2;
	/**
	 * Request codes matched in onActivityResult: TAKE_PICTURE for the camera, SELECT_PICTURE for
	 * the gallery and DEFAULT_PICTURE for the crop result.
	 */
	private static final int SELECT_PICTURE = 3;
	// 拍照的照片存放的地址
	private String fileName = Environment.getExternalStorageDirectory().toString()
			+ "/head.png";
	public static final String IMAGE_UNSPECIFIED = "image/*";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personalinfo);

		// 设置Toolbar
		initToolbar(R.id.toolbar, getString(R.string.personal_title));

		personalName = (TextView) findViewById(R.id.personal_name);
		personalEmail = (TextView) findViewById(R.id.personal_email);
		TextView personalJob = (TextView) findViewById(R.id.personal_job);
		personalPhone = (TextView) findViewById(R.id.personal_phone);

		LinearLayout personalLayout = (LinearLayout) findViewById(R.id.personal_phone_layout);
		personalLayout.setOnClickListener(this);
		// A disabled layout gets no clicks, so the phone row and email row do not react.
		personalLayout.setEnabled(false);

		LinearLayout personalNameLayout = (LinearLayout) findViewById(R.id.personal_name_layout);
		personalNameLayout.setOnClickListener(this);

		LinearLayout personal_email_layout = (LinearLayout) findViewById(R.id.personal_email_layout);
		personal_email_layout.setOnClickListener(this);
		personal_email_layout.setEnabled(false);

		//跳转二维码页面
		LinearLayout mycode_layout = (LinearLayout) findViewById(R.id.my_code);
		mycode_layout.setOnClickListener(this);

		LinearLayout personal_head_layout = (LinearLayout) findViewById(R.id.personal_head_layout);
		circleImageView = (CircleImageView) findViewById(R.id.person_head_img);
		circleImageView.setOnClickListener(this);
		personal_head_layout.setOnClickListener(this);

		// 修改头像弹出的popwindow
		View view = LayoutInflater.from(this).inflate(
				R.layout.head_popwindow, null);
		// A full-screen, focusable popup; its partly transparent background dims the page, and
		// outside touches dismiss it.
		mPopupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置背景色
		mPopupWindow.setBackgroundDrawable(dw);
		// 允许外部触摸
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);// 设置动画

		TextView takePic = (TextView) view.findViewById(R.id.personalinfo_take);
		TextView selectPic = (TextView) view.findViewById(R.id.personalinfo_pic);
		TextView cancelPop = (TextView) view.findViewById(R.id.personalinfo_cancel);
		takePic.setOnClickListener(this);
		selectPic.setOnClickListener(this);
		cancelPop.setOnClickListener(this);

		// 设置popwindow消失的监听事件
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				isShow = false;
			}
		});

		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.connct_wait));
		// Back is handled here because the dialog is not cancelable; the listener consumes every
		// key.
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

		// With no logged-in user the fields keep their layout defaults and Glide is not called.
		if (MyApplication.user != null) {
			personalName.setText(MyApplication.user.getName());
			personalPhone.setText(MyApplication.user.getMobile());
			personalEmail.setText(MyApplication.user.getEmail());
			personalJob.setText(MyApplication.user.getJob());
			Glide.with(this)
					.load(MyApplication.user.getAvatar())
					.placeholder(R.mipmap.img_userphoto_normal)
					.error(R.mipmap.img_userphoto_normal).dontAnimate()
					.into(circleImageView);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each value replaces the text set in onCreate only when non-empty.
		if (!"".equals(phone)) {
			personalPhone.setText(phone);
		}
		if (!"".equals(mail)) {
			personalEmail.setText(mail);
		}
		if (!"".equals(NameActivity.changeName)) {
			personalName.setText(NameActivity.changeName);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.personal_phone_layout) {
		} else if (v.getId() == R.id.personal_name_layout) {
			if (MyApplication.user != null) {
				Intent intent = new Intent(this, NameActivity.class);
				intent.putExtra("name", MyApplication.user.getName());
				startActivity(intent);
			}
		} else if (v.getId() == R.id.person_head_img) {
			// 点击头像查看大图
			if (MyApplication.user != null) {
				Intent intent = new Intent(this, SeepicActivity.class);
				intent.putExtra("path", MyApplication.user.getAvatar());
				startActivity(intent);
			}

		} else if (v.getId() == R.id.personal_email_layout) {
			if (MyApplication.user != null) {
				MyApplication.user.getEmail();
			}
			
		} else if (v.getId() == R.id.personal_head_layout) {
			// The visibility toggle is kept in step with isShow.
			isShow = !isShow;
			if (isShow) {
				// 在底部显示popupwindow
				mPopupWindow.showAtLocation((View) findViewById(R.id.personal_main),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			} else {
				mPopupWindow.dismiss();
			}
		} else if (v.getId() == R.id.personalinfo_take) {
			// 拍照
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// 照片路径
			fileName = Environment.getExternalStorageDirectory().toString()
					+ "/head.png";
			// The camera writes the full image to fileName; onActivityResult reads that file back
			// instead of the returned intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
					fileName)));
			startActivityForResult(intent, TAKE_PICTURE);
			mPopupWindow.dismiss();
		} else if (v.getId() == R.id.personalinfo_pic) {
			// The picked image's content URI comes back in the result's data.
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					IMAGE_UNSPECIFIED);
			startActivityForResult(intent, SELECT_PICTURE);
			mPopupWindow.dismiss();
		} else if (v.getId() == R.id.personalinfo_cancel) {
			if (mPopupWindow != null) {
				mPopupWindow.dismiss();
			}
		}else if(v.getId()==R.id.my_code){
			//跳转二维码页面		
			if (MyApplication.user != null) {
				Intent intent = new Intent(this, QrCodeAcitivity.class);
				intent.putExtra("comfrom", "person");
				intent.putExtra("name", MyApplication.user.getName());
				intent.putExtra("email", MyApplication.user.getEmail());
				intent.putExtra("mobile", MyApplication.user.getMobile());
				startActivity(intent);
			}
		}
	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Camera and gallery results both go through startPhotoZoom, so every upload starts from
		// the crop step.
		if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
			Uri uri = Uri.fromFile((new File(fileName)));
			startPhotoZoom(uri);
		} else if (resultCode == RESULT_OK && requestCode == SELECT_PICTURE) {
			if (data != null) {
				Uri uri = data.getData();
				startPhotoZoom(uri);
			}
		} else if (resultCode == RESULT_OK && requestCode == DEFAULT_PICTURE) {
			// The crop asked for return-data, so the bitmap arrives as the "data" parcelable; when
			// extras are null nothing is uploaded.
			Bundle extras = data.getExtras();
			String path = "";
			if (extras != null) {
				Bitmap bitmap = (Bitmap) extras.getParcelable("data");

				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 75, stream);

				// The same temp123.png path is overwritten on every upload.
				path = Environment.getExternalStorageDirectory().toString()
						+ "/temp123" + ".png";

				File photoFile = new File(path);
				BufferedOutputStream bos;
				try {
					bos = new BufferedOutputStream(new FileOutputStream(
							photoFile));
					// PNG is lossless, so Android ignores the quality value of 100.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
					bos.flush();
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							getString(R.string.pic_up_fail),
							Toast.LENGTH_LONG).show();
					return;
				}

				// The dialog is closed on uploadImg failure, on an unsuccessful or unparsable
				// reply, and once uploadHead answers.
				showDialog(true);
				SyvirenRemoteApi.uploadImg(path, new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						try {
							Result result = JSON.parseObject(responseBody,
									Result.class);
							if (result.isSuccess()) {
								// data is read as an array of RepairBeanPic, and their names are
								// joined with commas and no trailing comma: "a.png" and "b.png"
								// give "a.png,b.png", and one name gives just that name.
								List<RepairBeanPic> picPaths = JSONArray
										.parseArray(result.getData()
												.toString(),
												RepairBeanPic.class);
								if (picPaths != null) {
									StringBuilder sb = new StringBuilder();
									for (int i = 0; i < picPaths.size(); i++) {
										String st = picPaths.get(i).getName();
										if (i != picPaths.size() - 1) {
											sb.append(st).append(",");
										} else {
											sb.append(st);
										}
									}
									// 以上为将地址连成了一串以逗号为分割符的字符串
									SyvirenRemoteApi.uploadHead(sb.toString(),
											"", new AsyncHttpResponseHandler() {

												@Override
												public void onSuccess(
														int statusCode,
														Header[] headers,
														byte[] responseBody) {
													try {
														showDialog(false);
														Result result = JSON
																.parseObject(
																		responseBody,
																		Result.class);
														if (result.isSuccess()) {
															// 自动登录,更改所有保存的状态
															// 先取出preference中保存的账号和密码
															String username = PreferenceUtil
																	.getString(
																			"username",
																			null);
															String passward = PreferenceUtil
																	.getSecret(
																			"password",
																			null);
															if (username != null
																	&& passward != null) {
																SyvirenRemoteApi
																		.login(username,
																				passward,
																				new AsyncHttpResponseHandler() {

																					// A failed re-login is ignored; the server-side
																					// avatar change already succeeded.
																					@Override
																					public void onFailure(
																							int statusCode,
																							Header[] headers,
																							byte[] responseBody,
																							Throwable error) {
					
																					}
					
																					@Override
																					public void onSuccess(
																							int statusCode,
																							Header[] headers,
																							byte[] responseBody) {
																						try {
																							Result result = JSON.parseObject(
																									responseBody,
																									Result.class);
																							if (result != null
																									&& result
																											.isSuccess()) {
																								// Only the avatar URL is copied from the freshly
																								// parsed user into MyApplication.user; the other
																								// fields stay as they were.
																								User user = JSON
																										.parseObject(
																												result.getData()
																														.toString(),
																												User.class);
																								if (user != null) {
																									Glide.with(
																											PersonalInfoAcitivity.this)
																											.load(user.getAvatar())
																											.placeholder(
																													R.mipmap.img_userphoto_normal)
																											.error(R.mipmap.img_userphoto_normal)
																											.dontAnimate()
																											.into(circleImageView);
																									MyApplication.user
																											.setAvatar(user
																													.getAvatar());
																									// MyFragment.loginInterface is static and may be
																									// null when that fragment has not set it.
																									if (MyFragment.loginInterface != null) {
																										MyFragment.loginInterface
																												.isLogin(true);
																									}
																								}
																							}
																						} catch (Exception e) {
																							e.printStackTrace();
																						}
					
																					}

																				});
															}
															// Shown right after the login request is sent,
															// before its reply arrives.
															Toast.makeText(
																	getApplicationContext(),
																	getString(R.string.pic_up_ok),
																	Toast.LENGTH_LONG)
																	.show();
														} else {
															Toast.makeText(
																	getApplicationContext(),
																	getString(R.string.pic_up_fail),
																	Toast.LENGTH_LONG)
																	.show();
														}
													} catch (Exception e) {
														// The dialog was already dismissed at the start of
														// this handler, so only the toast is needed.
														Toast.makeText(
																getApplicationContext(),
																getString(R.string.pic_up_fail),
																Toast.LENGTH_LONG)
																.show();
													}

												}

												@Override
												public void onFailure(
														int statusCode,
														Header[] headers,
														byte[] responseBody,
														Throwable error) {
													showDialog(false);
													Toast.makeText(
															getApplicationContext(),
															getString(R.string.pic_up_fail),
															Toast.LENGTH_LONG)
															.show();
												}

											});
								}
							} else {
								showDialog(false);
								Toast.makeText(getApplicationContext(),
										getString(R.string.pic_up_fail),
										Toast.LENGTH_LONG).show();
							}
						} catch (Exception e) {
							showDialog(false);
							Toast.makeText(getApplicationContext(),
									getString(R.string.pic_up_fail),
									Toast.LENGTH_LONG).show();
						}

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						showDialog(false);
						Toast.makeText(getApplicationContext(),
								getString(R.string.pic_up_fail),
								Toast.LENGTH_LONG).show();
					}

				});
			}
		}
	}

	/**
	 * Requests a square (1:1) crop scaled to 250×250 with the bitmap returned in the result
	 * extras. The result comes back under DEFAULT_PICTURE, which saves and uploads it.
	 */
	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, DEFAULT_PICTURE);
	}

	/**
	 * Does nothing when the dialog is null; any exception from show or dismiss is logged, not
	 * thrown.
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
}
