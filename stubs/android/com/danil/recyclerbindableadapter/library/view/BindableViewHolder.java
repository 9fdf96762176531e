// Stand-in for RecyclerBindableAdapter (the served one needs support RecyclerView): a row for one item.
package com.danil.recyclerbindableadapter.library.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T, I extends BindableViewHolder.ActionListener<T>>
        extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    /** A tap on the row reports position and item to the listener; without one the row is not clickable. */
    public void bindView(final int position, final T item, final I listener) {
        if (listener == null) {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        } else {
            itemView.setOnClickListener(v -> listener.OnItemClickListener(position, item));
        }
    }

    public interface ActionListener<T> {
        void OnItemClickListener(int position, T item);
    }
}
