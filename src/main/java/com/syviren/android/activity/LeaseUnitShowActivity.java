/*
 * Lists unit names passed in as one comma-separated intent extra, showing one name per row in a
 * RecyclerView. onCreate splits the string into a fixed list once, and the inner adapter binds
 * each entry to a single TextView. There is no network call or refresh: the list is built once
 * from the intent and never changes. The toolbar reuses the rent-record title string.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syviren.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeaseUnitShowActivity extends BaseActivity {

    RecyclerView rvRecycle;
    private Context context;
    private List<String> nameArrays=new ArrayList<>();
    private String nameStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_show);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.rent_record));
        context = this;
        nameStr = getIntent().getStringExtra("nameStr");
        // split drops trailing empty strings, so "a,b," yields two rows, "a" and "b". An empty
        // extra yields a single empty row. Arrays.asList gives a fixed-size list, so no rows can
        // be added later.
        nameArrays = Arrays.asList(nameStr.split(","));
        rvRecycle.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);
    }
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_unit_name_show, parent, false);
            return new MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int pos) {
            // Every position comes straight from the split list, and getItemCount reports that
            // list's size.
            String s = nameArrays.get(pos);
            holder.tv_name.setText(s);
        }
        @Override
        public int getItemCount() {
            return nameArrays.size();
        }
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            public MyViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

}
