/*
 * Shows the images chosen for a maintenance entry in a RecyclerView. An entry whose name is
 * "select_pic" becomes an add tile, and every other entry becomes a thumbnail with a delete
 * button. The add tile opens the system gallery through the owning fragment with request code
 * WeibaoActivity.SELECT_PICTURE, and WeibaoActivity.onActivityResult then adds the chosen path to
 * WeibaoActivity.listPath. A name is loaded as a local file when that file exists; otherwise it is
 * handed to Glide as a URL string. Tapping a thumbnail opens PicViewActivity with the same path or
 * URL.
 */
package com.syviren.android.weibao;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.PicViewActivity;
import com.syviren.android.javabean.RepairBeanPic;
import com.mic.etoast2.Toast;

import java.io.File;
import java.util.List;

/**
 * 维保录入
 */

public class WeibaoInputAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The delete button removes entries from this list in place, so the caller's list changes too.
     */
    private List<RepairBeanPic> mlist;
    /**
     * Used so the gallery request goes through the fragment, and so the fragment's hideInput can
     * run first.
     */
    private WeibaoInputFragment fragment;

    public WeibaoInputAdapter(WeibaoInputFragment fragment, Context c, List<RepairBeanPic> list) {
        context = c;
        mlist = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mlist == null) {
            return 0;
        }
        return mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The two view types are Integer.MAX_VALUE for the add tile and -1 for an image;
        // onCreateViewHolder picks the layout from them.
        String vue = mlist.get(position).getName();
        if ("select_pic".equals(vue)) {
            return Integer.MAX_VALUE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == Integer.MAX_VALUE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weibao_grid_itme_select, parent, false);
            holder = new SelectViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weibao_item_pic, parent, false);
            holder = new ImgViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The click listeners below capture this position. After a delete,
            // notifyDataSetChanged rebinds every row, so each listener gets a fresh position.
            final int po = holder.getAdapterPosition();
            final RepairBeanPic repairBeanPic = mlist.get(po);
            final String vue = repairBeanPic.getName();
            // Add-tile holders need no binding, because their click handler is set in
            // SelectViewHolder's constructor.
            if (!"select_pic".equals(vue)) {
                final ImgViewHolder imgViewHolders = (ImgViewHolder) holder;
                File file = new File(vue);
                if (file.exists()) {
                    Glide.with(context).load(file).into(imgViewHolders.headView);
                    imgViewHolders.headdelet.setImageResource(R.mipmap.icon_delete);
                } else {
                    String url = repairBeanPic.getName();
                    Glide.with(context).load(url).into(imgViewHolders.headView);
                    imgViewHolders.headdelet.setImageResource(R.mipmap.icon_delete);
                }
                imgViewHolders.headdelet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards against a stale position that points past the end of the list.
                        if (po >= mlist.size()) {
                            return;
                        }
                        mlist.remove(po);
                        notifyDataSetChanged();
                    }
                });
                imgViewHolders.headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String fileP;
                            // An empty name is passed on as it is. Otherwise an existing file is
                            // passed as its absolute path, and anything else as the raw name.
                            if (!"".equals(vue)) {
                                File file = new File(vue);
                                if (file.exists()) {
                                    fileP = file.getAbsolutePath();
                                } else {
                                    fileP = repairBeanPic.getName();
                                }
                            } else {
                                fileP = repairBeanPic.getName();
                            }
                            Intent intent = new Intent(context, PicViewActivity.class);
                            // Starting an activity from a Context that is not an Activity requires
                            // a new task, and context here may be such a Context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("info", fileP);
                            context.startActivity(intent);
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }
                });


            }
        } catch (Exception e) {
            // Any bind error is printed, and binding stops for that row.
            e.printStackTrace();
        }
    }

    private class SelectViewHolder extends RecyclerView.ViewHolder {
        private ImageView headViewts;

        private SelectViewHolder(View view) {
            super(view);
            headViewts = (ImageView) view.findViewById(R.id.iv_im);
            // When the screen width is known, the tile is a square one fifth of it wide; a screen
            // 1080 px wide gives 216 px.
            if (MainActivity.screenWidth > 0) {
                headViewts.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5));
            }
            headViewts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Counts every entry in the list, including a "select_pic" entry if one is
                    // present. At 4 or more entries a toast is shown and the picker is not opened.
                    if (mlist.size() >= 4) {
                        Toast.makeText(context, context.getString(R.string.weibao_three_pic), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Runs the fragment's hideInput before leaving for the gallery.
                    fragment.hideInput(view);
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    fragment.startActivityForResult(intent, WeibaoActivity.SELECT_PICTURE);
                }
            });
        }
    }

    private class ImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView headView;
        private ImageView headdelet;

        private ImgViewHolder(View view) {
            super(view);
            headView = (ImageView) view.findViewById(R.id.iv_im);
            headdelet = (ImageView) view.findViewById(R.id.iv_delet);
            // Uses the same one-fifth square as the add tile; the delete icon keeps its layout
            // size.
            if (MainActivity.screenWidth > 0) {
                headView.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5));
            }

        }
    }
}
