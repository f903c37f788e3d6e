/*
 * Shows one row per department, with its name, how many users it has and a select icon. Tapping
 * the select area turns the department and all its users on or off together. The users are copied
 * into or removed from the shared LogActivity.selectContact map, keyed by user name, and then the
 * parent ContactAdapter is told through setChild with this list's parentIndex. Tapping the rest of
 * the row opens DepartmentActivity for that department. Selection lives on the beans themselves,
 * so a rebind redraws the same state.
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

import java.util.List;

public class ContactItemAdapter extends RecyclerView.Adapter<ContactItemAdapter.ViewHolder> {

    private Context context;
    private List<DepartmentBean> list;
    /**
     * Starts empty but is always replaced by the constructor argument; it is only passed on
     * unchanged as the "depart" extra.
     */
    private String depart = "";
    private ContactAdapter adapter;
    /**
     * Position of this nested list inside the parent adapter; it is sent to setChild on every
     * toggle and as the "index" extra.
     */
    private int parentIndex;

    public ContactItemAdapter(Context context, List<DepartmentBean> list, String depart, ContactAdapter adapter, int parentIndex) {
        this.context = context;
        this.adapter = adapter;
        this.list = list;
        this.parentIndex = parentIndex;
        this.depart = depart;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; every lookup below assumes the size reported here.
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.contact_recycler_item_list, viewGroup,false);
        return new ViewHolder(view);
    }

    //用于设置父view的点击状态
    private void setParentSelect(int postiton) {
        adapter.setChild(postiton);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        try {
            // The holder's position is used rather than i, and both click handlers capture this
            // value; a holder with no position (-1) makes list.get throw, which the outer catch
            // only prints.
            final int index = holder.getAdapterPosition();
            final DepartmentBean bean = list.get(index);
            final String name = bean.getName();
            holder.name.setText(name);
            final List<UsersBean> userList = bean.getUsers();
            // A null user list shows a blank count instead of 0; a department with three users
            // shows "3".
            if (userList != null) {
                String number = userList.size() + "";
                holder.number.setText(number);
            } else {
                holder.number.setText("");
            }
            // The icon follows only the department's own flag; it is not worked out again from the
            // users' flags.
            if (bean.isSelect()) {
                //已选中
                holder.select.setImageResource(R.mipmap.icon_person_selected);
            }else{
                //未选中
                holder.select.setImageResource(R.mipmap.icon_photo_normal1);
            }
            // Same object as holder, held in a final local for the anonymous listener.
            final ViewHolder viewHolder = holder;

            holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The flag is read at click time, so repeated taps switch between the two
                        // branches.
                        boolean select = list.get(index).isSelect();
                        if (select) {
                            // Deselecting clears every user's flag and removes each name from the
                            // map; since the map is keyed by name, two users with the same name
                            // share one entry.
                            if (userList != null) {
                                for (int i = 0; i < userList.size(); i++) {
                                    userList.get(i).setSelect(false);
                                    LogActivity.selectContact.remove(userList.get(i).getName());
                                }
                            }
                            list.get(index).setSelect(false);
                            viewHolder.select.setImageResource(R.mipmap.icon_photo_normal1);
                        }else{
                            // Selecting stores each user under its name, replacing any entry
                            // already held under that name.
                            if (userList != null) {
                                for (int i = 0; i < userList.size(); i++) {
                                    userList.get(i).setSelect(true);
                                    LogActivity.selectContact.put(userList.get(i).getName(),userList.get(i));
                                }
                            }
                            list.get(index).setSelect(true);
                            viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
                        }
                        // The parent is told only after the beans and the shared map have both
                        // been updated.
                        setParentSelect(parentIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // The user list goes through a static field, not the intent, and it is set
                        // before the activity is started.
                        DepartmentActivity.userList = userList;
                        Intent intent = new Intent(context, DepartmentActivity.class);
                        // This flag lets startActivity work when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("name", name);
                        intent.putExtra("depart", depart);
                        // The index is sent as a decimal string, so parent position 2 becomes "2".
                        intent.putExtra("index", parentIndex +"");
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets text, icons and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout,selectLayout;
        private ImageView select;
        private TextView name,number;

        private ViewHolder(View view){
            super(view);
            layout      = (LinearLayout) view.findViewById(R.id.contact_recycler_layout);
            selectLayout= (LinearLayout) view.findViewById(R.id.contact_recycler_select_layout);
            select      = (ImageView) view.findViewById(R.id.contact_recycler_select);
            name        = (TextView) view.findViewById(R.id.contact_recycler_name);
            number      = (TextView) view.findViewById(R.id.contact_recycler_number);
        }
    }
}
