/*
 * Shows WeibaoItem entries as rows that each hold a title and a checkbox icon, using the same list
 * object the fragment holds. Tapping a row flips that item's select flag in the shared list, and
 * the fragment reads those flags when it builds the submitted ids. When the list has four or more
 * items, the number of rows shown is limited by size, which the fragment changes through setSize.
 */
package com.syviren.android.weibao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.WeibaoItem;
import com.tencent.stat.StatService;

import java.util.List;

public class WeibaoInputItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<WeibaoItem> list;
    /**
     * This is the collapsed row count, used only when the list has 4 or more items.
     */
    private int size = 3;

    public WeibaoInputItemAdapter(Context context, List<WeibaoItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With 2 items this returns 2. With 10 items it returns 3, or 10 after setSize(10).
        if (list.size() < 4) {
            return list.size();
        }
        return size;
    }

    /**
     * Redraws every row, since the row count may have changed.
     */
    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.webaoinput_itme_layout, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The position is captured at bind time, and the click listener below uses it. Each
            // bind replaces the listener, so a recycled row never keeps an old position.
            final int p = holder.getAdapterPosition();
            WeibaoItem item = list.get(p);
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.name.setText(item.getTitle());
            if (list.get(p).isSelect()) {
                viewHolder.pic.setImageResource(R.mipmap.icon_checkbox_s);
            } else {
                viewHolder.pic.setImageResource(R.mipmap.icon_checkbox_n);
            }
            // A tap flips the flag and swaps the icon directly without notifying the adapter, so
            // only this row changes.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (list.get(p).isSelect()) {
                            list.get(p).setSelect(false);
                            viewHolder.pic.setImageResource(R.mipmap.icon_checkbox_n);
                        } else {
                            list.get(p).setSelect(true);
                            viewHolder.pic.setImageResource(R.mipmap.icon_checkbox_s);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Bind failures are reported through StatService as well as printed, and the row is
            // left as it was.
            StatService.reportException(context, e);
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private ImageView pic;
        private TextView name;

        private ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.weibao_itme_layout);
            pic = (ImageView) itemView.findViewById(R.id.weibao_itme_pic);
            name = (TextView) itemView.findViewById(R.id.weibao_itme_name);
        }
    }
}
