/*
 * Binds rows of a search cursor to a single name label. On every bind it also mirrors the row's
 * name and id into SearchActivityNew.searchlist at the cursor position, so that static list can be
 * read by position. Views carry a cached holder in their tag.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.SearchActivityNew;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Search;

public class SearchListAdapter extends CursorAdapter {


    public SearchListAdapter(Context context, Cursor c) {
        super(context, c);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        // The view is inflated without a parent, so the root layout parameters from the XML are
        // not applied.
        return View.inflate(context, R.layout.item_search_list, null);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder viewHolder = getHolder(view);
        // The Search built from the current cursor row feeds both the label and the mirrored list
        // entry.
        Search search = Search.createFromCursor(cursor);
        viewHolder.tv_name.setText(search.getName());
        Machine.list ml = new Machine.list();
        ml.setName(search.getName());
        ml.setId(search.get_id());
        // Each bind stores its row in the shared static list at the cursor position, so a row bound
        // more than once replaces its earlier entry.
        int position = cursor.getPosition();
        if (position < SearchActivityNew.searchlist.size()) {
            SearchActivityNew.searchlist.set(position, ml);
        } else {
            // A cursor position past the end of the list is appended instead of set.
            SearchActivityNew.searchlist.add(ml);
        }
    }

    private ViewHolder getHolder(View view) {
        // The holder is created once per view and kept in its tag, so recycled views skip the
        // findViewById lookup.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    class ViewHolder {

        private TextView tv_name;

        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.search_result_txt_name);
        }
    }
}
