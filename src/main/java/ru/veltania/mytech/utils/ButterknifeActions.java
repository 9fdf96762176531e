/*
 * Supplies Butterknife Action objects that set a visibility or a click listener on every view a
 * collection runs them on; the index argument is ignored.
 */
package ru.veltania.mytech.utils;

import android.view.View;

import butterknife.Action;

/**
 * View actions for {@link butterknife.ViewCollections#run}.
 */
public final class ButterknifeActions {

    public static final Action<View> VISIBLE = (view, index) -> view.setVisibility(View.VISIBLE);

    public static final Action<View> GONE = (view, index) -> view.setVisibility(View.GONE);

    private ButterknifeActions() {
    }

    /**
     * Each call builds a new action that attaches the same listener instance to every view.
     */
    public static Action<View> setOnClickListener(View.OnClickListener listener) {
        return (view, index) -> view.setOnClickListener(listener);
    }
}
