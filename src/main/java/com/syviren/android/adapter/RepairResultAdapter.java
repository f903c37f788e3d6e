/*
 * Shows a read-only list of repair parts. It reuses the editable part row layout with both fields
 * disabled and prefixes each non-empty price with a yuan sign.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.parts;
import com.tencent.stat.StatService;

import java.util.List;

public class RepairResultAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;

    private List<parts> list;
    public RepairResultAdapter(Context context,List<parts> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_repairproject, viewGroup, false);
        return new RepairResultAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any bind failure is printed and reported through StatService instead of crashing the
        // list.
        try {
            final int j=viewHolder.getAdapterPosition();
            parts p=list.get(j);
            RepairResultAdapter.ViewHolder holder= (RepairResultAdapter.ViewHolder) viewHolder;
            holder.name.setText(p.getName());
            String money= p.getPrice();
            // An empty price stays empty instead of showing a bare sign; a price of "120" is shown
            // as "¥120".
            if(!"".equals(money)){
                money="¥"+money;
            }
            holder.money.setText(money);
        } catch (Exception e)

        {
            e.printStackTrace();
            StatService.reportException(context, e);
        }
    }
    private class ViewHolder extends RecyclerView.ViewHolder {
        private EditText name,money;


        private ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.repair_project_name);
            money=itemView.findViewById(R.id.repair_project_money);
            // Disabling both fields once at creation turns the editable row into a display-only
            // row.
            name.setEnabled(false);
            money.setEnabled(false);

        }

    }
}
