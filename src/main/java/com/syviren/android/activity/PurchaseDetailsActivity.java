/*
 * Shows one order's details. It reads the order serial from the launching Intent, requests the
 * order with SyvirenRemoteApi.Detail, parses the reply with fastjson into the ProductDetail field
 * and fills the bound views in fullui. The same request runs from onCreate, from each onResume and
 * from pull-to-refresh; the isLoading flag stops resume and refresh from starting another request
 * while one is pending, and both callbacks clear it. Clicks forwarded by the binder, and the
 * listeners fullui sets, open tracking, acceptance and receipt screens, each given the last loaded
 * ProductDetail under the extra "wuliu". Confirming receipt goes through a dialog and the finish
 * request before ConfirmReceiptActivity opens, while two inner adapters render the product and
 * payment lists.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.ProductDetail;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.payments;
import com.syviren.android.javabean.products;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.AlertDialogNotitle;
import com.syviren.android.view.ListViewForScrollView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**  订单详情
 */


public class PurchaseDetailsActivity extends BaseActivity {
    /**
     * These fields are filled by the ViewBinder through ButterKnife.bind in onCreate and set back
     * to null on unbind; they have package access so the binder can write them directly.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    TextView tvDingdanbianhaoName;
    TextView tvDingdanbianhao;
    TextView tvZhuangtai;
    RelativeLayout rlDingdanbianhao;
    ImageView ivDingdanzhuangtaishuoming;
    TextView tvDingdanshuoming;
    ImageView tvDingdanzhuangtaishuomingJiantou;
    RelativeLayout rlZhuangtaishuoming;
    ImageView ivLianxiren;
    TextView tvLianxiren;
    TextView tvLianxirenDianhua;
    TextView tvLianxirenDizhi;
    LinearLayout llLianxiren;
    TextView tvGongsimingcheng;
    LinearLayout llGongsimingcheng;
    ListViewForScrollView lvChanpin;
    TextView tvDingdanzongjiaName;
    TextView tvDingdanzongjia;
    TextView tvYunfeiName;
    TextView tvYunfei;
    TextView tvShanpinzongjiaName;
    TextView tvShanpinzongjia;
    LinearLayout llShangpinzongjia;
    TextView tvYuanchengyanshouName;
    ImageView tvYuanchengyanshouJiantou;
    RelativeLayout rlYuanchengyanshou;
    TextView tvChakanwuliu;
    TextView tvQuerenshouhuo;
    TextView tvQihuoxinxi;
    RelativeLayout rlQihuoxinxi;
    ListViewForScrollView lvFukuanxinxi;
    ImageView ivDingdanbianhao;
    ImageView ivDingdanbeizhu;
    TextView tvDingdanbeizhu;
    TextView tvDingdanbeizhuXiangqing;
    LinearLayout llDingdanbeizhu;
    TextView tvLianxichangjia;
    TextView tvXiadanshijian;
    RelativeLayout rlXiadanshijian;
    TextView tvShenchanshijian;
    RelativeLayout rlShenchanshijian;
    TextView tvYanshoushijian;
    RelativeLayout rlYanshoushijian;
    TextView tvFahuoshijian;
    RelativeLayout rlFahuoshijian;
    TextView tvChenjiaoshijian;
    RelativeLayout rlChenjiaoshijian;
    TextView tvFukuanxinxi;
    RelativeLayout rlFukuanxinxi;
    VRefreshLayout freshLayout;
    LinearLayout llButton;
    View vYuanchengyanshou;
    TextView tvYuanchengyanshou;
    private Context context;
    /**
     * Order serial from the Intent extra "serial"; it keys both the detail request and the finish
     * request, and finishing does nothing when it is empty.
     */
    String serial;
    /**
     * Created on the first successful fill and reused afterward, so refreshes swap its list
     * instead of attaching a new adapter.
     */
    ChanpinAdapter chanpinAdapter;
    /**
     * ProductDetail holds the last parsed order and is null until the first successful detail
     * reply; the click handlers and finishing read it. isLoading is true while a request started
     * from onResume or pull-to-refresh is in flight.
     */
    private ProductDetail ProductDetail;    private boolean isLoading = false;//是否加载标志，默认为false
    /**
     * Any message handled here runs addfriend with the current ProductDetail, whatever the message
     * holds.
     */
    Handler addFriendHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            addfriend();

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks every view up in
        // the content view and fails on the first missing one.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchasedetails);
        ButterKnife.bind(this);
        context = this;
        initToolbar(R.id.toolbar, getString(R.string.order_details));
        // Read before initdata because the request is keyed by it; a missing extra leaves serial
        // null.
        serial = getIntent().getStringExtra("serial");
        // The progress dialog opened here is closed by either initdata callback.
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout,this);
        // This first call does not set isLoading, so the onResume that follows onCreate finds the
        // flag false and starts a second detail request.
        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉刷新事件的处理
                // A pull while a request is pending is ignored; the indicator is then stopped by
                // that pending request's callback, which calls refreshComplete.
                if (!isLoading) {
                    isLoading = true;
                    initdata();//刷新数据
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs each time the activity returns to the front, for example after
        // ConfirmReceiptActivity closes, which refetches the order and refills the screen.
        if (!isLoading) {
            isLoading = true;
            initdata();
        }
        super.onResume();
    }

    /**
     * Receives the clicks the ViewBinder forwards from four views and picks the action by view id;
     * any other id falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Passes ProductDetail as it is, which is null before the first successful load.
            case R.id.rl_yuanchengyanshou:
                intent = new Intent(this, RemoteAcceptanceActivity.class);
                intent.putExtra("wuliu", ProductDetail);
                startActivity(intent);
                break;
            case R.id.rl_zhuangtaishuoming:
                // Opens tracking only once a detail with express info has loaded; otherwise the
                // tap does nothing.
                if (ProductDetail != null && ProductDetail.getExpressinfo() != null) {
                    intent = new Intent(this, OrderTrackingActivity.class);
                    intent.putExtra("wuliu", ProductDetail);
                    startActivity(intent);
                }
                break;
            case R.id.tv_chakanwuliu:
                // Same check as the status row but without the null test on ProductDetail; the
                // catch absorbs the exception raised when nothing has loaded yet, so the tap does
                // nothing.
                try {
                    if (ProductDetail.getExpressinfo() != null) {
                        intent = new Intent(this, OrderTrackingActivity.class);
                        intent.putExtra("wuliu", ProductDetail);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_lianxichangjia:
                if (ProductDetail != null) {
                    // The loading dialog shown here is dismissed in both addfriend callbacks.
                    StyledDialog.buildLoading(this,getString(R.string.Contact_customer_service),true,false).show();
                    addfriend();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order's service id to SyvirenRemoteApi.addmap, reading ProductDetail directly, so
     * a detail must have loaded, as the tv_lianxichangjia case checks. A failure shows a retry
     * message, and a reply with success false shows the server's error_msg.
     */
    public void addfriend() {

        SyvirenRemoteApi.addmap(ProductDetail.getServiceid(),new AsyncHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            ProductDetail productDetail = ProductDetail;
                        } else {
                            Toast.makeText(PurchaseDetailsActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody,
                                  Throwable error) {
                Toast.makeText(PurchaseDetailsActivity.this, getString(R.string.again), Toast.LENGTH_LONG).show();
                StyledDialog.dismissLoading();
            }
        });
    }

    public void initdata() {
        // Both callbacks clear isLoading, stop the refresh indicator and close the progress
        // dialog, so a failed request does not block the next resume or pull.
        SyvirenRemoteApi.Detail(serial,new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                isLoading = false;
                if (freshLayout != null)
                    freshLayout.refreshComplete();
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // Only a non-null reply with success set replaces ProductDetail; otherwise the
                    // previous detail and screen stay as they were.
                    if (null != result && result.isSuccess()) {
                        // getData() is turned into text and parsed a second time into
                        // ProductDetail. fullui runs inside this try, so an exception while
                        // filling stops the fill at that point and is only printed.
                        ProductDetail = JSON.parseObject(result.getData().toString(), ProductDetail.class);
                        fullui(ProductDetail);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(PurchaseDetailsActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                MyApplication.dissmissProgressDialog();
                if (freshLayout != null)
                    freshLayout.refreshComplete();
                isLoading = false;
            }
        });
    }

    /**
     * Writes one ProductDetail into the views after each successful load, so it runs again over a
     * screen filled by an earlier load. customerinfo must be non-null; anything thrown outside the
     * local try blocks ends the fill early.
     */
    public void fullui(ProductDetail productDetail) {

        tvDingdanbianhao.setText(productDetail.getSerial());
        tvZhuangtai.setText(productDetail.getSuccessstr());
        tvLianxiren.setText(productDetail.getCustomerinfo().getLinkman());
        tvLianxirenDianhua.setText(productDetail.getCustomerinfo().getLinktele());
        // An empty address hides the whole contact block, not only the address line; a later load
        // with an address does not make it visible again here.
        if (!StringUtils.isEmpty(productDetail.getCustomerinfo().getLinkaddress())) {
            tvLianxirenDizhi.setText(productDetail.getCustomerinfo().getLinkaddress());
        } else {
            llLianxiren.setVisibility(View.GONE);
        }
        tvGongsimingcheng.setText(productDetail.getTitle());
        tvDingdanzongjia.setText("" + productDetail.getTotalamt());
        tvYunfei.setText("" + productDetail.getShipamt());
        try {
            // Shows shipamt plus totalamt; the try keeps a problem here from stopping the rest of
            // the fill.
            tvShanpinzongjia.setText("" + (productDetail.getShipamt() + productDetail.getTotalamt()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(productDetail.getOrdernote())) {
            tvDingdanbeizhuXiangqing.setText(productDetail.getOrdernote());
        } else {
            llDingdanbeizhu.setVisibility(View.GONE);
        }

        // On later fills the adapter's list is replaced and notifyDataSetChanged redraws the rows;
        // the first fill builds the adapter and attaches it instead.
        if (chanpinAdapter != null) {
            chanpinAdapter.list = productDetail.getProducts();
            chanpinAdapter.notifyDataSetChanged();
        } else {
            chanpinAdapter = new ChanpinAdapter(this, productDetail.getProducts());
            lvChanpin.setAdapter(chanpinAdapter);
        }
        setqihuoxinxi(productDetail);
        // getPayments() must be non-null; an empty list hides the payment section, and otherwise a
        // new adapter is attached on every fill.
        if (productDetail.getPayments().size() != 0) {
            lvFukuanxinxi.setAdapter(new FukuanxinxiAdapter(this, productDetail.getPayments()));
        } else {
            rlFukuanxinxi.setVisibility(View.GONE);
        }
        try {
            tvYuanchengyanshou.setText(productDetail.getCheckinfo().getCheckstr());
        } catch (Exception e) {
            e.printStackTrace();
        }


        llButton.setVisibility(View.VISIBLE);
        // The button depends on status: 55 shows the rating label and opens ConfirmReceiptActivity
        // directly, any other value of 48 or more shows the confirm label and asks first, and
        // below 48 the button is grey. For example, a status of 50 passes this test, fails the 55
        // test and gets setConfirm_receipt.
        if (productDetail.getSuccess() >= 48) {
            if (productDetail.getSuccess() == 55) {
                tvQuerenshouhuo.setText(getString(R.string.work_rated));
                tvQuerenshouhuo.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvQuerenshouhuo.setBackgroundResource(R.drawable.bg_myteam_press_white);
                setlisenli();
            } else {
                tvQuerenshouhuo.setText(getString(R.string.Confirm_receipt));
                tvQuerenshouhuo.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvQuerenshouhuo.setBackgroundResource(R.drawable.bg_myteam_press_white);
                setConfirm_receipt();
            }
        } else if (productDetail.getSuccess() < 48) {
            tvQuerenshouhuo.setText(getString(R.string.Confirm_receipt));
            tvQuerenshouhuo.setTextColor(getResources().getColor(R.color.gray));
            tvQuerenshouhuo.setBackgroundResource(R.drawable.bg_myteam_unpress);
            // The empty listener replaces any listener an earlier fill set while the status was
            // higher, so taps on the grey button do nothing.
            tvQuerenshouhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        try {
            // Statuses 30 and 35 show the remote acceptance row and its divider view. For other
            // statuses the row shows only when checkinfo carries a non-empty signature, and a null
            // checkinfo throws inside the try, leaving visibility as it was.
            if (productDetail.getSuccess() == 30
                    || productDetail.getSuccess() == 35) {
                rlYuanchengyanshou.setVisibility(View.VISIBLE);
                vYuanchengyanshou.setVisibility(View.VISIBLE);
            } else {
                if (!StringUtils.isEmpty(productDetail.getCheckinfo().getSignature())) {
                    rlYuanchengyanshou.setVisibility(View.VISIBLE);
                    vYuanchengyanshou.setVisibility(View.VISIBLE);
                } else {
                    rlYuanchengyanshou.setVisibility(View.GONE);
                    vYuanchengyanshou.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Uses the first schedule entry's note when it is non-empty; an empty or null schedule
            // list throws and is caught, leaving the previous text.
            if (!StringUtils.isEmpty(productDetail.getSchedule().get(0).getNote())) {
                tvDingdanshuoming.setText(productDetail.getSchedule().get(0).getNote());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status-55 path: a tap opens ConfirmReceiptActivity with the current ProductDetail, with no
     * dialog and no request.
     */
    private void setlisenli() {
        tvQuerenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseDetailsActivity.this, ConfirmReceiptActivity.class);
                intent.putExtra("wuliu", ProductDetail);
                startActivity(intent);
            }
        });
    }

    /**
     * A tap builds a new confirmation dialog each time; only the positive button calls finishing,
     * and the negative button's listener has an empty body.
     */
    private void setConfirm_receipt() {
        tvQuerenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogNotitle dialog = new AlertDialogNotitle(context).builder()
                        .setTitle(getString(R.string.Tips))
                        .setMsg(getString(R.string.receipt))
                        .setNegativeButton(context.getResources()
                                .getString(R.string.personinfo_pop_cancel), new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        }).setPositiveButton(context.getResources()
                                .getString(R.string.str_ok), new View.OnClickListener() {
                            public void onClick(View v) {
                                finishing();//直接完成
                            }
                        });
                dialog.setCancelable(false).show();
            }
        });
    }

    /**
     * Sends the finish request for serial and, on a successful reply, opens ConfirmReceiptActivity
     * with the last loaded detail; a reply with success false shows its error_msg instead.
     */
    public void finishing() {
        if (!StringUtils.isEmpty(serial)) {
            MyApplication.showProgressDialog(R.layout.common_progressdialog_layout,this);
            SyvirenRemoteApi.finish(serial,new AsyncHttpResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // As in initdata, both callbacks reset isLoading, stop the refresh indicator
                    // and close the progress dialog opened above.
                    isLoading = false;
                    if (freshLayout != null)
                        freshLayout.refreshComplete();
                    MyApplication.dissmissProgressDialog();
                    try {
                        Result result = JSON.parseObject(responseBody, Result.class);
                        if (result != null) {
                            if (result.isSuccess()) {
                                Intent intent = new Intent(PurchaseDetailsActivity.this, ConfirmReceiptActivity.class);
                                intent.putExtra("wuliu", ProductDetail);
                                startActivity(intent);
                            } else {
                                Toast.makeText(PurchaseDetailsActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Toast.makeText(PurchaseDetailsActivity.this, getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    MyApplication.dissmissProgressDialog();
                    if (freshLayout != null)
                        freshLayout.refreshComplete();
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Each of five date rows is filled when its value is non-empty and hidden when it is empty.
     * Only the empty case touches visibility, so a row hidden by one load stays hidden after a
     * later load that carries a value.
     */
    public void setqihuoxinxi(ProductDetail productDetail) {
        if (StringUtils.isEmpty(productDetail.getOrderon())) {
            rlXiadanshijian.setVisibility(View.GONE);
        } else {
            tvXiadanshijian.setText(productDetail.getOrderon());
        }
        if (StringUtils.isEmpty(productDetail.getProducton())) {
            rlShenchanshijian.setVisibility(View.GONE);
        } else {
            tvShenchanshijian.setText(productDetail.getProducton());
        }
        if (StringUtils.isEmpty(productDetail.getCheckon())) {
            rlYanshoushijian.setVisibility(View.GONE);
        } else {
            tvYanshoushijian.setText(productDetail.getCheckon());
        }
        if (StringUtils.isEmpty(productDetail.getTrackon())) {
            rlFahuoshijian.setVisibility(View.GONE);
        } else {
            tvFahuoshijian.setText(productDetail.getTrackon());
        }
        if (StringUtils.isEmpty(productDetail.getFinishon())) {
            rlChenjiaoshijian.setVisibility(View.GONE);
        } else {
            tvChenjiaoshijian.setText(productDetail.getFinishon());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the field is cleared; messages already queued on the handler are not removed by
        // this.
        if (addFriendHandler != null)
            addFriendHandler = null;
    }

    /**
     * listview适配器（产品信息）
     */
    class ChanpinAdapter extends BaseAdapter {

        Context mContext;
        List<products> list;

        /**
         * Keeps the given list by reference; getCount and getView read it on each call, so it must
         * be non-null, and fullui swaps it through this field before notifyDataSetChanged.
         */
        public ChanpinAdapter(Context mContext, List<products> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position; getItem returns null, so nothing here relies on item
            // lookup.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated once and its child views are cached in the tag, while a
            // recycled row gets its holder back from the tag. Every field below is set on every
            // call so old content is overwritten.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, so the row is not attached here; the ListView adds
                // it.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chanpin_leavedetail, null);

                holder.ivchanpin = (ImageView) convertView.findViewById(R.id.ivchanpin);
                holder.tv_chanpinmimngcheng = (TextView) convertView.findViewById(R.id.tv_chanpinmimngcheng);
                holder.tvshuliang = (TextView) convertView.findViewById(R.id.tvshuliang);
                holder.tvqian = (TextView) convertView.findViewById(R.id.tvqian);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_chanpinmimngcheng.setText(list.get(position).getName());
            holder.tvshuliang.setText("" + list.get(position).getNum());
            holder.tvqian.setText(list.get(position).getPrice());
            // An empty URL shows img_not_available. Glide shows img_not_available
            // while loading and on error.
            if (!StringUtils.isEmpty(list.get(position).getImg())) {
                Glide.with(mContext).load(list.get(position).getImg())
                        .placeholder(R.mipmap.img_not_available)
                        .error(R.mipmap.img_not_available)
                        .dontAnimate().into(holder.ivchanpin);
            } else {
                // Calling into() with a null model still replaces any earlier request on the
                // recycled ImageView, so the previous row's picture is not left showing.
                Glide.with(mContext).load((String) null)
                        .placeholder(R.mipmap.img_not_available)
                        .error(R.mipmap.img_not_available)
                        .dontAnimate().into(holder.ivchanpin);
            }
            return convertView;
        }

        class ViewHolder {
            private ImageView ivchanpin;
            private TextView tv_chanpinmimngcheng;
            private TextView tvshuliang;
            private TextView tvqian;

        }

    }

    /**
     * listview适配器（付款信息）
     */
    class FukuanxinxiAdapter extends BaseAdapter {

        Context mContext;
        List<payments> list;

        /**
         * Built anew on each fill that has payments, so unlike ChanpinAdapter its list is never
         * swapped.
         */
        public FukuanxinxiAdapter(Context mContext, List<payments> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Same holder reuse as ChanpinAdapter, with three text fields per payment row.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fukuanxinxi_leavedetail, null);

                holder.tv_dingdanweikuan = (TextView) convertView.findViewById(R.id.tv_dingdanweikuan);
                holder.tv_fukuanshijian = (TextView) convertView.findViewById(R.id.tv_fukuanshijian);
                holder.tv_fukuanjine = (TextView) convertView.findViewById(R.id.tv_fukuanjine);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Name, creation time and amount of one payment are written on every call, so a
            // recycled row keeps no stale text.
            holder.tv_dingdanweikuan.setText(list.get(position).getName());
            holder.tv_fukuanshijian.setText(list.get(position).getCreatedon());
            holder.tv_fukuanjine.setText(list.get(position).getAmt());
            return convertView;
        }

        class ViewHolder {
            private TextView tv_dingdanweikuan;
            private TextView tv_fukuanshijian;
            private TextView tv_fukuanjine;

        }

    }

}
