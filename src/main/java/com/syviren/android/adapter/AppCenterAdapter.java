/*
 * Fills the app centre grid from a list of AppCenterBean tiles and decides what a tap does.
 * onBindViewHolder draws the tile's icon and name and dims it by permission. It hands taps to
 * open, which checks login first, then the module permission through isAllowed, and last maps the
 * tile id to an activity with targetOf. Permission is read from the static SocketService.PowerMap
 * at bind time for the dimming and again at tap time for the check. A change to that map therefore
 * shows in a tile's alpha only after the row is bound again, while taps always see the current
 * map.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.CustomerListActivityN;
import com.syviren.android.activity.DeviceConnectActivity;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.GoogleMapActivity;
import com.syviren.android.activity.MachinesLocationActivity;
import com.syviren.android.activity.MobileattendanceActivity;
import com.syviren.android.activity.MultiAuthorizationActivity;
import com.syviren.android.activity.MyServiceOrderActivity;
import com.syviren.android.activity.MyTeamActivity;
import com.syviren.android.activity.MyWorkOrderActivity;
import com.syviren.android.activity.OrderListActivity;
import com.syviren.android.activity.TrackqueryActivity;
import com.syviren.android.addresslist.AddressListActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.AppCenterBean;
import com.syviren.android.kotlin.ui.MaintenanceActivity;
import com.syviren.android.kotlin.ui.MaintenancePlanActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.offline.OffLineActivity;
import com.syviren.android.service.SocketService;
import com.syviren.android.wxapi.WXEntryActivity;

import java.util.List;

/**
 * The App centre tile grid. A tile opens its screen, chosen by the tile's id. A guest is sent to
 * log in first; a logged-in user needs the tile's module (its showID) in SocketService.PowerMap,
 * and tiles without it are dimmed and refused.
 */
public class AppCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, read strings and start the chosen screens.
     */
    private final Context context;
    /**
     * The caller's list is kept as given, not copied; a null list simply yields zero rows.
     */
    private final List<AppCenterBean> list;

    public AppCenterAdapter(Context context, List<AppCenterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.appcenter_recycler_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the bean by the holder's current adapter position rather than the position
        // argument.
        final AppCenterBean bean = list.get(holder.getAdapterPosition());
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.machineImg.setImageResource(bean.getImg());
        viewHolder.machineText.setText(bean.getName());
        // A guest sees every tile at alpha 1. A logged-in user sees a tile at 0.4 when its module
        // is missing. Example: logged in, showID not a key of PowerMap → isAllowed false → 0.4.
        viewHolder.layout.setAlpha(MyApplication.user == null || isAllowed(bean) ? 1f : 0.4f);
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is captured per bind, so a tap acts on the tile this holder showed at its
                // last bind.
                open(bean);
            }
        });
    }

    /** True when the logged-in user's modules include the tile's. */
    private static boolean isAllowed(AppCenterBean bean) {
        // A null showID counts as not allowed, so such a tile is dimmed and refused for every
        // logged-in user.
        return bean.getShowID() != null && SocketService.PowerMap.containsKey(bean.getShowID());
    }

    /**
     * Checks run in a fixed order: login, then permission, then target. A guest is therefore sent
     * to WXEntryActivity even for a tile that has no screen.
     */
    private void open(AppCenterBean bean) {
        if (MyApplication.user == null) {
            context.startActivity(new Intent(context, WXEntryActivity.class));
            return;
        }
        if (!isAllowed(bean)) {
            MyApplication.showToast(context.getString(R.string.No_permission_operate));
            return;
        }
        // null here means the id matched none of the branches in targetOf.
        Class<?> target = targetOf(context, bean.getId());
        if (target == null) {
            // The camera connection tile has no screen yet.
            Toast.makeText(context, context.getString(R.string.later), Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(new Intent(context, target));
    }

    /** The screen a tile id opens, or null for a tile without one. */
    static Class<?> targetOf(Context context, int id) {
        if (id == R.id.appcenter_clientmanagement) {
            return CustomerListActivityN.class;
        } else if (id == R.id.appcenter_authorization) {
            return MultiAuthorizationActivity.class;
        } else if (id == R.id.appcenter_maintenance_provider) {
            return MaintenanceActivity.class;
        } else if (id == R.id.appcenter_maintenance_plan) {
            return MaintenancePlanActivity.class;
        } else if (id == R.id.appcenter_log) {
            return LogActivity.class;
        } else if (id == R.id.appcenter_work_list) {
            return MyWorkOrderActivity.class;
        } else if (id == R.id.appcenter_service_list) {
            return MyServiceOrderActivity.class;
        } else if (id == R.id.appcenter_shenpi) {
            return ExaminationActivity.class;
        } else if (id == R.id.Remote) {
            return OrderListActivity.class;
        } else if (id == R.id.appcenter_phonesign) {
            return MobileattendanceActivity.class;
        } else if (id == R.id.appcenter_my_team) {
            return MyTeamActivity.class;
        } else if (id == R.id.appcenter_crew_connect) {
            return DeviceConnectActivity.class;
        } else if (id == R.id.appcenter_addressbook) {
            return AddressListActivity.class;
        } else if (id == R.id.appcenter_offline) {
            return OffLineActivity.class;
        } else if (id == R.id.appcenter_trajectorytracking) {
            return TrackqueryActivity.class;
        } else if (id == R.id.appcenter_crew_location) {
            // Baidu's map for Chinese, Google's otherwise, as the other map screens choose.
            return "zh-cn".equals(MyApplication.Getlanguage(context)) ? MachinesLocationActivity.class : GoogleMapActivity.class;
        }
        return null;
    }

    /**
     * Holds the three child views found once per inflated row, so binding does no view lookups.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout;
        private final ImageView machineImg;
        private final TextView machineText;

        private ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.app_recycler_layout);
            machineImg = view.findViewById(R.id.app_recycler_img);
            machineText = view.findViewById(R.id.app_recycler_text);
        }
    }
}
