/*
 * Binds one document list entry: a thumbnail loaded from the item's URL, and a check icon shown
 * only while the list is in edit mode.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import ru.veltania.mytech.R;

public class DocumentListViewHolder
    extends BindableViewHolder<DocumentListModel, DocumentListViewHolder.DocumentListItemListener> {

  @BindView(R.id.document_list_item_image) ImageView mImageView;

  @BindView(R.id.document_list_item_icon) ImageView mIconView;

  public DocumentListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void bindView(int i, DocumentListModel item, DocumentListItemListener documentListItemListener) {
    super.bindView(i, item, documentListItemListener);
    // Every branch sets the icon, and the else branch clears it, because a recycled holder would
    // otherwise keep the previous item's check mark.
    if (item.isInEditMode()) {
      if (item.isSelected()) {
        mIconView.setImageResource(R.drawable.ic_document_checked);
      } else {
        mIconView.setImageResource(R.drawable.ic_document_unchecked);
      }
    } else {
      mIconView.setImageDrawable(null);
    }
    // The image is cropped to fill the view; Glide replaces any earlier request for this
    // ImageView, so a late result for the previous item does not overwrite this one.
    Glide.with(itemView.getContext())
        .load(item.getUrl())
        .centerCrop()
        .into(mImageView);
  }

  interface DocumentListItemListener extends BindableViewHolder.ActionListener<DocumentListModel> {}
}
