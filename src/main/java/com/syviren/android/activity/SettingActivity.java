/*
 * Builds the settings screen, whose rows open the language, password, about and unit screens,
 * clear the cache, check for a newer build, toggle public notifications and log out. The update
 * check runs through mHandler. It compares the server's version number with the installed
 * versionCode and shows a dialog, and a confirmed download is handed to DownloadManager.
 * DownLoadCompleteReceiver later picks up the finished file, checks its package name and
 * signatures, and launches the installer through the static activity reference. The notification
 * switch keeps isSetting and its icon in step with what the server last returned, and logout
 * clears in-memory user data, stored login fields and the push binding before closing the screen.
 */
package com.syviren.android.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.AppCenterFragment;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Version;
import com.syviren.android.javabean.notificationsettings;
import com.syviren.android.log.LogActivity;
import com.syviren.android.utils.CleanMessageUtil;
import com.syviren.android.utils.PreferenceHelper;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/*
 * 系统设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout modifyLyout; // 修改密码布局
	private LinearLayout exitLyout; // 退出登录布局

	/**
	 * Set in onCreate to the most recently created instance; the static download receiver uses it
	 * to start the installer, and while it is null no install is launched.
	 */
	private static SettingActivity activity;
	/**
	 * Mirrors the server's notification flag: a tap sends the opposite value, and the flag and
	 * icon change only when a successful response arrives, so a failed request leaves both
	 * untouched.
	 */
	boolean isSetting=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		activity = this;
		initToolbar(R.id.toolbar, getString(R.string.setting_title));

		modifyLyout = (LinearLayout) findViewById(R.id.setting_modify);
		LinearLayout unitLyout = (LinearLayout) findViewById(R.id.setting_unit);
		LinearLayout languageLyout = (LinearLayout) findViewById(R.id.setting_language); // 语言设置
		LinearLayout cacheLyout = (LinearLayout) findViewById(R.id.setting_cache); // 清除缓存
		LinearLayout updateLyout = (LinearLayout) findViewById(R.id.setting_update); // 软件版本号
		LinearLayout aboutLyout = (LinearLayout) findViewById(R.id.setting_about); // 关于
		exitLyout = (LinearLayout) findViewById(R.id.setting_exit);

		iv_tongzhishezhi = (ImageView) findViewById(R.id.iv_tongzhishezhi);

		TextView languageTV = (TextView) findViewById(R.id.setting_language_text); // 显示当前语言
		cacheText = (TextView) findViewById(R.id.setting_cache_text); // 显示缓存大小
		TextView updateText = (TextView) findViewById(R.id.setting_update_text); // 显示版本号
		modifyLyout.setOnClickListener(this);
		unitLyout.setOnClickListener(this);
		cacheLyout.setOnClickListener(this);
		languageLyout.setOnClickListener(this);
		updateLyout.setOnClickListener(this);
		aboutLyout.setOnClickListener(this);
		exitLyout.setOnClickListener(this);
		// Fills in the cache size text before any click can clear the cache.
		cleanCach();
		updateText.setText(getVersionName());
		// A stored "zh" or "en" picks the label directly; "moren" falls back to the language
		// reported by MyApplication, and any other value, including null, leaves the layout's
		// default text.
		String language = PreferenceHelper.getStringData(this, "language");
		if (language != null) {
			if (language.equals("zh")) {
				languageTV.setText(getString(R.string.language_zh));
			} else if (language.equals("en")) {
				languageTV.setText(getString(R.string.language_en));
			} else if (language.equals("moren")) {
				if (MyApplication.Getlanguage(this).equals("zh-cn")) {
					languageTV.setText(getString(R.string.language_zh));
				} else if (MyApplication.Getlanguage(this).equals("en-us")) {
					languageTV.setText(getString(R.string.language_en));
				}
			}
		}

		// The logout row is shown only while a user is held in MyApplication.
		if (MyApplication.user != null) {
			exitLyout.setVisibility(View.VISIBLE);
		} else {
			exitLyout.setVisibility(View.GONE);
		}
		
		// This call is asynchronous, so until the response arrives isSetting stays true and the
		// icon keeps its layout default.
		notificationsettings();
		
		iv_tongzhishezhi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Example: with isSetting true, the request asks the server to turn notifications
				// off.
				if(isSetting){
					updatesettings(false);
				}else{
					updatesettings(true);
				}
			}
		});
		
	}
	private ImageView iv_tongzhishezhi;
	/**
	 * Called on logout so the password row is hidden along with the logout row.
	 */
	private void dismissView() {
		modifyLyout.setVisibility(View.GONE);
	}

	private TextView cacheText;

	/**
	 * Any exception from the size calculation is only printed, and the previous text stays shown.
	 */
	private void cleanCach() {
		try {
			cacheText.setText(CleanMessageUtil.getTotalCacheSize(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.setting_language) {// 语言设置
			startActivity(new Intent(SettingActivity.this, LanguageActivity.class));

		} else if (view.getId() == R.id.setting_modify) {// 修改密码
			startActivity(new Intent(SettingActivity.this, ModifyPasswordActivity.class));

		} else if (view.getId() == R.id.setting_unit) {// 单位选择
			// Item 0 is the dialog's title entry and item 3 the cancel entry; only positions 1 and
			// 2 open a follow-up chooser.
			List<String> items = new ArrayList<>();
			items.add(getResources().getString(R.string.Unit_selection));
			items.add(getResources().getString(R.string.temperature));
			items.add(getResources().getString(R.string.pressure));
			items.add(getString(R.string.lb_to_cancel));
			StyledDialog.buildIosSingleChoose(SettingActivity.this, items, new MyItemDialogListener() {
				@Override
				public void onItemClick(CharSequence text, int position) {
					switch (position) {
					case 1:
						gotemperature();
						break;
					case 2:
						gotpressure();

						break;
					}
				}

				@Override
				public void onBottomBtnClick() {

				}
			}).show();

		} else if (view.getId() == R.id.setting_cache) {// 清除缓存
			// Reads the size again right after clearing so the row shows what remains.
			CleanMessageUtil.clearAllCache(getApplicationContext());
			cleanCach();
		} else if (view.getId() == R.id.setting_update) {// 检测更新
			// Starts the toolbar spinner; mHandler turns it off on both success and failure.
			showMenu(true);
			SyvirenRemoteApi.getClientVersionInfo(mHandler);
		} else if (view.getId() == R.id.setting_about) {// 关于
			startActivity(new Intent(SettingActivity.this, AboutActivity.class));
		} else if (view.getId() == R.id.setting_exit) {// 退出登录

			ExitDialog();
		}
	}

	private Menu setMenu;

	/**
	 * 用来控制标题栏刷新动效
	 * 
	 * @param show
	 *            true为显示，false为不显示
	 */
	private void showMenu(boolean show) {
		// Does nothing until onCreateOptionsMenu has stored the menu, so a check started before
		// that shows no spinner.
		if (setMenu != null) {
			if (show) {
				setMenu.findItem(R.id.action_add).setActionView(R.layout.menu_state);
			} else {
				setMenu.findItem(R.id.action_add).setActionView(null);
			}
		}
	}

	/**
	 * 检测更新
	 */
	public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

		// The response data is parsed as a Version, and its number is compared with the installed
		// versionCode. Example: if 12 is installed and the server reports 13, the update dialog
		// opens with the download URL and description. If the server reports 12, or the result is
		// unsuccessful, the up-to-date notice opens instead. Parsing errors are only printed.
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				Result result = JSON.parseObject(responseBody, Result.class);
				showMenu(false);
				if (result.isSuccess()) {
					int vserionCode = getVersionCode(); // 显示当前版本号

					Version version = JSONArray.parseObject(result.getData().toString(), Version.class);
					if (version.getVersion() > vserionCode) {
						versionDialog(version.getDownurl(), version.getVerdescript(), version.getVersion(), true);// 显示对话框
					} else {
						versionDialog("", "", 0, false);// 显示对话框
					}
				} else {
					versionDialog("", "", 0, false);// 显示对话框
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
			showMenu(false);
		}
	};

	/**
	 * 获取版本号
	 */
	private int getVersionCode() {
		// Returns 0 when the package lookup fails, which makes any positive server version compare
		// as newer.
		try {
			PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			return info.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Returns an empty string on failure, so the version row shows blank text.
	 */
	private String getVersionName() {
		try {
			PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			return info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 提示是否下载的对话框
	 */
	public void versionDialog(final String url, String message, final int verson, final boolean isupdate) {
		// The dialog cannot be cancelled by tapping outside it. With isupdate false, the passed
		// message is replaced by the up-to-date text and only a close button is added. With
		// isupdate true, the positive button opens a second confirmation, and only that dialog's
		// first button calls download.
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			TextView mTitle = new TextView(this);
			mTitle.setTextSize(18);
			mTitle.setPadding(8, 8, 8, 8);
			if (isupdate) {
				mTitle.setText(getString(R.string.setting_findversion) + "\n");
			} else {
				mTitle.setText(getString(R.string.tips) + "\n");
				message = getString(R.string.setting_version);
			}
			builder.setCustomTitle(mTitle).setMessage(message)
					.setPositiveButton(isupdate ? getString(R.string.setting_update) : getString(R.string.setting_close), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							if (isupdate) {
								// The version number becomes the file name, so version 13 is saved
								// as 13.apk.
								final String v = "" + verson;
								StyledDialog.buildIosAlert(SettingActivity.this, getString(R.string.Tips), getString(R.string.questions), new MyDialogListener() {
									@Override
									public void onFirst() {
										download(url, v);
									}

									@Override
									public void onSecond() {
									}

									@Override
									public void onThird() {
									}
								}).show();
							}
						}
					});
			if (isupdate) {
				builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
			}
			builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 开始下载
	 */
	private void download(String url, String fileName) {

		// A null or empty URL returns before the toast, so nothing is queued.
		if (url == null || url.equals("")) {
			return;
		}
		Toast.makeText(getApplication(), getResources().getString(R.string.complete), Toast.LENGTH_LONG).show();
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
		request.setTitle(getResources().getString(R.string.app_name) + getResources().getString(R.string.downloading));
		// Keeps the download off roaming networks; the finished file lands in the public Downloads
		// folder as the version number plus ".apk".
		request.setAllowedOverRoaming(false);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".apk");
		DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		manager.enqueue(request);
	}

	/**
	 * 提示是否退出的对话框
	 */
	public void ExitDialog() {
		// Confirming runs the logout steps in this order: hide the logout and password rows, then
		// drop the user and the cached contact and department lists. Next it tells both fragments'
		// login listeners, unbinds the push registration ID and wipes the stored login fields.
		// Finally it posts RealEvent "6" and finishes. Cancel only closes the dialog.
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			TextView mTitle = new TextView(this);
			mTitle.setTextSize(18);
			mTitle.setPadding(8, 8, 8, 8);
			mTitle.setText(getString(R.string.tips) + "\n");
			builder.setCustomTitle(mTitle).setMessage(getString(R.string.setting_exit_content)).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
					exitLyout.setVisibility(View.GONE);
					MyApplication.user = null;
					dismissView();
					LogActivity.allContact.clear(); // 清空联系人列表
					StringResources.departList.clear(); // 清空部门列表
					StringResources.departList1.clear(); // 清空部门列表
					if (MyFragment.loginInterface != null) {
						MyFragment.loginInterface.isLogin(false);// 重新显示视图
					}

					if (AppCenterFragment.loginInterface != null) {
						AppCenterFragment.loginInterface.isLogin(false);// 重新显示视图
					}

					// The unbind request is sent before setnull resets the HTTP client through
					// ApiHttpClient.
					SyvirenRemoteApi.unBindPush(JPushInterface.getRegistrationID(getApplication()), outpushHandler);
					setnull();
					EventBus.getDefault().post(new RealEvent("6"));
					finish();
				}
			}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			}).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns off auto login and overwrites each stored credential key with an empty string rather
	 * than removing it, then resets the HTTP client.
	 */
	public void setnull() {
		PreferenceUtil.commitBoolean("autologin", false);
		PreferenceUtil.commitString("username", "");
		PreferenceUtil.commitString("password", "");
		PreferenceUtil.commitString("thirdlogin", "");
		PreferenceUtil.commitString("openid", "");
		PreferenceUtil.commitString("uid", "");
		ApiHttpClient.setnull_HttpClient();
	}

	/**
	 * Being static, it holds no reference to an activity; it only logs the response body and
	 * ignores failures.
	 */
	public final static AsyncHttpResponseHandler outpushHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				String str = new String(responseBody);
				Log.d("result", str);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 下载完成之后的动作
	 */
	public static class DownLoadCompleteReceiver extends BroadcastReceiver {

		/**
		 * Reacts only to download-complete broadcasts. The download ID defaults to -1 when it is
		 * absent, and the matching DownloadManager row supplies the local URI. If the cursor has
		 * no row, apkPath stays null and nothing is installed.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {

				long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(id);

				String apkPath = null;
				DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
				Cursor c = dm.query(query);
				if (c.moveToFirst()) {
					apkPath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
				}
				c.close();

				if (apkPath != null && activity != null) {
					// 去掉 "file:" 前缀后安装
					File apkFile = new File(apkPath.substring(6));
					if (!isSignedLikeThisApp(context, apkFile.getPath())) {
						return;
					}
					Intent install = new Intent(Intent.ACTION_VIEW);
					install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
					activity.startActivity(install);
				}
			}
		}

		/**
		 * 校验安装包的包名和签名与当前应用一致
		 */
		private static boolean isSignedLikeThisApp(Context context, String path) {
			// Reads the signatures of both the archive and the installed app. The archive must
			// carry at least one signature and the same package name, and the two signature sets
			// must be equal, ignoring order and duplicates. Missing data or any exception yields
			// false.
			try {
				PackageManager pm = context.getPackageManager();
				PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
				PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
				if (archive == null || archive.signatures == null || archive.signatures.length == 0
						|| installed.signatures == null || !context.getPackageName().equals(archive.packageName)) {
					return false;
				}
				return new HashSet<Signature>(Arrays.asList(archive.signatures))
						.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

	}

	/**
	 * 保存菜单，用于标题栏刷新动效
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Keeps the menu so that showMenu can swap the refresh action view.
		this.setMenu = menu;

		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Position 0 is the title row and does nothing when tapped. Choices 1 and 2 store the symbol
	 * under the "温度" key and then call both MyApplication unit methods.
	 */
	public void gotemperature() {
		List<String> items = new ArrayList<>();
		items.add(getResources().getString(R.string.Temperature_unit_selection));
		items.add("℃");
		items.add("℉");
		StyledDialog.buildIosSingleChoose(SettingActivity.this, items, new MyItemDialogListener() {
			@Override
			public void onItemClick(CharSequence text, int position) {
				switch (position) {
				case 1:
					PreferenceHelper.savaData(SettingActivity.this, "温度", "℃");
					MyApplication.getpressure_unit();
					MyApplication.gettemperature_unit();
					break;
				case 2:
					PreferenceHelper.savaData(SettingActivity.this, "温度", "℉");
					MyApplication.getpressure_unit();
					MyApplication.gettemperature_unit();
					break;
				}
			}

			@Override
			public void onBottomBtnClick() {

			}
		}).show();
	}

	/**
	 * Follows the same pattern as gotemperature with three choices stored under "压力": 1 is kPa, 2
	 * is psi and 3 is bar.
	 */
	public void gotpressure() {
		List<String> items = new ArrayList<>();
		items.add(getResources().getString(R.string.Pressure_unit_selection));
		items.add("kPa");
		items.add("psi");
		items.add("bar");
		StyledDialog.buildIosSingleChoose(SettingActivity.this, items, new MyItemDialogListener() {
			@Override
			public void onItemClick(CharSequence text, int position) {
				switch (position) {
				case 1:
					PreferenceHelper.savaData(SettingActivity.this, "压力", "kPa");
					MyApplication.getpressure_unit();
					MyApplication.gettemperature_unit();
					break;
				case 2:
					PreferenceHelper.savaData(SettingActivity.this, "压力", "psi");
					MyApplication.getpressure_unit();
					MyApplication.gettemperature_unit();
					break;
				case 3:
					PreferenceHelper.savaData(SettingActivity.this, "压力", "bar");
					MyApplication.getpressure_unit();
					MyApplication.gettemperature_unit();
					break;
				}
			}

			@Override
			public void onBottomBtnClick() {

			}
		}).show();
	}
	
	//获取通知设置情况
		public void notificationsettings() {
			// Runs once from onCreate. A successful response sets isSetting and the icon from
			// receivepublic, while failures and parsing errors leave them unchanged.
			SyvirenRemoteApi.notificationsettings(new  AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					try {
						Result result = JSON.parseObject(responseBody, Result.class);
						if (result != null && result.isSuccess()) {
							notificationsettings users = JSON.parseObject(result.getData().toString(), notificationsettings.class);
							if(users.isReceivepublic()){
								isSetting=true;
								iv_tongzhishezhi.setImageResource(R.mipmap.icon_turnon);
							}else{
								isSetting=false;
								iv_tongzhishezhi.setImageResource(R.mipmap.icon_turnoff);
							}

						} 
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				}
			});

		}

		//设置通知
		public void updatesettings(boolean isreceivepublic) {
			// The server's reply, not the requested value, decides the new state, so if the server
			// returns the old flag the switch stays as it was.
			SyvirenRemoteApi.updatesettings(isreceivepublic,new  AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					try {
						Result result = JSON.parseObject(responseBody, Result.class);
						if (result != null && result.isSuccess()) {
							notificationsettings users = JSON.parseObject(result.getData().toString(), notificationsettings.class);
							if(users.isReceivepublic()){
								isSetting=true;
								iv_tongzhishezhi.setImageResource(R.mipmap.icon_turnon);
							}else{
								isSetting=false;
								iv_tongzhishezhi.setImageResource(R.mipmap.icon_turnoff);
							}
						} 
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				}
			});

		}
}
