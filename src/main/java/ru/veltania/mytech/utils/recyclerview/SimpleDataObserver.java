/*
 * Forwards every adapter notification, whether a full change or a range change, insert, removal or
 * move, to one Runnable. A caller that only needs to react to the data changing registers a single
 * callback instead of overriding each method.
 */
package ru.veltania.mytech.utils.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs one callback after every change of the adapter's data, whatever its kind.
 */
public class SimpleDataObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Run with no arguments, so the positions and counts of each change are dropped.
     */
    private final Runnable mOnChanged;

    public SimpleDataObserver(Runnable onChanged) {
        mOnChanged = onChanged;
    }

    @Override
    public void onChanged() {
        mOnChanged.run();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mOnChanged.run();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mOnChanged.run();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mOnChanged.run();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mOnChanged.run();
    }
}
