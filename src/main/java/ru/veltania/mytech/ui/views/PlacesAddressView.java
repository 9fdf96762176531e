/*
 * Shows one place autocomplete suggestion as a vertical pair of main and secondary text lines with
 * a divider. bind copies the prediction's primary and secondary text into the two lines and keeps
 * its full text as a plain string for getFullText. The constructor inflates the layout and binds
 * the views through ButterKnife, so every setter depends on the constructor having finished.
 */
package ru.veltania.mytech.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import ru.veltania.mytech.R;

@SuppressLint("RestrictedApi")
public class PlacesAddressView extends LinearLayout {
    @BindView(R.id.places_address_view_main_text)
    AppCompatTextView mMainTextView;
    @BindView(R.id.places_address_view_secondary_text)
    AppCompatTextView mSecondaryTextView;

    @BindView(R.id.places_address_view_divider)
    View mDividerView;

    private String mFullText;

    public PlacesAddressView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.selectableItemBackground});
        attributes.getDrawable(0);
        attributes.recycle();

        setOrientation(VERTICAL);
        // Inflated with this view as parent, so the layout's children attach directly to this
        // LinearLayout before ButterKnife looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.places_address_view, this);

        ButterKnife.bind(this);
    }

    public void bind(final AutocompletePrediction data) {
        // Passing null as the style argument returns each text without spans on the matched
        // substrings.
        mFullText = data.getFullText(null).toString();
        setPrimaryText(data.getPrimaryText(null));
        setSecondaryText(data.getSecondaryText(null));
    }

    public void setPrimaryText(final CharSequence primary) {
        mMainTextView.setText(primary);
    }

    public void setSecondaryText(final CharSequence secondary) {
        mSecondaryTextView.setText(secondary);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setDividerVisibility(final int visibility) {
        mDividerView.setVisibility(visibility);
    }

    /**
     * Returns null until bind has been called.
     */
    public String getFullText() {
        return mFullText;
    }
}
