/*
 * Binds a list of image addresses to rows that load each image with Glide, and sizes each image
 * from the screen width. Tapping an image opens SeepicActivity with that address under the "path"
 * extra. The list is held as passed in, so its current size drives getItemCount.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.SeepicActivity;

import java.util.List;

public class ServiceProImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list;

    public ServiceProImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_im, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding is printed, and the row is left as it was.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            String img = list.get(position);

            // The same not-available image shows while loading and when the address can't be
            // loaded.
            Glide.with(context).load(img)
                    .placeholder(R.mipmap.img_not_available)
                    .error(R.mipmap.img_not_available)
                    .into(viewHolder.im);

            viewHolder.im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SeepicActivity.class);
                    // The flag lets startActivity work even when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("path", img);
                    context.startActivity(intent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im;

        private ViewHolder(View view) {
            super(view);
            im = (ImageView) view.findViewById(R.id.im);
            // The height is a fifth of MainActivity.screenWidth, so 1080 gives 216 px. When the
            // width is 0 or less, the layout's own size stays.
            int width = MainActivity.screenWidth;
            if (width > 0) {
                RelativeLayout.LayoutParams imLayout = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, width / 5);
                im.setLayoutParams(imLayout);
            }
        }
    }

}
