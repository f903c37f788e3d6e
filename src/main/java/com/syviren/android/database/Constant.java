package com.syviren.android.database;

import android.net.Uri;

/**
 * Addresses of the search history (served by GroupProvider).
 */
public class Constant {

    public static final String AUTHORITY = "com.syviren.android.search";

    public static class URI {
        /** Units searched for. */
        public static final Uri URI_THREAD_GROUP_QUERY = Uri.parse("content://" + AUTHORITY + "/" + TableName.jizuGroup);
        /** Customers searched for. */
        public static final Uri URI_GROUP_QUERY = Uri.parse("content://" + AUTHORITY + "/" + TableName.group);
    }
}
