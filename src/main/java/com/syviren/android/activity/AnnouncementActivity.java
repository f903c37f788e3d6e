/*
 * Shows one announcement's title, content and creation time, fetched by the id passed in the
 * starting intent. onCreate binds the views, reads the id and shows a progress dialog, then calls
 * InitDate. The asynchronous callback closes the dialog. On a successful result it swaps the
 * no-data panel for the data panel and passes the parsed record to FillUI.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.news;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

//公告详情
public class AnnouncementActivity extends BaseActivity {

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
    TextView tvTitle;
    TextView tvTime;
    TextView tvContent;
    LinearLayout llData;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        // Binding must follow setContentView, because the views looked up by id only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Notice_details));
        // This is null if the starting intent has no "id" extra, and it is passed on to the
        // request unchanged.
        id = getIntent().getStringExtra("id");
        showProgressDialog(R.layout.common_progressdialog_layout);
        InitDate(id);
    }

    public void InitDate(String id) {
        SyvirenRemoteApi.getbyid(id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    // When the server reports no success, nothing is shown or toasted, so the
                    // views stay as the layout declares them.
                    if (result.isSuccess()) {
                        rlNodata.setVisibility(View.GONE);
                        llData.setVisibility(View.VISIBLE);
                        // The data payload is turned back into a JSON string and parsed again as a
                        // news record. A null payload throws here and lands in the catch below,
                        // where it is printed and reported.
                        news newsX = JSON.parseObject(result.getData().toString(), news.class);
                        FillUI(newsX);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(AnnouncementActivity.this, e);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // The dialog is closed on both paths so that a failed request does not leave it on
                // screen.
                dissmissProgressDialog();
                BaseActivity.showToast(getString(R.string.Request_failed), AnnouncementActivity.this);
            }
        });
    }

    private void FillUI(news newsX) {
        tvTitle.setText(newsX.getTitle());
        tvContent.setText(newsX.getContent());
        tvTime.setText(newsX.getCreatetime());
    }
}
