/*
 * Drives paged loading from RecyclerView scroll events by reading the first visible position from
 * linear, grid or staggered layout managers. Each scroll compares the adapter's item count with
 * the count recorded at the last load. Growth ends the pending load and advances the page, and a
 * shrink outside a load resets the page to the start index. A first visible position within the
 * threshold calls onLoadMore once and marks loading. setIsEnd halts this until clear is called,
 * and subclasses can override the three-int onScrolled hook to see every scroll.
 */
package ru.veltania.mytech.ui.common;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {
    private static final int DEFAULT_VISIBLE_THRESHOLD = 10;
    private static final int DEFAULT_START_PAGE = 0;

    private final RecyclerView.LayoutManager layoutManager;
    private int visibleThreshold;
    private int startingPageIndex;

    private int currentPage;
    private int previousTotalItemCount;
    /**
     * Starts true, so nothing loads until the first batch of items arrives.
     */
    private boolean isLoading = true;

    private boolean isEnd = false;

    public EndlessRecyclerScrollListener(RecyclerView.LayoutManager layoutManager, int visibleThreshold, int startingPageIndex) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.startingPageIndex = startingPageIndex;
        this.currentPage = this.startingPageIndex;
    }

    public EndlessRecyclerScrollListener(RecyclerView.LayoutManager layoutManager) {
        this(layoutManager, DEFAULT_VISIBLE_THRESHOLD);
    }

    public EndlessRecyclerScrollListener(RecyclerView.LayoutManager layoutManager, int visibleThreshold) {
        this(layoutManager, visibleThreshold, DEFAULT_START_PAGE);
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Any other layout manager leaves this at 0, which meets the threshold check for any
        // non-negative threshold.
        int firstVisibleItem = 0;

        // Given no array, findFirstVisibleItemPositions makes one with a slot per span. Only the
        // first span's position is used.
        int[] firstVisibleItemPositions = null;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            firstVisibleItem = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(firstVisibleItemPositions)[0];
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItem = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        // The hook runs before the end and empty checks, so it is called on every scroll.
        onScrolled(firstVisibleItem, visibleItemCount, totalItemCount);

        if (!isEnd && totalItemCount != 0) {
            // A shrinking count outside a load, such as after the adapter is refilled with fewer
            // items, restarts page numbering from the start index.
            if (!isLoading && totalItemCount < previousTotalItemCount) {
                this.currentPage = this.startingPageIndex;
                this.previousTotalItemCount = totalItemCount;
                if (totalItemCount == 0) {
                    isLoading = true;
                }
            }

            // Example: while loading from page 0, 20 items arrive; 20 exceeds the previous 0, so
            // loading ends, the previous count becomes 20 and the page moves to 1.
            if (isLoading && totalItemCount > previousTotalItemCount) {
                isLoading = false;
                previousTotalItemCount = totalItemCount;
                currentPage++;
            }

            // With threshold 10, a first visible position of 8 triggers onLoadMore; loading then
            // stays true until the count grows past the recorded total, giving one call per batch.
            if (!isLoading && firstVisibleItem <= visibleThreshold) {
                previousTotalItemCount = totalItemCount;
                onLoadMore();
                isLoading = true;
            }
        }
    }

    /**
     * Allows a load again without waiting for the count to grow and lifts the end flag; the
     * counters and the page are kept.
     */
    public void clear() {
        isLoading = false;
        isEnd = false;
    }

    public void setIsEnd() {
        isEnd = true;
    }

    public boolean getLoading() {
        return this.isLoading;
    }

    protected void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
