/*
 * Lists the generators of a lease passed in through the Serializable extra "leaseDetailBean". Each
 * row shows the generator's name, generator serial and collect serial. onCreate binds views, sets
 * the toolbar and stores the context that the inner adapter uses to inflate rows. initView then
 * attaches a layout manager and the adapter.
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
import com.syviren.android.javabean.LeaseDetailBean;

import java.util.ArrayList;
import java.util.List;

public class LeaseGenListActivity extends BaseActivity {


    RecyclerView recycle;

    private ListAdapter listAdapter;
    /**
     * Set in onCreate before initView, so the adapter can inflate rows with it.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_gen_list);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar,getResources().getString(R.string.rental_unit));
        context = this;
        initView();
    }

    private void initView(){
        LeaseDetailBean leaseDetailBean = (LeaseDetailBean) getIntent().getSerializableExtra("leaseDetailBean");
        // Without the extra, no layout manager or adapter is attached and the list stays empty.
        if (leaseDetailBean == null) return;
        recycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(leaseDetailBean.getLeasegeneratorlist());
        recycle.setAdapter(listAdapter);
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder>{
        /**
         * The empty list is replaced by the constructor argument, so the adapter shows the bean's
         * own list.
         */
        private List<LeaseDetailBean.Generator> generatorList = new ArrayList<>();

        public ListAdapter(List<LeaseDetailBean.Generator> generatorList) {
            this.generatorList = generatorList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lease_gen_list,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ListAdapter.MyViewHolder holder, int position) {
            // RecyclerView only asks for positions below getItemCount, so this index stays within
            // the list.
            LeaseDetailBean.Generator generator = generatorList.get(position);
            holder.tv_name.setText(generator.getName());
            holder.tv_number.setText(generator.getGeneratorserial());
            holder.tv_serial_number.setText(generator.getCollectserial());
        }

        @Override
        public int getItemCount() {
            return generatorList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{
            /**
             * The holder finds the three TextViews once, so each bind only sets their text.
             */
            private TextView tv_number,tv_name,tv_serial_number;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_number = itemView.findViewById(R.id.tv_number);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_serial_number = itemView.findViewById(R.id.tv_serial_number);
            }
        }

    }

}
