package com.syviren.android.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders of the pictures the app takes, crops and compresses.
 */
public class Constants {

    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "com.syviren.android";

    /** Photos taken for an upload; the upload screen lists the pictures in it. */
    public static final String IMAGE_TEMP = ROOT + File.separator + "temp";

    /** Cropped pictures; file names are appended directly, so it ends with a separator. */
    public static final String IMAGE_CUT = ROOT + File.separator + "cut" + File.separator;

    /**
     * The app's own folder on external storage, or its internal files folder when there is none.
     */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
