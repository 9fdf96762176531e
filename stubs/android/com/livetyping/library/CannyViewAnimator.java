// Stand-in for the com.livetyping CannyViewAnimator library (not served): one child at a time.
package com.livetyping.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;

/** A frame that shows its first child until another child is chosen by id; the others are gone. */
public class CannyViewAnimator extends FrameLayout {

    private View displayed;

    public CannyViewAnimator(Context context) {
        super(context);
    }

    public CannyViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CannyViewAnimator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (displayed == null || indexOfChild(displayed) < 0) {
            displayed = child;
        }
        child.setVisibility(child == displayed ? VISIBLE : GONE);
    }

    public void setDisplayedChildId(@IdRes int id) {
        View chosen = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                chosen = getChildAt(i);
            }
        }
        if (chosen == null) {
            throw new IllegalArgumentException("No child with id " + id);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == chosen ? VISIBLE : GONE);
        }
        displayed = chosen;
    }
}
