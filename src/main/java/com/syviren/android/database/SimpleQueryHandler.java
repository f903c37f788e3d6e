package com.syviren.android.database;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.widget.CursorAdapter;

/**
 * Queries the search history off the main thread; the cursor goes to the CursorAdapter passed as
 * the cookie of startQuery.
 */
public class SimpleQueryHandler extends AsyncQueryHandler {

    public SimpleQueryHandler(ContentResolver cr) {
        super(cr);
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        if (cookie instanceof CursorAdapter) {
            ((CursorAdapter) cookie).changeCursor(cursor);
        } else if (cursor != null) {
            cursor.close();
        }
    }
}
