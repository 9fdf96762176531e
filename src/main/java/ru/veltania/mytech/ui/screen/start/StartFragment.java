/*
 * Start screen where the user picks the customer or technician role. Each button click goes to
 * StartPresenter, which records the choice and calls back through StartView. Both callbacks
 * replace this fragment with the login fragment, with a slide animation and a shared-element move
 * of the customer button.
 */
package ru.veltania.mytech.ui.screen.start;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.ui.screen.login.LoginFragment;
import ru.veltania.mytech.utils.animations.TransitionHelper;

public class StartFragment extends BaseFragment implements StartView {

    @BindView(R.id.start_customer) Button mCustomerButton;
    @BindView(R.id.start_technician) Button mTechnicianButton;

    @InjectPresenter
    StartPresenter mStartPresenter;

    /**
     * Attaches an empty argument Bundle, so getArguments returns non-null.
     */
    public static StartFragment newInstance() {
        final Bundle args = new Bundle();
        final StartFragment fragment = new StartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_start;
    }

    @Override
    protected int backgroundRes() {
        return R.drawable.city_background_customer;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    /**
     * Listeners are set on each onStart; setOnClickListener replaces any earlier one, so repeated
     * starts do not stack handlers.
     */
    @Override
    public void onStart() {
        super.onStart();
        initCustomerButton();
        initTechnicianButton();
    }

    private void initCustomerButton() {
        mCustomerButton.setOnClickListener(v -> mStartPresenter.processCustomerButtonClick());
    }

    private void initTechnicianButton() {
        mTechnicianButton.setOnClickListener(v -> mStartPresenter.processTechnicianButtonClick());
    }

    /**
     * Both roles lead to the same login fragment. The role is not passed to it here, because the
     * presenter has already stored it in preferences before this call.
     */
    @Override
    public void openCustomerLoginScreen() {
        openLoginScreen();
    }

    @Override
    public void openTechnicianLoginScreen() {
        openLoginScreen();
    }

    /**
     * Adding to the back stack lets Back return to this screen. The activity must implement
     * HasFragmentContainer, or the cast throws ClassCastException.
     */
    private void openLoginScreen() {
        FragmentSwitcherCompat.start(getFragmentManager())
                                .fragment(LoginFragment.newInstance())
                                .containerActivity((HasFragmentContainer) getActivity())
                                .addTransitionsCompat(addLoginTransitions())
                                .replaceWithAddToBackStack();
    }

    /**
     * The customer button is the shared element, under the name "login", whichever role was
     * picked.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addLoginTransitions() {
        return switcherBuilder -> switcherBuilder.slideAnimation()
                                                    .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
                                                    .addSharedElement(mCustomerButton, "login");
    }
}
