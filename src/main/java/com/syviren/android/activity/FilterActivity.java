/*
 * Shows two grids of filter buttons, one for states and one for types. Each grid is filled from a
 * string array resource and highlights a single selected entry. onCreate sets the layout, binds
 * the views with ButterKnife, sets up the toolbar and calls InitData, which builds a MyAdapter for
 * each grid. A tap on a cell passes its position to that grid's adapter, which stores it and
 * redraws, so the tapped button gets the selected background and the rest get the plain one.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class FilterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These fields are filled by the view binder during ButterKnife.bind and stay null until then,
     * so nothing may use them earlier.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    Toolbar toolbar;
    LinearLayout llZhuangtai;
    GridView gvState;
    LinearLayout llLeixing;
    GridView gvLeixing;
    Button btConfig;

    private MyAdapter MstateAdapter;

    private MyAdapter MtypcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter);
        // Must follow setContentView so that the finder can locate the ids.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.filter));
        InitData();
    }

    private void InitData() {
      String []  states=  getResources().getStringArray(R.array.Approval_filter);
        // Both grids start with entry 0 selected. Key 1 gives the state grid its own selected
        // drawable, and key 2 the type grid.
        MstateAdapter=  new MyAdapter(this,states,0,1);
        gvState.setAdapter(MstateAdapter);

        String []  typc=  getResources().getStringArray(R.array.Approval_Type);
        MtypcAdapter=  new MyAdapter(this,typc,0,2);
        gvLeixing.setAdapter(MtypcAdapter);

        gvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MstateAdapter.refresh(position);
            }
        });

        gvLeixing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MtypcAdapter.refresh(position);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Button-grid adapter over a fixed string array. position is the single selected index, and
     * key picks the selected drawable: 1 uses the state style and any other value the type style.
     */
    class MyAdapter extends BaseAdapter {
        String[] list;
        Context mContext;
        int position;

        int key;

        public MyAdapter(Context mContext, String[] list,int position,int key ) {

            this.list = list;
            this.mContext = mContext;
            this.position=position;
            this.key=key;
        }

        @Override
        public int getCount() {
            return list.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        class ViewHolder {
            private Button state;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Rows are recycled through the ViewHolder tag, so the background is set on every call
            // in both branches. This clears any highlight a reused view carried.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filteractivity, null);
                holder.state = (Button) convertView.findViewById(R.id.bt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (key==1){
                if (position == i) {
                    holder.state.setBackgroundResource(R.drawable.btn_shape_filteractivity_state_select);
                } else {
                    holder.state.setBackgroundResource(R.drawable.btn_shape_filteractivity);
                }
            }else {
                if (position == i) {
                    holder.state.setBackgroundResource(R.drawable.btn_shape_filteractivity_typc_select);
                } else {
                    holder.state.setBackgroundResource(R.drawable.btn_shape_filteractivity);
                }
            }


            holder.state.setText(list[i]);

            return convertView;
        }

        /**
         * Replaces the selection and redraws all cells. For example, tapping cell 2 after cell 0
         * moves the highlight from 0 to 2, so at most one cell is highlighted.
         */
        public  void refresh(int position){
            this.position=position;
            notifyDataSetChanged();
        }
        }
}
