/*
 * Loads one record, chosen by the "Serial" intent extra, through SyvirenRemoteApi.ReimburseDetial,
 * and lets a pending approver send a decision with a comment. onCreate first binds the views and
 * records files already in mydownfile in StringResources.filemMap. It then makes the comment box
 * read-only unless ExaminationActivity.tog is "Pending" and calls IniData, whose success callback
 * runs fillui. Tapping an xls, docx or pdf attachment goes through openFile, which either opens
 * the file from disk or hands off to downDialog; the receiver then opens the finished download.
 * onViewClicked sends code 3 or 2 and closes the screen on success.
 */
package com.syviren.android.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.adapter.LeaveAdapter;
import com.syviren.android.adapter.PiZhuAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.ReimburseDetial;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.annotateuser;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.CircleImageView;
import com.syviren.android.view.FullyGridLayoutManager;
import com.syviren.android.view.MyGridView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReimbursementDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These package-visible views are assigned by ReimbursementDetailsActivity$$ViewBinder during
     * ButterKnife.bind and cleared by its unbind, so they can only be used after the bind call in
     * onCreate.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView tvBianji;
    Toolbar toolbar;
    CircleImageView ivImg;
    TextView tvName;
    TextView tvState;
    TextView tvTime;
    LinearLayout llMingzi;
    TextView tvQingjialeixin;
    LinearLayout llQingjialeiixing;
    LinearLayout llKaishijian;
    LinearLayout llJieshushijan;
    TextView tvQingjiatianshu;
    LinearLayout llQingjiatianshu;
    TextView tvQingjiahsiyou;
    LinearLayout llQingjiashiyou;
    MyGridView lvFujian;
    LinearLayout llFujian;
    RecyclerView rcShenpiren;
    RecyclerView rcChaosongren;
    TextView sava;
    /**
     * Declared as an EditText so a comment can be typed. onCreate removes its key listener for
     * "Initiated" and "Cc", and fillui hides it unless the record awaits this user's decision.
     */
    EditText tvPizhu;
    LinearLayout llPizhu;
    TextView tvJujue;
    TextView tvTongyi;
    LinearLayout llShenpi;
    ListView lvPizhu;
    TextView tvKaishishijian;
    TextView tvJieshushijian;
    LinearLayout llChaosongren;
    RelativeLayout rlNodata;
    RelativeLayout rlHavedata;
    /**
     * Read from the "Serial" extra. It keys both the detail request and the decision request; when
     * it is null, no request is made.
     */
    private String Serial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursementdetails);
        ButterKnife.bind(this);
        // The title is the Reimbursement string followed directly by the Detail string, with no
        // separator between them.
        initToolbar(R.id.toolbar, getString(R.string.Reimbursement) + getString(R.string.Detail));
        Serial = getIntent().getStringExtra("Serial");
        // Scanning before any tap lets openFile treat files downloaded in an earlier session as
        // already present.
        doSearch(Environment.getExternalStorageDirectory().toString() + "/mydownfile/");
        // Switching on a null tog throws NullPointerException. "Pending", and any value other than
        // the two read-only cases, leaves the comment box editable as the layout defines it.
        switch (ExaminationActivity.tog) {
            case "Pending":
                break;
            case "Initiated":
                // A null key listener stops typing but keeps the view on screen, so the No_comment
                // hint shows in place of input.
                tvPizhu.setKeyListener(null);
                tvPizhu.setHint(getString(R.string.No_comment));
                break;
            case "Cc":
                tvPizhu.setKeyListener(null);
                tvPizhu.setHint(getString(R.string.No_comment));
                break;
        }
        // Without a serial nothing is requested, and rl_havedata and rl_nodata keep the visibility
        // the layout gives them.
        if (Serial != null) {
            IniData();
        }
    }

    /**
     * Nothing is handled here; the two buttons reach onViewClicked through the listeners the
     * ViewBinder attaches.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the flag decides whether to call it. The flag is reset so the receiver is not unregistered
     * twice.
     */
    @Override
    protected void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Set only when IniData parses a successful response. fillui and the attachment click listener
     * both read it, so neither may run before that happens.
     */
    private ReimburseDetial reimburseDetial;

    public void IniData() {
        // Both callbacks dismiss this dialog first, so every finished request removes it.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.ReimburseDetial(Serial, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    dissmissProgressDialog();
                    // The response is first read as the common Result wrapper. Its data part is
                    // then turned back into text and parsed a second time as ReimburseDetial.
                    Result data = JSON.parseObject(bytes, Result.class);
                    if (data.isSuccess()) {
                        rlHavedata.setVisibility(View.VISIBLE);
                        rlNodata.setVisibility(View.GONE);
                        reimburseDetial = JSON.parseObject(data.getData().toString(), ReimburseDetial.class);
                        fillui();
                    } else {
                        rlHavedata.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                        BaseActivity.showToastShort(data.getError_msg(), ReimbursementDetailsActivity.this);
                    }
                } catch (Exception e) {
                    // This catch also covers fillui. A null part of the record, such as a missing
                    // creator, therefore hides the whole content, shows rl_nodata and is reported
                    // through StatService.
                    e.printStackTrace();
                    rlHavedata.setVisibility(View.GONE);
                    rlNodata.setVisibility(View.VISIBLE);
                    StatService.reportException(ReimbursementDetailsActivity.this, e);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // A transport or HTTP failure shows the empty state without a toast.
                dissmissProgressDialog();
                rlHavedata.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            }
        });
    }

    public void fillui() {
        // The approval area appears only when the record's ischeck is true and tog is "Pending".
        // The annotation step further down repeats this test and sets the same visibility.
        if (reimburseDetial.ischeck && ExaminationActivity.tog.equals("Pending")) {
            llShenpi.setVisibility(View.VISIBLE);
        } else {
            llShenpi.setVisibility(View.GONE);
        }
        //金额
        try {
            // The amount comes from getDays and is shown with the yuan string appended. A value
            // without a point, such as "85", is shown unchanged as "85" plus yuan.
            String amount = reimburseDetial.getDays();
            if (amount.contains(".")) {
                // All digits after the point are checked. "120.00" shows as "120" and
                // "120.05" stays "120.05". A null amount throws, and the catch
                // leaves the amount text unset.
                String str = amount.substring(amount.indexOf(".") + 1);
                // The pattern needs at least one zero. So "120." leaves an empty fraction that
                // does not match, and it is shown as "120." plus yuan.
                if (str.matches("0+")) {
                    tvQingjialeixin.setText(amount.substring(0, amount.indexOf(".")) + getString(R.string.yuan));
                } else {
                    tvQingjialeixin.setText(amount + getString(R.string.yuan));
                }

            } else {
                tvQingjialeixin.setText(amount + getString(R.string.yuan));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //分类
        tvQingjiatianshu.setText(reimburseDetial.getTypestr());
        //理由
        tvQingjiahsiyou.setText(reimburseDetial.getReason());
        //审批状态
        tvState.setText(reimburseDetial.getChecktypestr());
        //姓名
        tvName.setText(reimburseDetial.getCreateduser().getName());
        //提交时间
        tvTime.setText(reimburseDetial.getCreatedon());
        // Without an attachment list, the grid keeps no adapter and shows no cells, so the click
        // listener below cannot be reached.
        if (reimburseDetial.getImgs() != null) {
            lvFujian.setAdapter(new MyAdapter(ReimbursementDetailsActivity.this, reimburseDetial.getImgs()));
        }
        // The same icon is used as placeholder and as error image, so a missing or failed avatar
        // URL looks the same as one still loading.
        Glide.with(ReimbursementDetailsActivity.this)
                .load(reimburseDetial.getCreateduser().getAvator())
                .placeholder(R.mipmap.icon_addressbook)
                .error(R.mipmap.icon_addressbook)
                .dontAnimate()
                .into(ivImg);
        lvFujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The type is the text after the last point, compared case-sensitively. So
                // "a.PDF", or a name with no point, falls through to the image viewer.
                String filetype = reimburseDetial.getImgs().get(position).substring(reimburseDetial.getImgs().get(position).lastIndexOf(".") + 1);
                String url = reimburseDetial.getImgs().get(position);
                // Removing every slash and colon flattens the URL into one name; for example,
                // "a/b:c.pdf" becomes "abc.pdf". That name is both the download file name and the
                // filemMap key, so two URLs that flatten alike share one file.
                String name = url.replaceAll("/", "").replaceAll(":", "");
                if (filetype.equals("xls")) {
                    openFile(name, url);
                } else if (filetype.equals("docx")) {
                    openFile(name, url);
                } else if (filetype.equals("pdf")) {
                    openFile(name, url);
                } else {
                    // Any other type, including xlsx or doc, is passed unchanged as the "path"
                    // extra to SeepicActivity.
                    Intent intents = new Intent(ReimbursementDetailsActivity.this, SeepicActivity.class);
                    intents.putExtra("path", reimburseDetial.getImgs().get(position));
                    startActivity(intents);
                }

            }
        });

        // Both people lists lay out four entries per row.
        rcShenpiren.setLayoutManager(new FullyGridLayoutManager(ReimbursementDetailsActivity.this, 4));
        rcChaosongren.setLayoutManager(new FullyGridLayoutManager(ReimbursementDetailsActivity.this, 4));
        //审批人
        LeaveAdapter leaveAdapter = new LeaveAdapter(ReimbursementDetailsActivity.this, reimburseDetial.getCheckusers(), getString(R.string.Approver), false);
        rcShenpiren.setAdapter(leaveAdapter);

        //抄送人
        if (reimburseDetial.getUserattachs().size() != 0) {
            LeaveAdapter leaveAdapter1 = new LeaveAdapter(ReimbursementDetailsActivity.this, reimburseDetial.getUserattachs(), getString(R.string.Copy_man), true);
            rcChaosongren.setAdapter(leaveAdapter1);
        } else {
            llChaosongren.setVisibility(View.GONE);
        }
        //批注
        if (reimburseDetial.ischeck && ExaminationActivity.tog.equals("Pending")) {
            llShenpi.setVisibility(View.VISIBLE);
            lvPizhu.setVisibility(View.GONE);

        } else {
            llShenpi.setVisibility(View.GONE);
            tvPizhu.setVisibility(View.GONE);
            lvPizhu.setVisibility(View.VISIBLE);
            List<annotateuser> annotateuserList = new ArrayList<>();
            annotateuserList.add(reimburseDetial.getAnnotateuser());
            lvPizhu.setAdapter(new PiZhuAdapter(this, annotateuserList, reimburseDetial.getAnnotatedon(), reimburseDetial.getAnnotate()));
        }
    }

    //驳回、同意
    public void onViewClicked(View view) {
        // Only tv_jujue and tv_tongyi are wired to this method; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_jujue:
                showProgressDialog(R.layout.common_progressdialog_layout);
                // tv_jujue sends code 3 with the comment text exactly as typed, which may be
                // empty. The Serial sent is the one read in onCreate.
                SyvirenRemoteApi.ReimburseProcess(Serial, 3, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        dissmissProgressDialog();
                        try {
                            Result data = JSON.parseObject(bytes, Result.class);
                            if (data.isSuccess()) {
                                // On success, a fresh detail request starts and finish then closes
                                // the screen, so the toast is the only confirmation the user sees.
                                IniData();
                                BaseActivity.showToastShort(getString(R.string.success), ReimbursementDetailsActivity.this);
                                finish();
                            } else {
                                // A rejection from the server keeps the screen open and shows the
                                // returned message, so the user can try again.
                                BaseActivity.showToastShort(data.getError_msg(), ReimbursementDetailsActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(ReimbursementDetailsActivity.this, e);
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        dissmissProgressDialog();
                        // Transport failures show the generic later message instead of a server
                        // message.
                        BaseActivity.showToastShort(getResources().getString(R.string.later), ReimbursementDetailsActivity.this);
                    }
                });
                break;
            case R.id.tv_tongyi:
                showProgressDialog(R.layout.common_progressdialog_layout);
                // Same flow as the tv_jujue branch, except that code 2 is sent.
                SyvirenRemoteApi.ReimburseProcess(Serial, 2, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        dissmissProgressDialog();
                        try {
                            Result data = JSON.parseObject(bytes, Result.class);
                            if (data.isSuccess()) {
                                IniData();
                                BaseActivity.showToastShort(getString(R.string.success), ReimbursementDetailsActivity.this);
                                finish();
                            } else {
                                BaseActivity.showToastShort(data.getError_msg(), ReimbursementDetailsActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(ReimbursementDetailsActivity.this, e);
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        dissmissProgressDialog();
                        BaseActivity.showToastShort(getResources().getString(R.string.later), ReimbursementDetailsActivity.this);
                    }
                });
                break;
        }
    }


    /**
     * Feeds lvFujian one cell per attachment URL. It shows a file icon for xls, docx and pdf, and
     * loads the picture itself for anything else.
     */
    class MyAdapter extends BaseAdapter {

        List<String> list;
        Context mContext;

        public MyAdapter(Context context, List<String> list) {
            this.list = list;
            mContext = context;
        }

        @Override
        public int getCount() {
            // fillui only creates this adapter with a non-null list, so size is safe to call here.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns no item; the click listener reads URLs from reimburseDetial rather than
            // through the adapter.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new cell is inflated only when there is nothing to recycle. The holder is kept as
            // the view's tag, so a recycled cell skips findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fujian_leavedetail,
                        null);
                viewHolder.iv_mag = (ImageView) convertView.findViewById(R.id.iv_mag);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The extension rule matches the one in the click listener, so the icon shown predicts
            // how a tap will be handled.
            String filetype = list.get(position).substring(list.get(position).lastIndexOf(".") + 1);
            if (filetype.equals("xls")) {
                viewHolder.iv_mag.setImageResource(R.mipmap.icon_xls);
            } else if (filetype.equals("docx")) {
                viewHolder.iv_mag.setImageResource(R.mipmap.icon_word);
            } else if (filetype.equals("pdf")) {
                viewHolder.iv_mag.setImageResource(R.mipmap.icon_pdf);
            } else {
                // Every branch sets the image, so a recycled cell never keeps the icon or picture
                // of the row it showed before.
                Glide.with(mContext)
                        .load(list.get(position))
                        .placeholder(R.mipmap.img_not_available)
                        .error(R.mipmap.img_not_available)
                        .into(viewHolder.iv_mag);
            }
            return convertView;
        }


        class ViewHolder {
            private ImageView iv_mag;
        }
    }


    /**
     * A name found in filemMap is opened from disk without downloading. If the name is recorded
     * but the file no longer exists, it is downloaded again.
     */
    private void openFile(String name, String url) {
        //判断是否已下载，如果已下载就直接打开，如果没下载就先下载再打开
        if (StringResources.filemMap.get(name) != null) {
            try {
                // The path uses the same folder that doSearch scans and downDialog writes to.
                String filePath = Environment.getExternalStorageDirectory().toString() +
                        "/mydownfile/" + name;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets the viewer app start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(filePath);
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    String type = getMimeType(name);
                    intent.setDataAndType(uri, type);
                    // If no installed app handles the type, startActivity throws. The catch below
                    // only logs and reports this, so nothing opens.
                    startActivity(intent);
                } else {
                    downDialog(name, url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(ReimbursementDetailsActivity.this, e);
            }
        } else {
            downDialog(name, url);
        }
    }

    /**
     * The type is chosen by suffix. Names ending in .pdf or .docx get their own types, and every
     * other name, .xls included, is treated as an Excel sheet.
     */
    private String getMimeType(String name) {
        if (name.endsWith(".pdf")) {
            return "application/pdf";
        } else if (name.endsWith(".docx")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        return "application/vnd.ms-excel";
    }

    /**
     * Starts a system download into mydownfile under the same name openFile looks for. The
     * receiver is registered once and unregisters itself after a completed download, or when
     * the screen is destroyed.
     */
    private void downDialog(String name, String url) {
        try {
            //注册下载广播
            IntentFilter filter = new IntentFilter();
            // Both actions are registered, but the receiver only acts on completion.
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            // The flag keeps the same receiver from being registered twice while an earlier
            // download is still pending.
            if (!receiverRegistered) {
                registerReceiver(receiver, filter);
                receiverRegistered = true;
            }
            // The folder is created when missing. It is the same external-storage folder that
            // setDestinationInExternalPublicDir targets below.
            String savePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
            File file = new File(savePath);
            if (!file.exists()) {
                //创建文件夹
                file.mkdirs();
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //指定下载网络  这里选移动网络或者wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            //在通知栏显示下载进度
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            //设置通知标题
            request.setTitle(getString(R.string.fj_download));
            //设置通知内容
            request.setDescription(getString(R.string.fj_download));
            //漫游网络是否可以下载
            request.setAllowedOverRoaming(false);
            //保存到外部存储的 mydownfile 目录
            request.setDestinationInExternalPublicDir("mydownfile", name);
            request.setAllowedOverMetered(true);
            // The id returned by the shared MainActivity.downManager is added to
            // MainActivity.list. The receiver later looks the download up by the id carried in the
            // completion broadcast.
            long downloadId = MainActivity.downManager.enqueue(request);
            MainActivity.list.add(downloadId);
        } catch (Exception e) {
            // Any failure lands here, such as a URL without an http or https scheme, which Request
            // rejects. The tap then changes nothing on screen.
            e.printStackTrace();
            StatService.reportException(ReimbursementDetailsActivity.this, e);
        }
    }


    /**
     * True from the first downDialog call until a download completes or the screen is destroyed.
     * Every register and unregister call in this class checks or resets it.
     */
    private boolean receiverRegistered;
    /**
     * Handles only completion for opening. Only a completed download unregisters the receiver.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 下载管理器
            DownloadManager manager = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
            // Notification clicks also arrive here but fall outside this check and are ignored.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                //刷新已下载文件列表
                String savePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                // Rescanning adds the new file's name to filemMap, so the next tap on the same
                // attachment opens it from disk.
                doSearch(savePath);
                // If the broadcast carries no id, the value falls back to 0, and the query below
                // filters on that value.
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                //设置筛选条件
                query.setFilterById(downloadApkId);
                Cursor cursor = manager.query(query);
                // An empty cursor skips the opening step but still reaches close and unregister.
                if (cursor.moveToFirst()) {
                    //下载文件的地址
                    String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (path != null) {
                        path = path.replaceAll("file://", "");
                        File result = new File(path);
                        if (result.exists()) {
                            try {
                                Intent okintent = new Intent(Intent.ACTION_VIEW);
                                okintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (result.exists()) {
                                    Uri okuri = Uri.fromFile(result);
                                    // The type is taken from the name on disk, which is the
                                    // flattened name given in downDialog.
                                    String type = getMimeType(result.getName());
                                    okintent.setDataAndType(okuri, type);
                                    startActivity(okintent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatService.reportException(ReimbursementDetailsActivity.this, e);
                            }
                        }
                    }
                }
                cursor.close();
                //处理完成后解绑广播
                unregisterReceiver(receiver);
                receiverRegistered = false;
            }
        }
    };

    /**
     * 用于遍历程序下载缓存目录
     */
    private void doSearch(String path) {
        // A missing folder, or a path that is a plain file, leaves the map unchanged.
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            for (File f : file.listFiles()) {
                // Each entry's name is used as both key and value, subfolders included. This code
                // only adds entries and never removes them.
                StringResources.filemMap.put(f.getName(), f.getName());
            }
        }
    }

}
