/*
 * Connects OnBoardingItemViewHolder's image and text fields to the views with the matching ids,
 * and clears them on unbind.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class OnBoardingItemViewHolder_ViewBinding implements Unbinder {
  private OnBoardingItemViewHolder target;

  @UiThread
  public OnBoardingItemViewHolder_ViewBinding(OnBoardingItemViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the item layout or names a view of another class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.onboarding_item_image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_item_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingItemViewHolder target = this.target;
    // Unbinding twice throws; the target reference is dropped first, so the holder is no longer
    // reachable from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
