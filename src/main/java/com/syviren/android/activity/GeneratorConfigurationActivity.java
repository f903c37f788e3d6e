/*
 * Drives a form that registers a collector unit with the server and then sends its controller,
 * communication, positioning, time-zone and camera settings, moving through a numbered step each
 * time the next button is tapped. The "memu" intent extra picks the entry mode: "memu3" starts at
 * step 1 with fields prefilled from extras, while "memu2" jumps to step 4 and prefills from a
 * serialized record kept in the static abstracts field. Picker screens are launched with
 * startActivityForResult and answer through onActivityResult, which writes their choices into
 * views and fields that the step handlers later read back. Step 1's create leads to a success
 * panel whose confirm dialog switches to step 4, while step 2's create and step 4's update are
 * each followed by ChangeSet, whose failure moves to step 3 so the next tap only retries it. A
 * photo taken or picked is compressed, previewed and uploaded, and the returned server name
 * travels with the next create or update.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.snackbar.Snackbar;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.EreaCode.CountryActivity;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.AddresssEvent;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.CameraSetting;
import com.syviren.android.javabean.Controllers;
import com.syviren.android.javabean.GoogleAddress;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.MapOrientationListener;
import com.syviren.android.utils.PermissionUtil;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.AlertDialogNotitle;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Of the map, geocoder and API-client callbacks it implements, only onGetReverseGeoCodeResult has
 * a body that does anything.
 */
