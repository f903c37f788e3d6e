/*
 * Shows the logs the current user has received, page by page, with pull-to-refresh, load-more at
 * the end of the list and an empty/error layout. getData asks SyvirenRemoteApi.receivelog for page
 * index with 20 items. mHandler appends the parsed LogBean page to list and rebuilds the adapter
 * through setData, or falls back to setState. The isPull flag blocks a second load-more while a
 * request is pending, and the state flag makes the next successful reply replace the list. Tapping
 * a row opens ReceiveLogDetailActivity with intent extras plus the static commentses and
 * LogActivity.fjList.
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
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

//收到的日志
public class ReceiveLogActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;// 刷新
    private ListView listView;

    private EmptyLayout emptyLayout;

    private List<LogBean> list = new ArrayList<>();
    private TextView stateText;
    private ProgressBar progressbar;
    /**
     * Page number of the next request, starting at 1. Load-more increments it, refresh and
     * error-layout taps reset it to 1, and a failed load-more decrements it.
     */
    private int index = 1;
    /**
     * Set by onRefresh so the next successful reply clears list before adding the new page;
     * mHandler and setState clear it again.
     */
    private boolean state = false;
    /**
     * True while a load-more or refresh request is pending. The scroll listener checks it to avoid
     * asking for the same page twice, and any reply resets it.
     */
    private boolean isPull = false;
    /**
     * Comments of the last tapped log, read by ReceiveLogDetailActivity in its onCreate; they are
     * passed through this static field, not the intent.
     */
    public static List<LogComments> commentses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_receivelog);
        initToolbar(R.id.toolbar, getString(R.string.log_receiv));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.receive_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh stays off until a loaded page or setState turns it on, so a refresh
        // cannot start before the first load ends.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color1,
                R.color.swiperefresh_color1, R.color.swiperefresh_color1);

        listView = (ListView) findViewById(R.id.receive_listview);

        emptyLayout = (EmptyLayout) findViewById(R.id.receive_error_layout);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Tapping the error layout retries from page 1 and shows the loading state.
                index = 1;
                emptyLayout.setErrorType(ReceiveLogActivity.this,
                        EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });

        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.list_cell_footer, null);

        stateText = (TextView) footerView.findViewById(R.id.text);
        progressbar = (ProgressBar) footerView.findViewById(R.id.progressbar);

        // The footer shows either loading progress or the all-loaded text. It also counts in
        // getCount, which the scroll listener compares against.
        listView.addFooterView(footerView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                try {
                    // arg2 indexes list directly. Tapping the footer gives arg2 equal to
                    // list.size(), so get throws and the catch reports the error instead of
                    // opening a screen.
                    LogBean resultDataList = list.get(arg2);
                    //评论集合
                    commentses = resultDataList.getComments();

                    // Joins the map names with commas: names A, B, C give "A,B,C"; no maps give an
                    // empty string.
                    StringBuilder sb = new StringBuilder();
                    List<LogMapsBean> maps = resultDataList.getMaps();
                    if (maps != null && maps.size() > 0) {
                        for (int i = 0; i < maps.size(); i++) {
                            String name = maps.get(i).getName();
                            if (i != maps.size() - 1) {
                                sb.append(name + ",");
                            } else {
                                sb.append(name);
                            }
                        }
                    }
                    // Attachments are handed over through a static field that the detail screen
                    // reads and onDestroy here clears.
                    LogActivity.fjList = resultDataList.getAttaches();
                    Intent chIntent = new Intent(ReceiveLogActivity.this, ReceiveLogDetailActivity.class);
                    chIntent.putExtra("data", resultDataList);
                    // Assumes getUser() is non-null; if it is null, the exception goes to the
                    // catch and nothing opens.
                    chIntent.putExtra("name", resultDataList.getUser().getName());
                    chIntent.putExtra("time", resultDataList.getCreatedon());
                    chIntent.putExtra("type", resultDataList.getTypestr());
                    chIntent.putExtra("complete", resultDataList.getFinished());
                    chIntent.putExtra("uncomplete", resultDataList.getPrefinished());
                    chIntent.putExtra("coordinate", resultDataList.getHelpcontent());
                    chIntent.putExtra("detail", resultDataList.getDetail());
                    chIntent.putExtra("id", resultDataList.getId());
                    chIntent.putExtra("typeid", resultDataList.getTypeid());
                    chIntent.putExtra("cs", sb.toString());//人员
                    chIntent.putExtra("head", resultDataList.getUser().getAvator());

                    startActivity(chIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(ReceiveLogActivity.this, e);
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // 0 is the idle scroll state. The next page loads only when scrolling stops with
                // the last item (the footer) visible.
                if (scrollState == 0) {
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        //执行加载更多
                        if (isPull) {
                            return;
                        }
                        // Refresh is switched off while the page loads, so a pull-to-refresh
                        // cannot start a second request; the reply turns it back on.
                        swipeRefreshLayout.setEnabled(false);
                        progressbar.setVisibility(View.VISIBLE);
                        stateText.setText(getString(R.string.loading));
                        isPull = true;
                        index++;
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        // Loads the first page once the views and listeners are set up.
        getData();
    }

    /**
     * 注释：下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reloads from page 1. state makes the reply replace rather than extend list, and isPull
        // keeps the scroll listener from requesting pages in the meantime.
        progressbar.setVisibility(View.VISIBLE);
        stateText.setText(getString(R.string.loading));
        swipeRefreshLayout.setRefreshing(true);

        state = true;
        isPull = true;
        swipeRefreshLayout.setRefreshing(true);
        index = 1;//刷新后，将页码赋值为1
        //刷新发起网络请求
        getData();
    }

    private void setData(List<LogBean> list) {
        emptyLayout.setVisibility(View.GONE);
        // A new SendLogAdapter is set on each update. The first visible position and its top
        // offset are read before and restored after, so the list does not jump to the top.
        // Example: row 18 first visible with top -30 is put back by setSelectionFromTop(18, -30).
        int position = listView.getFirstVisiblePosition();
        View first = listView.getChildAt(0);
        int top = first == null ? 0 : first.getTop();
        SendLogAdapter adapter = new SendLogAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setSelectionFromTop(position, top);
    }

    //获取数据
    private void getData() {
        // With no logged-in user, opens WXEntryActivity and closes this screen instead of sending
        // a request.
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));

            finish();
            return;
        }

        // Taps on the error layout are ignored while a request is pending; setState turns them
        // back on.
        emptyLayout.setEnabled(false);
        // Asks for page index with 20 items per page; the reply arrives in mHandler.
        SyvirenRemoteApi.receivelog(index, 20,mHandler);
    }

    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // Any reply ends the pending request, so load-more is allowed again.
                isPull = false;

                if (responseBody != null) {
                    ResultContact data = JSON.parseObject(responseBody, ResultContact.class);
                    if (data != null) {
                        if (data.isSuccess()) {
                            // The data field is turned into text and parsed again as an array of
                            // LogBean.
                            String result = data.getData().toString();
                            List<LogBean> data1 = JSONArray.parseArray(result, LogBean.class);

                            // On refresh, the list is emptied and the empty adapter shown before
                            // the new page is added, so old rows are dropped even when the new
                            // page is empty.
                            if (state) {
                                state = false;
                                list.clear();
                                setData(list);
                            }

                            // Only a non-empty page returns here with the list shown. An empty
                            // page, a failure reply or an unparsable body reaches setState with
                            // the no-content message; if earlier pages exist, that only resets the
                            // indicators.
                            if (data1 != null && data1.size() > 0) {
                                list.addAll(data1);
                                swipeRefreshLayout.setRefreshing(false);
                                swipeRefreshLayout.setEnabled(true);
                                progressbar.setVisibility(View.GONE);
                                stateText.setText(getString(R.string.loading_all));
                                setData(list);
                                return;
                            }
                        }else{
                            // Error code "10086" sends the user to WXEntryActivity and closes this
                            // screen.
                            if("10086".equals(data.getError_code())){
                                Intent mIntent = new Intent(ReceiveLogActivity.this, WXEntryActivity.class);
                                startActivity(mIntent);
                                ReceiveLogActivity.this.finish();
                                return;
                            }
                        }
                        setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(ReceiveLogActivity.this, e);
            }

            setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            isPull = false;
            // A failed load-more moves index back so the next attempt asks for the same page; page
            // 1 stays 1.
            if (index > 1) {
                index--;
            }
            setState(EmptyLayout.NETWORK_ERROR, getString(R.string.loading_no_content));
        }
    };

    /**
     * Resets the loading indicators and the refresh flag. The empty layout shows type and content
     * only when list is empty; otherwise the rows stay and pull-to-refresh is turned back on.
     */
    private void setState(int type, String content) {
        emptyLayout.setEnabled(true);
        this.state = false;
        swipeRefreshLayout.setRefreshing(false);

        progressbar.setVisibility(View.GONE);
        stateText.setText(getString(R.string.loading_all));

        if (list.size() == 0) {
            emptyLayout.setErrorType(ReceiveLogActivity.this, type);
            emptyLayout.setErrorMessage(content);
        } else {
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static attachment and user lists shared with other log screens when this
        // screen is destroyed.
        LogActivity.fjList.clear();
        SendLogActivity.listUser.clear();
    }


}
