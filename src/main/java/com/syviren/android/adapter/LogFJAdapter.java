/*
 * Lists attachment file paths by name and removes a path when its row is tapped. Each removal goes
 * into the static mapPerson and out of mlist, which is the caller's own list, so the caller sees
 * both the shortened list and what was dropped. mapPerson is shared by every instance and emptied
 * when an adapter is created, so it holds the removals of the newest list only.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attachment list of the report and request forms: one row per file path, showing the file name.
 * A tap on a row removes that attachment; its path is kept in mapPerson, which the form reads on
 * submit. Every new adapter starts mapPerson empty.
 */
public class LogFJAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Key and value are both the removed path, so the map acts as a set; a path removed twice is
     * held once.
     */
    public static Map<String, String> mapPerson = new HashMap<>();

    private final Context context;
    private final List<String> mlist;

    public LogFJAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
        // Drops removals recorded by any earlier adapter, since the map is static.
        mapPerson.clear();
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fj_recycler_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final String path = mlist.get(holder.getAdapterPosition());
        ViewHolder viewHolder = (ViewHolder) holder;
        // Shows the text after the last '/'; a path without '/' gives lastIndexOf -1 and is shown
        // whole. Example: /sdcard/docs/report.pdf → report.pdf.
        viewHolder.name.setText(path.substring(path.lastIndexOf('/') + 1));
        viewHolder.head.setImageResource(R.mipmap.icon_document);
        // The divider is hidden under the last row only. The full rebind after a removal moves it,
        // so the new last row loses its line.
        viewHolder.line.setVisibility(holder.getAdapterPosition() == mlist.size() - 1 ? View.GONE : View.VISIBLE);
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapPerson.put(path, path);
                // remove(Object) drops the first entry equal to path, so with duplicate paths one
                // goes per tap.
                mlist.remove(path);
                // A full refresh rather than a per-item removal, so every row's position and
                // divider are rebound.
                notifyDataSetChanged();
            }
        });
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView head;
        private final TextView name;
        private final TextView line;
        private final LinearLayout layout;

        private ViewHolder(View v) {
            super(v);
            head = v.findViewById(R.id.pl_recyler_head);
            name = v.findViewById(R.id.pl_recyler_name);
            line = v.findViewById(R.id.pl_recyler_line);
            layout = v.findViewById(R.id.pl_recyler_layout);
        }
    }
}
