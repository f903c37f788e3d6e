/*
 * Acts as the process-wide application object and holds static helpers shared by screens. onCreate
 * stores the context and instance in statics, then starts crash reporting, the map SDK,
 * preferences and the WeChat API. It seeds preferences on first install, loads the units, starts
 * the camera and push SDKs, applies the stored language and registers a connectivity receiver.
 * Most static helpers read _context, so they need onCreate to have run. The class also tracks
 * activities, shows de-duplicated toasts and at most one progress dialog, converts units and
 * coordinates, and runs one-shot location requests with an optional address lookup.
 */
package com.syviren.android.base;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.interfaces.AddressInterface;
import com.syviren.android.interfaces.LocationInterfaces;
import com.syviren.android.javabean.User;
import com.syviren.android.service.NetState;
import com.syviren.android.utils.PreferenceHelper;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.videogo.openapi.EZOpenSDK;
import com.calvavia.mvvm.App;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 自定义Application
 */

public class MyApplication extends App {

    public static boolean isenglish = true;
    public String AppKey = "YOUR_EZVIZ_APP_KEY" ;
    private static Context _context;
    private static MyApplication instance;

    /**
     * Rounds v × 0.145 to the nearest int. The product v * 145 is computed in int arithmetic
     * first, so it overflows past about 14.8 million. For example, 200 gives 29, and 100 gives
     * 14.5, which Math.round lifts to 15.
     */
    public static int kPatopsi(int v) {
        v = (int) (Math.round(v * 145 / 1000.0));
        return v;
    }

    //上一条toast内容
    private static String lastToast = "";
    //上一条toast弹出时间
    private static long lastToastTime;
    //保存登陆用户信息
    public static User user;

    //用于整个APP全局的常量
    private static String PREF_NAME = "creativelocker.pref";
    /**
     * Names a separate preferences file used only for refresh-time entries.
     */
    private static String LAST_REFRESH_TIME = "last_refresh_time.pref";
    //分页大小
    public final static int PAGE_SIZE = 20;

    public static IWXAPI api; // IWXAPI 是第三方app和微信通信的openApi接口

    public static String cureentserrial;

    /**
     * Both units are refreshed from stored preferences in onCreate; on first install they are
     * seeded as kPa and ℃.
     */
    public static String Pressure;//压力单位
    public static String temperature;//温度单位
    /**
     * Holds activities registered through addActivity; exit finishes them but does not empty the
     * list.
     */
    private List<Activity> mList = new LinkedList<Activity>();

    /**
     * Holds the one dialog that showProgressDialog and dissmissProgressDialog act on.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * Set before getLocation when the address of the fix is wanted too; cleared once it is looked
     * up.
     */
    public static boolean isSearch = false;
    /**
     * Created on the first getLocation call and reused afterwards.
     */
    private LocationClient mLocationClient;
    private LocationInterfaces locationInterfaces;
    private AddressInterface addressInterface;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex before anything else, so classes in secondary dex files can load
        // during start-up.
        MultiDex.install(base);

        Beta.installTinker();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set first, because every later step and the static helpers read _context.
        _context = getApplicationContext();

        instance = this;

        Bugly.init(_context, "YOUR_BUGLY_APP_ID", true);
        SDKInitializer.initialize(_context);
        PreferenceUtil.init(_context);

