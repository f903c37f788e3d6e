/*
 * Binds each ZiDuanBean to a CheckBox built in code. Both the initial states and every later tick
 * go through select, which changes the bean and the static FdDetailActivity.ziDuanMap together.
 */
package com.syviren.android.offline;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.javabean.ZiDuanBean;

import java.util.List;

/**
 * The field chooser of the offline history detail: one check box per data field. A field's state
 * follows its box, and the checked fields' names are kept in FdDetailActivity.ziDuanMap.
 */
public class ZiDuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ZiDuanBean> list;

    public ZiDuanAdapter(Context context, List<ZiDuanBean> list) {
        this.context = context;
        this.list = list;
        // Syncing here makes the map match the list before any row is shown. This includes
        // removing the names of fields that start unchecked.
        for (ZiDuanBean bean : list) {
            select(bean, bean.isState());
        }
    }

    /**
     * The map is keyed by name, so fields that share a name share one entry, and the last call for
     * that name decides it.
     */
    private static void select(ZiDuanBean bean, boolean checked) {
        bean.setState(checked);
        if (checked) {
            FdDetailActivity.ziDuanMap.put(bean.getName(), bean.getName());
        } else {
            FdDetailActivity.ziDuanMap.remove(bean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(context);
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(box) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ZiDuanBean bean = list.get(holder.getAdapterPosition());
        CheckBox box = (CheckBox) holder.itemView;
        // A recycled box still carries the previous row's listener. Without clearing it,
        // setChecked below would flip that other bean and its map entry.
        box.setOnCheckedChangeListener(null);
        box.setText(bean.getName());
        box.setChecked(bean.isState());
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                select(bean, isChecked);
            }
        });
    }
}
