/*
 * Lists the sub-departments of one top-level department inside a Contact1Adapter row, showing each
 * one's name, user count and a select icon. Tapping the icon area marks or unmarks the
 * sub-department and all of its users, adds or removes them by name in
 * StringResources.chaoSongContact, then passes parentIndex to the parent adapter's setChild.
 * Tapping the rest of the row opens Department1Activity. It hands over the users through the
 * static Department1Activity.userList field, not through the intent, and passes the names and the
 * parent index as extras.
 */
package com.syviren.android.log;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.utils.StringResources;

import java.util.List;

/**
 * 个人发起 抄送人二层目录item
 */
public class ContactItem1Adapter extends RecyclerView.Adapter<ContactItem1Adapter.ViewHolder>{

    private Context context;
    /**
     * The owning parent adapter, called back through setChild after each select toggle.
     */
    private Contact1Adapter adapter;
    private List<DepartmentBean> list;//数据源
    /**
     * Position of the owning top-level row; it is passed to setChild and sent as a string extra.
     */
    private int parentIndex;
    private String depart = "";//一级目录名称


    public ContactItem1Adapter(Context context,List<DepartmentBean> list,String groupList, Contact1Adapter adapter,int parentIndex){
        this.context = context;
        this.adapter = adapter;
        this.list = list;
        this.parentIndex = parentIndex;
        depart = groupList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_recycler_item_list, parent, false);
        return new ViewHolder(view);
    }

    //同步父级选择状态
    private void setParentSelect(int index){
        adapter.setChild(index);//该集合内呼叫组状态完成后同步一级呼叫组的状态
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // The adapter position is captured as pos for the click handlers.
            final int pos = holder.getAdapterPosition();
            final DepartmentBean bean = list.get(pos);
            final String name = bean.getName();

            holder.name.setText(name);
            // The same user list object is captured by both handlers and changed in place when
            // toggling.
            final List<UsersBean> userList = bean.getUsers();
            if (userList != null){
                // Shows how many users this sub-group has. The text is cleared when the sub-group
                // has no user list.
                String number = userList.size()+"";
                holder.number.setText(number);
            }else {
                holder.number.setText("");
            }

            if (bean.isSelect()){
                holder.select.setImageResource(R.mipmap.icon_person_selected);
            }else{
                holder.select.setImageResource(R.mipmap.icon_photo_normal1);
            }

            holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // State is read from list at pos. When the user list is null, only the
                        // sub-department's own flag and icon change.
                        if (list.get(pos).isSelect()){
                            if (userList != null){
                                for (int i =0;i<userList.size();i++){
                                    userList.get(i).setSelect(false);
                                    StringResources.chaoSongContact.remove(userList.get(i).getName());
                                }
                            }
                            list.get(pos).setSelect(false);
                            holder.select.setImageResource(R.mipmap.icon_photo_normal1);
                        }else {
                            if (userList != null){
                                for (int i =0;i<userList.size();i++){
                                    userList.get(i).setSelect(true);
                                    // Keyed by name, so a person whose name is already in the map
                                    // replaces that entry.
                                    StringResources.chaoSongContact.put(userList.get(i).getName(),userList.get(i));
                                }
                            }
                            list.get(pos).setSelect(true);
                            holder.select.setImageResource(R.mipmap.icon_person_selected);
                        }
                        // Runs after either branch, so the parent row can recompute its state from
                        // this change.
                        setParentSelect(parentIndex);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Must be assigned before startActivity, since the users travel through
                        // this static field and not through the intent.
                        Department1Activity.userList = userList;
                        Intent intent = new Intent(context, Department1Activity.class);
                        // The context may not be an Activity, and starting an activity from a
                        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("name", name);
                        intent.putExtra("depart", depart);
                        // Sent as a string, so the receiving screen has to parse it back into a
                        // number.
                        intent.putExtra("index",parentIndex+"");
                        context.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout selectLayout, layout;
        private ImageView select;
        private TextView name,number;

        private ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.contact_recycler_layout);
            selectLayout = itemView.findViewById(R.id.contact_recycler_select_layout);
            select = itemView.findViewById(R.id.contact_recycler_select);
            name = itemView.findViewById(R.id.contact_recycler_name);
            number = itemView.findViewById(R.id.contact_recycler_number);
        }
    }
}
