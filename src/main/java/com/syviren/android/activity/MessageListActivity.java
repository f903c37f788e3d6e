/*
 * Shows one category of messages for the logged-in user as a paged list with pull-to-refresh,
 * load-more on scroll, and an edit mode for selecting, marking read and deleting. onCreate wires
 * views and listeners; InitData requests a page, and its callback passes the parsed page to
 * FillUi, which replaces or appends to mlist depending on isshuaxin. The selection lives in
 * XuanZhong as positions in mlist and is shared by the adapter's getView, the item click handler
 * and the two bulk buttons. Refresh clears it directly, and successful mark-read and delete clear
 * it through FuWei, after reloading from page 1.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Message;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.ZQListView;
import com.syviren.android.view.ZQView;
import com.syviren.android.view.deletPopupWindowset;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements  AdapterView.OnItemClickListener {

    private Message Messages;//消息
    private Context context;
    private LayoutInflater inflater;
    private LinearLayout footView;
    private ProgressBar progressbar;
    private TextView text;
    /**
     * Page number sent to the server, starting at 1; incremented by load-more and reset to 1 by
     * refresh, mark-read and delete.
     */
    private int index = 1;//第1页
    private int pageSize = 20;//当前页显示条数
    private MyAdapter madapter;
    /**
     * The adapter keeps this same list object, so FillUi changes it in place and then only
     * notifies.
     */
    private List<Message.list> mlist = new ArrayList<>();
    /**
     * True makes the next FillUi replace mlist; false makes it append. Scroll load-more sets
     * false, refresh, mark-read and delete set true.
     */
    private boolean isshuaxin = true;
    /**
     * Blocks the scroll listener from starting another request; it also stays true after a page
     * reports no next page, which stops further load-more.
     */
    private boolean isloading = false;
    /**
     * Holds row positions, not message ids, so entries are only meaningful for the current
     * contents of mlist.
     */
    private List<Integer> XuanZhong = new ArrayList<>();
    /**
     * Comma-separated message ids built before a bulk mark-read or delete request.
     */
    String markid = "";
    deletPopupWindowset deletpopupWindowset;
    /**
     * These view fields are filled by the generated binder during ButterKnife.bind, so they must
     * not be private.
     */
    ImageView zhenivShare;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView ivNodata;
    RelativeLayout rlNodata;
    ZQListView list;
    VRefreshLayout freshLayout;
    LinearLayout llDelet;
    Button btQuanbubiaoji;
    Button btQuanxuan;
    /**
     * Category number taken from the "name" extra (default 4); it picks the toolbar title and is
     * sent as the category of every list request.
     */
    int type = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagelist);
        EventBus.getDefault().register(this);
        // bind must run before any of the bound fields are used, such as list.addFooterView just
        // below.
        ButterKnife.bind(this);
        context = this;
        type = getIntent().getIntExtra("name", 4);
        //实例化LayoutInflater
        inflater = LayoutInflater.from(this);
        //获得footView对象
        footView = (LinearLayout) inflater.inflate(R.layout.list_cell_footer, null);
        // The footer counts as an item of the ListView, so positions at or past mlist.size()
        // belong to it; onItemClick and onScroll depend on that.
        list.addFooterView(footView);
        //获得ProgressBar对象
        progressbar = (ProgressBar) footView.findViewById(R.id.progressbar);
        //获得TextView对象
        text = (TextView) footView.findViewById(R.id.text);
        list.setOnItemClickListener(this);
        // A type outside 0 to 4 matches no case, so no toolbar title is set here.
        switch (type) {
            case 0:
                initToolbar(R.id.toolbar, getString(R.string.Fault_Diagnosis));
                break;
            case 1:
                initToolbar(R.id.toolbar, getString(R.string.lb_tile_health));
                break;
            case 2:
                initToolbar(R.id.toolbar, getString(R.string.maintenance_title));
                break;
            case 3:
                initToolbar(R.id.toolbar, getString(R.string.History_Record));
                break;
            case 4:
                initToolbar(R.id.toolbar, getString(R.string.Notice));
                break;
        }
        // InitData reads MyApplication.user, so the first page is only requested when a user is
        // present.
        if (MyApplication.user != null) {
            showProgressDialog(R.layout.common_progressdialog_layout);
            //获得数据第一页数据
            InitData(type);
        }

        setSwipeBackEnable(false);
        tvBianji.setVisibility(View.VISIBLE);
        tvBianji.setText(getString(R.string.main_edit));
        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first page arrives the adapter does not exist, so tapping edit does
                // nothing.
                if (madapter != null) {
                    madapter.OpenBianJi();
                }
            }
        });
        //刷新监听器
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (MyApplication.user != null) {
                    // Forcing isloading to false lets a refresh run even after the last page left
                    // it true; it is then set true until the response arrives.
                    isshuaxin = true;
                    isloading = false;
                    if (!isloading) {
                        index = 1;
                        isloading = true;
                        //清空选中内容
                        XuanZhong.clear();
                        InitData(type);
                    }
                }
            }
        });
        //为ListView设置监听器
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load-more fires only when the last item (the footer) is visible and the first
                // row has scrolled off. Example: 20 rows plus footer give 21 items; first visible
                // 5 with 16 visible gives 5 + 16 = 21, so page 2 is requested. A list that fits on
                // screen has first visible 0 and never loads more.
                if (firstVisibleItem != 0) {
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        Log.d("ListView", "##### 已经到达底部 #####");
                        if (!isloading) {
                            isshuaxin = false;
                            //设置可见
                            progressbar.setVisibility(View.VISIBLE);
                            isloading = true;
                            index++;
                            InitData(type);
                        }

                    }
                }
            }
        });

        btQuanbubiaoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, every loaded message is marked; ids "12" and "15" become
                // "12,15".
                if (isXuanZhongNull()) {
                    markid = "";
                    for (int i = 0; i < mlist.size(); i++) {
                        if (StringUtils.isEmpty(markid)) {
                            markid = mlist.get(i).getId();
                        } else {
                            markid = markid + "," + mlist.get(i).getId();
                        }
                    }
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    markasread(markid);
                } else {
                    markid = "";
                    // Otherwise only the selected rows are marked, with ids joined in the order
                    // the rows were selected.
                    for (int i = 0; i < XuanZhong.size(); i++) {
                        if (StringUtils.isEmpty(markid)) {
                            markid = mlist.get(XuanZhong.get(i)).getId();
                        } else {
                            markid = markid + "," + mlist.get(XuanZhong.get(i)).getId();
                        }
                    }
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    markasread(markid);
                }
            }
        });
        btQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected this button selects every loaded row, adding each index
                // once; with a selection it opens the deletion popup instead.
                if (isXuanZhongNull()) {
                    for (int i = 0; i < mlist.size(); i++) {
                        XuanZhong.add(i);
                    }
                    if (madapter != null) {
                        madapter.notifyDataSetChanged();
                    }
                    btQuanbubiaoji.setText(context.getString(R.string.Mark_read));
                    btQuanxuan.setText(context.getString(R.string.pic_delete));
                } else {
                    // The popup receives only the count of selected rows; the deletion request
                    // itself is sent from onEventMainThread or a row's delete holder.
                    deletpopupWindowset = new deletPopupWindowset(MessageListActivity.this, XuanZhong.size());
                    deletpopupWindowset.setBackgroundDrawable(new BitmapDrawable());
                    deletpopupWindowset.setFocusable(true);
                    deletpopupWindowset.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                    deletpopupWindowset.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    deletpopupWindowset.showAtLocation(btQuanxuan, Gravity.BOTTOM, 0, 0);
                    // Dims the whole window while the popup shows; poponDismissListener restores
                    // full opacity when it closes.
                    backgroundAlpha(0.5f);
                    deletpopupWindowset.setOnDismissListener(new poponDismissListener());

                }
            }
        });
    }

    /**
     * 标记为已读
     */
    public void markasread(String id) {
        // On a successful result the list reloads from page 1 and FuWei leaves edit mode and
        // clears the selection; a failed result only dismisses the dialog.
        SyvirenRemoteApi.markasread(id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        showToast(getString(R.string.title_action_success), MessageListActivity.this);
                        index = 1;
                        isshuaxin = true;
                        InitData(type);
                        FuWei();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(MessageListActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                showToast(getString(R.string.encrypt_password_open_fail), MessageListActivity.this);
            }
        });
    }

    /**
     * Window alpha ranges from 0.0 (transparent) to 1.0 (opaque); 0.5 is used while the popup is
     * open.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    //popwindow关闭事件
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }

    /**
     * EventBus calls this on the main thread for each posted RealEvent; only the string "shanchu"
     * triggers deletion. Ids are collected in list order: with four rows and XuanZhong [3, 1],
     * rows 1 and 3 are deleted as "id1,id3"; with no selection every loaded row is included.
     */
    public void onEventMainThread(RealEvent e) {
        String msd = e.getString();
        if ((msd != null) && msd.equals("shanchu")) {
            markid = "";
            for (int i = 0; i < mlist.size(); i++) {
                // 有选中项时只删除选中的消息
                if (!isXuanZhongNull() && !XuanZhong.contains(i)) continue;
                if (StringUtils.isEmpty(markid)) {
                    markid = mlist.get(i).getId();
                } else {
                    markid = markid + "," + mlist.get(i).getId();
                }
            }
            showProgressDialog(R.layout.common_progressdialog_layout);
            Delete(markid);
        }
    }


    /**
     * The argument is the category; page number and page size come from index and pageSize. Both
     * callbacks end the refresh animation, hide the footer progress and clear isloading, so a
     * later scroll or refresh can request again.
     */
    public void InitData(int i) {
        SyvirenRemoteApi.getlist(MyApplication.user.getUserid(), i, pageSize, index, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    isloading = false;
                    progressbar.setVisibility(View.GONE);
                    // The response is parsed twice: first into the Result wrapper, then its data
                    // is turned back into text and parsed as a Message page.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        Message model = JSON.parseObject(result.getData().toString(),
                                Message.class);
                            rlNodata.setVisibility(View.GONE);
                            freshLayout.setVisibility(View.VISIBLE);
                            // An empty page hides the refresh layout and shows the no-data view
                            // instead.
                            if (model.getList().size() == 0) {
                                rlNodata.setVisibility(View.VISIBLE);
                                freshLayout.setVisibility(View.GONE);
                            }
                            // When the server reports no next page, isloading is left true so
                            // onScroll stops requesting further pages until a refresh resets it.
                            if (model.isHasnext()) {
                                isloading = false;
                                progressbar.setVisibility(View.GONE);
                            } else {
                                isloading = true;
                                //隐藏进度条
                                progressbar.setVisibility(View.GONE);
                            }
                            //填充ui
                            FillUi(model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(MessageListActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isloading = false;
                //隐藏进度条
                progressbar.setVisibility(View.GONE);
                dissmissProgressDialog();
                showToast(getString(R.string.Request_failed), MessageListActivity.this);
            }
        });

    }

    /**
     * Accepts a single id or a comma-separated list; on success it reloads page 1 and leaves edit
     * mode like markasread.
     */
    public void Delete(String id) {
        SyvirenRemoteApi.Delete(id, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        showToast(getString(R.string.title_action_success), MessageListActivity.this);
                        index = 1;
                        isshuaxin = true;
                        InitData(type);
                        FuWei();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(MessageListActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                showToast(getString(R.string.encrypt_password_open_fail), MessageListActivity.this);
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks on the footer row land here and are ignored.
        if (position >= mlist.size()) {
            return;
        }
        if (madapter != null) {
            // In edit mode a click toggles the row in the selection; otherwise it marks that
            // message read on the server and opens it.
            if (madapter.IsOpen) {
                has = false;
                // Each position is added at most once (select-all only fills an empty selection),
                // so this loop removes at most one entry.
                for (int i = 0; i < XuanZhong.size(); i++) {
                    // Comparing the Integer with the int position unboxes it, so values are
                    // compared, not references.
                    if (XuanZhong.get(i) == position) {
                        has = true;
                        XuanZhong.remove(i);
                    }
                }
                if (!has) {
                    XuanZhong.add(position);
                }
                if (madapter != null) {
                    madapter.notifyDataSetChanged();
                }
                // Button labels follow the selection: empty means the buttons act on everything,
                // non-empty means they act on the selection.
                if (isXuanZhongNull()) {
                    btQuanbubiaoji.setText(context.getString(R.string.check_all_message));
                    btQuanxuan.setText(context.getString(R.string.contact_select_all));
                } else {
                    btQuanbubiaoji.setText(context.getString(R.string.Mark_read));
                    btQuanxuan.setText(context.getString(R.string.pic_delete));
                }
            } else {
                SyvirenRemoteApi.markasread(mlist.get(position).getId(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result.isSuccess()) {
                                // The row's status is set to 1 only after the server confirms,
                                // which hides its red dot on the next redraw before the detail
                                // screen opens.
                                mlist.get(position).setNewsstatus(1);
                                madapter.notifyDataSetChanged();
                                Intent intent = new Intent(context, AnnouncementActivity.class);
                                intent.putExtra("id", mlist.get(position).getId());
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(MessageListActivity.this, e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        showToast(getString(R.string.Request_failed), MessageListActivity.this);
                    }
                });

            }
        }

    }

    /**
     * Replaces or appends according to isshuaxin; for page 2 onward isshuaxin is false, so rows
     * are added after the earlier pages.
     */
    public void FillUi(Message model) {
        if (isshuaxin) {
            mlist.clear();
            mlist.addAll(model.getList());
        } else {
            mlist.addAll(model.getList());
        }
        // The adapter is built once around mlist; later pages only need a notify because it shares
        // the same list.
        if (madapter == null) {
            madapter = new MyAdapter(context, mlist);
            list.setAdapter(madapter);
        } else {
            madapter.notifyDataSetChanged();
        }
    }


    /**
     * Renders mlist rows wrapped in a ZQView and shows selection marks when IsOpen is true; it
     * reads the activity's XuanZhong directly.
     */
    class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        List<com.syviren.android.javabean.Message.list> list;
        Context mContext;
        /**
         * Edit mode flag; the activity flips it through XuanZe and FuWei rather than through this
         * class.
         */
        private boolean IsOpen = false;

        public MyAdapter(Context context, List<Message.list> list1) {
            this.list = list1;
            this.mContext = context;
            mInflater = getLayoutInflater();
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

        @Override//getView方法里的参数：position：位置。convertView：联想到view复用的话，可以理解为历史缓存（缓存池）
        public View getView(int position, View convertView, ViewGroup parent) {


            // Recycled views are the ZQView wrappers returned below, so the cast holds; the footer
            // is managed by the ListView and never reaches this method.
            ZQView zhezhao=(ZQView)convertView;
            final ViewHolder holder;
            if (zhezhao == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.fragment_msgs, null);
                zhezhao = new ZQView(context);
                zhezhao.setContentView(convertView);
                holder = new ViewHolder(zhezhao);
                zhezhao.setTag(holder);//将ViewHolder存储在View中
            } else {
                holder = (ViewHolder) zhezhao.getTag();
            }

            // shrink() is called on every bind, including recycled rows, before the row's content
            // is filled in.
            zhezhao.shrink();
            Message.list c = list.get(position);//list为传入的数据
            holder.title.setText((c.getTitle()));
            holder.time.setText(c.getCreatetime());
            holder.content.setText(c.getContent());
            // The row's delete holder deletes only this row's message, looked up by its position
            // in mlist.
            holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    markid = "";
                        markid = mlist.get(position).getId();
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    Delete(markid);
                }
            });
            // Status 0 shows the red dot and 1 hides it; any other value leaves the dot as the
            // recycled row had it.
            if (c.getNewsstatus() == 0) {
                holder.iv_hongdian.setVisibility(View.VISIBLE);
            } else if (c.getNewsstatus() == 1) {
                holder.iv_hongdian.setVisibility(View.GONE);
            }
            if (IsOpen) {
                holder.iv_xuanzhong.setVisibility(View.VISIBLE);
                try {
                    ishas = false;
                    // A row is drawn as selected when its position appears anywhere in XuanZhong.
                    for (int j = 0; j < XuanZhong.size(); j++) {
                        if (XuanZhong.get(j) == position) {
                            ishas = true;
                        }
                    }
                    if (ishas) {
                        holder.iv_xuanzhong.setImageResource(R.mipmap.icon_message_selected1);
                    } else {
                        holder.iv_xuanzhong.setImageResource(R.mipmap.icon_message_normal);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.iv_xuanzhong.setVisibility(View.GONE);
            }
            return zhezhao;
        }

        /**
         * Toggles edit mode: leaving it also clears the selection through FuWei; entering it shows
         * the delete bar through XuanZe. The redraw then shows or hides the selection icons.
         */
        public void OpenBianJi() {
            if (IsOpen) {
                FuWei();
            } else {
                XuanZe();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Scratch flags for the selection search in onItemClick and getView; they are only meaningful
     * inside a single call.
     */
    boolean has = false;
    boolean ishas = false;

    /**
     * Leaves edit mode: hides the delete bar, empties the selection, turns off the adapter flag
     * and restores all button labels.
     */
    private void FuWei() {
        llDelet.setVisibility(View.GONE);
        XuanZhong.clear();
        if (madapter != null) {
            madapter.IsOpen = false;
            madapter.notifyDataSetChanged();
        }
        btQuanbubiaoji.setText(context.getString(R.string.check_all_message));
        btQuanxuan.setText(context.getString(R.string.contact_select_all));
        tvBianji.setText(context.getString(R.string.main_edit));
    }

    /**
     * Enters edit mode; the caller must notify the adapter for the selection icons to appear.
     */
    private void XuanZe() {
        if (madapter != null) {
            madapter.IsOpen = true;
        }
        llDelet.setVisibility(View.VISIBLE);
        tvBianji.setText(context.getString(R.string.cancel));
    }

    /**
     * Tests for an empty selection, not a null list; XuanZhong is never null.
     */
    public boolean isXuanZhongNull() {
        if (XuanZhong.size() == 0)
            return true;
        else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Caches the row's subviews once per inflated row; lookups run on the ZQView wrapper, which
     * contains the inflated layout.
     */
    private static class ViewHolder {

        public TextView title;
        public TextView time;
        public TextView content;
        public TextView xiangqing;
        public TextView tv_time;//时间
        public ViewGroup deleteHolder;
        public ImageView iv_hongdian;
        public ImageView iv_xuanzhong;

        ViewHolder(View v) {

            title = (TextView) v.findViewById(R.id.title);
            time = (TextView) v.findViewById(R.id.time);
            content = (TextView) v.findViewById(R.id.content);
            xiangqing = (TextView) v.findViewById(R.id.xiangqing);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            iv_hongdian = (ImageView) v.findViewById(R.id.iv_hongdian);
            iv_xuanzhong = (ImageView) v.findViewById(R.id.iv_xuanzhong);
            // The delete holder is the view with id holder; getView attaches the per-row delete
            // listener to it.
            deleteHolder = (ViewGroup) v.findViewById(R.id.holder);
        }
    }


}
