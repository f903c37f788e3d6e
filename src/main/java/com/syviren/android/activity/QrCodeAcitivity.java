/*
 * Generates and shows an invitation QR code. The "comfrom" extra picks the content: "person"
 * encodes the name, email and mobile extras. Any other value, including none, encodes a share link
 * carrying the logged-in user's organization id and also shows the company name and logo. Either
 * way an AsyncTask encodes the bitmap off the main thread, and onPostExecute hides
 * tvErweimashengcheng and shows either the image or a failure toast.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.view.CircleImageView;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

public class QrCodeAcitivity extends BaseActivity implements View.OnClickListener {
    private ImageView qrcodePic;//二维码图片
    private TextView tv_zi;
    private TextView qrName;
    private CircleImageView iv_log;

    private final static int PADDING_SIZE_MIN = 20;
    private final static int BLACK = 0xFF000000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        // Fills tvErweimashengcheng, which both encoding tasks hide in onPostExecute, so it must
        // happen before those tasks are started below.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.invite));
        qrcodePic = (ImageView) findViewById(R.id.qrcode_pic);//二维码图片
        qrName = (TextView) findViewById(R.id.qrcode_name);//显示公司名字
        iv_log = (CircleImageView) findViewById(R.id.iv_log);//公司头像
        tv_zi = (TextView) findViewById(R.id.tv_zi);//提示谁扫二维码
        int screenWidth = MainActivity.screenWidth - 80;//设置布局长宽
        double v = screenWidth / 1.2;
        double v2 = screenWidth / 1.3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) v, (int) v2);
        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra gives null, which fails the "person" check and takes the company
            // path.
            String comfrom = intent.getStringExtra("comfrom");
            if ("person".equals(comfrom)) {//如果是个人使用
                comfrompeson(intent);
                initToolbar(R.id.toolbar, getString(R.string.invite));

            } else {
                comfromcompany();//如果是公司使用
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 个人用户使用
     */
    private void comfrompeson(Intent intent) {


        //个人邀请使用
        String names = intent.getStringExtra("name");
        // getStringExtra returns null for absent keys, and string concatenation turns that into
        // the word null, so a missing email encodes text like "A,null,123".
        String email = intent.getStringExtra("email");
        String mobile = intent.getStringExtra("mobile");

        // The try covers only building and starting the task on this thread; exceptions inside
        // doInBackground happen on the worker thread and are not caught here.
        try {
            new AsyncTask<Void, Void, Bitmap>() {

                protected Bitmap doInBackground(Void... params) {
                    // The three values are joined with commas into the encoded text; the bitmap
                    // side is 150dp converted to pixels for this device.
                    return QRCodeEncoder.syncEncodeQRCode(
                            names + "," + email + "," + mobile, BGAQRCodeUtil.dp2px(QrCodeAcitivity.this, 150));
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    // onPostExecute runs on the main thread, so it can touch views; the loading
                    // view is hidden whether or not encoding produced a bitmap.
                    tvErweimashengcheng.setVisibility(View.GONE);
                    if (bitmap != null) {
                        qrcodePic.setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(QrCodeAcitivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(this, e);
        }

    }

    /**
     * 公司用户使用
     */
    public void comfromcompany() {
        tv_zi.setText(getString(R.string.above));

        try {
            new AsyncTask<Void, Void, Bitmap>() {

                protected Bitmap doInBackground(Void... params) {
                    // Without a user there is no organization id, so returning null makes
                    // onPostExecute show the failure toast instead of a code.
                    if (MyApplication.user == null) {
                        return null;
                    }
                    return QRCodeEncoder.syncEncodeQRCode(
                            "https://share-host.example/share/index?a=invite&para="+ MyApplication.user.getOrganizationId(), BGAQRCodeUtil.dp2px(QrCodeAcitivity.this, 150));
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    tvErweimashengcheng.setVisibility(View.GONE);
                    if (bitmap != null) {
                        qrcodePic.setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(QrCodeAcitivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(this, e);
        }
        // The name and logo are set right away on the main thread, independent of the encoding
        // task; Glide shows the default photo while loading and again if the logo fails.
        if (MyApplication.user != null) {
            qrName.setText(MyApplication.user.getComanyname());
            Glide.with(this).load(MyApplication.user.getLogo()).placeholder(R.mipmap.img_userphoto_normal)
                    .dontAnimate()
                    .error(R.mipmap.img_userphoto_normal).into(iv_log);
        }
    }

    @Override
    public void onClick(View v) {

    }

    TextView tvErweimashengcheng;
}
