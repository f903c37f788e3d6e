/*
 * Binds each UsersBean of a department list to a row with a name and a tick icon, keeping the
 * bean's select flag, the icon and LogActivity.selectContact in step. When a row is bound, it
 * counts as selected if its bean is flagged or its name is already a key in selectContact, and
 * that result is copied into the flag. Tapping a row toggles all three and then calls
 * DepartmentActivity.setSelectAll to recompute the select-all icon. selectAll writes one value to
 * every bean and the map, then rebinds every row.
 */
package com.syviren.android.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.UsersBean;

import java.util.List;

/**
 * 按部门
 */
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder>{
    /**
     * DepartmentActivity passes its static userList here, so flag changes made by this adapter are
     * visible there.
     */
    private List<UsersBean> list;
    private Context context;
    private DepartmentActivity activity;
    public DepartmentAdapter(DepartmentActivity activity, Context context, List<UsersBean> list) {
        this.context = context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.department_recycler_list,viewGroup,false);
        return new ViewHolder(view);
    }

    /**
     * 全选
     */
    public void selectAll(boolean isall){
        // Entries are keyed by name, so beans that share a name share one map entry: clearing
        // either one removes it.
        for(int i=0;i<list.size();i++){
            list.get(i).setSelect(isall);
            String account = list.get(i).getName();
            if(isall)
                LogActivity.selectContact.put(account,list.get(i));

            else
                LogActivity.selectContact.remove(account);
        }
        // Rebinds every row so that each tick icon matches its new flag.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        try{
            // The position is read once and fixed into the click listener made below.
            final int index = holder.getAdapterPosition();
            final UsersBean userdata = list.get(index);
            final String account = userdata.getName();
            holder.name.setText(account);
            if(userdata.isSelect())
                holder.select.setImageResource(R.mipmap.icon_person_selected);
            else{
                // A bean that is not flagged but whose name is already in selectContact, such as
                // one picked on an earlier visit, is shown ticked and gets its flag set. A later
                // tap then clears it instead of adding it again.
                UsersBean temp = LogActivity.selectContact.get(account);
                if(temp != null){
                    holder.select.setImageResource(R.mipmap.icon_person_selected);
                    list.get(index).setSelect(true);
                } else{
                    holder.select.setImageResource(R.mipmap.icon_photo_normal1);
                    // Clearing the flag here keeps a bean that was dropped from selectContact
                    // elsewhere from showing as ticked.
                    list.get(index).setSelect(false);
                }

            }
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An exception here is only printed, and setSelectAll still runs afterwards.
                    try{
                        if(list.get(index).isSelect()){
                            list.get(index).setSelect(false);
                            LogActivity.selectContact.remove(account);
                            holder.select.setImageResource(R.mipmap.icon_photo_normal1);
                        }else{
                            list.get(index).setSelect(true);
                            LogActivity.selectContact.put(account,userdata);
                            holder.select.setImageResource(R.mipmap.icon_person_selected);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Recomputes the select-all icon after every row tap, for example when the
                    // last unticked row gets ticked.
                    activity.setSelectAll();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private ImageView select;
        private TextView name;
        private ViewHolder(View v) {
            super(v);
            layout = (LinearLayout)v.findViewById(R.id.department_recycler_layout);
            select = (ImageView)v.findViewById(R.id.department_recycler_select);
            name = (TextView)v.findViewById(R.id.department_recycler_name);
        }
    }
}
