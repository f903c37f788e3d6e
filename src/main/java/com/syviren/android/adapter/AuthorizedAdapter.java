/*
 * Shows a RecyclerView list of Generatirs entries followed by one footer row that reports paging
 * state. getItemCount adds the footer count to the list size, and getItemViewType maps every
 * position past the list to the footer type. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in the name plus either an expiry label and date or an unauthorized
 * label. Callers change the footer text through setloading, which rebinds every row. Clicks on
 * content rows go to the listener set through setOnItemClickListener.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.Generatirs;

import java.util.List;

public class AuthorizedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Backing list, held as the caller's own reference, so changes the caller makes appear at the
     * next rebind.
     */
    List<Generatirs> Generatirs;
    Context context;
    private int mBottomCount = 1;//底部View个数
    private int mHeaderCount = 1;//头部View个数
    private MyItemClickListener mItemClickListener;
    /**
     * Footer state read by onBindViewHolder: 1 shows the idle hint with the spinner hidden, 2
     * shows loading with the spinner visible, and 3 shows that all items are loaded; any other
     * value leaves the footer views as they were last bound.
     */
    private int number = 1;

    public AuthorizedAdapter(Context context, List<Generatirs> Generatirs) {
        this.Generatirs = Generatirs;
        this.context = context;
    }

    /**
     * Holders copy the listener when they are constructed, so a listener set after rows exist only
     * reaches rows inflated later.
     */
    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    //内容长度
    public int getContentItemCount() {
        return Generatirs.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Example: with 5 entries and one footer, positions 0 to 4 are content and position 5 is
        // the footer; the header type is never returned here.
        if (position >= dataItemCount && mBottomCount != 0) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mBottomCount;//内容长度 + 底部View（如果有的话）
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mHeaderCount is 1, the same value as ITEM_TYPE_CONTENT, so this branch is the one that
        // builds content rows; any type that is neither content nor footer gets null.
        if (viewType == mHeaderCount) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_authorized, parent, false);
            return new ViewHolder(view, mItemClickListener);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_cell_footer, parent, false);
            return new BottomViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            try {
                int pos = holder.getAdapterPosition();
                // Indexes the list with the bound position; any exception, such as an index
                // outside the list, is printed and the row keeps whatever text it had.
                Generatirs Generatirs = this.Generatirs.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tv_name.setText(Generatirs.getName());
                // The unauthorized branch leaves tv_jiezhiriqi untouched, so a recycled holder
                // still shows whatever date it was last given.
                if (Generatirs.islicence) {
                    viewHolder.tv_weishouquan_or_shouquanmajiezhiriqi.setText(context.getString(R.string.deadline));
                    viewHolder.tv_jiezhiriqi.setText(Generatirs.getExpired());
                }else {
                    viewHolder.tv_weishouquan_or_shouquanmajiezhiriqi.setText(context.getString(R.string.unauthorized));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof BottomViewHolder) {
            int pos = holder.getAdapterPosition();
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            if (number == 1) {
                bottomViewHolder.progressbar.setVisibility(View.GONE);
                bottomViewHolder.text.setText(context.getString(R.string.xlistview_footer_hint_normal));
            } else if (number == 2) {
                bottomViewHolder.progressbar.setVisibility(View.VISIBLE);
                bottomViewHolder.text.setText(context.getString(R.string.loading));
            } else if (number == 3) {
                bottomViewHolder.progressbar.setVisibility(View.GONE);
                bottomViewHolder.text.setText(context.getString(R.string.loading_all));
            }

        }

    }

    /**
     * Stores the footer state and rebinds every row, not just the footer, so the new text shows at
     * once; expected values are 1, 2 or 3.
     */
    public void setloading(int number) {
        this.number = number;
        notifyDataSetChanged();
    }

    public int getloading() {
        return number;
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_name;
        private TextView tv_weishouquan_or_shouquanmajiezhiriqi;

        private TextView tv_jiezhiriqi;
        private MyItemClickListener mListener;


        private ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_weishouquan_or_shouquanmajiezhiriqi = (TextView) itemView.findViewById(R.id.tv_weishouquan_or_shouquanmajiezhiriqi);
            tv_jiezhiriqi = (TextView) itemView.findViewById(R.id.tv_jiezhiriqi);


            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Reports the holder's position at click time; because no header row comes before
                // the content, this equals the index into the list.
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Holder for a layout with four text views that forwards clicks like ViewHolder does; its
     * private constructor lets only this adapter create it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_dingdanbianhao;
        private TextView tv_shouquanzhuangtai;
        private TextView tv_qian;
        private TextView tv_zaicigoumai;
        private MyItemClickListener mListener;


        private HeaderViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            tv_dingdanbianhao = (TextView) itemView.findViewById(R.id.tv_dingdanbianhao);
            tv_shouquanzhuangtai = (TextView) itemView.findViewById(R.id.tv_shouquanzhuangtai);
            tv_qian = (TextView) itemView.findViewById(R.id.tv_qian);
            tv_zaicigoumai = (TextView) itemView.findViewById(R.id.tv_zaicigoumai);


            this.mListener = listener;
            itemView.setOnClickListener(this);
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

    /**
     * Footer holder; its spinner and text are set from the number state in onBindViewHolder.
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
}
