package com.syviren.android.interfaces;

import android.view.View;

/**
 * Row click of a RecyclerView adapter.
 */
public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
