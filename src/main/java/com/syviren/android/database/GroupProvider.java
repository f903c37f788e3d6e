/*
 * Maps each history URI to its table through a UriMatcher and runs the query, insert or delete
 * against DataBase. Insert and delete then announce the change, so a cursor opened on the same URI
 * learns of it.
 */
package com.syviren.android.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Serves the search history (Constant.URI) from DataBase. Changes are announced, so a list
 * showing the history follows them.
 */
public class GroupProvider extends ContentProvider {

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * The match codes registered below index this array, so code 0 must sit at jizuGroup and code
     * 1 at group; reordering either side swaps the tables.
     */
    private static final String[] TABLES = {TableName.jizuGroup, TableName.group};

    static {
        MATCHER.addURI(Constant.AUTHORITY, TableName.jizuGroup, 0);
        MATCHER.addURI(Constant.AUTHORITY, TableName.group, 1);
    }

    private DataBase dataBase;

    @Override
    public boolean onCreate() {
        dataBase = new DataBase(getContext());
        return true;
    }

    private String table(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return TABLES[match];
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = dataBase.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Registers the cursor for changes on this URI, which the notifyChange calls in insert and
        // delete trigger.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // REPLACE turns a second insert with the same _id into a swap of the row: opening unit 42
        // again leaves one row for 42, carrying the newer create_date.
        long id = dataBase.getWritableDatabase().insertWithOnConflict(table(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        getContext().getContentResolver().notifyChange(uri, null);
        // insertWithOnConflict returns -1 on failure, which reaches the caller as a null URI.
        return id == -1 ? null : uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection, as GroupDao passes, deletes every row of the table.
        int count = dataBase.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The history is only added to and cleared.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
