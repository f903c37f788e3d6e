/*
 * Shows one of three paged approval lists in a RecyclerView, choosing the request from
 * ExaminationActivity.tog each time InitData runs. The first load and each pull-to-refresh call
 * InitData. A bottom-scroll idle or a RealEvent "4" moves to the next page through
 * requestServerArticleMore. Each response handler parses a Result, appends rows to list and calls
 * initui, which builds the adapter on the first page and only notifies it after that. The scroll
 * listener, the refresh listener and the handlers share page, size, isLoading and isshuaxin, and
 * pageFailed steps page back when a request fails or is refused.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.GooutDetailsActivity;
import com.syviren.android.activity.LeaveDetailsActivity;
import com.syviren.android.activity.LeavetypeActivity;
import com.syviren.android.activity.ReimbursementDetailsActivity;
import com.syviren.android.activity.TravelDetailsActivity;
import com.syviren.android.adapter.MyAdapter;
import com.syviren.android.adapter.preflow;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PendingFragment extends Fragment implements View.OnClickListener {


    /**
     * Both views are filled by PendingFragment$$ViewBinder during ButterKnife.bind and set back to
     * null by its unbind in onDestroyView.
     */
    RecyclerView machineRecycle;
    VRefreshLayout freshLayout;
    /**
     * Holds only the most recent page parsed by Pending or Cc; the rows that are kept are copied
     * into list.
     */
    public List<preflow> preflow;
    private MyAdapter mAdapter;
    /**
     * Every row shown so far, across pages. MyAdapter is created over it in initui, and later
     * pages are added here before the adapter is notified.
     */
    public List<preflow> list = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Set when a bottom-scroll load starts. Cleared when its response is handled, which blocks
     * duplicate page requests until then.
     */
    private boolean isLoading = false;
    // 判断滑动到底部的标志位
    private boolean hasMore = true;
    /**
     * Page the next request asks for: 1 on the first load and after a refresh, raised by
     * requestServerArticleMore and lowered by pageFailed.
     */
    private int page = 1;
    /**
     * Rows per request: 10 until the first pull-to-refresh, which sets 20 for that request and
     * every later one.
     */
    private int size = 10;
    /**
     * Set by pull-to-refresh. The next successful response then clears list before adding rows,
     * and a failed one clears it too. It is cleared again only when a bottom-scroll load starts.
     */
    private boolean isshuaxin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pending, container, false);
        // Binding has to come before the listener below, because freshLayout and machineRecycle
        // are null until the ViewBinder fills them.
        ButterKnife.bind(this, rootView);
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from page 1 with 20 rows. For example, after scrolling to
                // page 3, a refresh asks for page 1 and its rows replace list.
                page = 1;
                size = 20;
                isshuaxin = true;
                InitData(page);
            }
        });


        // Registered before the first load. The handlers post RealEvent "11", which reaches
        // onEventMainThread but starts nothing, since only "4" triggers a load.
        EventBus.getDefault().register(this);

        InitData(page);
        return rootView;
    }


    public void InitData(int page) {
        // Sends the request for the tab named by ExaminationActivity.tog. Any other value sends
        // nothing, so no response arrives to end a refresh.
        switch (ExaminationActivity.tog) {
            case "Pending":
                Pending(page);
                break;
            case "Initiated":
                Initiated(page);
                break;
            case "Cc":
                Cc(page);
                break;
        }

    }

    /**
     * page advances before the request. A failed or refused request steps it back, so the next
     * scroll to the bottom asks for that page again.
     */
    public void requestServerArticleMore() {
        // The scroll listener sets isLoading before calling this; the RealEvent path calls it
        // without setting isLoading.
        page++;
        InitData(page);
    }

    /** A failed or refused page frees the bottom-scroll load and steps back to the page before it. */
    private void pageFailed(int page) {
        isLoading = false;
        // Example: if page 3 is refused, this.page goes back to 2, so the next bottom scroll asks
        // for 3 again. Page 1 stays at 1.
        if (page > 1) this.page = page - 1;
    }

    /**
     * greenrobot EventBus calls this on the main thread for each RealEvent posted while the
     * fragment is registered. The null check keeps equals from running on a missing string.
     */
    public void onEventMainThread(RealEvent event) {
        if (event.getString()!=null&&event.getString().equals("4")) {
            requestServerArticleMore();
        }

    }


    /**
     * Runs after every non-empty successful page. The manager and the adapter over list are set
     * once and the adapter only notified afterwards, so a next page keeps the scroll position.
     */
    public void initui() {

        // mAdapter stays null until the first page with rows reaches here.
        if (mAdapter == null) {
            //设置布局管理器
            machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new MyAdapter(getActivity(), list);
            //设置Adapter
            machineRecycle.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Set again on every call. It reads list at click time, so position indexes the current
        // rows. Type ids other than 1 to 4 open nothing.
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //根据审批类型
                switch (list.get(position).getApproveTypeId()) {
                    case 1:
                        //请假跳转
                        Intent intent2 = new Intent(getActivity(), LeaveDetailsActivity.class);
                        // Each branch passes the row's serial under the key "Serial" to its detail
                        // screen.
                        intent2.putExtra("Serial", list.get(position).getSerial());
                        startActivity(intent2);
                        break;
                    case 2:
                        //出差
                        Intent intent3 = new Intent(getActivity(), TravelDetailsActivity.class);
                        intent3.putExtra("Serial", list.get(position).getSerial());
                        startActivity(intent3);
                        break;
                    case 3:
                        //外出
                        Intent intent = new Intent(getActivity(), GooutDetailsActivity.class);
                        intent.putExtra("Serial", list.get(position).getSerial());
                        startActivity(intent);
                        break;
                    case 4:
                        //报销
                        Intent intent4 = new Intent(getActivity(), ReimbursementDetailsActivity.class);
                        intent4.putExtra("Serial", list.get(position).getSerial());
                        startActivity(intent4);
                        break;
                }

            }
        });


        // Reads back the manager set on the first page so the scroll checks use that same instance.
        mLayoutManager = (LinearLayoutManager) machineRecycle.getLayoutManager();
        machineRecycle.setLayoutManager(mLayoutManager);
        // RecyclerView keeps one listener set this way, so each call replaces the previous one
        // over the same mLayoutManager.
        machineRecycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads only when scrolling stops on the last row. For example, 10 rows with last
                // visible position 9 gives 10 == 1 + 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && hasMore && mAdapter.getItemCount() == (1 + mLayoutManager.findLastVisibleItemPosition())) {
                    if (mAdapter != null) {
                        // Puts the adapter in state 2 now and switches it to 3 after 1000 ms,
                        // whatever the response does.
                        mAdapter.setloading(2);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mAdapter.setloading(3);
                            }
                        }, 1000);

                    }

                    // Set before the request, so further idle events at the bottom are ignored
                    // until a handler clears it.
                    isLoading = true;
                    if (isshuaxin == true) {
                        // Clearing it here makes the next page append to list after a refresh,
                        // instead of replacing it.
                        isshuaxin = false;
                    }

                    requestServerArticleMore();

                } else {
                    // Any other scroll state, or a stop short of the last row, puts the adapter in
                    // state 3.
                    mAdapter.setloading(3);
                }

            }

            /**
             * 当RecyclerView的滚动位置发生变化的时候
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                /**
                 * 判断当前RecyclerView第一个完全可见的item位置
                 * 位置如果为0也就是我们看到第一个item,然后设置刷新控件可用
                 * 否则不可用
                 */
                freshLayout.setEnabled(mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);


            }
        });
        // Hides the shared progress dialog once the rows are in place.
        MyApplication.dissmissProgressDialog();

    }

    public void Pending(int page) {
        // Asks preflow with a third argument of 1. The handlers capture this call's page, which
        // pageFailed uses to step back.
        SyvirenRemoteApi.preflow(page, size, 1, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Posted on both success and failure, before any parsing.
                EventBus.getDefault().post(new RealEvent("11"));
                // freshLayout is null once onDestroyView has unbound the views.
                if (freshLayout != null && freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    // Any exception here or below is only printed. This includes a null from
                    // getData, which fails at toString.
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        if (isshuaxin) {
                            list.clear();
                            // Notifies at once, so the cleared list shows even when this page has
                            // no rows and initui is never reached.
                            if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        }
                        preflow = JSONArray.parseArray(result.getData().toString(), preflow.class);
                        // The check is on the raw page, before filtering. A page whose rows all
                        // have checktype "2" still calls initui with nothing added.
                        if (preflow.size() != 0) {
                            for (int i1 = 0; i1 < preflow.size(); i1++) {
                                // Rows with checktype "2" are dropped. For example, a page of 10
                                // rows with 3 such rows adds 7.
                                if (!preflow.get(i1).getChecktype().equals("2")) {
                                    list.add(preflow.get(i1));
                                }

                            }
                            isLoading = false;
                            initui();
                        } else {
                            isLoading = false;
                            // An empty page only shows a toast. list and the adapter stay as they
                            // were, or empty after a refresh.
                            LeavetypeActivity.showToastShort(getResources().getString(R.string.No_more_data), getActivity());

                        }

                    } else {
                        // A refused result steps page back through pageFailed. The refresh spinner
                        // has already stopped above.
                        pageFailed(page);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                EventBus.getDefault().post(new RealEvent("11"));
                if (freshLayout != null && freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // Uses this request's page, so a failed page 4 sets page to 3.
                pageFailed(page);
                // A failed refresh empties list, so no rows show until a later load succeeds.
                if (isshuaxin) {
                    list.clear();
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
                // Uses the application context, which does not depend on the fragment still being
                // attached.
                LeavetypeActivity.showToastShort(MyApplication.context().getString(R.string.later), MyApplication.context());
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                } catch (Exception e) {

                }

            }
        });
    }

    public void Initiated(int page) {
        // Same flow as Pending, but through Holidays. Every row is kept, and the page is parsed
        // into a local list, so the preflow field is not touched.
        SyvirenRemoteApi.Holidays(page, size, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                EventBus.getDefault().post(new RealEvent("11"));
                if (freshLayout != null && freshLayout != null) {
                    freshLayout.refreshComplete();
                }

                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        if (isshuaxin) {
                            list.clear();
                            if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        }
                        List<preflow> preflow = JSONArray.parseArray(result.getData().toString(), preflow.class);
                        if (preflow.size() != 0) {
                            for (int i1 = 0; i1 < preflow.size(); i1++) {
                                list.add(preflow.get(i1));
                            }
                            isLoading = false;
                            initui();
                        } else {
                            isLoading = false;
                            LeavetypeActivity.showToastShort(getResources().getString(R.string.No_more_data), getActivity());
                        }

                    } else {
                        pageFailed(page);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                EventBus.getDefault().post(new RealEvent("11"));
                if (freshLayout != null && freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                pageFailed(page);
                if (isshuaxin) {
                    list.clear();
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
                // This failure path also hides the progress dialog, which Pending's failure path
                // does not.
                MyApplication.dissmissProgressDialog();
                LeavetypeActivity.showToastShort(MyApplication.context().getString(R.string.later), MyApplication.context());
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                } catch (Exception e) {

                }


            }
        });
    }


    public void Cc(int page) {
        // Same flow as Pending, but through Acceps, and every row is kept. A parse error here also
        // hides the progress dialog.
        SyvirenRemoteApi.Acceps(page, size,  new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                EventBus.getDefault().post(new RealEvent("11"));
                if (freshLayout != null && freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {

                        if (isshuaxin) {
                            list.clear();
                            if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        }
                        preflow = JSONArray.parseArray(result.getData().toString(), preflow.class);
                        if (preflow.size() != 0) {
                            for (int i1 = 0; i1 < preflow.size(); i1++) {
                                list.add(preflow.get(i1));
                            }
                            isLoading = false;
                            initui();
                        } else {
                            isLoading = false;
                            LeavetypeActivity.showToastShort(getResources().getString(R.string.No_more_data), getActivity());

                        }

                    } else {
                        pageFailed(page);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MyApplication.dissmissProgressDialog();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                EventBus.getDefault().post(new RealEvent("11"));
                if (freshLayout != null && freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                pageFailed(page);
                if (isshuaxin) {
                    list.clear();
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
                MyApplication.dissmissProgressDialog();
                LeavetypeActivity.showToastShort(MyApplication.context().getString(R.string.later), MyApplication.context());
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                } catch (Exception e) {

                }


            }
        });
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops onEventMainThread from receiving events. Unbinding then sets
        // machineRecycle and freshLayout to null.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
