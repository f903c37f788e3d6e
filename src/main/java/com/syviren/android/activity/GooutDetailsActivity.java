/*
 * Shows the details of one record, identified by a serial number passed in the launching intent,
 * and lets the user send one of two decisions along with a comment. onCreate binds the views and
 * scans the download directory into StringResources.filemMap. If a serial is present, IniData
 * requests the detail, parses it into reimburseDetial and hands it to fillui, which fills in the
 * texts, attachments, people lists and comment area. Tapping an xls, docx or pdf attachment either
 * opens a local copy known to filemMap or starts a DownloadManager download, which the receiver
 * opens when it completes. ExaminationActivity.tog, read in onCreate and fillui, decides whether
 * the comment box is editable and whether the decision buttons appear.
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

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GooutDetailsActivity extends BaseActivity implements View.OnClickListener {
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    CircleImageView ivImg;
    TextView tvName;
    TextView tvState;
    TextView tvTime;
    LinearLayout llMingzi;
    TextView tvQingjialeixin;
    LinearLayout llQingjialeiixing;
    TextView tvKaishishijian;
    LinearLayout llKaishijian;
    TextView tvJieshushijian;
    LinearLayout llJieshushijan;
    TextView tvQingjiatianshu;
    LinearLayout llQingjiatianshu;
    TextView tvQingjiahsiyou;
    LinearLayout llQingjiashiyou;
    MyGridView lvFujian;
    LinearLayout llFujian;
    RecyclerView rcShenpiren;
    RecyclerView rcChaosongren;
    EditText tvPizhu;
    LinearLayout llPizhu;
    TextView tvJujue;
    TextView tvTongyi;
    LinearLayout llShenpi;
    ListView lvPizhu;
    LinearLayout llChaosongren;
    RelativeLayout rlNodata;
    RelativeLayout rlHavedata;
    /**
     * Holds the parsed detail. It stays null until IniData gets a successful response, and fillui
     * and the attachment click listener read it only after that point.
     */
    private ReimburseDetial reimburseDetial;
    /**
     * Taken from the "Serial" intent extra and passed to both the detail request and the decision
     * request.
     */
    private String Serial;
    /**
     * Set when downDialog registers the receiver and cleared whenever it is unregistered, so
     * onDestroy only unregisters a receiver that is currently registered. Unregistering a receiver
     * that isn't registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gooutdetails);
        // Binding must follow setContentView, because every lookup in the generated binder is
        // required.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.go_out) + getString(R.string.Detail));
        Serial =  getIntent().getStringExtra("Serial");
        //初始化下载目录下的文件
        doSearch(Environment.getExternalStorageDirectory().toString() + "/mydownfile/");
        // ExaminationActivity.tog must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (ExaminationActivity.tog) {
            // In the "Pending" case the comment box keeps its key listener and stays editable.
            case "Pending":

                break;
            case "Initiated":

                // Removing the key listener makes the EditText read-only, and the hint explains
                // why it is empty.
                tvPizhu.setKeyListener(null);
                tvPizhu.setHint(getString(R.string.No_comment));
                break;
            case "Cc":

                tvPizhu.setKeyListener(null);
                tvPizhu.setHint(getString(R.string.No_comment));
                break;
        }
        // When no serial was passed, no request is made and the layout stays as it was inflated.
        if (Serial != null) {
            IniData();
        }
    }

    public void IniData() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.EgressDetail(Serial, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The dialog is dismissed first, so it closes even when parsing or fillui
                    // throws below.
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // A parse failure or any exception thrown inside fillui, such as from a null
                    // list in the detail, is caught below and switches the screen to the no-data
                    // layout.
                    if (result.isSuccess()) {

                        rlHavedata.setVisibility(View.VISIBLE);
                        rlNodata.setVisibility(View.GONE);
                        // getData() is converted back to a JSON string and parsed a second time,
                        // this time into ReimburseDetial.
                        reimburseDetial = JSON.parseObject(result.getData().toString(), ReimburseDetial.class);
                        fillui();
                    } else {
                        rlHavedata.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                        showToastShort(result.getError_msg(), GooutDetailsActivity.this);
                    }
                } catch (Exception e) {
                    rlHavedata.setVisibility(View.GONE);
                    rlNodata.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }
            }

            // Network or HTTP failure shows the same no-data layout as an unsuccessful result, but
            // without a toast.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                rlHavedata.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            }
        });
    }

    public void fillui() {
        tvKaishishijian.setText(reimburseDetial.getStart());
        tvJieshushijian.setText(reimburseDetial.getEnd());
        try {
            // A fraction whose first digit is 0 is dropped. Examples: "2.0" shows as "2", and
            // "2.05" also shows as "2", because only the first digit after the point is checked;
            // "1.5" is shown unchanged. A null value, or a value ending in ".", throws here, the
            // exception is caught, and the field stays empty.
            String days = reimburseDetial.getDays();
            if(days.contains(".")){
                if(days.substring(days.indexOf(".") + 1, days.indexOf(".") + 2).equals("0")){
                    tvQingjiatianshu.setText(days.substring(0, days.indexOf(".")) + getString(R.string.dayd));
                }else{
                    tvQingjiatianshu.setText(days + getString(R.string.dayd));
                }
            }
            else {
                tvQingjiatianshu.setText(days + getString(R.string.dayd));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        tvQingjiahsiyou.setText(reimburseDetial.getReason());
        tvState.setText(reimburseDetial.getChecktypestr());
        tvName.setText(reimburseDetial.getCreateduser().getName());
        tvTime.setText(reimburseDetial.getCreatedon());
        // The adapter is only set when the attachment list is non-null, so with no list the grid
        // has no items to click.
        if (reimburseDetial.getImgs() != null)
            lvFujian.setAdapter(new MyAdapter(this, reimburseDetial.getImgs()));
        lvFujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //打开或下载文件 文件名称
                String fileNmae = reimburseDetial.getImgs().get(position).substring(reimburseDetial.getImgs().get(position).lastIndexOf(".")+1);
                String path = reimburseDetial.getImgs().get(position);
                String fileName = path.replaceAll("/","").replaceAll(":","");
                // Only the exact lowercase extensions xls, docx and pdf go through the
                // download-and-open path; anything else, including "XLS" or "doc", is treated as
                // an image.
                if(fileNmae.equals("xls")){
                    openFile(fileName,path);
                }else if(fileNmae.equals("docx")){
                    openFile(fileName,path);
                }else if(fileNmae.equals("pdf")){
                    openFile(fileName,path);
                }else{
                    Intent intent = new Intent(GooutDetailsActivity.this, SeepicActivity.class);
                    intent.putExtra("path", reimburseDetial.getImgs().get(position));
                    startActivity(intent);
                }
            }
        });
        Glide.with(this)
                .load(reimburseDetial.getCreateduser().getAvator())
                .placeholder(R.mipmap.icon_addressbook)
                .error(R.mipmap.icon_addressbook)
                .dontAnimate()
                .into(ivImg);
        // Both people lists use a four-column grid.
        rcShenpiren.setLayoutManager(new FullyGridLayoutManager(this, 4));
        rcChaosongren.setLayoutManager(new FullyGridLayoutManager(this, 4));
        LeaveAdapter myadapter = new LeaveAdapter(this, reimburseDetial.getCheckusers(), getString(R.string.Approver), false);
        rcShenpiren.setAdapter(myadapter);
        // When there are no copy recipients, their whole section is hidden instead of showing an
        // empty grid.
        if (reimburseDetial.getUserattachs().size() != 0) {
            LeaveAdapter myadapter2 = new LeaveAdapter(this, reimburseDetial.getUserattachs(), getString(R.string.Copy_man), true);
            rcChaosongren.setAdapter(myadapter2);
        } else {
            llChaosongren.setVisibility(View.GONE);
        }
        // The decision section is shown only when the detail allows a check and the user arrived
        // from the "Pending" tab. In every other case the comment box is hidden and the existing
        // annotation is shown as a one-item list instead.
        if (reimburseDetial.ischeck && ExaminationActivity.tog.equals("Pending")) {
            llShenpi.setVisibility(View.VISIBLE);
            lvPizhu.setVisibility(View.GONE);
        } else {
            llShenpi.setVisibility(View.GONE);
            tvPizhu.setVisibility(View.GONE);
            List<annotateuser> users = new ArrayList<>();
            users.add(reimburseDetial.getAnnotateuser());
            lvPizhu.setAdapter(new PiZhuAdapter(this, users, reimburseDetial.getAnnotatedon(), reimburseDetial.getAnnotate()));
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The receiver is normally unregistered when a download completes. This covers leaving the
     * screen while a download started here is still running.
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
     * Takes the text after the last dot. "pdf" and "docx" get their own MIME types, and every
     * other extension, including "xls", falls back to the Excel type.
     */
    private static String getMimeType(String name) {
        String ext = name.substring(name.lastIndexOf(".") + 1);
        if (ext.equals("pdf")) return "application/pdf";
        if (ext.equals("docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        return "application/vnd.ms-excel";
    }

    /**
     * Shows one attachment per cell. File types with a known extension get a fixed icon; every
     * other entry is loaded as an image from its URL. The list must not be null, because getCount
     * reads its size.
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
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled cell reuses the holder stored in its tag, so the view lookup runs only
            // once per inflated cell.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fujian_leavedetail, null);
                holder.iv_mag = convertView.findViewById(R.id.iv_mag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String fileNmae = list.get(position).substring(list.get(position).lastIndexOf(".")+1);
            if(fileNmae.equals("xls")){
                holder.iv_mag.setImageResource(R.mipmap.icon_xls);
            }else if(fileNmae.equals("docx")){
                holder.iv_mag.setImageResource(R.mipmap.icon_word);
            }else if(fileNmae.equals("pdf")){
                holder.iv_mag.setImageResource(R.mipmap.icon_pdf);
            }else{
                // For non-document entries the string is treated as an image URL. If loading
                // fails, the not-available image is shown.
                Glide.with(mContext)
                        .load(list.get(position))
                        .placeholder(R.mipmap.img_not_available)
                        .error(R.mipmap.img_not_available)
                        .into(holder.iv_mag);
            }

            return convertView;
        }

        class ViewHolder {
            private ImageView iv_mag;
        }
    }

    /**
     * Both buttons send the current comment text with EgressProcess; tv_jujue sends code 3 and
     * tv_tongyi sends code 2. On success a toast is shown and the activity finishes. On any
     * failure a toast is shown and the screen stays open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jujue:
                showProgressDialog(R.layout.common_progressdialog_layout);
                SyvirenRemoteApi.EgressProcess(Serial, 3, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result.isSuccess()) {
                                // IniData starts a new detail request, but finish follows right
                                // away, so the activity closes regardless of that request's
                                // result.
                                IniData();
                                BaseActivity.showToastShort(getString(R.string.success), GooutDetailsActivity.this);
                                finish();
                            } else {
                                BaseActivity.showToastShort(result.getError_msg(), GooutDetailsActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseActivity.showToastShort(getResources().getString(
                                    R.string.later), GooutDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        dissmissProgressDialog();
                        BaseActivity.showToastShort(getResources().getString(
                                R.string.later), GooutDetailsActivity.this);
                    }
                });
                break;
            case R.id.tv_tongyi:
                showProgressDialog(R.layout.common_progressdialog_layout);
                SyvirenRemoteApi.EgressProcess(Serial, 2, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result.isSuccess()) {
                                IniData();
                                BaseActivity.showToastShort(getString(R.string.success), GooutDetailsActivity.this);
                                finish();
                            } else {
                                BaseActivity.showToastShort(result.getError_msg(), GooutDetailsActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseActivity.showToastShort(getResources().getString(
                                    R.string.later), GooutDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        dissmissProgressDialog();
                        BaseActivity.showToastShort(getResources().getString(
                                R.string.later), GooutDetailsActivity.this);
                    }
                });
                break;
        }
    }
    /**
     * 打开文件
     */
    private void openFile(String fileName,String path) {

        //判断本地是否有这个文件
        String path0 = StringResources.filemMap.get(fileName);
        // A file name found in filemMap means a copy was present in the download directory at the
        // last scan. If that file has since been removed, the exists check below fails and nothing
        // opens.
        if(path0!=null){
            try {
                Intent it = new Intent("android.intent.action.VIEW");
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String filePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/" + fileName;
                File file = new File(filePath);
                if(file.exists()){
                    Uri uri = Uri.fromFile(file);
                    it.setDataAndType(uri, getMimeType(fileName));//设置打开类型
                    startActivity(it);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            downDialog(fileName,path);
        }
    }
    /**
     * 下载预览
     */
    private void downDialog(String fileName,String path) {
        // Each call registers the receiver and enqueues a download into the same mydownfile
        // directory that doSearch scans. The finished file can then be found by name the next time
        // the attachment is tapped.
        try {
            // 注册接收下载完成后的广播
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            intentfilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            registerReceiver(receiver, intentfilter);
            receiverRegistered = true;
            // 创建下载目录
            String filePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
            File file2 = new File(filePath);
            if (!file2.exists()) {
                file2.mkdirs();
            }
            Uri uri = Uri.parse(path);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Wi-Fi and mobile networks are both allowed, and metered networks are allowed as
            // well, but roaming is not.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);// 设置可见

            request.setTitle(getString(R.string.fj_download));
            request.setDescription(getString(R.string.fj_download));
            request.setAllowedOverRoaming(false); // 漫游网络是否可以下载
            // The file is saved under the name built by the click listener. That keeps the saved
            // name equal to the filemMap key that openFile looks up.
            request.setDestinationInExternalPublicDir("mydownfile", fileName);
            request.setAllowedOverMetered(true);// 允许计费网络下载
            // enqueue方法会将当前下载任务添加到下载队列，下载过程中会发出通知，我们可以在下载时或者下载完毕时进行操作
            long id = MainActivity.downManager.enqueue(request);
            // 并将downLoadId保存放在一个List集合中
            MainActivity.list.add(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 广播监听下载的各个状态
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // On completion, the receiver rescans the directory to refresh filemMap, then looks up the
        // download by its id to find the local URI. It opens that file with a type chosen from the
        // file's own extension.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles both actions registered in downDialog, but only completion opens a file.
            // Only completion unregisters this receiver.
            DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String action = intent.getAction();
            //下载完成
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                String filePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                //查找下载的文件
                doSearch(filePath);
                // If the extra is missing, the id defaults to 0. The query then matches nothing,
                // moveToFirst is false, and no file is opened.
                long downid = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downid);
                Cursor c = dManager.query(query);
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    String downLoadpath = c.getString(columnIndex);
                    if (downLoadpath != null) {
                        String path = downLoadpath.replaceAll("file://", "");
                        // 获取到文件路径
                        File file = new File(path);
                        if (file.exists()) {
                            try {
                                Intent it = new Intent("android.intent.action.VIEW");
                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if(file.exists()){
                                    Uri uri = Uri.fromFile(file);
                                    it.setDataAndType(uri, getMimeType(file.getName()));//设置打开类型
                                    startActivity(it);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The cursor is closed whether or not a row was found. The receiver then
                // unregisters itself, so it handles only one completion per registration.
                c.close();
                // 停止接收下载完成广播
                unregisterReceiver(receiver);
                receiverRegistered = false;
            }

        }
    };
    /**
     * 在指定位置查找所有文件并记录文件名
     *
     * @param path 指定的查找路径
     */
    private void doSearch(String path) {
        // A missing path, or a path that is a file rather than a directory, adds nothing. Each
        // entry found is stored with its name as both the key and the value, and entries from
        // earlier scans are never removed.
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            // 目录存在，则记录其中的文件
            File[] subfiles = file.listFiles();
            if (subfiles != null) {
                for (File subfile : subfiles) {
                    StringResources.filemMap.put(subfile.getName(),subfile.getName());
                }
            }
        }
    }
}
