/*
 * Lays the table out as a vertical RecyclerView of row layouts inside one HorizontalScrollView, so
 * every row scrolls sideways together. RowAdapter asks the PanelAdapter for row and column counts,
 * each cell's view type and the cell holders, and builds each row from those cells. The
 * loadingMore flag is shared: the scroll listener sets it before calling back, and resetLoadMore
 * and notifyDataSetChanged clear it.
 */
package com.syviren.android.view.ScrollablePanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A table that scrolls both ways. Its cells come from a PanelAdapter: row 0 and column 0 are the
 * headers, the rest data. When the last row scrolls into view the LoadMoreCallback is called
 * once; notifyDataSetChanged (new rows) or resetLoadMore allows the next call.
 */
public class ScrollablePanel extends FrameLayout {

    public interface LoadMoreCallback {
        void onLoadMore();
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final RowAdapter rowAdapter = new RowAdapter();
    private PanelAdapter panelAdapter;
    private LoadMoreCallback loadMoreCallback;
    /**
     * Stays true after a load-more call until resetLoadMore or notifyDataSetChanged runs; if
     * neither is called, no further load-more call follows.
     */
    private boolean loadingMore;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rowAdapter);
        // Width WRAP_CONTENT lets the list take the width of its rows, which the
        // HorizontalScrollView then scrolls as a whole.
        scrollView.addView(recyclerView, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 skips the zero-offset calls made after layout, so a table that fits on
                // screen never asks for more; with 20 rows the call fires once position 19 is at
                // least partly visible during a downward scroll.
                if (dy > 0 && !loadingMore && loadMoreCallback != null
                        && layoutManager.findLastVisibleItemPosition() == rowAdapter.getItemCount() - 1) {
                    loadingMore = true;
                    loadMoreCallback.onLoadMore();
                }
            }
        });
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        // Rows are rebuilt for the new adapter; loadingMore keeps its value.
        rowAdapter.notifyDataSetChanged();
    }

    public void setLoadMoreOnScrollListener(LoadMoreCallback loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
    }

    public void resetLoadMore() {
        loadingMore = false;
    }

    public void notifyDataSetChanged() {
        loadingMore = false;
        rowAdapter.notifyDataSetChanged();
    }

    /** One table row per item; its cells are the PanelAdapter's holders laid out side by side. */
    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {

        @Override
        public int getItemCount() {
            // Reporting zero rows without an adapter keeps onBindViewHolder, which uses
            // panelAdapter directly, from running.
            return panelAdapter == null ? 0 : panelAdapter.getRowCount();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int row) {
            int columns = panelAdapter.getColumnCount();
            // A recycled row keeps its cells only if it has the same column count and the same
            // view type in every column. A header row reused for a data row whose types differ is
            // rebuilt, and when the counts differ the type loop is skipped.
            boolean rebuild = holder.cells.size() != columns;
            for (int col = 0; !rebuild && col < columns; col++) {
                rebuild = holder.types.get(col) != panelAdapter.getItemViewType(row, col);
            }
            if (rebuild) {
                holder.row.removeAllViews();
                holder.cells.clear();
                holder.types.clear();
                for (int col = 0; col < columns; col++) {
                    int type = panelAdapter.getItemViewType(row, col);
                    RecyclerView.ViewHolder cell = panelAdapter.onCreateViewHolder(holder.row, type);
                    holder.row.addView(cell.itemView);
                    holder.cells.add(cell);
                    holder.types.add(type);
                }
            }
            for (int col = 0; col < columns; col++) {
                // Every cell is rebound with its row and column on each bind, whether or not it
                // was rebuilt.
                panelAdapter.onBindViewHolder(holder.cells.get(col), row, col);
            }
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final List<RecyclerView.ViewHolder> cells = new ArrayList<>();
        /**
         * Parallel to cells: index i holds the view type that cell i was created with.
         */
        final List<Integer> types = new ArrayList<>();

        RowHolder(LinearLayout row) {
            super(row);
            this.row = row;
        }
    }
}
