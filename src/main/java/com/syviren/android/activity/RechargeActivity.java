/*
 * Shows the recharge packages for one card number and pays for the chosen one. onCreate reads the
 * card number and an id from the intent, marks the weixin option as selected and calls initdata.
 * The server reply from initdata fills the grid through fullui, and only then is the pay button
 * enabled. Grid taps move the adapter's highlight and number together, while taps on the two
 * payment rows toggle iszhifubao. The pay button requests an order from the server and hands it to
 * gotozhifubao or gotoweixin, and a PayBackEvent carrying "1" closes the screen.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.PayBackEvent;
import com.syviren.android.javabean.QueryPacket;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.alipay;
import com.syviren.android.javabean.generateOrder;
import com.syviren.android.javabean.prepay;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.mm.opensdk.modelpay.PayReq;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RechargeActivity extends BaseActivity {

    /**
     * These fields are assigned by the generated view binder during ButterKnife.bind and nulled by
     * its unbind. They cannot be private, because the binder writes them directly.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView ivZhifubao;
    LinearLayout llZhifubao;
    ImageView ivWeixin;
    LinearLayout llWeixin;
    TextView tvLijizhifu;
    GridView gvList;
    TextView tvWulianwangkahao;
    /**
     * Null until a successful initdata reply sets it. The pay button, which reads it, is enabled
     * only after fullui has run with this list.
     */
    private List<QueryPacket> productList;
    private OrderAdapter orderAdapter;
    /**
     * Index of the chosen package in productList. It starts at 0 to match the adapter's initial
     * highlight, so the first package is ordered if the grid is never tapped.
     */
    private int number = 0;
    /**
     * True sends the pay flow through gotozhifubao, false through gotoweixin. Starting false makes
     * the weixin row the default choice.
     */
    private boolean iszhifubao = false;
    /**
     * Card number from the simno extra. It is sent with the order request and shown in
     * tvWulianwangkahao when it is not empty.
     */
    private String wulianwangkahao = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Registered here and unregistered in onDestroy, so every PayBackEvent posted while the
        // screen exists reaches onEventMainThread.
        EventBus.getDefault().register(this);
        // Binding must come after setContentView, since the binder requires each view to be found
        // in the inflated layout.
        ButterKnife.bind(this);
        // finish() does not return from onCreate; the setup below still runs when no user is set.
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));
            finish();
        }
        wulianwangkahao = getIntent().getStringExtra("simno");
        id = getIntent().getStringExtra("id");
        if (!StringUtils.isEmpty(wulianwangkahao)) {
            tvWulianwangkahao.setText(wulianwangkahao);
        }
        // Kept disabled until fullui has a product list, so a tap cannot reach the pay case before
        // productList is loaded.
        tvLijizhifu.setEnabled(false);
        initToolbar(R.id.toolbar, getString(R.string.Recharge));
        // initdata is asynchronous: the grid is filled later in its callback, after the rest of
        // onCreate has finished.
        initdata();
        // iszhifubao is still false at this point, so the weixin icon is the one marked. Both
        // branches clear both icons first, so only one appears selected.
        if (iszhifubao) {
            closezhifufangshi();
            ivZhifubao.setImageResource(R.mipmap.icon_payment_selected);
        } else {
            closezhifufangshi();
            ivWeixin.setImageResource(R.mipmap.icon_payment_selected);
        }
        MyApplication.Getlanguage(this).equals("en-us");
    }

    /**
     * Value of the id extra, passed unchanged as the first argument to generateOrder2.
     */
    private String id;

    /**
     * EventBus calls this on the main thread for each posted PayBackEvent. Only the value "1"
     * closes the activity; any other value is ignored.
     */
    public void onEventMainThread(PayBackEvent event) {
        if (event.getPayBackEvent().equals("1")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the package list. On a successful Result, the data field is turned back into JSON
     * text with toString and parsed as a QueryPacket array before fullui builds the grid. A parse
     * error is only printed and a failed request does nothing, so in both cases the pay button
     * stays disabled.
     */
    public void initdata() {
        SyvirenRemoteApi.QueryPacket(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json = new String(bytes);
                    Log.e("==", json);
                    // fastjson parses the raw response bytes directly; the string built above is
                    // only used for the log.
                    Result object = JSON.parseObject(bytes, Result.class);
                    if (object != null) {
                        if (object.isSuccess()) {
                            productList = JSON.parseArray(object.getData().toString(), QueryPacket.class);
                            fullui(productList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }

    /**
     * Builds the adapter with item 0 highlighted, matching number's starting value. It then
     * enables the pay button and makes the weixin row visible.
     */
    public void fullui(List<QueryPacket> productList) {
        orderAdapter = new OrderAdapter(this, productList, 0);
        gvList.setAdapter(orderAdapter);
        // A tap updates both the adapter's highlight and number, which the pay button reads. For
        // example, tapping the third card sets both to 2, and the order then uses
        // productList.get(2).
        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                orderAdapter.setposition(position);
                number = position;
            }
        });

        tvLijizhifu.setEnabled(true);
        llWeixin.setVisibility(View.VISIBLE);
    }

    /**
     * Grid adapter over the package list. It draws one card per QueryPacket and highlights the
     * card whose index equals its position field.
     */
    public class OrderAdapter extends BaseAdapter {
        List<QueryPacket> list;
        Context mContext;
        /**
         * Index of the highlighted card, compared with each row index in getView.
         */
        int position;

        public OrderAdapter(Context mContext, List<QueryPacket> list, int position) {
            this.list = list;
            this.mContext = mContext;
            this.position = position;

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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recharg, null);
                viewHolder.tv_xianjia = (TextView) convertView.findViewById(R.id.tv_xianjia);
                viewHolder.tv_yuan = (TextView) convertView.findViewById(R.id.tv_yuan);
                viewHolder.tv_yuanjia = (TextView) convertView.findViewById(R.id.tv_yuanjia);
                viewHolder.tv_liuliang = (TextView) convertView.findViewById(R.id.tv_liuliang);

                viewHolder.ll_shouquanma10 = (LinearLayout) convertView.findViewById(R.id.ll_shouquanma10);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            QueryPacket productinfoBean = list.get(position);
            viewHolder.tv_xianjia.setText(productinfoBean.getSaleprice());
            viewHolder.tv_yuanjia.setText(productinfoBean.getOriginalprice());
            viewHolder.tv_liuliang.setText(productinfoBean.getSetmealname());
            // For example, with position 2 selected, card 2 gets the select shape and warm price,
            // unit and name text. Every other card gets the unselect shape, black price and unit,
            // and a gray name.
            if (this.position == position) {
                viewHolder.ll_shouquanma10.setBackgroundResource(R.drawable.purchasing_shape_select);
                viewHolder.tv_xianjia.setTextColor(mContext.getResources().getColor(R.color.warm));
                viewHolder.tv_yuan.setTextColor(mContext.getResources().getColor(R.color.warm));
                viewHolder.tv_liuliang.setTextColor(mContext.getResources().getColor(R.color.warm));
            } else {
                viewHolder.ll_shouquanma10.setBackgroundResource(R.drawable.purchasing_shape_unselect);
                viewHolder.tv_xianjia.setTextColor(mContext.getResources().getColor(R.color.black_text));
                viewHolder.tv_yuan.setTextColor(mContext.getResources().getColor(R.color.black_text));
                viewHolder.tv_liuliang.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
            return convertView;
        }

        /**
         * Moves the highlight, then notifyDataSetChanged makes the grid redraw every card so the
         * previously selected card loses its highlight.
         */
        private void setposition(int position) {
            this.position = position;
            notifyDataSetChanged();

        }

        /**
         * Holds a card's child views and is stored as the card's tag. tv_yuan only ever has its
         * colour set, and tv_yuanjia only its text.
         */
        class ViewHolder {

            private TextView tv_xianjia;
            private TextView tv_yuan;
            private TextView tv_yuanjia;
            private TextView tv_liuliang;

            private LinearLayout ll_shouquanma10;

        }


    }

    /**
     * Handles the views the binder wires up, telling them apart by id. The two row cases clear
     * both icons before marking one and setting iszhifubao, so exactly one option shows as
     * selected. The pay case sends id, the chosen package's rebate id and the card number to
     * generateOrder2. A successful reply is parsed as an order and routed by iszhifubao, while an
     * unsuccessful Result shows its error message.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhifubao:
                closezhifufangshi();
                iszhifubao = true;
                ivZhifubao.setImageResource(R.mipmap.icon_payment_selected);
                break;
            case R.id.ll_weixin:
                closezhifufangshi();
                iszhifubao = false;
                ivWeixin.setImageResource(R.mipmap.icon_payment_selected);
                break;
            case R.id.tv_lijizhifu:
                // An empty list shows the same request-failed toast as a network error, and no
                // order is sent.
                if (productList.size() != 0) {
                    SyvirenRemoteApi.generateOrder2(id, productList.get(number).getRebateid(), wulianwangkahao, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            try {
                                String json = new String(bytes);
                                Log.e("====", "onSuccess: " + json);
                                Result object = JSON.parseObject(bytes, Result.class);
                                if (object != null) {
                                    if (object.isSuccess()) {
                                        // iszhifubao is read when the reply arrives, not when the
                                        // button was tapped, so switching rows while the request
                                        // is pending changes the payment path.
                                        generateOrder order = JSON.parseObject(object.getData().toString(), generateOrder.class);
                                        if (iszhifubao) {
                                            gotozhifubao(order);
                                        } else {
                                            gotoweixin(order);
                                        }

                                    } else {
                                        Toast.makeText(mContext, object.getError_msg(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            Toast.makeText(mContext, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                        }


                    });
                } else {
                    Toast.makeText(mContext, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                }


                break;
        }
    }

    /**
     * Requests payment data for the order number through prepay_alipay and, on a successful
     * Result, parses the data as an alipay object. A failed request shows the request-failed
     * toast.
     */
    public void gotozhifubao(generateOrder order) {
        SyvirenRemoteApi.prepay_alipay(order.getOrderno(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Result result = JSON.parseObject(bytes, Result.class);

                    if (result != null) {
                        if (result.isSuccess()) {
                            alipay object = JSON.parseObject(result.getData().toString(), alipay.class);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // a failure without a response body delivers null bytes
                String json = bytes != null ? new String(bytes) : "";
                Toast.makeText(mContext, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows a blocking loading dialog, then requests payment parameters for the order number
     * through prepay. On success, each field of the parsed prepay object is copied into a WeChat
     * OpenSDK PayReq, with getPackages going into packageValue. MyApplication.cureentserrial is
     * set to "chongzhi" and the request is sent through MyApplication.api.
     */
    public void gotoweixin(generateOrder order) {
        StyledDialog.buildLoading(this, getString(R.string.loading), true, false).show();
        SyvirenRemoteApi.prepay(order.getOrderno(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Dismissed before parsing, so the dialog closes even when the Result is
                // unsuccessful or fails to parse; onFailure dismisses it as well.
                StyledDialog.dismissLoading();
                try {
                    String json = new String(bytes);
                    Log.e("====", json);
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            prepay object = JSON.parseObject(result.getData().toString(), prepay.class);
                            PayReq request = new PayReq();
                            request.appId = object.getAppid();
                            request.partnerId = object.getPartnerid();
                            request.prepayId = object.getPrepayid();
                            request.packageValue = object.getPackages();
                            request.nonceStr = object.getNoncestr();
                            request.timeStamp = object.getTimestamp();
                            request.sign = object.getSign();
                            MyApplication.cureentserrial = "chongzhi";
                            MyApplication.api.sendReq(request);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                StyledDialog.dismissLoading();
                Toast.makeText(mContext, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Resets both payment icons to the normal image; each caller then marks the chosen one.
     */
    public void closezhifufangshi() {
        ivZhifubao.setImageResource(R.mipmap.icon_payment_normal);
        ivWeixin.setImageResource(R.mipmap.icon_payment_normal);
    }


    public void closeshouquanma() {
    }
}
