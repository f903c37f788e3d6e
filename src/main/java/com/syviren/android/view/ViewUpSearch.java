/*
 * Lays out a search icon followed by a single-line text field in one horizontal row. The field is
 * visible after construction, and updateShow toggles it between VISIBLE and GONE.
 */
package com.syviren.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A search button that unfolds into a search field. updateShow(true) shows the field beside the
 * icon, updateShow(false) folds it away.
 */
public class ViewUpSearch extends LinearLayout {

    private final EditText searchText;

    public ViewUpSearch(Context context) {
        // Passes null attributes, so both constructors build the same row.
        this(context, null);
    }

    public ViewUpSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        // Width 0 with weight 1 lets the field take all the width the icon leaves free.
        addView(searchText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void updateShow(boolean show) {
        // GONE rather than INVISIBLE gives up the field's space, so the row shrinks to the icon.
        searchText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
