/*
 * Shows one tile per menu entry for a single genset and sends each tap to the matching screen.
 * onCreateViewHolder inflates appcenter_recycler_layout into the private ViewHolder.
 * onBindViewHolder takes the icon and label from the AppCenterBean at the holder's position and
 * attaches a click listener to the row. The listener compares the bean's id with R.id constants
 * and checks either the permission flags on abstractBean or the logged-in user's permission
 * records. A failed check shows a no-permission toast; otherwise it starts an activity, passing
 * the constructor's id string and fields of abstractBean as extras. When abstractBean has no
 * permission object, every tap shows the "later" toast instead.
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

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.AddGensetsActivity;
import com.syviren.android.activity.FaultActivity;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.GroupInfoActivity;
import com.syviren.android.activity.HealthDetailActivity;
import com.syviren.android.activity.HealthExaminationActivity;
import com.syviren.android.activity.HistoryActivity;
import com.syviren.android.activity.LeaseRecordListSingleActivity;
import com.syviren.android.activity.NotifyListByIdActivity;
import com.syviren.android.activity.PreviewActivity;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.activity.TrafficInquiryActivity;
import com.syviren.android.activity.UnitAuthorizedActivity;
import com.syviren.android.activity.VirtualMapNActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.AppCenterBean;
import com.syviren.android.javabean.Macheing;
import com.syviren.android.kotlin.ui.MaintManageActivity;
import com.mic.etoast2.Toast;

import java.util.List;

/**
 * 类描述：机组管理
 */
