/*
 * Adapter for the device id list. Each row shows one id and can expand to reveal four links, each
 * starting a different activity with that id as the "id" extra. Expansion is kept per position in
 * isOpen, a list of flags parallel to the ids, so a recycled row is redrawn in the right state
 * when bound again. Tapping the row header flips the flag and updates the bound views at once.
 */
package com.syviren.android.offline;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线查看适配器
 *
 */
public class OffLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;
    private Context context;

    /**
     * One flag per entry of list at the same index; true means the row's detail part is shown. The
     * constructor fills it with false, so every row starts collapsed.
     */
    private List<Boolean> isOpen = new ArrayList<>();

    /**
     * list must not be null here, since its size is read to fill isOpen.
     */
    public OffLineAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;

        for (int i = 0; i < list.size(); i++) {
            isOpen.add(false);
        }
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

        View view = LayoutInflater.from(context).inflate(R.layout.offline_item_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // The holder's adapter position, not the position argument, indexes both list and
            // isOpen, and is captured for the header click below.
            final int pos = holder.getAdapterPosition();

            ViewHolder viewHolder = (ViewHolder) holder;

            final String name = list.get(pos);

            viewHolder.name.setText(name);

            // The detail layout, the line view and the arrow icon all follow the same flag, so a
            // reused holder never keeps another row's expanded look.
            final boolean open = isOpen.get(pos);
            viewHolder.detailLayout.setVisibility(open ? View.VISIBLE : View.GONE);
            viewHolder.line.setVisibility(open ? View.VISIBLE : View.GONE);
            viewHolder.img.setImageResource(open ? R.mipmap.icon_setting_go2 : R.mipmap.icon_setting_go);

            viewHolder.itemReal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RealActivity.class);
                    // NEW_TASK lets the start succeed even when context is not an activity; all
                    // four links use the same flag and the same "id" extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", name);
                    context.startActivity(intent);
                }
            });

            viewHolder.itemFd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FdActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", name);
                    context.startActivity(intent);
                }
            });

            viewHolder.itemBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BjActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", name);
                    context.startActivity(intent);
                }
            });

            viewHolder.itemQt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QtActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", name);
                    context.startActivity(intent);
                }
            });

            // Flips isOpen at the captured position and sets the three views directly, without
            // notifying the adapter, so only this row redraws; the stored flag restores the state
            // when the row is later rebound.
            viewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if (isOpen.get(pos)) {
                            isOpen.set(pos, false);
                            viewHolder.detailLayout.setVisibility(View.GONE);
                            viewHolder.line.setVisibility(View.GONE);
                            viewHolder.img.setImageResource(R.mipmap.icon_setting_go);
                        } else {
                            isOpen.set(pos, true);
                            viewHolder.line.setVisibility(View.VISIBLE);
                            viewHolder.detailLayout.setVisibility(View.VISIBLE);
                            viewHolder.img.setImageResource(R.mipmap.icon_setting_go2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds the row's views, looked up once from offline_item_list; line is a TextView shown and
     * hidden together with the detail layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout topLayout;
        private LinearLayout detailLayout;
        private ImageView img;
        private TextView name, itemReal, itemFd, itemBj, itemQt, line;

        private ViewHolder(View view) {
            super(view);
            topLayout = (LinearLayout) view.findViewById(R.id.offline_item_layout);
            detailLayout = (LinearLayout) view.findViewById(R.id.offline_item_detail);
            img = (ImageView) view.findViewById(R.id.offline_item_img);
            name = (TextView) view.findViewById(R.id.offline_item_name);
            itemReal = (TextView) view.findViewById(R.id.offline_item_real);
            itemFd = (TextView) view.findViewById(R.id.offline_item_fd);
            itemBj = (TextView) view.findViewById(R.id.offline_item_bj);
            itemQt = (TextView) view.findViewById(R.id.offline_item_qt);
            line = (TextView) view.findViewById(R.id.offline_item_line);
        }
    }

}
