/*
 * Shows a photo grid in which an entry equal to "takePoto" becomes a camera tile and every other
 * entry is a file path drawn as a thumbnail with a select toggle. Selection lives in the caller's
 * map, which this adapter changes together with RepairActivity.listPath. Each toggle reports the
 * new count to the SelectPicinterFace and the updated list to RepairActivity.picInter. Thumbnails
 * whose file no longer exists are removed from the caller's path list while binding. setClick
 * flips a flag shared by all instances and rebinds, so thumbnail taps can be switched off.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.PicUploadActivity;
import com.syviren.android.activity.PicViewActivity;
import com.syviren.android.activity.RepairActivity;
import com.syviren.android.interfaces.SelectPicinterFace;
import com.syviren.android.javabean.RepairBeanPic;
import com.mic.etoast2.Toast;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the camera tile's takePhoto() calls.
     */
    private PicUploadActivity activity;
    private Context context;
    /**
     * The caller's own list; missing files are removed from it in place, so the caller sees it
     * shrink.
     */
    private List<String> mImagesPath;
    private SelectPicinterFace inter;
    /**
     * A path counts as selected only when it maps to itself; the map's size is the count sent to
     * the listener and checked against the limit.
     */
    private Map<String, String> mSelectImgs;
    /**
     * Static, so a value set through one adapter applies to every ImageAdapter once it rebinds.
     */
    private static boolean isClick=false;


    public ImageAdapter(PicUploadActivity activity,Context context, List<String> list, SelectPicinterFace picinterFace, Map<String, String> map) {
        this.context = context;
        mImagesPath = list;
        inter = picinterFace;
        mSelectImgs = map;
        this.activity=activity;
    }
    /**
     * Rebinds every row so each thumbnail picks up the new flag; true disables thumbnail taps.
     */
    public void setClick(boolean b){
        isClick=b;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The match is exact, so a path such as "takePoto.jpg" still gets type -1.
        if ("takePoto".equals(mImagesPath.get(position))) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mImagesPath.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Any type other than 0 (here only -1) gets the thumbnail layout.
        switch (viewType) {
            case 0://拍照类型
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_recycle_take, parent, false);
                holder = new TakeViewHolder(view);
                return holder;
            default://选择类型
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item, parent, false);
                holder = new SelectViewHolder(view);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String path = mImagesPath.get(position);
        // Null means the path was never selected or has been deselected.
        String str = mSelectImgs.get(path);
        // The camera tile needs no per-row binding, because all its setup runs in TakeViewHolder's
        // constructor.
        if (!"takePoto".equals(path)) {
            SelectViewHolder viewHold = (SelectViewHolder) holder;
            if (isClick){
                viewHold.imageView.setEnabled(false);
            }else {
                viewHold.imageView.setEnabled(true);
            }
            if (str != null) {
                // A value that differs from its key is drawn as unselected here, and a tap on it
                // takes the add branch below.
                if (str.equals(path)) {
                    // A semi-transparent black filter dims the thumbnail to mark it selected.
                    viewHold.imageView.setColorFilter(Color.parseColor("#77000000"));
                    viewHold.imageSelect.setImageResource(R.mipmap.icon_photo_selected);
                } else {
                    viewHold.imageView.setColorFilter(null);
                    viewHold.imageSelect.setImageResource(R.mipmap.icon_photo_normal);
                }
            } else {//未选择状态
                viewHold.imageText.setText("");
                viewHold.imageView.setColorFilter(null);
                viewHold.imageSelect.setImageResource(R.mipmap.icon_photo_normal);
            }
            //相册里删除照片，需要更新数据
            File file = new File(path);
            // A file gone from the device is dropped from the shared list and the whole grid is
            // refreshed once this layout pass is over: RecyclerView refuses changes while it binds.
            if (file.exists()) {
                // Glide loads the file into the reused ImageView and replaces whatever the holder
                // showed before.
                Glide.with(context).load(file).into(viewHold.imageView);
            } else {
                // The removal uses the captured path, not the position, so it still hits the right
                // entry if positions move before the posted task runs.
                viewHold.itemView.post(() -> {
                    mImagesPath.remove(path);
                    notifyDataSetChanged();
                });
            }
            // Listeners are set again on every bind, so a recycled holder acts on its current path
            // and not on the one it was built for.
            viewHold.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!path.equals("")) {
                        Intent intent=new Intent(context,PicViewActivity.class);
                        // This flag lets startActivity run from a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("info",path);
                        context.startActivity(intent);
                    }
                }
            });
            viewHold.imageSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception in the toggle, such as an index error from
                    // RepairActivity.listPath, is printed and swallowed, and changes made before
                    // it stay.
                    try {
                        String pathStr = mSelectImgs.get(path);
                        if (pathStr != null) {
                            if (pathStr.equals(path)) {
                                // On deselect the entry leaves the map first, and then
                                // RepairActivity.listPath items with the same name are removed.
                                mSelectImgs.remove(path);

                                if (RepairActivity.listPath.size() > 0) {
                                    for (int i = 0; i < RepairActivity.listPath.size(); i++) {
                                        String s = RepairActivity.listPath.get(i).getName();
                                        if (path.equals(s)) {
                                            RepairActivity.listPath.remove(i);
                                        }
                                    }
                                }

                                viewHold.imageView.setColorFilter(null);
                                viewHold.imageSelect.setImageResource(R.mipmap.icon_photo_normal);
                            } else {
                                //新的item
                                RepairBeanPic repairBeanPic = new RepairBeanPic();
                                repairBeanPic.setName(path);
                                // Inserts just before the current last element, so that element
                                // stays last; for example, with 3 entries the new one goes to
                                // index 2.
                                RepairActivity.listPath.add(RepairActivity.listPath.size() - 1, repairBeanPic);

                                mSelectImgs.put(path, path);
                                viewHold.imageView.setColorFilter(Color.parseColor("#77000000"));
                                viewHold.imageSelect.setImageResource(R.mipmap.icon_photo_selected);
                                if (inter != null) inter.selcet(mSelectImgs.size());
                                if (RepairActivity.picInter != null) {
                                    RepairActivity.picInter.select(RepairActivity.listPath);
                                }
                            }
                        } else {
                            // Caps fresh selections: with 5 paths selected, 5 > 4 refuses a sixth
                            // and shows the pic_number message, while with 4 selected a fifth is
                            // still allowed.
                            if (mSelectImgs.size() > 4) {
                                Toast.makeText(context, context.getString(R.string.pic_number), android.widget.Toast.LENGTH_LONG).show();
                                return;
                            }
                            RepairBeanPic repairBeanPic = new RepairBeanPic();
                            repairBeanPic.setName(path);
                            RepairActivity.listPath.add(RepairActivity.listPath.size() - 1, repairBeanPic);
                            mSelectImgs.put(path, path);
                            viewHold.imageView.setColorFilter(Color.parseColor("#77000000"));
                            viewHold.imageSelect.setImageResource(R.mipmap.icon_photo_selected);
                        }
                        // Runs after every add or remove: the listener gets the selected count and
                        // RepairActivity.picInter gets the whole listPath.
                        if (inter != null) inter.selcet(mSelectImgs.size());
                        if (RepairActivity.picInter != null) {
                            RepairActivity.picInter.select(RepairActivity.listPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    //选择类型
    private class SelectViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mainLayout;
        private ImageView imageView;
        /**
         * Shows icon_photo_selected or icon_photo_normal and takes the taps that toggle selection.
         */
        private ImageView imageSelect;
        private TextView imageText;

        private SelectViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.grid_main);
            imageView = itemView.findViewById(R.id.imageView_item);
            imageSelect = itemView.findViewById(R.id.imageview_item);
            imageText = itemView.findViewById(R.id.imageview_text);
            //设置布局的高度
            if (PicUploadActivity.screenWidth > 0) {
                // The cell height is a third of the screen width, so 1080 px gives 360, with 3 px
                // margins; when screenWidth is 0 or less the layout keeps its own size.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PicUploadActivity.screenWidth / 3);
                params.setMargins(3, 3, 3, 3);
                mainLayout.setLayoutParams(params);
            }
        }
    }

    //拍照类型
    private class TakeViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout takePhoto;

        private TakeViewHolder(View itemView) {
            super(itemView);
            takePhoto = itemView.findViewById(R.id.take_photo);
            // Read only when the holder is created, not on each bind.
            if (isClick){
                takePhoto.setEnabled(false);
            }else {
                takePhoto.setEnabled(true);
            }
            if (PicUploadActivity.screenWidth > 0) {
                // Same third-of-width height as the thumbnails, but with LinearLayout params where
                // the thumbnail cell uses RelativeLayout params.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PicUploadActivity.screenWidth / 3);
                params.setMargins(3, 3, 3, 3);
                takePhoto.setLayoutParams(params);
            }

            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.takePhoto();
                }
            });

        }
    }
}
