/*
 * Connects and disconnects the holder's two ImageView fields: the constructor finds each one by id
 * in the item view, and unbind clears them.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class DocumentListViewHolder_ViewBinding implements Unbinder {
  private DocumentListViewHolder target;

  @UiThread
  public DocumentListViewHolder_ViewBinding(DocumentListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, and
    // names the field in the message.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.document_list_item_icon, "field 'mIconView'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.document_list_item_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentListViewHolder target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mImageView = null;
  }
}
