/*
 * Shows a grid of pictures for the receipt confirmation screen. An item named "upload_select_pic"
 * becomes a tile that opens the gallery, and every other item shows its image, an upload-state
 * label and a delete button. getItemViewType picks the layout from the item name and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder fills only picture holders,
 * because picker tiles are wired once in their own constructor. The list is kept by reference and
 * changed in place when a picture is deleted, so the activity that passed it in sees each removal.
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
import com.syviren.android.activity.ConfirmReceiptActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.PicViewActivity;
import com.syviren.android.javabean.RepairBeanPic;

import java.io.File;
import java.util.ArrayList;

/***
 * 图片adapter
 */
public class ConfirmReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller rather than copied, so removals made here change the caller's list; a
     * null list yields zero items.
     */
    private ArrayList<RepairBeanPic> mlist;
    private Context context;
    /**
     * When true, onBindViewHolder disables every delete button; the default false leaves them
     * usable.
     */
    private boolean isClick = false;
    /**
     * The picker tile uses it to hide the keyboard, restore the cursor and start the gallery for a
     * result.
     */
    private ConfirmReceiptActivity activity;


    public ConfirmReceiptAdapter(ConfirmReceiptActivity activity, Context context, ArrayList<RepairBeanPic> mlist) {
        this.context = context;
        this.mlist = mlist;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        if (mlist == null) return 0;
        return mlist.size();
    }

    /**
     * The flag takes effect only when rows are bound again, so notifyDataSetChanged is needed to
     * apply it to rows already on screen.
     */
    public void setClick(boolean isClick) {
        this.isClick = isClick;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Integer.MAX_VALUE marks the picker tile and -1 marks a picture; onCreateViewHolder tests
        // only for MAX_VALUE, so any other type gets an image holder.
        if ("upload_select_pic".equals(mlist.get(position).getName())) {
            return Integer.MAX_VALUE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == Integer.MAX_VALUE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_itme_select, parent, false);
            holder = new SelectViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im, parent, false);
            holder = new ImgViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, final int itemPosition) {
        try {
            // The holder's current adapter position is used instead of the parameter, and the
            // delete listener captures this value.
            final int position = holder2.getAdapterPosition();
            RepairBeanPic repairBeanPic = mlist.get(position);
            final String velue = repairBeanPic.getName();

            // 不是选择图片的占位项时显示图片
            if (!"upload_select_pic".equals(velue)) {
                ImgViewHolder holder = (ImgViewHolder) holder2;
                // A name that exists as a file on disk is loaded from that file; otherwise the
                // same string is passed to Glide as an online address.
                File file = new File(velue);
                // 本地
                if (file.exists()) {
                    Glide.with(context).load(file).into(holder.headView);
                    holder.headdelet.setImageResource(R.mipmap.icon_delete);
                } else {   // 线上地址
                    Glide.with(context).load(repairBeanPic.getName()).into(holder.headView);
                    holder.headdelet.setImageResource(R.mipmap.icon_delete);
                }
                // 获取文件上传状态
                String state = repairBeanPic.getState();
                // The state maps in two steps, first from a string to 0–5 and then to a string
                // resource; for example "ok" becomes 2 and shows pic_up_ok. An unknown state keeps
                // -1 and clears the label, while a null state throws in the switch and the outer
                // catch ends this bind.
                int value = -1;
                switch (state) {
                    case "uploaded":
                        value = 0;
                        break;
                    case "uping":
                        value = 1;
                        break;
                    case "ok":
                        value = 2;
                        break;
                    case "fail":
                        value = 3;
                        break;
                    case "delete":
                        value = 4;
                        break;
                    case "delete_fail":
                        value = 5;
                        break;
                }
                switch (value) {
                    case 0:
                        holder.imageText.setText(context.getString(R.string.pic_up_loaded));
                        break;
                    case 1:
                        holder.imageText.setText(context.getString(R.string.pic_uping));
                        break;
                    case 2:
                        holder.imageText.setText(context.getString(R.string.pic_up_ok));
                        break;
                    case 3:
                        holder.imageText.setText(context.getString(R.string.pic_up_fail));
                        break;
                    case 4:
                        holder.imageText.setText(context.getString(R.string.pic_deleteing));
                        break;
                    case 5:
                        holder.imageText.setText(context.getString(R.string.pic_delete_fail));
                        break;
                    default:
                        holder.imageText.setText("");
                }
                // 点击删除按钮
                holder.headdelet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //如果position大于mlist的长度，点击删除按钮时报错
                        if (position >= mlist.size()) {
                            return;
                        }
                        mlist.remove(position);
                        // Every row is rebound, so the remaining rows capture their new, shifted
                        // positions for later taps.
                        notifyDataSetChanged();
                    }
                });
                // 判断删除按钮是否可用
                if (isClick) {
                    holder.headdelet.setEnabled(false);
                } else {
                    holder.headdelet.setEnabled(true);
                }
                // 点击图片，查看大图
                holder.headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A local file is opened by its absolute path and anything else by its
                            // name; an empty name goes to the viewer unchanged.
                            String path = "";
                            if (!"".equals(velue)) {
                                File savedFile = new File(velue);    // 本地
                                if (savedFile.exists()) {
                                    path = savedFile.getAbsolutePath();
                                } else {  // 线上
                                    path = repairBeanPic.getName();
                                }
                            } else {
                                path = repairBeanPic.getName();
                            }
                            Intent intent = new Intent(context, PicViewActivity.class);
                            // Needed because the start goes through the stored Context, which may
                            // not be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("info", path);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // If any step fails, including the cast or a null state, the failure is only printed,
            // and the row keeps the views and listeners from its earlier use.
            e.printStackTrace();
        }
    }

    // 选择图片的ViewHolder
    private class SelectViewHolder extends RecyclerView.ViewHolder {
        private ImageView headViewts;

        private SelectViewHolder(View itemView) {
            super(itemView);
            headViewts = (ImageView) itemView.findViewById(R.id.iv_im);
            // Makes a square tile one fifth of the screen width, for example 1080 / 5 = 216 px;
            // when the width is not positive, the layout's size is kept.
            if (MainActivity.screenWidth > 0) {
                headViewts.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5));
            }
            headViewts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.hideInput(view);
                    activity.setMyCursorVisible();
                    //弹出相册
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // The picked image comes back to the activity's result handler under request
                    // code 3.
                    activity.startActivityForResult(intent, 3);
                }
            });
        }
    }
    /**
     * 每个图片显示的ViewHolder
     */
    private class ImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * headView shows the picture, headdelet removes the item and imageText shows the upload
         * state.
         */
        private ImageView headView;
        private ImageView headdelet;
        private TextView imageText;

        private ImgViewHolder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_im);
            headdelet = (ImageView) itemView.findViewById(R.id.iv_delet);
            imageText = itemView.findViewById(R.id.imageview_text);
            if (MainActivity.screenWidth > 0) {
                // Sized the same way as the picker tile, so pictures and the picker line up in the
                // grid.
                headView.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5));
            }
        }
    }
}
