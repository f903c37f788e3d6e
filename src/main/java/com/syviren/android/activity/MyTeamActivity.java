/*
 * Shows the current user's team profile, loaded from the server, and lets an admin edit it.
 * getlist fetches the team detail on create, on resume and on pull-to-refresh, then either fills
 * the form through initui or, for error code "405", shows the no-team layout with a create button.
 * Admin taps on a field open an editing screen carrying the shared detail object, and
 * ChangTeamEvent posts arriving through EventBus update the matching label. Tapping the logo
 * starts a chain that runs camera or gallery, then crop, then saving a PNG, then uploadImg, then
 * Changimag, which stores the new logo on the team. The overflow menu opens the QR code screen or
 * the address list, or dissolves the team after a confirmation dialog.
 */
package com.syviren.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.addresslist.AddressListActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.ChangTeamEvent;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.detail;
import com.syviren.android.view.CircleImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Implementing OnClickListener lets one onClick dispatch by view id for the logo, the items of
 * both popups and the overflow button.
 */
public class MyTeamActivity extends BaseActivity implements View.OnClickListener{

    /**
     * These fields are filled by the generated ViewBinder, so they stay package-visible and are
     * only usable after ButterKnife.bind in onCreate.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    TextView tvChuangjian;
    Button tvBtChuangjiantuandui;
    RelativeLayout rlNoteam;
    TextView etTuanduimingcheng;
    TextView etSuoshuhangye;
    CircleImageView cvLogo;
    LinearLayout llTuanduimingcheng;
    TextView etLianxiren;
    TextView etShouji;
    TextView etDianhua;
    TextView etYouxiang;
    TextView etDizhi;
    VRefreshLayout freshLayout;
    ImageView ivTuanduimingcheng;
    ImageView ivSuoshuhangye;
    ImageView ivTuanduilogo;
    ImageView ivLianxiren;
    ImageView ivShouji;
    ImageView ivDianhua;
    ImageView ivYouxiang;
    ImageView ivDizhi;
    /**
     * Not handled by the binder; onCreate looks it up with findViewById and gives it the overflow
     * icon.
     */
    ImageView zheniv_share;//右上角正常

    /**
     * Holds the last team detail parsed by getlist and stays null until a successful response.
     * onClick reads it to gate logo changes, and Changimag passes it to the edit request.
     */
    detail detail;

