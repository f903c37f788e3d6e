/*
 * Drives a RecyclerView with one header row, one content row per customer entry and one footer
 * row. The header draws a pie chart from the adapter's Machine status counts. Each content row
 * shows a customer's device counts and, when tapped, fetches that customer's generators over HTTP
 * and expands a child list. The footer shows a load-more state chosen by setloading.
 * getItemViewType, getItemCount and the position offset in onBindViewHolder all rely on
 * mHeaderCount and mBottomCount, both 1, so positions run header 0, content 1 to size, footer
 * size+1. setMachine and setloading change shared state and rebind every row.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.CustomerList;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ListViewForScrollView;
import com.syviren.android.view.PieChart.DensityUtil;
import com.syviren.android.view.PieChart.PieChartLayout;
import com.syviren.android.view.PieChart.bean.ChartLable;
import com.syviren.android.view.PieChart.bean.PieBean;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Customer entries for the content rows, held by reference and read by index at bind time, so
     * changes to it appear only after a notify call.
     */
    private List<CustomerList.lists> list;
    private Context context;
    public static final int ITEM_TYPE_HEADER = 0;//头
    public static final int ITEM_TYPE_CONTENT = 1;//普通布局
    public static final int ITEM_TYPE_BOTTOM = 2;//底部
    /**
     * Source of the header pie chart, read by setData on every header bind and replaced by
     * setMachine.
     */
    private Machine Machine;
    /**
     * Header and footer row counts, both 1; every position calculation in this adapter adds or
     * subtracts them.
     */
    private int mBottomCount = 1;//底部布局
    private int mHeaderCount = 1;//头布局
    /**
     * Footer state read by onBindViewHolder: 1 idle hint, 2 loading with spinner, 3 all loaded;
     * changed only through setloading.
     */
    private int number = 1;

    public MachineAdapter(Context context, List<CustomerList.lists> list, Machine Machine) {
        this.context = context;
        this.list = list;
        this.Machine = Machine;
    }


    private MyItemClickListener mItemClickListener;
    /**
     * With mHeaderCount at 1, only position 0 is the header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < (mHeaderCount);
    }

    /**
     * With 3 entries the footer is position 4, since 1 header plus 3 content rows come before it.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        return list.size();
    }

    /**
     * Checks header first, then footer, else content; an empty list gives header at 0 and footer
     * at 1 with no content rows.
     */
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {

            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {

            return ITEM_TYPE_BOTTOM;
        } else {

            return ITEM_TYPE_CONTENT;
        }
    }

    /**
     * Content rows are matched by comparing viewType with mHeaderCount, which holds 1, the same
     * value as ITEM_TYPE_CONTENT. Header holders build and configure their pie chart in their own
     * constructor, so only data is set at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == ITEM_TYPE_HEADER) {

            view = LayoutInflater.from(context).inflate(com.syviren.android.R.layout.machine_head, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == mHeaderCount) {

            view = LayoutInflater.from(context).inflate(com.syviren.android.R.layout.machine_recycler_layout, parent, false);
            return new ViewHolder(view, mItemClickListener);
        } else if (viewType == ITEM_TYPE_BOTTOM) {

            view = LayoutInflater.from(context).inflate(R.layout.list_cell_footer, parent, false);
            return new BottomViewHolder(view);
        }
        return null;
    }

    //回调函数
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header branch has no try block, so Machine must be non-null when the header binds,
        // because setData reads it and its status directly.
        if (holder instanceof HeaderViewHolder) {
            final int pos = holder.getAdapterPosition();

            ((HeaderViewHolder) holder).machine_collapsing.setVisibility(View.GONE);
            setData(((HeaderViewHolder) holder).pieChartLayout, Machine);

        } else if (holder instanceof ViewHolder) {

            try {
                // Subtracts the header so adapter position 1 maps to list index 0 and position
                // size maps to the last entry.
                int mPosition = holder.getAdapterPosition() - mHeaderCount;
                final ViewHolder viewHolder = (ViewHolder) holder;// 视图控件对象
                final CustomerList.lists bean = list.get(mPosition);
                // Each bind starts the row collapsed, because a recycled holder can still show
                // another row's expanded child list.
                viewHolder.il_list_tweet_details.setVisibility(View.GONE);
                viewHolder.ll_zhuangtai_shuliang.setVisibility(View.VISIBLE);
                viewHolder.v_line.setVisibility(View.GONE);
                viewHolder.title.setText(bean.getName());
                viewHolder.number.setText(bean.getTotal() + "");
                viewHolder.stanby.setText(bean.getOnline() + "");
                viewHolder.warm.setText(bean.getWarning() + "");
                viewHolder.run.setText(bean.getRuning() + "");
                viewHolder.offline.setText(bean.getOffline() + "");
                //处理点击事件
                viewHolder.ll_quanbu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (viewHolder.il_list_tweet_details.getVisibility() == View.VISIBLE) {
                            viewHolder.il_list_tweet_details.setVisibility(View.GONE);
                            viewHolder.ll_zhuangtai_shuliang.setVisibility(View.VISIBLE);
                            viewHolder.v_line.setVisibility(View.GONE);
                        } else {

                            // The dialog is shown before the request; onSuccess and onFailure both
                            // dismiss it as their first step, so neither path leaves it open.
                            MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, context);
                            // Asks for this customer's generators by id with arguments 0 and
                            // 10000; the handler writes to the viewHolder captured for this bind.
                            SyvirenRemoteApi.generators(bean.getId(), 0, 10000, new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    MyApplication.dissmissProgressDialog();
                                    try {
                                        // Parsing and view updates sit in a try, so a malformed
                                        // body is only printed and the row stays collapsed, with
                                        // the dialog already dismissed.
                                        Result result = JSON.parseObject(responseBody, Result.class);
                                        if (result.isSuccess()) {
                                            // This local Machine shadows the adapter field, so the
                                            // header chart keeps its data; its list feeds both the
                                            // ChildAdapter and the child click handler below.
                                            Machine Machine = JSON.parseObject(result.getData().toString(), Machine.class);
                                            CustomerList.lists list = new CustomerList.lists();
                                            viewHolder.il_list_tweet_details.setAdapter(new ChildAdapter(context, Machine.getList()));
                                            viewHolder.il_list_tweet_details.setVisibility(View.VISIBLE);
                                            viewHolder.ll_zhuangtai_shuliang.setVisibility(View.GONE);
                                            viewHolder.v_line.setVisibility(View.VISIBLE);
                                            //点击子列表打开机组详情
                                            viewHolder.il_list_tweet_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                    Intent intent = new Intent(context, GenseManagementActivityN.class);
                                                    intent.putExtra(GenseManagementActivityN.Gensename, (Serializable) Machine.getList().get(position));
                                                    context.startActivity(intent);


                                                }
                                            });
                                        } else {
                                            // Server-reported failure: the row stays collapsed and
                                            // the server's error message is shown as a long toast.
                                            Toast.makeText(context, result.getError_msg(), android.widget.Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                                    // Transport failure: dismiss the dialog and show the generic
                                    // request failed string; the row stays collapsed.
                                    MyApplication.dissmissProgressDialog();
                                    Toast.makeText(context, R.string.Request_failed, android.widget.Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception during binding, such as an index out of range, is printed and the
                // row keeps whatever it showed before.
                e.printStackTrace();
            }

        } else if (holder instanceof BottomViewHolder) {

            final int pos = holder.getAdapterPosition() ;
            BottomViewHolder viewHolder = (BottomViewHolder) holder;
          // Values other than 1, 2 and 3 change nothing here, so the footer keeps whatever a
          // recycled holder last showed.
          if (number==1){
              viewHolder.progressbar.setVisibility(View.GONE);
              viewHolder.text.setText(context.getString(R.string.xlistview_footer_hint_normal));
          }else if (number==2){
              viewHolder.progressbar.setVisibility(View.VISIBLE);
              viewHolder.text.setText(context.getString(R.string.loading));
          }else if (number==3){
              viewHolder.progressbar.setVisibility(View.GONE);
              viewHolder.text.setText(context.getString(R.string.loading_all));
          }


        }


    }

    /**
     * Holds the footer's spinner and text, looked up once when the footer layout is inflated.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressbar;
        private TextView text;

        public BottomViewHolder(View itemView) {
            super(itemView);

            progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    @Override
    public int getItemCount() {

        // Header plus entries plus footer, so an empty list still yields 2 rows and 3 entries
        // yield 5.
        return mHeaderCount + getContentItemCount()+mBottomCount;
    }


    /**
     * Caches the content row's views. The whole item view forwards clicks to the listener given at
     * creation, while ll_quanbu gets a fresh click handler on every bind.
     */
    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private MyItemClickListener mListener;
        private TextView title;
        private TextView number;
        private TextView stanby;
        private TextView warm;
        private TextView run;
        private TextView offline;
        private ListViewForScrollView il_list_tweet_details;
        private LinearLayout ll_quanbu;
        private LinearLayout ll_zhuangtai_shuliang;
        private View v_line;


        private ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            number = (TextView) itemView.findViewById(R.id.number);
            stanby = (TextView) itemView.findViewById(R.id.stanby);
            warm = (TextView) itemView.findViewById(R.id.warm);
            run = (TextView) itemView.findViewById(R.id.run);
            offline = (TextView) itemView.findViewById(R.id.offline);
            il_list_tweet_details = itemView.findViewById(R.id.il_list_tweet_details);
            ll_quanbu = (LinearLayout) itemView.findViewById(R.id.ll_quanbu);
            ll_zhuangtai_shuliang = (LinearLayout) itemView.findViewById(R.id.ll_zhuangtai_shuliang);
            v_line = (View) itemView.findViewById(R.id.v_line);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed on includes the header row, so the matching list index is that
            // value minus 1.
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    public void GotoActivation(Context context, int i) {


    }

    /**
     * Stores the footer state and rebinds every row, which also collapses any expanded content
     * row, because each bind resets its visibility.
     */
    public void setloading(int loading){

            number=loading;
            notifyDataSetChanged();

    }

    /**
     * Swaps the header's chart source and rebinds all rows, so setData redraws the pie chart from
     * the new Machine.
     */
    public void setMachine(Machine machine,List<CustomerList.lists> list) {
       this. Machine=machine;
        notifyDataSetChanged();

    }
    /**
     * Looks up the header views and configures the pie chart once per inflation; onBindViewHolder
     * then hides the collapsing layout and fills the chart data.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView onlineText;
        private TextView warmText;
        private TextView weibaoText;
        private TextView offlineText;
        private CollapsingToolbarLayout machine_collapsing;
        private PieChartLayout pieChartLayout;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            onlineText = (TextView) headerView.findViewById(R.id.machine_online);
            warmText = (TextView) headerView.findViewById(R.id.machine_warm);
            weibaoText = (TextView) headerView.findViewById(R.id.machine_weibao);
            offlineText = (TextView) headerView.findViewById(R.id.machine_offonline);
            machine_collapsing = (CollapsingToolbarLayout) headerView.findViewById(R.id.machine_collapsing);
            pieChartLayout = (PieChartLayout) headerView.findViewById(R.id.pieChart);
            initPieChart(pieChartLayout);

        }



    }
    //圆圈初始化
    private void initPieChart(PieChartLayout pieChartLayout) {
        // Styles the chart once per header: ring width 25 and line length 15 go through
        // DensityUtil.dip2px, debug is off, and the five RGB triples match the five PieBean slices
        // that setData adds.
        pieChartLayout.setRingWidth(DensityUtil.dip2px(context, 25));
        pieChartLayout.setLineLenth(DensityUtil.dip2px(context, 15));
        pieChartLayout.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        //设置是否是调试模式
        pieChartLayout.setDebug(false);
        //设置颜色rgb值
        pieChartLayout.setArrColorRgb(new int[][]{{108, 182, 251}, {255, 101, 101}, {248, 174, 30}, {62, 215, 155}, {173, 173, 173}});
        //设置图表字体颜色
        pieChartLayout.setTagTextColor(context.getResources().getColor(R.color.text_black));
    }
    //圆圈赋值
    private void setData(PieChartLayout pieChartLayout, Machine Machine) {

        // Slices are added in a fixed order (online, warning, runwaring, runing, offline). The
        // single label is the total followed by the Station string at 12 sp, so a total of 12
        // gives "12" plus that string.
        List<PieBean> pieBeans = new ArrayList<PieBean>();
        //填写内容
        pieBeans.add(new PieBean(Machine.getStatus().getOnline(), "online"));
        pieBeans.add(new PieBean(Machine.getStatus().getWarning(), "warning"));
        pieBeans.add(new PieBean(Machine.getStatus().getRunwaring(), "runwaring"));
        pieBeans.add(new PieBean(Machine.getStatus().getRuning(), "runing"));
        pieBeans.add(new PieBean(Machine.getStatus().getOffline(), "offline"));
        //设置标签
        List<ChartLable> chartLables = new ArrayList<ChartLable>();
        chartLables.add(new ChartLable(Machine.getTotal() + context.getString(R.string.Station), DensityUtil.sp2px(context, 12), context.getResources().getColor(R.color.text_black)));
        //不在加载动画
        pieChartLayout.setLoading(false);
        //提交赋值
        pieChartLayout.setChartData(PieBean.class, "Numner", "Name", pieBeans, chartLables);
    }

}