        api = WXAPIFactory.createWXAPI(_context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");//   这里填写在微信开放平台注册的APP ID
        //app第一次安装标记
        if (PreferenceHelper.getStringData(_context, "第一次安装").equals("")) {
            // Runs only while the first-install key reads back empty. Storing "true" here makes
            // later starts keep whatever units and flags the user chose.
            PreferenceHelper.savaData(_context, "第一次安装", "true");
            PreferenceHelper.savaData(_context, "温度", "℃");
            PreferenceHelper.savaData(_context, "压力", "kPa");
            PreferenceHelper.SavaBoolean(_context, "消息", false);
            PreferenceHelper.SavaBoolean(_context, "机组列表", true);

        }
        // Runs after the seeding so that a first start loads the default units.
        getpressure_unit();
        gettemperature_unit();


        // Starts the camera and push SDKs and applies the stored language.
        initSDK();
        // Logs the kept account in again whenever the network comes back.
        registerReceiver(new NetState(_context), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }
    /**
     * 获取EZOpenSDK单例对象
     * @return EZOpenSDK单例对象
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    /**
     * 初始化萤石开放平台SDK
     */
    private void initSDK() {
        // P2P is enabled before initLib, with SDK logging off.
        EZOpenSDK.showSDKLog(false);
        EZOpenSDK.enableP2P(true);
        //建议放在在 Application中初始化
        EZOpenSDK.initLib((Application) _context, AppKey);
        /**＊＊＊建议＊＊＊
         上线APP改为false
         */
        JPushInterface.setDebugMode(false);
        JPushInterface.init(_context);     		// 初始化 JPush
        // On first run, the language preference is seeded with "moren", the branch that follows
        // the device locale.
        if (PreferenceHelper.getStringData(_context, "first").equals("")) {
            PreferenceHelper.savaData(_context, "first", "false");

            PreferenceHelper.savaData(_context, "language", "moren");
        }

        String   language  = PreferenceHelper.getStringData(_context, "language");
        Resources appResources = _context.getResources();
        Configuration appConfiguration = appResources.getConfiguration();
        DisplayMetrics appDisplayMetrics = appResources.getDisplayMetrics();
      // "en" and "zh" force a locale and the matching API language. Any other value leaves the
      // configuration's locale as it is.
      if (language.equals("en")){
          appConfiguration.locale = Locale.ENGLISH;
          ApiHttpClient.SetEnlanguage();
      }else if(language.equals("zh")) {
          appConfiguration.locale = Locale.SIMPLIFIED_CHINESE;
          ApiHttpClient.SetChlanguage();
      }else if (language.equals("moren")){
          // Getlanguage reads the resources before the new locale is applied, so it reflects the
          // device language.
          if (MyApplication.Getlanguage(_context).equals("zh-cn")) {
              ApiHttpClient.SetChlanguage();
          } else if (MyApplication.Getlanguage(_context).equals("en-us")) {
              ApiHttpClient.SetEnlanguage();
          }
          appConfiguration.locale = Locale.getDefault();
      }
            // Applies the chosen locale to the application's resources for strings read
            // afterwards.
            appResources.updateConfiguration(appConfiguration, appDisplayMetrics);

    }


    public void addActivity(Activity activity) {
        if (activity != null) mList.add(activity);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    public void popActivity(Activity activity) {
        // Acts only on an activity that is not already finishing; one that is finishing stays in
        // the list.
        if (activity != null && !activity.isFinishing()) {
            mList.remove(activity);
            activity.finish();
        }
    }

    public void exit() {
        try {
            // Finishes every tracked activity, but the finished ones remain referenced by mList.
            for (Activity activity : mList) {
                if (activity != null) activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean get(String key, boolean defValue) {
        // Reads from creativelocker.pref; defValue is returned when the key is absent.
        return getPreferences().getBoolean(key, defValue);
    }

    public static SharedPreferences getPreferences() {
        return _context.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
    }

    public static SharedPreferences getPreferences(String pre_name) {
        return _context.getSharedPreferences(pre_name, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static synchronized MyApplication context() {
        return instance;
    }


    /**
     * 已读贴子记录
     */
    public static void putReadedPostList(String pre_name, String readedId, String link) {
        SharedPreferences sp = getPreferences(pre_name);
        int _size = sp.getAll().size();
        SharedPreferences.Editor editor = sp.edit();
        // Once the file holds 100 or more entries, it is cleared. Because an editor's clear takes
        // effect before its puts, the file then keeps only the new entry: 100 entries plus one new
        // id leave 1.
        if (_size >= 100) {
            editor.clear();
        }
        editor.putString(readedId, link);
        apply(editor);
    }

    /**
     * 最后下拉刷新时间记录
     */
    public static void putToLastRefreshTime(String readedId, String link) {
        SharedPreferences sp = getPreferences(LAST_REFRESH_TIME);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(readedId, link);
        apply(editor);
    }

    public static void apply(SharedPreferences.Editor editor) {
        // apply writes asynchronously and reports no failure.
        editor.apply();
    }

    public static String getLastRefreshTime(String key) {
        SharedPreferences sp = getPreferences(LAST_REFRESH_TIME);
        // Without a stored time, the current time string is returned.
        return sp.getString(key, StringUtils.getCurTimeStr());
    }


    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_LONG, 0, Gravity.BOTTOM);
    }

    public static void showToast(String message, int time, int imgId, int gravity) {
        // A null or empty message shows nothing and leaves the last-toast record unchanged.
        if (message == null || message.equalsIgnoreCase("")) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A message equal to the last one, ignoring case, is suppressed within 2000 ms. For
        // example, "Saved" at 0 ms and "saved" at 1500 ms show once, while a repeat at 2500 ms
        // shows again. Math.abs also lets a repeat through when the clock moves backward by over 2
        // s.
        if (!message.equalsIgnoreCase(lastToast) || (Math.abs(currentTime - lastToastTime) > 2000)) {
            View view = LayoutInflater.from(_context).inflate(R.layout.view_toast, null);
            TextView textView = (TextView) view.findViewById(R.id.title_tv);
            textView.setText(message);
            if (imgId != 0) {
                ((ImageView) view.findViewById(R.id.icon_iv)).setImageResource(imgId);
                ((ImageView) view.findViewById(R.id.icon_iv)).setVisibility(View.VISIBLE);
            }

            Toast toast = Toast.makeText(_context, message, time);
            toast.show();

            // The last toast is recorded only when one was actually shown, so suppressed repeats
            // do not extend the window.
            lastToast = message;
            lastToastTime = System.currentTimeMillis();
        }
    }

    public static void showToastShort(String message) {
        showToast(message, Toast.LENGTH_SHORT, 0, Gravity.BOTTOM);
    }

    /**
     * The PIN of the unit controls is kept by the live-data screens themselves (and cleared when
     * they close); the application holds none, so there is nothing to delete here.
     */
    public static void Deletepin() {
    }

    public static String Getlanguage(Context mcontext) {
        String language = "zh-cn";
        try {
            // Returns en-us only when the Lange string equals the English label; any other text,
            // or an exception, keeps zh-cn.
            if (!mcontext.getResources().getString(R.string.Lange).equals("语言选择")) {
                if (mcontext.getResources().getString(R.string.Lange).equals("Language choose")) {
                    language = "en-us";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return language;
    }

    /**
     * 获取保存的压力单位
     */
    public static void getpressure_unit() {
        Pressure = PreferenceHelper.getStringData(_context, "压力");
    }

    /**
     * 获取保存的温度单位
     */
    public static void gettemperature_unit() {
        temperature = PreferenceHelper.getStringData(_context, "温度");
    }

    /**
     * 压力单位换算
     * @param v
     * @return
     */
    public static int kPatobar(int v) {
        // Rounds v × 0.01 to the nearest int; for example, 380 gives 3.8, which becomes 4.
        v = (int) (Math.round(v * 0.01));
        return v;
    }

    /**
     * 温度单位换算
     * @param v
     * @return
     */
    public static int tohushisheshidu(double v) {
        // Applies v × 1.8 + 32 and rounds, so 25 gives 77 and 37 gives 98.6, which becomes 99.
        return (int) (Math.round(v * 1.8 + 32));
    }


    /**
     * 调用加载进度
     */
    public static void showProgressDialog(int layres, Context context) {
        // A dialog still tracked from an earlier call is dismissed before it is replaced.
        dissmissProgressDialog();
        // The new dialog is tied to the caller's context and ignores touches outside it.
        mProgressDialog = new ProgressDialog(context, R.style.wait_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);

        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setContentView(layres);
        }
    }

    /**
     * 关闭加载进度
     */
    public static void dissmissProgressDialog() {
        // Exceptions from dismiss are swallowed, and the reference is kept, so later calls dismiss
        // the same dialog again.
        if (mProgressDialog != null) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     *
     * @param sourceLatLng GPS 坐标
     * @return 百度坐标
     */
    public static LatLng GpstoBaiDu(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        // Treats the input as GPS coordinates and returns them in the map SDK's coordinate system.
        converter.from(CoordinateConverter.CoordType.GPS);
        LatLng sourceLatLng2 = new LatLng(sourceLatLng.latitude,sourceLatLng.longitude);
        converter.coord(sourceLatLng2);
        return converter.convert();
    }

    /**
     *
     * @param sourceLatLng  百度坐标
     * @return   GPS 坐标
     */
    public static LatLng BaiduToGPS(LatLng sourceLatLng) {

        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng latLng = converter.convert();
        // Approximates the inverse of GpstoBaiDu by converting the Baidu point as if it were GPS
        // and subtracting that shift, giving 2 × source − converted. For example, source latitude
        // 30.000000 converted to 30.003000 yields 29.997000. The result is close only when the
        // shift is nearly the same at both points.
        double lat = sourceLatLng.latitude * 2 - latLng.latitude;
        double lon = sourceLatLng.longitude * 2 - latLng.longitude;
        //保留6位小数
        BigDecimal latBd = new BigDecimal(lat).setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal lonBd = new BigDecimal(lon).setScale(6, BigDecimal.ROUND_HALF_UP);


        latLng = new LatLng(latBd.doubleValue(),lonBd.doubleValue());
        return latLng;
    }



    /**
     * The screen that receives the next location fixes.
     */
    public void insert(LocationInterfaces interfaces) {
        // Keeps a single listener; a later call replaces the earlier one.
        locationInterfaces = interfaces;
    }

    /**
     * The screen that receives the address of the next fix looked up with isSearch.
     */
    public void insetAddress(AddressInterface anInterface) {
        addressInterface = anInterface;
    }

    /**
     * Asks the location service for one fix. It is stored as "mLatitude"/"mLongitude" in
     * PreferenceUtil and handed to the screen given to insert; when isSearch is set, its address is
     * looked up, stored as "address" and handed to the screen given to insetAddress.
     */
    public void getLocation() {
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(_context);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // bd09ll asks for coordinates in the map SDK's own system, so stored values are not
            // GPS coordinates. A scan span of 0 requests a single fix.
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopping on each fix keeps the client idle between requests; a null fix is
                    // dropped without notifying anyone.
                    mLocationClient.stop();
                    if (location != null) {
                        onLocation(location);
                    }
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {
                }
            });
        }
        // A client still running from an earlier request is stopped first, so start begins a new
        // request.
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        mLocationClient.start();
    }

    private void onLocation(BDLocation location) {
        // The coordinates are written before any callback runs, so a listener can read them from
        // PreferenceUtil.
        PreferenceUtil.commitString("mLatitude", String.valueOf(location.getLatitude()));
        PreferenceUtil.commitString("mLongitude", String.valueOf(location.getLongitude()));
        if (locationInterfaces != null) {
            locationInterfaces.location(location);
        }
        if (!isSearch) {
            return;
        }
        // Cleared before the lookup, so one setting of isSearch yields at most one address lookup.
        isSearch = false;
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Each lookup uses its own GeoCoder, which is destroyed in its callback on success
                // and on failure alike.
                geoCoder.destroy();
                // A failed or null lookup leaves the stored address unchanged and does not call
                // the address listener.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                PreferenceUtil.commitString("address", result.getAddress());
                if (addressInterface != null) {
                    addressInterface.address(result.getAddress());
                }
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));
    }

}
