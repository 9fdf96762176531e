/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor throws IllegalStateException if any id is missing, or if
 * the toolbar id points at a view that is not a Toolbar.
 */
package ru.veltania.mytech.ui.screen.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.settings_toolbar, "field 'mToolbarView'", Toolbar.class);
    target.mChangePasswordView = Utils.findRequiredView(source, R.id.settings_change_password, "field 'mChangePasswordView'");
    target.mLanguageView = Utils.findRequiredView(source, R.id.settings_language, "field 'mLanguageView'");
    target.mLogoutView = Utils.findRequiredView(source, R.id.settings_logout, "field 'mLogoutView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently succeeding.
    this.target = null;

    target.mToolbarView = null;
    target.mChangePasswordView = null;
    target.mLanguageView = null;
    target.mLogoutView = null;
  }
}
