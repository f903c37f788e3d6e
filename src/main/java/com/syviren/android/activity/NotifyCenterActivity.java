/*
 * Shows a searchable list of notifications that can be narrowed to all of them, the last 30 days
 * or the last 7 days. onCreate wires the views and listeners. Each resume, pull-to-refresh, search
 * tap or range tap calls getMessages, which sends the current key, startTime and endTime to the
 * remote API. A successful reply replaces notifyBeans, and the inner adapter redraws from that
 * field; tapping a row opens WxNotifyActivity for that notification's id.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.NotifyBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 通知中心。
 */

public class NotifyCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private so the view binder in this package can assign them; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    ClearEditText ed_search;
    LinearLayout llSearch;
    TextView tv_search;
    RecyclerView recycle;
    VRefreshLayout freshLayout;
    ImageView ivAll;
    LinearLayout llAll;
    ImageView ivMonth;
    LinearLayout llMonth;
    ImageView ivWeek;
    LinearLayout llWeek;
    /**
     * Replaced as a whole by each successful fetch; the adapter reads this field on every call, so
     * reassigning it and calling notifyDataSetChanged is enough to show the new rows.
     */
    private List<NotifyBean> notifyBeans = new ArrayList<>();
    private Context context;
    /**
     * Both are null until a range tab is tapped, empty strings after All, and yyyy-MM-dd HH:mm
     * text after Month or Week.
     */
    private String startTime;
    private String endTime;
    private NotifyAdapter notifyAdapter;
    /**
     * Written both by the text watcher, as the raw text, and by the search tap, trimmed; whichever
     * ran last is what gets sent.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_center);
        // Must run before any bound field is touched below, since the fields are null until then.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.notify_center));

        context = this;
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessages();
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(this));
        notifyAdapter = new NotifyAdapter();
        recycle.setAdapter(notifyAdapter);

        tv_search.setOnClickListener(this);
        llAll.setOnClickListener(this);
        llMonth.setOnClickListener(this);
        llWeek.setOnClickListener(this);
        // Starts with only the All marker shown, matching the unset time range.
        resetIcons();
        ivAll.setVisibility(View.VISIBLE);

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps key in step with every edit, so a refresh or range tap also filters by the
                // typed text even when search was never tapped.
                key = s.toString();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume loads the list on first show and reloads it when the screen
        // comes back, for example from WxNotifyActivity.
        getMessages();
    }

    private void getMessages() {
        // Both callbacks dismiss this dialog and end the pull-to-refresh, so neither stays up
        // after a reply or an error.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getMessages(key, startTime, endTime, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // A reply that is not a success, or any exception while parsing, leaves
                    // notifyBeans and the shown rows unchanged.
                    if (result.isSuccess()) {
                        String data = result.getData().toString();
                        notifyBeans = JSON.parseArray(data, NotifyBean.class);
                        notifyAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                Toast.makeText(NotifyCenterActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Range taps change only the time window and keep key, so a search and a range combine;
        // each tap moves the marker to the tapped tab before fetching.
        switch (view.getId()) {
            case R.id.tv_search:
                key = ed_search.getText().toString().trim();
                getMessages();
                break;
            case R.id.ll_all:
                resetIcons();
                ivAll.setVisibility(View.VISIBLE);
                // Setting both bounds to empty strings drops the window set by Month or Week.
                startTime = "";
                endTime = "";
                getMessages();
                break;
            case R.id.ll_month:
                resetIcons();
                ivMonth.setVisibility(View.VISIBLE);
                setSearchRang(-30);
                getMessages();
                break;
            case R.id.ll_week:
                resetIcons();
                ivWeek.setVisibility(View.VISIBLE);
                setSearchRang(-7);
                getMessages();
                break;
        }
    }

    private void resetIcons() {
        ivAll.setVisibility(View.GONE);
        ivMonth.setVisibility(View.GONE);
        ivWeek.setVisibility(View.GONE);
    }

    /**
     * endTime is formatted first, then the calendar is moved, so the window ends now and starts
     * step days earlier; with step -7, startTime is the same clock time seven days back.
     */
    private void setSearchRang(int step) {
        Calendar gc = new GregorianCalendar();
        endTime = getTime(gc.getTime());
        gc.add(Calendar.DATE, step);
        startTime = getTime(gc.getTime());
    }

    public static String getTime(Date d) {
        // A new formatter per call means no SimpleDateFormat instance is shared between callers;
        // minutes are the finest unit kept, so seconds are dropped.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }

    class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_notify_list, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // notifyBean is final so the click listener below can capture it; each bind sets a new
            // listener, so a recycled holder opens the id of the row it currently shows.
            final NotifyBean notifyBean = notifyBeans.get(position);
            holder.tv_author.setText(notifyBean.getEditortxt());
            holder.tv_title.setText(notifyBean.getTitle());
            holder.tv_time.setText(notifyBean.getCreatetime());

            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NotifyCenterActivity.this, WxNotifyActivity.class);
                    intent.putExtra("id", notifyBean.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts rows from the current notifyBeans list, so it follows each replacement.
            return notifyBeans.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_title;
            private TextView tv_author;
            private TextView tv_time;
            private LinearLayout ll_all;

            public MyViewHolder(View view) {
                super(view);
                tv_title = view.findViewById(R.id.tv_title);
                tv_author = view.findViewById(R.id.tv_author);
                tv_time = view.findViewById(R.id.tv_time);
                ll_all = view.findViewById(R.id.ll_all);
            }
        }
    }
}
