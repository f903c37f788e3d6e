/*
 * Shows a paged list of the logs the current user sent, fetching 20 at a time through
 * SyvirenRemoteApi.sendlog into one row list that SendLogAdapter draws. getData starts each
 * request, and mHandler either appends the page or, after a pull-to-refresh, replaces the rows; it
 * then updates the footer, the refresh control and EmptyLayout through setState. The isPull and
 * isLoading flags keep a scroll from starting another page while a request is running. A tap puts
 * the chosen log's people, comments and attachments into static fields and extras, then opens
 * SendLogDetailActivity.
 */
package com.syviren.android.log;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.LogComments;
import com.syviren.android.base.LogMapsBean;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.LogBean;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发起的
 */
public class SendLogActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static so the detail screen can read it after this activity starts it. It is rebuilt only
     * on every tap, and it is emptied in onDestroy.
     */
    public static List<UsersBean> listUser = new ArrayList<>();//抄送人
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private ProgressBar progressbar;
    private TextView stateText;
    private EmptyLayout emptyLayout;
    /**
     * Rows from every page loaded so far. setData hands this same list to each new adapter, so a
     * clear or addAll here changes what the list view shows.
     */
    private List<LogBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each request. A scroll raises it before the request, a
     * refresh or a tap on the empty layout sets it back to 1, and a failure steps it back.
     */
    private int index = 1;
    /**
     * When true, the next page replaces the rows instead of being appended. Only
     * onRefresh sets it.
     */
    private boolean state = false;
    /**
     * True from onRefresh until the response arrives, so a scroll to the end cannot start another
     * page during a refresh.
     */
    private boolean isPull = false;
    /**
     * True while any request is running, from getData until onSuccess or onFailure.
     */
    private boolean isLoading = false;
    /**
     * Set on each tap to the tapped log's comments.
     */
    public static List<LogComments> commentses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendlog);
        initToolbar(R.id.toolbar, getString(R.string.log_send));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.sendlog_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh stays off until a page with rows arrives, or setState finds rows already
        // in the list.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color1, R.color.swiperefresh_color1,
                R.color.swiperefresh_color1);
        listView = (ListView) findViewById(R.id.sendlog_listview);
        // The footer counts in the list view's item count, so the last position is always the
        // footer and not a log row.
        View footerView = LayoutInflater.from(this).inflate(R.layout.list_cell_footer, null);
        stateText = (TextView) footerView.findViewById(R.id.text);
        progressbar = (ProgressBar) footerView.findViewById(R.id.progressbar);
        listView.addFooterView(footerView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Tapping the footer gives i equal to list.size(), so get throws, the catch
                    // logs it and nothing opens.
                    LogBean logBean = list.get(i);
                    commentses = logBean.getComments();
                    StringBuilder s = new StringBuilder();
                    List<LogMapsBean> maps = logBean.getMaps();
                    // Cleared before the rebuild so people from an earlier tap do not carry over.
                    listUser.clear();
                    if (maps != null && maps.size() > 0) {
                        for (int j = 0; j < maps.size(); j++) {
                            String name = maps.get(j).getName();
                            UsersBean users = new UsersBean();
                            users.setName(name);
                            users.setId(maps.get(j).getId());
                            users.setAvator(maps.get(j).getAvator());
                            users.setMobile(maps.get(j).getMobile());
                            users.setEmail(maps.get(j).getEmail());
                            users.setSelect(true);
                            // A comma goes only between names: names A, B, C give "A,B,C", and a
                            // log with no maps gives an empty string.
                            if (j != maps.size() - 1) {
                                s.append(name + ",");
                            }else {
                                s.append(name);
                            }
                            listUser.add(users);
                        }
                    }
                    LogActivity.fjList = logBean.getAttaches();
                    Intent intent = new Intent(SendLogActivity.this, SendLogDetailActivity.class);
                    intent.putExtra("data", logBean);
                    intent.putExtra("name", logBean.getUser().getName());
                    intent.putExtra("time", logBean.getCreatedon());
                    intent.putExtra("type", logBean.getTypestr());
                    intent.putExtra("complete", logBean.getFinished());
                    intent.putExtra("uncomplete", logBean.getPrefinished());
                    intent.putExtra("coordinate", logBean.getHelpcontent());
                    intent.putExtra("detail", logBean.getDetail());
                    intent.putExtra("id", logBean.getId());
                    intent.putExtra("typeid", logBean.getTypeid());
                    intent.putExtra("starttime", logBean.getStart());
                    intent.putExtra("endtime", logBean.getEnd());
                    intent.putExtra("weeks", logBean.getWeeks());
                    intent.putExtra("cs", s.toString());
                    intent.putExtra("head", logBean.getUser().getAvator());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当滑动停止和listview数据加载完成后
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isPull || isLoading) {
                        return;
                    }
                    // Pull-to-refresh is turned off while a page loads so the two requests cannot
                    // overlap; the success path or setState turns it back on.
                    swipeRefreshLayout.setEnabled(false);
                    progressbar.setVisibility(View.VISIBLE);
                    stateText.setText(getString(R.string.loading));
                    // Raised before the request; onFailure lowers it again so the same page is
                    // asked for next time.
                    index++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        emptyLayout = (EmptyLayout) findViewById(R.id.sendlog_error_layout);
        emptyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                index = 1;
                // 2: loading state
                emptyLayout.setErrorType(SendLogActivity.this, EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });
        getData();
    }

    /**
     * 加载数据
     */
    private void setData(List<LogBean> list) {
        emptyLayout.setVisibility(View.GONE);
        SendLogAdapter adapter = new SendLogAdapter(this, list);
        // A new adapter would scroll back to the top, so the first visible position and its pixel
        // offset are saved and restored. Row 5 showing at top -30 stays at row 5, -30.
        int position = listView.getFirstVisiblePosition();
        View first = listView.getChildAt(0);
        int top = first == null ? 0 : first.getTop();
        listView.setAdapter(adapter);
        listView.setSelectionFromTop(position, top);
    }

    private void getData() {
        // With no logged-in user the login screen opens and this activity finishes without sending
        // a request.
        if (MyApplication.user == null) {
            Intent intent = new Intent(this, WXEntryActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Taps on the empty layout are blocked while a request runs; setState allows them
            // again.
            emptyLayout.setEnabled(false);
            isLoading = true;
            SyvirenRemoteApi.sendlog(index, 20, mHandler);
        }
    }

    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                isPull = false;
                isLoading = false;
                if (responseBody != null) {
                    ResultContact result = JSON.parseObject(responseBody, ResultContact.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The data field is turned back into JSON text and parsed again as a
                            // list of LogBean.
                            String data = result.getData().toString();
                            List<LogBean> list = JSONArray.parseArray(data, LogBean.class);
                            // After a refresh the old rows are cleared and the empty list is drawn
                            // before the new page is added.
                            if (state) {
                                state = false;
                                SendLogActivity.this.list.clear();
                                setData(SendLogActivity.this.list);
                            }
                            // An empty page falls through to setState(EmptyLayout.NODATA), which ends loading.
                            if (list != null && list.size() > 0) {
                                SendLogActivity.this.list.addAll(list);
                                // A page with rows returns here and skips setState, so the footer,
                                // refresh control and empty layout are updated in this branch.
                                swipeRefreshLayout.setRefreshing(false);
                                swipeRefreshLayout.setEnabled(true);
                                progressbar.setVisibility(View.GONE);
                                stateText.setText(getString(R.string.loading_all));
                                setData(SendLogActivity.this.list);
                                return;
                            }
                        } else if ("10086".equals(result.getError_code())) {//未登录
                            Intent intent = new Intent(SendLogActivity.this, WXEntryActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 3: no content state
            setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            isPull = false;
            isLoading = false;
            // The page number is stepped back so the next scroll asks for the failed page again;
            // page 1 stays at 1.
            if (index > 1) {
                index--;
            }
            // 1: network error state
            setState(EmptyLayout.NETWORK_ERROR, getString(R.string.loading_no_content));
        }
    };

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Makes the next successful page replace the rows rather than join them.
        state = true;
        isPull = true;
        swipeRefreshLayout.setRefreshing(true);
        index = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static lists other screens read, so rows from this activity do not stay after
        // it closes.
        LogActivity.fjList.clear();
        listUser.clear();
    }

    /**
     * The parameter hides the field of the same name, so this.state is used to reset the replace
     * flag. The empty layout shows the error type only when there are no rows; with rows, they
     * stay on screen and pull-to-refresh is turned back on.
     */
    private void setState(int state, String content) {
        emptyLayout.setEnabled(true);
        this.state = false;
        swipeRefreshLayout.setRefreshing(false);
        progressbar.setVisibility(View.GONE);
        stateText.setText(getString(R.string.loading_all));
        if (list.size() == 0) {
            emptyLayout.setErrorType(this, state);
            emptyLayout.setErrorMessage(content);
        } else {
            swipeRefreshLayout.setEnabled(true);
        }
    }
}
