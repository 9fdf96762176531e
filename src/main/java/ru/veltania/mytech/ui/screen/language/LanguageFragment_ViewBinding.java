/*
 * Looks up the toolbar and the recycler by id in an inflated view and assigns them to the
 * fragment's fields, then nulls them again on unbind. Each lookup throws, naming the field, if the
 * id is missing or the view has a different type.
 */
package ru.veltania.mytech.ui.screen.language;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  @UiThread
  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.language_toolbar, "field 'mToolbarView'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageFragment target = this.target;
    // A second unbind throws, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mRecyclerView = null;
  }
}
