/*
 * Shows the screen where the user enters the recovery code and, on Continue, replaces itself with
 * the third recovery step, passing on the code and the email it was created with. The email
 * travels in the arguments bundle written by newInstance() and is read only when the button is
 * clicked.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.base.LoginThemeFragment;
import ru.veltania.mytech.ui.screen.recovery.password.third.step.RecoveryPasswordThirdStepFragment;
import ru.veltania.mytech.utils.animations.TransitionHelper;

public class RecoveryPasswordSecondStepFragment extends LoginThemeFragment implements RecoveryPasswordSecondStepView {

    /**
     * Bundle key under which newInstance() stores the email and the click handler reads it back.
     */
    public static final String KEY_EMAIL = "ConfirmEmailFragment.EMAIL";

    @InjectPresenter
    RecoveryPasswordSecondStepPresenter mRecoveryPasswordSecondStepPresenter;

    @BindView(R.id.recovery_password_second_step_progress)
    View mProgressView;

    @BindView(R.id.recovery_password_second_step_code_input)
    TextInputLayout mCodeInputView;

    @BindView(R.id.recovery_password_second_step_code)
    TextInputEditText mCodeView;

    @BindView(R.id.recovery_password_second_step_continue_button)
    Button mContinueButton;


    /**
     * Each layout returned here must contain all four ids bound above, because the view binding
     * throws on any missing view.
     */
    @Override
    protected int customerLayoutId() {
        return R.layout.fragment_recovery_password_second_step_customer;
    }

    @Override
    protected int technicianLayoutId() {
        return R.layout.fragment_recovery_password_second_step_technician;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set on every start, and setting it again replaces the earlier one.
        initContinue();
    }

    private void initContinue() {
        mContinueButton.setOnClickListener(v -> {
            // The fragment must have been built through newInstance(); otherwise getArguments() is
            // null and the click throws.
            String email = getArguments().getString(KEY_EMAIL);
            openThirdStepScreen(mCodeView.getText().toString(), email);
        });
    }


    private void openThirdStepScreen(String code, String email) {
        // The host activity must implement HasFragmentContainer, or this cast throws
        // ClassCastException.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(RecoveryPasswordThirdStepFragment.newInstance(code, email))
                .addTransitionsCompat(addThirdStepTransitions())
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addThirdStepTransitions() {
        // Pairs the code field and the Continue button under the shared-element names "email" and
        // "login". They animate with the bounds transition from TransitionHelper on top of the
        // slide animation.
        return builder -> builder.slideAnimation()
                .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
                .addSharedElement(mCodeInputView, "email")
                .addSharedElement(mContinueButton, "login");
    }

    public static RecoveryPasswordSecondStepFragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString(KEY_EMAIL, email);
        RecoveryPasswordSecondStepFragment fragment = new RecoveryPasswordSecondStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
