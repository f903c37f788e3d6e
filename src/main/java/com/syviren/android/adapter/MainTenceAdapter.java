/*
 * Binds a list of Maintenance.list records to rows of list_item_maintenance in a RecyclerView, one
 * row per record in list order. onCreateViewHolder inflates a row and wraps it in the private
 * ViewHolder, which looks up the six views once. onBindViewHolder fills those views from the
 * record at the position, shows rl_zuixin only on position 0, and makes the row open
 * MaintenanceDetailActivity with that record as the "maintence" extra.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.MaintenanceActivity;
import com.syviren.android.activity.MaintenanceDetailActivity;
import com.syviren.android.javabean.Maintenance;
import com.tencent.stat.StatService;

import java.util.List;

public class MainTenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MaintenanceActivity activity;
    private Context context;
    /**
     * Kept by reference, not copied; getItemCount reads its size on every call, so the caller must
     * pass a non-null list and notify the adapter after changing it.
     */
    private List<Maintenance.list> list;

    public MainTenceAdapter(MaintenanceActivity activity, Context context, List<Maintenance.list> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_item_maintenance, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Maintenance.list maintenance = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A failure while filling tv_time is reported to StatService, and the remaining fields are
        // still bound. A record without a date clears it.
        try {
            // Only the text before the first space is shown: "A B" shows "A", and text with no
            // space shows whole. A value made only of spaces splits to an empty array, and the
            // index throws into the catch.
            viewHolder.tv_time.setText(maintenance.getCreatedon() == null ? "" : maintenance.getCreatedon().split(" ")[0]);
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(context, e);
        }
        viewHolder.tv_title.setText(maintenance.getTitle());
        viewHolder.tv_shangciweibaoshijian.setText(maintenance.getPrenotify());
        // Unlike tv_time, this field gets the full value, including anything after the first
        // space.
        viewHolder.tv_benciweibaoshijian.setText(maintenance.getCreatedon());
        // Rows are recycled, so the GONE branch is needed; without it a row first bound at
        // position 0 would keep rl_zuixin visible at other positions.
        if (position == 0) {
            viewHolder.rl_zuixin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rl_zuixin.setVisibility(View.GONE);
        }
        viewHolder.rr_weibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MaintenanceDetailActivity.class);
                // putExtra accepts the record only because Maintenance.list is Serializable or
                // Parcelable. The listener is replaced on each bind, so a reused row opens the
                // record it now shows.
                intent.putExtra("maintence", maintenance);
                context.startActivity(intent);
            }
        });

    }


    /**
     * Looks up the row's views once per inflated layout, so binds do not search the view tree
     * again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time, tv_title, tv_shangciweibaoshijian, tv_benciweibaoshijian;
        private RelativeLayout rr_weibao, rl_zuixin;

        private ViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_shangciweibaoshijian = itemView.findViewById(R.id.tv_shangciweibaoshijian);
            tv_benciweibaoshijian = itemView.findViewById(R.id.tv_benciweibaoshijian);
            rr_weibao = itemView.findViewById(R.id.rr_weibao);
            rl_zuixin = itemView.findViewById(R.id.rl_zuixin);
        }
    }
}
