/*
 * Lists controller manufacturers for a single choice, using the same row layout and selection
 * logic as ControllerModelAdapter. Rows show getManufacturer, the same value
 * ControllerModelAdapter compares against its vendor string. Tapping a row sets index and rebinds
 * the list so only that row shows the check image. getSelectedManufacturer returns the chosen
 * name.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.javabean.Controllers;

import java.util.List;

/**
 * 控制器的厂商适配器
 */
public class ControllerVendorAdapter extends BaseAdapter {

    private Context context;
    private List<Controllers> list;
    /**
     * Index of the selected row; it is public and starts at the first manufacturer.
     */
    public int index = 0;

    public ControllerVendorAdapter(Context context, List<Controllers> list) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes show up after the next
        // notifyDataSetChanged.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_controllers, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_controllername);
            holder.iv_can = (ImageView) view.findViewById(R.id.iv_can);
            holder.ll_can = (LinearLayout) view.findViewById(R.id.ll_can);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (index == i) {
            holder.iv_can.setVisibility(View.VISIBLE);
        } else {
            holder.iv_can.setVisibility(View.GONE);
        }
        // A new listener on each bind keeps recycled rows tied to their current position.
        holder.ll_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = i;
                notifyDataSetChanged();
            }
        });
        holder.tv_name.setText(list.get(i).getManufacturer());
        return view;
    }

    class ViewHolder {
        private TextView tv_name;
        private LinearLayout ll_can;
        private ImageView iv_can;
    }

    //获取当前选中项
    public String getSelectedManufacturer() {
        // Unlike ControllerModelAdapter.getname there is no fallback, so an empty list throws
        // IndexOutOfBoundsException.
        return list.get(index).getManufacturer();
    }
}
