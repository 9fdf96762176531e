/*
 * Connects each view field of the ticket-create fragment to its view in the inflated layout, and
 * clears them again. The constructor looks up every field by id in the source view, and unbind
 * sets all of them back to null. Between those calls the fragment can use its views; after unbind
 * the target is dropped, so a second unbind fails.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.views.AddressHintsView;
import ru.veltania.mytech.ui.views.EditTextWithIcon;

public class TicketCreateFragment_ViewBinding implements Unbinder {
    private TicketCreateFragment target;

    @UiThread
    public TicketCreateFragment_ViewBinding(TicketCreateFragment target, View source) {
        this.target = target;

        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", Toolbar.class);
        target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.ticket_create_scroll_container, "field 'mScrollContainer'", ScrollView.class);
        target.mRequestAddressView = Utils.findRequiredViewAsType(source, R.id.ticket_create_request_address, "field 'mRequestAddressView'", EditTextWithIcon.class);
        target.mAddressHintsView = Utils.findRequiredViewAsType(source, R.id.ticket_create_request_address_hints, "field 'mAddressHintsView'", AddressHintsView.class);
        target.mPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.ticket_create_phone_number, "field 'mPhoneNumberView'", EditTextWithIcon.class);
        target.mFlatNumberView = Utils.findRequiredViewAsType(source, R.id.ticket_create_flat_number, "field 'mFlatNumberView'", EditTextWithIcon.class);
        target.mProblemInputView = Utils.findRequiredViewAsType(source, R.id.ticket_create_problem_input, "field 'mProblemInputView'", TextInputLayout.class);
        target.mProblemView = Utils.findRequiredViewAsType(source, R.id.ticket_create_problem, "field 'mProblemView'", TextInputEditText.class);
        target.mDescriptionInputView = Utils.findRequiredViewAsType(source, R.id.ticket_create_description_input, "field 'mDescriptionInputView'", TextInputLayout.class);
        target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.ticket_create_description, "field 'mDescriptionView'", TextInputEditText.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.ticket_create_date, "field 'mDateView'", EditText.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.ticket_create_time, "field 'mTimeView'", EditText.class);
        target.mWholeDayView = Utils.findRequiredViewAsType(source, R.id.ticket_create_whole_day, "field 'mWholeDayView'", AppCompatCheckedTextView.class);
        target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.ticket_create_done, "field 'mDoneButton'", Button.class);
        // The progress view is looked up without a type check because the fragment only needs it
        // as a View for visibility changes.
        target.mProgressView = Utils.findRequiredView(source, R.id.ticket_create_progress, "field 'mProgressView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketCreateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mScrollContainer = null;
        target.mRequestAddressView = null;
        target.mAddressHintsView = null;
        target.mPhoneNumberView = null;
        target.mFlatNumberView = null;
        target.mProblemInputView = null;
        target.mProblemView = null;
        target.mDescriptionInputView = null;
        target.mDescriptionView = null;
        target.mDateView = null;
        target.mTimeView = null;
        target.mWholeDayView = null;
        target.mDoneButton = null;
        target.mProgressView = null;
    }
}
