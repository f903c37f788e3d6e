/*
 * Shows the user's message center, a list of Message.list entries loaded from the server. onCreate
 * binds the views and redirects to WXEntryActivity if no user is logged in. Otherwise it shows a
 * progress dialog and calls getfirstforeachtype with the shared mHandler, and pull-to-refresh
 * repeats that same call. mHandler parses the response, toggles the no-data panel, and either
 * creates MyAdapter or swaps in the new list. MyAdapter chooses each row's icon and title from the
 * message type and read status, and a row tap opens MessageListActivity with the type in the
 * "name" extra.
 */
package com.syviren.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.syviren.android.javabean.Message;
import com.syviren.android.javabean.Result;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class MessageCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields stay package-private because the generated ViewBinder, in the same package,
     * assigns them directly; private fields would be out of its reach.
     */
    TextView toolbarTitle;//标题
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    Toolbar toolbar;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    TextView tvBianji;
    ListView lvMlist;
    VRefreshLayout freshLayout;
    ImageView ivNodata;
    RelativeLayout rlNodata;


    /**
     * The response callback uses this to build MyAdapter. It is assigned just after the request is
     * sent, which works because the callback is delivered asynchronously, after onCreate has
     * returned.
     */
    private Activity context;
    /**
     * Stays null until the first successful response. Later responses reuse it rather than
     * replacing it.
     */
    private MyAdapter madapter;
    /**
     * Holds the payload from the most recent successful response.
     */
    private  Message Messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagecenter);
        // Must follow setContentView, because the binder looks its views up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Message_Center));

        // Without a logged-in user the screen hands off to WXEntryActivity. The return skips both
        // the request and the refresh listener, which would otherwise read the user id.
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));
            finish();
            return;
        }

        // Both mHandler callbacks dismiss this dialog, so it closes on success and on failure.
        showProgressDialog(R.layout.common_progressdialog_layout);
        //取得用户消息首页
        SyvirenRemoteApi.getfirstforeachtype(MyApplication.user.getUserid(), mHandler);
        context = this;

        // A pull re-sends the same request through the same mHandler. The refreshComplete calls in
        // both callbacks stop the spinner. The user check runs again here because the user can
        // change after onCreate.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (MyApplication.user != null) {
                    SyvirenRemoteApi.getfirstforeachtype(MyApplication.user.getUserid(), mHandler);
                }
            }
        });
    }

    /**
     * Left empty; taps are handled by the per-row listeners that MyAdapter sets.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Serves both the first load and every refresh, so all responses update the same adapter. It
     * is created during field initialisation on the main thread, so its callbacks are delivered
     * there and may touch views.
     */
    public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              byte[] responseBody) {
            // The dialog and refresh spinner are stopped before parsing, so they end even if the
            // parse below throws. Any exception is printed and reported to StatService without a
            // toast.
            try {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // The data field is turned back into a string and parsed again as Message. When
                // isSuccess is false, nothing on screen changes and the previous list stays.
                Result result = JSON.parseObject(responseBody, Result.class);
                if(result.isSuccess()) {
                    Messages=JSON.parseObject(result.getData().toString(),Message.class);
                    // An empty list shows the no-data panel and a non-empty one hides it. A null
                    // list throws into the catch below.
                    if( Messages.getList().size()!=0){
                        rlNodata.setVisibility(View.GONE);
                    }else {
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                    // The first response installs the adapter. Later ones replace its list and
                    // call notifyDataSetChanged, so the ListView redraws without a new adapter
                    // being set.
                    if (madapter == null) {
                        madapter = new MyAdapter(context, Messages.getList());
                        lvMlist.setAdapter(madapter);
                    } else {
                        madapter.list = Messages.getList();
                        madapter.notifyDataSetChanged();
                    }




                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(MessageCenterActivity.this,e);
            }

        }

        // A network or HTTP failure keeps whatever list is already shown. It stops the spinner and
        // dialog, then shows a toast.
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
            if (freshLayout != null) {
                freshLayout.refreshComplete();
            }
            dissmissProgressDialog();
            showToast(getString(R.string.Request_failed), MessageCenterActivity.this);

        }
    };
    /**
     * An inner, non-static class, so its row listeners can call startActivity on the enclosing
     * activity.
     */
    class MyAdapter extends BaseAdapter {
        List<Message.list> list;
        Context mContext;


        public MyAdapter(Context mContext, List<Message.list> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns null for every position; getView reads the entries straight from list instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * The row position doubles as its id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses the ViewHolder pattern. The first time a row view is created its child views are
         * looked up once and stored with setTag, and recycled views get them back from getTag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
                holder.iv_hongdiantupian = (ImageView) convertView.findViewById(R.id.iv_hongdiantupian);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_time_guzhangzhenduan = (TextView) convertView.findViewById(R.id.tv_time_guzhangzhenduan);
                holder.tv_guzhangzhenduan = (TextView) convertView.findViewById(R.id.tv_guzhangzhenduan);
                holder.ll_guzhangzhenduan = (LinearLayout) convertView.findViewById(R.id.ll_guzhangzhenduan);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //状态是否为已读（0：未读，1：已读）
            if (list.get(position).getNewsstatus() == 0) {

                // An unread message (newsstatus 0) gets the icons whose names end in 1. A newstype
                // outside 0–4 matches no case, so a recycled view keeps the icon and title of the
                // row it last showed.
                switch (list.get(position).getNewstype())//消息类型 (0：故障诊断，1：健康报告，2：保养提醒，3：历史记录，4：系统公告）
                {
                    case 0:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_faultdiagnosis1);
                        holder.tv_title.setText(mContext.getString(R.string.Fault_Diagnosis));
                        break;
                    case 1:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_healthreport1);
                        holder.tv_title.setText(mContext.getString(R.string.lb_tile_health));
                        break;
                    case 2:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_maintenanceremind1);
                        holder.tv_title.setText(mContext.getString(R.string.maintenance_title));
                        break;
                    case 3:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_history1);
                        holder.tv_title.setText(mContext.getString(R.string.History_Record));
                        break;
                    case 4:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_announcement1);
                        holder.tv_title.setText(mContext.getString(R.string.Notice));
                        break;
                }
            } else {
                // Any newsstatus other than 0 takes this branch, which uses the icons ending in 2.
                // The titles are the same as in the unread branch.
                switch (list.get(position).getNewstype())//消息类型 (0：故障诊断，1：健康报告，2：保养提醒，3：历史记录，4：系统公告）
                {
                    case 0:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_faultdiagnosis2);
                        holder.tv_title.setText(mContext.getString(R.string.Fault_Diagnosis));
                        break;
                    case 1:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_healthreport2);
                        holder.tv_title.setText(mContext.getString(R.string.lb_tile_health));
                        break;
                    case 2:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_maintenanceremind2);
                        holder.tv_title.setText(mContext.getString(R.string.maintenance_title));
                        break;
                    case 3:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_history2);
                        holder.tv_title.setText(mContext.getString(R.string.History_Record));
                        break;
                    case 4:
                        holder.iv_hongdiantupian.setImageResource(R.mipmap.icon_announcement2);
                        holder.tv_title.setText(mContext.getString(R.string.Notice));
                        break;
                }
            }


            // A listener is set on every bind, replacing the one left on a recycled view, so a tap
            // always follows this row's type. For example, a row with newstype 2 starts
            // MessageListActivity with the extra "name" set to 2.
            switch (list.get(position).getNewstype())//消息类型 (0：故障诊断，1：健康报告，2：保养提醒，3：历史记录，4：系统公告）
            {
                case 0:
                    holder.ll_guzhangzhenduan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MessageCenterActivity.this, MessageListActivity.class);
                            intent.putExtra("name", 0);
                            startActivity(intent);

                        }
                    });
                    break;
                case 1:
                    holder.ll_guzhangzhenduan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MessageCenterActivity.this, MessageListActivity.class);
                            intent.putExtra("name", 1);
                            startActivity(intent);

                        }
                    });
                    break;
                case 2:
                    holder.ll_guzhangzhenduan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MessageCenterActivity.this, MessageListActivity.class);
                            intent.putExtra("name", 2);
                            startActivity(intent);

                        }
                    });
                    break;
                case 3:
                    holder.ll_guzhangzhenduan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MessageCenterActivity.this, MessageListActivity.class);
                            intent.putExtra("name", 3);
                            startActivity(intent);

                        }
                    });
                    break;
                case 4:
                    holder.ll_guzhangzhenduan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MessageCenterActivity.this, MessageListActivity.class);
                            intent.putExtra("name", 4);
                            startActivity(intent);

                        }
                    });
                    break;
            }


            // Time and content are set on every bind, whatever the status or type.
            holder.tv_time_guzhangzhenduan.setText(list.get(position).getCreatetime());
            holder.tv_guzhangzhenduan.setText(list.get(position).getContent());
            return convertView;

        }

        /**
         * Holds the child views looked up once per inflated row.
         */
        class ViewHolder {

            private ImageView iv_hongdiantupian;
            private TextView tv_title, tv_time_guzhangzhenduan, tv_guzhangzhenduan;
            private LinearLayout ll_guzhangzhenduan;
        }
    }

}
