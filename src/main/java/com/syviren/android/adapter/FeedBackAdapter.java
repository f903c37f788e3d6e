/*
 * Shows the pictures picked for a feedback screen as a grid, each with an upload-status caption
 * and a delete button, plus one marker entry named "upload_select_pic" that opens the system image
 * picker. getItemViewType gives that marker Integer.MAX_VALUE and every other entry -1, and
 * onCreateViewHolder inflates the matching holder for each type. The list is held by reference, so
 * a delete removes the entry from the caller's own list and then redraws every row. setClick turns
 * the delete buttons on or off for all rows. The picked image comes back to FeedBackActivity
 * through startActivityForResult with SELECT_PICTURE.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.FeedBackActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.PicViewActivity;
import com.syviren.android.javabean.RepairBeanPic;

import java.io.File;
import java.util.ArrayList;

public class FeedBackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * When true, every image row's delete button is disabled on its next bind. It starts false and
     * changes only through setClick.
     */
    private boolean isClick=false;
    private FeedBackActivity activity;
    /**
     * Each entry's name is either an existing local file path, some other string handed to Glide,
     * or the "upload_select_pic" marker.
     */
    private ArrayList<RepairBeanPic> mlist;

    public FeedBackAdapter(FeedBackActivity activity,Context context, ArrayList<RepairBeanPic> mlist){
        this.context=context;
        this.mlist=mlist;
        this.activity=activity;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mlist==null?0:mlist.size();
    }

    public void setClick(boolean click){
        isClick=click;
        // A full refresh is needed because rows already on screen keep the enabled state from
        // their last bind until they are bound again.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        String name = mlist.get(position).getName();
        if ("upload_select_pic".equals(name)) {
            // The marker gets its own type so that it is inflated as a SelectViewHolder, which has
            // no caption or delete button.
            return Integer.MAX_VALUE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case Integer.MAX_VALUE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_itme_select, parent, false);
                holder = new SelectViewHolder(view);
                break;
            }

            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im, parent, false);
                holder = new ImgViewHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            // This position is captured for the click listeners below, so a delete removes the
            // entry that was at this index when the row was bound.
            int adapterPosition = holder.getAdapterPosition();
            RepairBeanPic RepairBeanPic= mlist.get(adapterPosition);
            String velue=RepairBeanPic.getName();
            // Marker rows bind nothing here, because their picker click handler is set once in the
            // SelectViewHolder constructor.
            if (!"upload_select_pic".equals(velue)) {
                ImgViewHolder holderImg = (ImgViewHolder) holder;
                File file=new File(velue);
                // An existing path is loaded as a File. Any other name is passed to Glide as a
                // string, for example a remote address.
                if(file.exists()){
                    Glide.with(context).load(file).into(holderImg.headView);
                    holderImg.headdelet.setImageResource(R.mipmap.icon_delete);
                }else{
                    Glide.with(context).load(RepairBeanPic.getName()).into(holderImg.headView);
                    holderImg.headdelet.setImageResource(R.mipmap.icon_delete);
                }

                String state=RepairBeanPic.getState();
                // A switch on a String throws NullPointerException when the state is null. The
                // outer catch prints it, and the rest of the row is left unbound. An unknown state
                // clears the caption.
                switch (state) {
                    case "uploaded" :
                        holderImg.imageText.setText(context.getString(R.string.pic_up_loaded));
                        break;
                    case "uping" :
                        holderImg.imageText.setText(context.getString(R.string.pic_uping));
                        break;
                    case "ok" :
                        holderImg.imageText.setText(context.getString(R.string.pic_up_ok));
                        break;
                    case "fail" :
                        holderImg.imageText.setText(context.getString(R.string.pic_up_fail));
                        break;
                    case "delete" :
                        holderImg.imageText.setText(context.getString(R.string.pic_deleteing));
                        break;
                    case "delete_fail" :
                        holderImg.imageText.setText(context.getString(R.string.pic_delete_fail));
                        break;
                    default :
                        holderImg.imageText.setText("");
                }

                holderImg.headdelet.setOnClickListener(new View.OnClickListener() {@Override
                public void onClick(View v) {
                    // This guard skips the delete when the list has shrunk since the bind. For
                    // example, a row bound at index 3 does nothing once only 3 entries remain.
                    if(adapterPosition>= mlist.size()){
                        return;
                    }
                    mlist.remove(adapterPosition);
                    // Rebinding every row gives each listener a fresh index. Without it, the rows
                    // after the removed one would keep stale indexes.
                    notifyDataSetChanged();
                }
                });
                // Holders are reused, so the enabled state must be set on every bind, not only
                // when it changes.
                if(isClick){
                    holderImg.headdelet.setEnabled(false);
                }else{
                    holderImg.headdelet.setEnabled(true);
                }
                holderImg.headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            String url="";
                            // The viewer gets the absolute path when the name is an existing file,
                            // and otherwise the name as stored. This includes the empty name.
                            if(!"".equals(velue)){
                                File file=new File(velue);
                                if(file.exists()){
                                    url=file.getAbsolutePath();
                                }else{
                                    url=RepairBeanPic.getName();
                                }
                            }else{
                                url=RepairBeanPic.getName();
                            }
                            Intent intent=new Intent(context,PicViewActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK lets the viewer start from the stored Context
                            // even when that Context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("info",url);
                            context.startActivity(intent);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Holds the thumbnail, its delete button and the status caption for one picked picture.
     */
    private class ImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView headView;
        private ImageView headdelet;

        private TextView imageText;

        private ImgViewHolder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_im);
            headdelet = (ImageView) itemView.findViewById(R.id.iv_delet);
            imageText=itemView.findViewById(R.id.imageview_text);

            // The thumbnail is a square one fifth of the screen width, for example 216 by 216 on a
            // 1080-wide screen. While screenWidth is 0 or less, the layout size is kept.
            if (MainActivity.screenWidth > 0) {
                headView.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5));
            }
        }
    }

    private class SelectViewHolder extends RecyclerView.ViewHolder {
        private ImageView headViewts;

        private SelectViewHolder(View itemView) {
            super(itemView);
            headViewts = (ImageView) itemView.findViewById(R.id.iv_im);
            if (MainActivity.screenWidth > 0) {
                headViewts.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5,
                        MainActivity.screenWidth / 5));
            }
            headViewts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.hideInput(v);
                    activity.setMyCursorVisible();
                    Intent intent = new Intent("android.intent.action.PICK", null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(intent,FeedBackActivity.SELECT_PICTURE);
                }
            });
        }
    }


}
