/*
 * Wraps a TextInputEditText with an icon, an input layout and an overlay in a FrameLayout. Its
 * attributes are read once in the constructor and drive the icon tint, hint, lines, input type,
 * length limit, focusability and whether errors show. Most public methods forward to the inner
 * views, and setFocusable, setEnabled and setClickable pass the flag on to them. The text, the
 * enabled, focusable and clickable flags, and the gray look are saved in its own SavedState, and
 * the children's automatic saving is turned off, so restoring goes through onRestoreInstanceState
 * alone.
 */
package ru.veltania.mytech.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import ru.veltania.mytech.R;

public class EditTextWithIcon extends FrameLayout {

    /**
     * These index constants must match the attribute order of the EditTextWithIcon styleable; if
     * that order changes, attributes are read at the wrong slots.
     */
    private static final int[] STYLEABLE = R.styleable.EditTextWithIcon;
    private static final int ATTR_FOCUSABLE = 0;
    private static final int ATTR_TINT = 1;
    private static final int ATTR_HINT = 2;
    private static final int ATTR_LINES = 3;
    private static final int ATTR_MAX_LENGTH = 4;
    private static final int ATTR_EDITABLE = 5;
    private static final int ATTR_ICON = 6;
    private static final int ATTR_INPUT_TYPE = 7;
    private static final int ATTR_ERROR_ENABLED = 8;

    private TextInputEditText mEditText;
    private AppCompatImageView mIconView;
    private TextInputLayout mInputLayout;
    private View mOverlayView;
    /**
     * Recorded so the gray look survives saving and restoring; nothing here clears it.
     */
    private boolean isGray;

