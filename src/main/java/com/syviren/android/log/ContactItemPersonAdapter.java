/*
 * Shows users for picking, like the department rows, but each row is one person with a blank count
 * and no tips icon. Picks go into LogActivity.selectContact, keyed by user name. That is the same
 * map ContactItemAdapter fills when a whole department is toggled, so picks made either way show
 * here. Each toggle is reported to the parent ContactAdapter through setChild with parentIndex.
 * While binding, a bean whose flag is off gets its flag copied from the map.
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

public class ContactItemPersonAdapter extends RecyclerView.Adapter<ContactItemPersonAdapter.ViewHolder> {

    private Context context;
    private List<UsersBean> list;
    /**
     * Index of this list's row in the parent ContactAdapter; it is sent with every toggle.
     */
    private int parentIndex;
    private ContactAdapter adapter;

    public ContactItemPersonAdapter(Context context, List<UsersBean> list, ContactAdapter adapter, int parentIndex) {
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
            // The position is captured for the click handler; a holder with no position makes
            // list.get throw, and the outer catch prints it.
            final int index = holder.getAdapterPosition();
            final UsersBean bean = list.get(index);
            final String name = bean.getName();
            holder.name.setText(name);
            holder.number.setText("");

            // A true flag wins without checking the map, so the map can only turn a row on during
            // binding, never off.
            if (bean.isSelect()) {
                //已选中
                holder.select.setImageResource(R.mipmap.icon_person_selected);
            } else {
                // A department toggle fills this map without redrawing this list, so a row bound
                // afterwards picks up that selection from the map.
                UsersBean bean1 = LogActivity.selectContact.get(name);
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
                        // The flag at click time decides the direction, so taps alternate between
                        // remove and put.
                        boolean select = list.get(index).isSelect();
                        if (select) {
                            LogActivity.selectContact.remove(name);
                            list.get(index).setSelect(false);
                            holder.select.setImageResource(R.mipmap.icon_photo_normal1);
                        } else {
                            // Keyed by name, so a second user with the same name replaces this
                            // entry.
                            LogActivity.selectContact.put(name,bean);
                            list.get(index).setSelect(true);
                            holder.select.setImageResource(R.mipmap.icon_person_selected);
                        }
                        // Runs after the map and the bean are updated, for both directions.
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
            // The tips icon is hidden on every person row this adapter creates.
            tips.setVisibility(View.GONE);
            name        = (TextView) view.findViewById(R.id.contact_recycler_name);
            number      = (TextView) view.findViewById(R.id.contact_recycler_number);
        }
    }
}
