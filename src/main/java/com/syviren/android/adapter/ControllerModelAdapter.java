/*
 * Lists the model types of one controller vendor for a single choice. The constructor picks the
 * Controllers entry whose manufacturer equals the given vendor and keeps that entry's type list,
 * or an empty list when nothing matches. The field index is the selected row. Tapping a row sets
 * index and rebinds all rows so only that row shows the check image, and getname and getValue read
 * the entry at index.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 控制器的模型适配器
 */
public class ControllerModelAdapter extends BaseAdapter {

    private Context context;
    private List<Controllers.type> list;
    private String ControllerVendor;
    /**
     * Public, so a caller can preset the selection; it starts at the first row.
     */
    public int index = 0;

    public ControllerModelAdapter(Context context, List<Controllers> list,String ControllerVendor) {
        this.context = context;
        this.ControllerVendor = ControllerVendor;
        // The loop does not stop at a match, so the last matching entry wins, and a null vendor
        // would throw on equals.
        for (int i = 0; i < list.size(); i++) {
            if(ControllerVendor.equals(list.get(i).getManufacturer())){
                this.list=list.get(i).getType();
            }
        }
        // With no match, or a match with a null type list, getCount returns 0 and the getters fall
        // back to their defaults.
        if(this.list==null){
            this.list=new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null; callers read the selection through getname and getValue instead.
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
        // The check image is shown only on the selected row and hidden on the others, which also
        // clears it from recycled rows.
        if (index == i) {
            holder.iv_can.setVisibility(View.VISIBLE);
        } else {
            holder.iv_can.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled row selects its current position
        // i.
        holder.ll_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = i;
                notifyDataSetChanged();
            }
        });
        holder.tv_name.setText(list.get(i).getName());
        return view;
    }

    class ViewHolder {
        private TextView tv_name;
        private LinearLayout ll_can;
        private ImageView iv_can;
    }

    //获取当前选中项
    public String getname() {
        if(list.size()!=0){
            return list.get(index).getName();
        }
        return "";
    }

    public int getValue() {
        if(list.size()!=0) {
            return list.get(index).getValue();
        }
        // With an empty list this returns 2 in place of a type value.
        return 2;
    }
}
