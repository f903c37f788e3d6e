/*
 * Lists Machine.list entries, each with a status icon, a name and three text actions that open a
 * screen for that machine. getView reuses row views through a tag holder, picks the icon from the
 * numeric status and attaches new click listeners on every call, each bound to that row's
 * position. The list belongs to the caller and is changed in place by clearList and updateList.
 * Neither of them calls notifyDataSetChanged, so the caller has to refresh the view afterwards.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.FaultActivity;
import com.syviren.android.activity.HealthExaminationActivity;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.demo.BridgeService;
import com.syviren.android.javabean.Machine;

import java.io.Serializable;
import java.util.List;

public class ChildAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Machine.list> list;
    /**
     * Shared field holding the holder of the row being built; each getView call sets it before
     * use, so it is only valid during that call.
     */
    private ViewHolder viewHolder;


    public ChildAdapter(Context context, List<Machine.list> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    public void clearList() {
        // Empties the caller's own list, since it is held by reference.
        list.clear();
    }

    public void updateList(List<Machine.list> list) {
        // Appends to the current entries; calling clearList first replaces the contents instead.
        this.list.addAll(list);
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Log.d("position", String.valueOf(position));
        final Machine.list minchelist = list.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.genese_recycler_layout_nowhite, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_shishijiankong = (TextView) view.findViewById(R.id.tv_shishijiankong);
            viewHolder.tv_guzhangzhengduan = (TextView) view.findViewById(R.id.tv_guzhangzhengduan);
            viewHolder.tv_lishijilu = (TextView) view.findViewById(R.id.tv_lishijilu);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        try {
            final Machine.list minchelist1 = list.get(position);
            // Status 0 is offline, 1 online, 2 running and 3 alarm; any other value leaves the
            // icon from the recycled view or the layout default.
            if (minchelist1.getStatus() == 0) {//离线
                viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_offline1);
            } else if (minchelist1.getStatus() == 1) {//在线
                viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_online1);
            } else if (minchelist1.getStatus() == 2) {//运行
                viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_running1);
            } else if (minchelist1.getStatus() == 3) {//报警
                viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_alarm1);
            }


            // Listeners are replaced on every bind so that a recycled row opens the data for its
            // current position.
            viewHolder.tv_shishijiankong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, RealInfoActivity.class);
                    intent.putExtra("confrom", "first");
                    // The cast needs Machine.list to implement Serializable, otherwise the click
                    // throws ClassCastException; the bridge service is started right after the
                    // live monitoring screen.
                    intent.putExtra("minchelist", (Serializable) list.get(position));
                    context.startActivity(intent);

                    //********************启动p2p服务start***********************************************************************
                    Intent intent3 = new Intent();
                    // Starting a service that is already running only delivers another start
                    // request to it, so repeated clicks do not create a second instance.
                    intent3.setClass(context, BridgeService.class);
                    context.startService(intent3);
                    //********************启动p2p服务end***********************************************************************
                }
            });
            viewHolder.tv_guzhangzhengduan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FaultActivity.class);
                    // The fault screen receives only the machine id, under the same key that the
                    // history screen uses below.
                    intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
            viewHolder.tv_lishijilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HealthExaminationActivity.class);
                    // The history screen also receives the machine name under
                    // HealthExaminationActivity.NAME, together with the id.
                    intent.putExtra(HealthExaminationActivity.NAME, list.get(position).getName());
                    intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
            viewHolder.tv_name.setText(minchelist1.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public class ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
        private TextView tv_shishijiankong;
        private TextView tv_guzhangzhengduan;
        private TextView tv_lishijilu;
    }


}
