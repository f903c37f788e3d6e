/*
 * Shows users for picking, one row each, with the count column left blank and the tips icon
 * hidden. Picks are kept in the static StringResources.chaoSongContact map, keyed by user name.
 * Each toggle is reported to the parent Contact1Adapter through setChild with parentIndex. While
 * binding, a bean whose flag is off is checked against the map and its flag is brought into line,
 * so names other code has put into the map show as picked.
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

public class ContactItemPerson1Adapter extends RecyclerView.Adapter<ContactItemPerson1Adapter.ViewHolder> {

    private Context context;
    private List<UsersBean> list;
    /**
     * Position of this nested list in the parent adapter; it is passed to setChild after every
     * toggle.
     */
    private int parentIndex;
    private Contact1Adapter adapter;

    public ContactItemPerson1Adapter(Context context, List<UsersBean> list, Contact1Adapter adapter, int parentIndex) {
        this.context = context;
        this.adapter = adapter;
        this.list = list;
        this.parentIndex = parentIndex;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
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
            // Captured by the click handler; a holder with no position makes list.get throw, and
            // the outer catch prints it.
            final int index = holder.getAdapterPosition();
            final UsersBean bean = list.get(index);
            final String name = bean.getName();
            holder.name.setText(name);
            holder.number.setText("");

            // The bean's own flag is checked first, so a bean already flagged shows as picked even
            // if its name is missing from the map; the map is only checked when the flag is off.
            if (bean.isSelect()) {
                //已选中
                holder.select.setImageResource(R.mipmap.icon_person_selected);
            } else {
                // The lookup is by name alone, so any entry under the same name marks this user as
                // picked and sets its flag to true.
                UsersBean bean1 = StringResources.chaoSongContact.get(name);
                if (bean1 != null) {
                    //已选中
                    holder.select.setImageResource(R.mipmap.icon_person_selected);
                    list.get(index).setSelect(true);
                } else {
                    holder.select.setImageResource(R.mipmap.icon_photo_normal1);
                    list.get(index).setSelect(false);
                }
            }

            holder.layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // The flag is read at click time, and the bind step above has already
                        // brought it into line with the map.
                        boolean select = list.get(index).isSelect();
                        if (select) {
                            StringResources.chaoSongContact.remove(name);
                            list.get(index).setSelect(false);
                            holder.select.setImageResource(R.mipmap.icon_photo_normal1);
                        } else {
                            // Stores the bean captured at bind time under its name, replacing any
                            // entry with that name.
                            StringResources.chaoSongContact.put(name,bean);
                            list.get(index).setSelect(true);
                            holder.select.setImageResource(R.mipmap.icon_person_selected);
                        }
                        // The parent is notified after the map and the flag have both changed.
                        setParentSelect(parentIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private ImageView select;
        private ImageView tips;
        private TextView name,number;

        private ViewHolder(View view){
            super(view);
            layout      = (LinearLayout) view.findViewById(R.id.contact_recycler_layout);
            select      = (ImageView) view.findViewById(R.id.contact_recycler_select);
            tips        = (ImageView) view.findViewById(R.id.contact_recycler_tips);
            // The tips icon is hidden for every person row.
            tips.setVisibility(View.GONE);
            name        = (TextView) view.findViewById(R.id.contact_recycler_name);
            number      = (TextView) view.findViewById(R.id.contact_recycler_number);
        }
    }
}
