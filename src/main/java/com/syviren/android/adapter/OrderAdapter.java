/*
 * A RecyclerView adapter that lists Orders and ends with one footer row showing a loading state.
 * getItemCount adds mBottomCount to the list size, and getItemViewType marks every position at or
 * past the list size as ITEM_TYPE_BOTTOM. onCreateViewHolder turns those types into an order
 * ViewHolder or a BottomViewHolder. onBindViewHolder fills the order fields and wires the action
 * button either to open PurchaseActivity or to post a PayEvent on EventBus. setloading changes the
 * footer state and rebinds everything. Each holder copies mItemClickListener when it is created,
 * so setOnItemClickListener should be called before rows are created.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.PurchaseActivity;
import com.syviren.android.bus.PayEvent;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.Orders;

import de.greenrobot.event.EventBus;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //内容布局
    public static final int ITEM_TYPE_CONTENT = 1;
    //底部布局
    public static final int ITEM_TYPE_BOTTOM = 2;
    public static final int ITEM_TYPE_HEADER =0;
    /**
     * The number of footer rows appended after the orders. It is added in getItemCount and must be
     * nonzero for getItemViewType to produce ITEM_TYPE_BOTTOM.
     */
    private int mBottomCount = 1;
    /**
     * Compared against viewType in onCreateViewHolder. Its value 1 equals ITEM_TYPE_CONTENT, which
     * is why order rows get a ViewHolder.
     */
    private int mHeaderCount=1;
    /**
     * Footer state read in onBindViewHolder. 1 shows the normal hint, 2 shows the progress bar
     * with the loading text, and 3 shows the all-loaded text. Any other value leaves the footer as
     * it was last bound.
     */
    private int number=1;
    private MyItemClickListener mItemClickListener;
    List<Orders> Orderslist;
    Context context;

    public OrderAdapter(Context context, List<Orders> orderslist) {
        this.Orderslist = orderslist;
        this.context = context;
    }
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressbar;
        private TextView text;
        public BottomViewHolder(View view) {
            super(view);
            progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
            text = (TextView) view.findViewById(R.id.text);
        }
     }
    /**
     * One order row. A click anywhere on the row reports its position to the listener that was
     * captured when the holder was built.
     */
    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        //订单编号
        private TextView tv_dingdanbianhao, tv_shouquanzhuangtai, tv_qian, tv_zaicigoumai, shouquangeshu;
        private MyItemClickListener mListener;
        private ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            //订单编号
            tv_dingdanbianhao = (TextView) view.findViewById(R.id.tv_dingdanbianhao);
            //状态
            tv_shouquanzhuangtai = (TextView) view.findViewById(R.id.tv_shouquanzhuangtai);
            //价格
            tv_qian = (TextView) view.findViewById(R.id.tv_qian);
            //立即支付
            tv_zaicigoumai = (TextView) view.findViewById(R.id.tv_zaicigoumai);
            //授权个数
            shouquangeshu = (TextView) view.findViewById(R.id.shouquangeshu);
            // The listener is copied here and not read from the adapter later, so a listener set
            // afterwards does not reach holders that already exist.
            this.mListener = listener;
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // With a null listener, row clicks are ignored.
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Only holders created after this call receive the listener.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //进行判断显示类型，来创建返回不同的View
        if (viewType == mHeaderCount) {
            // Reached when viewType is 1, the ITEM_TYPE_CONTENT value. ITEM_TYPE_BOTTOM gets the
            // footer layout, and any other type falls through to null.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
            return new ViewHolder(view, mItemClickListener);
        }else if (viewType == ITEM_TYPE_BOTTOM) {
            //底部布局
            View foot_view = LayoutInflater.from(context).inflate(R.layout.list_cell_footer, parent, false);
            return new BottomViewHolder(foot_view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //内容项绑定数据，底部布局显示加载状态
        if (holder instanceof ViewHolder) {
            try {
                holder.getAdapterPosition();
                // Content positions run from 0 to size-1, so the adapter position is also the list
                // index.
                Orders orders = Orderslist.get(position);
                ViewHolder viewHolder = (ViewHolder)holder;
                viewHolder.tv_dingdanbianhao.setText(orders.getSerial());
                viewHolder.tv_shouquanzhuangtai.setText(orders.getStatustr());
                // Appending an empty string turns the price into text for setText.
                viewHolder.tv_qian.setText(orders.getPrice()+"");
                viewHolder.shouquangeshu.setText(orders.getName());
                // Status 20 or above shows "buy again" and opens PurchaseActivity. Below 20, the
                // button shows "immediately" and posts a PayEvent with this order's serial and
                // price. For example, status 10 posts a payment and status 25 opens a purchase.
                // Setting the listener on every bind replaces the one a recycled row had.
                if (orders.getOrderstatus()>=20){
                    viewHolder.tv_zaicigoumai.setText(context.getString(R.string.buy_again));
                    viewHolder.tv_zaicigoumai.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context,  PurchaseActivity.class);
                            // Needed because the stored context may not be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                }else {
                    viewHolder.tv_zaicigoumai.setText(context.getString(R.string.immediately));
                    viewHolder.tv_zaicigoumai.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Captures this bind's orders, so the event carries the serial and
                            // price of the row that was tapped.
                            EventBus.getDefault().post(new PayEvent(orders.getSerial(),orders.getPrice()));
                        }
                    });
                }
            }catch (Exception e){
                // On failure the row keeps whatever text it had before and the error is only
                // printed.
                e.printStackTrace();
            }

        }else if (holder instanceof BottomViewHolder) {
            holder.getAdapterPosition();
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // Maps the footer state in number to the progress bar's visibility and the text.
            if (number==1){
                bottomViewHolder.progressbar.setVisibility(View.GONE);
                bottomViewHolder.text.setText(context.getString(R.string.xlistview_footer_hint_normal));

            }else if (number==2){
                bottomViewHolder.progressbar.setVisibility(View.VISIBLE);
                bottomViewHolder.text.setText(context.getString(R.string.loading));

            }else if (number==3){
                bottomViewHolder.progressbar.setVisibility(View.GONE);
                bottomViewHolder.text.setText(context.getString(R.string.loading_all));
            }
        }
    }
    //决定元素的布局使用哪种类型
    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为footerView
        int size=getContentItemCount();
        // Example: with 5 orders and one footer, getItemCount is 6. Positions 0 to 4 are content
        // and position 5 is the footer.
        if (mBottomCount != 0 && position >= size) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }
    public int getContentItemCount() {
        return Orderslist.size();

    }
    @Override
    public int getItemCount() {
        // The footer count is added after the orders, so the footer is always the last position.
        return getContentItemCount() + mBottomCount;

    }
    /**
     * 设置加载状态
     * @param loading
     */
    public void setloading(int loading){
        // notifyDataSetChanged rebinds every row, not only the footer, after the state changes.
        this.number=loading;
        notifyDataSetChanged();
    }

    public int getloading(){
        return  number;
    }

    /**
     * Holds the order number, status, price and action views without the count field, and forwards
     * row clicks the same way ViewHolder does.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        //订单编号
         private TextView tv_dingdanbianhao, tv_shouquanzhuangtai, tv_qian, tv_zaicigoumai;
        private MyItemClickListener mListener;
        private HeaderViewHolder(View view, MyItemClickListener listener) {
            super(view);
            //订单编号
            tv_dingdanbianhao = (TextView) view.findViewById(R.id.tv_dingdanbianhao);
            //状态
            tv_shouquanzhuangtai = (TextView) view.findViewById(R.id.tv_shouquanzhuangtai);
            //价格
            tv_qian = (TextView) view.findViewById(R.id.tv_qian);
            //立即支付
            tv_zaicigoumai = (TextView) view.findViewById(R.id.tv_zaicigoumai);
            this.mListener = listener;
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
