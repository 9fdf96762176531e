/*
 * Binds and releases the recycler view of PhotoDialogFragment. The constructor finds the required
 * RecyclerView by id inside the given view and stores it on the fragment, and unbind clears it
 * again.
 */
package ru.veltania.mytech.ui.screen.photo.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class PhotoDialogFragment_ViewBinding implements Unbinder {
  private PhotoDialogFragment target;

  @UiThread
  public PhotoDialogFragment_ViewBinding(PhotoDialogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_dialog_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDialogFragment target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
