package ru.veltania.mytech.utils.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the last visible item comes within VISIBLE_THRESHOLD of the list
 * end. Header rows (the first headersCount adapter positions) are not counted as items. One
 * request at a time: the next is asked only after the item count has grown. Paging stops once
 * setIsEnd is called, until clear().
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final RecyclerView.LayoutManager mLayoutManager;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mHeadersCount;

    /**
     * Pages loaded so far; the first page is the one the screen loads itself.
     */
    private int mCurrentPage;
    private int mPreviousTotalItemCount;
    /**
     * Starts true: nothing is asked until the first page has arrived.
     */
    private boolean mIsLoading = true;
    private boolean mIsEnd;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public EndlessScrollListener setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
        return this;
    }

    public EndlessScrollListener setHeadersCount(int headersCount) {
        mHeadersCount = headersCount;
        return this;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (mIsEnd || mOnLoadMoreListener == null) {
            return;
        }
        int totalItemCount = Math.max(mLayoutManager.getItemCount() - mHeadersCount, 0);
        int lastVisibleItem = findLastVisibleItemPosition() - mHeadersCount;

        // A shrink means items were removed or the list was emptied; an empty list waits for its
        // first page again.
        if (totalItemCount < mPreviousTotalItemCount) {
            mPreviousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                mCurrentPage = 0;
                mIsLoading = true;
            }
        }

        if (mIsLoading && totalItemCount > mPreviousTotalItemCount) {
            mIsLoading = false;
            mPreviousTotalItemCount = totalItemCount;
            mCurrentPage++;
        }

        if (!mIsLoading && totalItemCount > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            mIsLoading = true;
            mOnLoadMoreListener.onLoadMore(mCurrentPage + 1, totalItemCount);
        }
    }

    /**
     * Starts over, as for a list that is being reloaded from its first page.
     */
    public void clear() {
        mCurrentPage = 0;
        mPreviousTotalItemCount = 0;
        mIsLoading = true;
        mIsEnd = false;
    }

    public void setIsEnd() {
        mIsEnd = true;
    }

    private int findLastVisibleItemPosition() {
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        if (mLayoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    public interface OnLoadMoreListener {
        /**
         * page is the number of the page asked for (the first page is 1), totalItemsCount the
         * items held so far, headers not counted.
         */
        void onLoadMore(int page, int totalItemsCount);
    }
}
