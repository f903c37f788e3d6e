/*
 * Binds a department's users to rows with a selection icon, keeping each user's isSelect flag in
 * step with StringResources.chaoSongContact, keyed by name. Binding pulls selections in from the
 * map. A tap toggles the flag and the map entry, then asks Department1Activity to recompute its
 * select-all icon. selectAll sets every row at once.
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
import com.syviren.android.utils.StringResources;

import java.util.List;

public class Department1Adapter extends RecyclerView.Adapter<Department1Adapter.ViewHolder> {
    private List<UsersBean> list;
    private Context context;
    private Department1Activity activity;
    /**
     * The activity is kept for the setSelectAll callback and the context for inflating rows; list
     * is the activity's userList itself, so flag changes show there too.
     */
    public Department1Adapter(Department1Activity activity,Context context, List<UsersBean> list){
        this.context=context;
        this.list=list;
        this.activity=activity;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        View v= LayoutInflater.from(context).inflate(R.layout.department_recycler_list,parent,false);
        return new ViewHolder(v);
    }
    /**
     * Sets every flag and puts or removes each name in chaoSongContact, then redraws all rows.
     */
    public void selectAll(boolean isSelect){
        for(int i=0;i<list.size();i++) {
            list.get(i).setSelect(isSelect);
            String name=list.get(i).getName();
            if(isSelect){
                StringResources.chaoSongContact.put(name,list.get(i));
            }else{
                StringResources.chaoSongContact.remove(name);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int postion) {
        try {
            // Uses the holder's current position, which the click listener also captures; the
            // method's own position argument is not used.
            final int position=viewHolder.getAdapterPosition();
            final UsersBean bean=list.get(position);
            final String name= bean.getName();
            viewHolder.name.setText(name);
            if(bean.isSelect()){
                viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
            }else{
                UsersBean userChaoSong= StringResources.chaoSongContact.get(name);
                if(userChaoSong!=null){
                    viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
                    list.get(position).setSelect(true);
                }else{
                    viewHolder.select.setImageResource(R.mipmap.icon_photo_normal1);
                    list.get(position).setSelect(false);
                }
            }

            // Toggles the flag, the map entry and the icon in place without a rebind, then
            // setSelectAll updates the activity's select-all toggle.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean isSel=list.get(position).isSelect();
                        if(isSel){
                            list.get(position).setSelect(false);
                            StringResources.chaoSongContact.remove(name);
                            viewHolder.select.setImageResource(R.mipmap.icon_photo_normal1);
                        }else{
                            list.get(position).setSelect(true);
                            StringResources.chaoSongContact.put(name,bean);
                            viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.setSelectAll();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds the row layout that takes clicks, the selection icon and the name text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout layout;
        private ImageView select;
        private TextView name;
        private ViewHolder(View itemView) {
            super(itemView);
            layout=(LinearLayout)itemView.findViewById(R.id.department_recycler_layout);
            select=(ImageView)itemView.findViewById(R.id.department_recycler_select);
            name=(TextView)itemView.findViewById(R.id.department_recycler_name);
        }
    }
}
