/*
 * Opens or creates syviren.db through SQLiteOpenHelper. onCreate builds the frame table and two
 * history tables, and createHistory gives both history tables one shared schema.
 */
package com.syviren.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the frames collected from controllers and the search history.
 */
public class DataBase extends SQLiteOpenHelper {

    private static final String NAME = "syviren.db";
    /**
     * SQLiteOpenHelper runs onCreate only when the file has no schema yet, so edits to onCreate do
     * not reach a database that already exists.
     */
    private static final int VERSION = 1;

    public DataBase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // When an insert leaves out date, SQLite fills it with the local time of the insert, so
        // callers need not stamp rows.
        db.execSQL("create table " + TableName.tableName + " (_id integer primary key autoincrement,"
                + " hexdata text, type text, peizi text, deviceid text,"
                + " date text not null default (datetime('now', 'localtime')))");
        createHistory(db, TableName.jizuGroup);
        createHistory(db, TableName.group);
    }

    private void createHistory(SQLiteDatabase db, String table) {
        db.execSQL("create table " + table + " (_id text primary key, name text, create_date integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
