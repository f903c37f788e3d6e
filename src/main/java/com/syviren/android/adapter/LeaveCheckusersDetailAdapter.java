/*
 * Shows the check users of a holiday detail as avatar-and-name cells, and any entry named
 * "add_contact" turns into an add tile. Tapping that tile records the iscs mode in the shared
 * StringResources.ChaoSong flag. It then opens Contact1Activity for true or ContactActivity for
 * false, with topname sent as the "type" extra. Failures while binding are caught, printed and
 * reported to StatService.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.javabean.HolidayDetail;
import com.syviren.android.log.Contact1Activity;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.CircleImageView;
import com.tencent.stat.StatService;

import java.util.List;

public class LeaveCheckusersDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list of HolidayDetail.checkusers items, used directly for the count, the view
     * type and binding.
     */
    private List<HolidayDetail.checkusers> mlist;
    /**
     * Used only as the "type" extra and as the text of a label that is hidden.
     */
    private String top;
    /**
     * Four circle drawables indexed at random on each bind.
     */
    private int[] arr = {R.drawable.contact_blue_circle, R.drawable.contact_red_circle, R.drawable.contact_purple_circle, R.drawable.contact_green_circle};
    /**
     * True selects Contact1Activity and sets ChaoSong to true; false selects ContactActivity and
     * sets it to false.
     */
    private boolean iscs=false;

    public LeaveCheckusersDetailAdapter(Context context, List<HolidayDetail.checkusers> list, String topname, boolean b) {
        this.context = context;
        mlist = list;
        top = topname;
        iscs=b;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 only for an exact "add_contact" name; every other name gives -1.
        if ("add_contact".equals(mlist.get(position).getName())) {
            return 0;
        } else {
            return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_recyclerview_list_add, parent, false);
                holder = new AddViewHolder(view);
                return holder;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_recyclerview_list, parent, false);
                holder = new ImgViewHolder(view);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The holder's live adapter position; -1, when the holder has none, makes get throw,
            // and the catch handles it.
            int pos = holder.getAdapterPosition();
            HolidayDetail.checkusers usersBean = mlist.get(pos);
            String name = usersBean.getName();
            if (!"add_contact".equals(name)) {
                // With 4 drawables, Math.random() in [0, 1) times 4 is cast to 0 to 3; for
                // example, 0.5 gives 2.
                int c = (int) (Math.random() * arr.length);
                int circle = arr[c];
                ImgViewHolder holder1 = (ImgViewHolder) holder;
                // Reset every bind so recycled cells carry no leftover text.
                holder1.imageText.setText("");
                holder1.tv_quanming.setText(name);
                //文件头像设置
                Glide.with(context).load(usersBean.getAvator())
                        .placeholder(R.mipmap.img_userphoto_normal)
                        .error(R.mipmap.img_userphoto_normal)
                        .dontAnimate()
                        .into(holder1.daily_recycler_head);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception goes to StatService as well as the log.
            StatService.reportException(context, e);
        }
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout addLayout;
        private TextView tv_top;

        private AddViewHolder(View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.daily_add_layout);
            // The listener is attached at creation, because binding does nothing for the add tile.
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iscs){
                        // The static flag is set before each launch, in either branch, so it
                        // reflects the latest tap.
                        StringResources.ChaoSong=true;
                        Intent intent=new Intent(context,Contact1Activity.class);
                        // Allows launching from a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("type", top);
                        context.startActivity(intent);
                    }else {
                        StringResources.ChaoSong=false;
                        Intent intent=new Intent(context,ContactActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("type", top);
                        context.startActivity(intent);
                    }
                }
            });
            tv_top = itemView.findViewById(R.id.tv_top);
            tv_top.setText(top);
            // Filled with top but hidden.
            tv_top.setVisibility(View.GONE);
        }
    }

    private class ImgViewHolder extends RecyclerView.ViewHolder {
        private android.widget.TextView imageText;
        private CircleImageView daily_recycler_head;
        private TextView tv_quanming;

        private ImgViewHolder(View itemView) {
            super(itemView);
            imageText = itemView.findViewById(R.id.daily_recycler_text);
            tv_quanming = itemView.findViewById(R.id.tv_quanming);
            //圆形imageview
            daily_recycler_head = itemView.findViewById(R.id.daily_recycler_head);

        }
    }
}
