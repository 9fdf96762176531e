/*
 * Connects CategoryListFragment's toolbar, animator and recycler fields to views found by id in
 * the given root view. unbind clears those fields again.
 */
package ru.veltania.mytech.ui.screen.category.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.livetyping.library.CannyViewAnimator;

import ru.veltania.mytech.R;

public class CategoryListFragment_ViewBinding implements Unbinder {
  private CategoryListFragment target;

  @UiThread
  public CategoryListFragment_ViewBinding(CategoryListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.category_list_toolbar, "field 'mToolbarView'", Toolbar.class);
    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.category_list_animator, "field 'mAnimator'", CannyViewAnimator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListFragment target = this.target;
    // Binding is one-shot: target is cleared before the fields are, so a second unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mAnimator = null;
    target.mRecyclerView = null;
  }
}
