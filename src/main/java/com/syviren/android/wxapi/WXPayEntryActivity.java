/*
 * Declares the WeChat pay callback activity, whose behaviour all comes from
 * AbsWXPayCallbackActivity. It adds only package-private view fields, and no code here reads or
 * sets them.
 */
package com.syviren.android.wxapi;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * 微信支付Activity
 *
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
    // Views are bound by WXPayEntryActivity$$ViewBinder
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    TextView textView11;
    TextView tvTime;
    TextView tvDingdanbianhao;
    TextView tvDingdanzhuangtai;
    TextView tvShenyuzhifushijian;
    TextView tvShangpinmingcheng;
    TextView tvShangpinjine;
    ImageView ivTupian;
    ListView lvMlist;
    TextView tvLijishouquan;
    TextView tvName;
    LinearLayout llYijingzhifu;
}
