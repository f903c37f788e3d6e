/*
 * Shows parsed alarm records as rows of bj_item_list. Each row shows the record's timestamp in two
 * text views and its alarm name in two others, falling back to the no-alarm string when the name
 * is blank.
 */
package com.syviren.android.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.RealBean;

import java.util.List;

/**
 * =============================================
 * Description : 报警记录适配器
 * =============================================
 */
public class BjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RealBean> list;

    public BjAdapter(Context context,List<RealBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list==null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.bj_item_list,viewGroup,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // Any exception while binding is printed, and the row keeps whatever text its views
            // held before.
            int position = viewHolder.getAdapterPosition();
            ViewHolder holder = (ViewHolder) viewHolder;
            RealBean realBean = list.get(position);
            String nameTop = realBean.getAccumu_Currenttimesince1_1_70();
            String type = realBean.getAlarm_NameAlarm1();
            holder.timeTop.setText(nameTop);
            holder.time.setText(nameTop);
            // The name loses its last character before display, so "ABC;" shows as "ABC"; exactly
            // "" or " " shows the no-alarm text instead.
            if (!"".equals(type) && !" ".equals(type)){
                type = type.substring(0,type.length()-1);
                holder.nameTop.setText(type);
                holder.nameButtom.setText(type);
            }else {
                holder.nameTop.setText(context.getString(R.string.bj_nowarm));
                holder.nameButtom.setText(context.getString(R.string.bj_nowarm));
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Caches the four text views of one row so binding does not look them up again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{

        private TextView nameTop;
        private TextView time;
        private TextView nameButtom;
        private TextView timeTop;


        private ViewHolder(View itemView) {
            super(itemView);
            nameTop = (TextView) itemView.findViewById(R.id.bj_item_text_top);
            timeTop = (TextView) itemView.findViewById(R.id.bj_item_time_top);
            time = (TextView) itemView.findViewById(R.id.bj_item_text_time);
            nameButtom = (TextView) itemView.findViewById(R.id.bj_item_text_buttom);
        }
    }
}