    /**
     * Flipped on each logo tap to alternate between showing and dismissing. The dismiss listener
     * resets it, so a popup closed by an outside touch does not leave the next tap hiding an
     * already hidden window.
     */
    private boolean isShow = false;//判断PopupWindow是否正在显示
    private PopupWindow mPopupWindow;
    private Activity activity;
    /**
     * The request codes are kept distinct, so onActivityResult can tell apart the camera result,
     * the gallery result and the crop result under DEFAULT_PICTURE.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int DEFAULT_PICTURE = 2;    //图片默认
    private static final int SELECT_PICTURE = 3;    //相册获取
    public final static String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Set when the camera is launched and read again in onActivityResult to crop the photo saved
     * at that path.
     */
    private String fileName = "";
    /**
     * A dialog owned by this activity and driven by showDialog during the logo upload, separate
     * from the base class's showProgressDialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Receives the stored file name returned by the upload, which Changimag then sends as the new
     * logo.
     */
    private String imgpath = "";
    /**
     * The overflow menu built by showPopupWindow and shown below ivShare.
     */
    private PopupWindow mPopWindow;
    LinearLayout ivShare;//右上角正常

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before any request is sent ensures that edit events posted while this screen
        // exists are received. onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_myteam);
        // The binding must follow setContentView, because the views are looked up in the inflated
        // layout; before this call every bound field is null.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.my_team));
        // The progress dialog is dismissed in both getlist callbacks, so this first load always
        // ends with the dialog closed.
        showProgressDialog(R.layout.common_progressdialog_layout);
        getlist();
        // Pull-to-refresh re-runs the same request. Both callbacks call refreshComplete to stop
        // the refresh indicator.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getlist();
            }
        });
        activity = this;
        // The photo-source sheet is inflated once and reused on every logo tap. The true argument
        // makes it focusable so it receives touches and keys.
        View contentView = LayoutInflater.from(this).inflate(R.layout.head_popwindow, null);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The ARGB value has alpha 0xb0, a translucent black that dims the screen behind the
        // sheet. Setting a background also lets outside touches dismiss the window.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        //点击PopupWindow以外部分自动消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The camera, gallery and cancel items all route to this activity's onClick, which tells
        // them apart by id.
        TextView mTVCamera = (TextView) contentView.findViewById(R.id.personalinfo_take);
        /**
         * 点击相机的响应事件
         */
        mTVCamera.setOnClickListener(this);
        //TextView 相册
        TextView mTVHistory = (TextView) contentView.findViewById(R.id.personalinfo_pic);
        /**
         * 点击相册的响应事件
         */
        mTVHistory.setOnClickListener(this);
        //TextView 取消
        TextView mTVCancle = (TextView) contentView.findViewById(R.id.personalinfo_cancel);
        /**
         * 点击取消的响应事件
         */
        mTVCancle.setOnClickListener(this);
        /**
         * 设置PopupWindow的DISMISS事件
         */
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
            }
        });
        cvLogo.setOnClickListener(this);
        // The dialog cannot be cancelled by touch or by the default back handling; the key
        // listener below is the only way the user can close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog, but the listener returns true for every key, so no key
                // event reaches anything else while the dialog is showing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ivShare = (LinearLayout) findViewById(R.id.iv_share);
        zheniv_share = (ImageView) findViewById(R.id.zheniv_share);
        zheniv_share.setBackgroundResource(R.mipmap.icon_more);
        // The overflow button is hidden by default in the shared toolbar layout, so it is made
        // visible here; showPopupWindow only builds the menu, and clicks on iv_share display it.
        ivShare.setVisibility(View.VISIBLE);
        showPopupWindow();

    }

    /**
     * Builds the overflow menu and wires the button and the three menu items to onClick without
     * showing anything; onClick shows the menu with showAsDropDown.
     */
    private void showPopupWindow() {
        ((LinearLayout) findViewById(R.id.iv_share)).setOnClickListener(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popuplayoutfour, null);
        mPopWindow = new PopupWindow(view);
        //定义PopupWindow的宽度
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 定义PopupWindow的高度
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content view and sizes are applied to this instance, which is the one kept in
        // mPopWindow and later shown.
        mPopWindow = new PopupWindow();
        mPopWindow.setContentView(view);
        // 定义PopupWindow的宽度
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 定义PopupWindow的高度
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击空白处时，隐藏掉pop窗口
        mPopWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a tap anywhere else close the menu.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.update();
        // The literal is an octal zero, a fully transparent colour, so the menu gets a background
        // without any visible tint.
        ColorDrawable dw = new ColorDrawable(0000000000);
        mPopWindow.setBackgroundDrawable(dw);
        view.findViewById(R.id.memu1).setOnClickListener(this);
        view.findViewById(R.id.memu2).setOnClickListener(this);
        view.findViewById(R.id.memu3).setOnClickListener(this);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so setting text here is
     * allowed. Keys must match exactly; for example, key "mobile" with value v writes v into
     * etShouji, and an unknown key changes nothing.
     */
    public void onEventMainThread(ChangTeamEvent event) {
        if (event != null) {
            if (event.getKey().equals("name")) {
                etTuanduimingcheng.setText(event.getValue());
            } else if (event.getKey().equals("industry")) {
                etSuoshuhangye.setText(event.getValue());
            } else if (event.getKey().equals("contact")) {
                etLianxiren.setText(event.getValue());
            } else if (event.getKey().equals("mobile")) {
                etShouji.setText(event.getValue());
            } else if (event.getKey().equals("telphone")) {
                etDianhua.setText(event.getValue());
            } else if (event.getKey().equals("email")) {
                etYouxiang.setText(event.getValue());
            } else if (event.getKey().equals("address")) {
                etDizhi.setText(event.getValue());
            }
        }
    }

    //创建团队
    public void onViewClicked() {
        // Reached through the debounced binding on the create-team button shown in the no-team
        // layout.
        startActivity(new Intent(this, CreateTeamActivity.class));
    }


    @Override
    protected void onResume() {
        // Reloading on every return picks up changes made on the editing screens. On the first
        // start this runs after onCreate has already issued a request.
        getlist();
        super.onResume();
    }

    //获取数据
    public void getlist() {
        // The success path stops the refresh, closes the progress dialog and parses the body as a
        // Result. A successful Result shows the form; error code "405" swaps to the no-team
        // layout. Any other error code leaves the views as they were, and parse exceptions are
        // only printed.
        SyvirenRemoteApi.detail(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The field is checked because the response arrives asynchronously and the bound
                // view may already be cleared.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        // The data part is turned back into a JSON string and parsed again as
                        // detail, replacing the shared field that the logo and edit paths read.
                        detail = JSON.parseObject(result.getData().toString(), detail.class);
                        initui(detail);
                        rlNoteam.setVisibility(View.GONE);
                        freshLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Only error code "405" switches to the no-team layout, hiding the form
                        // and showing the create button.
                        if (result.getError_code().equals("405")) {
                            rlNoteam.setVisibility(View.VISIBLE);
                            freshLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Failure also stops the refresh and closes the dialog, so the screen keeps
                // whatever content it already showed.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                } catch (Exception e) {
                }
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Fills every label and the logo from the detail. Glide shows the company placeholder both
     * while loading and when the logo URL fails.
     */
    public void initui(detail detail) {
        etTuanduimingcheng.setText(detail.getName());
        etSuoshuhangye.setText(detail.getIndustry());
        etLianxiren.setText(detail.getContact());
        etShouji.setText(detail.getMobile());
        etDianhua.setText(detail.getTelphone());
        etYouxiang.setText(detail.getEmail());
        etDizhi.setText(detail.getAddress());
        Glide.with(this).load(detail.getLogo()).placeholder(R.mipmap.img_userphoto_norma_companyl).error(R.mipmap.img_userphoto_norma_companyl).dontAnimate().into(cvLogo);
        // Admins get click handlers that open the editors. For everyone else the fields are
        // disabled and the edit arrows hidden, so nothing suggests they can be edited.
        if (detail.getIsadmin() == true) {
            setlisen(detail);
        } else {
            etTuanduimingcheng.setEnabled(false);
            etSuoshuhangye.setEnabled(false);
            etLianxiren.setEnabled(false);
            etShouji.setEnabled(false);
            etDianhua.setEnabled(false);
            etYouxiang.setEnabled(false);
            etDizhi.setEnabled(false);
            ivTuanduimingcheng.setVisibility(View.GONE);
            ivSuoshuhangye.setVisibility(View.GONE);
            ivTuanduilogo.setVisibility(View.GONE);
            ivLianxiren.setVisibility(View.GONE);
            ivShouji.setVisibility(View.GONE);
            ivDianhua.setVisibility(View.GONE);
            ivYouxiang.setVisibility(View.GONE);
            ivDizhi.setVisibility(View.GONE);
        }
    }

    //跳转
    public void setlisen(detail detail) {
        // Each handler captures the detail passed in, not the field, so every successful reload
        // for an admin replaces the handlers with ones holding the newest detail. The current
        // label text goes as "hint" and a title string as "information", and the screen shows the
        // new value through a ChangTeamEvent or the onResume reload.
        etTuanduimingcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTeamActivity.this, ChangTeamInformationActivity.class);
                intent.putExtra("hint", etTuanduimingcheng.getText().toString());//这个放默认值
                intent.putExtra("information", getString(R.string.Team_name));
                intent.putExtra("detail", detail);
                MyTeamActivity.this.startActivity(intent);
            }
        });
        // Industry uses its own picker screen, and "comfrom" marks this activity as the caller; no
        // hint is passed.
        etSuoshuhangye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTeamActivity.this, IndustryActivity.class);
                intent.putExtra("detail", detail);
                intent.putExtra("comfrom", "MyTeamActivity");
                MyTeamActivity.this.startActivity(intent);
            }
        });
        etLianxiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTeamActivity.this, ChangTeamInformationActivity.class);
                intent.putExtra("hint", etLianxiren.getText().toString());//这个放默认值
                intent.putExtra("information", getString(R.string.Work_list_contact));
                intent.putExtra("detail", detail);
                MyTeamActivity.this.startActivity(intent);
            }
        });
        etShouji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTeamActivity.this, ChangTeamInformationActivity.class);
                intent.putExtra("hint", etShouji.getText().toString());//这个放默认值
                intent.putExtra("information", getString(R.string.mobile));
                intent.putExtra("detail", detail);
                MyTeamActivity.this.startActivity(intent);
            }
        });
        etDianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTeamActivity.this, ChangTeamInformationActivity.class);
                intent.putExtra("hint", etDianhua.getText().toString());//这个放默认值
                intent.putExtra("information", getString(R.string.Work_list_phone));
                intent.putExtra("detail", detail);
                MyTeamActivity.this.startActivity(intent);
            }
        });
        etYouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTeamActivity.this, ChangTeamInformationActivity.class);
                intent.putExtra("hint", etYouxiang.getText().toString());//这个放默认值
                intent.putExtra("information", getString(R.string.personal_email));
                intent.putExtra("detail", detail);
                MyTeamActivity.this.startActivity(intent);
            }
        });
        etDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTeamActivity.this, ChangTeamInformationActivity.class);
                intent.putExtra("hint", etDizhi.getText().toString());//这个放默认值
                intent.putExtra("information", getString(R.string.Work_list_add));
                intent.putExtra("detail", detail);
                MyTeamActivity.this.startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no further events are delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Logo taps do nothing until a detail has loaded and marks the user as admin;
        // Boolean.TRUE.equals also treats a null flag as not admin.
        if (view.getId() == R.id.cv_logo) {
            if (detail == null || !Boolean.TRUE.equals(detail.getIsadmin())) {
                return;
            }
            isShow = !isShow;
            if (isShow) {
                /**
                 * 弹出框
                 */
                mPopupWindow.showAtLocation((View) findViewById(R.id.personal_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        } else if (view.getId() == R.id.personalinfo_take) {/**
         * 打开相机
         */
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            fileName = Environment.getExternalStorageDirectory().toString() + "/head.png";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileName)));
            startActivityForResult(intent, TAKE_PICTURE);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.personalinfo_pic) {         /**
         * 打开图库界面,设置图库的图片样式
         */
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
            startActivityForResult(intent, SELECT_PICTURE);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.personalinfo_cancel) {
            /**
             * 关闭PopupWindow
             */
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }  else if (view.getId() == R.id.iv_share) {
            // The menu drops down anchored below the overflow button.
            mPopWindow.showAsDropDown(ivShare);
        } else if (view.getId() == R.id.memu1) {
            Intent intent = new Intent(this, QrCodeAcitivity.class);
            intent.putExtra("comfrom", "myfragment");
            startActivity(intent);
            mPopWindow.dismiss();
        } else if (view.getId() == R.id.memu2) {
            Intent intent = new Intent(this, AddressListActivity.class);
            // The address list is started in a new task, and "comfrom" tells it this activity is
            // the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("comfrom", "MyTeamActivity");
            startActivity(intent);
            mPopWindow.dismiss();
        } else if (view.getId() == R.id.memu3) {
            // Only the first button dissolves the team, showing progress and sending the request
            // that mHandler answers; the other two buttons do nothing. The overflow menu closes as
            // soon as the dialog appears.
            StyledDialog.buildIosAlert(activity, getString(R.string.Disband_the_team), getString(R.string.dissolved), new MyDialogListener() {
                @Override
                public void onFirst() {
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    SyvirenRemoteApi.dismissganization(mHandler);
                }

                @Override
                public void onSecond() {
                }

                @Override
                public void onThird() {
                }
            }).show();
            mPopWindow.dismiss();
        }
    }

    /**
     * Answers the dissolve request. On success it shows progress again, because getlist's
     * callbacks will close it, and reloads so the screen shows the server's current state, for
     * example the no-team layout if the reload returns "405". Exceptions are printed and also sent
     * to StatService.
     */
    public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                dissmissProgressDialog();
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    showToast(getString(R.string.success), MyTeamActivity.this);
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    getlist();//刷新数据
                } else {
                    showToast(result.getError_msg(), MyTeamActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(MyTeamActivity.this, e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            dissmissProgressDialog();
            showToast(getString(R.string.Request_failed), MyTeamActivity.this);
        }
    };

    /**
     * 裁剪图片方法实现
     */
    public void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a square 1:1 crop scaled to 250 by 250 pixels. return-data
        // makes it hand back the bitmap in the result extras under "data", which onActivityResult
        // reads for DEFAULT_PICTURE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, DEFAULT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. A photo or gallery image goes to cropping, and
        // only a crop result moves on to upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                startPhotoZoom(Uri.fromFile(new File(fileName)));
            } else if (requestCode == SELECT_PICTURE) {
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
            } else if (requestCode == DEFAULT_PICTURE) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.PNG, 75, out);
                    // The cropped bitmap is written to temp123.png in external storage so
                    // uploadImg can send it by path. PNG is lossless, so the quality argument of
                    // 100 is ignored.
                    String path = Environment.getExternalStorageDirectory().toString() + "/temp123.png";
                    File file123 = new File(path);
                    try {
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file123));
                        photo.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Every callback path of the upload below closes this dialog again, whether it
                    // succeeds, reports an error or throws.
                    showDialog(true);
                    SyvirenRemoteApi.uploadImg(path, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            try {
                                Result result = JSON.parseObject(bytes, Result.class);
                                if (result.isSuccess()) {
                                    showDialog(false);
                                    // The data part is parsed as a list, and the first entry's
                                    // name is the stored path. An empty list makes get(0) throw,
                                    // which the inner catch prints, so no logo edit is sent.
                                    List<RepairBeanPic> list = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                                    if (list != null) {
                                        try {
                                            imgpath = list.get(0).getName();
                                            Changimag(imgpath);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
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
            }
        }
    }

    public void Changimag(String imag) {
        // Saves the uploaded name as the team's "logo" field on the current detail. On success the
        // new logo loads from the server base address joined with that name. On failure the
        // activity shows a toast and closes.
        SyvirenRemoteApi.edit(detail, "logo", imag, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    MyApplication.dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        showToastShort(getString(R.string.success), MyTeamActivity.this);
                        Glide.with(MyTeamActivity.this).load("https://teamcloud.example" + imag).placeholder(R.mipmap.img_userphoto_norma_companyl).error(R.mipmap.img_userphoto_norma_companyl).dontAnimate().into(cvLogo);
                    } else {
                        showToastShort(result.getError_msg(), MyTeamActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyApplication.dissmissProgressDialog();
                showToastShort(getResources().getString(R.string.feedback_pic_fail), MyTeamActivity.this);
                MyTeamActivity.this.finish();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                } catch (Exception e) {
                }
                MyApplication.dissmissProgressDialog();
            }
        });
    }

    /**
     * Shows or hides this activity's own progress dialog. A null dialog is skipped, and any
     * exception from show or dismiss is printed instead of being thrown to the upload callbacks.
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
