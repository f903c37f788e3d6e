/*
 * Maps one search-history database row to a Search object through createFromCursor, plus plain
 * accessors.
 */
package com.syviren.android.javabean;

import android.database.Cursor;

/**
 * 搜索历史对象
 */
public class Search {
	private String _id;
	/**
	 * 搜索内容
	 */
	private String name;
	/**
	 * 搜索的时间
	 */
	private long create_date;
	private int thread_count;

	/**
	 * Reads _id, name and create_date from the cursor's current row; the cursor must already sit
	 * on a row holding these columns, and it is neither moved nor closed here.
	 */
	public static Search createFromCursor(Cursor cursor) {
		Search search = new Search();
		search.set_id(cursor.getString(cursor.getColumnIndex("_id")));
		search.setName(cursor.getString(cursor.getColumnIndex("name")));
		search.setCreate_date(cursor.getLong(cursor.getColumnIndex("create_date")));
		return search;
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getCreate_date() {
		return create_date;
	}

	public void setCreate_date(long create_date) {
		this.create_date = create_date;
	}

}
