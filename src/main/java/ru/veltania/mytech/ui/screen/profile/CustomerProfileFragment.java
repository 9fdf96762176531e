/*
 * Shows a customer's profile on top of ProfileFragment. This class supplies the layout, the
 * injected presenter, the click handlers for the bottom buttons and five fields that only
 * customers have. setProfileData fills those fields from a Customer and ignores any other kind of
 * User.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.views.TwoLineTextViewWithIcon;

public class CustomerProfileFragment extends ProfileFragment implements ProfileView {

    @InjectPresenter
    ProfilePresenter mProfilePresenter;

    @BindView(R.id.profile_customer_phone_number)
    TwoLineTextViewWithIcon mCustomerPhoneNumberView;
    @BindView(R.id.profile_customer_home_address)
    TwoLineTextViewWithIcon mCustomerHomeAddressView;
    @BindView(R.id.profile_customer_flat_number)
    TwoLineTextViewWithIcon mCustomerFlatNumberView;
    @BindView(R.id.profile_customer_office_address)
    TwoLineTextViewWithIcon mCustomerOfficeAddressView;
    @BindView(R.id.profile_customer_office_number)
    TwoLineTextViewWithIcon mCustomerOfficeNumberView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handlers are attached on every start. A view keeps only one click listener, so setting
        // them again replaces the earlier ones.
        initBottomButtons();
    }

    private void initBottomButtons() {
        mSettingsView.setOnClickListener(v -> openSettingsScreen());
        mContactWithSupportView.setOnClickListener(v -> openContactWithSupportScreen());
    }

    @Override
    protected ProfilePresenter profilePresenter() {
        return mProfilePresenter;
    }

    @Override
    protected void setProfileData(User user) {
        // Users of any other type leave the five views unchanged.
        if (!(user instanceof Customer)) return;

        Customer customer = (Customer) user;

        // A missing home location is turned into null before getNotEmptyString is called, so a
        // customer without one does not cause a failure here. The work location below is handled
        // the same way.
        mCustomerHomeAddressView.setText(
                getNotEmptyString(customer.homeLocation() == null ? null : customer.homeLocation().address())
        );
        mCustomerFlatNumberView.setText(
                getNotEmptyString(customer.flatNumber())
        );
        mCustomerOfficeNumberView.setText(
                getNotEmptyString(customer.officeNumber())
        );
        mCustomerPhoneNumberView.setText(
                getNotEmptyString(customer.phoneNumber())
        );
        mCustomerOfficeAddressView.setText(
                getNotEmptyString(customer.workLocation() != null ? customer.workLocation().address() : null)
        );
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_customer_profile;
    }

    /**
     * Starts with an empty argument bundle. Nothing in this class reads from it.
     */
    public static CustomerProfileFragment newInstance() {
        Bundle args = new Bundle();

        CustomerProfileFragment fragment = new CustomerProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
