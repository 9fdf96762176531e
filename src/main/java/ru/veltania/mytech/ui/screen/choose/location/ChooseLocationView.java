/*
 * Adds two map calls to BaseView, both under SkipStrategy so they are never replayed to a view
 * that attaches later; the interface-level AddToEndSingleStrategy applies only to methods without
 * their own annotation.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.google.android.gms.maps.CameraUpdate;

import ru.veltania.mytech.base.BaseView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ChooseLocationView extends BaseView {
    @StateStrategyType(SkipStrategy.class)
    void animateCamera(CameraUpdate cameraUpdate);

    @StateStrategyType(SkipStrategy.class)
    void enableMyLocationMarker();
}
