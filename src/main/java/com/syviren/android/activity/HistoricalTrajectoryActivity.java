/*
 * Shows the entries of the shared static list TrackqueryActivity.Locations as a tappable list, or
 * an empty-state panel when that list is null or empty. onCreate sets the layout, binds the views
 * through ButterKnife and sets the toolbar title, then InitDta picks which panel to show. Tapping
 * a row posts a DataEvent carrying the HistoricalTrajectory tag and the row position on the
 * default EventBus, then closes the screen. The position indexes the same shared list, because the
 * adapter shows that list row for row.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.bus.DataEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HistoricalTrajectoryActivity extends BaseActivity implements View.OnClickListener {


    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ListView lvMlist;

    ImageView ivWuleirong;
    RelativeLayout rrWuleirong;
    /**
     * Tag placed in every DataEvent this screen posts on a row tap.
     */
    public static String HistoricalTrajectory = "HistoricalTrajectory";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historicaltrajectory);
        // Must follow setContentView so the binder can find the views. Every bound field is null
        // before this call.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar,getString(R.string.Historical_trajectory));

        InitDta();
    }

    /**
     * Reads TrackqueryActivity.Locations only once. The adapter keeps a reference to that list, so
     * later changes to it appear only after refresh is called.
     */
    public void InitDta() {

        // Null and empty lists both take the else branch. A size of 0 shows rrWuleirong and hides
        // the list.
        if(TrackqueryActivity.Locations!=null&&TrackqueryActivity.Locations.size()!=0){
            MyAdapter MyAdapter= new MyAdapter(this, TrackqueryActivity.Locations);
            lvMlist.setAdapter(MyAdapter);
            rrWuleirong.setVisibility(View.GONE);
            lvMlist.setVisibility(View.VISIBLE);
            lvMlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position is the adapter row, which is also the index into
                    // TrackqueryActivity.Locations, since getView reads Locations.get(position).
                    EventBus.getDefault().post(new DataEvent(HistoricalTrajectory,position));
                    // Finishes right after posting, which returns the user to the previous screen.
                    finish();
                }
            });
        }else{
            rrWuleirong.setVisibility(View.VISIBLE);
            lvMlist.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Renders each Locations entry as one text row showing its getFkid value.
     */
    class MyAdapter extends BaseAdapter {

        List<com.syviren.android.javabean.Locations> Locations;
        Context mContext;


        public MyAdapter(Context context, List<com.syviren.android.javabean.Locations> Locations) {

            this.Locations = Locations;

            this.mContext = context;
        }

        @Override
        public int getCount() {
            return Locations.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }



        @Override
        public long getItemId(int position) {
            // The id equals the position, so the id passed to item clicks is the row index.
            return position;
        }



        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder ViewHolder;

            if (convertView == null) {//判断是否有可复用的View，如果没有则加载布局并创建ViewHolder缓存该控件，如果有重复利用该View

                ViewHolder = new ViewHolder();

                convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_historicaltrajectory, null);
                ViewHolder.tv_shijiian = (TextView) convertView.findViewById(R.id.tv_shijiian);

                //调用setTag()添加一个标记，需要时可以根据标记找到这个ViewHolder对象
                convertView.setTag(ViewHolder);
            } else {
                ViewHolder = (ViewHolder) convertView.getTag();
            }


            // Reads the list at draw time, so each row shows whatever the shared list holds when
            // it is drawn.
            ViewHolder.tv_shijiian.setText(Locations.get(position).getFkid());



            return convertView;
        }

        /**
         * Call this after changing the shared list so the ListView recounts through getCount and
         * redraws its rows.
         */
        public void refresh() {
            notifyDataSetChanged();
        }

        /**
         * Stored in the row's tag so that findViewById runs only once for each inflated row.
         */
        class ViewHolder {

            private TextView tv_shijiian;



        }

    }
}