public class GeneratorConfigurationActivity extends BaseActivity implements OnMapReadyCallback, OnGetGeoCoderResultListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    @Bind(R.id.tv_jizu_mingcheng)
    ClearEditText tvJizumingcheng;
    @Bind(R.id.tv_botelv)
    TextView tvBotelv;
    @Bind(R.id.rl_caijiqixinhao)
    RelativeLayout rlCaijiqixinhao;
    @Bind(R.id.tv_kongzhiqichangshang)
    TextView tvKongzhiqichangshang;
    @Bind(R.id.tv_kongzhiqixinhao)
    TextView tvKongzhiqixinhao;
    @Bind(R.id.tv_success)
    TextView tvSuccess;
    @Bind(R.id.tv_caijiqi)
    TextView tvcaijiqi;
    @Bind(R.id.tv_xiayibu)
    TextView tvXiayibu;
    @Bind(R.id.tv_dingweifangshi)
    TextView tvDingweifangshi;
    @Bind(R.id.tv_shebeixinhao)
    TextView tvShebeixinhao;
    @Bind(R.id.iv_youjiantou)
    ImageView ivYoujiantou;
    @Bind(R.id.ed_caijiqiid)
    ClearEditText edCaijiqiid;
    @Bind(R.id.rl_xuanxiangji)
    RelativeLayout rlXuanxiangji;
    @Bind(R.id.tv_xiangji)
    TextView tvXiangji;
    @Bind(R.id.tv_xiangji_name)
    TextView tvXiangjiName;
    @Bind(R.id.tv_tongxunduankou)
    TextView tvTongxunduankou;
    @Bind(R.id.tv_dingweifangshi_one)
    TextView tvDingweifangshiOne;
    @Bind(R.id.ll_peizhicanshu)
    LinearLayout llPeizhicanshu;
    @Bind(R.id.rl_shuruid)
    RelativeLayout rlShuruid;
    @Bind(R.id.tv_tongxunduankou_one)
    TextView tvTongxunduankouOne;
    @Bind(R.id.tv_tongxundizhi)
    ClearEditText tvTongxundizhi;
    @Bind(R.id.rl_tongxunone)
    RelativeLayout rlTongxunone;
    @Bind(R.id.rl_xiayibu)
    RelativeLayout rlTianjiachenggong;
    @Bind(R.id.rl_mima)
    RelativeLayout rlMima;
    @Bind(R.id.rl_yanzhengma)
    RelativeLayout rlYanzhengma;
    @Bind(R.id.rl_xuliehao)
    RelativeLayout rlXuliehao;
    @Bind(R.id.rl_jizumingcheng)
    RelativeLayout rlJizumincheng;
    @Bind(R.id.ed_mima)
    ClearEditText edMima;
    @Bind(R.id.ed_yanzhengma)
    ClearEditText edYanzhengma;
    @Bind(R.id.ed_xuliehao)
    ClearEditText edXuliehao;
    @Bind(R.id.tv_xuanzeshiqu)
    TextView tvXuanzeshiqu;
    @Bind(R.id.ed_edinggonglv)
    ClearEditText edEdinggonglv;
    @Bind(R.id.tv_mima)
    TextView tvMima;
    @Bind(R.id.iv_mima)
    ImageView ivMima;
    @Bind(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @Bind(R.id.iv_yanzhengma)
    ImageView ivYanzhengma;
    @Bind(R.id.tv_edinggonglv)
    TextView tvEdinggonglv;
    @Bind(R.id.iv_edinggonglv)
    ImageView ivEdinggonglv;
    @Bind(R.id.btPeizhicaijiqi)
    Button btPeizhicaijiqi;
    @Bind(R.id.rl_jizumingcheng)
    RelativeLayout rlJizumingcheng;
    @Bind(R.id.view)
    View view5;
    @Bind(R.id.tv_jizumningcheng)
    TextView tvJizumningcheng;
    @Bind(R.id.view2)
    View view4;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.ll_share)
    LinearLayout ivShare;
    @Bind(R.id.zhen_iv_share)
    ImageView zhenivShare;
    @Bind(R.id.iv_m)
    ImageView imageView3;
    @Bind(R.id.tv_xuanzeshiqu2)
    TextView tvXuanzeshiqu2;
    @Bind(R.id.view10)
    ImageView view;
    @Bind(R.id.iv_jiantou)
    ImageView ivJiantou;
    @Bind(R.id.iv_xiangji)
    ImageView ivXiangji;
    @Bind(R.id.rl_meau)
    RelativeLayout rlToolbarTitle;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.sava)
    TextView sava;
    @Bind(R.id.tv_lc66)
    TextView tvLc66;
    @Bind(R.id.progressBar2)
    ProgressBar progressBar2;
    @Bind(R.id.loadingMore)
    TextView loadingMore;
    @Bind(R.id.bt_wancheng)
    Button btWancheng;
    @Bind(R.id.iv_take_pic)
    ImageView iv_take_pic;

    ImageView ivCaijiqixinhao;
    ImageView ivId;
    ImageView ivJizumingcheng;
    ImageView ivXuliehao;
    LinearLayout llTongxunduankou;
    TextView tvBianji;
    TextView tvCaijiqi;
    TextView tvCaijiqixinhao;
    TextView tvWenxintishi;
    TextView tvXuliehao;
    View vEdinggonglv;
    View vMima;
    View vTongxunduankou;
    View vXiangji;
    View vYanzhengma;

    private Button bt_wancheng;
    /**
     * Camera and gallery request codes; unlike the other pickers, their results are matched on
     * Activity.RESULT_OK rather than on a result code equal to the request code.
     */
    private static final int TAKE_PICTURE = 110;
    private static final int SELECT_PICTURE = 111;
    //相机
    private PopupWindow mPopupWindow;
    /**
     * Absolute path the camera is told to write to; it is set when the camera option is tapped and
     * read again when TAKE_PICTURE returns, so it must keep its value between those two calls.
     */
    private String fileName;
    /**
     * Server-side name of the photo, filled by uploadPic or by the "onlineImage" extra in edit
     * mode; every create and update call passes it, so a photo left unchanged is sent again as it
     * is.
     */
    private String onlinePicPath;
    /**
     * ProgressDialog used only around photo uploads through showDialog; the other requests use
     * showProgressDialog, MyApplication's dialog or StyledDialog instead.
     */
    private ProgressDialog progressDialog;


    private Context context;
    private String Jizuid = "";//控制器编号
    private String Jizumingcheng = "";//机组名称
    /**
     * Baud rate as an int; 0 until the baud picker returns or step 4 parses tvBotelv. The requests
     * send a string, tvBotelv's text or a fixed "9600", rather than this field.
     */
    private int Botelv = 0;//波特率
    /**
     * Current channel name; it starts at "CAN", is refreshed from the tapped channel view before
     * opening the channel picker, is replaced by that picker's answer and is also handed to the
     * time-zone picker.
     */
    private String Channel = "CAN";
    /**
     * Stage of the next-button state machine: 1 creates from the ID entry, 2 creates with the full
     * settings, 3 retries ChangeSet only, 4 validates and updates. Edit mode sets 4, a step-1
     * create success sets 2, a ChangeSet failure sets 3, the confirm dialog in peizhiwancheng sets
     * 4 and onDestroy resets it to 1.
     */
    private int step = 1;
    /**
     * Numeric channel code sent with create and update, set by getnumber from a channel name; 60
     * is the code getnumber gives "CAN", matching Channel's starting value.
     */
    int number = 60;
    private String ControllerVendor = "";//控制器厂商
    private String ControllerMode = "";//控制器型号
    private int ControllerModelnum = 0;//控制器型号
    private int dingweifangshi = 0;//定位方式：0为GPS定位，1为固定位置
    private String SheBeiXingHao = "";//设备型号
    /**
     * The nine baud values the edit-mode prefill accepts; a stored rate outside this list leaves
     * tvBotelv as the layout set it.
     */
    int botelv[] = new int[]{300, 600, 1200, 2400, 4800, 9600, 19200, 38400, 57600};
    private MapOrientationListener myOrientationListener;
    private float mCurrentAccracy;
    /**
     * Last heading reported by the orientation listener, stored as an int.
     */
    private int mXDirection;
    /**
     * MessageFormat pattern whose {0} and {1} MapThread fills with latitude and longitude to build
     * its reverse-geocoding request.
     */
    private String mapUriStr = "http://maps.google.cn/maps/api/geocode/json?latlng={0},{1}&sensor=true&language=EN";

    /**
     * Hold the last response and entity of MapThread's request; they are written from that worker
     * thread.
     */
    private HttpResponse httpResponse = null;
    private HttpEntity httpEntity = null;

    /**
     * Collector ID as sent to the server, rebuilt on every tap of the next button from
     * edCaijiqiid, with "LC66-" in front while tvLc66 is visible.
     */
    String CaiJiQiId = "";
    /**
     * Time-zone values from the picker: shiqu is the area_code3 entry at the index where the
     * chosen area sits in area_code2, and shiqucode the whole hour parsed from the picker's code.
     * They stay null and 0 until a zone is picked and are sent by the step-1 create and by update.
     */
    String shiqu;
    int shiqucode;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private MapThread mapThread;


    private int REQUEST_PERMISSIONS = 1000;
    /**
     * Requested together under REQUEST_PERMISSIONS (1000). enableMyLocation uses
     * LOCATION_PERMISSION_REQUEST_CODE (1) for fine location alone.
     */
    private String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Coordinates sent with create and update; GPS positioning sets both to 0.0, while fixed
     * positioning takes them from the positioning picker's result.
     */
    private double mCurrentLantitude = 0;
    private double mCurrentLongitude = 0;
    private com.baidu.mapapi.map.MyLocationConfiguration.LocationMode mCurrentMode = com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.NORMAL;
    /**
     * Last resolved address, written by onGetReverseGeoCodeResult and by MapThread.
     */
    private String address = "";
    /**
     * Raw response body that MapThread accumulates line by line before parsing it.
     */
    String result = "";
    /**
     * Server record being configured. Being static, it outlives a single activity instance;
     * onCreate clears it unless in edit mode, every successful create replaces it, and
     * getCameraSetting, update and ChangeSet read its id.
     */
    static Abstract abstracts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialised with the application context before setContentView inflates
        // the layout, the order that SDK asks for before its views are created.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_generatorconfiguration);
        // Registration is paired with unregister in onDestroy; while registered, onEventMainThread
        // receives the AddresssEvent that MapThread posts.
        EventBus.getDefault().register(this);
        // Binding has to follow setContentView, because ButterKnife looks the @Bind views up in
        // the inflated layout, and every handler below depends on those fields.
        ButterKnife.bind(this);
        // Kept for dialogs and resource lookups made later from click handlers and
        // onActivityResult.
        context = this;
        initDialog();
        // The photo popup is built once here and reused by each tap on the photo view.
        initPopuWindow();
        // "memu2" opens edit mode and "memu3" new entry; any other value or a missing extra runs
        // neither branch, so step stays 1 and the views keep their layout visibility.
        final String memu = getIntent().getStringExtra("memu");
        if (memu != null) {
            if (memu.equals("memu2")) {
                initToolbar(R.id.toolbar, getString(R.string.Edit_configuration));
                tvXiayibu.setText(getString(R.string.sava) );
                // Step 4 makes the next button validate and call update instead of create, since
                // the record already exists.
                step=4;
                rlShuruid.setVisibility(View.GONE);
                llPeizhicanshu.setVisibility(View.VISIBLE);
                // The record comes from the intent and becomes the shared static record that
                // getCameraSetting, update and ChangeSet read.
                abstracts = (Abstract) getIntent().getSerializableExtra("result");
                onlinePicPath = getIntent().getStringExtra("onlineImage");
                // Shows the stored photo by turning its server path into a full URL; onlinePicPath
                // keeps that name, so a save without a new upload sends the same photo name back.
                if (!TextUtils.isEmpty(onlinePicPath)) {
                    Glide.with(this).load(ApiHttpClient.getAbsoluteApiUrl(onlinePicPath)).into(iv_take_pic);
                }
                if (abstracts != null) {

                    // One try covers the whole prefill, so a failure at any point, such as a null
                    // configuration or collect channel, skips the steps after it and leaves those
                    // views at their layout defaults.
                    try {
                        // getname turns the stored numeric channel code back into a channel name,
                        // for example "63" gives "RS232".
                        tvTongxunduankou.setText(getname(abstracts.getCollectchannel()));
                        tvTongxundizhi.setText( "" + abstracts.getConfiguration().getDeviceId());
                        // GPS option 0 shows GPS and 1 shows fixed positioning; any other value
                        // leaves the text unchanged.
                        if (abstracts.getConfiguration().getGpsOption() == 0) {
                            tvDingweifangshi.setText(getString(R.string.GPS_positioning));
                        } else if (abstracts.getConfiguration().getGpsOption() == 1) {
                            tvDingweifangshi.setText(getString(R.string.Fixed_positioning));
                        }
                        // Keeping the stored model code lets step 4 pass its non-zero check even
                        // when the model text is not one of the five names it maps itself.
                        ControllerModelnum = abstracts.getConfiguration().getControllerType();
                        // The stored baud rate is shown only if it equals one of the nine values
                        // in botelv; 9600 is shown, while 14400 would leave the view untouched.
                        for (int i = 0; i < botelv.length; i++) {
                            if (abstracts.getConfiguration().getBaudRate()==(botelv[i])) {
                                tvBotelv.setText("" + abstracts.getConfiguration().getBaudRate());
                            }
                        }
                        // Fills the vendor and model text asynchronously from the server's
                        // controller list, matching on this type code.
                        getkongzhiqi(abstracts.getConfiguration().getControllerType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if (memu.equals("memu3")) {
                initToolbar(R.id.toolbar, getString(R.string.configuration));
                //接收传递过来的值
                String jizubianhao = getIntent().getStringExtra("CollectSerial");
                String jizumingcheng = getIntent().getStringExtra("jizumingcheng");
                String shebeixinhao = getIntent().getStringExtra("shebeixinhao");
                // A 10-character ID shows the "LC66" prefix label and sets the channel text to
                // "LC66"; with the five-character "LC66-" prefix added at step 1 it reaches the 15
                // characters that step requires.
                if (!StringUtils.isEmpty(jizubianhao)) {
                    edCaijiqiid.setText(jizubianhao);
                    if (jizubianhao.length() == 10) {
                        tvLc66.setVisibility(View.VISIBLE);
                        tvTongxunduankouOne.setText("LC66");
                    } else {
                        tvLc66.setVisibility(View.GONE);
                    }
                }
                if (!StringUtils.isEmpty(jizumingcheng)) {
                    tvJizumingcheng.setText(jizumingcheng);
                }
                if (!StringUtils.isEmpty(shebeixinhao)) {
                    tvShebeixinhao.setText(shebeixinhao);
                }
                // New entry shows the ID input block and hides the settings block until a record
                // exists.
                rlShuruid.setVisibility(View.VISIBLE);
                llPeizhicanshu.setVisibility(View.GONE);
            }
        }
        // Looks up the same view id that btWancheng is already bound to.
        bt_wancheng = (Button) findViewById(R.id.bt_wancheng);
        // Outside edit mode the static record is cleared, so steps 3 and 4, which act only when
        // abstracts is non-null, cannot work on a record left over from an earlier instance.
        if (!"memu2".equals(memu)) {
            abstracts = null;
        }
        // This runs in every entry mode and reads the static abstracts, which outside edit mode
        // has just been cleared.
        getCameraSetting();

        // While the prefix label is visible, every edit of the ID puts "LC66" back into the step-1
        // channel text.
        edCaijiqiid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edCaijiqiid.getText().toString();
                if (tvLc66.getVisibility() == View.VISIBLE) {
                    tvTongxunduankouOne.setText("LC66");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    /**
     * One handler for all clickable views. Picker screens answer through onActivityResult, where
     * all but the camera and gallery must reply with a result code equal to the request code used
     * here.
     */
    @OnClick({R.id.iv_take_pic, R.id.tv_botelv, R.id.iv_youjiantou, R.id.tv_xiayibu, R.id.tv_kongzhiqichangshang, R.id.tv_kongzhiqixinhao,
            R.id.tv_tongxunduankou, R.id.tv_tongxunduankou_one
            , R.id.tv_dingweifangshi, R.id.tv_dingweifangshi_one, R.id.rl_xuanxiangji, R.id.rl_caijiqixinhao,R.id.tv_xuanzeshiqu ,R.id.tv_xuanzeshiqu2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_pic:
                // hide the keyboard and show the photo source picker
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(iv_take_pic.getWindowToken(), 0);
                // The popup is anchored to the root view with id generator_config and appears at
                // the bottom centre.
                mPopupWindow.showAtLocation((View) findViewById(R.id.generator_config), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Requests 80 and 81 open the same time-zone picker; onActivityResult uses the request
            // code to choose whether the step-1 or the step-4 time-zone view receives the chosen
            // area.
            case R.id.tv_xuanzeshiqu:
                Intent intent1 = new Intent(this, CountryActivity.class);
                intent1.putExtra("Channel", Channel);
                startActivityForResult(intent1, 80);
                break;
            case R.id.tv_xuanzeshiqu2:
                Intent i = new Intent(this, CountryActivity.class);
                i.putExtra("Channel", Channel);
                startActivityForResult(i, 81);
                break;
            // Sends the current device model to the picker; the answer comes back under code 70.
            case R.id.rl_caijiqixinhao:
                Intent intent = new Intent(this, EquipmentModelActivity.class);
                intent.putExtra("EquipmentModel", tvShebeixinhao.getText().toString());
                startActivityForResult(intent, 70);
                break;
            // Both channel views open the same picker with code 30, first copying the tapped
            // view's text into Channel so the picker receives the current choice.
            case R.id.tv_tongxunduankou:
                Channel = tvTongxunduankou.getText().toString();
                Intent intent2 = new Intent(this, ChannelSelectionActivity.class);
                intent2.putExtra("Channel", Channel);
                startActivityForResult(intent2, 30);
                break;
            case R.id.tv_tongxunduankou_one:
                Channel = tvTongxunduankouOne.getText().toString();
                Intent intent21 = new Intent(this, ChannelSelectionActivity.class);
                intent21.putExtra("Channel", Channel);
                startActivityForResult(intent21, 30);
                break;
            // Opens the add-gensets screen with the current name and model and finishes this
            // screen straight away.
            case R.id.iv_youjiantou:
                Intent intent10 = new Intent(this, AddGensetsActivity.class);
                intent10.putExtra("jizumingcheng", tvJizumingcheng.getText().toString());
                intent10.putExtra("shebeixinhao", tvShebeixinhao.getText().toString());
                startActivityForResult(intent10, 10);
                finish();
                break;
            // Sends the current int baud rate, which is 0 until one has been picked.
            case R.id.tv_botelv:
                Intent intent3 = new Intent(this, BotelvActivity.class);
                intent3.putExtra("Botelv", Botelv);
                startActivityForResult(intent3, 20);
                break;
            case R.id.tv_kongzhiqichangshang:
                startActivityForResult(new Intent(this, ControllerVendorActivity.class), 40);
                break;
            // The model list depends on the vendor, so the model picker opens only once vendor
            // text exists; otherwise a toast asks for the controller.
            case R.id.tv_kongzhiqixinhao:
                if (!StringUtils.isEmpty(tvKongzhiqichangshang.getText().toString())) {
                    Intent intent5 = new Intent(this, ControllerModelActivity.class);
                    intent5.putExtra("ControllerVendor", tvKongzhiqichangshang.getText().toString());
                    startActivityForResult(intent5, 50);
                } else {
                    showToastShort(getString(R.string.controller), this);
                }
                break;
            case R.id.tv_dingweifangshi:
                Intent intent6 = new Intent(this, TargetingActivity.class);
                intent6.putExtra("dingweifangshi", tvDingweifangshi.getText().toString());
                startActivityForResult(intent6, 60);
                break;
            case R.id.tv_dingweifangshi_one:
                Intent intent61 = new Intent(this, TargetingActivity.class);
                intent61.putExtra("dingweifangshi", tvDingweifangshiOne.getText().toString());
                intent61.putExtra("shebeixinhao", tvShebeixinhao.getText().toString());
                startActivityForResult(intent61, 60);
                break;
            case R.id.rl_xuanxiangji:
                Intent intent13 = new Intent(this, CameraTypeActivity.class);
                intent13.putExtra("CameraType", tvXiangjiName.getText().toString());
                startActivityForResult(intent13, 688);
                break;
            case R.id.tv_xiayibu:
                // Example: with the prefix label visible and "1234567890" typed, CaiJiQiId becomes
                // "LC66-1234567890", which is 15 characters.
                if (tvLc66.getVisibility() == View.VISIBLE) {
                    CaiJiQiId = "LC66-" + edCaijiqiid.getText().toString();
                } else {
                    CaiJiQiId = edCaijiqiid.getText().toString();
                }
                if (step == 1) {
                    if (StringUtils.isEmpty(CaiJiQiId)) {
                        showToastShort(getString(R.string.Collector_ID) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvJizumingcheng.getText().toString())) {
                        showToastShort(getString(R.string.Genetor_name) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    try {
                        // Step 1 accepts exactly 15 characters after prefixing; an ID typed
                        // without the prefix must be 15 characters itself, and 14 or 16 shows the
                        // match toast.
                        if (CaiJiQiId.length() != 15) {
                            Toast.makeText(this, getString(R.string.match), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Saved for the create request; Jizumingcheng is also the name that step
                        // 2's create sends later.
                        Jizuid = CaiJiQiId;
                        Jizumingcheng = tvJizumingcheng.getText().toString();
                        if (StringUtils.isEmpty(CaiJiQiId)) {
                            showToastShort(getString(R.string.Collector_ID) + getString(R.string.company_addr_is_empty), this);
                            return;
                        }
                        if (StringUtils.isEmpty(tvJizumingcheng.getText().toString())) {
                            showToastShort(getString(R.string.groupinfo_name) + getString(R.string.company_addr_is_empty), this);
                            return;
                        }
                        // Step 1 reads the time zone from the first time-zone view, the one
                        // request 80 fills.
                        if (StringUtils.isEmpty(tvXuanzeshiqu.getText().toString())) {
                            showToastShort(getString(R.string.Time_zone) + getString(R.string.company_addr_is_empty), this);
                            return;
                        }
                        if (StringUtils.isEmpty(edEdinggonglv.getText().toString().trim())) {
                            showToastShort(getString(R.string.alternator_rated_power) + getString(R.string.company_addr_is_empty), this);
                            return;
                        }
                        // The positioning choice comes from the step-1 view; GPS clears the
                        // coordinates to 0.0, fixed keeps whatever the positioning picker
                        // returned, and text matching neither leaves dingweifangshi as it was.
                        try {
                            if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.GPS_positioning))) {
                                dingweifangshi = 0;
                                mCurrentLantitude = 0.0;
                                mCurrentLongitude = 0.0;
                            } else if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.Fixed_positioning))) {
                                dingweifangshi = 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Converts the step-1 channel text into the numeric code in number before
                        // the request reads it; an unknown name leaves the previous code.
                        getnumber(tvTongxunduankouOne.getText().toString());

                        try {
                            // Both branches send the same create request, and RequestLc66 also
                            // hides the configure button and a hint view on success. substring(0,
                            // 4) cannot go out of range here because the ID was just checked to be
                            // 15 characters.
                            if (CaiJiQiId.substring(0, 4).equals("LC66") || CaiJiQiId.equals("lc66")) {
                                RequestLc66();
                            } else {
                                RequestLcOther();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastShort(getString(R.string.match), this);
                    }

                } else if (step == 2) {
                    // Step 2 validates the full settings form, creates the record with it and
                    // chains ChangeSet on success.
                    if (StringUtils.isEmpty(tvTongxunduankou.getText().toString())) {
                        showToastShort(getString(R.string.Communication) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvTongxundizhi.getText().toString())) {
                        showToastShort(getString(R.string.mailing_address) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    // The communication address must parse as an integer from 1 to 255: "1" and
                    // "255" pass, while "0", "256" and "abc" show the mailing toast, the last one
                    // through the parse exception.
                    if (!StringUtils.isEmpty(tvTongxundizhi.getText().toString())) {
                        try {
                            int i3 = Integer.parseInt(tvTongxundizhi.getText().toString());
                            if (!(i3 >= 1 && i3 <= 255)) {
                                showToastShort(getString(R.string.mailing), this);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToastShort(getString(R.string.mailing), this);
                            return;
                        }
                    }
                    if (StringUtils.isEmpty(tvBotelv.getText().toString())) {
                        showToastShort(getString(R.string.Baud_rate) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvKongzhiqichangshang.getText().toString())) {
                        showToastShort(getString(R.string.Controller_vendor) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvKongzhiqixinhao.getText().toString())) {
                        showToastShort(getString(R.string.Controller_model) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    // Only an empty positioning text stops here.
                    if (StringUtils.isEmpty(tvDingweifangshi.getText().toString()) && !tvDingweifangshi.getText().toString().equals(context.getResources().getString(R.string.please_select))) {
                        showToastShort(getString(R.string.Targeting) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }

                    // A model code of 0 means no model code is known; it is set by the model
                    // picker, the edit prefill or step 4's name mapping.
                    if (ControllerModelnum == 0) {
                        showToastShort(getString(R.string.Controller_model) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(edEdinggonglv.getText().toString().trim())) {
                        showToastShort(getString(R.string.alternator_rated_power) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    try {
                        if (tvDingweifangshi.getText().toString().equals(getString(R.string.GPS_positioning))) {
                            dingweifangshi = 0;
                        } else if (tvDingweifangshi.getText().toString().equals(getString(R.string.Fixed_positioning))) {
                            dingweifangshi = 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Refreshes number from the step-2 channel view, which the channel picker and
                    // setDefault both write.
                    getnumber(tvTongxunduankou.getText().toString());
                    // Dismissed in both callbacks of the create request below.
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    // Camera type 1 when the camera name equals the Weishitecang string and 2 for
                    // anything else; getCameraSetting and the camera-type result use the same
                    // pairing.
                    int cameraType = 1;
                    if (!tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang))) {
                        cameraType = 2;
                    }
                    // Unlike the step-1 create, this call sends the entered address, the baud text
                    // and the chosen model code, and no time-zone values.
                    SyvirenRemoteApi.create(Jizumingcheng, tvTongxundizhi.getText().toString(), CaiJiQiId, number, tvBotelv.getText().toString(),
                            "" + ControllerModelnum, dingweifangshi, mCurrentLantitude, mCurrentLongitude, onlinePicPath,String.valueOf(cameraType), edXuliehao.getText().toString().trim(),edYanzhengma.getText().toString().trim(),edMima.getText().toString().trim(),edEdinggonglv.getText().toString().trim(),"",
                            new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    dissmissProgressDialog();
                                    try {
                                        Result result = JSON.parseObject(responseBody, Result.class);
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                // The created record replaces the shared one, and
                                                // ChangeSet then sends the configuration request for
                                                // its id.
                                                abstracts = JSON.parseObject(result.getData().toString(), Abstract.class);
                                                ChangeSet(abstracts.getId());
                                            } else {
                                                Toast.makeText(GeneratorConfigurationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers,
                                                      byte[] responseBody, Throwable error) {
                                    Toast.makeText(GeneratorConfigurationActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                                    dissmissProgressDialog();
                                }
                            });
                } else if (step == 3) {
                    // Step 3 only retries ChangeSet for the record that already exists; ChangeSet
                    // itself sets step 3 when the configuration request fails.
                    if (abstracts != null) {
                        ChangeSet(abstracts.getId());
                    }

                } else if (step == 4) {
                    // Step 4 saves edits: the step-2 checks plus a time zone, then update, which
                    // chains ChangeSet.
                    if (StringUtils.isEmpty(tvTongxunduankou.getText().toString())) {
                        showToastShort(getString(R.string.Communication) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvTongxundizhi.getText().toString())) {
                        showToastShort(getString(R.string.mailing_address) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (!StringUtils.isEmpty(tvTongxundizhi.getText().toString())) {
                        try {
                            int i2 = Integer.parseInt(tvTongxundizhi.getText().toString());
                            if (!(i2 >= 1 && i2 <= 255)) {
                                showToastShort(getString(R.string.mailing), this);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToastShort(getString(R.string.mailing), this);
                            return;
                        }
                    }
                    if (StringUtils.isEmpty(tvBotelv.getText().toString())) {
                        showToastShort(getString(R.string.Baud_rate) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvKongzhiqichangshang.getText().toString())) {
                        showToastShort(getString(R.string.Controller_vendor) + getString(R.string.company_addr_is_empty), this);

                        return;
                    }
                    if (StringUtils.isEmpty(tvKongzhiqixinhao.getText().toString())) {
                        showToastShort(getString(R.string.Controller_model) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvDingweifangshi.getText().toString())) {
                        showToastShort(getString(R.string.Targeting) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }

                    // Five known model strings are mapped to their codes here; any other text
                    // keeps the code from the model picker or the edit prefill, and 0 then stops
                    // the save below.
                    if (tvKongzhiqixinhao.getText().toString().equals("LXC6110")) {
                        ControllerModelnum = 8;
                    } else if (tvKongzhiqixinhao.getText().toString().equals("DSE7320")) {
                        ControllerModelnum = 124;
                    } else if (tvKongzhiqixinhao.getText().toString().equals("HGM6100U")) {
                        ControllerModelnum = 418;
                    } else if (tvKongzhiqixinhao.getText().toString().equals("GU631A")) {
                        ControllerModelnum = 319;
                    } else if (tvKongzhiqixinhao.getText().toString().equals("IL_NT_AMF25")) {
                        ControllerModelnum = 203;
                    }
                    if (ControllerModelnum == 0) {
                        showToastShort(getString(R.string.Controller_model) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    // Step 4 reads the second time-zone view, the one request 81 fills.
                    if (StringUtils.isEmpty(tvXuanzeshiqu2.getText().toString())) {
                        showToastShort(getString(R.string.Time_zone) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(edEdinggonglv.getText().toString().trim())) {
                        showToastShort(getString(R.string.alternator_rated_power) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    try {
                        if (tvDingweifangshi.getText().toString().equals(getString(R.string.GPS_positioning))) {
                            dingweifangshi = 0;
                        } else if (tvDingweifangshi.getText().toString().equals(getString(R.string.Fixed_positioning))) {
                            dingweifangshi = 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getnumber(tvTongxunduankou.getText().toString());
                    // Parses the baud text into Botelv for the nine listed values; other text
                    // leaves Botelv unchanged, and update sends the text itself.
                    if (tvBotelv.getText().toString().equals("300")) {
                        Botelv = 300;
                    } else if (tvBotelv.getText().toString().equals("600")) {
                        Botelv = 600;
                    } else if (tvBotelv.getText().toString().equals("1200")) {
                        Botelv = 1200;
                    } else if (tvBotelv.getText().toString().equals("2400")) {
                        Botelv = 2400;
                    } else if (tvBotelv.getText().toString().equals("4800")) {
                        Botelv = 4800;
                    } else if (tvBotelv.getText().toString().equals("9600")) {
                        Botelv = 9600;
                    } else if (tvBotelv.getText().toString().equals("19200")) {
                        Botelv = 19200;
                    } else if (tvBotelv.getText().toString().equals("38400")) {
                        Botelv = 38400;
                    } else if (tvBotelv.getText().toString().equals("57600")) {
                        Botelv = 57600;
                    }
                    // update needs the record id, so nothing is sent when no record exists.
                    if (abstracts != null) {
                        update();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Compresses a photo with Luban into a lubanImage folder on external storage, then previews
     * and uploads the result. If storage is not mounted, the target directory stays the empty
     * string.
     */
    private void compressFile(String filepath) {
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lubanImage/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // Files below the ignoreBy threshold, which Luban measures in kilobytes, are passed
        // through without compression.
        Luban.with(this)
                .load(filepath)                   // 传人要压缩的图片
                .ignoreBy(100)                  // 设置忽略压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are left out of compression; the extension
                        // check lowercases the path first, so ".GIF" is caught too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // A successful result is previewed and then uploaded; onError does
                        // nothing, so a failed compression neither previews nor uploads.
                        String path = file.getAbsolutePath();
                        if (!"".equals(path)) {
                            Glide.with(GeneratorConfigurationActivity.this).load(path).into(iv_take_pic);
                            uploadPic(path);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).setTargetDir(path).launch();

    }

    /**
     * upload pic to server
     *
     * @param path pic's path
     */
    private void uploadPic(String path) {
        // The blocking upload dialog stays up until one of the callbacks dismisses it.
        showDialog(true);
        SyvirenRemoteApi.uploadImg(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        // The server's data is a JSON array whose first entry's name becomes
                        // onlinePicPath; an empty array makes get(0) throw, which the catch turns
                        // into the upload-failed toast.
                        List<RepairBeanPic> repairpicpath = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                        if (repairpicpath != null) {
                            onlinePicPath = repairpicpath.get(0).getName();
                            showDialog(false);
                        }
                    } else {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(), getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    showDialog(false);
                    Toast.makeText(getApplicationContext(), getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showDialog(false);
                Toast.makeText(getApplicationContext(), getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the configuration request for record id. On success it shows a toast and finishes; on
     * a server-side error it sets step 3 and relabels the next button so the next tap retries only
     * this call; on a transport failure it finishes and also sets step 3. It dismisses the
     * StyledDialog loading that update shows.
     */
    public void ChangeSet(String id) {
        SyvirenRemoteApi.configuration(id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            Toast.makeText(GeneratorConfigurationActivity.this, getString(R.string.success), Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            step = 3;
                            Toast.makeText(GeneratorConfigurationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                            tvXiayibu.setText(getString(R.string.Reconfigure));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                finish();
                StyledDialog.dismissLoading();
                step = 3;
                tvXiayibu.setText(getString(R.string.Reconfigure));
            }
        });
    }


    /**
     * Loads camera settings for the current record and fills the camera fields; it returns at once
     * when there is no record or no id, which is the case for every call from onCreate outside
     * edit mode.
     */
    private void getCameraSetting() {
        if (abstracts == null || TextUtils.isEmpty(abstracts.getId())) {
            return;
        }
        SyvirenRemoteApi.getCameraSetting(abstracts.getId(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            CameraSetting cameraSetting = JSON.parseObject(result.getData().toString(), CameraSetting.class);
                            if (cameraSetting != null) {
                                // Type 1 shows the Weishitecang name and any other value the
                                // fluorite name.
                                if (cameraSetting.getCameratype()==1){
                                    tvXiangjiName.setText(R.string.Weishitecang);
                                }else {
                                    tvXiangjiName.setText(R.string.fluorite);
                                }
                                edEdinggonglv.setText(cameraSetting.getAlternatorratedpower());
                                edMima.setText(cameraSetting.getCamerapassword());
                                edXuliehao.setText(cameraSetting.getCameraserial());
                                edYanzhengma.setText(cameraSetting.getCameracode());
                            }
                        } else {

                            Toast.makeText(GeneratorConfigurationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                // A failed request is only logged; the camera fields keep their layout values.
                Log.e("==", String.valueOf(error));
            }
        });


    }

    @Override
    public void onDestroy() {
        // Unregisters before posting RealEvent("7") for other subscribers, then resets step and
        // ControllerModelnum.
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除订阅
        EventBus.getDefault().post(new RealEvent("7"));
        step = 1;
        ControllerModelnum = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results are matched on RESULT_OK; every other picker answers with a
        // custom result code equal to its request code and is checked in its own if below,
        // independent of RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    // The camera wrote its image to fileName, the path given in EXTRA_OUTPUT, so
                    // the intent data is not needed.
                    compressFile(fileName);
                    break;

                case SELECT_PICTURE:
                    if (data != null) {
                        Uri uri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        // The DATA column gives a file path for MediaStore URIs. If the query
                        // returns no cursor or no row, the URI path is used directly.
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);

                        String picturePath;
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.moveToFirst() ? cursor.getString(columnIndex) : uri.getPath();
                            cursor.close();
                        } else {
                            picturePath = uri.getPath();
                        }
                        compressFile(picturePath);
                    }
                    break;
                default:
                    break;
            }
        }

        if (requestCode == 10 && resultCode == 10) {
            // Request 10's answer carries the chosen ID in the "id" extra.
            String jizuid = data.getStringExtra("id");
            if (jizuid != null) {
                edCaijiqiid.setText(jizuid);
            }
        }
        //波特率返回数据
        if (requestCode == 20 && resultCode == 20) {
            // Falls back to 300 when the extra is missing; a returned 0 leaves the baud text
            // unchanged.
            Botelv = data.getIntExtra("Botelv", 300);
            if (Botelv != 0) {
                tvBotelv.setText("" + Botelv);
            }
        }
        //通讯端口返回数据
        if (requestCode == 30 && resultCode == 30) {
            Channel = data.getStringExtra("Channel");
            // An "LC66" channel shows the ID prefix label and any other hides it; both channel
            // views then receive the same name.
            if (Channel.equals("LC66")) {
                tvLc66.setVisibility(View.VISIBLE);
            } else {
                tvLc66.setVisibility(View.GONE);
            }
            tvTongxunduankou.setText(Channel);
            tvTongxunduankouOne.setText(Channel);
        }
        //控制器厂商返回数据
        if (requestCode == 40 && resultCode == 40) {
            ControllerVendor = data.getStringExtra("ControllerVendor");
            // Picking a vendor also fills a preset model, channel, address, baud rate and
            // positioning through setDefault.
            setDefault(ControllerVendor);
        }
        //控制器型号返回数据
        if (requestCode == 50 && resultCode == 50) {
            ControllerMode = data.getStringExtra("ControllerModel");
            // The model picker returns both a display name and the numeric code that step 2 sends;
            // the code defaults to 0, which the step checks reject.
            ControllerModelnum = data.getIntExtra("ControllerModelnum", 0);
            tvKongzhiqixinhao.setText(ControllerMode);
        }
        //定位方式返回数据
        if (requestCode == 60 && resultCode == 60) {
            // A missing extra counts as fixed positioning (1). For fixed positioning the returned
            // coordinates replace the current ones, and the current ones stay when the picker
            // sends none.
            dingweifangshi = data.getIntExtra("dingweifangshi", 1);
            try {
                if (dingweifangshi == 0) {
                    mCurrentLantitude = 0.0;
                    mCurrentLongitude = 0.0;
                    tvDingweifangshi.setText(getString(R.string.GPS_positioning));
                    tvDingweifangshiOne.setText(getString(R.string.GPS_positioning));
                } else if (dingweifangshi == 1) {
                    tvDingweifangshi.setText(context.getResources().getString(R.string.Fixed_positioning));
                    tvDingweifangshiOne.setText(context.getResources().getString(R.string.Fixed_positioning));
                    mCurrentLantitude = data.getDoubleExtra("mCurrentLantitude", mCurrentLantitude);
                    mCurrentLongitude = data.getDoubleExtra("mCurrentLongitude", mCurrentLongitude);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //设备型号返回数据
        if (requestCode == 70 && resultCode == 70) {
            SheBeiXingHao = data.getStringExtra("EquipmentModel");
            // The two listed device models show the ID prefix label; any other model hides it.
            if (SheBeiXingHao.equals("LXC6610") || SheBeiXingHao.equals("LXC6620")) {
                tvLc66.setVisibility(View.VISIBLE);
            } else {
                tvLc66.setVisibility(View.GONE);
            }
            tvShebeixinhao.setText(SheBeiXingHao);

        }


        // Both time-zone requests, 80 and 81, answer with result code 80, so this branch keys on
        // the result code and uses the request code only to choose the view.
        if (resultCode == 80) {
            String shiqucode1 = data.getStringExtra("area");
            try {
                // Example: a code of "GMT+08:00" loses "GMT", brackets, spaces and "+" to become
                // "08:00", splits at ":" and parses "08" as 8; "GMT-05:30" gives -5, dropping the
                // minutes. If parsing fails, shiqucode keeps its previous value.
                shiqucode = Integer.parseInt(data.getStringExtra("code").replace("GMT", "")
                        .replace("(", "").replace(")", "").replace(" ", "").replace("+", "").split(":")[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (requestCode == 80) {
                tvXuanzeshiqu.setText(shiqucode1);
            } else if (requestCode == 81) {
                tvXuanzeshiqu2.setText(shiqucode1);
            }
            String[] shiqu2 = getResources().getStringArray(R.array.area_code2);
            String[] shiqu3 = getResources().getStringArray(R.array.area_code3);

            // Finds the chosen area in area_code2 and takes the entry at the same index of
            // area_code3, so area_code3 needs at least as many entries; with several matches the
            // last wins, and with none shiqu keeps its previous value.
            for (int i = 0; i < shiqu2.length; i++) {
                if (shiqucode1.equals(shiqu2[i])) {
                    shiqu = shiqu3[i];
                }
            }
        }
        if (requestCode == 688 && resultCode == 688) {
            String cameraType = data.getStringExtra("CameraType");
            // The camera picker's "2" maps to the fluorite name; any other value maps to the
            // Weishitecang name.
            if (cameraType.equals("2")) {
                tvXiangjiName.setText(R.string.fluorite);
            } else {
                tvXiangjiName.setText(R.string.Weishitecang);
            }

        }
    }

    /**
     * Maps a channel name to the code the server requests carry: "CAN" 60, "USB" 61, "LINK" 62,
     * "RS232" 63, "RS485" 64, "RS485_1" to "RS485_9" 65 to 73, and "LC66" 24. Matching is
     * case-sensitive with no default, so any other name, including the lowercase "can" that
     * getname produces, leaves number unchanged, and a null name throws NullPointerException.
     */
    public void getnumber(String Channel) {
        switch (Channel) {
            case "CAN":
                number = 60;
                break;
            case "USB":
                number = 61;
                break;
            case "LINK":
                number = 62;
                break;
            case "RS232":
                number = 63;
                break;
            case "RS485":
                number = 64;
                break;
            case "RS485_1":
                number = 65;
                break;
            case "RS485_2":
                number = 66;
                break;
            case "RS485_3":
                number = 67;
                break;
            case "RS485_4":
                number = 68;
                break;
            case "RS485_5":
                number = 69;
                break;
            case "RS485_6":
                number = 70;
                break;
            case "RS485_7":
                number = 71;
                break;
            case "RS485_8":
                number = 72;
                break;
            case "RS485_9":
                number = 73;
                break;
            case "LC66":
                number = 24;
                break;
        }
    }

    /**
     * Calls setMap when all four permissions are already granted and otherwise passes the view on
     * to requestMissingPermissions as the Snackbar anchor.
     */
    private void checkPermissions(View view) {
        // Check if the location, storage and phone permissions have been granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            setMap();

        } else {
            // Permission is missing and must be requested.
            requestMissingPermissions(view);
        }
    }

    private void requestMissingPermissions(View view) {
        // If any of the four permissions needs a rationale, an indefinite Snackbar asks first, and
        // its action requests all four with REQUEST_PERMISSIONS.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            Snackbar.make(view, "permission_contacts_rationale",
                    Snackbar.LENGTH_INDEFINITE).setAction("ok", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(GeneratorConfigurationActivity.this, PERMISSIONS,
                            REQUEST_PERMISSIONS);
                }
            }).show();

        } else {
            // Permissions have not been granted yet. Request them directly.
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }


    /**
     * 初始化方向传感器
     */
    private void initOritationListener() {
        // Creates the orientation listener and records each heading it reports in mXDirection,
        // truncated by the int cast, so 271.8 becomes 271.
        myOrientationListener = new MapOrientationListener(getApplicationContext());
        myOrientationListener
                .setOnOrientationListener(new MapOrientationListener.OnOrientationListener() {
                    @Override
                    public void onOrientationChanged(float x) {
                        mXDirection = (int) x;

                        // 构造定位数据
                        new MyLocationData.Builder()
                                .accuracy(mCurrentAccracy)
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                                .direction(mXDirection)
                                .latitude(mCurrentLantitude).longitude(mCurrentLongitude)
                                .build();
                    }
                });

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code shows the not-found toast; otherwise the resolved
        // address is kept in address.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址获取失败
            Toast.makeText(this, "抱歉，未能找到结果", android.widget.Toast.LENGTH_LONG).show();
        } else {

            try {
                address = result.getAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMap() {

    }

    /**
     * Only fine location is checked and requested, under LOCATION_PERMISSION_REQUEST_CODE; nothing
     * happens when it is already granted.
     */
    private void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.
            PermissionUtil.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        }
    }

    /**
     * Estimates the inverse of the converter's GPS-to-map shift: the source point is converted as
     * if it were GPS, and that shift is then subtracted from the source. Example: a source
     * latitude of 30.000000 converting to 30.002000 gives 2 × 30.000000 − 30.002000 = 29.998000.
     * Both results are rounded half-up to six decimal places.
     */
    public static LatLng convertBaiduToGPS(LatLng sourceLatLng) {
//转换坐标类型为GPS坐标

        CoordinateConverter converter = new CoordinateConverter();
        // The converter is told the input is GPS, so convert returns the point moved into the
        // map's coordinate system.
        converter.from(CoordinateConverter .CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        // 2 × source − converted equals source − (converted − source), the source moved back by
        // one shift.
        double a = sourceLatLng.latitude * 2 - desLatLng.latitude;
        double b = sourceLatLng.longitude * 2 - desLatLng.longitude;

        BigDecimal latitude = new BigDecimal(a);
        BigDecimal longitude = new BigDecimal(b);
        latitude = latitude.setScale(6, BigDecimal.ROUND_HALF_UP);//保留6为小数
        longitude = longitude.setScale(6, BigDecimal.ROUND_HALF_UP);//保留6为小数
        return new LatLng(latitude.doubleValue(), longitude.doubleValue());
    }

    /**
     * 百度地图SDK服务监听，系统广播监听
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Logs by action string: a key-check error with its error_code, defaulting to 0, a
            // key-check success, or a network error; other actions are ignored, and a null action
            // throws on equals.
            String s = intent.getAction();
            if (s.equals("permission check error")) {
                Log.d("SDKReceiver", "key 验证出错! 错误码 :" + intent.getIntExtra("error_code", 0)
                        + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
            } else if (s.equals("permission check ok")) {
                Log.d("SDKReceiver", "key 验证成功! 功能可以正常使用");
            } else if (s.equals("network error")) {
                Log.d("SDKReceiver", "网络出错");
            }
        }
    }

    /**
     * Worker thread that reverse-geocodes the current coordinates over HTTP and posts the address
     * on EventBus.
     */
    class MapThread extends Thread {
        @Override
        public void run() {
            super.run();
            MessageFormat format = new MessageFormat(mapUriStr);
            // The coordinates are passed as strings because MessageFormat would otherwise format
            // numbers with locale grouping and at most three decimals, turning a latitude of
            // 39.9087654 into "39.909".
            String str = format.format(new Object[]{String.valueOf(mCurrentLantitude), String.valueOf(mCurrentLongitude)});
            HttpGet httpGet = new HttpGet(str);
            HttpClient httpClient = new DefaultHttpClient();
            try {
                // The blocking HTTP call runs on this worker thread, since Android does not allow
                // network access on the main thread.
                httpResponse = httpClient.execute(httpGet);
                httpEntity = httpResponse.getEntity();
                BufferedReader br = new BufferedReader(new InputStreamReader(httpEntity.getContent()));
                String line = "";
                result = "";
                while ((line = br.readLine()) != null) {
                    result += line;
                }
                // The first result supplies both the formatted address and the short name of its
                // first component; an empty result list throws, which the catch absorbs, so no
                // event is posted.
                GoogleAddress googleAddress = JSON.parseObject(result, GoogleAddress.class);
                address = googleAddress.getResults().get(0).getFormatted_address();
                EventBus.getDefault().post(new AddresssEvent(address, googleAddress.getResults().get(0).getAddress_components().get(0).getShort_name()));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * EventBus in this package picks the delivery thread from the method name, so AddresssEvent
     * posts from MapThread arrive here on the main thread.
     */
    public void onEventMainThread(AddresssEvent event) {
    }


    /**
     * The reverse of getnumber for the codes 60–73 and 24. Unknown codes return "". A null code
     * throws NullPointerException, which the onCreate prefill catches, skipping the rest of that
     * prefill.
     */
    public String getname(String jizuMC) {
        String s = "";
        switch (jizuMC) {
            case "60":
                s = "can";
                break;
            case "61":
                s = "USB";
                break;
            case "62":
                s = "LINK";
                break;
            case "63":
                s = "RS232";
                break;
            case "64":
                s = "RS485";
                break;
            case "65":
                s = "RS485_1";
                break;
            case "66":
                s = "RS485_2";
                break;
            case "67":
                s = "RS485_3";
                break;
            case "68":
                s = "RS485_4";
                break;
            case "69":
                s = "RS485_5";
                break;
            case "70":
                s = "RS485_6";
                break;
            case "71":
                s = "RS485_7";
                break;
            case "72":
                s = "RS485_8";
                break;
            case "73":
                s = "RS485_9";
                break;
            case "24":
                s = "LC66";
                break;
        }
        return s;
    }

    /**
     * Fetches the full controller list and finds the vendor and model whose type value equals
     * DeviceId, writing them into the vendor and model views; a later match overwrites an earlier
     * one, and no match leaves both views as they were. Both callbacks dismiss MyApplication's
     * progress dialog.
     */
    public void getkongzhiqi(final int DeviceId) {
        SyvirenRemoteApi.controllerlist(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        List<Controllers> controllers = JSON.parseArray(result.getData().toString(), Controllers.class);
                        try {
                            // find the vendor and model matching the configured controller type
                            for (int i = 0; i < controllers.size(); i++) {
                                for (int j = 0; j < controllers.get(i).getType().size(); j++) {
                                    Controllers.type type = (Controllers.type) controllers.get(i).getType().get(j);
                                    if (DeviceId == type.getValue()) {
                                        tvKongzhiqichangshang.setText(controllers.get(i).getManufacturer());
                                        tvKongzhiqixinhao.setText(type.getName());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                MyApplication.dissmissProgressDialog();
            }
        });
    }

    /**
     * Saves the edited settings for the current record and, on success, chains ChangeSet with the
     * same id; unlike step 2's create, its arguments also carry shiqu and shiqucode.
     */
    public void update() {
        // This loading dialog is StyledDialog's, not the ProgressDialog from initDialog. ChangeSet
        // dismisses it, or the update callbacks do when the update itself does not succeed.
        StyledDialog.buildLoading(this, getString(R.string.patiently), true, false).show();
        int cameraType = 1;
        // Camera type follows the same rule as step 2: 1 for the Weishitecang name, 2 otherwise.
        if (!tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang))) {
            cameraType = 2;
        }
        SyvirenRemoteApi.update("", abstracts.getId(), tvTongxundizhi.getText().toString(), "", number, tvBotelv.getText().toString(),
                "" + ControllerModelnum, dingweifangshi, mCurrentLantitude, mCurrentLongitude, shiqu, shiqucode, onlinePicPath, String.valueOf(cameraType), edXuliehao.getText().toString().trim(), edYanzhengma.getText().toString().trim(), edMima.getText().toString().trim(), edEdinggonglv.getText().toString().trim(), "",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    // ChangeSet dismisses the loading dialog when it answers;
                                    // every other outcome dismisses it here.
                                    ChangeSet(abstracts.getId());
                                } else {
                                    StyledDialog.dismissLoading();
                                    Toast.makeText(GeneratorConfigurationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                StyledDialog.dismissLoading();
                            }
                        } catch (Exception e) {
                            StyledDialog.dismissLoading();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        Toast.makeText(GeneratorConfigurationActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                        StyledDialog.dismissLoading();
                    }
                });
    }

    /**
     * Creates the record from the step-1 fields with address "1", baud "9600" and model code "8",
     * plus the time-zone values. On success it moves to step 2, keeps the returned record, hides
     * the next button and the communication block, shows the success panel and wires its buttons
     * through peizhiwancheng.
     */
    public void RequestLc66() {
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        int cameraType = 1;
        if (tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang))) {
            cameraType = 1;
        } else {
            cameraType = 2;
        }
        SyvirenRemoteApi.create(Jizumingcheng, "1", Jizuid, number, "9600", "8", dingweifangshi, mCurrentLantitude, mCurrentLongitude, shiqu,shiqucode, onlinePicPath,String.valueOf(cameraType) , edXuliehao.getText().toString().trim(),edYanzhengma.getText().toString().trim(),edMima.getText().toString().trim(),edEdinggonglv.getText().toString().trim(),"",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        MyApplication.dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    step = 2;

                                    abstracts = JSON.parseObject(result.getData().toString(), Abstract.class);
                                    tvXiayibu.setVisibility(View.GONE);
                                    rlTongxunone.setVisibility(View.GONE);
                                    rlTianjiachenggong.setVisibility(View.VISIBLE);
                                    // Unlike RequestLcOther, this success path also hides the
                                    // configure button and a hint view.
                                    btPeizhicaijiqi.setVisibility(View.GONE);
                                    tvWenxintishi.setVisibility(View.GONE);
                                    initToolbar(R.id.toolbar, getString(R.string.Add_success));
                                    peizhiwancheng();
                                } else {
                                    Toast.makeText(GeneratorConfigurationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        Toast.makeText(GeneratorConfigurationActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                        MyApplication.dissmissProgressDialog();
                    }
                });

    }

    /**
     * Same request and success handling as RequestLc66, except that the configure button and the
     * hint view keep their visibility.
     */
    public void RequestLcOther() {
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        int cameraType = 1;
        if (tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang))) {
            cameraType = 1;
        } else {
            cameraType = 2;
        }
        SyvirenRemoteApi.create(Jizumingcheng, "1", Jizuid, number, "9600", "8", dingweifangshi, mCurrentLantitude, mCurrentLongitude, shiqu,shiqucode, onlinePicPath,String.valueOf(cameraType), edXuliehao.getText().toString().trim(),edYanzhengma.getText().toString().trim(),edMima.getText().toString().trim(),edEdinggonglv.getText().toString().trim(),"",
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The dialog is closed before parsing, so a parse error still removes it.
                        MyApplication.dissmissProgressDialog();

                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    step = 2;

                                    abstracts = JSON.parseObject(result.getData().toString(), Abstract.class);
                                    tvXiayibu.setVisibility(View.GONE);
                                    rlTongxunone.setVisibility(View.GONE);
                                    rlTianjiachenggong.setVisibility(View.VISIBLE);
                                    initToolbar(R.id.toolbar, getString(R.string.Add_success));
                                    peizhiwancheng();

                                } else {
                                    Toast.makeText(GeneratorConfigurationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        Toast.makeText(GeneratorConfigurationActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                        MyApplication.dissmissProgressDialog();
                    }
                });


    }


    /**
     * Fills presets for five known vendor strings: each sets the vendor text, a model, a channel,
     * address "1", baud "9600" and fixed positioning. The five models are the names step 4 maps to
     * codes, so a preset model yields a non-zero code at save time. An unrecognised vendor changes
     * nothing, not even the vendor text.
     */
    public void setDefault(String ControllerVendor) {
        try {
            if (ControllerVendor.equals(getString(R.string.syviren))) {
                tvKongzhiqichangshang.setText(ControllerVendor);
                tvKongzhiqixinhao.setText("LXC6110");
                tvTongxunduankou.setText("RS232");
                tvTongxundizhi.setText("1");
                tvBotelv.setText("9600");
                tvDingweifangshi.setText(getString(R.string.Fixed_positioning));
            } else if (ControllerVendor.equals(getString(R.string.deep_sea))) {
                tvKongzhiqichangshang.setText(ControllerVendor);
                tvKongzhiqixinhao.setText("DSE7320");
                tvTongxunduankou.setText("RS232");
                tvTongxundizhi.setText("1");
                tvBotelv.setText("9600");
                tvDingweifangshi.setText(getString(R.string.Fixed_positioning));
            } else if (ControllerVendor.equals(getString(R.string.All_wise))) {
                tvKongzhiqichangshang.setText(ControllerVendor);
                tvKongzhiqixinhao.setText("HGM6100U");
                tvTongxunduankou.setText("LINK");
                tvTongxundizhi.setText("1");
                tvBotelv.setText("9600");
                tvDingweifangshi.setText(getString(R.string.Fixed_positioning));
            } else if (ControllerVendor.equals(getString(R.string.Kay))) {
                tvKongzhiqichangshang.setText(ControllerVendor);
                tvKongzhiqixinhao.setText("GU631A");
                tvTongxunduankou.setText("LINK");
                tvTongxundizhi.setText("1");
                tvBotelv.setText("9600");
                tvDingweifangshi.setText(getString(R.string.Fixed_positioning));
            } else if (ControllerVendor.equals(getString(R.string.Komai))) {
                tvKongzhiqichangshang.setText(ControllerVendor);
                tvKongzhiqixinhao.setText("IL_NT_AMF25");
                tvTongxunduankou.setText("RS232");
                tvTongxundizhi.setText("1");
                tvBotelv.setText("9600");
                tvDingweifangshi.setText(getString(R.string.Fixed_positioning));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the success panel: the configure button asks for confirmation before switching to the
     * settings form, and the done button finishes the activity.
     */
    public void peizhiwancheng() {
        btPeizhicaijiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not cancelable, so only its buttons close it, and the cancel
                // button does nothing further.
                new com.syviren.android.view.AlertDialogNotitle(context).builder().setTitle(getString(R.string.Tips)).setMsg(getString(R.string.NET))
                        .setNegativeButton(context.getResources().getString(R.string.personinfo_pop_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton(context.getResources().getString(R.string.str_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // Confirming switches to step 4 and the settings form, prefilled with the
                         // same values setDefault writes for the first vendor; the model code is
                         // resolved from "LXC6110" when step 4 saves.
                         tvXiayibu.setText(getString(R.string.sava));
                        step = 4;
                        rlShuruid.setVisibility(View.GONE);
                        llPeizhicanshu.setVisibility(View.VISIBLE);
                        rlTongxunone.setVisibility(View.VISIBLE);
                        tvXiayibu.setVisibility(View.VISIBLE);
                        rlTianjiachenggong.setVisibility(View.GONE);
                        initToolbar(R.id.toolbar, getString(R.string.Collector_configuration));
                        tvKongzhiqichangshang.setText(getString(R.string.syviren));
                        tvKongzhiqixinhao.setText("LXC6110");
                        tvTongxunduankou.setText("RS232");
                        tvTongxundizhi.setText("1");
                        tvBotelv.setText("9600");
                        tvDingweifangshi.setText(getString(R.string.Fixed_positioning));
                    }
                }).setCancelable(false).show();
            }
        });
        btWancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the full-screen photo-source popup with take, pick and cancel entries; the true
     * argument makes it focusable, so it receives key events such as Back.
     */
    private void initPopuWindow() {
        View vPop = LayoutInflater.from(this).inflate(R.layout.head_popwindow, null);
        mPopupWindow = new PopupWindow(vPop, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        // A background drawable is set because, on older platform versions, a PopupWindow only
        // reacts to outside touches and Back when it has one.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        TextView personalinfo_take = (TextView) vPop.findViewById(R.id.personalinfo_take);

        personalinfo_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Each capture writes to the same fixed file in the external storage root,
                // replacing the previous photo; the TAKE_PICTURE result later compresses this
                // path.
                fileName = Environment.getExternalStorageDirectory().toString()
                        + "/Generator.png";
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(fileName)));
                startActivityForResult(intent, TAKE_PICTURE);
                mPopupWindow.dismiss();
            }
        });
        TextView personalinfo_pic = (TextView) vPop.findViewById(R.id.personalinfo_pic);
        personalinfo_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks from the images in external media; onActivityResult resolves the returned
                // URI to a file path before compressing.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
                photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoPickerIntent, SELECT_PICTURE);
                mPopupWindow.dismiss();
            }
        });
        TextView personalinfo_cancel = (TextView) vPop.findViewById(R.id.personalinfo_cancel);
        personalinfo_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

    }

    /**
     * Builds the upload ProgressDialog: outside touches and the normal cancel are disabled, but
     * the key listener dismisses it on Back. Returning true consumes every key, so no key reaches
     * the activity while it shows.
     */
    private void initDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
    }

    /**
     * Shows or hides the upload dialog; exceptions, such as showing once the window is gone, are
     * caught and printed.
     */
    private void showDialog(boolean bShow) {
        try {
            if (progressDialog != null) {
                if (bShow)
                    progressDialog.show();
                else
                    progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Forward geocoding results are ignored; only reverse results are handled above.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }
}
