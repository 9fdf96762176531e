// Stand-in for RecyclerBindableAdapter (the served one needs support RecyclerView): one layout, one holder.
package com.danil.recyclerbindableadapter.library;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

/** Rows of one layout, bound by a holder class built through its public (View) constructor. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleBindableAdapter<T> extends RecyclerBindableAdapter<T, BindableViewHolder> {

    private final int layoutId;
    private final Class<? extends BindableViewHolder> holderClass;

    public SimpleBindableAdapter(@LayoutRes int layoutId,
            Class<? extends BindableViewHolder> holderClass) {
        this.layoutId = layoutId;
        this.holderClass = holderClass;
    }

    @Override
    protected int layoutId(int type) {
        return layoutId;
    }

    @Override
    protected BindableViewHolder viewHolder(View view, int type) {
        try {
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    protected void onBindItemViewHolder(BindableViewHolder viewHolder, int position, int type) {
        viewHolder.bindView(position, getItem(position), null);
    }
}
