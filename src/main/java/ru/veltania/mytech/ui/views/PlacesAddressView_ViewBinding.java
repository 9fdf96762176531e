/*
 * Assigns the three view fields of PlacesAddressView by looking them up by id, and clears them
 * again in unbind. The single-argument constructor uses the view itself as the lookup source,
 * which is what ButterKnife.bind(this) in the view's constructor resolves to. A required view that
 * is missing from the layout makes the lookup throw.
 */
package ru.veltania.mytech.ui.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

/**
 * Не удалять и не изменять данный класс см. в @BindView
 */
public class PlacesAddressView_ViewBinding implements Unbinder {
    private PlacesAddressView target;

    @UiThread
    public PlacesAddressView_ViewBinding(PlacesAddressView target) {
        this(target, target);
    }

    @UiThread
    public PlacesAddressView_ViewBinding(PlacesAddressView target, View source) {
        this.target = target;

        target.mMainTextView = Utils.findRequiredViewAsType(source, R.id.places_address_view_main_text, "field 'mMainTextView'", AppCompatTextView.class);
        target.mSecondaryTextView = Utils.findRequiredViewAsType(source, R.id.places_address_view_secondary_text, "field 'mSecondaryTextView'", AppCompatTextView.class);
        // The divider is fetched as a plain View, so there is no type check, unlike the two text
        // views.
        target.mDividerView = Utils.findRequiredView(source, R.id.places_address_view_divider, "field 'mDividerView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PlacesAddressView target = this.target;
        // Unbinding twice fails; the target reference is nulled first, so the field clearing below
        // runs only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainTextView = null;
        target.mSecondaryTextView = null;
        target.mDividerView = null;
    }
}
