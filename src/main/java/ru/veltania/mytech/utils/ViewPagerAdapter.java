/*
 * Adapts an appendable list of items to a ViewPager, making each page a freshly inflated view.
 * Subclasses choose a layout per item and fill it in bindView. instantiateItem inflates, binds and
 * attaches the page and returns the view itself as the page key, which is why isViewFromObject is
 * a plain identity check and destroyItem only detaches the view. Items are only ever added,
 * through addAll.
 */
package ru.veltania.mytech.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose pages are views: each page inflates getItemLayoutId(item) and hands it to
 * bindView.
 */
public abstract class ViewPagerAdapter<T> extends PagerAdapter {

    private final Context mContext;
    private final List<T> mItems = new ArrayList<>();

    public ViewPagerAdapter(@NonNull Context context) {
        mContext = context;
    }

    @LayoutRes
    protected abstract int getItemLayoutId(T item);

    public abstract void bindView(T item, int position, View view);

    public Context getContext() {
        return mContext;
    }

    /**
     * Appends the items to those already held.
     */
    public void addAll(List<T> items) {
        mItems.addAll(items);
        // The pager must hear of every change in the count; otherwise it keeps showing the old
        // pages.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = mItems.get(position);
        // attachToRoot is false so the inflater returns the page itself, which is added to the
        // container only after binding.
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(item), container, false);
        bindView(item, position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
