/*
 * Shows a customer's machines as a paged list with pull-to-refresh and load-more. The customer
 * comes from an intent extra, and its id drives each initData request for page index of pageSize
 * items. The response handler parses the page and hands it to setDataList, which replaces or
 * extends list and creates or updates adapterone. Three flags coordinate the callbacks: isLoading
 * blocks overlapping requests, isRefresh tells setDataList to replace the list rather than append,
 * and hasMore, taken from the page's hasnext, stops further load-more requests.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.Refresh.OnRcvScrollListener;
import com.syviren.android.adapter.GeneselistAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.CustomerList;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenseListActivity extends BaseActivity implements View.OnClickListener {
    private static int pageSize = 20;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView machineRecycle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;

    TextView tvBianji;

    CustomerList.lists companyname;
    private List<Machine.list> list = new ArrayList<>();
    VRefreshLayout freshLayout;
    public static String Companyname = "name";
    private boolean isLoading = false;
    private boolean hasMore = true;
    private boolean isRefresh = false;
    private boolean isshuaxin = false;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page counter sent with each request. It is static, so every instance shares it, and it goes
     * back to 0 only on a refresh or in onDestroy.
     */
    private static int index = 0;
    private GeneselistAdapter mAdapter, adapterone;//新建适配器
    String customerid;
    String name;
    TextView tvLixian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gense);
        ButterKnife.bind(this);
        // The extra is required, because getName and getId are called on it directly, so starting
        // this screen without it throws here.
        companyname = (CustomerList.lists) getIntent().getSerializableExtra(Companyname);
        initToolbar(R.id.toolbar, companyname.getName());
        customerid = companyname.getId();
        machineRecycle.setLayoutManager(new LinearLayoutManager(this));
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is pending is ignored. Otherwise index returns to 0 and
                // isRefresh is set, so setDataList replaces the list with the first page instead
                // of appending it.
                if (!isLoading) {
                    isLoading = true;
                    index = 0;
                    if (!isRefresh) {
                        isRefresh = true;
                    }
                    initData();
                }
            }
        });
        mLayoutManager = new LinearLayoutManager(this);
        // This manager replaces the one set earlier in onCreate and is the one the list actually
        // uses.
        machineRecycle.setLayoutManager(mLayoutManager);
        machineRecycle.setOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                super.onBottom();
                // Footer codes passed to setloading are 2 while a next page is being fetched, 1
                // after a page that has more, and 3 when there is nothing more or a request
                // failed. With no more pages, reaching the bottom shows 2 for one second and then
                // 3.
                if (!isLoading && hasMore) {
                    isLoading = true;
                    if (adapterone != null) {
                        adapterone.setloading(2);
                        requestServerArticleMore();
                    } else {
                        requestServerArticleMore();
                    }
                } else if (!hasMore) {
                    if (adapterone != null) {
                        adapterone.setloading(2);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapterone.setloading(3);
                            }
                        }, 1000);
                    }
                }
            }
        });

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        index = 0;

    }

    public void initData() {
        // With no customer id, nothing is requested and neither callback runs.
        if (StringUtils.isEmpty(customerid)) {
            return;
        }
        SyvirenRemoteApi.generators(customerid, index, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    if (isshuaxin) {
                        isshuaxin = false;
                    }
                    // The refresh indicator and isLoading are released before parsing, so a
                    // malformed response still allows the next pull or load-more.
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    isLoading = false;
                    Result result = JSON.parseObject(bytes, Result.class);
                    // A response with success false leaves the list and the footer unchanged.
                    if (result.isSuccess()) {
                        Machine machineList = JSON.parseObject(result.getData().toString(), Machine.class);
                        setDataList(machineList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (adapterone != null) {
                    adapterone.setloading(3);
                }
                if (isshuaxin) {
                    isshuaxin = false;
                }
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // Undoes the increment made by requestServerArticleMore so the same page is
                // requested next time. For example, a failed request for index 3 leaves index at
                // 2, and the next bottom scroll asks for 3 again. The guard keeps a failed first
                // page at 0.
                if (index > 0) {
                    index--;
                }
                isLoading = false;
            }
        });


    }

    /**
     * @param machine 得到数据加载界面
     */
    private void setDataList(final Machine machine) {
        freshLayout.setVisibility(View.VISIBLE);
        // A refresh swaps in the new page as the whole list. Otherwise, including on the first
        // load, the page is appended to what is already there.
        if (isRefresh) {
            list = machine.getList();
            isRefresh = false;
        } else {
            list.addAll(machine.getList());
        }
        // The adapter is created on the first successful page and reused afterwards, with later
        // pages passed in through setMachine. A new empty CustomerList.lists is passed when
        // companyname is null.
        if (adapterone == null) {
            if (companyname == null) {
                CustomerList.lists list1 = new CustomerList.lists();
                adapterone = new GeneselistAdapter(GenseListActivity.this, list, machine, false, list1);
            } else {
                adapterone = new GeneselistAdapter(GenseListActivity.this, list, machine, false, companyname);
            }
            machineRecycle.setAdapter(adapterone);
        } else {
            adapterone.setMachine(machine, list);
        }
        /**
         * 在最后一页的时候 不能进行上拉
         */
        if (machine.isHasnext()) {
            hasMore = true;
            adapterone.setloading(1);

        } else {
            hasMore = false;
            adapterone.setloading(3);
        }
        // The listener is set again on every page and reads list at click time, so it sees the
        // current list. The position is reduced by one before indexing, so position 1 opens list
        // item 0.
        adapterone.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent1 = new Intent(GenseListActivity.this, GenseManagementActivityN.class);
                intent1.putExtra(GenseManagementActivityN.Gensename, (Serializable) list.get(postion - 1));
                startActivity(intent1);

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bianji:
                break;
        }
    }

    /**
     * index counts pages, not items: it goes from 0 to 1 to fetch the second page of 20.
     */
    private void requestServerArticleMore() {
        index++;//加载更多是指数加1
        initData();
    }
}
