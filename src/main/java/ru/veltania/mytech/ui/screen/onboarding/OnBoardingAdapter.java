/*
 * Feeds OnBoardingItem pages to a pager. Every item inflates the same layout, and bindView hands
 * the inflated view to a new OnBoardingItemViewHolder along with the listener set through
 * setListener.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.veltania.mytech.R;
import ru.veltania.mytech.utils.ViewPagerAdapter;

public class OnBoardingAdapter extends ViewPagerAdapter<OnBoardingItem> {

    private OnBoardingItemViewHolder.OnBoardingItemListener mListener;

    public OnBoardingAdapter(@NonNull Context context) {
        super(context);
    }

    public OnBoardingAdapter setListener(OnBoardingItemViewHolder.OnBoardingItemListener listener) {
        // Returns this for chaining; if setListener is never called, bindView passes null to each
        // holder.
        mListener = listener;
        return this;
    }

    @Override
    protected int getItemLayoutId(OnBoardingItem item) {
        return R.layout.fragment_onboarding_item;
    }

    @Override
    public void bindView(OnBoardingItem item, int position, View view) {
        new OnBoardingItemViewHolder(view).bindView(position, item, mListener);
    }
}
