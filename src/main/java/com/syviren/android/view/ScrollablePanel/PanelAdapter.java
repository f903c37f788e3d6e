/*
 * Abstract contract for a grid of cells: subclasses give row and column counts, create view
 * holders per view type, and bind each holder to one cell.
 */
package com.syviren.android.view.ScrollablePanel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelAdapter {
    public abstract int getRowCount();
    public abstract int getColumnCount();
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int col);
    /**
     * Returns 0 for every cell unless overridden, so all cells share a single view type by
     * default.
     */
    public int getItemViewType(int row, int col){
        return 0;
    }
}
