/*
 * Looks up the row's image view and text view by id in the given view and assigns them to the
 * holder. unbind clears both and refuses a second call.
 */
package ru.veltania.mytech.ui.screen.photo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class PhotoDialogViewHolder_ViewBinding implements Unbinder {
  private PhotoDialogViewHolder target;

  @UiThread
  public PhotoDialogViewHolder_ViewBinding(PhotoDialogViewHolder target, View source) {
    this.target = target;

    // The field name is passed so that the error message says which field failed when the view is
    // missing or has the wrong type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.photo_dialog_item_image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.photo_dialog_item_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDialogViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
