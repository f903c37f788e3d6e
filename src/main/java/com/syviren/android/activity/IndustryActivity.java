/*
 * Loads a two-level industry list from the remote API and shows each top-level industry as an
 * expanded group whose single child row is a GridView of its subs. Tapping a grid cell stores the
 * group and cell index in the activity's Number and number fields and redraws the list so that
 * cell is highlighted. The tvBianji action then reads those two indices from the loaded list to
 * get the chosen name. When the screen was opened from MyTeamActivity, the name is saved through
 * SyvirenRemoteApi.edit on the intent's detail object; otherwise it is posted as a ChangTeamEvent
 * on EventBus and the screen closes. Pull-to-refresh reloads the list through getlist.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.ChangTeamEvent;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.detail;
import com.syviren.android.javabean.industry;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.List;

public class IndustryActivity extends BaseActivity {
    VRefreshLayout freshLayout;
    ImageView ivImag;
    RelativeLayout rlNodata;
    Toolbar       toolbar;
    TextView      toolbarTitle;
    ProgressBar   progressBar2;
    LinearLayout  ivShare;
    TextView      loadingMore;
    TextView      sava;
    TextView      tvBianji;
    ExpandableListView mlist;
  /**
   * Set only by a successful getlist response and null until then; the tvBianji click handler
   * reads it.
   */
  List<industry> industry;
    detail detail;
    /**
     * True only when the intent's comfrom extra equals "MyTeamActivity". It decides between a
     * remote edit and an EventBus post when the choice is confirmed.
     */
    boolean ischange=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ativity_industry);
        // Must follow setContentView so the views exist, and must come before any use of the view
        // fields below.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Industry));
        // getlist dismisses this dialog in both its success and failure callbacks.
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        getlist();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {


            @Override
            public void onRefresh() {

                getlist();
            }
        });
        tvBianji.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("suoshuhangye");
        // detail is only handed to SyvirenRemoteApi.edit in setIndustry, so it matters only when
        // ischange is true.
        detail=(detail) getIntent().getSerializableExtra("detail");
        String comfrom=getIntent().getStringExtra("comfrom");
        ischange=false;
        if(comfrom!=null&&comfrom.equals("MyTeamActivity")){
            ischange=true;
        }
      tvBianji.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try{
               // An empty list does nothing. Number and number both start at 0, so without a tap
               // the first sub of the first group is used. After a tap on cell 2 of group 1, the
               // name comes from industry.get(1).getSubs().get(2).
               if(industry.size()!=0){
                   if(industry.get(Number).getSubs().size()!=number){
                       if(ischange){
                           setIndustry(industry.get(Number).getSubs().get(number).getName());
                       }else {
                           EventBus.getDefault().post(new ChangTeamEvent("industry",industry.get(Number).getSubs().get(number).getName()));
                           IndustryActivity.this.finish();
                       }
                   }else {
                       if(ischange){
                           setIndustry(industry.get(Number).getSubs().get(number).getName());
                       }else {
                           EventBus.getDefault().post(new ChangTeamEvent("industry",industry.get(Number).getSubs().get(number).getName()));
                           IndustryActivity.this.finish();
                       }
                   }
               }
              }catch (Exception e){
                  EventBus.getDefault().post(new ChangTeamEvent("industry", ""));
                  IndustryActivity.this.finish();
              }

          }
      });
    }
    /**
     * Sends the chosen name as the "industry" field of detail. Success, a server-side error and a
     * network failure each dismiss the progress dialog, show a toast and close the activity.
     */
    public void setIndustry(String industry){

        SyvirenRemoteApi.edit(detail,"industry",industry,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    MyApplication.dissmissProgressDialog();
                    Result result= JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()){
                        showToastShort(getString(R.string.success),IndustryActivity.this);
                        finish();

                    }else {
                        showToastShort(result.getError_msg(),IndustryActivity.this);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyApplication.dissmissProgressDialog();
                showToastShort(getResources().getString(R.string.feedback_pic_fail),IndustryActivity.this);
                finish();
                try {
                    Result result=JSON.parseObject(responseBody, Result.class);
                } catch (Exception ignored) {
                }
                MyApplication.dissmissProgressDialog();
            }

        });
    }

    /**
     * Runs from onCreate and on every pull-to-refresh; each successful response rebuilds the
     * adapter through initui.
     */
    public void getlist(){
        SyvirenRemoteApi.industry(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Stops the refresh indicator whether or not the body parses; the null check keeps
                // this from touching a field that is not bound.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    MyApplication.dissmissProgressDialog();
                    Result result= JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()){
                        // The data payload is turned back into text and parsed as a JSON array of
                        // industry objects. The result replaces the field that the confirm handler
                        // reads.
                        industry=JSON.parseArray(result.getData().toString(), com.syviren.android.javabean.industry.class);
                        initui(industry);
                    }else {
                        showToastShort(result.getError_msg(),IndustryActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                MyApplication.dissmissProgressDialog();
                showToastShort(getResources().getString(R.string.loading_fail),IndustryActivity.this);
                try {
                    Result result=JSON.parseObject(responseBody, Result.class);
                } catch (Exception ignored) {
                }
                MyApplication.dissmissProgressDialog();
            }

        });
    }
    /**
     * Hides the no-data panel, installs a new adapter for the given list and expands every group
     * so each grid is visible at once.
     */
    public void initui( List<industry> industry ){
        rlNodata.setVisibility(View.GONE);
        MyAdapter myAdapter=new MyAdapter(this,industry);
        mlist.setAdapter(myAdapter);
        // Read right after setAdapter, while all groups are still collapsed, so the flat count
        // equals the group count. Expanding groups inside the loop does not change groupCount.
        int groupCount = mlist.getCount();
        for (int i=0; i<groupCount; i++) {
            mlist.expandGroup(i);
        }

    }
    /**
     * Each group has exactly one child row, and that row holds a GridView listing the group's
     * subs.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        private Context mContext;
        private List<industry> industry;

        public MyAdapter(Context mContext, List<industry> industry) {
            this.mContext = mContext;
            this.industry = industry;
        }

        // 标签item数量
        @Override
        public int getGroupCount() {
            return industry.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return industry.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Not limited by getChildrenCount: childPosition indexes the group's subs list
            // directly.
            return industry.get(groupPosition).getSubs().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // One child per group, the grid row, no matter how many subs the group holds.
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_industryactivity, null);
                holder.tv_suoshuhangye = (TextView) convertView.findViewById(R.id.tv_suoshuhangye);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            holder.tv_suoshuhangye.setText(industry.get(groupPosition).getName());


            return convertView;
        }
        // 标题View视图

        class GroupHolder {
            private TextView tv_suoshuhangye;
        }
        // 子view视图 内容item部分视图

        class getChildView {
            private GridView gv_list;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            getChildView holder;
            if (convertView == null) {
                holder = new getChildView();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_industr_gridview, null);
                holder.gv_list = (GridView) convertView.findViewById(R.id.gv_list);
                convertView.setTag(holder);
            } else {
                holder = (getChildView) convertView.getTag();
            }

            // A new OrderAdapter is built each time the row is bound. It is given the group index
            // so the grid can compare that index with Number.
            OrderAdapter gridViewAdapter = new OrderAdapter(mContext, industry.get(groupPosition).getSubs(), groupPosition);
            holder.gv_list.setAdapter(gridViewAdapter);
            holder.gv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   // Ignores the padding cell that OrderAdapter adds for an odd sub count; with 5
                   // subs, position 5 is that cell.
                   if (position >= industry.get(groupPosition).getSubs().size()) return;
                   Number=groupPosition;
                    number=position;
                    // Redraws the whole expandable list, so every grid gets a new adapter and the
                    // newly selected cell receives its highlight.
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
    // 全局变量为了使用在OrderAdapter中进行判断设置。
    int Number;
    /**
     * Together with Number, holds the last tapped cell: Number is the group index and number the
     * index within that group's subs. Both start at 0.
     */
    int number;
    // GridView中的item视图
    public class OrderAdapter extends BaseAdapter {
        List<industry.subs> list;
        Context mContext;
        /**
         * Group index of this grid, not a cell index; getView names its cell parameter positiona
         * to keep the two apart.
         */
        int position;

        public OrderAdapter(Context mContext, List<industry.subs> list, int position) {
            this.list = list;
            this.mContext = mContext;
            this.position=position;
        }

        @Override
        public int getCount() {
            // Pads an odd count up to even: 5 subs give 6 cells, while 4 subs give 4.
            if (list.size() % 2 == 0) {
                return list.size();
            } else {
                return list.size() + 1;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int positiona, View convertView, final ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_children_industryactivity, null);
                viewHolder.tv_duoshaogeshouquanma = (TextView) convertView.findViewById(R.id.tv_duoshaogeshouquanma);
                viewHolder.ll_shouquanma10=(LinearLayout) convertView.findViewById(R.id.ll_shouquanma10);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // position here is the adapter's group index, so a cell is highlighted only when both
            // its group and its index match the last tap.
            if (position==Number&&number==positiona){
                viewHolder.ll_shouquanma10.setBackgroundResource(R.drawable.bg_myteam_press_white);
            }
            if (list.size() % 2 == 0) {
                viewHolder.tv_duoshaogeshouquanma.setText(list.get(positiona).getName());
            } else {
                // Only the padding cell gets here, because positiona runs from 0 to list.size()
                // when the list is odd. Its text is hidden and its background is set to white.
                if (list.size() == positiona) {
                    viewHolder.tv_duoshaogeshouquanma.setVisibility(View.GONE);
                    viewHolder.ll_shouquanma10.setBackgroundResource(R.color.white);
                } else {
                    viewHolder.tv_duoshaogeshouquanma.setText(list.get(positiona).getName());
                }
            }

            return convertView;
        }

        class ViewHolder {
            private TextView tv_duoshaogeshouquanma;
            private LinearLayout ll_shouquanma10;
        }
        /**
         * Only triggers a redraw; the position argument is not stored.
         */
        private void setposition(int position){

            notifyDataSetChanged();

        }
    }
}
