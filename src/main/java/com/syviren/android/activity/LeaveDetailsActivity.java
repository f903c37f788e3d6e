/*
 * Shows one leave request, lets an approver reject or approve it with a comment, and opens its
 * attachments. onCreate binds the views, reads the "Serial" extra, indexes files already in the
 * mydownfile folder, and makes the comment box read-only for the Cc and Initiated modes. It then
 * calls IniData, which loads the detail into the HolidayDetail field and calls fillui to fill the
 * text, attachment grid, comment list and approver and copy lists. An attachment ending in xls,
 * docx or pdf goes through openFile, which opens a local copy or enqueues a download; the
 * broadcast receiver opens the file when the download completes. Other attachments open in
 * SeepicActivity. The screen mode comes from the static ExaminationActivity.tog, which is read
 * both in onCreate and in fillui.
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
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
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
import com.syviren.android.adapter.LeaveCheckusersDetailAdapter;
import com.syviren.android.adapter.LeaveUserattachsDetailAdapter;
import com.syviren.android.adapter.PiZhuAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.HolidayDetail;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.annotateuser;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.CircleImageView;
import com.syviren.android.view.FullyGridLayoutManager;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The reject and approve buttons reach onViewClicked through the binder's listeners; the
 * View.OnClickListener method onClick has an empty body.
 */
