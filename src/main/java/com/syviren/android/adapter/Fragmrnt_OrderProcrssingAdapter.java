/*
 * Lists orders, each with an image, number and date, and ends with one footer row that shows the
 * load-more state. getItemCount adds mBottomCount to the number of orders, and getItemViewType
 * gives the footer type to any position at or past the last order. setloading stores the footer
 * state and rebinds everything, and onBindViewHolder turns that state into a progress bar and a
 * text. Each row copies the click listener when its holder is created, so setOnItemClickListener
 * has to be called before the rows are built.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.RemoteOrder;
import com.syviren.android.utils.StringUtils;

import java.util.List;

/**
 * 订单列表适配器，末尾带加载状态的底部视图
 */
public class Fragmrnt_OrderProcrssingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MyItemClickListener mItemClickListener;
    List<RemoteOrder> Orderslist;
    Context context;
    /**
     * A value of 1 reserves exactly one footer row. With 0, the footer disappears from both the
     * count and the type check.
     */
    private int mBottomCount = 1;
    /**
     * onCreateViewHolder compares viewType with this value. Its value of 1 equals
     * ITEM_TYPE_CONTENT, so content rows match it, and getItemViewType never returns a header
     * type.
     */
    private int mHeaderCount = 1;
    /**
     * Footer state: 1 shows the idle hint, 2 shows a spinner with the loading text, and 3 shows
     * the all-loaded text. Any other value leaves the footer as it was last bound.
     */
    private int number=1;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    public Fragmrnt_OrderProcrssingAdapter(Context context, List<RemoteOrder> Orderslist) {
        this.Orderslist = Orderslist;
        this.context = context;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public int getContentItemCount() {
        // Orderslist must not be null, because its size is read directly.
        return Orderslist.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        //在最后的一个位置返回ITEM_TYPE_BOTTOM
        if (mBottomCount != 0 && position >= dataItemCount) {
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mBottomCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mHeaderCount) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_orderprocrssing, parent, false), mItemClickListener);
        }else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.list_cell_footer, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderview, final int position) {
        if (holderview instanceof ViewHolder) {
            try {
                // No header comes before the orders, so the adapter position indexes Orderslist
                // directly.
                RemoteOrder RemoteOrder = Orderslist.get(position);
                ViewHolder holder = (ViewHolder) holderview;

                // An empty image field shows the placeholder without calling Glide. Otherwise the
                // same placeholder is used while loading and on error, and dontAnimate stops a
                // fade on recycled rows.
                if (StringUtils.isEmpty(RemoteOrder.getOrderimg())) {
                    holder.iv_tupian.setImageResource(R.mipmap.img_not_available);
                } else {
                    Glide.with(context).load(RemoteOrder.getOrderimg())
                            .placeholder(R.mipmap.img_not_available)
                            .error(R.mipmap.img_not_available)
                            .dontAnimate()
                            .into(holder.iv_tupian);
                }

                holder.tv_dingdanbianhao.setText(RemoteOrder.getOrderno());
                holder.tv_dingdanriqi.setText(RemoteOrder.getCreatedon());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (holderview instanceof BottomViewHolder) {
            int adapterPosition = holderview.getAdapterPosition();
            BottomViewHolder holder = (BottomViewHolder) holderview;
            // Only the states 1, 2 and 3 change the footer.
            if(number==1){
                holder.progressbar.setVisibility(View.GONE);
                holder.text.setText(context.getString(R.string.xlistview_footer_hint_normal));
            }else if(number==2){
                holder.progressbar.setVisibility(View.VISIBLE);
                holder.text.setText(context.getString(R.string.loading));
            }else if(number==3){
                holder.progressbar.setVisibility(View.GONE);
                holder.text.setText(context.getString(R.string.loading_all));
            }
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ImageView iv_tupian;
        private TextView tv_dingdanbianhao;
        private TextView tv_dingdanriqi;
        private MyItemClickListener mListener;

        private ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            iv_tupian = (ImageView) view.findViewById(R.id.iv_tupian);
            tv_dingdanbianhao = (TextView) view.findViewById(R.id.tv_dingdanbianhao);
            tv_dingdanriqi = (TextView) view.findViewById(R.id.tv_dingdanriqi);
            // The listener is copied here, so a later setOnItemClickListener call does not reach
            // holders that already exist.
            mListener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Nothing happens on a click when no listener was set at creation time.
            if (mListener != null) {
                // The position reported is the holder's current position, so it also covers the
                // footer index if such a row were ever clickable.
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressbar;
        private TextView text;

        public BottomViewHolder(View itemView) {
            super(itemView);
            progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    public void setloading(int i){
        number=i;
        // Rebinding all rows is what makes the footer show the new state.
        notifyDataSetChanged();
    }

    public int getloading(){
        // Returns the last value given to setloading, or 1 before the first call.
        return number;
    }
}
