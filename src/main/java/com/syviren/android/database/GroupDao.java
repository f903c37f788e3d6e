package com.syviren.android.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/**
 * Writes the search history: a unit or customer opened from the search results is stored with
 * the time; opening it again only renews the time.
 */
public class GroupDao {

    public static void insertJiZuGroup(ContentResolver resolver, String name, String id) {
        insert(resolver, Constant.URI.URI_THREAD_GROUP_QUERY, name, id);
    }

    public static void insertGroup(ContentResolver resolver, String name, String id) {
        insert(resolver, Constant.URI.URI_GROUP_QUERY, name, id);
    }

    /**
     * Clears the unit history (the callers' "clear history"; they pass 1).
     */
    public static void deleteJiZuGroup(ContentResolver resolver, int all) {
        resolver.delete(Constant.URI.URI_THREAD_GROUP_QUERY, null, null);
    }

    /**
     * Clears the customer history.
     */
    public static void deleteGroup(ContentResolver resolver, int all) {
        resolver.delete(Constant.URI.URI_GROUP_QUERY, null, null);
    }

    private static void insert(ContentResolver resolver, Uri uri, String name, String id) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("name", name);
        values.put("create_date", System.currentTimeMillis());
        resolver.insert(uri, values);
    }
}
