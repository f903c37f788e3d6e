package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.EreaCode.CountryActivity;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.CameraSetting;
import com.syviren.android.javabean.CollectBean;
import com.syviren.android.javabean.Controllers;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.AlertDialogNotitle;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
*  发电机配置
 */
public class GeneratorConfigurationActivityN extends BaseActivity {
    @Bind(R.id.rl_toolbar_title)
    RelativeLayout rlToolbarTitle;
    @Bind(R.id.iv_id)
    ImageView ivId;
    @Bind(R.id.ed_caijiqiid)
    ClearEditText edCaijiqiid;
    @Bind(R.id.tv_xiayibu)
    TextView tvXiayibu;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_taketheir)
    View view3;
    /**
     * ivGenImage is bound to iv_take_pic, while ivTakePic below is bound to imageView3; the code
     * that previews the chosen or loaded picture and opens the photo popup goes through ivTakePic.
     */
    @Bind(R.id.iv_take_pic)
    ImageView ivGenImage;
    @Bind(R.id.imageView3)
    ImageView ivTakePic;
    @Bind(R.id.rl_image)
    RelativeLayout rlImage;
    @Bind(R.id.tv_jizumningcheng)
    TextView tvJizumningcheng;
    @Bind(R.id.tv_lc66)
    TextView tvLc66;
    @Bind(R.id.tv_tongxunduankou_one)
    TextView tvTongxunduankouOne;
    @Bind(R.id.iv_jizumingcheng)
    ImageView ivJizumingcheng;
    @Bind(R.id.tv_jizumingcheng)
    ClearEditText tvJizumingcheng;
    @Bind(R.id.rl_jizumingcheng)
    RelativeLayout rlJizumingcheng;
    @Bind(R.id.tv_caijiqixinhao)
    TextView tvCaijiqixinhao;
    @Bind(R.id.iv_caijiqixinhao)
    ImageView ivCaijiqixinhao;
    @Bind(R.id.tv_dingweifangshi_one)
    TextView tvDingweifangshiOne;
    @Bind(R.id.iv_youjiantou)
    ImageView ivYoujiantou;
    @Bind(R.id.rl_shuruid)
    RelativeLayout rlShuruid;
    @Bind(R.id.tv_bianji)
    TextView tvBianji;
    @Bind(R.id.ll_tongxunduankou)
    LinearLayout llTongxunduankou;
    @Bind(R.id.tv_shebeixinhao)
    TextView tvShebeixinhao;
    @Bind(R.id.v_dingweifangshi)
    View vDingweifangshi;
    @Bind(R.id.ll_dingweifangshi)
    LinearLayout llDingweifangshi;
    @Bind(R.id.iv_xiangji)
    ImageView ivXiangji;
    @Bind(R.id.tv_xiangji)
    TextView tvXiangji;
    @Bind(R.id.tv_xiangji_name)
    TextView tvXiangjiName;
    @Bind(R.id.ed_xuliehao)
    ClearEditText edXuliehao;
    @Bind(R.id.v_yanzhengma)
    View vYanzhengma;
    @Bind(R.id.iv_test_code)
    ImageView ivYanzhengma;
    @Bind(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @Bind(R.id.ed_yanzhengma)
    ClearEditText edYanzhengma;
    @Bind(R.id.v_mima)
    View vMima;
    @Bind(R.id.iv_pwd)
    ImageView ivMima;
    @Bind(R.id.tv_mima)
    TextView tvMima;
    @Bind(R.id.ed_mima)
    ClearEditText edMima;
    @Bind(R.id.v_edinggonglv)
    View vEdinggonglv;
    @Bind(R.id.iv_power)
    ImageView ivEdinggonglv;
    @Bind(R.id.ed_edinggonglv)
    ClearEditText edEdinggonglv;
    @Bind(R.id.iv_wulianka)
    ImageView ivWulianka;
    @Bind(R.id.ed_wulianka)
    ClearEditText edWulianka;
    @Bind(R.id.tv_wulianka)
    TextView tvWulianka;
    @Bind(R.id.bt_peizhicaijiqi)
    Button btPeizhicaijiqi;
    @Bind(R.id.bt_wancheng)
    Button btWancheng;
    @Bind(R.id.rl_caijiqixinhao)
    RelativeLayout rlCaijiqixinhao;
    @Bind(R.id.rl_xuliehao)
    RelativeLayout rlXuliehao;
    @Bind(R.id.rl_yanzhengma)
    RelativeLayout rlYanzhengma;
    @Bind(R.id.rl_mima)
    RelativeLayout rlMima;
    @Bind(R.id.rl_edinggonglv)
    RelativeLayout rlEdinggonglv;
    @Bind(R.id.ll_signal)
    RelativeLayout llSignal;
    @Bind(R.id.progressBar2)
    ProgressBar progressBar2;
    @Bind(R.id.loadingMore)
    TextView loadingMore;
    @Bind(R.id.ll_share)
    LinearLayout ivShare;
    @Bind(R.id.iv_moregargets)
    ImageView ivMore;
    @Bind(R.id.iv_signal)
    ImageView ivSignal;
    @Bind(R.id.rl_xuanxiangji)
    RelativeLayout rlXuanxiangji;
    @Bind(R.id.tv_generateltd)
    TextView tvGenImage;
    @Bind(R.id.rl_wulianka)
    RelativeLayout rlWulianka;
    @Bind(R.id.tv_signal)
    TextView tvSignal;
    @Bind(R.id.tv_success)
    TextView tvSuccess;
    @Bind(R.id.rl_tongxunone)
    RelativeLayout rlTongxunone;
    @Bind(R.id.rl_tianjiachenggong)
    RelativeLayout rlTianjiachenggong;
    @Bind(R.id.ll_xuanshiqu)
    LinearLayout llXuanshiqu;
    @Bind(R.id.tv_xuanzeshiqu)
    TextView tvXuanzeshiqu;
    @Bind(R.id.rl_imageView)
    RelativeLayout generatorConfig;
    @Bind(R.id.tv_wenxintishi)
    TextView tvWenxintishi;
    @Bind(R.id.tv_caijiqi)
    TextView tvCaijiqi;
    @Bind(R.id.tv_edinggonglv)
    TextView tvEdinggonglv;
    TextView tvcaijiqi;
    View viewNew;
    View view4;
    @Bind(R.id.v_tongxunduankou)
    View vTongxunduankou;
    @Bind(R.id.v_xiangji)
    View vXiangji;
    @Bind(R.id.iv_share)
    ImageView zhenivShare;
    View view5;
    @Bind(R.id.iv_jiantou)
    ImageView ivJiantou;
    ImageView imageView3;
    ImageView ivXuliehao;
    RelativeLayout rlJizumincheng;
    TextView sava;
    TextView toolbarTitle;
    TextView tvXuliehao;
    ImageView view;
    private Context context;
    /**
     * Request codes for the camera and gallery intents; both results arrive with RESULT_OK and are
     * told apart by these values in onActivityResult.
     */
    private static final int TAKE_PICTURE = 110;
    private static final int SELECT_PICTURE = 111;

    /**
     * Full-screen chooser built once in initPopuWindow and shown from the imageView3 click; its
     * three entries launch the camera, open the gallery or close it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Absolute path the camera is told to write to; set when the camera is launched and read back
     * when the TAKE_PICTURE result arrives, since the picture is taken from this file rather than
     * from the returned intent.
     */
    private String fileName;
    /**
     * Value from the area_code3 array that sits at the same index as the label chosen for
     * tvXuanzeshiqu; sent with create and update.
     */
    private String shiqu;
    /**
     * Integer hour offset parsed from the picker's code string in onActivityResult, or the stored
     * time zone when editing.
     */
    private int shiqucode;
    /**
     * Server-side name of the uploaded picture; filled from the edit extras or by uploadPic and
     * passed as is to the create and update calls, so it stays null if nothing was loaded or
     * uploaded.
     */
    private String onlinePicPath;
    /**
     * Static, so the record outlives this instance and is reachable from other classes through
     * getAbstract; set from the edit extras or from a create response, and set to null in
     * onDestroy.
     */
    private static Abstract Abstract;


    /**
     * Returns whatever record is currently held, which is null once an instance of this activity
     * has been destroyed.
     */
    public static Abstract getAbstract() {
        return Abstract;
    }

    /**
     * Collector ID and name captured in step 1 after validation; RequestLc66 and RequestLcOther
     * send these instead of re-reading the fields, and the step-2 create also sends Jizumingcheng.
     */
    private String Jizuid = "";
    private String Jizumingcheng = "";
    private int Botelv = 0;
    /**
     * Label of the current channel; starts as "CAN" and is replaced from the label when the
     * channel picker opens and by the picker's result.
     */
    private String Channel = "CAN";
    private ProgressDialog progressDialog;
    /**
     * Selects what the submit label does: 1 validates and creates, 2 creates again with the held
     * record's device id, 3 calls ChangeSet, 4 updates. It becomes 4 for editing and after the
     * finish dialog, and 2 after a successful step-1 create.
     */
    private int step = 1;
    /**
     * Numeric code for the channel as computed by getnumber; the default 60 is what getnumber
     * gives for "CAN", matching Channel's default.
     */
    int number = 60;
    /**
     * 0 for the GPS option and 1 for the fixed option; recomputed from the positioning label
     * before each request and set from the positioning picker's result.
     */
    private int dingweifangshi = 0;
    /**
     * Value of the chosen controller model as found in collectBeanList, or the stored one when
     * editing; sent with create and update.
     */
    private String collectid;
    private int[] botelv = {300, 600, 1200, 2400, 4800, 9600, 19200, 38400, 57600};
    /**
     * Coordinates sent with requests; zeroed whenever GPS positioning is chosen and filled from
     * the positioning picker or the stored record for the fixed option.
     */
    private double mCurrentLantitude = 0.0;
    private double mCurrentLongitude = 0.0;
    /**
     * Model list fetched by getCollect; setCollectStr turns a stored value into a label and
     * getCollectId turns a picked label back into a value. It is empty until that request
     * succeeds, so both lookups find nothing before then.
     */
    private List<CollectBean> collectBeanList = new ArrayList<>();

    /**
     * Builds the screen, wires the progress dialog and photo popup, then pre-fills according to
     * the "memu" extra before starting the camera-setting and model-list requests, whose responses
     * fill more fields later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialised with the application context before the layout is inflated.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_generatorconfiguration_new);
        // Binding has to come before anything below touches the annotated views; every @Bind field
        // is null until this call.
        ButterKnife.bind(this);
        context = this;
        initDialog();
        initPopuWindow();
        // Without this extra the form stays empty in step 1 for a new record, and unrecognised
        // values behave the same way.
        String memu = getIntent().getStringExtra("memu");
        if(memu!=null){
            if(memu.equals("memu2")){
                initToolbar(R.id.toolbar, getString(R.string.Edit_configuration));
                tvXiayibu.setText(getString(R.string.sava));
                step=4;
                // Replaces the static record with the one being edited, so getCameraSetting and
                // setCollectStr below can read its id and collector value.
                Abstract = (Abstract) getIntent().getSerializableExtra("result");
                onlinePicPath = getIntent().getStringExtra("onlineImage"); //图片
                if (!TextUtils.isEmpty(onlinePicPath)) {
                    // The stored picture name is relative; ApiHttpClient turns it into a full URL
                    // for Glide. Keeping onlinePicPath set means a later update resends the same
                    // picture unless a new one is uploaded.
                    Glide.with(this).load(ApiHttpClient.getAbsoluteApiUrl(onlinePicPath)).into(ivTakePic);
                }

                if (null != Abstract) {
                    try {
                        String collectChannel = Abstract.getCollectchannel();
                        String One = "";
                        // The record stores the channel as a numeric code string; getname turns,
                        // for example, "64" into "RS485", and an unknown code into an empty label.
                        tvTongxunduankouOne.setText(getname(collectChannel));
                        tvJizumingcheng.setText(Abstract.getName());
                        String ID = Abstract.getCollectserial();
                        // IDs with the LC66 prefix are shown without it: substring(5) drops
                        // "LC66-", so "LC66-0123456789" shows as "0123456789", and the visible
                        // tvLc66 label makes submit add the prefix back.
                        if (ID.startsWith("LC66")) {
                            tvLc66.setVisibility(View.VISIBLE);
                            ID = ID.substring(5);
                        } else {
                            tvLc66.setVisibility(View.GONE);
                        }

                        edCaijiqiid.setText(ID);
                        // The two arrays are parallel: index i of area_code3 holds a stored value
                        // and the same index of area_code2 holds the label shown for it.
                        String[] cities_code = getResources().getStringArray(R.array.area_code2);
                        String[] cities_code_value = getResources().getStringArray(R.array.area_code3);            //地区
                        shiqu = Abstract.getArea();
                        shiqucode = Abstract.getTimeZone();
                        // Coordinate text that is not a number leaves the coordinate at 0.0 (the
                        // latitude keeps its value if only the longitude fails) and the prefill
                        // carries on.
                        try {
                            mCurrentLantitude = Double.parseDouble(Abstract.getLat());
                            mCurrentLongitude = Double.parseDouble(Abstract.getLng());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        edWulianka.setText(Abstract.getSimcardnumber());

                        // Linear search with no break, so the last matching index wins; with no
                        // match the area label is set to an empty string.
                        for (int i = 0; i < cities_code_value.length; i++) {
                            String alls = cities_code_value[i];
                            if (shiqu.equals(alls)) {
                                One = cities_code[i];
                            }
                        }
                        tvXuanzeshiqu.setText(One);
                        // Option 0 shows the GPS label and 1 the fixed label; other values leave
                        // the label as laid out.
                        if (Abstract.getConfiguration().getGpsOption() == 0) {
                            tvDingweifangshiOne.setText(getString(R.string.GPS_positioning));
                        } else if (Abstract.getConfiguration().getGpsOption() == 1) {
                            tvDingweifangshiOne.setText(getString(R.string.Fixed_positioning));
                        }
                        collectid = Abstract.getCollectid();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if(memu.equals("memu3")){
                initToolbar(R.id.toolbar, getString(R.string.configuration));
                String CollectSerialNumber=getIntent().getStringExtra("CollectSerial");
                String jizumingcheng=getIntent().getStringExtra("jizumingcheng");
                String shebeixinhao=getIntent().getStringExtra("shebeixinhao");
                if (!StringUtils.isEmpty(CollectSerialNumber)) {
                    edCaijiqiid.setText(CollectSerialNumber);
                    // A 10-character serial is taken as an LC66 one: the prefix label is shown and
                    // the channel set to LC66, so submit sends "LC66-" plus the 10 characters, 15
                    // in all, the length step 1 requires.
                    if(CollectSerialNumber.length()==10){
                        tvLc66.setVisibility(View.VISIBLE);
                        tvTongxunduankouOne.setText("LC66");
                    }else{
                        tvLc66.setVisibility(View.GONE);
                    }
                }
                if (!StringUtils.isEmpty(jizumingcheng)) {
                    tvJizumingcheng.setText(jizumingcheng);
                }
                if (!StringUtils.isEmpty(shebeixinhao)) {
                    tvShebeixinhao.setText(shebeixinhao);
                }
            }

        }
        // getCameraSetting acts only when a record with an id is held, as on the edit path;
        // getCollect runs in every mode.
        getCameraSetting();
        getCollect();
        // While the prefix label is visible, each edit of the ID puts "LC66" back into the channel
        // label, overriding an earlier channel choice.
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
    /**
     * Single handler for the form's tappable views; pickers are started for result and their
     * answers come back in onActivityResult under the request code used here.
     */
    @OnClick({R.id.rl_caijiqixinhao, R.id.iv_youjiantou, R.id.tv_tongxunduankou_one, R.id.tv_dingweifangshi_one,
            R.id.rl_xuanxiangji, R.id.tv_xiayibu, R.id.tv_xuanzeshiqu, R.id.imageView3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request 80; the result branch keys on resultCode 80 and sets the label only when the
            // request code is also 80.
            case R.id.tv_xuanzeshiqu://选择时区
                Intent intent = new Intent(this, CountryActivity.class);
                intent.putExtra("Channel", Channel);
                startActivityForResult(intent, 80);
                break;
            // Passes the current name and model, starts the add screen with request 10 and then
            // closes this screen.
            case R.id.iv_youjiantou:
                Intent intents = new Intent(this, AddGensetsActivity.class);
                intents.putExtra("jizumingcheng", tvJizumingcheng.getText().toString());
                intents.putExtra("shebeixinhao", tvShebeixinhao.getText().toString());
                startActivityForResult(intents, 10);
                finish();
                break;
            // Request 60; the picker receives the current positioning label and model.
            case R.id.tv_dingweifangshi_one://定位方式
                Intent intentt = new Intent(this, TargetingActivity.class);
                intentt.putExtra("dingweifangshi", tvDingweifangshiOne.getText().toString());
                intentt.putExtra("shebeixinhao", tvShebeixinhao.getText().toString());
                startActivityForResult(intentt, 60);
                break;
            // The keyboard is hidden first so the bottom-anchored popup is not covered; the popup
            // is anchored to the generator_config view.
            case R.id.imageView3://图片
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ivTakePic.getWindowToken(), 0);
                mPopupWindow.showAtLocation((View) findViewById(R.id.generator_config), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // The ID sent is the field text, prefixed with "LC66-" while tvLc66 is visible; ten
            // typed characters plus the five-character prefix give 15.
            case R.id.tv_xiayibu:
                    String Id=edCaijiqiid.getText().toString();
                    if(tvLc66.getVisibility()==View.VISIBLE){
                        Id="LC66-"+edCaijiqiid.getText().toString();
                    }
                // New record: requires a non-empty ID and name, an ID of exactly 15 characters,
                // then an area label, rated power and card number, stopping at the first gap with
                // a toast.
                if (step == 1) {
                    if (!StringUtils.isEmpty(Id)) {
                        if (!StringUtils.isEmpty(tvJizumingcheng.getText().toString())) {
                            try {
                                // Any other length, e.g. 14 or 16 characters, shows the match
                                // toast and sends nothing.
                                if (Id.length() == 15) {
                                    Jizuid = Id;
                                    Jizumingcheng = tvJizumingcheng.getText().toString();
                                    if (StringUtils.isEmpty(Id)) {
                                        showToastShort(getString(R.string.Collector_ID) + getString(R.string.company_addr_is_empty), this);
                                        return;
                                    }
                                    if (StringUtils.isEmpty(tvJizumingcheng.getText().toString())) {
                                        showToastShort(getString(R.string.groupinfo_name) + getString(R.string.company_addr_is_empty), this);
                                        return;
                                    }
                                    if (StringUtils.isEmpty(tvXuanzeshiqu.getText().toString())) {
                                        showToastShort(getString(R.string.Time_zone) + getString(R.string.company_addr_is_empty), this);
                                        return;
                                    }
                                    if (StringUtils.isEmpty(edEdinggonglv.getText().toString().trim())) {
                                        showToastShort(getString(R.string.alternator_rated_power) + getString(R.string.company_addr_is_empty), this);
                                        return;
                                    }
                                    if (StringUtils.isEmpty(edWulianka.getText().toString().trim())) {
                                        showToastShort(getString(R.string.wuliankahao) + getString(R.string.company_addr_is_empty), this);
                                        return;
                                    }
                                    // GPS mode zeroes the coordinates so create sends 0,0; the
                                    // fixed mode keeps whatever the positioning picker returned.
                                    try {
                                        if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.GPS_positioning))) {
                                            dingweifangshi = 0; //gps
                                            mCurrentLantitude = 0;
                                            mCurrentLongitude = 0;
                                        } else if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.Fixed_positioning))) {
                                            dingweifangshi = 1;
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // number has to be refreshed from the channel label before the
                                    // request, because create sends number and not the label.
                                    getnumber(tvTongxunduankouOne.getText().toString());
                                    try{
                                        // The first four characters choose the request; the
                                        // comparison is case-sensitive, so "LC66" and "lc66" go to
                                        // RequestLc66 while a mixed case such as "Lc66" goes to
                                        // RequestLcOther. With 15 characters guaranteed above,
                                        // substring cannot throw here.
                                        String Xi =Id.substring(0,4);
                                        if(Xi.equals("LC66")|| Xi.equals("lc66")){
                                            RequestLc66();
                                        }else{
                                            RequestLcOther();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(this, getString(R.string.match), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToastShort(getString(R.string.match), this);
                            }
                        } else {
                            showToastShort(getString(R.string.Genetor_name) + getString(R.string.company_addr_is_empty), this);
                        }
                    } else {
                        showToastShort(getString(R.string.Collector_ID) + getString(R.string.company_addr_is_empty), this);
                    }

                } else if (step == 2) {
                    if (StringUtils.isEmpty(tvTongxunduankouOne.getText().toString())) {
                        showToastShort(getString(R.string.Communication) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvShebeixinhao.getText().toString())) {
                        showToastShort(getString(R.string.Controller_model) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvDingweifangshiOne.getText().toString()) && !tvDingweifangshiOne.getText().toString().equals(context.getResources().getString(R.string.please_select))) {

                        showToastShort(getString(R.string.Targeting) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(edEdinggonglv.getText().toString().trim())) {
                        showToastShort(getString(R.string.alternator_rated_power) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(edWulianka.getText().toString().trim())) {
                        showToastShort(getString(R.string.wuliankahao) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    try {
                        if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.GPS_positioning))) {
                            dingweifangshi = 0; //gps
                        } else if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.Fixed_positioning))) {
                            dingweifangshi = 1;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    getnumber(tvTongxunduankouOne.getText().toString());
                    // Uses the base activity's progress dialog, closed in both callbacks below.
                    showProgressDialog(R.layout.common_progressdialog_layout);

                    // Camera type code: "0" when no camera name is shown, "1" when it equals the
                    // Weishitecang string, "2" for any other name. update, RequestLc66 and
                    // RequestLcOther apply the same rule.
                    String cameraType = "0";
                    if (!TextUtils.isEmpty(tvXiangjiName.getText().toString().trim())) {
                        cameraType = tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang)) ? "1" : "2";
                    }
                    // Unlike the step-1 requests, this call passes an empty string where they pass
                    // "9600" and no area or offset, so it goes to a create variant with fewer
                    // parameters.
                    SyvirenRemoteApi.create(Jizumingcheng, "" + Abstract.getConfiguration().getDeviceId(), Id,
                            number, "", collectid, dingweifangshi, mCurrentLantitude, mCurrentLongitude, onlinePicPath,
                            cameraType, edXuliehao.getText().toString().trim(), edYanzhengma.getText().toString().trim(),
                            edMima.getText().toString().trim(), edEdinggonglv.getText().toString().trim(),
                            edWulianka.getText().toString().trim(), new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    dissmissProgressDialog();
                                    try {
                                        // A body that fails to parse lands in the catch with only
                                        // a stack trace; the dialog is already closed above.
                                        Result result = JSON.parseObject(responseBody, Result.class);
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                // The record in data replaces the static Abstract,
                                                // so later steps and getAbstract see the server's
                                                // copy.
                                                Abstract = JSON.parseObject(result.getData().toString(), Abstract.class);
                                                ChangeSet(Abstract.getId());
                                            } else {
                                                Toast.makeText(GeneratorConfigurationActivityN.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    Toast.makeText(GeneratorConfigurationActivityN.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                                    dissmissProgressDialog();
                                }
                            });
                } else if (step == 3) {
                    if (Abstract != null) {
                        ChangeSet(Abstract.getId());
                    }
                } else if (step == 4) {
                    if (StringUtils.isEmpty(tvTongxunduankouOne.getText().toString())) {
                        showToastShort(getString(R.string.Communication) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvJizumingcheng.getText().toString())) {
                        showToastShort(getString(R.string.groupinfo_name) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvShebeixinhao.getText().toString())) {
                        showToastShort(getString(R.string.Controller_model) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvDingweifangshiOne.getText().toString())) {
                        showToastShort(getString(R.string.Targeting) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(tvXuanzeshiqu.getText().toString())) {
                        showToastShort(getString(R.string.Time_zone) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(edEdinggonglv.getText().toString().trim())) {
                        showToastShort(getString(R.string.alternator_rated_power) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    if (StringUtils.isEmpty(edWulianka.getText().toString().trim())) {
                        showToastShort(getString(R.string.wuliankahao) + getString(R.string.company_addr_is_empty), this);
                        return;
                    }
                    try {
                        if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.GPS_positioning))) {
                            dingweifangshi = 0; //gps
                        } else if (tvDingweifangshiOne.getText().toString().equals(getString(R.string.Fixed_positioning))) {
                            dingweifangshi = 1;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    getnumber(tvTongxunduankouOne.getText().toString());
                    // update reads the record's id and device id, so it runs only while a record
                    // is held; otherwise the tap ends after the checks.
                    if (Abstract != null) {
                        update();
                    }
                }
                break;

            // Request 70; the result sets the model label, collectid and prefix visibility, then
            // opens the channel picker.
            case R.id.rl_caijiqixinhao://控制器型号
                Intent intents2 = new Intent(this, EquipmentModelActivity.class);
                intents2.putExtra("EquipmentModel", tvShebeixinhao.getText().toString());
                startActivityForResult(intents2, 70);

                break;
            // Request 688; the result sets the camera name and shows or hides the password row.
            case R.id.rl_xuanxiangji:
                Intent intents7 = new Intent(this, CameraTypeActivity.class);
                intents7.putExtra("CameraType", tvXiangjiName.getText().toString());
                startActivityForResult(intents7, 688);
                break;
            // Channel is refreshed from the label before the picker opens, so the picker receives
            // the current channel; request 30.
            case R.id.tv_tongxunduankou_one://选择通信端口
                Channel = tvTongxunduankouOne.getText().toString();
                Intent intema = new Intent(this, ChannelSelectionActivity.class);
                intema.putExtra("Channel", Channel);
                startActivityForResult(intema, 30);
                break;
        }

    }

    /**
     * Compresses the chosen picture with Luban into a lubanImage folder on external storage, then
     * previews and uploads the result. The filter keeps empty paths and .gif paths (any letter
     * case) out of compression, and ignoreBy(100) makes Luban leave files under 100 KB
     * uncompressed.
     */
    private void compressFile(String FilePath){
        String targetPath  = "";
        String pictureFolder ;
        // When external storage is not mounted, targetPath stays empty and is handed to
        // setTargetDir as is.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            pictureFolder = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/lubanImage/";
            File savedir = new File(pictureFolder);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
            targetPath = pictureFolder;
        }
        Luban.with(this).load(FilePath).ignoreBy(100).
                filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // On success the compressed file is previewed in ivTakePic and uploaded; an
                    // empty path stops both.
                    @Override
                    public void onSuccess(File file) {
                        String imagePath = file.getAbsolutePath();
                        if ("".equals(imagePath)) {
                            return;
                        }

                        Glide.with(GeneratorConfigurationActivityN.this).load(imagePath).into(ivTakePic);
                        uploadPic(imagePath);

                    }

                    // Compression errors are dropped: nothing is shown, nothing is uploaded and
                    // onlinePicPath keeps its previous value.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).setTargetDir(targetPath).launch();
    }
    /**
     * Uploads a local picture and stores the first returned entry's name in onlinePicPath, which
     * create and update then send. The local dialog stays up until the response; a failed request,
     * an unparsable body, an unsuccessful result or an empty list each close it and show the
     * pic_up_fail toast.
     */
    private void uploadPic(String picPath) {
        showDialog(true);
        SyvirenRemoteApi.uploadImg(picPath, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        List<RepairBeanPic> repairBeanlist = JSONArray.parseArray(result.getData().toString(),
                                RepairBeanPic.class);
                        if (repairBeanlist != null) {
                            // Only index 0 is read; further entries in the response are ignored.
                            onlinePicPath = repairBeanlist.get(0).getName();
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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                showDialog(false);
                Toast.makeText(getApplicationContext(), getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * The id argument is not read; the call only closes the StyledDialog loading view.
     */
    public void ChangeSet(String ids) {
        StyledDialog.dismissLoading();
    }

    /**
     * Loads camera settings for the held record and fills the camera name, the password row,
     * serial, code, password and rated power. It runs only when a record with a non-empty id is
     * held, and a failed request is only logged.
     */
    private void getCameraSetting() {
        if (Abstract != null) {
            if (!TextUtils.isEmpty(Abstract.getId())) {
                SyvirenRemoteApi.getCameraSetting(Abstract.getId(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    CameraSetting cameraSetting = JSON.parseObject(result.getData().toString(),
                                            CameraSetting.class);
                                    if (cameraSetting != null) {
                                        // Type 1 shows the password row and type 2 hides it; other
                                        // types leave the name and row untouched but still fill
                                        // the text fields below.
                                        if (cameraSetting.getCameratype() == 1) {
                                            tvXiangjiName.setText(R.string.Weishitecang);
                                            vMima.setVisibility(View.VISIBLE);
                                            rlMima.setVisibility(View.VISIBLE);
                                        } else if (cameraSetting.getCameratype() == 2) {
                                            tvXiangjiName.setText(R.string.fluorite);
                                            vMima.setVisibility(View.GONE);
                                            rlMima.setVisibility(View.GONE);
                                        }
                                        edEdinggonglv.setText(cameraSetting.getAlternatorratedpower());
                                        edMima.setText(cameraSetting.getCamerapassword());
                                        edXuliehao.setText(cameraSetting.getCameraserial());
                                        edYanzhengma.setText(cameraSetting.getCameracode());
                                    }
                                } else {
                                    Toast.makeText(GeneratorConfigurationActivityN.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        Log.e("==", String.valueOf(throwable));
                    }
                });
            }
        }

    }

    /**
     * Posts RealEvent("7") on the default EventBus for subscribers elsewhere, then clears the
     * static record and step so getAbstract returns null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new RealEvent("7"));
        Abstract = null;
        step = 1;
    }

    /**
     * Results fall into two groups: the photo requests come back with RESULT_OK, and the pickers
     * with a result code equal to their request code, with 80 checked by result code alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The camera wrote to fileName, set when it was launched, so the path comes from there
            // rather than from data.
            if (requestCode == TAKE_PICTURE) {
                String FilePath=fileName;
                compressFile(FilePath);
            } else if (requestCode == SELECT_PICTURE) {
                if (data != null) {
                    // 先解析data数据
                    Uri uri = data.getData();
                    // Asks the content resolver for the file path column of the picked URI; with
                    // no cursor, no such column or no row, the URI's own path is used instead, and
                    // any cursor returned is closed in the finally block.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor actualimagecursor = getContentResolver().query(uri, proj, null, null, null);
                    String FilePath;
                    if (actualimagecursor == null) {
                        FilePath = uri.getPath();
                    } else {
                        try {
                            int actual_image_column_index = actualimagecursor.getColumnIndex(proj[0]);
                            if (actual_image_column_index >= 0 && actualimagecursor.moveToFirst()) {
                                FilePath = actualimagecursor.getString(actual_image_column_index);
                            } else {
                                FilePath = uri.getPath();
                            }
                        } finally {
                            actualimagecursor.close();
                        }
                    }
                    compressFile(FilePath);
                }
            }

        }

        // Result 10 from request 10 puts the returned id into the ID field.
        if (requestCode == 10&&resultCode==10) {
            String result=data.getStringExtra("id");
            if (result != null) {
                edCaijiqiid.setText(result);
            }
        }
        //选择传输通道
        if (requestCode == 30&&resultCode==30) {
            // Only the LC66 channel shows the prefix label; both branches put the channel into its
            // label, which getnumber later reads.
            Channel=data.getStringExtra("Channel");
            if(Channel.equals("LC66")){
                tvLc66.setVisibility(View.VISIBLE);
                tvTongxunduankouOne.setText(Channel);
            }else{
                tvLc66.setVisibility(View.GONE);
                tvTongxunduankouOne.setText(Channel);
            }

        }
        //选择定位方式----------
        if (requestCode == 60&&resultCode==60) {
            // A missing extra defaults to 1. Mode 0 zeroes the coordinates; mode 1 takes them from
            // the extras, keeping the current values when an extra is absent.
            dingweifangshi = data.getIntExtra("dingweifangshi", 1);
            try {
                if (dingweifangshi == 0) {
                    mCurrentLantitude = 0;
                    mCurrentLongitude = 0;
                    tvDingweifangshiOne.setText(getString(R.string.GPS_positioning));
                } else if (dingweifangshi == 1) {
                    tvDingweifangshiOne.setText(context.getResources().getString(R.string.Fixed_positioning));
                    mCurrentLantitude = data.getDoubleExtra("mCurrentLantitude", mCurrentLantitude);
                    mCurrentLongitude = data.getDoubleExtra("mCurrentLongitude", mCurrentLongitude);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //控制器型号
        if (requestCode == 70&&resultCode==70) {
            // Models LXC6610 and LXC6620 show the LC66 prefix label; any other model hides it.
            String shebeixinhao=data.getStringExtra("EquipmentModel");
            if(shebeixinhao.equals("LXC6610")||shebeixinhao.equals("LXC6620")){
                tvLc66.setVisibility(View.VISIBLE);
            }else {
                tvLc66.setVisibility(View.GONE);
            }
            // collectid is looked up by label in collectBeanList and becomes empty if the list has
            // not arrived or holds no match.
            collectid = getCollectId(shebeixinhao);
            tvShebeixinhao.setText(shebeixinhao);

            // Simulating a tap on the channel label opens the channel picker right after a model
            // is chosen, so the two picks run back to back.
            tvTongxunduankouOne.performClick();
        }
        // 选择时区
        if (resultCode == 80) {
            String result2 = data.getStringExtra("area");
            try {
                // Strips everything but the sign, hours and minutes, then keeps the hours:
                // "(GMT+08:00)" becomes "08:00", then "08", then 8, and "(GMT-05:30)" gives -5.
                // Minutes are dropped, and a missing or unparsable code leaves shiqucode
                // unchanged.
                String a = data.getStringExtra("code");
                a = a.replace("GMT", "");
                a = a.replace("(", "");
                a = a.replace(")", "");
                a = a.replace(" ", "");
                a = a.replace("+", "");
                String[] b = a.split(":");
                shiqucode = Integer.parseInt(b[0]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (requestCode == 80) {
                tvXuanzeshiqu.setText(result2);
            }
            // Reverse of the prefill lookup: the chosen label is found in area_code2 and the value
            // at the same index in area_code3 becomes shiqu; no match leaves shiqu as it was.
            String[] cities_code = getResources().getStringArray(R.array.area_code2);
            String[] cities_code_value = getResources().getStringArray(R.array.area_code3);            //地区
            for (int i = 0; i < cities_code.length; i++) {
                String alls = cities_code[i];
                if (result2.equals(alls)) {
                    shiqu = cities_code_value[i];
                }
            }
        }
        // "2" selects the fluorite name and hides the password row; any other value selects
        // Weishitecang and shows it, the same pairing getCameraSetting uses for types 2 and 1.
        if (requestCode == 688&&resultCode==688) {
            String CameraType=data.getStringExtra("CameraType");
            if(CameraType.equals("2")){
            tvXiangjiName.setText(R.string.fluorite);
            vMima.setVisibility(View.GONE);
            rlMima.setVisibility(View.GONE);
            }else{
                tvXiangjiName.setText(R.string.Weishitecang);
                vMima.setVisibility(View.VISIBLE);
                rlMima.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Maps a channel label to the numeric code sent as number, e.g. "RS485_3" gives 67 and "LC66"
     * gives 24. Labels not listed, including lower-case ones, leave number unchanged, so it keeps
     * its previous value or the default 60.
     */
    public void getnumber(String channel) {
        switch (channel) {
            case "CAN":
                number = 60;
                break;
            case "RS232":
                number = 63;
                break;
            case "RS485":
                number = 64;
                break;
            case "USB":
                number = 61;
                break;
            case "LINK":
                number = 62;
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
     * Inverse of getnumber used for prefill: a code string gives its label, e.g. "24" gives
     * "LC66", and unknown codes give an empty string. "60" maps to the lower-case label "can".
     */
    public String getname(String number) {
        String channel = "";
        switch (number) {
            case "60":
                channel = "can";
                break;
            case "63":
                channel = "RS232";
                break;
            case "64":
                channel = "RS485";
                break;
            case "61":
                channel = "USB";
                break;
            case "62":
                channel = "LINK";
                break;
            case "65":
                channel = "RS485_1";
                break;
            case "66":
                channel = "RS485_2";
                break;
            case "67":
                channel = "RS485_3";
                break;
            case "68":
                channel = "RS485_4";
                break;
            case "69":
                channel = "RS485_5";
                break;
            case "70":
                channel = "RS485_6";
                break;
            case "71":
                channel = "RS485_7";
                break;
            case "72":
                channel = "RS485_8";
                break;
            case "73":
                channel = "RS485_9";
                break;
            case "24":
                channel = "LC66";
                break;
        }
        return channel;
    }

    /**
     * Fetches the controller model list into collectBeanList, then sets the model label from the
     * held record. Both callbacks close the application-wide progress dialog, and a failure leaves
     * the list as it was.
     */
    private void getCollect() {
        SyvirenRemoteApi.collectList(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            collectBeanList = JSON.parseArray(result.getData().toString(), CollectBean.class);
                            setCollectStr();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyApplication.dissmissProgressDialog();
            }
        });
    }

    /**
     * Runs after the list arrives; when a record with a collector value is held, the entry whose
     * value matches supplies the model label and collectid. Without a match the label keeps its
     * current text.
     */
    private void setCollectStr() {
        if (collectBeanList.size() > 0 && Abstract != null && !TextUtils.isEmpty(Abstract.getCollectid())) {
            for (CollectBean collectBean : collectBeanList) {
                if (Abstract.getCollectid().equals(collectBean.getValue())) {
                    tvShebeixinhao.setText(collectBean.getText());
                    collectid = Abstract.getCollectid();
                }
            }
        }
    }

    /**
     * Label-to-value lookup over collectBeanList; the last match wins and the result is empty when
     * the list is empty, the label is empty or nothing matches.
     */
    private String getCollectId(String collecStr) {
        String collectId = "";
        if (collectBeanList.size() > 0 && !TextUtils.isEmpty(collecStr)) {
            for (CollectBean collectBean : collectBeanList) {
                if (collecStr.equals(collectBean.getText())) {
                    collectId = collectBean.getValue();
                }
            }
        }
        return collectId;
    }


    /**
     * 控制器
     */
    public void getkongzhiqi(int collectid) {
        // Fetches the controller list and sets the model label to the name of the type whose value
        // equals the argument, which shadows the collectid field. Every controller's type list is
        // scanned, the last match wins, and a null list is absorbed by the inner catch.
        SyvirenRemoteApi.controllerlist(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            List<Controllers> controllersList = JSON.parseArray(result.getData().toString(), Controllers.class);
                            try {
                                for (int i = 0; i < controllersList.size(); i++) {
                                    for (int j = 0; j < controllersList.get(i).getType().size(); j++) {
                                        if (collectid == (controllersList.get(i).getType().get(j).getValue())) {
                                            tvShebeixinhao.setText(controllersList.get(i).getType().get(j).getName());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyApplication.dissmissProgressDialog();
            }
        });
    }

    /**
     * Sends the edited form for the held record using its id and device id, the same ID prefix
     * rule and camera-type rule as create, plus shiqu and shiqucode. Success shows the app-wide
     * toast and closes the screen; failures show the server message or a generic toast.
     */
    public void update() {
        String cameraType = "0";
        if (!TextUtils.isEmpty(tvXiangjiName.getText().toString().trim())) {
            cameraType = tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang)) ? "1" : "2";
        }
                    // Recomputed here so the ID matches the current field text and prefix label at
                    // the moment of sending.
                    String Id=edCaijiqiid.getText().toString();
                    if(tvLc66.getVisibility()==View.VISIBLE){
                        Id="LC66-"+edCaijiqiid.getText().toString();
                    }

        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.update(tvJizumingcheng.getText().toString(), Abstract.getId(), "" +
                        Abstract.getConfiguration().getDeviceId(), Id, number, "", collectid,
                dingweifangshi, mCurrentLantitude, mCurrentLongitude, shiqu, shiqucode, onlinePicPath, cameraType,
                edXuliehao.getText().toString().trim(), edYanzhengma.getText().toString().trim(),
                edMima.getText().toString().trim(), edEdinggonglv.getText().toString().trim(),
                edWulianka.getText().toString().trim(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            dissmissProgressDialog();
                            // The raw body is logged before parsing.
                            Log.e("===", new String(responseBody));
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    MyApplication.showToast(getResources().getString(R.string.title_action_success));
                                    finish();
                                } else {
                                    Toast.makeText(GeneratorConfigurationActivityN.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Toast.makeText(GeneratorConfigurationActivityN.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                        dissmissProgressDialog();
                    }
                });
    }

    /**
     * 完成部分
     */
    public void peizhiwancheng() {
        // Called after a successful create to wire the two buttons of the success panel. The
        // configure button asks for confirmation and, on OK, switches to step 4 with the form
        // shown again and the fixed positioning label; the done button closes the screen.
        btPeizhicaijiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogNotitle(context)
                        .builder()
                        .setTitle(getString(R.string.Tips))
                        .setMsg(getString(R.string.NET))
                        .setNegativeButton(context.getResources().getString(R.string.personinfo_pop_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton(context.getResources().getString(R.string.str_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Step 4 makes the next submit call update(), which relies on the
                                // Abstract stored by the create response.
                                tvXiayibu.setText(getString(R.string.sava));
                                step = 4;
                                rlTongxunone.setVisibility(View.VISIBLE);
                                tvXiayibu.setVisibility(View.VISIBLE);
                                rlTianjiachenggong.setVisibility(View.GONE);
                                initToolbar(R.id.toolbar, getString(R.string.Collector_configuration));
                                tvDingweifangshiOne.setText(getString(R.string.Fixed_positioning));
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
     * Creates a record from the step-1 values with device id "1" and "9600", plus area, offset,
     * picture and camera fields. On success it stores the returned record, moves to step 2, swaps
     * the form for the success panel and hides the configure button and tip.
     */
    public void RequestLc66() {
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        String cameraType = "0";
        if (!TextUtils.isEmpty(tvXiangjiName.getText().toString().trim())) {
            cameraType = tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang)) ? "1" : "2";
        }


        SyvirenRemoteApi.create(Jizumingcheng, "1", Jizuid, number, "9600", collectid, dingweifangshi, mCurrentLantitude,
                mCurrentLongitude, shiqu, shiqucode, onlinePicPath, cameraType, edXuliehao.getText().toString().trim(), edYanzhengma.getText().toString().trim(),
                edMima.getText().toString().trim(), edEdinggonglv.getText().toString().trim(), edWulianka.getText().toString().trim(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        MyApplication.dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    step = 2;
                                    Abstract = JSON.parseObject(result.getData().toString(), Abstract.class);
                                    tvXiayibu.setVisibility(View.GONE);
                                    rlTongxunone.setVisibility(View.GONE);
                                    rlTianjiachenggong.setVisibility(View.VISIBLE);
                                    btPeizhicaijiqi.setVisibility(View.GONE);
                                    tvWenxintishi.setVisibility(View.GONE);
                                    initToolbar(R.id.toolbar, getString(R.string.Add_success));
                                    peizhiwancheng();
                                } else {
                                    Toast.makeText(GeneratorConfigurationActivityN.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Toast.makeText(GeneratorConfigurationActivityN.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                        MyApplication.dissmissProgressDialog();
                    }
                });
    }

    /**
     * Sends the same request as RequestLc66; the difference is on success, where the configure
     * button and tip keep their visibility instead of being hidden.
     */
    public void RequestLcOther() {
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        String cameraType = "0";
        if (!TextUtils.isEmpty(tvXiangjiName.getText().toString().trim())) {
            cameraType = tvXiangjiName.getText().toString().trim().equals(getString(R.string.Weishitecang)) ? "1" : "2";
        }


        SyvirenRemoteApi.create(Jizumingcheng, "1", Jizuid, number, "9600", collectid, dingweifangshi, mCurrentLantitude,
                mCurrentLongitude, shiqu, shiqucode, onlinePicPath, cameraType, edXuliehao.getText().toString().trim(), edYanzhengma.getText().toString().trim(),
                edMima.getText().toString().trim(), edEdinggonglv.getText().toString().trim(), edWulianka.getText().toString().trim(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        MyApplication.dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    step = 2;
                                    Abstract = JSON.parseObject(result.getData().toString(), Abstract.class);
                                    tvXiayibu.setVisibility(View.GONE);
                                    rlTongxunone.setVisibility(View.GONE);
                                    rlTianjiachenggong.setVisibility(View.VISIBLE);
                                    initToolbar(R.id.toolbar, getString(R.string.Add_success));
                                    peizhiwancheng();
                                } else {
                                    Toast.makeText(GeneratorConfigurationActivityN.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Toast.makeText(GeneratorConfigurationActivityN.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                        MyApplication.dissmissProgressDialog();
                    }
                });

    }


    /**
     * Builds the full-screen photo chooser once; its entries start the camera or gallery for
     * result and dismiss the popup.
     */
    private void initPopuWindow() {
        // 获取自定义布局文件的视图
        View customView = LayoutInflater.from(this).inflate(
                R.layout.head_popwindow, null);
        // 创建全屏的PopupWindow实例
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set together with outside-touchable so taps outside the content
        // can dismiss the popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);

        TextView take = (TextView) customView.findViewById(R.id.personalinfo_take);
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Every capture goes to the same Generator.png path on external storage,
                // overwriting the previous one; onActivityResult reads it back through fileName.
                fileName = Environment.getExternalStorageDirectory().toString() + "/Generator.png";
                Uri uri = Uri.fromFile(new File(fileName));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, TAKE_PICTURE);
                mPopupWindow.dismiss();
            }
        });
        TextView pic = (TextView) customView.findViewById(R.id.personalinfo_pic);
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection returns a content URI that
                // onActivityResult resolves to a file path.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intent, SELECT_PICTURE);
                mPopupWindow.dismiss();
            }
        });
        TextView cancel = (TextView) customView.findViewById(R.id.personalinfo_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((mPopupWindow != null) && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Local dialog used by uploadPic; it cannot be cancelled by touch or by the default back
     * handling.
     */
    private void initDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog by hand; returning true consumes every key, so no other
                // key reaches the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
    }

    /**
     * Shows or hides the local dialog when one exists; exceptions thrown by show or dismiss are
     * caught and printed.
     */
    private void showDialog(boolean toshow) {
        try {
            if (progressDialog != null) {
                if (toshow) {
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
