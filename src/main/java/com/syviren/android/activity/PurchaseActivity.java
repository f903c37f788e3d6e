/*
 * Shows a grid of products loaded from SyvirenRemoteApi.productList, lets the user pick one
 * product and a payment method, then creates an order and starts payment. onCreate binds views and
 * calls initdata, whose success callback stores productList and calls fullui to attach
 * OrderAdapter and enable the pay button. Grid taps store the chosen index in number.
 * onViewClicked switches iszhifubao between the two method rows; on the pay button it calls
 * GenerateOrder with the chosen product's serial and passes the returned order to gotozhifubao or
 * gotoweixin. productList, number and iszhifubao are shared across these asynchronous callbacks.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.alipay;
import com.syviren.android.javabean.prepay;
import com.syviren.android.javabean.productList;
import com.syviren.android.javabean.serial;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PurchaseActivity extends BaseActivity {
 /**
  * Set only by initdata's success callback and null until then, which is why tvLijizhifu stays
  * disabled until fullui runs.
  */
 private List<productList> productList ;
    /**
     * Index into productList of the chosen product. It starts at 0 to match the adapter's first
     * highlight; tapping the third cell sets it to 2.
     */
    private   int number=0;
    /**
     * Chooses the payment path after the order is created: true calls gotozhifubao, false calls
     * gotoweixin.
     */
    private boolean iszhifubao=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        ButterKnife.bind(this);
        // Without a MyApplication.user the screen opens WXEntryActivity and finishes itself.
        if (MyApplication.user==null){
            Intent intent=new Intent(PurchaseActivity.this,WXEntryActivity.class);
            startActivity(intent);
            finish();
        }
        // Disabled until fullui runs, so the order request can't read productList before it is
        // assigned.
        tvLijizhifu.setEnabled(false);
        initToolbar(R.id.toolbar, getString(R.string.Purchase_authorization));
        // initdata returns at once, so the icon and toolbar setup below runs before any products
        // arrive.
        initdata();
        // iszhifubao is still false at this point, so the else branch runs: both icons are reset
        // and ivWeixin is marked selected.
        if(iszhifubao){
            closezhifufangshi();
            ivZhifubao.setImageResource(R.mipmap.icon_payment_selected);
        }else {
            closezhifufangshi();
            ivWeixin.setImageResource(R.mipmap.icon_payment_selected);
        }
        // tvBianji is reused as a toolbar link that opens Activitymydingdan.
        tvBianji.setVisibility(View.VISIBLE);
        tvBianji.setText(getString(R.string.Historical_order));
        MyApplication.Getlanguage(this).equals("en-us");
        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PurchaseActivity.this,Activitymydingdan.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Assigned by PurchaseActivity$$ViewBinder during ButterKnife.bind and nulled by its unbind.
     * They are package-private so the binder can write them.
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


    public  void initdata(){
        // Fetches products asynchronously. The handler runs later, and on success it turns
        // Result's data array into productList before building the grid.
        SyvirenRemoteApi.productList(1, 20, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    // A parse error or missing data throws into the catch, leaving productList
                    // unset and the pay button disabled.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        productList = JSON.parseArray(result.getData().toString(), com.syviren.android.javabean.productList.class);

                        fullui(productList);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failure is left silent: the grid stays empty and the pay button stays disabled.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }
   private    OrderAdapter orderAdapter;
    public void fullui(final List<productList> productList){
        // The adapter starts with index 0 highlighted, matching number's start value, so an
        // untouched grid orders the first product.
        orderAdapter = new OrderAdapter(this,productList,0);
        gvList.setAdapter(orderAdapter);
        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlight and number are changed together so the highlighted cell is always the
                // product that gets ordered.
                orderAdapter.setposition(position);
                number=position;
            }
        });
        // Paying becomes possible only now that productList holds data.
        tvLijizhifu.setEnabled(true);
        llWeixin.setVisibility(View.VISIBLE);
    }
    public void onViewClicked(View view) {
        // Reached from the binder's listeners on llZhifubao, llWeixin, ivZhifubao and tvLijizhifu.
        // ivZhifubao matches no case, so its clicks do nothing here.
        switch (view.getId()) {
            case R.id.ll_zhifubao:
                // Both icons are cleared first so only the chosen method shows as selected.
                closezhifufangshi();
                iszhifubao=true;
                ivZhifubao.setImageResource(R.mipmap.icon_payment_selected);
                break;
            case R.id.ll_weixin:
                closezhifufangshi();
                iszhifubao=false;
                ivWeixin.setImageResource(R.mipmap.icon_payment_selected);
                break;
            case R.id.tv_lijizhifu:
                // Guards an empty list. With 3 products and number 2, the third product's serial
                // is sent.
                if (productList.size()==0){return;}
                SyvirenRemoteApi.GenerateOrder( productList.get(number).getSerial(), new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                        try {
                            Result result = JSON.parseObject(responseBody, com.syviren.android.javabean.Result.class);
                            if (result != null && result.isSuccess()) {
                                // The serial in the returned order, not the product's serial, is
                                // what the prepay calls receive.
                                serial order = JSON.parseObject(result.getData().toString(), serial.class);
                                // iszhifubao is read when the response arrives, so a method change
                                // while the request is pending still applies.
                                if (iszhifubao){
                                    gotozhifubao(order);
                                } else {
                                    gotoweixin(order);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                        String response = new String(responseBody);
                    }
                });
                //跳转支付
               break;
        }
    }
    public void gotozhifubao(serial order){
        // Requests prepay data for the order serial and parses the result into an alipay object.
        SyvirenRemoteApi.prepay_alipay(order.getSerial(), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        alipay pay = JSON.parseObject(result.getData().toString(), alipay.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                String response = new String(responseBody);
            }
        });
    }
    public void gotoweixin(final serial ser){

        // The loading dialog is dismissed at the start of both onSuccess and onFailure, so it
        // closes whichever way the request ends.
        StyledDialog.buildLoading(this, getString(R.string.loading), true, false).show();
        SyvirenRemoteApi.prepay(ser.getSerial(), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        prepay pay = JSON.parseObject(result.getData().toString(), prepay.class);
                        // Each prepay field is copied one-to-one into the PayReq; note that
                        // getPackages fills packageValue.
                        PayReq req = new PayReq();
                        req.appId = pay.getAppid();
                        req.partnerId = pay.getPartnerid();
                        req.prepayId = pay.getPrepayid();
                        req.packageValue =pay.getPackages();
                        req.nonceStr =pay.getNoncestr();
                        req.timeStamp =pay.getTimestamp();
                        req.sign = pay.getSign();
                        // The order serial is stored app-wide before sendReq, so it is still
                        // available after this callback returns.
                        MyApplication.cureentserrial=ser.getSerial();
                        MyApplication.api.sendReq(req);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

               StyledDialog.dismissLoading();
            }
        });
    }
    //关闭支付方式选项框
    public void  closezhifufangshi(){
        // Resets both method icons to the unselected image; each caller then marks the chosen one.
        ivZhifubao.setImageResource(R.mipmap.icon_payment_normal);
        ivWeixin.setImageResource(R.mipmap.icon_payment_normal);
    }
    public void  closeshouquanma(){
    }
    /**
     * Grid adapter that holds the product list by reference plus a single highlighted index.
     * getItem returns null, so rows are read straight from list by position.
     */
    public class OrderAdapter extends BaseAdapter {
        List<productList> list;
        Context mContext;
        int position ;
        public OrderAdapter(Context mctx, List<productList> topicLists,int initposition) {
            this.list = topicLists;
            this.mContext = mctx;
            this.position = initposition;
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {

            // The position doubles as the item id.
            return arg0;
        }



        @Override
        public View getView(int arg0, View convertView, ViewGroup arg2) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered. Its ViewHolder is stored in
            // the tag so recycled rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_purchase, null);
                holder.tv_duoshaogeshouquanma = (TextView) convertView.findViewById(R.id.tv_duoshaogeshouquanma);
                holder.tv_duoshaoqian = (TextView) convertView.findViewById(R.id.tv_duoshaoqian);
                holder.ll_shouquanma10=(LinearLayout)convertView.findViewById(R.id.ll_shouquanma10);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            com.syviren.android.javabean.productList product =  this.list.get(arg0);
            holder.tv_duoshaogeshouquanma.setText(product.getName());
            // getPrice is passed to setText as returned, so it must be text, not a resource id.
            holder.tv_duoshaoqian.setText(product.getPrice());


            // Recycled rows are reset every time: the matching index gets the select shape and
            // every other row the unselect shape.
            if (position==arg0){
                holder.ll_shouquanma10.setBackgroundResource(R.drawable.purchasing_shape_select);
            }else {
                holder.ll_shouquanma10.setBackgroundResource(R.drawable.purchasing_shape_unselect);
            }
            return convertView;

        }

        private void setposition(int position) {
            this.position = position;
            // notifyDataSetChanged redraws the visible rows, so the old cell loses its highlight
            // and the new one gains it.
            notifyDataSetChanged();
        }

        /**
         * Caches the three child views found in item_purchase.
         */
        class ViewHolder {
            private    TextView tv_duoshaogeshouquanma;
            private    TextView tv_duoshaoqian;
            private    LinearLayout ll_shouquanma10;
        }

    }

}
