/*
 * Connects OnBoardingFragment's three view fields to the views with the matching ids in an
 * inflated layout, and clears them again on unbind.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ru.veltania.mytech.R;

public class OnBoardingFragment_ViewBinding implements Unbinder {
  private OnBoardingFragment target;

  @UiThread
  public OnBoardingFragment_ViewBinding(OnBoardingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for the typed lookups, if the view has a
    // different class, so a layout mismatch fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.onboarding_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_pager_indicator, "field 'mViewPagerIndicator'", SmartTabLayout.class);
    target.mStartButton = Utils.findRequiredView(source, R.id.onboarding_start, "field 'mStartButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.mStartButton = null;
  }
}
