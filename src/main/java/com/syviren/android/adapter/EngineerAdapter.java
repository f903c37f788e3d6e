/*
 * Shows a list of engineers, each with a name, a type text and a phone number reduced to its
 * digits. Tapping the number opens a confirmation dialog through TipsDialog, and confirming opens
 * the dialer with that number. Holders are recycled, so each bind first clears the phone text and
 * listener before adding them back only when digits remain.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.users;

import java.util.List;

public class EngineerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, so getItemCount and binding follow any later changes the caller makes.
     */
    private List<users> list;

    public EngineerAdapter(Context context, List<users> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_engineer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int itemPosition) {
        try {
            int position = viewHolder.getAdapterPosition();
            final users users = list.get(position);
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.engineer.setText(users.getName());
            holder.project.setText(users.getTypestr());
            String mobile = users.getMobile();
            // The divider is hidden only under the last row; with 4 items, position 3 hides it and
            // positions 0–2 show it.
            if(position==(list.size()-1)){
                holder.line.setVisibility(View.GONE);
            }else{
                holder.line.setVisibility(View.VISIBLE);
            }
            // Clears what a recycled holder showed before, so a row without a usable number shows
            // no number and cannot be tapped.
            holder.phone.setText("");
            holder.phone.setOnClickListener(null);
            if (mobile != null) {
                // Everything but digits is removed, for example "(010) 123-45" becomes "01012345";
                // if nothing is left, the row shows no number.
                final String str = mobile.replaceAll("[^0-9]", "");
                if (!"".equals(str)) {
                    holder.phone.append(str);
                    holder.phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TipsDialog(str);
                        }
                    });
                }
            }

        } catch (Exception e) {
            // A failed bind is only printed, and the row keeps what it showed before.
            e.printStackTrace();
        }
    }

    /**
     * 点击拨打电话的TipDialog
     */
    public void TipsDialog(final String str) {
        // Builds a dialog whose message joins the Dial text, the number and the Dial_phone text,
        // under a custom title view with padding.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Not cancelable, so the user must close it with confirm or cancel.
            builder.setCancelable(false);
            TextView tv = new TextView(context);
            tv.setTextSize(18);
            tv.setPadding(8, 8, 8, 8);
            tv.setText(context.getString(R.string.tips) + "\n");
            builder.setCustomTitle(tv).setMessage(context.getString(R.string.Dial) + " " + str + " " + context.getString(R.string.Dial_phone)).setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //启动拨打电话的意图
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str));
                    // Required because the dialer is started from the stored Context, which may
                    // not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }).setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 列表的ViewHolder
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * line is a TextView used as the divider that onBindViewHolder hides on the last row.
         */
        private TextView engineer, phone, project,line;

        private ViewHolder(View itemView) {
            super(itemView);
            engineer = itemView.findViewById(R.id.recyler_engineer);
            phone = itemView.findViewById(R.id.recyler_phone);
            project = itemView.findViewById(R.id.recyler_project);
            line = itemView.findViewById(R.id.recyler_line);
        }
    }
}
