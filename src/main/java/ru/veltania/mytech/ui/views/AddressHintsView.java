/*
 * Shows address shortcuts under an input: home and office address rows, plus a "choose on map"
 * entry, inside a CannyViewAnimator pane. bindProfileData stores the two Location values and fills
 * or hides their rows. changeHintState then picks what the animator shows: PROFILE_DATA re-shows
 * rows that have text and switches to the profile pane, and EMPTY hides the whole animator. Clicks
 * are forwarded to the AddressSelectedListener set through setListener, passing the stored
 * Location, which may be null.
 */
package ru.veltania.mytech.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.livetyping.library.CannyViewAnimator;
import com.livetyping.utils.other.StringUtils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.utils.ButterknifeActions;

public class AddressHintsView extends LinearLayout {

    /**
     * Handled by changeHintState; PREDICTIONS leaves visibility and the displayed child as they
     * are.
     */
    public enum State {
        PROFILE_DATA,
        PREDICTIONS,
        EMPTY
    }

    @BindView(R.id.address_hints_home_address)
    EditTextWithIcon mHomeAddressView;
    @BindView(R.id.address_hints_office_address)
    EditTextWithIcon mOfficeAddressView;
    @BindView(R.id.address_hints_choose_on_map)
    View mChooseOnMapView;
    @BindView(R.id.address_hints_place_address_first)
    PlacesAddressView mFirstPlaceAddress;
    @BindView(R.id.address_hints_place_address_second)
    PlacesAddressView mSecondPlaceAddress;
    @BindView(R.id.address_hints_place_address_third)
    PlacesAddressView mThirdPlaceAddress;
    @BindView(R.id.address_hints_place_address_fourth)
    PlacesAddressView mFourthPlaceAddress;
    /**
     * Holds the switchable panes; the EMPTY state hides it and the PROFILE_DATA state shows it
     * again.
     */
    @BindView(R.id.address_hints_address_hints_animator)
    CannyViewAnimator mAddressHintsAnimator;

    /**
     * Kept so the click handlers can hand the bound location back; null until bindProfileData is
     * called, or when no location is passed to it.
     */
    private Location mHomeLocation;
    private Location mWorkLocation;
    private AddressSelectedListener mListener;

    /**
     * Order matters: the layout must be inflated before ButterKnife binds the fields, and the
     * fields must be bound before addClickListener uses them.
     */
    public AddressHintsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.address_hints_view, this);
        ButterKnife.bind(this);
        addClickListener();
    }

    /**
     * Each handler reads mListener at click time, so clicks before setListener are ignored and a
     * listener set later is still used.
     */
    private void addClickListener() {
        mHomeAddressView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAddressSelected(mHomeLocation);
            }
        });

        mOfficeAddressView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAddressSelected(mWorkLocation);
            }
        });

        mChooseOnMapView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onChooseOnMapClick();
            }
        });
    }

    /**
     * Returns this so the call can be chained; passing null stops clicks from being forwarded.
     */
    public AddressHintsView setListener(AddressSelectedListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Rows are only ever hidden here, never made visible; when the address is present only the
     * text is set, and a later changeHintState(PROFILE_DATA) decides visibility from the text.
     */
    public void bindProfileData(@Nullable Location home, @Nullable Location work) {
        mHomeLocation = home;
        mWorkLocation = work;

        // A location with a null address counts as missing, just like a null location.
        if (mHomeLocation != null && mHomeLocation.address() != null) {
            mHomeAddressView.setText(home.address());
        } else {
            mHomeAddressView.setVisibility(GONE);
        }

        if (mWorkLocation != null && mWorkLocation.address() != null) {
            mOfficeAddressView.setText(work.address());
        } else {
            mOfficeAddressView.setVisibility(GONE);
        }
    }

    /**
     * A null state throws, since the switch dereferences it.
     */
    public void changeHintState(State state) {
        switch (state) {
            case PROFILE_DATA: {
                mAddressHintsAnimator.setVisibility(VISIBLE);
                // Runs the shared VISIBLE action on the single map view, making it visible again
                // in this state.
                ViewCollections.run(mChooseOnMapView, ButterknifeActions.VISIBLE);

                // Visibility follows the text now in the field, not the stored Location: blank
                // text such as "  " hides the row, and any non-blank text shows it.
                mHomeAddressView.setVisibility(StringUtils.isBlank(mHomeAddressView.getText()) ? GONE : VISIBLE);

                mOfficeAddressView.setVisibility(StringUtils.isBlank(mOfficeAddressView.getText()) ? GONE : VISIBLE);

                // Switches the animator to the child with the profile-addresses id; that view must
                // exist inside the animator's layout.
                mAddressHintsAnimator.setDisplayedChildId(R.id.address_hints_profile_addresses);
                break;
            }
            case PREDICTIONS: {
                break;
            }
            // Only the animator is hidden here; the row visibilities are left as they are until
            // PROFILE_DATA recomputes them.
            case EMPTY:
                mAddressHintsAnimator.setVisibility(GONE);
                break;
        }
    }

    public interface AddressSelectedListener {
        /**
         * Receives null when the clicked row's location was never bound.
         */
        void onAddressSelected(@Nullable Location location);
        void onChooseOnMapClick();
    }

}
