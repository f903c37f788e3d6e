/*
 * Renders a service schedule as a vertical timeline. Each row shows a time, the staff name, a log
 * line, an optional phone and an optional grid of media images, along with a connector line and a
 * status icon. Row position drives the decoration: the first row hides its top connector, and the
 * last row hides its bottom line and shows the finished icon. Tapping a phone number opens a
 * confirmation dialog that launches the dialer.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.Schedules;

import java.util.List;

public class ServiceProAdapter extends BaseAdapter {
       private LayoutInflater mInfater;
    private Context context;
    private List<Schedules> Scheduless;

    public ServiceProAdapter(Context context, List<Schedules> Scheduless) {
        this.context = context;
        this.Scheduless = Scheduless;
        this.mInfater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Scheduless.size();
    }

    @Override
    public Object getItem(int position) {
        return Scheduless.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            final Schedules schedule = Scheduless.get(position);
            final ViewHold holder;
            if (null == convertView) {
                holder = new ViewHold();
                convertView = mInfater.inflate(R.layout.servicepro_list_item, parent, false);
                holder.line = (TextView) convertView.findViewById(R.id.list_item_line);
                holder.stateimg = (ImageView) convertView.findViewById(R.id.list_item_stateimg);
                holder.time = (TextView) convertView.findViewById(R.id.list_item_time);
                holder.firstLine = (TextView) convertView.findViewById(R.id.list_first_line);
                holder.info = (TextView) convertView.findViewById(R.id.list_item_info);
                holder.phone = (TextView) convertView.findViewById(R.id.list_item_phone);
                holder.operator = (TextView) convertView.findViewById(R.id.list_item_op);
                holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.list_item_recycler);
                // The image grid has four columns; its layout manager is set once per inflated
                // view, while its adapter changes on every bind.
                holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                convertView.setTag(holder);
            } else {
                holder = (ViewHold) convertView.getTag();
            }
            //是否显示或隐藏第一个提示
            if (position == 0) {
                holder.firstLine.setVisibility(View.INVISIBLE);
            } else {
                holder.firstLine.setVisibility(View.VISIBLE);
            }

            holder.time.setText(schedule.getCreatedon());

            String name = schedule.getUser().getName();
            String paycontent = schedule.getLogstr();
            // Both a real null and the literal text "null" count as missing and are shown as the
            // none string.
            if (name == null || "null".equals(name)) {
                name = context.getString(R.string.service_none);
            }
            if (paycontent == null || "null".equals(paycontent)) {
                paycontent = context.getString(R.string.service_none);
            }
            holder.info.setText(context.getString(R.string.service_en) + name + " ");
            String phone = schedule.getUser().getMobile();
            // Text and listener are cleared first because the row may be recycled from one that
            // had a phone.
            holder.phone.setText("");
            holder.phone.setOnClickListener(null);
            if (phone != null) {
                // Only digits are shown and dialed, e.g. "012-345" becomes "012345"; a number with
                // no digits leaves the field blank and not clickable.
                final String digits = phone.replaceAll("[^0-9]", "");
                if (!"".equals(digits)) {
                    holder.phone.setText(digits);
                    holder.phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TipsDialog(digits);
                        }
                    });
                }
            }
            holder.operator.setText(context.getString(R.string.service_detail) +" "+ paycontent);
            List<String> medias = schedule.getMedias();
            // Rows with media get a new ServiceProImgAdapter and the photo icon; the null adapter
            // in the other branch clears images a recycled row may still hold.
            if (medias != null && medias.size() > 0) {
                holder.recyclerView.setAdapter(new ServiceProImgAdapter(context, medias));
                holder.stateimg.setImageResource(R.mipmap.icon_progressphoto);
            } else {
                //设置进度条的状态
                holder.stateimg.setImageResource(R.mipmap.icon_progresstime);
                holder.recyclerView.setAdapter(null);
            }


            // This runs after the media check, so the last row's finished icon replaces the photo
            // or time icon set above.
            if (position == Scheduless.size() - 1) {
                holder.line.setVisibility(View.GONE);
                holder.stateimg.setImageResource(R.mipmap.icon_progressok);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Errors are only printed, and the row is returned even if binding stopped partway.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * @description 拨打手机提示框
     */
    public void TipsDialog(final String phone) {
        try {
            // The title is a custom TextView so its size and padding can be set; the message puts
            // the number between the two dial strings.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false); //设置是否可以点击返回键或点击对话框以外的地方取消
            TextView textView = new TextView(context);
            textView.setTextSize(18);
            textView.setPadding(8, 8, 8, 8);
            textView.setText(context.getString(R.string.tips) + "\n");
            builder.setCustomTitle(textView)
                    .setMessage(context.getString(R.string.Dial) + " " + phone + " " + context.getString(R.string.Dial_phone))
                    .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirm dismisses first, then opens the dialer at tel: plus the
                            // digits passed in; cancel only dismisses.
                            dialog.dismiss();
                            Intent inten = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            // FLAG_ACTIVITY_NEW_TASK lets the dialer start from a context that is
                            // not an Activity.
                            inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(inten);

                        }
                    })
                    .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cached per inflated row in its tag; recyclerView keeps its grid layout manager between
     * binds.
     */
    private class ViewHold {

        private TextView line, time, firstLine, info,
                phone, operator;
        private ImageView stateimg;
        private RecyclerView recyclerView;

    }
}
