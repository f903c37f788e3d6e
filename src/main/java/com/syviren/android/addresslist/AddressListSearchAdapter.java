/*
 * Shows search results as rows that hold only the person's name. A tap opens
 * AddressListDetailActivity with the name, job name, mobile, email and the person's own department
 * as extras. The list reference comes from AddressListSearchActivity, which refills it and calls
 * notifyDataSetChanged; the adapter only reads the list.
 */
package com.syviren.android.addresslist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.UsersBean;
import com.tencent.stat.StatService;

import java.util.List;

public class AddressListSearchAdapter extends RecyclerView.Adapter<AddressListSearchAdapter.ViewHolder> {

    private List<UsersBean> list;
    private Context context;

    public AddressListSearchAdapter(Context context, List<UsersBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so the count follows the caller's clear-and-refill.
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.addresslist_contact_recycler_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        try {
            // If the holder has no adapter position this is -1, so list.get throws and the catch
            // below reports it.
            int position = viewHolder.getAdapterPosition();
            final UsersBean bean = list.get(position);
            viewHolder.searchName.setText(bean.getName());//名称
            viewHolder.searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The try around binding does not cover this handler, so a null job is
                    // checked here.
                    String jobname = bean.getJob() != null ? bean.getJob().getJobname() : null;
                    String mobile = bean.getMobile();
                    String email = bean.getEmail();
                    Intent intent = new Intent(context, AddressListDetailActivity.class);
                    // NEW_TASK lets startActivity work even when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", bean.getName());
                    // When the person has no job, this extra is null rather than an empty string.
                    intent.putExtra("jobname", jobname);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("email", email);
                    // The department is read from the person itself, not from an adapter field.
                    intent.putExtra("depart", bean.getDepartment());
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(context, e);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout searchLayout;
        private TextView searchName;

        private ViewHolder(View view) {
            super(view);
            searchLayout = (LinearLayout) view.findViewById(R.id.addresslist_frame);
            searchName = (TextView) view.findViewById(R.id.addresslist_frame_name);
        }

    }
}
