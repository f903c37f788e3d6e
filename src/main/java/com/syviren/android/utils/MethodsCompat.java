package com.syviren.android.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import java.io.File;

/**
 * Thin wrappers around platform calls; the last three silently do nothing on API levels below the
 * one each call needs.
 */
public class MethodsCompat {

    /**
     * Call Activity.overridePendingTransition().
     * 
     * @param activity the Activity.
     * @param enterAnim A resource ID of the animation resource to use for the incoming activity.
     * @param exitAnim A resource ID of the animation resource to use for the outgoing activity.
     */
    public static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * Call MediaStore.Images.Thumbnails.getThumbnail().
     * 
     * @param cr The content resolver to use for querying the thumbnail.
     * @param origId The original image id associated with the thumbnail.
     * @param kind The optimal thumbnail size desired.
     * @param options this is only used for MINI_KIND when decoding the Bitmap
     * @return A Bitmap instance. Could be null if the thumbnail is not available.
     */
    public static Bitmap getThumbnail(ContentResolver cr, long origId, int kind, BitmapFactory.Options options) {
        return MediaStore.Images.Thumbnails.getThumbnail(cr, origId, kind, options);
    }

    /**
     * Call Context.getExternalCacheDir().
     * 
     * @param context Context to get the external cache dir for
     * @return The external cache dir
     */
    public static File getExternalCacheDir(Context context) {
        // Returns whatever the platform gives, including null when external storage is not
        // available.
        return context.getExternalCacheDir();
    }

    public static void recreate(Activity activity) {
        // Below API 11 there is no fallback: the activity is not recreated.
        if (Build.VERSION.SDK_INT >= 11) {
            activity.recreate();
        }
    }

    public static void setLayerType(View view, int layerType, Paint paint) {
        // On older devices the layer type is left unchanged.
        if (Build.VERSION.SDK_INT >= 11) {
            view.setLayerType(layerType, paint);
        }
    }

    public static void setUiOptions(Window window, int uiOptions) {
        // UI options are applied only from API 14; earlier windows keep their defaults.
        if (Build.VERSION.SDK_INT >= 14) {
            window.setUiOptions(uiOptions);
        }
    }
}