public class GenseManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Menu entries. Each one supplies the icon resource, the label and the id that the click
     * handler dispatches on.
     */
    private List<AppCenterBean> list;
    /**
     * Row id string of the genset. It is sent as the "id" extra and as HistoryActivity's row key,
     * and it is separate from abstractBean.getId(), which several screens receive as the device
     * id.
     */
    private String id;
    /**
     * Genset details and its permission object. Every click reads it, so it must be non-null by
     * the time a tile is tapped.
     */
    private Abstract abstractBean;
    private Macheing macheing;

    /**
     * Only stores the references. The list is not copied, so changes made to it by the caller
     * appear once the adapter is notified.
     */
    public GenseManagementAdapter(Context context, List<AppCenterBean> list, Abstract abstractBean, String id, Macheing macheing) {
        this.context = context;
        this.list = list;
        this.id = id;
        this.abstractBean = abstractBean;
        this.macheing = macheing;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no tiles instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passing attachToRoot as false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.appcenter_recycler_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Uses the holder's current adapter position instead of the position argument. The
            // click listener captures this value and uses it again for the health tile's name. If
            // the holder has no position, the value is -1, list.get throws, and the catch below
            // absorbs the exception.
            int adapterPosition = holder.getAdapterPosition();
            ViewHolder viewHolder = (ViewHolder) holder;
            final AppCenterBean bean = list.get(adapterPosition);
            viewHolder.machineImg.setImageResource(bean.getImg());
            viewHolder.machineText.setText(bean.getName());
            // setOnClickListener replaces any listener left from an earlier bind, so a recycled
            // row never acts on its old bean.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing permission object blocks every tile, including the ones that have
                    // no check of their own, and leads to the "later" toast at the end.
                    if (abstractBean.getPermission() != null) {

                        // Each branch compares the tile's id with one view-id constant, and an id
                        // that matches none does nothing. Every denied check shows
                        // No_permission_operate and returns before any intent is built.
                        if (bean.getId() == R.id.gense_monitoring) {//监控
                            if (!abstractBean.getPermission().isCanmonitor()) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }
                            // Unlike the other screens, RealInfoActivity receives the whole
                            // abstractBean under BUNDLE_KEY_DEVICEID, plus a confrom extra that
                            // marks where it was opened from.
                            Intent intent = new Intent(context, RealInfoActivity.class);
                            intent.putExtra("confrom", "managment");
                            intent.putExtra("BUNDLE_KEY_DEVICEID", abstractBean);
                            context.startActivity(intent);

                        } else if (bean.getId() == R.id.gense_fault) {//故障
                            if (!abstractBean.getPermission().isCanshowwarning()) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }
                            Intent intent = new Intent(context, FaultActivity.class);
                            intent.putExtra("BUNDLE_KEY_DEVICEID", abstractBean.getId());
                            context.startActivity(intent);


                        } else if (bean.getId() == R.id.gense_health) {//健康

                            // This tile has no permission check. The name is read again from list
                            // at the captured adapterPosition, which is the same bean as above.
                            Intent intent = new Intent(context, HealthExaminationActivity.class);
                            intent.putExtra(HealthExaminationActivity.NAME, list.get(adapterPosition).getName());
                            intent.putExtra(HealthDetailActivity.BUNDLE_KEY_DEVICEID, abstractBean.getId());
                            context.startActivity(intent);


                        } else if (bean.getId() == R.id.gense_maintenance) {//维护保养

                            // The check here uses the logged-in user's permission records, not the
                            // genset's flags. A null record list counts as denied.
                            if (MyApplication.user.getPermissionrecords() == null || !MyApplication.user.getPermissionrecords().contains("MaintenanceManagement")) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }
                            Intent intent = new Intent(context, MaintManageActivity.class);
                            intent.putExtra("BUNDLE_KEY_DEVICEID", abstractBean.getId());
                            context.startActivity(intent);

                        } else if (bean.getId() == R.id.gense_history) {//历史
                            if (!abstractBean.getPermission().isCanshowhistory()) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }
                            // History receives both the row id and the device id.
                            Intent intent = new Intent(context, HistoryActivity.class);
                            intent.putExtra(HistoryActivity.BUNDLE_KEY_ROWID, id);
                            intent.putExtra("BUNDLE_KEY_DEVICEID", abstractBean.getId());
                            context.startActivity(intent);

                        } else if (bean.getId() == R.id.gense_information) {//信息
                            // The information and activation tiles open without any permission
                            // check.
                            Intent intent = new Intent(context, GroupInfoActivity.class);
                            intent.putExtra("BUNDLE_KEY_MACHEING", abstractBean.getId());
                            intent.putExtra("NAME", abstractBean.getName());
                            context.startActivity(intent);

                        } else if (bean.getId() == R.id.gense_activation) {//激活
                            Intent intent = new Intent(context, AddGensetsActivity.class);
                            intent.putExtra(GenseManagementActivityN.id, abstractBean);
                            context.startActivity(intent);



                        } else if (bean.getId() == R.id.gense_yjbg) {//应急报告
                            Intent intent = new Intent(context, PreviewActivity.class);
                            // From this branch on, FLAG_ACTIVITY_NEW_TASK is added, which lets
                            // startActivity work when context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("name", abstractBean.getName());
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                        } else if (bean.getId() == R.id.Traffic_inquiry) {//排放流量查询
                            if (!abstractBean.getPermission().isReceviedischarge()) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }
                            Intent intent = new Intent(context, TrafficInquiryActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(GenseManagementActivityN.id, abstractBean);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                        } else if (bean.getId() == R.id.unit_authorized) {
                            // Either the admin flag or the authorize flag is enough; only when
                            // both are false is access denied.
                            if (!abstractBean.getPermission().isIsadmin() && !abstractBean.getPermission().isAuthorize()) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }
                            Intent intent = new Intent(context, UnitAuthorizedActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                        } else if (bean.getId() == R.id.virtual_fence) {
                            //无权限禁止访问虚拟围栏
                            if (!abstractBean.getPermission().isIsadmin()) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }

                            // Only admins reach this point. The fence screen also receives the
                            // genset's stored latitude and longitude as lat and lon.
                            Intent intent = new Intent(context, VirtualMapNActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("name", abstractBean.getName());
                            intent.putExtra("id", id);
                            intent.putExtra("lat", abstractBean.getLat());
                            intent.putExtra("lon", abstractBean.getLng());
                            context.startActivity(intent);
                        } else if (bean.getId() == R.id.alarm_and_notify) {//报警和通知
                            // Checks the same isCanshowwarning flag as the fault tile.
                            if (!abstractBean.getPermission().isCanshowwarning()) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }
                            Intent intent = new Intent(context, NotifyListByIdActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("name", abstractBean.getName());
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                        } else if (bean.getId() == R.id.rent_record) {//租赁记录
                            // Admins pass outright. Other users need LeaseManagement in their
                            // permission records, and a null record list denies access.
                            if (!abstractBean.getPermission().isIsadmin() && (MyApplication.user.getPermissionrecords() == null || !MyApplication.user.getPermissionrecords().contains("LeaseManagement"))) {
                                MyApplication.showToast(context.getString(R.string.No_permission_operate));
                                return;
                            }

                            Intent intent = new Intent(context, LeaseRecordListSingleActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", id);
                            intent.putExtra("name", abstractBean.getName());
                            intent.putExtra("islease", abstractBean.isIslease());
                            context.startActivity(intent);
                        }
                    } else {

                        // This is the toast class from the etoast2 library, not
                        // android.widget.Toast, and it is shown for the long duration.
                        Toast.makeText(context, context.getResources().getString(R.string.later), Toast.LENGTH_LONG).show();

                    }
                }
            });


        } catch (Exception e) {
            // Any failure while binding is only logged, so the row keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }

    public void GotoActivation(Context context) {
    }

    /**
     * Caches the row's container, icon and label so that binding does not look them up again. The
     * container is the view that receives the click listener.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private ImageView machineImg;
        private TextView machineText;

        private ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.app_recycler_layout);
            machineImg = (ImageView) view.findViewById(R.id.app_recycler_img);
            machineText = (TextView) view.findViewById(R.id.app_recycler_text);
        }
    }

}
