package com.syviren.android.utils;

import java.io.File;
import java.util.Locale;

/**
 * Sizes of files and folders, and their display.
 */
public class GetFileSize {

    /**
     * The size in bytes of a file, or of everything inside a folder; 0 when it does not exist.
     */
    public static long getFileSizes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSizes(child);
            }
        }
        return size;
    }

    /**
     * A byte count for display: "512B", "1.50KB", "2.00MB", "1.25GB".
     */
    public static String FormentFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
