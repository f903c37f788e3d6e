/*
 * Binds WorklistBean items to expandable rows. Each row shows a device summary, a header text and
 * a toggle that reveals or hides a detail block. The expanded state is stored on the bean through
 * isOpen and setOpen, so it is restored on every bind even when a holder is recycled for another
 * item. Tapping the header text stores the bean's serial in the static ChuChaiActivity.listNumber
 * and then starts that activity.
 */
package com.syviren.android.worklist;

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
import com.syviren.android.chucha.ChuChaiActivity;
import com.syviren.android.javabean.WorklistBean;

import java.util.List;

public class WorklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * This is the list passed in by the caller, not a copy, so changes made to it through setOpen
     * are seen by the caller's list too.
     */
    private List<WorklistBean> mlist;

    public WorklistAdapter(Context context,List<WorklistBean> list){
        this.context = context;
        this.mlist = list;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is drawn and nothing is bound.
        if(mlist == null){
            return 0;
        }
        return mlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.worklist_item_list,viewGroup,false);
        return new WorklistAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int j) {
        try{
            // The row index is read from the holder and captured by both click listeners below.
            // The listeners then use it to reach the bean in mlist.
            final int position = viewHolder.getAdapterPosition();
            final WorklistBean bean = mlist.get(position);
            final WorklistAdapter.ViewHolder holder = (WorklistAdapter.ViewHolder)viewHolder;
            // Only the final row shows bottomLine1. For example, with three items, only position 2
            // makes it visible.
            if(position == mlist.size()-1){
                holder.bottomLine1.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine1.setVisibility(View.GONE);
            }
            // An empty-string serial falls back to showing the device number in the header. Any
            // other value, null included, takes the else branch.
            if("".equals(bean.getSerial())){
                holder.moreText.setText(bean.getDeviceno());
            } else {
                holder.moreText.setText(bean.getSerial());
            }
            holder.devicename.setText(bean.getDevicename());
            holder.number.setText(bean.getDeviceno());
            holder.contact.setText(bean.getLinkman());
            holder.phone.setText(bean.getLinktele());
            holder.address.setText(bean.getLinkaddress());
            // The detail block and arrow icon are set from the bean's flag on every bind. This
            // keeps a recycled holder from showing the previous item's expanded state.
            if(bean.isOpen()){
                holder.moreImg.setImageResource(R.mipmap.icon_next113x);
                holder.itemLayout.setVisibility(View.VISIBLE);
            } else {
                holder.moreImg.setImageResource(R.mipmap.icon_next223x);
                holder.itemLayout.setVisibility(View.GONE);
            }

            holder.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listNumber is a static field, so it holds only the serial from the most
                    // recent tap.
                    ChuChaiActivity.listNumber = bean.getSerial();
                    Intent intent =new Intent(context,ChuChaiActivity.class);
                    // NEW_TASK allows startActivity to work even when the stored context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            holder.moreClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle flips the bean's flag and updates the views directly, without
                    // notifying the adapter. The next bind then reads the same flag back.
                    if(mlist.get(position).isOpen()){
                        mlist.get(position).setOpen(false);
                        holder.moreImg.setImageResource(R.mipmap.icon_next223x);
                        holder.itemLayout.setVisibility(View.GONE);
                    } else {
                        mlist.get(position).setOpen(true);
                        holder.moreImg.setImageResource(R.mipmap.icon_next113x);
                        holder.itemLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e){
            // Any failure while binding, such as a bad cast or index, is printed, and the row
            // keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * Caches each child view lookup once per inflated row, so binding only sets their contents.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView moreText;
        private LinearLayout moreClick;
        private LinearLayout itemLayout;
        private ImageView moreImg;
        private TextView devicename,number,contact,phone,address,bottomLine,bottomLine1,moreLine;
        private ViewHolder(View view) {
            super(view);
            moreText = (TextView)view.findViewById(R.id.worklist_more_text);
            moreClick = (LinearLayout)view.findViewById(R.id.worklist_more_click);
            itemLayout = (LinearLayout)view.findViewById(R.id.worklist_item_layout);
            moreImg = (ImageView)view.findViewById(R.id.worklist_more_img);
            devicename = (TextView)view.findViewById(R.id.worklist_item_devicename);
            number = (TextView)view.findViewById(R.id.worklist_item_listnumber);
            contact = (TextView)view.findViewById(R.id.worklist_item_contact);
            phone = (TextView)view.findViewById(R.id.worklist_item_phone);
            address = (TextView)view.findViewById(R.id.worklist_item_address);
            bottomLine = (TextView) view.findViewById(R.id.worklist_bottom_line);
            bottomLine1 = (TextView) view.findViewById(R.id.worklist_bottom_line1);
            moreLine = (TextView) view.findViewById(R.id.worklist_more_line);
        }
    }
}
