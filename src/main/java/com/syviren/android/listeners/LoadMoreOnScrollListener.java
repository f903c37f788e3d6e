/*
 * Calls onLoadMore with the next page number when a RecyclerView laid out by a LinearLayoutManager
 * is scrolled to its last item. Each onScrolled reads the item counts, then uses loading and
 * previousTotal as a latch. After a request, no further page is asked for until the item count
 * grows past the count seen before. setStartPage and resetState put currentPage back to the start
 * page.
 */
package com.syviren.android.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Page that resetState returns currentPage to; the next onLoadMore receives this value plus
     * one.
     */
    private int defaultStartPage = 0;
    private int currentPage = 0;

    private int previousTotal = 0;
    /**
     * Starts true, so nothing loads until a scroll sees at least one item.
     */
    private boolean loading = true;
    /**
     * 第一个可见的Item的位置
     */
    private int firstVisibleItem;
    /**
     * 可见的条目数
     */
    private int visibleItemCount;

    /**
     * 总共的条目数
     */
    private int totalItemCount;
    private LinearLayoutManager mLinearLayoutManager;

    public LoadMoreOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 当前显示的条目数
        visibleItemCount = recyclerView.getChildCount();
        // 所有的条目数
        totalItemCount = mLinearLayoutManager.getItemCount();
        // 第一个可见的条目
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // A load counts as finished only once the adapter reports more items than previousTotal; a
        // load that adds nothing leaves loading true, so no further page is requested.
        if (loading) {
            // 等待加载的过程中总共的条目数大于之前计算的
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }


        // 没有正在加载，并且 可见的条目数+第一个可见的条目 大于或等于 所有的条目数
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem) {
            // Example: 20 items, 5 children and first visible 15 give 20 - 5 = 15 <= 15, so with
            // start page 0 onLoadMore(1) is called and the latch closes until the count passes 20.
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    /**
     * 重置所有的状态
     */
    public void resetState() {
        currentPage = this.defaultStartPage;
        this.totalItemCount = 0;
        this.previousTotal = 0;
        this.visibleItemCount = 0;
        this.firstVisibleItem = 0;
    }

    /**
     * 设置开始页数
     * @param defaultStartPage
     */
    public void setStartPage(int defaultStartPage) {
        this.defaultStartPage = defaultStartPage;
        this.resetState();
    }

    /**
     * 获取当前加载到的页数
     * @return
     */
    public int getCurrentPage() {
        return this.currentPage;
    }

    /**
     * 开始加载更多时的操作，有用户来实现
     * @param currentPage
     */
    public abstract void onLoadMore(int currentPage);

}
