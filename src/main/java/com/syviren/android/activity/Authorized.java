/*
 * Shows Generatirs items in pages of 20 and, after a confirmation dialog, sends LicenceGenerator
 * for the tapped item with the shouquanma intent extra. initdata fetches page index and hands the
 * parsed page to fullui. fullui either appends the page to Alllist or, when isshuaxin is set by
 * pull-to-refresh or a successful licence, replaces Alllist with it. Reaching the bottom of the
 * list increments index, and rollbackPage steps it back when that page fails. isLoading keeps
 * refresh and bottom scroll from overlapping their own requests, and ishasnext stops bottom scroll
 * from asking past the last page.
 */
package com.syviren.android.activity;

import android.content.Context;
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
import com.syviren.android.adapter.AuthorizedAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.Generatirs;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.AlertDialogNotitle;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class Authorized extends BaseActivity{
    TextView toolbarTitle;

    ProgressBar progressBar2;

    TextView loadingMore;

    TextView sava;

    TextView tvBianji;

    Toolbar toolbar;

    RecyclerView machineRecycle;

    /**
     * Null until the first successful page, so the bottom-scroll handler checks it before touching
     * the footer.
     */
    private AuthorizedAdapter AuthorizedAdapter;

    VRefreshLayout freshLayout;
    /**
     * One-based page number sent with each request. It is raised before a load-more request and
     * lowered again by rollbackPage if that page fails.
     */
    private int index = 1;
    /**
     * Set by refresh and bottom scroll before they request, and cleared in both initdata
     * callbacks, so neither starts a second request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * When true, the next successful page replaces Alllist instead of being appended; fullui
     * clears it.
     */
    private boolean isshuaxin = false ;
    private List<Generatirs> Alllist = new ArrayList<Generatirs>();
    /**
     * Turns false when an appended page has fewer than 20 items, and back to true on refresh or
     * after a successful licence.
     */
    private boolean ishasnext=true;
    private String shouquanma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authorized);
        ButterKnife.bind(this);

        initToolbar(R.id.toolbar, getString(R.string.Authorized_genest));
        machineRecycle.setLayoutManager(new LinearLayoutManager(this));
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout,this);
        //获取授权码
        shouquanma = getIntent().getStringExtra("shouquanma");

        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh that arrives while a load is pending is ignored, so freshLayout is
                // completed only by that pending load's callback.
                if (!isLoading) {
                    isLoading = true;
                    index = 1;
                    ishasnext = true;

                    if (!isshuaxin) {
                        isshuaxin = true;
                    }
                    initdata();
                }
            }
        });
        machineRecycle.setOnScrollListener(new OnRcvScrollListener(){
            @Override
            public void onBottom() {
                super.onBottom();
                if (!isLoading) {
                    isLoading = true;
                    if (AuthorizedAdapter != null) {
                        // 正在加载更多
                        AuthorizedAdapter.setloading(2);
                        // With no next page, isLoading is released at once and the footer switches
                        // to state 3 after 1000 ms, so the state 2 set above is visible briefly.
                        if (!ishasnext){
                            isLoading = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 没有更多数据
                                    AuthorizedAdapter.setloading(3);
                                }
                            },1000);
                        }else {
                            requestServerArticleMore();
                        }
                    } else {
                        // Without an adapter there is no list yet, so the flag is released and
                        // nothing is requested.
                        isLoading = false;
                    }
                }
            }
        });

    }
    /*
*
* 加载更多
* */
    private void requestServerArticleMore() {
        index++;
        initdata();
    }
    /**
     * Called on failure and on an unsuccessful result. For example, a scroll moves index from 2 to
     * 3 and the request fails, so index returns to 2 and the next scroll asks for page 3 again.
     * During a refresh, index is already 1 and stays there.
     */
    private void rollbackPage() {
        // Only an appended page moved index forward; a full reload starts at 1.
        if (!isshuaxin && index > 1) {
            index--;
        }
    }
    public void initdata(){
        // Requests page index with 20 items per page, the same size fullui compares against to
        // detect the last page.
        SyvirenRemoteApi.Generatirs(index, 20, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The loading flag, refresh indicator and progress dialog are released before
                // parsing, so a body that throws below cannot leave the screen stuck loading.
                isLoading = false;
                if (freshLayout != null)
                    freshLayout.refreshComplete();
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(bytes,Result.class);
                    if (result != null) {
                        if (result.isSuccess()){
                            // An exception while parsing data is only printed, and Alllist and
                            // index stay unchanged.
                            List<Generatirs> playrs = JSON.parseArray(result.getData().toString(),Generatirs.class);
                            fullui(playrs);
                        } else {
                            rollbackPage();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                MyApplication.dissmissProgressDialog();

                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isLoading = false;
                rollbackPage();

            }
        });
    }
    public void fullui(List<Generatirs> Playrs) {
        // Replace path, used by a refresh or a post-licence reload: this page becomes the whole
        // list and isshuaxin is cleared. The page size is not checked here.
        if (isshuaxin){
            isshuaxin = false;
            Alllist.clear();
            Alllist.addAll(Playrs);
            AuthorizedAdapter = new AuthorizedAdapter(Authorized.this,Alllist);
            machineRecycle.setAdapter(AuthorizedAdapter);
            AuthorizedAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    showDialogs(Authorized.this,Alllist.get(position));

                }
            });
        }else {
            // Append path, also taken by the first load because isshuaxin starts false. A new
            // adapter over the grown Alllist is set each time, and the click listener resolves
            // positions against Alllist.
            Alllist.addAll(Playrs);
            AuthorizedAdapter = new AuthorizedAdapter(Authorized.this,Alllist);
            machineRecycle.setAdapter(AuthorizedAdapter);
            AuthorizedAdapter.notifyDataSetChanged();
            AuthorizedAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    showDialogs(Authorized.this,Alllist.get(position));
                }
            });
            // A page shorter than 20 is treated as the last one. For example, pages of 20 and then
            // 7 items leave 27 rows, show the end footer and stop further requests.
            if (Playrs.size() < 20){
                if (AuthorizedAdapter != null) {
                    AuthorizedAdapter.setloading(3);
                    ishasnext = false ;
                }
            }
        }
    }
    /**
     * Asks for confirmation before calling LicenceGenerator with the item's id and shouquanma. The
     * cancel button has no action of its own.
     */
    public void showDialogs(Context contexts,final Generatirs Playr){
        new AlertDialogNotitle(Authorized.this).builder().setTitle("")
                .setMsg( contexts.getString(R.string.Will)+Playr.getName()+ contexts.getString(R.string.To_authorize))
                .setNegativeButton(getResources().getString(R.string.personinfo_pop_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }

                }).setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the list is reloaded from page 1 with isshuaxin set, so the returned
                // page replaces the old rows. An error result and a transport failure both show
                // the same Authorization_failed toast.
                SyvirenRemoteApi.LicenceGenerator(Playr.getId(),shouquanma,new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        MyApplication.dissmissProgressDialog();
                        try {
                            Result result = JSON.parseObject(bytes,Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    Toast.makeText(Authorized.this, getString(R.string.Authorized_success),Toast.LENGTH_LONG).show();
                                    index = 1;
                                    ishasnext = true;

                                    if (!isshuaxin) {
                                        isshuaxin = true;
                                    }
                                    initdata();
                                } else {
                                    Toast.makeText(Authorized.this, getString(R.string.Authorization_failed),Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        Toast.makeText(Authorized.this, getString(R.string.Authorization_failed),Toast.LENGTH_LONG).show();
                        MyApplication.dissmissProgressDialog();
                    }
                });
            }

        }).setCancelable(false).show();
    }
}
