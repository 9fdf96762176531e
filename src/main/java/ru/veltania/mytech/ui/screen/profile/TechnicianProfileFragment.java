/*
 * Shows a technician's profile on top of the shared ProfileFragment screen: it supplies the layout
 * and the presenter, fills technician-only fields from the loaded user and wires the bottom
 * buttons. The MVP library injects mProfilePresenter, and profilePresenter hands it to the base
 * class. The setProfileData override formats category, experience, price, address, phone and
 * description. It then shows a qualification hint when the technician is not approved.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.language.Language;
import ru.veltania.mytech.ui.views.TwoLineTextViewWithIcon;
import ru.veltania.mytech.utils.LocaleUtils;
import ru.veltania.mytech.utils.PriceUtils;

public class TechnicianProfileFragment extends ProfileFragment implements ProfileView {

    @BindView(R.id.profile_qualification)
    View mQualificationDocumentsView;

    @BindView(R.id.profile_technician_working_category)
    TwoLineTextViewWithIcon mTechnicianWorkingCategoryView;

    @BindView(R.id.profile_technician_work_experience)
    TwoLineTextViewWithIcon mTechnicianWorkExperienceView;

    @BindView(R.id.profile_technician_price_per_hour)
    TwoLineTextViewWithIcon mTechnicianPricePerHourView;

    @BindView(R.id.profile_technician_phone_number)
    TwoLineTextViewWithIcon mTechnicianPhoneNumberView;

    @BindView(R.id.profile_technician_home_address)
    TwoLineTextViewWithIcon mTechnicianOfficeAddressView;

    @BindView(R.id.profile_technician_about_me)
    TwoLineTextViewWithIcon mTechnicianAboutMeView;

    @BindView(R.id.profile_reviews_about_me)
    TextView mReviewsAboutMeView;

    @BindView(R.id.profile_qualification_hint)
    TextView mQualificationDocumentsHintView;

    /**
     * Assigned by the binder through direct field access, so it must stay non-private and keep the
     * name mProfilePresenter.
     */
    @InjectPresenter
    ProfilePresenter mProfilePresenter;

    /**
     * Only delegates; the base class builds the view from layoutId.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are set on every start; setOnClickListener replaces any previous listener, so
        // repeated starts do not stack handlers.
        initBottomButtons();
    }

    @Override
    protected int layoutId()  {
        return R.layout.fragment_technician_profile;
    }

    @Override
    protected ProfilePresenter profilePresenter() {
        return mProfilePresenter;
    }

    /**
     * mSettingsView and mContactWithSupportView come from ProfileFragment; the reviews click is
     * passed to the presenter rather than handled here.
     */
    private void initBottomButtons() {
        mQualificationDocumentsView.setOnClickListener(v -> openDocumentsScreen());
        mSettingsView.setOnClickListener(v -> openSettingsScreen());
        mContactWithSupportView.setOnClickListener(v -> openContactWithSupportScreen());
        mReviewsAboutMeView.setOnClickListener(v -> profilePresenter().onReviewsAboutMeClick());
    }

    @Override
    protected void setProfileData(User user) {
        // A non-technician user, or null, fails instanceof, so the views keep whatever they showed
        // before.
        if (!(user instanceof Technician)) {
            return;
        }
        final Technician technician = (Technician) user;
        final Category category = technician.category();
        // Without a category, the category view keeps its previous text. Only the language part of
        // the locale is compared, so Indonesian with any country code gets titleInd and every
        // other language gets titleEn.
        if (category != null) {
            if (LocaleUtils.getLocale().getLanguage().equals(Language.INDONESIAN.getLocale().getLanguage())) {
                mTechnicianWorkingCategoryView.setText(category.titleInd());
            } else {
                mTechnicianWorkingCategoryView.setText(category.titleEn());
            }
        }
        mTechnicianWorkExperienceView.setText(getNotEmptyString(technician.workExperience()));
        // A null price stays null rather than being formatted, and is passed to getNotEmptyString
        // like the other missing values.
        final String pricePerHour = technician.pricePerHour() == null ? null : PriceUtils.asString(technician.pricePerHour());
        mTechnicianPricePerHourView.setText(getNotEmptyString(pricePerHour));
        // The address is read only when a work location exists; it is shown in the view named for
        // the office address.
        final String address = technician.workLocation() != null ? technician.workLocation().address() : null;
        mTechnicianOfficeAddressView.setText(getNotEmptyString(address));
        mTechnicianPhoneNumberView.setText(getNotEmptyString(technician.phoneNumber()));
        mTechnicianAboutMeView.setText(getNotEmptyString(technician.description()));

        setQualificationDocuments(technician);
    }

    /**
     * A null isApproved counts as not approved, and approved technicians leave the hint untouched.
     * A count of null or 0 selects the "nothing" text in scarlet. Any other count, e.g. 2, selects
     * the "awaiting" text in gray; the null check runs first, so unboxing in the != 0 test cannot
     * fail.
     */
    private void setQualificationDocuments(@NonNull Technician technician) {
        boolean isApproved = technician.isApproved() != null && technician.isApproved();
        if (!isApproved) {
            final Integer documentsCount = technician.documentsCount();
            final int color;
            if (documentsCount != null && documentsCount != 0) {
                mQualificationDocumentsHintView.setText(R.string.profile_qualification_hint_awaiting);
                color = ContextCompat.getColor(getContext(), R.color.text_gray);
            } else {
                mQualificationDocumentsHintView.setText(R.string.profile_qualification_hint_nothing);
                color = ContextCompat.getColor(getContext(), R.color.text_scarlet);
                mQualificationDocumentsHintView.setTextColor(color);
            }
            // The color chosen in either branch is applied here, then the hint is made visible.
            mQualificationDocumentsHintView.setTextColor(color);
            mQualificationDocumentsHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The arguments are an empty Bundle, so the fragment reads no passed data.
     */
    public static TechnicianProfileFragment newInstance() {
        Bundle bundle = new Bundle();
        TechnicianProfileFragment fragment = new TechnicianProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
