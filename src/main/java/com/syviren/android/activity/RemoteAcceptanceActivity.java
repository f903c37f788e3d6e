/*
 * Shows a product's checkinfo (its reports, a note and a signature) and submits a new note and
 * signature. Data comes either from a serialized ProductDetail extra or, when that extra is
 * absent, from initdata fetching by the "serial" extra and rendering the result through fullui;
 * pull-to-refresh repeats that fetch. When isallow is false the record is shown read-only by
 * Fillui; otherwise givegenestinfo loads Abstract so that tapping rlCeshixianchang opens
 * RealInfoActivity. Signing scales the drawn bitmap to the placeholder's measured size, saves it
 * and queues its path in fjList; Tijiao uploads the file and then calls Check with the returned
 * name. downDialog queues downloads whose file names are tracked in the static maps, which
 * onDestroy clears.
 */
package com.syviren.android.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.adapter.PreviewMediaAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.ProductDetail;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.view.DialogListener;
import com.syviren.android.view.WritePadDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 远程验收
 */
public class RemoteAcceptanceActivity extends BaseActivity {
    /**
     * Public and static, so it is shared beyond this instance until onDestroy clears it;
     * downDialog marks a file name as "loading" here before refreshing the adapter.
     */
    public static Map<String, String> mapState = new HashMap();
    /**
     * Holds the file names found in the download folder by doSearch, with each name stored as both
     * key and value.
     */
    public static Map<String, String> map = new HashMap();
    /**
     * 远程验收
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    /**
     * fullui makes this container visible and replaces the binder's click listener with one that
     * calls Gotochat.
     */
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    TextView tvZhuangtai;
    TextView tvDingdanbianhaoName;
    ImageView tvDingdanzhuangtaishuomingJiantou;
    RelativeLayout rlCeshixianchang;
    TextView tvXianchangceshi;
    RelativeLayout rlXianchangceshi;
    RecyclerView lvCeshibaogao;
    TextView tvQianminqueren;
    RelativeLayout rlQianminqueren;
    TextView tvDianjiqianming;
    TextView tvTijiao;
    RelativeLayout llSign;
    EditText feedbackInto;
    VRefreshLayout freshLayout;
    ImageView zhenivShare;
    private PreviewMediaAdapter adapter;
    /**
     * Keeps getwidth from recording the size more than once, since its pre-draw listener fires
     * before every frame.
     */
    private boolean hasMeasured = false;
    /**
     * This field has the same name as its type; in expressions the name resolves to the field,
     * while ProductDetail.class still denotes the type.
     */
    private ProductDetail ProductDetail;
    private String signPath;
    /**
     * Holds the file paths that Tijiao uploads. Each signing appends the same sign.jpg path again,
     * so one overwritten file can appear more than once.
     */
    private List<String> fjList = new ArrayList<String>();
    private ProgressDialog progressDialog;
    /**
     * Handles the Check response. On success it shows a toast and, when a serial is known, reloads
     * the record through initdata so fullui renders the refreshed checkinfo.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              byte[] binaryData) {
            try {
                showDialog(false);
                // Parses the raw bytes directly; a parse error goes to the catch below, which
                // shows the generic failure toast.
                ResultContact resultAbstract = JSON.parseObject(binaryData,
                        ResultContact.class);
                if (resultAbstract!=null&&resultAbstract.isSuccess()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_ok), Toast.LENGTH_LONG).show();
                    if(serial!=null){
                        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, RemoteAcceptanceActivity.this);
                        initdata();
                    }
                } else {
                    // Shows the server's own error message in place of the generic failure text.
                    Toast.makeText(getApplicationContext(), resultAbstract.getError_msg(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(RemoteAcceptanceActivity.this, e);
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
            showDialog(false);
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
        }
    };
    private ImageView ivSign;
    private TextView tvSign;
    private Bitmap mSignBitmap;
    private String serial;
    private Abstract Abstract;
    /**
     * Set when the user taps before Abstract has loaded, so the pending givegenestinfo response
     * opens RealInfoActivity itself and a failure shows a toast. Pull-to-refresh and onDestroy
     * reset it.
     */
    private boolean ishasgenestinfo=false;
    /**
     * Registered by downDialog and unregistered when a download completes or in onDestroy. A
     * notification click does nothing and keeps the registration.
     */
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager downManager=(DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            String action=intent.getAction();
            if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
                // Rescans the folder so that map lists the new file before the adapter is redrawn.
                String path=Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                doSearch(path);
                // The id defaults to 0 when the extra is missing; such a query finds no row and
                // skips straight to close.
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query=new DownloadManager.Query();
                query.setFilterById(downId);
                Cursor c = downManager.query(query);
                if (c.moveToFirst()) {
                    String temppath=c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if(temppath!=null){
                        // COLUMN_LOCAL_URI holds a URI string, and getPath strips the scheme to
                        // give a filesystem path for File.
                        String pathvalue=Uri.parse(temppath).getPath();
                        File file=new File(pathvalue);
                        if(file.exists()){
                            try {
                                if(adapter!=null){
                                    String specpath=Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                                    doSearch(specpath);
                                    adapter.notifyDataSetChanged();
                                }
                                Intent in=new Intent();
                                in.setAction(Intent.ACTION_VIEW);
                                // Required because the context here belongs to the receiver and is
                                // not necessarily an activity.
                                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if(file.exists()){
                                    Uri uri=Uri.fromFile(file);
                                    // The MIME type is fixed whatever the file's extension, so the
                                    // viewer Android picks is whichever app handles that type.
                                    in.setDataAndType(uri, "application/vnd.ms-excel");
                                    context.startActivity(in);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatService.reportException(RemoteAcceptanceActivity.this, e);
                            }
                        }
                    }
                }
                c.close();
                // Any completion broadcast, whatever id it carries, ends the registration, and
                // downDialog registers again for the next download.
                context.unregisterReceiver(receiver);
            }
        }
    };
    /**
     * The measured size of tvDianjiqianming, used as the target size when the signature is scaled.
     * Both values stay 0 until the first pre-draw.
     */
    int Dianjiqianmingwidth;
    int Dianjiqianmingheight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remoteacceptance);
        // Must follow setContentView, because the binder looks up views in the inflated layout.
        ButterKnife.bind(this);// 注入
        // The RecyclerView shows no rows until it has a layout manager, so this is set before any
        // adapter is attached.
        lvCeshibaogao.setLayoutManager(new LinearLayoutManager(this));
        initToolbar(R.id.toolbar, getString(R.string.Remote_acceptance));

        // 点击签名
        llSign.setOnClickListener(signListener);
        // ivSign is not bound by the binder; tvSign is the same view as tvDianjiqianming.
        ivSign = (ImageView) this.findViewById(R.id.ivSign);
        tvSign = (TextView) this.findViewById(R.id.tv_dianjiqianming);
        // Only registers the listener; the dimensions are filled in after the first layout pass.
        getwidth();
        Intent intent = getIntent();
        // A passed ProductDetail takes precedence, and the serial extra is read only when it is
        // absent.
        ProductDetail = (ProductDetail) intent.getSerializableExtra("wuliu");
        if(ProductDetail!=null){
            serial=ProductDetail.getSerial();
            if(ProductDetail.getCheckinfo()!=null){
                // An empty report list hides rlXianchangceshi instead of attaching an adapter.
                if(ProductDetail.getCheckinfo().getReports().size()!=0){
                    adapter = new PreviewMediaAdapter(RemoteAcceptanceActivity.this, this, ProductDetail.getCheckinfo().getReports());
                    lvCeshibaogao.setAdapter(adapter);
                } else {
                    rlXianchangceshi.setVisibility(View.GONE);
                }
                //确认签字的处理
                if(!ProductDetail.getCheckinfo().isallow()){
                    Fillui();
                }else{
                    // If Abstract is already loaded, this opens RealInfoActivity at once;
                    // otherwise it sets the flag and requests again so the response opens it.
                    rlCeshixianchang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Abstract!=null){
                                GotoReal();
                            }else{
                                ishasgenestinfo=true;
                                givegenestinfo();
                            }
                        }
                    });
                    try {
                        // If setting this text throws, the exception is logged and the prefetch
                        // below still runs.
                        tvDingdanbianhaoName.setText(ProductDetail.getCheckinfo().getCheckstr());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Prefetches Abstract with the flag still false, so nothing opens until the
                    // user taps.
                    givegenestinfo();
                }
            }else{
                rlXianchangceshi.setVisibility(View.GONE);
            }
        }else{
            // serial is also set from a passed ProductDetail above, so pull-to-refresh works on
            // either path.
            serial=getIntent().getStringExtra("serial");
            if(serial!=null){
                // Dismissed by either initdata callback.
                MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, RemoteAcceptanceActivity.this);
                initdata();
            }
        }
        String path = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
        // Seeds map with files already downloaded before this screen opened.
        doSearch(path);// 刷新文件夹
        progressDialog =new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // Back still dismisses the dialog through this listener despite setCancelable(false);
        // returning true consumes every key.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(serial!=null){
                    // Cleared so the givegenestinfo call made by fullui after a refresh does not
                    // open RealInfoActivity on its own.
                    ishasgenestinfo=false;
                    initdata();
                }else{
                    // With no serial there is nothing to fetch, so the spinner is simply stopped.
                    if(freshLayout!=null){
                        freshLayout.refreshComplete();
                    }
                }
            }
        });
    }

    /**
     * 根据serial号查询详情
     */
    public void initdata() {
        // Both callbacks first stop the refresh spinner and dismiss the global progress dialog. A
        // result that is not successful leaves the screen unchanged, and parse errors are only
        // logged.
        SyvirenRemoteApi.Detail(serial, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                if(freshLayout!=null){
                    freshLayout.refreshComplete();
                }
                MyApplication.dissmissProgressDialog();
                try {
                    Result resultAbstract = JSON.parseObject(binaryData,Result.class);
                    if (resultAbstract!=null && resultAbstract.isSuccess()) {
                        // data is turned back into JSON text and parsed a second time into the
                        // typed bean.
                        ProductDetail = JSON.parseObject(resultAbstract.getData().toString(),ProductDetail.class);
                        fullui(ProductDetail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData,
                                  Throwable e) {
                MyApplication.dissmissProgressDialog();
                if(freshLayout!=null){
                    freshLayout.refreshComplete();
                }
            }
        });
    }
    /**
     * Repeats onCreate's handling of a passed ProductDetail, but expects getCheckinfo to be
     * non-null; a NullPointerException here is caught and logged by initdata's try.
     */
    public void fullui(ProductDetail ProductDetail) {
        if(ProductDetail.getCheckinfo().getReports().size()!=0){
            adapter = new PreviewMediaAdapter(RemoteAcceptanceActivity.this, this,ProductDetail.getCheckinfo().getReports());
            lvCeshibaogao.setAdapter(adapter);
        } else {
            rlXianchangceshi.setVisibility(View.GONE);
        }
        //确认签字的处理
        if(!ProductDetail.getCheckinfo().isallow()){
            Fillui();
        }else{
            rlCeshixianchang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Abstract!=null){
                        GotoReal();
                    }else{
                        ishasgenestinfo=true;
                        givegenestinfo();
                    }
                }
            });
            givegenestinfo();
        }
        // Unlike the onCreate path, a fetched record also enables the customer service button.
        ivShare.setVisibility(View.VISIBLE);
        zhenivShare.setImageResource(R.mipmap.icon_dialogue);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gotochat();
            }
        });
    }

    /**
     * 联系客服
     */
    private void Gotochat(){
        // The loading dialog is cancelable and is dismissed in both callbacks; a failure also
        // shows a retry toast.
        StyledDialog.buildLoading(RemoteAcceptanceActivity.this, getString(R.string.Contact_customer_service),true,false).show();
        SyvirenRemoteApi.addmap(ProductDetail.getServiceid(), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                StyledDialog.dismissLoading();
                try {
                    com.syviren.android.javabean.Result result = JSON.parseObject(binaryData,com.syviren.android.javabean.Result.class);
                    if (result!=null) {
                        ProductDetail detail = ProductDetail;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData,
                                  Throwable e) {
                Toast.makeText(RemoteAcceptanceActivity.this, getString(R.string.again),
                        Toast.LENGTH_LONG).show();
                StyledDialog.dismissLoading();
            }
        });
    }
    /**
     * Expects Abstract to be non-null; both callers check this or set it first.
     */
    private void GotoReal(){
        Intent intent =new Intent(RemoteAcceptanceActivity.this, RealInfoActivity.class);
        intent.putExtra("confrom", "managment");
        intent.putExtra("BUNDLE_KEY_DEVICEID", Abstract);
        startActivity(intent);
    }

    /**
     * 查询机组信息
     */
    private void givegenestinfo() {
        // Requests unit data by the checkinfo genid; on success the parsed result is stored in
        // Abstract.
        SyvirenRemoteApi.listDetail(ProductDetail.getCheckinfo().getGenid(),new AsyncHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                StyledDialog.dismissLoading();
                try {
                    Result result = JSON.parseObject(binaryData,Result.class);
                    if (result.isSuccess()) {
                        RemoteAcceptanceActivity.this.Abstract = JSON.parseObject(result.getData().toString(),com.syviren.android.javabean.Abstract.class);
                        // Only a request the user started by tapping opens the next screen; the
                        // prefetch just stores the data.
                        if(ishasgenestinfo){
                            GotoReal();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                StyledDialog.dismissLoading();
                try {
                    // The failure toast is likewise limited to requests the user started, so a
                    // failed prefetch stays silent.
                    if(ishasgenestinfo){
                        Toast.makeText(RemoteAcceptanceActivity.this, getString(R.string.customer), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
    /**
     * Measures the placeholder at draw time, because sizes are still 0 during onCreate.
     */
    private void getwidth() {
        ViewTreeObserver vto2 = tvDianjiqianming.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    Dianjiqianmingwidth = tvDianjiqianming.getMeasuredWidth();
                    Dianjiqianmingheight = tvDianjiqianming.getMeasuredHeight();
                    hasMeasured = true;
                }
                // Returning true lets each frame draw; the listener stays registered but records
                // the size only once.
                return true;
            }
        });
    }
    /**
     * 点击签名
     */
    private View.OnClickListener signListener = new View.OnClickListener() {
        // WritePadDialog hands back the drawn Bitmap; it is scaled, saved to a file, queued for
        // upload and shown in place of the placeholder text.
        public void onClick(View v) {
            WritePadDialog writeTabletDialog = new WritePadDialog(
                    RemoteAcceptanceActivity.this, new DialogListener() {
                public void refreshActivity(Object object) {
                    mSignBitmap = (Bitmap) object;
                    // For example, an 800x400 drawing with a 400x100 placeholder gives scales of
                    // 0.5 and 0.25, producing a 400x100 bitmap.
                    mSignBitmap = getbitmap(mSignBitmap, Dianjiqianmingwidth, Dianjiqianmingheight);
                    signPath = createFile();
                    // The path is appended, not replaced, so fjList grows with each signing.
                    fjList.add(signPath);
                    tvDianjiqianming.setText("");
                    ivSign.setImageBitmap(mSignBitmap);
                    tvSign.setVisibility(View.GONE);
                }

            });
            writeTabletDialog.show();
        }
    };

    /**
     * Only tv_tijiao has a case; the iv_share click bound by the binder also arrives here and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // 提交
                Tijiao();
                break;
        }
    }

    /**
     * 将界面上控件都填充上数据，便于后续参考
     */
    public void Fillui() {
        // Makes the record read-only: the note and signature area are disabled, submit is hidden
        // and the stored signature is loaded by Glide. An exception midway leaves the earlier
        // steps applied.
        try {
            feedbackInto.setText(ProductDetail.getCheckinfo().getNote());
            feedbackInto.setEnabled(false);
            llSign.setEnabled(false);// 签名不再允许编辑
            tvTijiao.setVisibility(View.GONE);// 已经签名了，不在允许提交了
            tvDianjiqianming.setText("");
            Glide.with(this).load(ProductDetail.getCheckinfo().getSignature()).into(ivSign);
            tvDingdanbianhaoName.setText(ProductDetail.getCheckinfo().getCheckstr());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交
     */
    public void Tijiao() {
        // Submission takes two requests: the signature files are uploaded first, then Check sends
        // the serial, the note text and the first returned picture name through mHandler.
        if (fjList.size()>0) {// 如果添加了签名照片
            SyvirenRemoteApi.logUploadPic(fjList, new AsyncHttpResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      byte[] binaryData) {
                    try {
                        com.syviren.android.javabean.Result resultAbstract = JSON.parseObject(binaryData,com.syviren.android.javabean.Result.class);
                        if(resultAbstract.isSuccess()){
                            List<RepairBeanPic> pics = JSONArray.parseArray(resultAbstract.getData().toString(),RepairBeanPic.class);
                            // An empty returned array makes get(0) throw, and the catch below
                            // turns that into the failure toast.
                            if (pics!=null) {
                                // 上传成功后拿到签名图片的地址，然后在提交签名和文本
                                SyvirenRemoteApi.Check(ProductDetail.getSerial(),
                                        feedbackInto.getText().toString(),
                                        pics.get(0).getName(), mHandler);
                            } else {
                                showDialog(false);
                                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                            }
                        }else{
                            showDialog(false);
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showDialog(false);
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        StatService.reportException(RemoteAcceptanceActivity.this, e);
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers,
                                      byte[] bytes, Throwable throwable) {
                    showDialog(false);
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                }
            });

        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.Please_sign_first), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Scales x and y independently, so the aspect ratio follows the target size. A width or height
     * of 0 gives a 0 scale, and createBitmap rejects the resulting empty size.
     */
    public Bitmap getbitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 设置想要的大小
        int newWidth = w;
        int newHeight = h;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                true);
        return bitmap;
    }

    /**
     * Always writes the same sign.jpg at JPEG quality 100, overwriting any earlier signature.
     */
    private String createFile() {
        // 获取SD卡根目录
        String path = Environment.getExternalStorageDirectory()+"/mydownfile/";
        String strSecond = "sign.jpg";
        ByteArrayOutputStream baos = null;
        byte[] buffer = null;
        String pictureSign = path + strSecond;
        try {
            baos = new ByteArrayOutputStream();
            mSignBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            buffer = baos.toByteArray();

            if (buffer != null) {
                FileOutputStream fos = new FileOutputStream(new File(pictureSign));
                try {
                    fos.write(buffer);
                } finally {
                    fos.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned even when writing failed, because the IOException is only logged.
        return pictureSign;
    }
    /**
     * 这个是下载文件的几种状态
     * @param fileName
     * @param path
     */
    public void downDialog(String fileName,String path) {
        // fileName names both the saved file and its key in mapState, while path is the download
        // URI.
        try {
            IntentFilter filter=new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            // Registered before enqueueing, so a fast completion broadcast cannot arrive before
            // the receiver exists.
            registerReceiver(receiver, filter);
            String specpath=Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
            File file =new File(specpath);
            if(!file.exists()){
                file.mkdirs();
            }
            DownloadManager.Request request=new DownloadManager.Request(Uri.parse(path));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE|DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(getString(R.string.fj_download));
            request.setDescription(getString(R.string.fj_download));
            // 设置漫游状态下是否可以下载
            request.setAllowedOverRoaming(false);
            // Resolves to the mydownfile folder under external storage, the same folder that
            // doSearch scans.
            request.setDestinationInExternalPublicDir("mydownfile", fileName);
            request.setAllowedOverMetered(true);
            // Uses MainActivity's shared DownloadManager and records the id in its list.
            long downLoadId=MainActivity.downManager.enqueue(request);
            MainActivity.list.add(downLoadId);
            // 刷新ui
            if(adapter!=null){
                mapState.put(fileName, "loading");
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(RemoteAcceptanceActivity.this, e);
        }
    }

    /**
     * 下载完成后，刷新对应文件夹下面的所有文件
     */
    private void doSearch(String path) {
        // Entries are only ever added, so names of deleted files stay in map until onDestroy
        // clears it.
        try {
            File currentFolder = new File(path);
            if (currentFolder.exists() && currentFolder.isDirectory()) {
                File[] folderList = currentFolder.listFiles();
                for (File file : folderList) {
                    map.put(file.getName(), file.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(RemoteAcceptanceActivity.this, e);
        }
    }
    @Override
    protected void onDestroy() {
        try {
            // The receiver is unregistered only if no completion has already done so; otherwise
            // the IllegalArgumentException is ignored.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        super.onDestroy();
        // The static maps are cleared so the next instance starts with fresh download state.
        map.clear();
        ishasgenestinfo=false;
        mapState.clear();
        Abstract=null;
    }
    private void showDialog(boolean showOrNot) {
        // Dialog errors, for example from a window that is already gone, are reported instead of
        // crashing the callback.
        try {
            if (progressDialog!=null) {
                if (showOrNot) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(RemoteAcceptanceActivity.this, e);
        }
    }
}
