/*
 * Base swipe-back activity that hides the soft keyboard when a touch lands outside the focused
 * EditText, applies a stored or system-derived language on creation, and offers a shared progress
 * dialog, toolbar title setup and throttled static toasts. onCreate registers the activity with
 * MyApplication and onDestroy removes it, so subclasses must call through to both. switchLanguage
 * rewrites the shared Resources configuration, so only views inflated afterwards pick up the new
 * locale. All the static showToast overloads end in the five-argument String version, whose two
 * static fields suppress a repeat of the same message within two seconds.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.base.MyApplication;
import com.syviren.android.utils.Log;
import com.syviren.android.utils.PreferenceHelper;
import com.syviren.android.utils.PreferenceUtil;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import java.util.Locale;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class BaseActivity extends SwipeBackActivity {

    /**
     * Set to this in onCreate before switchLanguage runs, because switchLanguage saves the
     * language through it.
     */
    protected Context mContext;
    /**
     * Toolbar对象
     */
    public Toolbar mToolbar;
    /**
     * Created in onCreate with the wait_dialog style, so showProgressDialog does nothing if called
     * before onCreate.
     */
    private ProgressDialog mProgressDialog;

    /**
     * 设置标题
     */
    private TextView setTitle;
    /**
     * Checks only ACTION_DOWN, and always passes the event on to super so the touch is still
     * delivered normally after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Null or non-EditText focus returns false, so the keyboard stays. Example: an EditText at
        // window position (100,200) sized 300x50 covers x 100..400 and y 200..250; a touch at
        // (50,220) is outside and returns true. The bounds are exclusive, so a touch exactly at
        // x=100 also counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // The token is null when the focused view is not attached to a window, in which case
        // nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.logAct(this);
        // Window features must be requested before content is set, which subclasses do after
        // super.onCreate returns.
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        MyApplication.getInstance().addActivity(this);
        PreferenceUtil.init(this);
        mContext = this;
        // 首次先通过本地存储读取语言,如果没有进行国际化设置,那么进行初始化系统语言设置
        String language = PreferenceHelper.getStringData(this, "language");
        // Null means no language was ever saved: zh or en is picked from the current locale and
        // passed with set=false, so nothing is stored and later launches keep following the
        // system. A stored value is replayed and saved again.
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
        // Built after the language is applied; setCanceledOnTouchOutside(false) keeps outside taps
        // from closing it.
        mProgressDialog = new ProgressDialog(mContext, R.style.wait_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }
    protected void showProgressDialog(int id) {
        // Returns without showing when the activity is finishing.
        if(isFinishing()) return;
        // Only acts when the dialog is not already up, so a second call with another layout id is
        // ignored while one is showing; the layout replaces the dialog content after show.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setContentView(id);
        }
    }

    /**
     * Any exception thrown by dismiss is caught and dropped.
     */
    protected void dissmissProgressDialog() {
        if (mProgressDialog != null) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * These overloads fill in defaults (LENGTH_LONG, no icon, Gravity.BOTTOM) and funnel into the
     * five-argument String showToast, so all share its throttling.
     */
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

    /**
     * Resolves the id through mContext.getString before the String version's empty and repeat
     * checks run.
     */
    public static void showToast(int msgId, int duration, int iconResid, int gravity,
                                 Context mContext) {
        showToast(mContext.getString(msgId), duration, iconResid, gravity, mContext);
    }

    /**
     * Static, so they are shared across every subclass instance; a repeat is judged against the
     * last message shown by any of them.
     */
    private static String lastToast = "";
    private static long lastToastTime;

    /**
     * 初始化ToolBar
     */
    public void initToolbar(int ToolbarId, String title) {
        mToolbar = (Toolbar) findViewById(ToolbarId);
        if (mToolbar != null) {
            try {
                //这里设置为空，不然标题会同时显示两个，这时一种兼容写法吧
                mToolbar.setTitle("");
                setSupportActionBar(mToolbar);
                // Searched in the whole activity layout; if no toolbar_title view exists,
                // setMyTitle does nothing.
                setTitle = (TextView) findViewById(R.id.toolbar_title);
                // Shows the up arrow, whose click onOptionsItemSelected turns into finish().
                setDismiss(true);
                if (setTitle!=null){
                    setTitle.setText(title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 设置是否显示图标
     * @param isVisity
     */
    public void setDismiss(boolean isVisity){
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(isVisity);
            getSupportActionBar().setHomeButtonEnabled(isVisity);
        }
    }
    public void setMyTitle(String sTitle){
        if (setTitle!=null){
            setTitle.setText(sTitle);
        }
    }
    /**
     * Empty or null messages return early. Otherwise a message is shown if it differs, ignoring
     * case, from the last one or more than 2000 ms have passed. Example: "Saved" shown, then
     * "saved" 1500 ms later is skipped, but at 2500 ms it shows again. Math.abs also lets a
     * backwards clock jump count as elapsed time.
     */
    public static void showToast(String msg, int duration, int iconResid, int gravity,
                                 Context mContext) {
        if (msg == null || msg.equalsIgnoreCase(""))
            return;
        long curll = System.currentTimeMillis();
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
            // Recorded after show so the two-second window starts from when this toast went up.
            lastToastTime = System.currentTimeMillis();
        }
    }
    /**
     * 切换语言  参数: language
     */
    protected void switchLanguage(String language, boolean set) {
        Resources resources = getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。

        // If MyApplication.Getlanguage returns neither "zh-cn" nor "en-us", the ApiHttpClient
        // language is left as it was.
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
        // Mutates the configuration object shared by this Resources instance in place.
        resources.updateConfiguration(config, dm);
        if (set)
            PreferenceHelper.savaData(mContext, "language", language);
    }

    /**
     * 获取packagename
     */
    public String GetPackageName() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        String packageName = "";
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            packageName = info.packageName;
            if (isChina(this)) {
                packageName = info.packageName + ".zh-cn";
            } else {
                packageName = info.packageName + ".en-us";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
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
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// The toolbar up arrow closes the activity; the result still comes from super.
    	if (item.getItemId() == android.R.id.home) {
			finish();
		}
    	return super.onOptionsItemSelected(item);
    }

    /**
     * 退出应用时将Activity从利用Application创建的Activity栈中移除
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate added to MyApplication's activity stack.
        MyApplication.getInstance().popActivity(this);
    }
    
    /**
     * 页面统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with StatService.onPause below for page statistics; the two calls must stay
        // balanced.
        StatService.onResume(this);
    }
     
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
