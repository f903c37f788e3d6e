/*
 * Sums the byte counts of the internal and external cache folders before formatting them once, and
 * empties both folders with one recursive helper.
 */
package com.syviren.android.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's cache (internal and external cache folders): its size for Settings, and clearing it.
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) {
        return GetFileSize.FormentFileSize(GetFileSize.getFileSizes(context.getCacheDir())
                + GetFileSize.getFileSizes(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Works depth first, so a folder is empty when it is deleted; the top folder itself stays. A
     * null dir or a plain file gives no children and stops the recursion.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
