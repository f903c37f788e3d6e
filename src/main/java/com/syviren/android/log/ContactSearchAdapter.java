/*
 * Shows search results by name; tapping one records the choice and hands control back to the
 * search screen. The static StringResources.ChaoSong flag decides which screen is marked to save:
 * Contact1Activity with SocketService.setSelected1, or ContactActivity with setSelected. Either
 * way the bean goes into LogActivity.seachContact, and a registered searchInterface is called.
 * Then finish(View) on the activity starts the next screen.
 */
package com.syviren.android.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;

import java.util.List;

public class ContactSearchAdapter extends RecyclerView.Adapter<ContactSearchAdapter.ViewHolder> {

    private Context context;
    private ContactSearchActivity activity;
    /**
     * The activity's sList, shared by reference, so the activity's notifyDataSetChanged covers
     * every change.
     */
    private List<UsersBean> list;

    public ContactSearchAdapter(ContactSearchActivity activity, Context context, List<UsersBean> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.contactsearch_recycler_list, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try {
            // A holder with no position makes list.get throw, which the catch prints.
            int index = viewHolder.getAdapterPosition();
            final UsersBean bean = list.get(index);
            viewHolder.searchName.setText(bean.getName());
            viewHolder.searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the branch follows the flag as it is when the row is
                    // tapped.
                    if (StringResources.ChaoSong) {
                        Contact1Activity.isSave = true; //保存人员
                        SocketService.setSelected1(bean.getName());
                    } else {
                        ContactActivity.isSave = true; //保存人员
                        SocketService.setSelected(bean.getName());
                    }
                    // Keyed by name, so picking a second person with the same name replaces the
                    // first.
                    LogActivity.seachContact.put(bean.getName(), bean);
                    // The callback is optional; with none registered, the choice is kept only in
                    // the statics set above.
                    if (LogActivity.searchInterface != null) {
                        LogActivity.searchInterface.result();
                    }
                    // Runs last, so every static above is set before the next screen is started.
                    activity.finish(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout searchLayout;
        private TextView searchName;

        private ViewHolder(View view){
            super(view);
            searchLayout = (LinearLayout) view.findViewById(R.id.contact_search_layout);
            searchName = (TextView) view.findViewById(R.id.contact_search_name);
        }
    }
}
