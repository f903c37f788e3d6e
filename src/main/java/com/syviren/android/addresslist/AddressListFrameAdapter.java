/*
 * Shows departments as expandable rows. Each row holds a nested list of sub-departments
 * (AddressListFrameItemAdapter) and a nested list of people (AddressListFrameItemPersonAdapter),
 * both hidden until the row header is tapped. The open or closed state lives in isOpen, one flag
 * per department in the same order as list, so it survives view recycling. The nested adapters are
 * rebuilt on every bind from the department's subs and users, and the comform text is handed to
 * each person adapter.
 */
package com.syviren.android.addresslist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.UsersBean;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

public class AddressListFrameAdapter extends RecyclerView.Adapter<AddressListFrameAdapter.ViewHolder> {

    private Context context;
    private List<DepartmentBean> list;
    /**
     * One flag per department, all starting closed. It is sized once in the constructor, so it
     * matches list only while the list's size stays the same.
     */
    private List<Boolean> isOpen = new ArrayList<>();
    private String comform = "";

    public AddressListFrameAdapter(Context context, List<DepartmentBean> list, String comform) {
        this.context = context;
        this.list = list;
        this.comform = comform;

        // Three departments give [false, false, false].
        for (int i = 0; i < list.size(); i++) {
            isOpen.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.addresslist_recycler_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        try {
            // The position is captured at bind time and used both for the data and for the click
            // toggle below.
            final int adapterPosition = viewHolder.getAdapterPosition();
            DepartmentBean bean = list.get(adapterPosition);

            String name = bean.getName();
            // Concatenating with "" makes a String of the number for display.
            String number = bean.getNumber() + "";

            viewHolder.name.setText(name);
            viewHolder.number.setText(number);

            // Sub-departments fill the first nested list. setFocusable(false) keeps that list from
            // taking focus inside the outer row.
            if (bean.getSubs() != null && bean.getSubs().size() > 0) {
                List<DepartmentBean> departmentBeen = bean.getSubs();
                AddressListFrameItemAdapter adapter = new AddressListFrameItemAdapter(context, departmentBeen);
                viewHolder.recyclerView.setAdapter(adapter);
                viewHolder.recyclerView.setFocusable(false);
            } else {
                // Clearing the adapter matters because holders are reused. Without it, a
                // department with no subs would show the previous department's subs.
                viewHolder.recyclerView.setAdapter(null);
            }

            if (bean.getUsers() != null && bean.getUsers().size() > 0) {
                List<UsersBean> usersBeen = bean.getUsers();
                // The department name goes to the person adapter along with comform.
                AddressListFrameItemPersonAdapter personAdapter = new AddressListFrameItemPersonAdapter(context, usersBeen, name, comform);
                viewHolder.recyclerViewp.setAdapter(personAdapter);
                viewHolder.recyclerViewp.setFocusable(false);
            } else {
                viewHolder.recyclerViewp.setAdapter(null);
            }

            // Visibility comes from isOpen, not from the holder's last state, so a recycled holder
            // shows the right state for its new department.
            int visibility = isOpen.get(adapterPosition) ? View.VISIBLE : View.GONE;
            viewHolder.recyclerView.setVisibility(visibility);
            viewHolder.recyclerViewp.setVisibility(visibility);

            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Flips the flag and both nested lists' visibility in place, without
                        // notifying the adapter, so only this row changes.
                        if (isOpen.get(adapterPosition)) {
                            isOpen.set(adapterPosition, false);
                            viewHolder.recyclerView.setVisibility(View.GONE);
                            viewHolder.recyclerViewp.setVisibility(View.GONE);
                        } else {
                            isOpen.set(adapterPosition, true);
                            viewHolder.recyclerView.setVisibility(View.VISIBLE);
                            viewHolder.recyclerViewp.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatService.reportException(context, e);
                    }
                }
            });

        } catch (Exception e) {
            // Failures are printed and reported to StatService. The row keeps whatever was bound
            // before the failure.
            e.printStackTrace();
            StatService.reportException(context, e);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private RecyclerView recyclerViewp;
        private LinearLayout layout;
        private ImageView logon;
        private TextView name;
        private TextView number;

        private ViewHolder(View view) {
            super(view);

            recyclerView = (RecyclerView) view.findViewById(R.id.addresslist_recyclerview);
            recyclerViewp = (RecyclerView) view.findViewById(R.id.addresslist_person_recyclerview);
            // Each nested list gets its own LinearLayoutManager, once per holder, since one layout
            // manager can't serve two RecyclerViews.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewp.setLayoutManager(new LinearLayoutManager(context));

            layout = (LinearLayout) view.findViewById(R.id.addresslist_recycler);
            logon = (ImageView) view.findViewById(R.id.addresslist__recycler_logon);
            name = (TextView) view.findViewById(R.id.addresslist__recycler_name);
            number = (TextView) view.findViewById(R.id.addresslist__recycler_number);
        }
    }

}
