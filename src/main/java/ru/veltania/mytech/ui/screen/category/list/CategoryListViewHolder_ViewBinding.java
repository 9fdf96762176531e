/*
 * Looks up the row's image and text views by id and assigns them to CategoryListViewHolder's
 * fields, failing if either view is missing or of another type. unbind nulls both fields and
 * releases the target.
 */
package ru.veltania.mytech.ui.screen.category.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class CategoryListViewHolder_ViewBinding implements Unbinder {
  private CategoryListViewHolder target;

  @UiThread
  public CategoryListViewHolder_ViewBinding(CategoryListViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.category_list_item_image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.category_list_item_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
