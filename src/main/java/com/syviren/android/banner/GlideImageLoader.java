/*
 * Loads a banner image with Glide into the given ImageView, showing img_banner1 while loading and
 * again if loading fails.
 */
package com.syviren.android.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, Object image, ImageView imageView) {
        Glide.with(context)
                .load(image)
                .placeholder(R.mipmap.img_banner1)
                .error(R.mipmap.img_banner1)
                .into(imageView);
    }
}
