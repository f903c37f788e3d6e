/*
 * Lists department members as two kinds of rows, title rows and contact rows, chosen per item by
 * its getType value. Tapping a contact row starts AddressListDetailActivity with the contact's
 * name, job name, mobile and email, plus the department text given to the constructor. These use
 * the same extra keys that activity reads. The list is used as given and may be null, which shows
 * no rows.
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

import java.util.List;

public class AddressListContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<UsersBean> resultList;
    private String departMent;

    public AddressListContactAdapter(Context context, List<UsersBean> list, String departMent) {
        this.context = context;
        this.departMent = departMent;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.resultList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gives a title row. Every other type value gives a contact row, so unknown types
        // still show as contacts.
        if (viewType == 0) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.addresslist_contact_recycler_list_title, parent, false));
        } else {
            return new ContactHolder(mLayoutInflater.inflate(R.layout.addresslist_contact_recycler_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is read once at bind time and captured by the click listener. A click
        // therefore reads the item that was at that position when the row was bound.
        final int index = holder.getAdapterPosition();
        // Title rows show only the item's name, as header text.
        String name = resultList.get(index).getName();
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).title.setText(name);
        } else if (holder instanceof ContactHolder) {
            ContactHolder contactHolder = (ContactHolder) holder;
            contactHolder.name.setText(name);

            contactHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fields are read again at click time from resultList, not from the bound
                    // text, so the intent holds the list's values at that moment.
                    String name = resultList.get(index).getName();
                    // A contact without a job opens with no job name.
                    String job = resultList.get(index).getJob() != null ? resultList.get(index).getJob().getJobname() : null;
                    String mobile = resultList.get(index).getMobile();
                    String email = resultList.get(index).getEmail();

                    Intent intent = new Intent(context, AddressListDetailActivity.class);
                    // Needed so startActivity works when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", name);
                    intent.putExtra("jobname", job);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("email", email);
                    // The constructor's department text, the same for every row, becomes the
                    // "depart" extra that the detail screen shows.
                    intent.putExtra("depart", departMent);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This value decides the holder class in onCreateViewHolder.
        return resultList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return resultList == null ? 0 : resultList.size();
    }

    private class ContactHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private LinearLayout layout;

        private ContactHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.addresslist_frame_name);
            layout = (LinearLayout) itemView.findViewById(R.id.addresslist_frame);
        }
    }

    private class CharacterHolder extends RecyclerView.ViewHolder {
        private TextView title;

        private CharacterHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.addresslist_frame_title);
        }
    }

}
