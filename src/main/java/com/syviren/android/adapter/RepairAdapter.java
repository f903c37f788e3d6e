/*
 * Shows a grid of repair photos plus one picker tile. The picker is the item whose name is
 * "upload_select_pic", and it gets its own view type and layout. Photo tiles load a local file
 * when the name is an existing path, and otherwise the bean's src. Each photo tile shows its
 * upload or delete state and offers delete and a full-screen view. Deleting edits the caller's
 * list in place, and setClick rebinds every row to lock or unlock the delete icons. The picker
 * tile hides the keyboard through the owning RepairActivity and opens PicUploadActivity.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.PicUploadActivity;
import com.syviren.android.activity.PicViewActivity;
import com.syviren.android.activity.RepairActivity;
import com.syviren.android.javabean.RepairBeanPic;
import com.tencent.stat.StatService;

import java.io.File;
import java.util.ArrayList;

/**
 * @Description: 报修适配器
 */
public class RepairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself, not a copy, so deletions made here are visible to whoever passed
     * it in.
     */
    private ArrayList<RepairBeanPic> mlist;
    /**
     * When true, bound photo tiles have their delete icon disabled; it changes only through
     * setClick.
     */
    private boolean isClick = false;
    /**
     * Kept so the picker tile can call hideInput before leaving the screen.
     */
    private RepairActivity activity;


    public RepairAdapter(RepairActivity activity,Context context, ArrayList<RepairBeanPic> mlist) {
        this.context = context;
        this.mlist = mlist;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {

        return mlist.size();
    }

    public void setClick(boolean click) {
        // Every row is rebound because the flag only takes effect inside onBindViewHolder.
        isClick = click;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The sentinel name maps to Integer.MAX_VALUE and every other item maps to -1;
        // onCreateViewHolder relies on exactly these two values.
        if ("upload_select_pic".equals(mlist.get(position).getName())) {
            return Integer.MAX_VALUE;
        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // The holder's current adapter position is read instead of the bind argument, and both
            // click listeners below capture it.
            final int position = holder.getAdapterPosition();
            final RepairBeanPic repairBeanPic = mlist.get(position);
            String name = repairBeanPic.getName();
            // A bean without a name falls back to its src, so name may be a local path or a remote
            // address.
            if (name == null) {
                name = repairBeanPic.getSrc();
            }
            if (!"upload_select_pic".equals(name)) {
                ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
                    // An existing file at that path is loaded directly; otherwise Glide gets src,
                    // for example when name is a remote address or the local file is gone.
                    File file = new File(name);
                    if (file.exists()) {
                        Glide.with(context).load(file).into(imgViewHolder.headView);
                        imgViewHolder.headdelet.setImageResource(R.mipmap.icon_delete);

                    } else {
                        Glide.with(context).load(repairBeanPic.getSrc()).into(imgViewHolder.headView);
                        imgViewHolder.headdelet.setImageResource(R.mipmap.icon_delete);

                    }

                // Each known state picks its string resource; any other state leaves the label
                // text unchanged.
                switch (repairBeanPic.getState()) {
                    case "delete":
                        imgViewHolder.imageText.setText(context.getString(R.string.pic_deleteing));
                        break;
                    case "delete_fail":
                        imgViewHolder.imageText.setText(context.getString(R.string.pic_delete_fail));
                        break;
                    case "ok":
                        imgViewHolder.imageText.setText(context.getString(R.string.pic_up_ok));
                        break;
                    case "fail":
                        imgViewHolder.imageText.setText(context.getString(R.string.pic_up_fail));
                        break;
                    case "uping":
                        imgViewHolder.imageText.setText(context.getString(R.string.pic_uping));
                        break;
                    case "uploaded":
                        imgViewHolder.imageText.setText(context.getString(R.string.pic_up_loaded));
                        break;
                    default:
                        break;
                }
                // Removes the captured position from the shared list and redraws everything, which
                // rebinds every tile so their listeners capture the shifted positions.
                imgViewHolder.headdelet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mlist.remove(position);
                            notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(context, e);
                        }
                    }
                });

                // The delete icon stays clickable only while the adapter is not locked through
                // setClick.
                if (isClick) {
                    imgViewHolder.headdelet.setEnabled(false);
                } else {
                    imgViewHolder.headdelet.setEnabled(true);
                }
                imgViewHolder.headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Works out the preview path the same way as the bind: the current
                            // name, else src. An empty name, or one that is not an existing file,
                            // is replaced by the bound bean's src, and the result goes to
                            // PicViewActivity as the "info" extra.
                            String name = mlist.get(position).getName();
                            if (name == null) {
                                name = mlist.get(position).getSrc();
                            }
                            if (!"".equals(name)) {
                                File file = new File(name);
                                if (!file.exists()) {
                                    name = repairBeanPic.getSrc();
                                }
                            } else {

                                name = repairBeanPic.getSrc();
                            }
                            Intent intent = new Intent(context, PicViewActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is
                            // not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("info", name);
                            context.startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(context, e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(context, e);
        }
    }

    /**
     * Holds the photo, its delete icon and the state label for one non-picker item.
     */
    private class ImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView headView, headdelet;
        private TextView imageText;

        private ImgViewHolder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_im);
            headdelet = (ImageView) itemView.findViewById(R.id.iv_delet);
            imageText=(TextView)itemView.findViewById(R.id.imageview_text);
            // Sizes the photo as a square one fifth of the screen width, e.g. 1080 px wide gives
            // 216 x 216; while screenWidth is not positive the layout's own size is kept.
            if (MainActivity.screenWidth > 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5);
                headView.setLayoutParams(params);
            }

        }
    }

    /**
     * Holder for the picker tile; its click listener is set once here rather than per bind because
     * the tile carries no item data.
     */
    private class SelectViewHolder extends RecyclerView.ViewHolder {
        private ImageView headViewts;

        private SelectViewHolder(View itemView) {
            super(itemView);
            headViewts = (ImageView) itemView.findViewById(R.id.iv_im);
            if (MainActivity.screenWidth > 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5);
                headViewts.setLayoutParams(params);
            }
            headViewts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden through the owning activity before PicUploadActivity
                    // is opened.
                    activity.hideInput(v);
                    Intent intent = new Intent(context, PicUploadActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

}
