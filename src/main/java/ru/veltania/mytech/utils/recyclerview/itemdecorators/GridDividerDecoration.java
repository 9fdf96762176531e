/*
 * Reserves and paints divider space around RecyclerView items with one drawable. getItemOffsets
 * leaves room below each item and, unless the item ends its grid row, to its right. onDraw paints
 * the drawable into those same gaps for each attached child. Both rely on isLastColumn, which
 * treats any layout manager other than a GridLayoutManager as one column, so plain lists get only
 * horizontal dividers.
 */
package ru.veltania.mytech.utils.recyclerview.itemdecorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider under every item and, in a grid, between the columns. The inset (px) keeps
 * the horizontal dividers that far from the item's left and right edges.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mInset;

    public GridDividerDecoration(Drawable divider) {
        this(divider, 0);
    }

    public GridDividerDecoration(Drawable divider, int inset) {
        mDivider = divider;
        mInset = inset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Right gap is the drawable's intrinsic width, bottom gap its intrinsic height. For
        // example, in a 3-span grid an item at span index 2 ends its row and gets no right gap,
        // while one at index 0 gets the full width.
        outRect.set(0, 0, isLastColumn(view, parent) ? 0 : mDivider.getIntrinsicWidth(),
                mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bounds include the child's margins, so the dividers sit outside the margins, in
            // the space the offsets reserved.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;

            mDivider.setBounds(left + mInset, bottom, right - mInset, bottom + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);

            if (!isLastColumn(child, parent)) {
                // The vertical divider runs down past the item to the bottom of the horizontal
                // one, so the two meet at the corner without a gap.
                mDivider.setBounds(right, top, right + mDivider.getIntrinsicWidth(),
                        bottom + mDivider.getIntrinsicHeight());
                mDivider.draw(canvas);
            }
        }
    }

    private static boolean isLastColumn(View view, RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return true;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The item touches the right edge when its span index plus span size reaches the span
        // count. For example, index 1 with size 2 in a 3-span grid gives 3 >= 3.
        return params.getSpanIndex() + params.getSpanSize() >= layoutManager.getSpanCount();
    }
}
