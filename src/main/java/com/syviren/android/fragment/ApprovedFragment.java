/*
 * Shows a paged list fetched from SyvirenRemoteApi.preflow with pull-to-refresh and load-more on
 * scroll. onCreateView binds views, installs the refresh listener and loads page 1. Each reply
 * appends to one shared list, or first clears it while the refresh flag is set, and InitUi
 * attaches the adapter once and reattaches click and scroll listeners. Stopping a scroll on the
 * last item while idle moves to the next page and requests it. Tapping an item opens one of four
 * detail activities chosen by its approve type id, passing its serial.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.activity.GooutDetailsActivity;
import com.syviren.android.activity.LeaveDetailsActivity;
import com.syviren.android.activity.LeavetypeActivity;
import com.syviren.android.activity.ReimbursementDetailsActivity;
import com.syviren.android.activity.TravelDetailsActivity;
import com.syviren.android.adapter.MyAdapter;
import com.syviren.android.adapter.preflow;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ApprovedFragment extends Fragment implements View.OnClickListener {

    RecyclerView machineRecycle;
    VRefreshLayout freshLayout;
    /**
     * Holds only the most recently parsed page; list collects every page shown.
     */
    public List<preflow> preflow;
    private List<preflow> list = new ArrayList<>();
    private MyAdapter mAdapter;

    /**
     * Set when a load-more starts and cleared in each handled reply branch, so only one load-more
     * runs at a time.
     */
    private boolean isLoading = false; //是不是正刷新数据中.
    private boolean hasMore = true;  // 是不是有多余的数据
    private LinearLayoutManager mLayoutManager;

    /**
     * 1-based page; Pending's parameter shadows it, so the callbacks write back through
     * ApprovedFragment.this.page.
     */
    private int page = 1;
    private int size = 20;
    /**
     * True after a pull-to-refresh, so the next reply clears list before adding; it is cleared
     * only when a load-more starts.
     */
    private  boolean isshuaxin = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_approved, container, false);
        ButterKnife.bind(this, view);
        //设置刷新
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1 with 20 items per page.
                page = 1;
                size = 20;
                isshuaxin = true;
                InitData(page);
            }
        });
        //获取数据
        InitData(page);
        return view;
    }


    public void InitData(int page) {
        Pending(page);
    }

    public void Pending(int page) {
        SyvirenRemoteApi.preflow(page, size, 2, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Stops the refresh spinner before parsing, so it stops even when the body cannot
                // be parsed.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    Result re = JSON.parseObject(bytes, Result.class);
                    if (re.isSuccess()) {
                            // The adapter is told about the clear at once, before the new page is
                            // added.
                            if (isshuaxin) list.clear();
                            if (mAdapter != null) mAdapter.notifyDataSetChanged();
                            preflow = JSONArray.parseArray(re.getData().toString(), com.syviren.android.adapter.preflow.class);
                            // An empty page leaves list unchanged, shows a "no more data" toast
                            // and does not call InitUi.
                            if (preflow.size() != 0) {
                                for (int k = 0; k < preflow.size(); k++) {
                                    list.add(preflow.get(k));
                                }
                                isLoading = false;
                                InitUi();
                            } else {
                                isLoading = false;
                                LeavetypeActivity.showToastShort(getResources().getString(R.string.No_more_data), getActivity());
                            }

                    } else {
                        isLoading = false;
                        // Page 1 is never stepped below 1.
                        if (page > 1) ApprovedFragment.this.page = page - 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isLoading = false;
                if (page > 1) ApprovedFragment.this.page = page - 1;
                if (isshuaxin) list.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                // Uses the application context, so the toast needs no attached activity.
                LeavetypeActivity.showToastShort(MyApplication.context().getString(R.string.later), MyApplication.context());
                try {
                    Result re = JSON.parseObject(bytes, Result.class);
                } catch (Exception e) {

                }
            }

        });

    }

    /*
     * 初始化界面啊
     * */
    public void InitUi() {
        // The manager and adapter are set once and the adapter later only notified, so it keeps
        // showing the same list object and a next page keeps the scroll position.
        if (mAdapter == null) {
            // Runs only on the first filled reply; later calls just notify the same adapter.
            machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new MyAdapter(getActivity(), list);
            machineRecycle.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Reattached on every InitUi; it reads list by position at tap time, so it sees the
        // current contents.
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                    // Type ids outside 1 to 4 open nothing.
                    switch (list.get(postion).getApproveTypeId()){
                        case 1:
                            Intent intent = new Intent(getActivity(), LeaveDetailsActivity.class);
                            intent.putExtra("Serial", list.get(postion).getSerial());
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(getActivity(), TravelDetailsActivity.class);
                            intent1.putExtra("Serial", list.get(postion).getSerial());
                            startActivity(intent1);
                            break;
                        case 3:
                            Intent intent2 = new Intent(getActivity(), GooutDetailsActivity.class);
                            intent2.putExtra("Serial", list.get(postion).getSerial());
                            startActivity(intent2);
                            break;
                        case 4:
                            Intent intent3 = new Intent(getActivity(), ReimbursementDetailsActivity.class);
                            intent3.putExtra("Serial", list.get(postion).getSerial());
                            startActivity(intent3);
                            break;

                    }
            }
        });


        // Reads back the manager set on the first call, for the scroll checks below.
        mLayoutManager = (LinearLayoutManager) machineRecycle.getLayoutManager();
        machineRecycle.setLayoutManager(mLayoutManager);
// 设置滚动监听
        machineRecycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the first item is fully visible, so a drag
                // in mid-list scrolls instead of refreshing.
                freshLayout.setEnabled(mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState 0 表示滚动已停止
                if (!isLoading && hasMore && mAdapter.getItemCount() == (mLayoutManager.findLastVisibleItemPosition() + 1) && newState == 0) {
                if (mAdapter != null) {
                    // Sets the adapter's loading state to 2, then to 3 one second later through a
                    // handler on the calling thread.
                    mAdapter.setloading(2);//修改状态
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setloading(3);
                        }
                    }, 1000);
                }
                isLoading = true;
                // A load-more clears the refresh flag so later pages append instead of wiping the
                // list.
                if(isshuaxin){
                    isshuaxin = false;
                }
                // 请求加载更多数据
                requestServerArticleMore();
            }else {
                // Any other scroll-state change sets the loading state to 3.
                mAdapter.setloading(3);

            }
        }
    });

}
    public void requestServerArticleMore() {
        // The page goes up before the request and stays up after an empty page; a failed or
        // refused request steps it back, so the next load-more asks for that page again.
        page++;
        InitData(page);
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears machineRecycle and freshLayout; the reply handlers check freshLayout for null
        // before using it.
        ButterKnife.unbind(this);
    }

}
