package com.syviren.android;

public final class Manifest {
    /**
     * Every permission string here starts with the package name com.syviren.android.
     */
    public static final class permission {
        /**
         * JPush necessary permission
         */
        public static final String JPUSH_MESSAGE = "com.syviren.android.permission.JPUSH_MESSAGE";
        /**
         * Necessary permissions to receive notification
         */
        public static final String C2D_MESSAGE = "com.syviren.android.permission.C2D_MESSAGE";
    }
}
