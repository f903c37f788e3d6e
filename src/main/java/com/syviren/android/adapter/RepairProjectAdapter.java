/*
 * Lists repair parts as rows of editable name and price fields. Edits are written straight into
 * the list passed in, so the caller reads the entered values from that same list. When attached to
 * a RecyclerView, the adapter installs an ItemSlideHelper and acts as its callback, reporting how
 * far a row may slide and which row or holder sits under a touch. Each row's delete button removes
 * its part and redraws the list.
 */
package com.syviren.android.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.interfaces.ItemSlideHelper;
import com.syviren.android.javabean.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 故障报告   添加维修零件
 */
public class RepairProjectAdapter extends RecyclerView.Adapter<RepairProjectAdapter.ViewHolder> implements ItemSlideHelper.Callback {

    /**
     * Set in onAttachedToRecyclerView; getChildViewHolder and findTargetView use it, so they need
     * the adapter to be attached first.
     */
    private RecyclerView mRecyclerView;

    /**
     * The empty list is replaced by the constructor argument, so the caller's list is read and
     * edited directly.
     */
    private List<parts> list = new ArrayList<>();

    public RepairProjectAdapter(List<parts> list) {
        this.list = list;
    }

    @Override
    public RepairProjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_repairproject, parent, false);
        return new ViewHolder(view);
    }

    //设置Recycler后自动设置滑动事件
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // The helper is registered on the RecyclerView with this adapter as its callback, so
        // sliding works without the caller wiring anything.
        mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(mRecyclerView.getContext(), this));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final int j = holder.getAdapterPosition();
        parts p = this.list.get(j);
        // Old watchers are detached before setText; otherwise filling a recycled row would fire
        // the previous row's watcher and overwrite that part with this part's text.
        holder.name.removeTextChangedListener(holder.nameWatcher);
        holder.money.removeTextChangedListener(holder.moneyWatcher);
        holder.name.setText(p.getName());
        holder.money.setText(p.getPrice());
        // Each watcher captures j and copies every change into that part, so the list always holds
        // the text currently on screen.
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RepairProjectAdapter.this.list.get(j).setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.name.addTextChangedListener(holder.nameWatcher);
        holder.moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RepairProjectAdapter.this.list.get(j).setPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.money.addTextChangedListener(holder.moneyWatcher);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing j shifts later parts down; notifyDataSetChanged rebinds all rows so
                // their watchers and delete listeners capture the new positions.
                list.remove(j);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {

        // The slide distance is the declared width of the root's second child, the delete button;
        // a root that is not a LinearLayout yields 0.
        if (holder.itemView instanceof LinearLayout) {


            LinearLayout ll = (LinearLayout) holder.itemView;
            //获取删除按钮
            View deleteBtn = ll.getChildAt(1);
            ViewGroup.LayoutParams params = deleteBtn.getLayoutParams();
            return params.width;
        }

        return 0;

    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return mRecyclerView.getChildViewHolder(childView);
    }

    //根据坐标获取子view
    @Override
    public View findTargetView(float x, float y) {
        return mRecyclerView.findChildViewUnder(x, y);
    }

    /**
     * Keeps the current watchers with the row so the next bind can detach them before reuse.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditText name, money;
        private TextView delete;
        private TextWatcher nameWatcher, moneyWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.repair_project_name);
            money = itemView.findViewById(R.id.repair_project_money);
            delete = itemView.findViewById(R.id.repair_project_delete);
        }
    }
}
