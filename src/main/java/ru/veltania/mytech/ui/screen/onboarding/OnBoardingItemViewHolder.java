/*
 * Shows one onboarding page. The constructor binds the image and text views, and bindView fills
 * them from an OnBoardingItem, loading its drawable through Glide into the image view.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import ru.veltania.mytech.R;

public class OnBoardingItemViewHolder extends BindableViewHolder<OnBoardingItem, OnBoardingItemViewHolder.OnBoardingItemListener> {

    @BindView(R.id.onboarding_item_image)
    ImageView mImageView;

    @BindView(R.id.onboarding_item_text)
    TextView mTextView;

    public OnBoardingItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(int position, OnBoardingItem item, OnBoardingItemListener listener) {
        super.bindView(position, item, listener);

        mTextView.setText(item.getTextRes());

        // Glide loads the resource asynchronously, tied to the item view's context, so the image
        // can appear after bindView returns.
        Glide.with(itemView.getContext())
                .load(item.getImageRes())
                .into(mImageView);
    }

    /**
     * Adds nothing to the base listener; it gives the adapter and the holder one shared listener
     * type.
     */
    public interface OnBoardingItemListener extends BindableViewHolder.ActionListener<OnBoardingItem> {
        // do nothing
    }
}
