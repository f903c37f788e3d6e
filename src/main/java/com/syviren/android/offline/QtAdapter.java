/*
 * Shows a list of maps as rows of the real_item_list layout, each labelled with the value stored
 * under the "name" key.
 */
package com.syviren.android.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;

import java.util.List;
import java.util.Map;

/**
 * 其他
 *
 */
public class QtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each map must hold a String, or null, under "name"; any other type fails the cast in
     * onBindViewHolder, and that exception is only printed.
     */
    private List<Map<String, Object>> list;
    private Context context;

    public QtAdapter(Context context, List<Map<String, Object>> list) {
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

            String name = (String) list.get(pos).get("name");

            viewHolder.name.setText(name);

            viewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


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
