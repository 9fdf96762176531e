/*
 * Finds the fragment's toolbar and four button views in an inflated layout and assigns them to its
 * fields, then clears them again on unbind. The constructor must run on the inflated root before
 * the fragment uses those fields.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;

public class ChooseLocationFragment_ViewBinding implements Unbinder {
    private ChooseLocationFragment target;

    @UiThread
    public ChooseLocationFragment_ViewBinding(ChooseLocationFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id throws with the quoted field name in the
        // message. The toolbar is also checked to be an ActionMenuTextToolbar.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.choose_location_toolbar, "field 'mToolbarView'", ActionMenuTextToolbar.class);
        target.mMyLocationView = Utils.findRequiredView(source, R.id.choose_location_my_location, "field 'mMyLocationView'");
        target.mZoomInView = Utils.findRequiredView(source, R.id.choose_location_zoom_in, "field 'mZoomInView'");
        target.mZoomOutView = Utils.findRequiredView(source, R.id.choose_location_zoom_out, "field 'mZoomOutView'");
        target.mChooseButton = Utils.findRequiredView(source, R.id.choose_location_choose, "field 'mChooseButton'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseLocationFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mMyLocationView = null;
        target.mZoomInView = null;
        target.mZoomOutView = null;
        target.mChooseButton = null;
    }
}
