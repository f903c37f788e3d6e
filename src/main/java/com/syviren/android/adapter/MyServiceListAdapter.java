/*
 * Binds each ServiceOrders entry to one list row that shows its creation time, its serial and a
 * localized service-type label. getCount and getItem read the list passed to the constructor
 * directly, so the adapter sees whatever that list holds at draw time. getView reuses a recycled
 * row through the ViewHold kept in its tag, so it avoids repeating the view lookups. Any failure
 * while binding is printed and reported to StatService, and the row is still returned.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.javabean.ServiceOrders;
import com.tencent.stat.StatService;

import java.util.List;

public class MyServiceListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, so positions passed in by the ListView index straight into
     * it.
     */
    private List<ServiceOrders>list;
    private Context context;
    public MyServiceListAdapter(Context context, List<ServiceOrders>list) {
        this.list=list;
        this.context =context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so an id does not follow an entry when the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        try {
            ServiceOrders serviceOrders = list.get(i);
            ViewHold holder = null;
            // A recycled row already carries its ViewHold in the tag. A new row is inflated with
            // attachToRoot false because the ListView attaches it itself.
            if (view == null) {
                holder = new ViewHold();
                view =  LayoutInflater.from(context).inflate(R.layout.myservice_list_layout, viewGroup, false);
                holder.creatTime = (TextView) view.findViewById(R.id.creat_time);
                holder.listNumber = (TextView) view.findViewById(R.id.list_number);
                holder.serviceType = (TextView) view.findViewById(R.id.service_type);
                view.setTag(holder);
            } else {
                holder = (ViewHold) view.getTag();
            }
            holder.creatTime.setText(serviceOrders.getCreatedon());
            holder.listNumber.setText(serviceOrders.getSertial());
            // Codes "1" to "4" map to the installation, service, advisory and maintenance labels.
            // For example, "3" shows R.string.advisory.
            String tasktype = serviceOrders.getTasktype();
            if (tasktype != null) {
                switch (tasktype) {
                    case "1":
                        holder.serviceType.setText(context.getString(R.string.Installation));
                        break;
                    case "2":
                        holder.serviceType.setText(context.getString(R.string.Service));
                        break;
                    case "3":
                        holder.serviceType.setText(context.getString(R.string.advisory));
                        break;
                    case "4":
                        holder.serviceType.setText(context.getString(R.string.maintenance));
                        break;
                    // Unknown codes, and the null case below, set an empty label so that a
                    // recycled row does not keep the previous order's type.
                    default:
                        holder.serviceType.setText("");
                        break;
                }
            } else {
                holder.serviceType.setText("");
            }
        }catch (Exception e){
            // Binding errors are printed and sent to StatService instead of being thrown. The view
            // reached so far is still returned.
            e.printStackTrace();
            StatService.reportException(context, e);
        }
        return view;
    }

    /**
     * Caches the three TextViews of one row so a recycled row skips findViewById.
     */
    private class ViewHold {
        private TextView creatTime, listNumber, serviceType;
    }
}
