/*
 * Feeds service orders to an AdapterView, one row per order, showing the creation time, serial,
 * customer name and a short date. Today's date is formatted once in the constructor and kept in
 * time. Each getView compares an order's year with it, so the short date drops the year for orders
 * of the current year. Rows reuse their views through a ViewHold stored as the row's tag.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.javabean.ServiceOrders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WorkOrderListAdapter extends BaseAdapter {

    private List<ServiceOrders> list;
    private LayoutInflater mInfater; //得到一个LayoutInfate对象用来导入布局
    /**
     * Fixed after construction, so an adapter kept past midnight still compares against the day it
     * was made.
     */
    private String time = "";

    public WorkOrderListAdapter(Context context, List<ServiceOrders> list) {
        this.list = list;
        this.mInfater = LayoutInflater.from(context);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        time = sdf.format(new Date());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final ServiceOrders bean = list.get(position);

            final ViewHold viewHold;

            // A new row is inflated and its four text views are looked up once. Reused rows get
            // them back from the tag instead of calling findViewById again.
            if (convertView == null) {
                viewHold = new ViewHold();
                convertView = mInfater.inflate(R.layout.workorder_list_layout, parent, false);

                viewHold.creatTime = (TextView) convertView.findViewById(R.id.workorder_list_time);
                viewHold.month = (TextView) convertView.findViewById(R.id.workorder_list_month);
                viewHold.listNumber = (TextView) convertView.findViewById(R.id.workorder_list_number);
                viewHold.name = (TextView) convertView.findViewById(R.id.workorder_list_name);

                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }

            // createdon is read as "yyyy-MM-dd HH:mm". yearTime[0] is the year and monthTime[0] is
            // the date part. If createdon is null, it is read as empty and the date texts are
            // cleared for this row.
            String createdon = bean.getCreatedon() == null ? "" : bean.getCreatedon();
            String[] yearTime = createdon.split("-");
            String[] monthTime = createdon.split(" ");
            if (time != null) {
                // Only the year field of today's date is compared, against the order's first
                // dash-separated field.
                String[] timeYear = time.split("-");
                if (timeYear[0].equals(yearTime[0])) {
                    // Drops everything up to and including the first dash, so "yyyy-MM-dd" becomes
                    // "MM-dd". With no dash, indexOf gives -1 and the whole text stays.
                    String month = monthTime[0].substring(monthTime[0].indexOf("-") + 1, monthTime[0].length());
                    viewHold.month.setText(month);
                } else {
                    viewHold.month.setText(monthTime[0]);
                }
            } else {
                viewHold.month.setText(monthTime[0]);
            }

            // The full timestamp shows as given, not shortened like the month text.
            viewHold.creatTime.setText(bean.getCreatedon());
            viewHold.listNumber.setText(bean.getSertial());
            viewHold.name.setText(bean.getCustomername());

        } catch (Exception e) {
            // Any failure is printed, and the row view is returned as far as it was filled.
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHold {
        private TextView creatTime;
        private TextView month;
        private TextView listNumber;
        private TextView name;
    }

}
