/*
 * Binds the two role buttons of StartFragment's layout to the fragment's fields and clears them
 * again on unbind. The constructor must run after the layout is inflated, and unbind may run only
 * once.
 */
package ru.veltania.mytech.ui.screen.start;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class StartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StartFragment target;

  @UiThread
  public StartFragment_ViewBinding(StartFragment target, View source) {
    this.target = target;

    // Throws if either button is missing from the inflated layout or is not a Button.
    target.mCustomerButton = Utils.findRequiredViewAsType(source, R.id.start_customer, "field 'mCustomerButton'", Button.class);
    target.mTechnicianButton = Utils.findRequiredViewAsType(source, R.id.start_technician, "field 'mTechnicianButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFragment target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views, so they can be
    // garbage collected.
    target.mCustomerButton = null;
    target.mTechnicianButton = null;
  }
}
