/*
 * Displays face comparison results as a RecyclerView list where each row shows a result's user
 * name and a head image that Glide loads from a .jpg file named after that user.
 * onCreateViewHolder inflates a row and looks up its two views once, storing them in the holder,
 * and onBindViewHolder fills them from the result at the row's position. A null list shows as an
 * empty list, since both the count and the bind step check for it.
 */
package com.syviren.android.face.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.face.faceserver.CompareResult;
import com.syviren.android.face.faceserver.FaceServer;
import com.syviren.android.utils.Constants;

import java.io.File;
import java.util.List;

// 列表适配器
public class FaceSearchResultAdapter extends RecyclerView.Adapter<FaceSearchResultAdapter.CompareResultHolder> {

    private List<CompareResult> compareResultList;
    private LayoutInflater inflater;
    private Context context;

    public FaceSearchResultAdapter(List<CompareResult> compareResultList, Context context) {
        inflater = LayoutInflater.from(context);
        this.compareResultList = compareResultList;
        this.context = context;
    }

    @Override
    public CompareResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing null as the parent means the layout_* attributes on the item layout's root are
        // ignored when the row is inflated.
        View itemView = inflater.inflate(R.layout.recycler_item_search_result, null, false);
        CompareResultHolder compareResultHolder = new CompareResultHolder(itemView);
        compareResultHolder.textView = itemView.findViewById(R.id.tv_item_name);
        compareResultHolder.imageView = itemView.findViewById(R.id.iv_item_head_img);

        return compareResultHolder;
    }

    @Override
    public void onBindViewHolder(CompareResultHolder holder, int position) {
        if (compareResultList == null) {
            return;
        }
        // For a user name u the path is <root>/<SAVE_IMG_DIR>/u.jpg, so an image stored under any
        // other name or extension is not found for that row.
        File faceImage = new File(Constants.getRootPath(context)+ File.separator+ FaceServer.SAVE_IMG_DIR + File.separator + compareResultList.get(position).getUserName()+".jpg");
        Glide.with(context).load(faceImage).into(holder.imageView);

        holder.textView.setText(compareResultList.get(position).getUserName());
    }

    @Override
    public int getItemCount() {
        return compareResultList == null ? 0 : compareResultList.size();
    }

    // 列表元素holder
    class CompareResultHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        CompareResultHolder(View itemView) {
            super(itemView);
        }
    }
}
