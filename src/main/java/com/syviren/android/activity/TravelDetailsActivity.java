/*
 * Shows one record fetched by the Serial passed in the Intent and lets the viewer send a decision
 * on it. onCreate binds the views, caches the names of files already downloaded and calls IniData,
 * whose response fills reimburseDetial before fillui populates the screen. Attachments open
 * through openFile: cached files go to an external viewer, while others are queued with
 * DownloadManager and a BroadcastReceiver opens them when done. The two buttons send
 * EvectionProcess with a different code plus the comment text, then close the screen on success.
 * The shared static ExaminationActivity.tog decides whether the comment is editable and whether
 * the decision block shows.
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
import com.syviren.android.base.MyApplication;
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

/**
 * @ClassName TravelDetailsActivity
 * @Description 出差
 */
public class TravelDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These view fields are package-private because TravelDetailsActivity$$ViewBinder assigns them
     * directly during ButterKnife.bind; making one private would break the binder.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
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
    /**
     * The text of this EditText becomes the comment sent with either decision. onCreate makes it
     * read-only for some tog values.
     */
    EditText tvPizhu;
    LinearLayout llPizhu;
    TextView tvJujue;
    TextView tvTongyi;
    LinearLayout llShenpi;
    ListView lvPizhu;
    TextView tvGongdanbianhao;
    LinearLayout llGongdanbianhao;
    TextView tvChuchaididian;
    LinearLayout llChuchaididian;
    LinearLayout llChaosongren;
    RelativeLayout rlNodata;
    RelativeLayout rlHavedata;
    /**
     * Serial comes from the Intent extra and is sent with the detail request and with both
     * decision requests. When it is null, no request is made.
     */
    private String Serial;
    /**
     * Stays null until a detail response parses. fillui and the attachment click listener read it,
     * and that listener only exists after fillui has run.
     */
    private ReimburseDetial reimburseDetial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_traveldetails);
        ButterKnife.bind(this);
        Serial = getIntent().getStringExtra("Serial");
        initToolbar(R.id.toolbar, getString(R.string.A_business_travel) + getString(R.string.Detail));
        // Scans the download folder before any attachment can be tapped, so openFile can tell from
        // StringResources.filemMap which attachments are already on disk.
        doSearch(Environment.getExternalStorageDirectory().toString() + "/mydownfile/");
        // The switch on tog works like this. "Pending" leaves the comment editable. "Initiated"
        // and "Cc" make it read-only and show a no-comment hint. Any other value changes nothing.
        switch (ExaminationActivity.tog) {
            case "Pending":
                break;
            case "Initiated":
                // Removing the key listener stops typing, while the field and its hint stay
                // visible.
                tvPizhu.setKeyListener(null);//不允许修改
                tvPizhu.setHint(getString(R.string.No_comment));
                break;
            case "Cc":
                tvPizhu.setKeyListener(null);//不允许修改
                tvPizhu.setHint(getString(R.string.No_comment));
                break;
        }
        // Without a Serial nothing is requested, and the layout keeps whatever its XML defines.
        if (Serial != null) {
            IniData();
        }
    }


    /**
     * Requests the record asynchronously, so the fields that fillui reads are filled only when the
     * callback runs. It is also called again after a decision succeeds.
     */
    public void IniData() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.EvectionDetail(Serial, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A transport failure hides the content and shows the no-data view, with no
                // message.
                dissmissProgressDialog();
                rlHavedata.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    // The body is first parsed as the generic Result. Its data is then turned back
                    // into text and parsed a second time as ReimburseDetial.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        rlHavedata.setVisibility(View.VISIBLE);
                        rlNodata.setVisibility(View.GONE);
                        reimburseDetial = JSON.parseObject(result.getData().toString(), ReimburseDetial.class);
                        // fillui runs inside this try block. An exception while filling the views
                        // lands in the catch below and switches to the no-data view, even though
                        // parsing succeeded.
                        fillui();
                    } else {
                        rlHavedata.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                        showToastShort(result.getError_msg(), TravelDetailsActivity.this);
                    }
                } catch (Exception e) {
                    // Reached on a malformed body, on a null result or data, and on any error
                    // thrown by fillui.
                    rlHavedata.setVisibility(View.GONE);
                    rlNodata.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Copies reimburseDetial into the views. It is called from IniData's success branch on the
     * callback thread, after the field has been set.
     */
    public void fillui() {
        //是否确认过
        if (reimburseDetial.ischeck && ExaminationActivity.tog.equals("Pending")) {
            // The decision block shows only when ischeck is true and tog is "Pending". The same
            // test repeats further down with more view changes.
            llShenpi.setVisibility(View.VISIBLE);
        } else {
            llShenpi.setVisibility(View.GONE);
        }
        //开始时间
        tvKaishishijian.setText(reimburseDetial.getStart());
        //结束时间
        tvJieshushijian.setText(reimburseDetial.getEnd());
        //天数
        try {
            // The day count is shown without a trailing ".0": "2.0" becomes "2", while "2.5" and
            // "3" are shown as they are, each followed by the day suffix.
            String days = reimburseDetial.getDays();
            if (days.contains(".")) {
                // Only the first digit after the dot is checked, so "2.05" also becomes "2". A
                // value ending at the dot, like "2.", makes substring throw. A null count also
                // throws. In both cases the catch leaves the text unset.
                String substring = days.substring(days.indexOf(".") + 1, days.indexOf(".") + 2);
                if (substring.equals("0")) {
                    String s = days.substring(0, days.indexOf("."));
                    tvQingjiatianshu.setText(s + getString(R.string.dayd));
                } else {
                    tvQingjiatianshu.setText(days + getString(R.string.dayd));
                }
            } else {
                tvQingjiatianshu.setText(days + getString(R.string.dayd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //事由
        tvQingjiahsiyou.setText(reimburseDetial.getReason());
        //工单状态
        tvState.setText(reimburseDetial.getChecktypestr());
        //用户名称
        tvName.setText(reimburseDetial.getCreateduser().getName());
        //提交时间
        tvTime.setText(reimburseDetial.getCreatedon());
        //用户头像
        Glide.with(this).load(reimburseDetial.getCreateduser().getAvator()).placeholder(R.mipmap.icon_addressbook)
                .error(R.mipmap.icon_addressbook).dontAnimate().into(ivImg);
        //附件，图片
        if (reimburseDetial.getImgs() != null) {
            lvFujian.setAdapter(new MyAdapter(this, reimburseDetial.getImgs()));
        }
        // The click reads the list from reimburseDetial at click time, so positions match the
        // adapter built just above from the same list.
        lvFujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extension is the text after the last dot, compared case-sensitively. A URL
                // with no dot yields the whole string, which falls to the image branch.
                String substring = reimburseDetial.getImgs().get(position).substring(reimburseDetial.getImgs().get(position).lastIndexOf(".") + 1);
                String iconpath = reimburseDetial.getImgs().get(position);
                String s = iconpath.replaceAll("/", "");
                String s1 = s.replaceAll(":", "");
                // Only xls, docx and pdf go through the download-and-open path. Every other
                // extension is treated as an image and handed to SeepicActivity by its full URL.
                if (substring.equals("xls")) {
                    openFile(s1, iconpath);
                } else if (substring.equals("docx")) {
                    openFile(s1, iconpath);
                } else if (substring.equals("pdf")) {
                    openFile(s1, iconpath);
                } else {
                    Intent intent = new Intent(TravelDetailsActivity.this, SeepicActivity.class);
                    intent.putExtra("path", reimburseDetial.getImgs().get(position));
                    startActivity(intent);
                }
            }
        });

        rcShenpiren.setLayoutManager(new FullyGridLayoutManager(this, 4));
        rcChaosongren.setLayoutManager(new FullyGridLayoutManager(this, 4));
        LeaveAdapter shenpiAdapter = new LeaveAdapter(this, reimburseDetial.getCheckusers(), getString(R.string.Approver), false);
        rcShenpiren.setAdapter(shenpiAdapter);
        // An empty copy list hides its whole container. A null list throws here and, through
        // IniData's catch, shows the no-data view.
        int size = reimburseDetial.getUserattachs().size();
        if (size != 0) {
            LeaveAdapter leaveAdapter = new LeaveAdapter(this, reimburseDetial.getUserattachs(), getString(R.string.Copy_man), true);
            rcChaosongren.setAdapter(leaveAdapter);
        } else {
            llChaosongren.setVisibility(View.GONE);
        }
        //是否确认过
        if (reimburseDetial.ischeck && ExaminationActivity.tog.equals("Pending")) {
            // While a decision is possible, the read-only comment list is hidden. Otherwise the
            // editable field is hidden and the existing comment shows through PiZhuAdapter as a
            // one-row list built from the annotating user, date and text.
            llShenpi.setVisibility(View.VISIBLE);
            lvPizhu.setVisibility(View.GONE);
        } else {
            llShenpi.setVisibility(View.GONE);
            tvPizhu.setVisibility(View.GONE);
            List<annotateuser> list = new ArrayList<>();
            list.add(reimburseDetial.getAnnotateuser());
            PiZhuAdapter piZhuAdapter = new PiZhuAdapter(this, list, reimburseDetial.getAnnotatedon(), reimburseDetial.getAnnotate());
            lvPizhu.setAdapter(piZhuAdapter);
        }
//工单编号
        tvGongdanbianhao.setText(reimburseDetial.getServiceserial());
//出差地点
        tvChuchaididian.setText(reimburseDetial.getTypestr());
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Reached through the binder's debounced listeners. The view id picks the code sent to
     * EvectionProcess: 3 for tv_jujue and 2 for tv_tongyi, each with Serial and the current
     * comment text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jujue:
                // This branch uses MyApplication's static progress dialog, while the other branch
                // uses the activity's own; each callback dismisses the dialog its branch opened.
                MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, TravelDetailsActivity.this);
                SyvirenRemoteApi.EvectionProcess(Serial, 3, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        MyApplication.dissmissProgressDialog();
                        // A failure keeps the screen open with a retry-later toast, so the
                        // decision can be sent again.
                        showToastShort(getResources().getString(R.string.later), TravelDetailsActivity.this);

                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        MyApplication.dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                // On success the detail is requested again and the activity
                                // finishes right away, returning to the previous screen after the
                                // toast.
                                IniData();
                                showToastShort(getString(R.string.success), TravelDetailsActivity.this);
                                finish();
                            } else {
                                showToastShort(result.getError_msg(), TravelDetailsActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                break;
            case R.id.tv_tongyi:
                showProgressDialog(R.layout.common_progressdialog_layout);
                SyvirenRemoteApi.EvectionProcess(Serial, 2, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        dissmissProgressDialog();
                        showToastShort(getResources().getString(R.string.later), TravelDetailsActivity.this);

                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                IniData();
                                showToastShort(getString(R.string.success), TravelDetailsActivity.this);
                                finish();
                            } else {
                                showToastShort(result.getError_msg(), TravelDetailsActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                break;
        }
    }

    /**
     * Feeds the attachment grid with one cell per URL. Spreadsheet, Word and PDF files get a fixed
     * icon, and any other URL is loaded as an image.
     */
    class MyAdapter extends BaseAdapter {
        Context mContext;
        List<String> list;

        public MyAdapter(Context mContext, List<String> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * getItem returns null, and the click listener reads reimburseDetial.getImgs() by position
         * instead.
         */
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
            ViewHolder holder;
            // Recycled cells reuse the ImageView found once and kept in the ViewHolder tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fujian_leavedetail, null);
                holder.iv_mag = (ImageView) convertView.findViewById(R.id.iv_mag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // This uses the same extension rule as the click listener, so a cell's icon and what a
            // tap does match.
            String substring = list.get(position).substring(list.get(position).lastIndexOf(".") + 1);
            if (substring.equals("xls")) {
                holder.iv_mag.setImageResource(R.mipmap.icon_xls);
            } else if (substring.equals("docx")) {
                holder.iv_mag.setImageResource(R.mipmap.icon_word);
            } else if (substring.equals("pdf")) {
                holder.iv_mag.setImageResource(R.mipmap.icon_pdf);
            } else {
                Glide.with(mContext).load(list.get(position)).placeholder(R.mipmap.img_not_available).error(R.mipmap.img_not_available)
                        .into(holder.iv_mag);
            }


            return convertView;
        }

        class ViewHolder {
            private ImageView iv_mag;
        }
    }

    /**
     * Opens a cached attachment in an external viewer, or starts its download when the name is not
     * yet in StringResources.filemMap.
     */
    private void openFile(String name, String iconpath) {
        // The map is only filled by doSearch, so a file deleted after the scan still counts as
        // cached. The exists check below then fails and nothing opens.
        if (StringResources.filemMap.get(name) != null) {
            try {

                // The path is the external storage root plus /mydownfile/ and the derived name,
                // the same place downDialog saves to.
                String suffix = Environment.getExternalStorageDirectory().toString() + "/mydownfile/" + name;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(suffix);
                if (file.exists()) {
                    String type = mimeType(name);
                    intent.setDataAndType(Uri.fromFile(file), type);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            downDialog(name, iconpath);
        }
    }

    /**
     * Queues a download of iconpath into the mydownfile folder under the derived name and
     * registers receiver to open the file when it is done.
     */
    private void downDialog(String name, String iconpath) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            // The receiver is registered before the download is queued, so a completion broadcast
            // cannot be missed. It unregisters itself on the first broadcast it receives.
            registerReceiver(receiver, filter);
            String path = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
            File file = new File(path);
            // 如果文件夹不存在则创建
            if (!file.exists()) {
                file.mkdirs();
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(iconpath));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(getString(R.string.fj_download));
            request.setDescription(getString(R.string.fj_download));
            request.setAllowedOverRoaming(false);
            // The file is saved as <external storage>/mydownfile/<name>, the path openFile and
            // doSearch check, so a later tap finds it cached.
            request.setDestinationInExternalPublicDir("mydownfile", name);
            request.setAllowedOverMetered(true);
            // The request goes on MainActivity's shared DownloadManager, and its id is recorded in
            // MainActivity.list.
            long reference = MainActivity.downManager.enqueue(request);
            MainActivity.list.add(reference);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On completion this rescans the folder, looks up the download's local file by id and opens it
     * in a viewer.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {// 注册关于下载进度的广播接受者
        @Override
        public void onReceive(Context context, Intent intent) {
            long myDwonloadID = 0;
            // 获取下载服务
            DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) { // 判断当前下载是否完成
                String path = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                // Rescanning first adds the new file's name to filemMap, so later taps on the same
                // attachment open it directly.
                doSearch(path);
                long myDownId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, myDwonloadID);
                DownloadManager.Query query = new DownloadManager.Query();
                // 通过下载的id查找
                query.setFilterById(myDownId);
                Cursor c = downManager.query(query);
                // An empty cursor or a null local URI opens nothing; the cursor is closed either
                // way.
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    String fileUri = c.getString(columnIndex);
                    if (fileUri != null) {
                        String filePath = fileUri.replaceAll("file://", "");
                        File mFile = new File(filePath);
                        if (mFile.exists()) {
                            try {

                                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (mFile.exists()) {
                                    String type = mimeType(mFile.getName());
                                    intent1.setDataAndType(Uri.fromFile(mFile), type);
                                    startActivity(intent1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                c.close();
            }
            // Unregisters after any broadcast, including a notification click. onDestroy covers
            // the case where no broadcast ever arrives.
            unregisterReceiver(receiver);
        }
    };

    /**
     * Puts each entry name in the folder into StringResources.filemMap as both key and value. A
     * missing path, a non-directory or an unreadable listing leaves the map unchanged, and names
     * are only ever added.
     */
    private void doSearch(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return;
        }
        File[] fileArrays = file.listFiles();
        if (fileArrays == null) {
            return;
        }
        for (File f : fileArrays) {
            StringResources.filemMap.put(f.getName(), f.getName());

        }
    }

    /**
     * The MIME type comes from the name's ending: .pdf and .docx get their own types, and anything
     * else, xls included, gets the Excel type.
     */
    private static String mimeType(String name) {
        if (name.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (name.endsWith(".docx")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        return "application/vnd.ms-excel";
    }

    @Override
    protected void onDestroy() {
        try {
            // The receiver may never have been registered, or may have already unregistered
            // itself. unregisterReceiver then throws IllegalArgumentException, which is ignored.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        super.onDestroy();
    }

}
