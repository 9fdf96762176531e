/*
 * Shows Category items as rows. Every row is inflated from one fixed layout, whatever its view
 * type, and bound through a CategoryListViewHolder.
 */
package ru.veltania.mytech.ui.screen.category.list;

import android.view.View;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.category.Category;

public class CategoryListAdapter extends RecyclerBindableAdapter<Category,
                                                                 CategoryListViewHolder> {

  private CategoryListViewHolder.CategoryListItemListener mListener;

  /**
   * The listener is handed to a holder only when it binds, so a listener set after rows are bound
   * reaches only rows bound later. The method returns this for chaining.
   */
  public CategoryListAdapter setActionListener(
      CategoryListViewHolder.CategoryListItemListener listener) {
    mListener = listener;
    return this;
  }

  @Override
  protected void onBindItemViewHolder(CategoryListViewHolder vh, final int position, final
      int type) {
    // mListener stays null until setActionListener is called, and that null is passed on to the
    // holder as is.
    vh.bindView(position, getItem(position), mListener);
  }

  @Override
  protected int layoutId(int type) {
    return R.layout.fragment_category_list_item;
  }

  @Override
  protected CategoryListViewHolder viewHolder(View view, int type) {
    return new CategoryListViewHolder(view);
  }
}
