/*
 * Shows one customer's lease records as a paged, pull-to-refresh list, and from it opens the
 * new-lease form, a lease's generator list, its attached file and its images, or ends an unexpired
 * lease. onCreate reads the customer from the intent, wires the add button, the refresh listener,
 * the list adapter and the load-more listener, then fetches page 0. getRecord is the one fetch
 * path: a pull-to-refresh sets refresh and resets page so the next response replaces the rows,
 * while load-more advances page so the response is appended to leaseDetailBeans, which ListAdapter
 * reads directly. Each row holds a nested ImageAdapter grid over its own picture list, which is
 * refilled on every bind.
 */
package com.syviren.android.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.LeaseDetailBean;
import com.syviren.android.javabean.LeaseRecordBean;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.LoadMoreOnScrollListener;
import com.syviren.android.utils.Log;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LeaseRecordListActivity extends BaseActivity {

    /**
     * These three fields are filled by ButterKnife.bind in onCreate and must not be touched before
     * it runs.
     */
    @Bind(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @Bind(R.id.fresh_layout)
    VRefreshLayout freshLayout;
    @Bind(R.id.sava)
    TextView sava;

    /**
     * Zero-based page index sent with each request: the first load sends 0, the first load-more
     * sends 1, and so on, with pageSize rows asked for per page.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Set by a pull-to-refresh and read by the next successful response, which clears the old rows
     * before adding the new ones; a failure clears it too, so later pages append again.
     */
    private boolean refresh = false;
    private Context context;
    /**
     * Backing list for ListAdapter; every change to it is followed by notifyDataSetChanged.
     */
    private List<LeaseDetailBean> leaseDetailBeans = new ArrayList<>();
    private LoadMoreOnScrollListener loadMoreOnScrollListener;
    private ListAdapter listAdapter;
    private String customerId;
    private String customerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_record_list_);
        ButterKnife.bind(this);
        // The id is read under the key "Id" but forwarded to the new-lease form under
        // "customerId".
        customerId = getIntent().getStringExtra("Id");
        customerName = getIntent().getStringExtra("customerName");
        initToolbar(R.id.toolbar, getResources().getString(R.string.rent_record));
        // Kept so the inner adapters and anonymous callbacks can inflate views and start
        // activities from this activity.
        context = this;

        // sava is reused here as the "add new lease" action.
        sava.setVisibility(View.VISIBLE);
        sava.setText(getString(R.string.add_new_lease));
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RentMessageActivityN.class);
                intent.putExtra("customerName", customerName);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
            }
        });

        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refresh and page are set before the request so the response is treated as a
                // fresh page 0 that replaces the list.
                refresh = true;
                page = 0;
                loadMoreOnScrollListener.resetState();
                getRecord();
            }
        });

        //rvRecycle上设置适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The same manager instance is handed to the load-more listener below, so the listener
        // reads scroll positions from the manager the list actually uses.
        rvRecycle.setLayoutManager(linearLayoutManager);
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);

        //加载更多
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int i) {//底部加载
                Log.e("====", "加载更多" + i);
                // The page number is advanced before the request. It is stepped back when the
                // request fails or the response data parses to null.
                page++;
                getRecord();
            }
        };
        rvRecycle.addOnScrollListener(loadMoreOnScrollListener);
        // Initial load: page is 0 and refresh is false, so the rows are simply appended to the
        // empty list.
        getRecord();
    }


    /**
     * Refreshes whenever the activity comes back after being stopped, for example after returning
     * from the new-lease form or a lease's generator list.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        freshLayout.autoRefresh();
    }

    /**
     * Requests the current page for customerId; the response handler reads page and refresh when
     * it runs, so callers set them before calling.
     */
    private void getRecord() {
        // Shown on every request and dismissed in both onSuccess and onFailure.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getLeaseRecord(customerId, page, pageSize,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            Log.e("========", "getLeaseRecord: " + new String(responseBody));
                            // The dialog and refresh spinner are stopped before any parsing, so
                            // they stop even when parsing throws and lands in the catch below.
                            dissmissProgressDialog();
                            if (freshLayout != null) {
                                freshLayout.refreshComplete();
                            }
                            // Parsing happens in two stages: first into the Result envelope, then
                            // its data is turned back into text and parsed as a LeaseRecordBean. A
                            // null data field throws here and is only printed by the catch.
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    LeaseRecordBean leaseRecordBean = JSON.parseObject(result.getData().toString(), LeaseRecordBean.class);
                                    if (leaseRecordBean == null) {
                                        resetPageSize();
                                        return;
                                    }
                                    List<LeaseDetailBean> list = leaseRecordBean.getList();
                                    // When a refresh yields no rows, the current rows are cleared
                                    // and refresh is reset before returning.
                                    if (list == null || list.size() == 0) {
                                        if (refresh) {
                                            refresh = false;
                                            leaseDetailBeans.clear();
                                            listAdapter.notifyDataSetChanged();
                                        }
                                        MyApplication.showToast(getResources().getString(R.string.No_more_data));
                                        return;
                                    }
                                    // Example: with 10 rows shown, a load-more for page 1 that
                                    // returns 10 rows leaves 20 rows; a refresh returning 10 rows
                                    // leaves exactly those 10.
                                    if (refresh) {
                                        refresh = false;
                                        leaseDetailBeans.clear();
                                    }
                                    leaseDetailBeans.addAll(list);
                                    listAdapter.notifyDataSetChanged();
                                } else {
                                    BaseActivity.showToast(result.getError_msg(), context);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        if (freshLayout != null) {
                            freshLayout.refreshComplete();
                        }
                        dissmissProgressDialog();
                        // Example: a load-more that moved page from 1 to 2 and then fails puts
                        // page back to 1, so the next scroll asks for page 2 again.
                        resetPageSize();
                        refresh = false;
                        MyApplication.showToast(error.getMessage());
                    }
                });
    }

    /**
     * Steps the page index back by one but never below 0; at page 0 it stays 0.
     */
    private void resetPageSize() {
        if (page > 0)
            page--;
    }


    /**
     * Binds one lease per row from leaseDetailBeans, with its item count taken from that list's
     * size.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_lease_record_list, viewGroup, false);
            return new MyViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final LeaseDetailBean bean = leaseDetailBeans.get(position);

            // The generator names are joined with commas and the trailing comma is dropped: names
            // A and B give "A,B," and then "A,B". An empty or null list shows blank text.
            if (bean.getLeasegeneratorlist() != null && bean.getLeasegeneratorlist().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (LeaseDetailBean.Generator generator : bean.getLeasegeneratorlist()) {
                    stringBuilder.append(generator.getName()).append(",");
                }
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                holder.tv_machine_list.setText(stringBuilder.toString());
            } else {
                holder.tv_machine_list.setText("");
            }

            // Tapping the machine row opens LeaseGenListActivity and passes the whole bean under
            // "leaseDetailBean".
            holder.rl_machine_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LeaseRecordListActivity.this.context, LeaseGenListActivity.class);
                    intent.putExtra("leaseDetailBean", bean);
                    startActivity(intent);
                }
            });

            holder.tv_time.setText(bean.getCreatetime());
            holder.tv_startDate.setText(bean.getStartdate());
            holder.tv_endDate.setText(bean.getEnddate());
            holder.tv_price.setText(bean.getPrice());
            holder.tv_price_all.setText(bean.getReceivables());
            holder.tv_pay_way.setText(bean.getPaytype());
            holder.tv_remark.setText(bean.getRemarks());
            holder.daily_fj_name.setText(bean.getFilename());
            holder.tv_power.setText(bean.getUnitpower());

            // An ended lease shows the expired label and hides the stop-lease area, so only
            // unexpired leases offer the end-lease action.
            if (bean.isIsend()) {
                holder.tv_end_lease.setText(R.string.expired);
                holder.ll_stop_lease.setVisibility(View.GONE);
            } else {
                holder.tv_end_lease.setText(R.string.unexpired);
                holder.ll_stop_lease.setVisibility(View.VISIBLE);
            }

            // When the file URL is empty, a tap does nothing. Otherwise the relative URL is made
            // absolute and handed to gotoDownload.
            holder.daily_fj_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(bean.getFileurl()))
                    gotoDownload(ApiHttpClient.getAbsoluteApiUrl(bean.getFileurl()));
                }
            });

            // Holders are recycled, so the picture list must be emptied first or a row would keep
            // the images of the lease it showed before.
            holder.repairBeanPicArrayList.clear();
            if (bean.getImgs() != null && bean.getImgs().size() > 0) {
                for (String str : bean.getImgs()) {
                    RepairBeanPic repairBeanPic = new RepairBeanPic();
                    repairBeanPic.setName(str);
                    holder.repairBeanPicArrayList.add(repairBeanPic);
                }
                holder.iv_recycle.setVisibility(View.VISIBLE);
                // The grid's adapter holds this same list object, so refilling the list and
                // notifying it is enough to redraw the grid.
                holder.adapter.notifyDataSetChanged();
            } else {
                holder.iv_recycle.setVisibility(View.GONE);
            }

            // Ending a lease takes a confirm dialog, then the endLease request with the bean id.
            // On success a refresh reloads the list so the row shows as expired.
            holder.tv_shop_lease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditDialog(getResources().getString(R.string.end_of_lease), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            showProgressDialog(R.layout.common_progressdialog_layout);
                            SyvirenRemoteApi.endLease(bean.getId(), new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    dissmissProgressDialog();
                                    Result result = JSON.parseObject(responseBody, Result.class);
                                    if (result != null) {
                                        if (result.isSuccess()) {
                                            MyApplication.showToast(getString(R.string.title_action_success));
                                            freshLayout.autoRefresh();
                                        } else {
                                            MyApplication.showToast(result.getError_msg());
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    MyApplication.showToast(error.getMessage());
                                    dissmissProgressDialog();
                                }
                            });
                            // The dialog closes as soon as the request is sent, without waiting
                            // for the response; the progress dialog covers the wait.
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return leaseDetailBeans.size();
        }

        /**
         * Looks up each row view once per holder and gives the holder its own picture list plus an
         * ImageAdapter bound to that list.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_time;
            private RelativeLayout rl_machine_list;
            private TextView tv_machine_list;
            private TextView tv_startDate;
            private TextView tv_endDate;
            private TextView tv_price;
            private TextView tv_price_all;
            private TextView tv_pay_way;
            private TextView tv_remark;
            private TextView daily_fj_name;
            private TextView tv_end_lease;
            private TextView tv_shop_lease;
            private LinearLayout ll_stop_lease;
            private RecyclerView iv_recycle;
            private ArrayList<RepairBeanPic> repairBeanPicArrayList = new ArrayList<>();
            private ImageAdapter adapter;
            private TextView tv_power;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                rl_machine_list = (RelativeLayout) itemView.findViewById(R.id.rl_machine_list);
                tv_machine_list = (TextView) itemView.findViewById(R.id.tv_machine_list);
                tv_startDate = (TextView) itemView.findViewById(R.id.tv_startDate);
                tv_endDate = (TextView) itemView.findViewById(R.id.tv_endDate);
                tv_price = (TextView) itemView.findViewById(R.id.tv_price);
                tv_price_all = (TextView) itemView.findViewById(R.id.tv_price_all);
                tv_pay_way = (TextView) itemView.findViewById(R.id.tv_pay_way);
                tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
                daily_fj_name = (TextView) itemView.findViewById(R.id.daily_fj_name);
                tv_end_lease = (TextView) itemView.findViewById(R.id.tv_end_lease);
                tv_shop_lease = (TextView) itemView.findViewById(R.id.tv_shop_lease);
                ll_stop_lease = (LinearLayout) itemView.findViewById(R.id.ll_stop_lease);
                iv_recycle = (RecyclerView) itemView.findViewById(R.id.iv_recycle);
                tv_power = (TextView) itemView.findViewById(R.id.tv_power);

                // Images are laid out in a four-column grid.
                iv_recycle.setLayoutManager(new GridLayoutManager(context, 4));
                adapter = new ImageAdapter(context, repairBeanPicArrayList);
                iv_recycle.setAdapter(adapter);
            }
        }
    }

    /**
     * Opens a SweetAlertDialog of the edit type with the given title. Cancel just dismisses it,
     * and confirm runs the caller's listener, which has to dismiss the dialog itself.
     */
    private void showEditDialog(String title, SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(title)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).setConfirmClickListener(onSweetClickListener);
        sweetAlertDialog.show();
        sweetAlertDialog.dissmissEdit();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent so another app on the device handles it. If parsing
     * or starting the intent throws, for instance because no app handles it, a download-link error
     * toast is shown instead.
     */
    private void gotoDownload(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.showToast("下载链接异常!");
        }
    }

    private void download(String url, String filename) {
        if (url == null || url.equals(""))
            return;
        Toast.makeText(getApplication(), getResources().getString(R.string.complete), Toast.LENGTH_LONG)
                .show();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(getResources().getString(R.string.app_name) + getResources().getString(R.string.downloading));
        request.setAllowedOverRoaming(false);
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, filename);
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * Shows a list of pictures whose names are either local file paths or server-relative paths. A
     * delete button, when enabled, removes an entry from the list.
     */
    public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private ArrayList<RepairBeanPic> listPath;
        /**
         * When true, every bound cell's delete button is disabled; setClick changes it and redraws
         * all cells.
         */
        private boolean isClick = false;

        public ImageAdapter(Context context, ArrayList<RepairBeanPic> listPath) {
            this.context = context;
            this.listPath = listPath;
        }

        @Override
        public int getItemCount() {
            return listPath == null ? 0 : listPath.size();
        }

        public void setClick(boolean bo) {
            this.isClick = bo;
            notifyDataSetChanged();
        }

        /**
         * The "upload_select_pic" entry gets its own view type so it is never recycled into a
         * normal picture cell; every other entry shares type -1.
         */
        @Override
        public int getItemViewType(int position) {
            String path = listPath.get(position).getName();
            if ("upload_select_pic".equals(path)) {
                return Integer.MAX_VALUE;
            }
            return -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im, parent, false);
            return new ImgViewHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // The position is read once at bind time and captured by the delete listener. That
                // listener checks it again against the list size, because earlier removals can
                // shrink the list.
                final int postion = holder.getAdapterPosition();
                final RepairBeanPic repairBeanPic = listPath.get(postion);
                final String path = repairBeanPic.getName();
                if (!"upload_select_pic".equals(path)) {
                    final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
                    // A name that exists as a local file is loaded from disk; any other name is
                    // treated as a server path and made absolute. Either way the delete icon is
                    // hidden.
                    File f = new File(path);
                    if (f.exists()) {
                        Glide.with(context).load(f).into(imgViewHolder.headView);
                        imgViewHolder.headdelet.setVisibility(View.GONE);
                    } else {
                        String absoluteUrl = ApiHttpClient.getAbsoluteApiUrl(repairBeanPic.getName());
                        Glide.with(context).load(absoluteUrl).into(imgViewHolder.headView);
                        imgViewHolder.headdelet.setVisibility(View.GONE);
                    }

                    // The upload or delete state picks the caption, and unknown states show blank
                    // text. A null state throws in the switch, and the outer catch swallows it,
                    // leaving that cell's delete and tap listeners unset.
                    String status = repairBeanPic.getState();
                    switch (status) {
                        case "uploaded"://上传成功
                            imgViewHolder.imageText.setText(context.getResources().getString(R.string.pic_up_loaded));
                            break;
                        case "uping"://上传中
                            imgViewHolder.imageText.setText(context.getResources().getString(R.string.pic_uping));
                            break;
                        case "ok"://上传成功
                            imgViewHolder.imageText.setText(context.getResources().getString(R.string.pic_up_ok));
                            break;
                        case "fail"://上传失败
                            imgViewHolder.imageText.setText(context.getResources().getString(R.string.pic_up_fail));
                            break;
                        case "delete"://删除中
                            imgViewHolder.imageText.setText(context.getResources().getString(R.string.pic_deleteing));
                            break;
                        case "delete_fail"://删除失败
                            imgViewHolder.imageText.setText(context.getResources().getString(R.string.pic_delete_fail));
                            break;
                        default:
                            imgViewHolder.imageText.setText("");
                            break;
                    }

                    imgViewHolder.headdelet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (postion >= listPath.size()) return;
                            listPath.remove(postion);
                            notifyDataSetChanged();
                        }
                    });

                    if (isClick) {
                        imgViewHolder.headdelet.setEnabled(false);
                    } else {
                        imgViewHolder.headdelet.setEnabled(true);
                    }

                    // A tap opens PicViewActivity with the local file's absolute path when the
                    // file exists, and otherwise with the raw name, not the absolute URL.
                    imgViewHolder.headView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String str = "";
                                if (!"".equals(path)) {
                                    File f = new File(path);
                                    if (f.exists()) {
                                        str = f.getAbsolutePath();
                                    } else {
                                        str = repairBeanPic.getName();
                                    }
                                } else {
                                    str = repairBeanPic.getName();
                                }
                                Intent it = new Intent(context, PicViewActivity.class);
                                // The new-task flag lets the start succeed whatever kind of
                                // Context this adapter was given.
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                it.putExtra("info", str);
                                context.startActivity(it);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private class ImgViewHolder extends RecyclerView.ViewHolder {
            private ImageView headView;
            private ImageView headdelet;
            private TextView imageText;

            private ImgViewHolder(View itemView) {
                super(itemView);
                headView = (ImageView) itemView.findViewById(R.id.iv_im);
                headdelet = (ImageView) itemView.findViewById(R.id.iv_delet);
                imageText = (TextView) itemView.findViewById(R.id.imageview_text);

                // Each cell is made square at one fifth of the screen width, so 1080 px gives 216
                // × 216; when screenWidth is 0 the layout's own size is kept.
                if (MainActivity.screenWidth > 0)
                    headView.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5));
            }
        }
    }
}
