/*
 * Lists the reports of one item and downloads report files through the system DownloadManager.
 * onCreate reuses RealInfoActivity.Abstract's reports when present and otherwise fetches them with
 * SyvirenRemoteApi.Report, whose handler either fills the list or shows the empty view. downDialog
 * queues a download into the public mydownfile folder and marks its name "loading" in mapState.
 * The receiver then rescans that folder into map and opens the finished file in a viewer. Both
 * maps are static and are cleared in onDestroy.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.adapter.PreviewAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.PreviewBean;
import com.syviren.android.javabean.ReportBean;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.view.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private PreviewAdapter adapter;
    private EmptyLayout emptyLayout;
    private LinearLayout ll_mingcheng;
    private TextView tv_jizumingcheng_detail;
    /**
     * Static set of names found in the mydownfile folder, stored as name to name; entries are only
     * ever added until onDestroy clears it.
     */
    public static Map<String, String> map = new HashMap<>();
    /**
     * Static per-file state; downDialog sets a file name to "loading" once its download is queued.
     */
    public static Map<String, String> mapState = new HashMap<>();
    /**
     * Report id taken from the intent; it stays "" when no "id" extra is passed, and it is the
     * argument given to SyvirenRemoteApi.Report.
     */
    private String id = "";
    /**
     * Lets registerReceiver run once and lets onDestroy unregister only a receiver that was
     * actually registered.
     */
    private boolean receiverRegistered;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        initToolbar(R.id.toolbar, getString(R.string.set_report));
        recyclerView = (RecyclerView) findViewById(R.id.preview_recycle);
        ll_mingcheng = (LinearLayout) findViewById(R.id.ll_mingcheng);
        tv_jizumingcheng_detail = (TextView) findViewById(R.id.tv_jizumingcheng_detail);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        Intent intent = getIntent();
        emptyLayout = (EmptyLayout) findViewById(R.id.prview_error_layout);

        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view switches it to state 2, but refetches only when
                // Abstract's report list is missing or empty.
                emptyLayout.setErrorType(PreviewActivity.this, EmptyLayout.NETWORK_LOADING);
                if (RealInfoActivity.Abstract == null || RealInfoActivity.Abstract.getReports() == null
                        || RealInfoActivity.Abstract.getReports().size() == 0) {
                    getData();
                }
            }
        });
        if (intent != null) {
            String intentid = intent.getStringExtra("id");
            if (intentid != null){
                id = intentid;
            }
            tv_jizumingcheng_detail.setText(intent.getStringExtra("name"));
        }
        // Fills map with the files already downloaded before the list is built.
        doSearch(Environment.getExternalStorageDirectory().toString() + "/mydownfile/");
        //更新页面加载
        if (RealInfoActivity.Abstract != null && RealInfoActivity.Abstract.getReports() != null) {
            emptyLayout.setVisibility(View.GONE);
            adapter = new PreviewAdapter(this, this, RealInfoActivity.Abstract.getReports());
            recyclerView.setAdapter(adapter);
        } else {
            getData();
        }
    }

    private void getData() {
        // Disabled while the request runs so taps cannot start overlapping fetches; setState
        // re-enables it on every outcome.
        emptyLayout.setEnabled(false);
        SyvirenRemoteApi.Report(id, mHandler);
    }

    public void downDialog(String name, String url) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            // Registered once and kept until onDestroy, so later downloads reuse the same
            // registration.
            if (!receiverRegistered) {
                registerReceiver(receiver, filter);
                receiverRegistered = true;
            }
            // Same folder that setDestinationInExternalPublicDir writes to and that doSearch
            // scans.
            String savePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
            File destDirFile = new File(savePath);
            if (!destDirFile.exists()) {
                destDirFile.mkdirs();
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Wi-Fi or mobile data may be used and metered networks are allowed, but roaming is
            // refused.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(getString(R.string.fj_download));
            request.setDescription(getString(R.string.fj_download));
            request.setAllowedOverRoaming(false);
            request.setDestinationInExternalPublicDir("mydownfile", name);
            request.setAllowedOverMetered(true);
            // This local id is the download id, not the report id field; it is added to
            // MainActivity.list.
            long id = MainActivity.downManager.enqueue(request);
            MainActivity.list.add(id);
            if (adapter != null) {
                // The state is recorded only while the list is shown, because notifyDataSetChanged
                // needs the adapter.
                mapState.put(name, "loading");
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(PreviewActivity.this, e);
        }
    }

    /**
     * On completion, rescans the folder, finds the downloaded file by its id and opens it. The
     * receiver stays registered until onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String action = intent.getAction();
            // Only completion is handled; a notification click matches no branch and does nothing.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                //查询下载文件列表
                String savePath = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                doSearch(savePath);
                DownloadManager.Query query = new DownloadManager.Query();
                // The id of the finished download is read with 0 as the default when the extra is
                // absent, and the query is filtered by it.
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                query.setFilterById(downId);
                Cursor c = dm.query(query);
                if (c.moveToFirst()) {
                    String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (uriString != null) {
                        uriString = uriString.replaceAll("file://", "");
                        File file = new File(uriString);
                        if (file.exists()) {
                            try {
                                //更新适配器
                                if (adapter != null) {
                                    String savePath1 = Environment.getExternalStorageDirectory().toString() + "/mydownfile/";
                                    doSearch(savePath1);
                                    adapter.notifyDataSetChanged();
                                }
                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                // NEW_TASK lets the viewer start from the receiver's context, and
                                // the read grant lets the viewer open the content URI.
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                if (file.exists()) {
                                    // The MIME type follows the file's extension, Excel when it is unknown.
                                    String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                                    // The extension is the text after the last dot, e.g. "a.pdf"
                                    // gives "pdf", while a name without a dot yields the whole
                                    // name; the file is passed as a content URI under the
                                    // authority packageName + ".fileprovider".
                                    intent2.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), type != null ? type : "application/vnd.ms-excel");
                                    context.startActivity(intent2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                               StatService.reportException(PreviewActivity.this, e);
                            }
                        }
                    }
                }
                // Closed whether or not a row was found.
                c.close();
            }
        }
    };

    /**
     * Records every entry of path by name, folders included; nothing is removed here, so names of
     * deleted files stay in map until onDestroy.
     */
    private void doSearch(String path) {
        try {
            File file = new File(path);
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                for (File file1 : files) {
                    String name = file1.getName();
                    map.put(name, name);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            StatService.reportException(PreviewActivity.this, e);
        }

    }

    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                ResultContact obj = JSON.parseObject(responseBody, ResultContact.class);
                if (obj != null) {
                    if (obj.isSuccess()) {
                        // The data payload is turned back into text and parsed a second time, into
                        // ReportBean.
                        String data = obj.getData().toString();
                        ReportBean bean = JSON.parseObject(data, ReportBean.class);
                        if (bean != null) {
                            List<PreviewBean> list = bean.getList();
                            if (list != null && list.size() > 0) {
                                // The name header becomes visible only when reports arrive.
                                ll_mingcheng.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                adapter = new PreviewAdapter(PreviewActivity.this, PreviewActivity.this, list);
                                recyclerView.setAdapter(adapter);
                            }else {
                                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                            }
                        }else {
                            setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                        }
                    }else {
                        setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                    }
                }else {
                    setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(PreviewActivity.this, e);
                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A network failure shows the same no-data view as an empty result.
            setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
        }
    };

    /**
     * Re-enabling makes the empty view clickable again, and its listener refetches only when no
     * cached reports exist.
     */
    private void setState(int error, String msg) {
        emptyLayout.setEnabled(true);
        emptyLayout.setErrorType(PreviewActivity.this, error);
        emptyLayout.setErrorMessage(msg);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy and only if downDialog registered it, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        super.onDestroy();
        // The static maps are cleared so the next instance starts from an empty folder listing and
        // no download states.
        map.clear();
        mapState.clear();
        // Posts RealEvent("2") on the default EventBus so that subscribers are told when this
        // screen is destroyed.
        EventBus.getDefault().post(new RealEvent("2"));
    }
}
