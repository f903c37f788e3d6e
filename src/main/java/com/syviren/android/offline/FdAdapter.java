/*
 * Binds each record map from FdActivity to a row showing start, end, total time, the du value and
 * a mode label with icon, and opens FdDetailActivity when a row is tapped. The row's start and end
 * strings and the adapter's device id reach the detail screen through that class's static fields,
 * which are set just before the activity starts.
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

import java.util.List;
import java.util.Map;

public class FdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Map<String, String>> list;
    /**
     * Device id from the list screen, the same for every row.
     */
    private String id;

    public FdAdapter(Context context, List<Map<String, String>> list,String id) {
        this.context = context;
        this.list = list;
        this.id = id;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fd_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Reads the holder's current adapter position rather than the position argument.
            final int pos = holder.getAdapterPosition();
            ViewHolder viewHolder = (ViewHolder) holder;
            Map<String, String> map = list.get(pos);
            final String start = map.get("start");
            final String end = map.get("end");
            String time = map.get("time");
            String du = map.get("du");
            String mode = map.get("mode");
            viewHolder.start.setText(start);
            viewHolder.end.setText(end);
            viewHolder.time.setText(time);
            viewHolder.du.setText(du);
            // Only the exact string "2" selects the manual text and icon; any other value, null
            // included, shows the automatic ones.
            if ("2".equals(mode)) {
                viewHolder.mode.setText(context.getString(R.string.fd_mode_hand));
                viewHolder.modeImg.setImageResource(R.mipmap.icon_manual);
            }else{
                viewHolder.mode.setText(context.getString(R.string.fd_mode_auto));
                viewHolder.modeImg.setImageResource(R.mipmap.icon_auto);
            }
            // The listener captures this row's start and end as finals, so a tap sends the values
            // from this bind.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FdDetailActivity.startTime = start;
                    FdDetailActivity.endTime = end;
                    FdDetailActivity.id = id;
                    Intent intent = new Intent(context, FdDetailActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            // Any exception while binding is printed, and the row keeps whatever its views already
            // showed.
            e.printStackTrace();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private TextView start, time, du, end,mode;
        private ImageView modeImg;

        private ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.fd_item_layout);
            start = (TextView) itemView.findViewById(R.id.fd_item_start);
            time = (TextView) itemView.findViewById(R.id.fd_item_time);
            du = (TextView) itemView.findViewById(R.id.fd_item_du);
            end = (TextView) itemView.findViewById(R.id.fd_item_end);
            mode = (TextView) itemView.findViewById(R.id.fd_item_mode);
            modeImg = (ImageView) itemView.findViewById(R.id.fd_item_mode_img);
        }
    }
}
