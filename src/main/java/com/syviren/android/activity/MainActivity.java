/*
 * Runs the app's four-page main screen, its toolbar menus and an update check. onCreate sets the
 * language, requests the version check, and builds the popups and the pager. Tab clicks and swipes
 * both end in textLightAndScale, which restyles the tabs, sets the title, and sets the isShow,
 * isMy and DT flags that onCreateOptionsMenu reads after invalidateOptionsMenu. A newer version
 * reported to mHandler opens versionDialog, whose download is queued with DownloadManager;
 * DownLoadCompleteReceiver can later pass it to the installer through the static activity
 * reference. onResume and onPause start and stop SocketService.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.DoubleClickEvent;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.AppCenterFragment;
import com.syviren.android.fragment.DtFragment;
import com.syviren.android.fragment.MachineFragment;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.fragment.NotifyCenterFragment;
import com.syviren.android.interfaces.LoginInterface;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Version;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.PreferenceHelper;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Set to the live instance in onCreate. onDestroy clears it only while it still points at that
     * instance. The static receiver and openAssignFolder return early while it is null.
     */
    private static MainActivity activity;
    /**
     * True between onResume and onPause, so other code can tell whether this screen is visible.
     */
    public static boolean isForeground = false;
    /**
     * Assigned in onCreate and called from onBackPressed while DT is set. It switches the
     * swipe-dismiss setting according to whether the web view can go back.
     */
    public static LoginInterface loginInterface;
    /**
     * Set in textLightAndScale on every page change: isShow only on page 0, isMy only on page 3,
     * and DT cleared each time. onCreateOptionsMenu reads all three to shape the toolbar.
     */
    private boolean isShow = true;
    private boolean isMy = false;
    /**
     * While set, the navigation button steps the DtFragment web view back instead of opening
     * search, and the back key calls loginInterface.
     */
    private boolean DT = false;
    /**
     * mPopupWindow holds the machine_pop layout, mPopWindow is the add menu shown from menuView,
     * and mListPopWindow is the list choice dropped below the toolbar.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mPopWindow;
    private PopupWindow mListPopWindow;
    private boolean isShowpop = false;
    /**
     * Screen width in pixels, read in onCreate before mPopupWindow is sized from it.
     */
    public static int screenWidth;
    /**
     * Uptime in milliseconds of the back press that opened the current three-second exit window.
     */
    private long mBackPressedTime;
    /**
     * Download ids that onDestroy removes from downManager, one at a time.
     */
    public static List<Long> list = new ArrayList<Long>();
    public static DownloadManager downManager;
    /**
     * Chooses between the two list modes. When false, page 0 is titled main_machine; when true, it
     * is titled My_client. The list popup changes it, and onCreate, textLightAndScale and
     * SelectJiantou read it. Being static, it outlives each activity instance.
     */
    public static boolean Iskehuliebiao = false;
    /**
     * Content view of mListPopWindow, kept so SelectJiantou can switch its two indicator icons.
     */
    View contentViewtwo;
    @Bind(R.id.iv_jiantou)
    ImageView ivJiantou;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    //标题
    @Bind(R.id.rl_toolbar_title)
    RelativeLayout rlToolbarTitle;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.iv_unit)
    ImageView ivUnit;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.ll_unit)
    LinearLayout llUnit;
    @Bind(R.id.iv_app_center)
    ImageView ivAppCenter;
    @Bind(R.id.tv_app_center)
    TextView tvAppCenter;
    @Bind(R.id.ll_app_center)
    LinearLayout llAppCenter;
    @Bind(R.id.iv_notify)
    ImageView ivNotify;
    @Bind(R.id.tv_notify)
    TextView tvNotify;
    @Bind(R.id.ll_notify)
    LinearLayout llNotify;
    @Bind(R.id.iv_my)
    ImageView ivMy;
    @Bind(R.id.tv_my)
    TextView tvMy;
    @Bind(R.id.ll_my)
    LinearLayout llMy;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    private ViewPageAdapter mAdapter;
    private MachineFragment machineFragment;
    private AppCenterFragment appCenterFragment;
    private NotifyCenterFragment notifyCenterFragment;
    private MyFragment myFragment;
    /**
     * The list's order fixes the page indexes: 0 machine, 1 app center, 2 notify, 3 my.
     * onViewClicked and textLightAndScale use the same indexes.
     */
    private List<Fragment> fragmentList;
    private View menuView, menuViewtwo;
    /**
     * SSID that getWifi last read from the current connection, with enclosing quotes removed.
     */
    private String wifiName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The starting title follows the static list mode, so a recreated activity shows the mode
        // chosen before.
        if(Iskehuliebiao==false){
        initToolbar(R.id.toolbar, getString(R.string.main_machine));}else{
            initToolbar(R.id.toolbar, getString(R.string.My_client));
        }
        setDismiss(false);
        // Read before the popups below, because mPopupWindow's width is derived from it.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Publishes this instance for the static receiver, openAssignFolder and the popups' use of
        // MainActivity.activity.
        activity = this;
        downManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The navigation button starts as a search icon. Its listener also serves as web back
        // while DT is set.
        mToolbar.setNavigationIcon(R.mipmap.btn_search);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With DT set, a tap moves the DtFragment web view one page back only when it has
                // history, and otherwise does nothing. Without DT it opens SearchActivityNew.
                if(DT){
                    if(DtFragment.mWebView!=null){
                    if(DtFragment.mWebView.canGoBack()){
                        DtFragment.mWebView.goBack();// 返回前一个页面
                    }}
                }else{
                    Intent intent = new Intent(MainActivity.this,SearchActivityNew.class);
                    startActivity(intent);
                }
            }
        });
        View.OnClickListener onTitleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastTime moves only on a slow click, so a double tap is two clicks under 500 ms
                // apart. Example: clicks at 0 and 300 ms post one DoubleClickEvent. A third click
                // at 600 ms is 600 ms after the stored 0, so it only restarts the window.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastTime < 500) {
                    //执行双击的方法
                    EventBus.getDefault().post(new DoubleClickEvent());
                } else {

                    lastTime = currentTime;
                }
            }
        };
        // The same listener goes on the title and the toolbar. ShowJiantou and CloseJiantou,
        // called from onResume, later replace the title's listener, which leaves the double-tap
        // check on the toolbar.
        findViewById(R.id.toolbar_title).setOnClickListener(onTitleClickListener);
        toolbar.setOnClickListener(onTitleClickListener);

        View contentView = LayoutInflater.from(MainActivity.this).inflate(R.layout.machine_pop,null);
        // Width is a third of the screen, e.g. 360 px on a 1080 px wide display. Passing true
        // makes it focusable, so it takes input while shown.
        mPopupWindow = new PopupWindow(contentView,screenWidth/3, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        LinearLayout linearLayoutScan = (LinearLayout) contentView.findViewById(R.id.machine_pop_scan);
        LinearLayout linearLayoutHand = (LinearLayout) contentView.findViewById(R.id.machine_pop_hand);

        linearLayoutScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AddGensetsActivity.class));
                mPopupWindow.dismiss();
            }
        });
        linearLayoutHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Keeps isShowpop in step however the popup closes, including an outside touch.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowpop = false;
            }
        });
        //menu布局
        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout, null);
        LinearLayout imageView = (LinearLayout) menuView.findViewById(R.id.menu_text);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a logged-in user, the add menu opens the login entry WXEntryActivity
                // instead. mPopWindow exists by the time of any click, because initView, called
                // later in onCreate, builds it through showPopupWindow.
                if (MyApplication.user == null) {
                    Intent intent = new Intent(MainActivity.this, WXEntryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    mPopWindow.showAsDropDown(imageView);

                }
            }
        });
        // A saved "zh" forces Chinese, and any other saved value forces English. With nothing
        // saved, isChina decides. MyApplication.isenglish and ApiHttpClient's language are always
        // set together so the UI and requests agree.
        String savedLanguage = PreferenceUtil.getString("language", null);
        if (savedLanguage == null) {
            if (isChina(this)) {
                MyApplication.isenglish = false;
                ApiHttpClient.SetChlanguage();

            } else {
                MyApplication.isenglish = true;
                ApiHttpClient.SetEnlanguage();
            }

        } else {
            if (savedLanguage.equals("zh")) {
                MyApplication.isenglish = false;
                ApiHttpClient.SetChlanguage();
            } else {
                MyApplication.isenglish = true;
                ApiHttpClient.SetEnlanguage();
            }
        }
        // The name is null only when the package lookup fails, and then the version check is
        // skipped. Otherwise the reply arrives in mHandler.
        if (GetlanguagePackageName() != null) {
            SyvirenRemoteApi.appversion(mHandler);
        }
        // The boolean argument is ignored. While DT is set and the web view exists, dismissal is
        // enabled only when the page has history to go back to.
        loginInterface = new LoginInterface() {
            @Override
            public void isLogin(boolean isLogin) {
                if(DT) {
                    if (DtFragment.mWebView != null) {
                        if (DtFragment.mWebView.canGoBack()) {
                            setDismiss(true);
                        }else{
                            setDismiss(false);
                        }
                    }
                }
            }
        };
        setSwipeBackEnable(false);
        // initView needs the views bound by ButterKnife above and the static activity set earlier.
        // The permission request comes last.
        initView();
        getPermission();
    }
    /**
     * tab切换
     */
    public void changeTab(int index) {
        viewPager.setCurrentItem(0);
    }

    private void getPermission() {
        // Runtime permissions are requested only from Android M on, and only when camera is not
        // yet granted. The request is skipped while the platform says a rationale should be shown.
        // Coarse location is requested together with camera under request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA,Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * 初始化view
     */
    private void initView() {
        // Fresh fragments are built each time. The adapter reads this list on demand, so it must
        // be filled before setAdapter below.
        fragmentList = new ArrayList<>();
        machineFragment = new MachineFragment();
        appCenterFragment = new AppCenterFragment();
        notifyCenterFragment = new NotifyCenterFragment();
        myFragment = new MyFragment();


        fragmentList.add(machineFragment);
        fragmentList.add(appCenterFragment);
        fragmentList.add(notifyCenterFragment);
        fragmentList.add(myFragment);

        mAdapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // A limit of 4 is more than the three other pages, so every fragment stays created while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        initPageChangeListener();

        // Page 0 is shown first without onPageSelected firing. Its selected icon, highlight color
        // and 1.2 scale are therefore applied by hand, matching what textLightAndScale sets for
        // page 0.
        ivUnit.setImageResource(R.mipmap.icon_generator_selected);
        ivAppCenter.setImageResource(R.mipmap.icon_appcenter_normal);
        ivNotify.setImageResource(R.drawable.icon_message_normal);
        ivMy.setImageResource(R.mipmap.icon_user_normal);

        tvUnit.setTextColor(getResources().getColor(R.color.tab_text_select));
        ViewPropertyAnimator.animate(tvUnit).scaleX(1.2f).setDuration(200);
        ViewPropertyAnimator.animate(tvUnit).scaleY(1.2f).setDuration(200);
        ViewPropertyAnimator.animate(ivUnit).scaleX(1.2f).setDuration(200);
        ViewPropertyAnimator.animate(ivUnit).scaleY(1.2f).setDuration(200);
        // Builds mPopWindow and mListPopWindow. It relies on the bound rlToolbarTitle and the
        // static activity being set.
        showPopupWindow();
    }
    public void initPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every selection, whether from a swipe or a tab click through setCurrentItem,
                // restyles the tab bar and toolbar.
                textLightAndScale();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll state change, including the start of a drag, hides the soft keyboard
                // so it does not stay over the next page.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }


    /**
     * 切换字体亮色和大小
     */
    private void textLightAndScale() {
        // All four icons start as normal and all flags start false; the switch then promotes only
        // the current page. Example: on page 2, only notifyLight becomes the selected icon.
        // tvNotify gets tab_text_select while the other three labels turn gray, and only tvNotify
        // and ivNotify animate to 1.2 while the rest return to 1.
        int currentItem = viewPager.getCurrentItem();
        int unitLight = R.mipmap.icon_generator_normal;
        int appCenterLight = R.mipmap.icon_appcenter_normal;
        int notifyLight = R.drawable.icon_message_normal;
        int myLight = R.mipmap.icon_user_normal;
        isShow = false;
        isMy = false;
        DT = false;
        switch (currentItem) {
            case 0:
                isShow = true;
                if(Iskehuliebiao==false){
                setMyTitle(getString(R.string.main_machine));}else{
                    setMyTitle(getString(R.string.My_client));
                }
                // Page 0 also posts RealEvent "7" every time it is selected.
                EventBus.getDefault().post(new RealEvent("7"));
                unitLight = R.mipmap.icon_generator_selected;
                break;
            case 1:
                setMyTitle(getString(R.string.main_appcenter));
                appCenterLight = R.mipmap.icon_appcenter_selected;
                break;
            case 2:
                setMyTitle(getString(R.string.notify_center));
                notifyLight = R.drawable.icon_message_selected;
                break;
            case 3:
                isMy = true;
                setMyTitle(getString(R.string.main_my));
                myLight = R.mipmap.icon_user_selected;
                break;
        }
        ivUnit.setImageResource(unitLight);
        ivAppCenter.setImageResource(appCenterLight);
        ivNotify.setImageResource(notifyLight);
        ivMy.setImageResource(myLight);
        tvUnit.setTextColor(currentItem == 0 ? getResources()
                .getColor(R.color.tab_text_select) : getResources().getColor(R.color.gray));
        tvAppCenter.setTextColor(currentItem == 1 ? getResources()
                .getColor(R.color.tab_text_select) : getResources().getColor(R.color.gray));
        tvNotify.setTextColor(currentItem == 2 ? getResources()
                .getColor(R.color.tab_text_select) : getResources().getColor(R.color.gray));
        tvMy.setTextColor(currentItem == 3 ? getResources()
                .getColor(R.color.tab_text_select) : getResources().getColor(R.color.gray));


        ViewPropertyAnimator.animate(tvUnit).scaleX(currentItem == 0 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(tvAppCenter).scaleX(currentItem == 1 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(tvNotify).scaleX(currentItem == 2 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(tvMy).scaleX(currentItem == 3 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(tvUnit).scaleY(currentItem == 0 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(tvAppCenter).scaleY(currentItem == 1 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(tvNotify).scaleY(currentItem == 2 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(tvMy).scaleY(currentItem == 3 ? 1.2f : 1f).setDuration(200);

        ViewPropertyAnimator.animate(ivUnit).scaleX(currentItem == 0 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(ivAppCenter).scaleX(currentItem == 1 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(ivNotify).scaleX(currentItem == 2 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(ivMy).scaleX(currentItem == 3 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(ivUnit).scaleY(currentItem == 0 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(ivAppCenter).scaleY(currentItem == 1 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(ivNotify).scaleY(currentItem == 2 ? 1.2f : 1f).setDuration(200);
        ViewPropertyAnimator.animate(ivMy).scaleY(currentItem == 3 ? 1.2f : 1f).setDuration(200);
        // onCreateOptionsMenu reads the flags just set, so the menu is rebuilt after they change.
        invalidateOptionsMenu();
    }

    @OnClick({R.id.ll_unit, R.id.ll_app_center, R.id.ll_notify, R.id.ll_my})
    public void onViewClicked(View view) {
        // Only sets the page. The restyling follows through onPageSelected in the listener from
        // initPageChangeListener.
        switch (view.getId()) {
            case R.id.ll_unit:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_app_center:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_notify:
                viewPager.setCurrentItem(2);
                break;
            case R.id.ll_my:
                viewPager.setCurrentItem(3);
                break;
        }
    }


    /**
     * 显示PopupWindow
     */
    private void showPopupWindow() {
        // Uses the static activity, which onCreate sets before initView calls this method.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentViewone = inflater.inflate(R.layout.popuplayouttwo, null);
        // 创建一个PopupWindow对象
        mPopWindow = new PopupWindow(contentViewone);

        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 重新创建窗口，再通过setContentView加载内容
        mPopWindow = new PopupWindow();
        // The window kept in mPopWindow is this second one, which holds contentViewone at
        // wrap-content size.
        mPopWindow.setContentView(contentViewone);
        // 设置弹出窗体的宽
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touch and a transparent background (a ColorDrawable with color
        // 0), so a tap outside closes it.
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.update();
        ColorDrawable dw2 = new ColorDrawable(0);
        // 设置弹出窗体的背景
        mPopWindow.setBackgroundDrawable(dw2);
        contentViewone.findViewById(R.id.memu1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加机组
                Intent intent = new Intent(MainActivity.this, AddGensetsActivity.class);
                startActivity(intent);
                mPopWindow.dismiss();
            }
        });
        contentViewone.findViewById(R.id.memu2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //机组管理
                Intent intent = new Intent(MainActivity.this, GeneratorConfigurationActivityN.class);
                 intent.putExtra("memu", "memu3");
                 startActivity(intent);
                mPopWindow.dismiss();
            }
        });
        contentViewone.findViewById(R.id.memu4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设备关注列表
                Intent intent = new Intent(MainActivity.this, MachineListActivity.class);
                intent.putExtra("attention", "attention");
                startActivity(intent);
                mPopWindow.dismiss();
            }
        });
        contentViewone.findViewById(R.id.memu5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //租赁管理
                if (MyApplication.user.getPermissionrecords() != null && MyApplication.user.getPermissionrecords().contains("LeaseManagement")) {
                    Intent intent = new Intent(MainActivity.this, RentManagerActivityN.class);
                    startActivity(intent);
                    mPopWindow.dismiss();
                } else {
                    MyApplication.showToast(getString(R.string.No_permission_operate));
                    mPopWindow.dismiss();
                }

            }
        });
        contentViewone.findViewById(R.id.memu6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多机组
                Intent intent = new Intent(MainActivity.this, MutilUnitActivity.class);
                startActivity(intent);
                mPopWindow.dismiss();
            }
        });
        // Setting a listener makes the title container clickable, so taps on it are taken there
        // and do nothing.
        rlToolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        LayoutInflater inflaterone = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentViewtwo = inflater.inflate(R.layout.popuplayoutthree, null);
        // 创建一个PopupWindow对象
        mListPopWindow = new PopupWindow(contentViewone);

        mListPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        mListPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 重新创建窗口，再通过setContentView加载内容
        mListPopWindow = new PopupWindow();
        // mListPopWindow ends up as the second window, holding contentViewtwo at full width so it
        // spans below the toolbar.
        mListPopWindow.setContentView(contentViewtwo);
        // 设置弹出窗体的宽
        mListPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        mListPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPopWindow.setFocusable(true);
        mListPopWindow.setOutsideTouchable(true);
        mListPopWindow.update();
        ColorDrawable dw3 = new ColorDrawable(0);
        // 设置弹出窗体的背景
        mListPopWindow.setBackgroundDrawable(dw3);
        contentViewtwo.findViewById(R.id.ll_jizuliebiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                           // Sets the mode flag first so SelectJiantou shows the matching icon. It
                           // then saves true under this choice's preference key, posts RealEvent
                           // "9", retitles the toolbar and closes the popup.
                           Iskehuliebiao=false;

                           SelectJiantou();

                            PreferenceHelper.SavaBoolean(MainActivity.activity, "机组列表", true);
                            EventBus.getDefault().post(new RealEvent("9"));
                setMyTitle(getString(R.string.main_machine));
                            mListPopWindow.dismiss();


            }
        });
        contentViewtwo.findViewById(R.id.ll_kehuliebiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     // Mirror of the other choice for client mode. It posts RealEvent "10" and
                     // titles the toolbar My_client.
                     Iskehuliebiao=true;
                     SelectJiantou();
                            PreferenceHelper.SavaBoolean(MainActivity.activity, "客户列表", true);
                            EventBus.getDefault().post(new RealEvent("10"));
                setMyTitle(getString(R.string.My_client));
                            mListPopWindow.dismiss();

            }
        });
        mListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Shows exactly one of the two icons in contentViewtwo, chosen by Iskehuliebiao.
     * contentViewtwo must already be inflated by showPopupWindow.
     */
    public void SelectJiantou(){
        if(Iskehuliebiao==false){
            contentViewtwo.findViewById(R.id.iv_jizuliebiao).setVisibility(View.VISIBLE);
            contentViewtwo.findViewById(R.id.iv_kehuliebiao).setVisibility(View.GONE);
        }else{
            contentViewtwo.findViewById(R.id.iv_jizuliebiao).setVisibility(View.GONE);
            contentViewtwo.findViewById(R.id.iv_kehuliebiao).setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        // With KEY_DOUBLE_CLICK_EXIT on (default true), a press more than 3000 ms after the stored
        // time records that time and sends the app home. Example: presses at 10000 and 11500 ms;
        // the second is within 3000 ms, so the app goes home again and the logged-in user is
        // cleared. While DT is set, a press outside the window calls loginInterface instead and
        // leaves the stored time unchanged.
        if (MyApplication.get("KEY_DOUBLE_CLICK_EXIT", true)) {
            long currentTime = SystemClock.uptimeMillis();
            if (currentTime - mBackPressedTime < 3 * 1000) {
                Intent home = new Intent(Intent.ACTION_MAIN);
                // ACTION_MAIN with CATEGORY_HOME brings up the launcher. This activity is not
                // finished and stays behind it.
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                if (MyApplication.user != null) {
                    MyApplication.user = null;
                }
            } else if(DT){
                    if(loginInterface!=null){
                        loginInterface.isLogin(true);
                    }
            }
                else {
                mBackPressedTime = currentTime;
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        } else {
            // With double-click exit off, every press goes home and clears the logged-in user.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            if (MyApplication.user != null) {
                MyApplication.user = null;
            }
        }
    }

    /**
     * 更新提示框
     *
     * @param downloadURL
     * @param message
     */
    public void versionDialog(final String downloadURL, String message, final String version) {
        try {
            // The dialog is not cancelable, so only its two buttons close it. An empty message
            // shows the title text in the body instead.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            TextView title = new TextView(this);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            String titleText = getString(R.string.setting_findversion) + "\n";
            title.setText(titleText);
            if ("".equals(message)) {
                builder.setCustomTitle(title).setMessage(titleText);
            } else {
                builder.setCustomTitle(title).setMessage(message);
            }
            builder.setPositiveButton(getString(R.string.setting_update), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // getWifi returns the connected network's BSSID or null. A non-null value
                    // downloads at once. A null value first asks through a StyledDialog alert,
                    // whose first button downloads and whose other buttons do nothing.
                    String wifiname = getWifi();
                    if (wifiname != null) {
                        download(downloadURL, version);
                    } else {
                        StyledDialog.buildIosAlert(MainActivity.activity, getString(R.string.Tips), getString(R.string.questions), new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                download(downloadURL, version);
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
            builder.setNegativeButton(getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        } catch (Exception e) {
            // Any failure while building the dialog is logged and reported to StatService rather
            // than thrown to the caller.
            e.printStackTrace();
            StatService.reportException(this, e);
        }
    }

    private void download(String downloadURL, String version) {
        // A null or empty URL ends the method without any feedback. Otherwise the toast appears
        // before the request is queued.
        if (downloadURL == null || downloadURL.equals("")) {
            return;
        } else {

            Toast.makeText(getApplication(),getResources().getString(R.string.complete), android.widget.Toast.LENGTH_LONG).show();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadURL));
        //设置通知栏标题
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(getResources().getString(R.string.app_name)+getResources().getString(R.string.downloading));
        // Roaming downloads are not allowed. The file lands in public Downloads named after the
        // version, e.g. "12.apk" for version 12.
        request.setAllowedOverRoaming(false);
        //设置文件存放目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, version + ".apk");
        // A local lookup that does not use the static downManager field. The id returned by
        // enqueue is not kept.
        DownloadManager downManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downManager.enqueue(request);
    }

    public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The body is parsed as a Result; on success, its data is parsed as a Version and
                // compared with the installed versionCode. Example: a reply version of 12 against
                // an installed 11 opens versionDialog with version "12". Any parse or null failure
                // is reported instead.
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    //先检测更新
                    int currentVersion = getVersionCode();
                    Version mVersion = JSONArray.parseObject(result.getData().toString(), Version.class);
                    //版本更新
                    if (mVersion.getVersion() > currentVersion) {
                        versionDialog(mVersion.getDownurl(), mVersion.getVerdescript(), mVersion.getVersion() + "");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(MainActivity.this, e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                              Throwable error) {
            // Any HTTP failure only shows the version message toast.
            BaseActivity.showToast(getString(R.string.version), MainActivity.this);
        }

    };


    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private int getVersionCode() {
        // Returns 0 when the lookup fails, which makes any positive server version count as newer
        // in mHandler.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * 获取语言包名字
     */
    private String GetlanguagePackageName() {
        // For package P, returns "P.zh-cn" when the saved language is "zh", or when nothing is
        // saved and isChina holds. Otherwise it returns "P.en-us". It stays null only if the
        // package lookup throws.
        String languagepackagename = null;
        PackageInfo info;
        PackageManager packageManager = getPackageManager();
        try {
            info = packageManager.getPackageInfo(this.getPackageName(), 0);
            String savedLanguage = PreferenceUtil.getString("language", null);
            if (savedLanguage != null) {
                if (savedLanguage.equals("zh")) {
                    languagepackagename = info.packageName + ".zh-cn";
                } else {
                    languagepackagename = info.packageName + ".en-us";
                }
            } else {
                if (isChina(this)) {
                    languagepackagename = info.packageName + ".zh-cn";
                } else {
                    languagepackagename = info.packageName + ".en-us";
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            StatService.reportException(this, e);
        }
        return languagepackagename;

    }

    /**
     * Static so it can be created without an activity instance. It reaches the UI only through the
     * static activity field.
     */
    public static class DownLoadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // The finished download's id is read from the broadcast. If the query finds no row
                // for it, fileUri stays null and nothing more happens.
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                DownloadManager.Query myDownloadQuery = new DownloadManager.Query();
                myDownloadQuery.setFilterById(downloadApkId);
                DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor c = downManager.query(myDownloadQuery);
                String fileUri = null;
                if (c.moveToFirst()) {
                    fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                }
                // The cursor is closed before any activity is started.
                c.close();
                if(fileUri!=null){
                // An APK goes to the installer only while an activity instance exists and the
                // archive passes isOwnPackageArchive. Any other file opens the Download folder
                // picker.
                if (fileUri.endsWith(".apk")) {
                if(activity==null){
                   return;
                }
                // substring(6) drops the first six characters of the local URI string. The same
                // path is used for the check and for the install Uri.
                if (!isOwnPackageArchive(context, fileUri.substring(6))) {
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // From Android N on, a FileProvider content Uri with authority
                // "<package>.fileprovider" and a read grant is used, because plain file Uris may
                // not be passed to other apps there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    install.setDataAndType(FileProvider.getUriForFile(context, activity.getPackageName() + ".fileprovider", new File(fileUri.substring(6))), "application/vnd.android.package-archive");
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    install.setDataAndType(Uri.fromFile(new File(fileUri.substring(6))), "application/vnd.android.package-archive");
                }
                activity.startActivity(install);
               } else {
                //跳转系统下载页面
                MainActivity.openAssignFolder(fileUri);
            }

            }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Page 0 gets the search icon and menuView as the action_add view. The isMy and DT cases
        // only remove the navigation icon. All other pages also clear the action view.
        if (isShow) {
            mToolbar.setNavigationIcon(R.mipmap.btn_search);
            menu.findItem(R.id.action_add).setActionView(menuView);
        } else if (isMy) {
            mToolbar.setNavigationIcon(null);
        }else if(DT){
            mToolbar.setNavigationIcon(null);
        } else {
            mToolbar.setNavigationIcon(null);
            menu.findItem(R.id.action_add).setActionView(null);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Accepts only an archive whose package name equals this app's and whose signature array
     * equals the installed one element by element. An unreadable archive, missing signatures, or a
     * failed lookup returns false.
     */
    private static boolean isOwnPackageArchive(Context context, String archivePath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }

        return context.getPackageManager().canRequestPackageInstalls();
    }

    private static void openAssignFolder(String path) {
        new File(path);
        // Opens the system document picker, asking it to start at the primary Download folder. A
        // missing handler is only logged.
        if(activity==null){
            return;
        }
        Uri selectedUri = Uri.parse("content://com.android.externalstorage.documents/document/primary:Download");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("*/*");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, selectedUri);
        intent.setType("*/*");

        try {

            activity.startActivity(intent);

        } catch(ActivityNotFoundException e) {

            e.printStackTrace();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes each tracked download. A failing id is reported and the loop moves on to the
        // next one.
        if(downManager!=null){
            for (int i = 0; i < list.size(); i++) {
                try {
                    long downloadId = list.get(i);
                    downManager.remove(downloadId);
                }catch (Exception e){
                    e.printStackTrace();
                    StatService.reportException(MainActivity.this, e);
                }
            }
        }
        // The logged-in user is cleared whenever this activity is destroyed.
        MyApplication.user=null;
        // Clears the static reference only if it still points here, so a newer instance keeps its
        // own.
        if (activity == this) {
            activity = null;
        }
        //停止后台服务
        stopService(new Intent(this, SocketService.class));
    }

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Time of the title click that opened the current 500 ms double-tap window.
     */
    private long lastTime;

    @Override
    protected void onResume() {
        // Set before the service starts, so other code sees the screen as visible.
        isForeground = true;
        //打开后台服务
        startService(new Intent(this, SocketService.class));
        // The title's unit/client list switch is offered to a logged-in user only.
        if (MyApplication.user != null) ShowJiantou(); else CloseJiantou();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stopped here and started in onResume, so SocketService runs only while this screen is in
        // front.
        isForeground = false;
        //停止后台服务
        stopService(new Intent(this, SocketService.class));
        super.onPause();
    }


    //设置元素
    public void CloseJiantou() {
        // Removes the title's click handling entirely, so it neither opens the list popup nor
        // checks for a double tap.
        toolbarTitle.setOnClickListener(null);
        ivJiantou.setVisibility(View.GONE);
    }

    public void ShowJiantou() {
        toolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list popup drops below the whole toolbar, and the arrow switches to the
                // pull-up icon.
                mListPopWindow.showAsDropDown(toolbar);
                ivJiantou.setBackgroundResource(R.mipmap.icon_pullup_blue);
            }
        });
        ivJiantou.setVisibility(View.VISIBLE);
    }
    /**
     * 获取网络细节
     */
    private String getWifi() {
        // Returns the BSSID of the current connection. When that is null, it returns the BSSID of
        // the first scan result with the same SSID, or null if none matches. For the placeholder
        // values tested below, it tries the same match and otherwise keeps the reported value.
        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
        WifiInfo wi = wm.getConnectionInfo();
        wifiName=wi.getSSID().toString();
        // Quotes are stripped only when the name is longer than two characters and quoted at both
        // ends. Example: "\"Office\"" becomes Office, while a bare name stays as it is.
        if (wifiName.length() > 2 && wifiName.charAt(0) == '"' && wifiName.charAt(wifiName.length() - 1) == '"') {
            wifiName = wifiName.substring(1, wifiName.length() - 1);
        }
        List<ScanResult> wifiScanResults = wm.getScanResults();
        ArrayList<String>list =new ArrayList();
        list.clear();
        for (int i = 0; i < wifiScanResults.size(); i++) {
            String wifi = wifiScanResults.get(i).BSSID.toString();
            list.add(wifi);
        }
        String macAdress = wi.getBSSID();
        if (macAdress == null) {
            for (int j = 0; j < wifiScanResults.size(); j++) {
                String keyname = wifiScanResults.get(j).SSID.toString();
                if (keyname.equals(wifiName)) {
                    macAdress = wifiScanResults.get(j).BSSID.toString();
                    break;
                }
            }
            return macAdress;
        }
        if (macAdress.equals("00:00:00:00:00:00") || macAdress.equals("")) {
            for (int j = 0; j < wifiScanResults.size(); j++) {
                String keyname = wifiScanResults.get(j).SSID.toString();
                if (keyname.equals(wifiName)) {
                    macAdress = wifiScanResults.get(j).BSSID.toString();
                    break;
                }
            }
        }
        return macAdress;
    }
    /**
     * Serves the fragments from fragmentList by page index. The count is 0 while the list is null.
     */
    class ViewPageAdapter extends FragmentPagerAdapter {

        ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList != null ? fragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions past the list wrap around. With four fragments, position 5 becomes 1, and
            // positions 0 to 3 pass through unchanged.
            return super.instantiateItem(container, fragmentList.size() <= position ? (position % fragmentList.size()) : position);
        }
    }
}