public class LeaveDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * All view fields stay null until ButterKnife.bind runs in onCreate, and the binder's unbind
     * sets them back to null.
     */
    TextView toolbarTitle;     //toolbar title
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
    /**
     * Holds the approver's comment, which is sent with both decisions. In the Cc and Initiated
     * modes its key listener is removed, so the box cannot be edited.
     */
    EditText tvPizhu;
    LinearLayout llPizhu;
    TextView tvJujue;
    TextView tvTongyi;
    LinearLayout llShenpi;
    GridView lvFujian;
    LinearLayout llFujian;
    ListView lvPizhu; //批注列表
    RecyclerView rcShenpiren;
    RecyclerView rcChaosongren;
    LinearLayout llChaosongren;

    RelativeLayout rlNodata; //未请求到数据时显示布局
    RelativeLayout rlHavedata; //请求到数据时显示布局

    /**
     * Taken from the "Serial" intent extra and used as the key for both the detail request and the
     * decision request. It is null if the extra is missing.
     */
    private String Serial;
    /**
     * This field has the same name as its type. In expressions such as HolidayDetail.getImgs() the
     * name refers to this instance. It is assigned only when IniData succeeds, so fillui and the
     * attachment click handler may only run after that.
     */
    private HolidayDetail HolidayDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavedetails);
        ButterKnife.bind(this);
        // The toolbar title joins two string resources with nothing between them.
        initToolbar(R.id.toolbar, getString(R.string.leave) + getString(R.string.Detail));
        Serial = getIntent().getStringExtra("Serial");
        // Scans the download folder before any click, so filemMap already lists attachments that
        // earlier sessions downloaded.
        String path = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
        doSearch(path);

        // Switching on a String throws a NullPointerException if tog is null. Pending keeps the
        // comment editable. Cc and Initiated make it read-only and show a no-comment hint. Any
        // other value changes nothing.
        switch (ExaminationActivity.tog) {
            case "Pending":
                break;
            case "Cc": //抄送
                tvPizhu.setKeyListener(null);
                tvPizhu.setHint(getString(R.string.No_comment));
                break;
            case "Initiated": //我发起的
                tvPizhu.setKeyListener(null);
                tvPizhu.setHint(getString(R.string.No_comment));
                break;

        }
        // The request is started last, so the comment box mode is already set when the response
        // arrives.
        IniData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the progress dialog, then requests the detail for Serial. A successful parse shows the
     * data layout and calls fillui. A failed result shows the no-data layout with the server's
     * message. A network failure or an exception shows the no-data layout without a message.
     */
    public void IniData() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.HolidayDetail(Serial, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The dialog is dismissed before parsing, so a parse exception in this block
                    // cannot leave it on screen.
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        rlHavedata.setVisibility(View.VISIBLE);
                        rlNodata.setVisibility(View.GONE);
                        // The data payload is converted back to a string and parsed a second time
                        // as a HolidayDetail. If getData() returns null, toString throws, and the
                        // catch below switches to the no-data layout.
                        HolidayDetail = JSON.parseObject(result.getData().toString(), HolidayDetail.class);
                        fillui();
                    } else {
                        rlHavedata.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                        showToastShort(result.getError_msg(), LeaveDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rlHavedata.setVisibility(View.GONE);
                    rlNodata.setVisibility(View.VISIBLE);
                    StatService.reportException(LeaveDetailsActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                rlHavedata.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Sends the decision for Serial together with the comment text. Reject sends 3 and is sent
     * even with an empty comment. Approve sends 2 and needs a non-empty comment. On success both
     * reload the detail, show a success toast and finish the activity. A server error shows its
     * message, and a network failure shows the "later" text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jujue: //拒绝
                showProgressDialog(R.layout.common_progressdialog_layout);
                SyvirenRemoteApi.HolidayProcess(Serial, 3, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result.isSuccess()) {
                                // The reload request is started, but finish() runs right after it,
                                // so the screen closes after any successful decision.
                                IniData();
                                showToastShort(getString(R.string.success), LeaveDetailsActivity.this);
                                finish();
                            } else {
                                showToastShort(result.getError_msg(), LeaveDetailsActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(LeaveDetailsActivity.this, e);
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        dissmissProgressDialog();
                        showToastShort(getResources().getString(R.string.later), LeaveDetailsActivity.this);
                    }
                });
                break;
            case R.id.tv_tongyi: //同意
                showProgressDialog(R.layout.common_progressdialog_layout);
                // Only an exactly empty string is rejected. A comment made only of spaces passes
                // and is sent. On an empty comment the dialog is shown and then dismissed at once
                // before the toast appears.
                if (tvPizhu.getText().toString().equals("")) {
                    dissmissProgressDialog();
                    showToastShort(getResources().getString(R.string.endorsement), LeaveDetailsActivity.this);
                } else {
                    SyvirenRemoteApi.HolidayProcess(Serial, 2, tvPizhu.getText().toString(), new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            dissmissProgressDialog();
                            try {
                                Result result = JSON.parseObject(responseBody, Result.class);
                                if (result.isSuccess()) {
                                    IniData();
                                    showToastShort(getString(R.string.success), LeaveDetailsActivity.this);
                                    finish();
                                } else {
                                    showToastShort(result.getError_msg(), LeaveDetailsActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatService.reportException(LeaveDetailsActivity.this, e);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            dissmissProgressDialog();
                            showToastShort(getResources().getString(R.string.later), LeaveDetailsActivity.this);
                        }
                    });
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Requires HolidayDetail to be set. It is called only from IniData's success path, inside that
     * method's try block.
     */
    public void fillui() {
        // The grid gets an adapter only when the attachment list is non-null. The click listener
        // is attached in either case, but without an adapter there are no items to click.
        if (HolidayDetail.getImgs() != null) {
            lvFujian.setAdapter(new MyAdapter(this, HolidayDetail.getImgs()));
        }
        // 点击附件
        lvFujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String suffix = HolidayDetail.getImgs().get(position).substring(HolidayDetail.getImgs().get(position).lastIndexOf(".") + 1);

                String path = HolidayDetail.getImgs().get(position);
                String name = path.replaceAll("/", "").replaceAll(":", ""); //附件名

                if (suffix.equals("xls")) { //xls文件
                    openFile(name, path);
                    return;
                } else if (suffix.equals("docx")) {//word文件
                    openFile(name, path);
                    return;

                } else if (suffix.equals("pdf")) {
                    openFile(name, path);
                    return;
                } else {
                    Intent intent = new Intent(LeaveDetailsActivity.this, SeepicActivity.class);
                    intent.putExtra("path", HolidayDetail.getImgs().get(position));
                    startActivity(intent);
                }
            }
        });
        // The address-book icon is shown while the avatar loads and also if loading fails.
        Glide.with(this).load(HolidayDetail.getCreateduser().getAvator()).
                placeholder(R.mipmap.icon_addressbook).error(R.mipmap.icon_addressbook)
                .dontAnimate().into(ivImg);
        tvName.setText(HolidayDetail.getCreateduser().getName());
        tvTime.setText(HolidayDetail.getCreatedon());
        tvState.setText(HolidayDetail.getChecktypestr());

        tvQingjialeixin.setText(HolidayDetail.getTypestr());
        tvKaishishijian.setText(HolidayDetail.getStart());
        tvJieshushijian.setText(HolidayDetail.getEnd());
        try {
            // If the first digit after the dot is 0, only the whole part is shown. "3.0" gives
            // "3", "3.05" also gives "3", and "3.5" stays "3.5". A value ending in a dot such as
            // "3." throws StringIndexOutOfBoundsException, and a null value throws
            // NullPointerException. Both are caught, and the days text is left unset.
            String day = HolidayDetail.getDays();
            if (day.contains(".")) {
                if (day.substring(day.indexOf(".") + 1, day.indexOf(".") + 2).equals("0")) {
                    tvQingjiatianshu.setText(day.substring(0, day.indexOf(".")) + getString(R.string.dayd));
                } else {
                    tvQingjiatianshu.setText(day + getString(R.string.dayd));
                }
            } else {
                tvQingjiatianshu.setText(day + getString(R.string.dayd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvQingjiahsiyou.setText(HolidayDetail.getReason());

        // The approval controls appear only when ischeck is true and the mode is Pending. In every
        // other case the approval area and the comment box are hidden, and the read-only comment
        // list is shown instead.
        if (HolidayDetail.ischeck && ExaminationActivity.tog.equals("Pending")) {
            llShenpi.setVisibility(View.VISIBLE);
            lvPizhu.setVisibility(View.GONE);
        } else {
            llShenpi.setVisibility(View.GONE);
            tvPizhu.setVisibility(View.GONE);
            List<annotateuser> list = new ArrayList<>();
            // The comment list always holds exactly one entry, built from annotateuser, with the
            // comment date and text passed to the adapter separately.
            list.add(HolidayDetail.getAnnotateuser());
            //批注
            lvPizhu.setAdapter(new PiZhuAdapter(LeaveDetailsActivity.this, list, HolidayDetail.getAnnotatedon(), HolidayDetail.getAnnotate()));

        }

        // Both people grids use four columns.
        rcShenpiren.setLayoutManager(new FullyGridLayoutManager(this, 4));
        rcChaosongren.setLayoutManager(new FullyGridLayoutManager(this, 4));

        //审批人
        LeaveCheckusersDetailAdapter leaveCheckusersDetailAdapter = new LeaveCheckusersDetailAdapter(LeaveDetailsActivity.this, HolidayDetail.getCheckusers(), getString(R.string.Approver), false);
        rcShenpiren.setAdapter(leaveCheckusersDetailAdapter);
        // The copy section is hidden when the list is empty. A null list throws here and is
        // handled by IniData's catch.
        if (HolidayDetail.getUserattachs().size() == 0) {
            llChaosongren.setVisibility(View.GONE);
        } else {
            //抄送人
            LeaveUserattachsDetailAdapter leaveUserattachsDetailAdapter = new LeaveUserattachsDetailAdapter(LeaveDetailsActivity.this, HolidayDetail.getUserattachs(), getString(R.string.Copy_man), true);
            rcChaosongren.setAdapter(leaveUserattachsDetailAdapter);
        }

    }

    /**
     * Lists the attachment addresses in the grid. xls, docx and pdf get fixed icons. Any other
     * address is loaded as an image by Glide, with a placeholder shown while loading and on error.
     */
    class MyAdapter extends BaseAdapter {
        List<String> list;
        Context mContext;

        class ViewHolder {
            private ImageView iv_mag;
        }

        public MyAdapter(Context mContext, List<String> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem always returns null. The click handler reads the addresses from
            // HolidayDetail by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fujian_leavedetail, null);
                viewHolder.iv_mag = (ImageView) convertView.findViewById(R.id.iv_mag);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Uses the same case-sensitive suffix rule as the click handler, so the icon shown
            // always matches how the click will open the file.
            String suffix = list.get(position).substring(list.get(position).lastIndexOf(".") + 1);
            if (suffix.equals("xls")) {
                viewHolder.iv_mag.setImageResource(R.mipmap.icon_xls);
            } else if (suffix.equals("docx")) {
                viewHolder.iv_mag.setImageResource(R.mipmap.icon_word);
            } else if (suffix.equals("pdf")) {
                viewHolder.iv_mag.setImageResource(R.mipmap.icon_pdf);
            } else {
                Glide.with(mContext).load(list.get(position)).
                        placeholder(R.mipmap.img_not_available).
                        error(R.mipmap.img_not_available).into(viewHolder.iv_mag);
            }
            return convertView;
        }
    }

    /***************************************下载附件*******************************************************/
    private void openFile(String name, String path) {
        // Presence in filemMap is the first test for "already downloaded". A name that is mapped
        // but whose file is gone from disk is downloaded again.
        String returnVal = StringResources.filemMap.get(name);
        // Opens the local copy at the same folder and name that downDialog downloads to. If the
        // name is mapped but the file is missing, or the name is not mapped at all, the download
        // starts instead.
        if (returnVal != null) { //本地有该文件
            try {
                String opePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/" + name;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets the external viewer start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(opePath);
                if (file.exists()) {//如果文件存在
                    Uri uri = Uri.fromFile(file);
                    // The MIME type follows the attachment's extension.
                    intent.setDataAndType(uri, mimeOf(name));
                    startActivity(intent);
                } else {
                    downDialog(name, path);
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(LeaveDetailsActivity.this, e);
            }
        } else { //下载
            downDialog(name, path); //下载
        }
    }

    /**
     * Looks up the MIME type for the text after the last dot. For "httphab.pdf" the lookup key is
     * "pdf". An extension that MimeTypeMap does not know returns "application/vnd.ms-excel".
     */
    private String mimeOf(String fileName) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1));
        return type != null ? type : "application/vnd.ms-excel";
    }

    /**
     * The filter registered in downDialog includes notification clicks, but only the completion
     * action is handled here. Other actions are ignored and do not unregister the receiver.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() { //下载完成监听广播
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            //判断是否下载完成的广播
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // Scans the folder again, so the newly downloaded file is in filemMap for the next
                // click.
                String path = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                doSearch(path);
                //获取下载的文件id
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downId);
                Cursor c = downManager.query(query);
                // If the cursor has no row, or the local URI is null, or the file does not exist,
                // nothing is opened. The cursor is closed in every case.
                if (c.moveToFirst()) {
                    String fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (fileUri != null) {
                        path = Uri.parse(fileUri).getPath();
                        File file = new File(path);
                        if (file.exists()) {
                            try {
                                Intent openFile = new Intent(Intent.ACTION_VIEW);
                                openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (file.exists()) {//如果文件存在
                                    Uri uri = Uri.fromFile(file);
                                    openFile.setDataAndType(uri, mimeOf(file.getName()));
                                    startActivity(openFile);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatService.reportException(LeaveDetailsActivity.this, e);
                            }

                        }
                    }
                }
                c.close();
                // One-shot: the receiver unregisters after the completion broadcast, so each
                // download must register it again.
                LeaveDetailsActivity.this.unregisterReceiver(receiver);
            }
        }
    };

    /**
     * Each call registers the receiver again, creates the download folder if needed, and queues
     * the download through MainActivity's shared downManager. The returned id is added to
     * MainActivity.list. Failures in registration or queueing are reported to StatService, with no
     * message to the user.
     */
    private void downDialog(String name, final String path) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            registerReceiver(receiver, intentFilter);

            String path1 = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
            File file = new File(path1);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The attachment address itself is the download URI.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(path));
            // wifi或者移动网络可以下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            //设置在通知栏是否显示下载通知(下载进度), 有 3 个值, 分别是 VISIBILITY_VISIBLE  下载过程中可见, 下载完后自动消失 (默认), VISIBILITY_VISIBLE_NOTIFY_COMPLETED  下载过程中和下载完成后均可见，VISIBILITY_HIDDEN  始终不显示通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(getString(R.string.fj_download));
            request.setDescription(getString(R.string.fj_download));
            // Roaming downloads are refused, while metered connections are allowed.
            request.setAllowedOverRoaming(false);
            // sdcard的目录下的mydownfile文件夹
            request.setDestinationInExternalPublicDir("mydownfile", name);
            request.setAllowedOverMetered(true);
            long id = MainActivity.downManager.enqueue(request);
            MainActivity.list.add(id);

        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(this, e);
        }
    }

    /***
     * 查询指定目录下的所有文件
     ******/
    private void doSearch(String path) {
        // Adds the name of every entry in the folder, whether file or subfolder, as both key and
        // value. Entries are never removed here. If the path is missing or is not a folder,
        // nothing is added. listFiles returns null on an I/O error, and the method returns early.
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            for (File mF : files) {
                StringResources.filemMap.put(mF.getName(), mF.getName());
            }
        }
    }
    /***************************************下载附件*******************************************************/
}
