/*
 * Binds the fields of an AddressHintsView to views found by id in a source view, and later clears
 * them. The constructors look up each id and assign the field. unbind nulls every field and can
 * run only once, because the stored target is cleared to mark it as done.
 */
package ru.veltania.mytech.ui.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.livetyping.library.CannyViewAnimator;

import ru.veltania.mytech.R;

public class AddressHintsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AddressHintsView target;

  @UiThread
  public AddressHintsView_ViewBinding(AddressHintsView target) {
    // With one argument, the target itself is the view whose hierarchy is searched.
    this(target, target);
  }

  @UiThread
  public AddressHintsView_ViewBinding(AddressHintsView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the requested class,
    // so a layout change that drops one of these ids fails here.
    target.mAddressHintsAnimator = Utils.findRequiredViewAsType(source, R.id.address_hints_address_hints_animator, "field 'mAddressHintsAnimator'", CannyViewAnimator.class);
    target.mHomeAddressView = Utils.findRequiredViewAsType(source, R.id.address_hints_home_address, "field 'mHomeAddressView'", EditTextWithIcon.class);
    target.mOfficeAddressView = Utils.findRequiredViewAsType(source, R.id.address_hints_office_address, "field 'mOfficeAddressView'", EditTextWithIcon.class);
    // The map entry is bound as a plain View, so any view type with this id is accepted.
    target.mChooseOnMapView = Utils.findRequiredView(source, R.id.address_hints_choose_on_map, "field 'mChooseOnMapView'");
    target.mFirstPlaceAddress = Utils.findRequiredViewAsType(source, R.id.address_hints_place_address_first, "field 'mFirstPlaceAddress'", PlacesAddressView.class);
    target.mSecondPlaceAddress = Utils.findRequiredViewAsType(source, R.id.address_hints_place_address_second, "field 'mSecondPlaceAddress'", PlacesAddressView.class);
    target.mThirdPlaceAddress = Utils.findRequiredViewAsType(source, R.id.address_hints_place_address_third, "field 'mThirdPlaceAddress'", PlacesAddressView.class);
    target.mFourthPlaceAddress = Utils.findRequiredViewAsType(source, R.id.address_hints_place_address_fourth, "field 'mFourthPlaceAddress'", PlacesAddressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressHintsView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is detected even if nulling is
    // interrupted.
    this.target = null;

    target.mAddressHintsAnimator = null;
    target.mHomeAddressView = null;
    target.mOfficeAddressView = null;
    target.mChooseOnMapView = null;
    target.mFirstPlaceAddress = null;
    target.mSecondPlaceAddress = null;
    target.mThirdPlaceAddress = null;
    target.mFourthPlaceAddress = null;
  }
}