    /**
     * Order matters: the views must be found before obtainAttrs, which writes into them.
     */
    public EditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.edit_text_with_icon, this);
        findViews();
        obtainAttrs(attrs);
    }

    private void findViews() {
        mIconView = findViewById(R.id.edit_text_with_icon_icon);
        mInputLayout = findViewById(R.id.edit_text_with_icon_input);
        mEditText = findViewById(R.id.edit_text_with_icon_edit_text);
        mOverlayView = findViewById(R.id.edit_text_with_icon_overlay);
    }

    private void obtainAttrs(AttributeSet attrs) {
        // The theme's accent colour becomes the default icon tint, with black used when it is not
        // resolved.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.colorAccent});
        final int tintColor = a.getColor(0, Color.BLACK);
        a.recycle();

        final TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, STYLEABLE);
        // A value of 0 means no icon attribute, and the icon view is then left as the layout set
        // it.
        final int icon = styledAttributes.getResourceId(ATTR_ICON, 0);
        final int tint = styledAttributes.getColor(ATTR_TINT, tintColor);
        final String hint = styledAttributes.getString(ATTR_HINT);
        // Text is capped at 128 characters unless an attribute says otherwise.
        final int maxLength = styledAttributes.getInteger(ATTR_MAX_LENGTH, 128);
        // A value of 0 leaves the line count as the input type sets it.
        final int lines = styledAttributes.getInteger(ATTR_LINES, 0);
        final int inputType = styledAttributes.getInteger(ATTR_INPUT_TYPE, 0);
        final boolean focusable = styledAttributes.getBoolean(ATTR_FOCUSABLE, true);
        final boolean errorEnabled = styledAttributes.getBoolean(ATTR_ERROR_ENABLED, true);
        styledAttributes.recycle();

        if (icon != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
            // The drawable is mutated so that its colour filter does not tint other users of the
            // same resource.
            drawable.mutate();
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
            mIconView.setImageDrawable(drawable);
        }
        if (hint != null) {
            // The hint goes on the input layout here, while the public setHint methods set it on
            // the inner edit text instead.
            mInputLayout.setHint(hint);
        }
        // The input type goes first: a single-line type resets the field to one line.
        mEditText.setInputType(inputType);
        if (lines != 0) {
            mEditText.setLines(lines);
        }

        // The length filter is appended and the existing filters are kept; with one filter already
        // present, the copy has two slots and the new filter goes at index 1.
        int filterCount = mEditText.getFilters().length;
        InputFilter[] inputFilters = Arrays.copyOf(mEditText.getFilters(), filterCount + 1);
        inputFilters[filterCount] = new InputFilter.LengthFilter(maxLength);
        mEditText.setFilters(inputFilters);
        // Goes through the overridden setFocusable, so the flag also reaches the edit text, icon
        // and input layout.
        setFocusable(focusable);
        mInputLayout.setErrorEnabled(errorEnabled);
    }

    public void setImageDrawable(Drawable drawable) {
        mIconView.setImageDrawable(drawable);
    }

    public void setImageResource(@DrawableRes int resId) {
        mIconView.setImageResource(resId);
    }

    /**
     * Set the error message that will be displayed below our {@link android.widget.EditText}.
     */
    public void setError(@Nullable CharSequence error) {
        mInputLayout.setError(error);
    }

    public void setHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setHint(@StringRes int hintRes) {
        mEditText.setHint(hintRes);
    }

    /**
     * Returns the edit text's live Editable, so changes to it show up in the field.
     */
    public Editable getText() {
        return mEditText.getText();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    /**
     * The listener is attached to the inner edit text, so the view it receives is that edit text,
     * not this wrapper.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mEditText.setOnFocusChangeListener(l);
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        mEditText.setFocusable(focusable);
        mIconView.setFocusable(focusable);
        mInputLayout.setFocusable(focusable);
    }

    /**
     * The overlay's clickable flag is kept in step with this view's, since the overlay is what
     * receives clicks.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mOverlayView.setClickable(clickable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        mInputLayout.setEnabled(enabled);
    }

    /**
     * Needs an icon drawable to be present, as the filter is applied to the icon view's current
     * drawable; the text and icon both take the platform's dark gray.
     */
    public void grayAll() {
        int color = ContextCompat.getColor(getContext(), android.R.color.darker_gray);
        mEditText.setTextColor(color);
        Drawable drawable = mIconView.getDrawable();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mIconView.setImageDrawable(drawable);
        isGray = true;
    }

    /**
     * The overlay forwards clicks with this wrapper as the view, so listeners see the same source
     * whichever view was tapped; a null listener still installs a forwarder that does nothing.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);

        mOverlayView.setOnClickListener(v -> {
            if (l != null) l.onClick(this);
        });
    }

    public TextInputEditText getEditText() {
        return mEditText;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState state = new SavedState(superState);
        final CharSequence text = mEditText.getText();
        // The text is saved as a plain string, so any spans in it are not kept.
        state.text = text.toString();
        state.isEnabled = isEnabled();
        state.isFocusable = isFocusable();
        state.isClickable = isClickable();
        state.isGray = isGray;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not of this type, such as from another view version, is handed to the superclass
        // unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mEditText.setText(savedState.text);
        // Null flags mean "not saved", and the current value is then left alone.
        if (savedState.isEnabled != null) {
            setEnabled(savedState.isEnabled);
        }
        if (savedState.isFocusable != null) {
            setFocusable(savedState.isFocusable);
        }
        if (savedState.isClickable != null) {
            setClickable(savedState.isClickable);
        }
        // Graying is only ever applied on restore, never undone; a saved false or null leaves the
        // view as it is.
        if (savedState.isGray != null && savedState.isGray) {
            grayAll();
        }
    }

    /**
     * Children are not saved on their own; each instance inflates the same child ids, so several
     * of these views on one screen would otherwise overwrite each other's state, and the text
     * travels in SavedState instead.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    public static class SavedState extends BaseSavedState {

        /**
         * The flags are boxed Booleans, so a null can stand for a value that was never written.
         */
        String text;
        Boolean isEnabled;
        Boolean isFocusable;
        Boolean isClickable;
        Boolean isGray;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        /**
         * Values must be written in the same order the Parcel constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(text);
            dest.writeValue(isEnabled);
            dest.writeValue(isFocusable);
            dest.writeValue(isClickable);
            dest.writeValue(isGray);
        }

        @Override
        public String toString() {
            return "EditTextWithIcon.SavedState{" +
                    "text=" + text +
                    "}";
        }

        /**
         * Reads in the order writeToParcel wrote; readValue gives null back where null was
         * written.
         */
        protected SavedState(final Parcel in) {
            super(in);
            text = in.readString();
            isEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isFocusable = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isClickable = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isGray = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }
    }
}
