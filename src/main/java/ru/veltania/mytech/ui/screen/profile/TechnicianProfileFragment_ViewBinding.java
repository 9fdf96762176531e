/*
 * Binds the technician-specific profile views of a TechnicianProfileFragment onto its fields with
 * Butter Knife, on top of the fields the parent ProfileFragment_ViewBinding binds. The constructor
 * lets the parent bind first and then looks up nine views in the given root view. unbind reverses
 * this: it clears the nine fields and then delegates to the parent. The binding keeps its own
 * reference to the fragment, and that reference is how unbind tells whether it has already run.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.views.TwoLineTextViewWithIcon;

public class TechnicianProfileFragment_ViewBinding extends ProfileFragment_ViewBinding {
  private TechnicianProfileFragment target;

  @UiThread
  public TechnicianProfileFragment_ViewBinding(TechnicianProfileFragment target, View source) {
    // The parent binding runs first, so the shared profile fields are set before the technician
    // ones; unbind clears in the opposite order.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception that quotes the field name if the layout lacks the id or
    // the view has another type. Every id here must therefore exist in the view passed as source.
    target.mTechnicianWorkingCategoryView = Utils.findRequiredViewAsType(source, R.id.profile_technician_working_category, "field 'mTechnicianWorkingCategoryView'", TwoLineTextViewWithIcon.class);
    target.mTechnicianWorkExperienceView = Utils.findRequiredViewAsType(source, R.id.profile_technician_work_experience, "field 'mTechnicianWorkExperienceView'", TwoLineTextViewWithIcon.class);
    target.mTechnicianPricePerHourView = Utils.findRequiredViewAsType(source, R.id.profile_technician_price_per_hour, "field 'mTechnicianPricePerHourView'", TwoLineTextViewWithIcon.class);
    target.mTechnicianOfficeAddressView = Utils.findRequiredViewAsType(source, R.id.profile_technician_home_address, "field 'mTechnicianOfficeAddressView'", TwoLineTextViewWithIcon.class);
    target.mTechnicianPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.profile_technician_phone_number, "field 'mTechnicianPhoneNumberView'", TwoLineTextViewWithIcon.class);
    target.mTechnicianAboutMeView = Utils.findRequiredViewAsType(source, R.id.profile_technician_about_me, "field 'mTechnicianAboutMeView'", TwoLineTextViewWithIcon.class);
    // This one is looked up without a type check, so any View satisfies this field.
    target.mQualificationDocumentsView = Utils.findRequiredView(source, R.id.profile_qualification, "field 'mQualificationDocumentsView'");
    target.mQualificationDocumentsHintView = Utils.findRequiredViewAsType(source, R.id.profile_qualification_hint, "field 'mQualificationDocumentsHintView'", TextView.class);
    target.mReviewsAboutMeView = Utils.findRequiredViewAsType(source, R.id.profile_reviews_about_me, "field 'mReviewsAboutMeView'", TextView.class);
  }

  @Override
  public void unbind() {
    TechnicianProfileFragment target = this.target;
    // A second unbind call fails here instead of clearing fields on a fragment the binding no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTechnicianWorkingCategoryView = null;
    target.mTechnicianWorkExperienceView = null;
    target.mTechnicianPricePerHourView = null;
    target.mTechnicianOfficeAddressView = null;
    target.mTechnicianPhoneNumberView = null;
    target.mTechnicianAboutMeView = null;
    target.mQualificationDocumentsView = null;
    target.mQualificationDocumentsHintView = null;
    target.mReviewsAboutMeView = null;

    super.unbind();
  }
}
