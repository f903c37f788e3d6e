/*
 * Contract for showing a banner image from any path object; extends Serializable.
 */
package com.syviren.android.banner;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, Object path, ImageView imageView);
}
