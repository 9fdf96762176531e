// Stand-in for RecyclerBindableAdapter (the served one needs support RecyclerView): items after headers.
package com.danil.recyclerbindableadapter.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions count the header views first, then the items; getItem, getItems and the
 * position given to onBindItemViewHolder count items only.
 */
public abstract class RecyclerBindableAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    private final List<T> items = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();

    @LayoutRes
    protected abstract int layoutId(int type);

    protected abstract VH viewHolder(View view, int type);

    protected abstract void onBindItemViewHolder(VH viewHolder, int position, int type);

    /** The view type of the item at the item position. */
    protected int getItemType(int position) {
        return 0;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** The adapter's own list: changes to it need a notify call. */
    public List<T> getItems() {
        return items;
    }

    public void addAll(List<? extends T> newItems) {
        int start = getItemCount();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(headers.size(), count);
    }

    public void addHeader(View header) {
        if (!headers.contains(header)) {
            headers.add(header);
            notifyItemInserted(headers.size() - 1);
        }
    }

    public void removeHeader(View header) {
        int index = headers.indexOf(header);
        if (index >= 0) {
            headers.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int getHeadersCount() {
        return headers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? TYPE_HEADER : getItemType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId(viewType), parent, false);
        return viewHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= headers.size()) {
            onBindItemViewHolder((VH) holder, position - headers.size(), getItemViewType(position));
            return;
        }
        // A header row is a frame that takes the header view, wherever it sat before.
        FrameLayout frame = (FrameLayout) holder.itemView;
        View header = headers.get(position);
        if (header.getParent() != frame) {
            frame.removeAllViews();
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            frame.addView(header);
        }
    }
}
