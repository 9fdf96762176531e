/*
 * Connects MapFragment's six view fields to views in the inflated layout by id, and releases them
 * on unbind. The constructor resolves each view as required, and the toolbar is also checked to be
 * an ActionMenuTextToolbar. unbind nulls all six fields and its own reference to the fragment.
 */
package ru.veltania.mytech.ui.screen.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is absent from the layout or the view has the
    // wrong type.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.map_toolbar, "field 'mToolbarView'", ActionMenuTextToolbar.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.map_toolbar_progress, "field 'mProgressView'");
    target.mMyLocationView = Utils.findRequiredView(source, R.id.map_my_location, "field 'mMyLocationView'");
    target.mZoomInView = Utils.findRequiredView(source, R.id.map_zoom_in, "field 'mZoomInView'");
    target.mZoomOutView = Utils.findRequiredView(source, R.id.map_zoom_out, "field 'mZoomOutView'");
    target.mBottomView = Utils.findRequiredView(source, R.id.map_bottom_view, "field 'mBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // A second unbind throws instead of silently passing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the fragment no longer holds the old hierarchy after its
    // view is gone.
    target.mToolbarView = null;
    target.mProgressView = null;
    target.mMyLocationView = null;
    target.mZoomInView = null;
    target.mZoomOutView = null;
    target.mBottomView = null;
  }
}
