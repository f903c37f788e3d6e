/*
 * Lists RealBean records in real_item_list rows, showing each record's name, and opens
 * RealDetailActivity when a row is tapped.
 */
package com.syviren.android.offline;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.RealBean;

import java.util.List;

/**
 * 实时
 *
 */
public class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RealBean> list;
    private Context context;

    public RealAdapter(Context context, List<RealBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows.
        int pos = 0;
        try {
            if (list == null) {
                pos = 0;
            } else {
                pos = list.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.real_item_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // Indexes by the holder's adapter position rather than the position argument.
            final int pos = holder.getAdapterPosition();

            ViewHolder viewHolder = (ViewHolder) holder;

            // For records built by RealActivity's query the name is the device id and the parsed
            // time joined by a space.
            String name = list.get(pos).getName();

            viewHolder.name.setText(name);

            viewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The intent carries no extras; NEW_TASK lets the start succeed even when
                        // context is not an activity.
                        Intent intent = new Intent(context, RealDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // A failing start is printed and the tap does nothing more.
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout topLayout;
        private TextView name;

        private ViewHolder(View view) {
            super(view);
            topLayout = (LinearLayout) view.findViewById(R.id.real_item_layout);
            name = (TextView) view.findViewById(R.id.real_item_name);
        }
    }

}
