/*
 * Collects details for a new team in a form, lets the user take or choose a logo image, crops and
 * uploads it, and then submits everything through SyvirenRemoteApi. onCreate binds the views and
 * builds a full-screen popup with camera, gallery and cancel entries that tapping the logo
 * toggles. Either photo source goes through startPhotoZoom; the cropped bitmap is written to a
 * file and uploaded, and the name the server returns is kept in imgpath for CreatTeam to send. The
 * industry field is filled by ChangTeamEvent over EventBus, so the registration in onCreate is
 * paired with unregistration in onDestroy.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.ChangTeamEvent;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.utils.Utils;
import com.syviren.android.view.CircleImageView;
import com.syviren.android.view.MyEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CreateTeamActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.progressBar2)
    ProgressBar progressBar2;
    @Bind(R.id.loading_more)
    TextView loadingMore;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.sava)
    TextView sava;
    @Bind(R.id.tv_bianji)
    TextView tvBianji;
    @Bind(R.id.et_tuanduimingcheng)
    MyEditText etTuanduimingcheng;
    @Bind(R.id.et_suoshuhangye)
    TextView etSuoshuhangye;
    @Bind(R.id.cv_logo)
    CircleImageView cvLogo;
    @Bind(R.id.ll_tuanduimingcheng)
    LinearLayout llTuanduimingcheng;
    @Bind(R.id.et_lianxiren)
    MyEditText etLianxiren;
    @Bind(R.id.et_shouji)
    MyEditText etShouji;
    @Bind(R.id.et_dianhua)
    MyEditText etDianhua;
    @Bind(R.id.et_youxiang)
    MyEditText etYouxiang;
    @Bind(R.id.et_dizhi)
    MyEditText etDizhi;
    @Bind(R.id.tv_lijizhifu)
    TextView tvLijizhifu;
    /**
     * Used only around the logo upload through showDialog. CreatTeam instead closes the progress
     * dialog held by MyApplication.
     */
    private ProgressDialog progressDialog;
    /**
     * Tracks whether mPopupWindow is open. onClick flips it, and the dismiss listener resets it,
     * so closing the popup by an outside touch still lets the next logo tap open it.
     */
    private boolean isShow = false;
    private PopupWindow mPopupWindow;

    /**
     * Request codes: TAKE_PICTURE and SELECT_PICTURE return a source image, and DEFAULT_PICTURE
     * returns the cropped bitmap. onActivityResult dispatches on these values.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int DEFAULT_PICTURE = 2;
    public static final String IMAGE_UNSPECIFIED = "image/*";
    private static final int SELECT_PICTURE = 3;
    /**
     * Camera output path, set in onClick before capture starts and read back in onActivityResult
     * to build the crop source.
     */
    private String fileName = "";
    /**
     * Stays empty until a logo upload succeeds. CreatTeam will not submit while it is empty, and
     * its value is appended to logoHost to display the logo.
     */
    private String imgpath = "";
    /** Where uploaded logos are served from. */
    public static String logoHost = "https://cloud.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_createteam);
        // Must run after setContentView, because it looks up the bound ids in the inflated layout.
        // initui then relies on those fields being set.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Create_a_team));
        initui();

        View view = LayoutInflater.from(this).inflate(R.layout.head_popwindow, null);
        // The final true makes the popup focusable. Together with the background drawable, this
        // lets a back press or an outside touch dismiss it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        // ARGB colour whose alpha byte 0xB0 (176 of 255) gives a mostly opaque black scrim behind
        // the popup entries.
        ColorDrawable cd = new ColorDrawable(0xB0000000);
        mPopupWindow.setBackgroundDrawable(cd);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);

        TextView takePhoto = (TextView) view.findViewById(R.id.personalinfo_take);
        TextView pickPhoto = (TextView) view.findViewById(R.id.personalinfo_pic);
        TextView cancel = (TextView) view.findViewById(R.id.personalinfo_cancel);

        // All three entries share this activity's onClick, which tells them apart by view id.
        takePhoto.setOnClickListener(this);
        pickPhoto.setOnClickListener(this);
        cancel.setOnClickListener(this);

        //很重要，监听pop的消失，这样可以将标志位改回来，供下次使用
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                isShow = false;
            }
        });
        cvLogo.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // Returning true consumes every key while the dialog shows. Back dismisses it; all other
        // keys are swallowed.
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
     * EventBus calls this on the main thread for each posted ChangTeamEvent. Only the key
     * "industry" updates the field; other keys are ignored.
     */
    public void onEventMainThread(ChangTeamEvent mEvent) {
        if (mEvent.getKey().equals("industry")) {
            etSuoshuhangye.setText(mEvent.getValue());
        }
    }

    /**
     * 初始化View控件
     */
    public void initui() {
        // When no user is stored, the contact fields stay blank for manual entry.
        if (MyApplication.user != null) {
            etLianxiren.setText(MyApplication.user.getName());
            etShouji.setText(MyApplication.user.getMobile());
            etYouxiang.setText(MyApplication.user.getEmail());
        }
        tvLijizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatTeam();
            }
        });
        etSuoshuhangye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateTeamActivity.this, IndustryActivity.class);
                // The current text is passed so the picker can start from it. The chosen value
                // comes back through onEventMainThread, not through an activity result.
                intent.putExtra("suoshuhangye",etSuoshuhangye.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * 创建团队
     */
    public void CreatTeam() {
        // Checks run in order and stop at the first failure, each showing one toast; the request
        // is sent only when all of them pass. Example: with both the team name and the mobile
        // number blank, only the team name message appears.
        if (StringUtils.isEmpty(etTuanduimingcheng.getText().toString())) {
            showToastShort(getResources().getString(R.string.Team_name) + getString(R.string.company_addr_is_empty), this);
            return;
        }
        if (StringUtils.isEmpty(etSuoshuhangye.getText().toString())) {
            showToastShort(getResources().getString(R.string.Industry) + getString(R.string.company_addr_is_empty), this);
            return;
        }
        if (StringUtils.isEmpty(etLianxiren.getText().toString())) {
            showToastShort(getResources().getString(R.string.Work_list_contact) + getString(R.string.company_addr_is_empty), this);
            return;
        }
        if (StringUtils.isEmpty(etShouji.getText().toString())) {
            showToastShort(getResources().getString(R.string.from_mobile) + getString(R.string.company_addr_is_empty), this);
            return;
        }
        // Reached only when the mobile number is non-empty, so this check sees real input.
        if (!Utils.checkMobile(etShouji.getText().toString())) {
            showToastShort(getResources().getString(R.string.register_nochina), this);
            return;
        }
        if (!Utils.checkPhone2(etDianhua.getText().toString())) {
            showToastShort(getResources().getString(R.string.valid), this);
            return;
        }
        if (StringUtils.isEmpty(etDianhua.getText().toString())) {
            showToastShort(getResources().getString(R.string.Work_list_phone) + getString(R.string.company_addr_is_empty), this);
            return;
        }
        if (StringUtils.isEmpty(etYouxiang.getText().toString())) {
            showToastShort(getResources().getString(R.string.email_title) + getString(R.string.company_addr_is_empty), this);
            return;
        }
        // imgpath is set only after a successful logo upload, so the form cannot be submitted
        // before one.
        if (StringUtils.isEmpty(imgpath)) {
            showToastShort(getResources().getString(R.string.logo), this);
            return;
        }
        if (StringUtils.isEmpty(etDizhi.getText().toString())) {
            showToastShort(getResources().getString(R.string.Work_list_add) + getString(R.string.company_addr_is_empty), this);
            return;
        }

        // Field values go in the positional order of CreatTeam's parameters. Swapping two String
        // arguments still compiles but sends a value in the wrong slot.
        SyvirenRemoteApi.CreatTeam(etLianxiren.getText().toString(), etTuanduimingcheng.getText().toString(),
                etDianhua.getText().toString(), etYouxiang.getText().toString(), etShouji.getText().toString()
                , etDizhi.getText().toString(), imgpath, etSuoshuhangye.getText().toString(), true,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int status, Header[] headers, byte[] body) {
                        try {
                            // Dismissed before parsing, so the dialog closes even when the body
                            // cannot be read.
                            MyApplication.dissmissProgressDialog();
                            // A body that fails to parse is caught below and only logged. The form
                            // then stays open with no toast.
                            Result result = JSON.parseObject(body, Result.class);
                            if (result.isSuccess()) {
                                showToastShort(getString(R.string.Create_success), CreateTeamActivity.this);
                                // The form closes only on a success result. On an error result the
                                // server message is shown and the input is kept for correction.
                                finish();
                            } else {
                                showToastShort(result.getError_msg(), CreateTeamActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int status, Header[] headers, byte[] errorResponse, Throwable e) {
                        MyApplication.dissmissProgressDialog();
                        showToastShort(getResources().getString(R.string.feedback_pic_fail), CreateTeamActivity.this);
                        Result result = null;
                        try {
                            result = JSON.parseObject(errorResponse, Result.class);
                        } catch (Exception e2) {
                        }
                        MyApplication.dissmissProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each logo tap flips isShow: a closed popup opens, and an open one closes.
        if (v.getId() == R.id.cv_logo) {
            isShow = !isShow;
            if (isShow) {
                //这里的view的位置可以自由指定
                mPopupWindow.showAtLocation((View) findViewById(R.id.personal_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        } else if (v.getId() == R.id.personalinfo_take) {
            //拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to head.png on external storage. The TAKE_PICTURE
            // branch reads the same path back.
            fileName = Environment.getExternalStorageDirectory().toString() + "/head.png";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileName)));
            this.startActivityForResult(intent, TAKE_PICTURE);
            mPopupWindow.dismiss();
        } else if (v.getId() == R.id.personalinfo_pic) {
            //相册
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
            this.startActivityForResult(intent, SELECT_PICTURE);
            mPopupWindow.dismiss();
        } else if (v.getId() == R.id.personalinfo_cancel) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, leaving the previous logo and imgpath unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                startPhotoZoom(Uri.fromFile(new File(fileName)));
            } else if (requestCode == SELECT_PICTURE) {

                // A gallery pick that returns no intent is skipped and no crop starts.
                if (data != null)
                    startPhotoZoom(data.getData());

            } else if (requestCode == DEFAULT_PICTURE) {
                // The crop result carries the bitmap in the "data" extra because startPhotoZoom
                // requests return-data.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    // 保存图片到文件
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.PNG, 75, stream);
                    String storage = Environment.getExternalStorageDirectory().toString();
                    // This local shadows the field, so the upload reads temp123.png, not the
                    // camera path.
                    final String fileName = storage + "/temp123.png";
                    File file = new File(fileName);
                    try {
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        try {
                            // PNG is lossless, so the quality argument has no effect on the
                            // written file.
                            photo.compress(Bitmap.CompressFormat.PNG, 100, bos);
                            bos.flush();
                        } finally {
                            // Closes the file even if compress or flush throws. An IOException
                            // then shows the failure toast and returns before any upload.
                            bos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Stays visible until one of the callbacks below calls showDialog(false).
                    showDialog(true);
                    SyvirenRemoteApi.uploadImg(fileName, new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            Result result;
                            try {
                                result = JSON.parseObject(bytes, Result.class);
                                if (result.isSuccess()) {
                                    showDialog(false);
                                    // The data is turned back into text and parsed as a list of
                                    // pictures; only the first entry's name is used.
                                    List<RepairBeanPic> PicList = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                                    if (PicList != null) {
                                        try {
                                            // An empty list makes get(0) throw. That is caught
                                            // just below and only logged, leaving imgpath as it
                                            // was.
                                            imgpath = PicList.get(0).getName();
                                            // The same drawable serves as the placeholder while
                                            // loading and as the fallback on error. dontAnimate
                                            // avoids a cross-fade into the circular view.
                                            Glide.with(CreateTeamActivity.this).load(logoHost + imgpath)
                                                    .placeholder(R.mipmap.img_userphoto_norma_companyl)
                                                    .error(R.mipmap.img_userphoto_norma_companyl)
                                                    .dontAnimate().into(cvLogo);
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

    /**
     * 图片缩放
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a square region scaled to 250 by 250 pixels, returned inline as
        // a bitmap. The result arrives under DEFAULT_PICTURE.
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
     * 上传图片设置Dialog
     *
     * @param isShowing 是否展示
     */
    private void showDialog(boolean isShowing) {
        // Any exception from show or dismiss is logged and swallowed, so the upload callbacks
        // never fail because of the dialog.
        try {
            if (progressDialog != null) {
                if (isShowing) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops EventBus's reference to this activity so no further events reach it after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
