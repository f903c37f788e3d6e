package com.syviren.android.utils;

import android.graphics.BitmapFactory;

/**
 * Decoding pictures at a reduced size: decode the bounds with getOptions, then resetOptions picks
 * the sample size and the next decode reads the pixels.
 */
public class ImageUtils {

    /**
     * Options that read only the picture's size.
     */
    public static BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    /**
     * After a bounds decode: the smallest power-of-two sample size that keeps the picture within
     * maxNumOfPixels, e.g. 4000x3000 within 1080x1080 gives 4; then the next decode reads pixels.
     */
    public static void resetOptions(BitmapFactory.Options options, int maxNumOfPixels) {
        int sampleSize = 1;
        if (maxNumOfPixels > 0) {
            while ((long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > maxNumOfPixels) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }
}
