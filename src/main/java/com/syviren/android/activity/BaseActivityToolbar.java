/*
 * Abstract base activity that builds its screen from subclass hooks: onCreate runs
 * beforeContentView, sets the getLayoutId layout, wires an optional R.id.toolbar as the action
 * bar, applies the stored or system language, then calls init, initView and initData in that
 * order. It keeps two separate dialogs, a styled ProgressDialog for showProgressDialog and
 * dissmissProgressDialog and a message dialog from DialogHelp behind the DialogControl methods,
 * and closes both in onDestroy. Instance toasts go through CommonToast, while the static helpers
 * throttle repeated messages with their own static state. The activity is added to MyApplication
 * on create and popped on destroy.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.BaseViewInterface;
import com.syviren.android.interfaces.DialogControl;
import com.syviren.android.utils.CommonToast;
import com.syviren.android.utils.DialogHelp;
import com.syviren.android.utils.Log;
import com.syviren.android.utils.PreferenceHelper;
import com.syviren.android.wxapi.WXEntryActivity;
import com.mic.etoast2.Toast;

import java.util.Locale;

public abstract class BaseActivityToolbar extends AppCompatActivity implements DialogControl,
		View.OnClickListener,BaseViewInterface {
	/**
	 * Stay null when the layout has no R.id.toolbar or toolbar_title, in which case the title
	 * setters do nothing.
	 */
	Toolbar toolbar;
	TextView toolbarTitle;
	View v;
	protected Context mContext;
	/**
	 * Becomes true only at the end of onCreate, so showWaitDialog called from init, initView or
	 * initData returns null without showing.
	 */
	private boolean _isVisible;
	private ProgressDialog _waitDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
		MyApplication.getInstance().addActivity(this);
		beforeContentView();
		mContext = this;
		Log.logAct(this);
		mProgressDialog = new ProgressDialog(mContext, R.style.wait_dialog);
		mProgressDialog.setCanceledOnTouchOutside(false);
		// A layout id of 0 skips both setContentView and toolbar wiring, leaving the subclass to
		// set content itself.
		if (getLayoutId() != 0) {
			setContentView(getLayoutId());
			v = findViewById(R.id.toolbar);
			if (v != null) {
				toolbar = (Toolbar) v;
				setSupportActionBar(toolbar);
				toolbarTitle = (TextView) v.findViewById(R.id.toolbar_title);
				// The built-in title is hidden only when a custom title view exists, so the title
				// is not drawn twice.
				if (toolbarTitle != null) {
					getSupportActionBar().setDisplayShowTitleEnabled(false);
				}
				// The up arrow is enabled only when a subclass overrides hasBackButton to return
				// true.
				if (hasBackButton()) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setHomeButtonEnabled(true);
				}
			}
		}
		// 首次先通过本地存储读取语言,如果没有进行国际化设置,那么进行初始化系统语言设置
		String language = PreferenceHelper.getStringData(mContext, "language");
		if (language == null) {
			if (isChina(this)) {
				switchLanguage("zh", false);// 首次按照系统默认语言设置
			} else {
				switchLanguage("en", false);// 首次按照系统默认语言设置
			}
		} else {
			// 切换语言
			switchLanguage(language, true);
		}
		// Runs after the language is applied, so strings fetched in these hooks use the chosen
		// locale.
		init(savedInstanceState);
		initView();
		initData();
		_isVisible = true;
	}

	protected void init(Bundle savedInstanceState) {
	}

	protected boolean hasBackButton() {
		return false;
	}
	/**
	 * 如果语言为中文
	 *
	 * @param context
	 * @return
	 */
	public static boolean isChina(Context context) {
		Configuration config = context.getResources().getConfiguration(); // 获得设置对象
		String language = config.locale.getLanguage();
		if (language.endsWith("zh")) {
			return true;
		}
		return false;
	}
	protected void beforeContentView() {
	}

	protected abstract int getLayoutId();

	/**
	 * 切换语言 参数: language
	 */
	protected void switchLanguage(String language, boolean set) {
		Resources resources = getResources();// 获得res资源对象
		Configuration config = resources.getConfiguration();// 获得设置对象
		DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。

		if (language.equals("moren")) {
            if(MyApplication.Getlanguage(this).equals("zh-cn")){
                ApiHttpClient.SetChlanguage();
            }else if(MyApplication.Getlanguage(this).equals("en-us")){
                ApiHttpClient.SetEnlanguage();
            }
            config.locale = Locale.getDefault(); // 系统默认语言
        } else if (language.equals("zh")) {
            config.locale = Locale.SIMPLIFIED_CHINESE; // 简体中文
            MyApplication.isenglish=false;
            ApiHttpClient.SetChlanguage();
        } else {
            config.locale = Locale.ENGLISH; // 英文
            MyApplication.isenglish=true;
            ApiHttpClient.SetEnlanguage();
        }
		resources.updateConfiguration(config, dm);
		if (set)
			PreferenceHelper.savaData(mContext, "language", language);
	}

	private ProgressDialog mProgressDialog;

	public void showProgressDialog(int id) {
		// Only acts while the dialog is hidden, so a call with another layout id is ignored while
		// one is showing.
		if (mProgressDialog != null && !mProgressDialog.isShowing()) {
			mProgressDialog.show();
			mProgressDialog.setContentView(id);
			mProgressDialog.show();
		}
	}

	public void dissmissProgressDialog() {
		if (mProgressDialog != null) {
			try {
				mProgressDialog.dismiss();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Each overload does nothing when the layout had no toolbar_title view.
	 */
	protected void setToolBarTitle(String text) {
		if (toolbarTitle != null)
			this.toolbarTitle.setText(text);
	}

	protected void setToolBarTitle(int ResId) {
		if (toolbarTitle != null) {
			this.toolbarTitle.setText(getString(ResId));
		}
	}

	protected void setToolBarTitle(CharSequence title) {
		if (toolbarTitle != null) {
			this.toolbarTitle.setText(title);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Calls onBackPressed rather than finish, so a subclass override of back handling also
		// covers the up arrow.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Unlike the static helpers, these build a new CommonToast per call with no repeat throttling.
	 */
	public void showToast(int stringId) {
		showToast(getString(stringId),0,Gravity.BOTTOM);
	}
	public void showToast(int stringId,int iconResid,int gravity) {
		showToast(getString(stringId),iconResid,gravity);
	}
	/**
	 * 重新登录.
	 */
	public void gotoLogin() {
		// Starts the login activity without finishing the current one.
		startActivity(new Intent(this, WXEntryActivity.class));
	}
	public void showToast(String msg, int iconResid, int gravity) {
		CommonToast toast = new CommonToast(this);
		toast.setMessage(msg);
		toast.setMessageIc(iconResid);
		toast.setLayoutGravity(gravity);
		toast.show();
	}
	@Override
	public ProgressDialog showWaitDialog() {
		return showWaitDialog(R.string.loading);
	}

	@Override
	public ProgressDialog showWaitDialog(int resid) {
		return showWaitDialog(getString(resid));
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		if(toolbarTitle!=null){
			Resources r = getResources();
			DisplayMetrics dm = r.getDisplayMetrics();
			// Limits the title to half the screen width; on a 1080-pixel-wide screen the title
			// view is capped at 540 pixels.
			int tvWidth = dm.widthPixels/2;
			toolbarTitle.setMaxWidth(tvWidth);
			toolbarTitle.setText(title);
		}
	}

	@Override
	public ProgressDialog showWaitDialog(String message) {
		try {
			if (_isVisible) {
				// The dialog is created once and reused: showWaitDialog("A") then
				// showWaitDialog("B") shows the same dialog with message B.
				if (_waitDialog == null) {
					_waitDialog = DialogHelp.getWaitDialog(this, message);
				}
				if (_waitDialog != null) {
					_waitDialog.setMessage(message);
					_waitDialog.show();
				}
				return _waitDialog;
			}
		} catch (Exception e) {
			// Returns null when the dialog cannot be built or shown, or before onCreate has
			// finished.
			android.util.Log.d("waitdiaglog", String.valueOf(e.getMessage()));
		}
		return null;
	}

	@Override
	public void hideWaitDialog() {
		if (_isVisible && _waitDialog != null) {
			try {
				_waitDialog.dismiss();
				// Cleared so the next showWaitDialog builds a fresh dialog.
				_waitDialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 退出应用时将Activity从利用Application创建的Activity栈中移除
	 */
	@Override
	protected void onDestroy() {
		// Both dialogs are closed before super.onDestroy so none stays attached to the destroyed
		// window.
		dissmissProgressDialog();
		hideWaitDialog();
		super.onDestroy();
		MyApplication.getInstance().popActivity(this);
	}

	public static void showToast(String msg, Context context) {
		showToast(msg, Toast.LENGTH_LONG, 0, Gravity.BOTTOM, context);
	}

	public static void showToast(int msgId, int imgId, Context context) {
		showToast(msgId, Toast.LENGTH_LONG, imgId, context);
	}

	public static void showToast(String msg, int iconResid, Context context) {
		showToast(msg, Toast.LENGTH_LONG, iconResid, Gravity.BOTTOM, context);
	}

	public static void showToastShort(int msgId, Context mContext) {
		showToast(msgId, Toast.LENGTH_SHORT, 0, mContext);
	}

	public static void showToastShort(String msg, Context mContext) {
		showToast(msg, Toast.LENGTH_SHORT, 0, Gravity.BOTTOM, mContext);
	}

	public static void showToast(int msgId, int duration, int iconResid, Context mContext) {
		showToast(msgId, duration, iconResid, Gravity.BOTTOM, mContext);
	}

	public static void showToast(int msgId, int duration, int iconResid, int gravity,
								 Context mContext) {
		showToast(mContext.getString(msgId), duration, iconResid, gravity, mContext);
	}

	/**
	 * Separate from BaseActivity's fields of the same name, so a toast from one class never
	 * suppresses the same text shown through the other.
	 */
	private static String lastToast = "";
	private static long lastToastTime;

	public static void showToast(String msg, int duration, int iconResid, int gravity, Context
			mContext) {
		if (msg == null || msg.equalsIgnoreCase(""))
			return;
		long curll = System.currentTimeMillis();
		// Example: "Done" then "done" within 2000 ms is skipped as a repeat; a different text
		// shows at once.
		if (!msg.equalsIgnoreCase(lastToast) || Math.abs(curll - lastToastTime) > 2000) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_toast, null);
			TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
			titleTv.setText(msg);
			if (iconResid != 0) {
				((ImageView) view.findViewById(R.id.icon_iv)).setImageResource(iconResid);
				((ImageView) view.findViewById(R.id.icon_iv)).setVisibility(View.VISIBLE);
			}
			Toast.makeText(mContext, msg, duration).show();
			lastToast = msg;
			lastToastTime = System.currentTimeMillis();
		}
	}
}
