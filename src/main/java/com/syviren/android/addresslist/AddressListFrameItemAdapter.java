/*
 * Binds a list of departments to rows that show the department name, the size of its user list, a
 * visible tips icon and a fixed icon. Tapping a row whose department has at least one user stores
 * that department in AddressListItemActivity's static user field. It then starts that activity
 * with the department name as the "name" extra, and the activity reads both to build its list.
 * Exceptions raised while binding or clicking are printed and sent to StatService instead of being
 * thrown.
 */
package com.syviren.android.addresslist;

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
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.UsersBean;
import com.tencent.stat.StatService;

import java.util.List;

/**
 * 通讯录部门列表适配器
 *
 */
public class AddressListFrameItemAdapter extends RecyclerView.Adapter<AddressListFrameItemAdapter.ViewHolder> {

    /**
     * Kept as passed, without a copy; getItemCount reads its size on every call.
     */
    private List<DepartmentBean> list;
    private Context context;

    public AddressListFrameItemAdapter(Context context, List<DepartmentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.addresslist_frame_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        try {
            // The position is read from the holder instead of the pos argument. If the holder has
            // no adapter position this is -1, so list.get throws and the outer catch reports it.
            int position = viewHolder.getAdapterPosition();
            final DepartmentBean bean = list.get(position);
            final String name = bean.getName();
            viewHolder.name.setText(name);
            final List<UsersBean> userList = bean.getUsers();
            // When a department has no user list, the count text is cleared.
            if (userList != null) {
                // For example, three users give "3" and an empty list gives "0".
                String number = userList.size() + "";
                viewHolder.number.setText(number);
            } else {
                viewHolder.number.setText("");
            }
            // The tips icon and the logon image are set on every bind, so a recycled row always
            // shows the department look.
            viewHolder.tips.setVisibility(View.VISIBLE);
            viewHolder.logon.setImageResource(R.mipmap.icon_tier);
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A tap on a department with a null or empty user list does nothing, so
                        // the department screen never opens with no one to show.
                        if (userList == null || userList.size() <= 0) {
                            return;
                        }
                        // This must be assigned before startActivity, because
                        // AddressListItemActivity reads this static field in its onCreate.
                        AddressListItemActivity.user = bean;
                        Intent intent = new Intent(context, AddressListItemActivity.class);
                        // NEW_TASK lets startActivity work even when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("name", name);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatService.reportException(context, e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(context, e);
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView name, number;
        private ImageView tips, logon;

        private ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.addresslist_recycler_item);
            name = (TextView) view.findViewById(R.id.addresslist__recycler_item_name);
            number = (TextView) view.findViewById(R.id.addresslist__recycler_item_number);
            tips = (ImageView) view.findViewById(R.id.addresslist__recycler_item_tips);
            logon = (ImageView) view.findViewById(R.id.addresslist_recycler_logon);
        }

    }
}
