/*
 * Binds each LogBean in a given list to a row from log_recycler_list for SendLogActivity, which
 * builds a new adapter over its own row list each time that list changes. Inflated rows carry a
 * ViewHold tag, so a recycled row skips the child lookups. The log's typeid chooses the labels and
 * the week or month number, and Glide loads the avatar.
 */
package com.syviren.android.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.javabean.LogBean;
import com.syviren.android.view.CircleImageView;

import java.util.List;

public class SendLogAdapter extends BaseAdapter {

    private Context context;
    private List<LogBean> list;

    /**
     * Keeps the caller's list itself, not a copy, so the count and rows follow any change made to
     * that list.
     */
    public SendLogAdapter(Context context, List<LogBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable when rows are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            ViewHold holder;
            LogBean logBean = list.get(i);
            // Inflating with the parent but not attaching it gives the row its layout params; the
            // list view attaches the row itself.
            if (view == null) {
                holder = new ViewHold();
                view = LayoutInflater.from(context).inflate(R.layout.log_recycler_list, viewGroup, false);
                holder.headimg = (CircleImageView) view.findViewById(R.id.log_recyler_head);
                holder.name = (TextView) view.findViewById(R.id.log_recyler_name);
                holder.date = (TextView) view.findViewById(R.id.log_recyler_date);
                holder.type = (TextView) view.findViewById(R.id.log_recyler_type);
                holder.typeNumber = (TextView) view.findViewById(R.id.log_recyler_type_number);
                holder.complete = (TextView) view.findViewById(R.id.log_recyler_complete);
                holder.completeText = (TextView) view.findViewById(R.id.log_recyler_complete_text);
                holder.uncomplete = (TextView) view.findViewById(R.id.log_recyler_uncomplete);
                holder.uncompleteText = (TextView) view.findViewById(R.id.log_recyler_uncomplete_text);
                holder.coordinateText = (TextView) view.findViewById(R.id.log_recyler_coordinate_text);
                holder.fjLayout = (LinearLayout) view.findViewById(R.id.log_recyler_fj_layout);
                view.setTag(holder);
            } else {
                holder = (ViewHold) view.getTag();
            }
            // If the log has no user this throws, and the catch below returns the row only partly
            // filled.
            holder.name.setText(logBean.getUser().getName());
            holder.date.setText(logBean.getCreatedon());
            holder.type.setText(logBean.getTypestr());
            holder.completeText.setText(logBean.getFinished());
            holder.uncompleteText.setText(logBean.getPrefinished());
            holder.coordinateText.setText(logBean.getHelpcontent());
            // The attachment marker is shown only when the log has at least one attachment.
            if (logBean.getAttaches().size() > 0) {
                holder.fjLayout.setVisibility(View.VISIBLE);
            } else {
                holder.fjLayout.setVisibility(View.GONE);
            }
            String typeid = logBean.getTypeid();
            // The number label is hidden first and shown again only for types 2 and 3. Type "2"
            // with weeks 12 shows "12" plus the Week string, type "3" uses months, and type "1"
            // only sets the daily labels.
            if (typeid != null) {
                holder.typeNumber.setVisibility(View.GONE);
                if ("1".equals(typeid)) {
                    holder.complete.setText(context.getString(R.string.daily_complete));
                    holder.uncomplete.setText(context.getString(R.string.daily_uncomplete));
                } else if ("2".equals(typeid)) {
                    holder.typeNumber.setVisibility(View.VISIBLE);
                    holder.typeNumber.setText(logBean.getWeeks() + context.getString(R.string.Week));
                    holder.complete.setText(context.getString(R.string.week_end_work));
                    holder.uncomplete.setText(context.getString(R.string.week_start_work));

                } else if ("3".equals(typeid)) {
                    holder.typeNumber.setVisibility(View.VISIBLE);
                    holder.typeNumber.setText(logBean.getMonths() + context.getString(R.string.month));
                    holder.complete.setText(context.getString(R.string.month_end_work));
                    holder.uncomplete.setText(context.getString(R.string.month_start_work));
                }
            }
            String avator = logBean.getUser().getAvator();//头像
            // The default user photo shows while the avatar loads and if loading fails.
            Glide.with(context).load(avator).placeholder(R.mipmap.img_userphoto_normal).error(R.mipmap.img_userphoto_normal)
                    .dontAnimate().into(holder.headimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private class ViewHold {
        private CircleImageView headimg;
        private TextView name;
        private TextView date;
        private TextView type;
        private TextView typeNumber;
        private TextView complete;
        private TextView completeText;
        private TextView uncomplete;
        private TextView uncompleteText;
        private TextView coordinateText;
        private LinearLayout fjLayout;
    }
}
