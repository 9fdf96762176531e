/*
 * Shows the settings screen: a toolbar with a white back arrow and three rows, for changing the
 * password, choosing a language and logging out. The first two rows replace the current fragment
 * in the host activity's container with a new screen and push that change onto the back stack.
 * Logout goes to SettingsPresenter, which answers by calling reloadApp, and that restarts
 * MainActivity on a cleared task stack.
 */
package ru.veltania.mytech.ui.screen.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.livetyping.utils.other.DrawableUtils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.change.password.ChangePasswordFragment;
import ru.veltania.mytech.ui.screen.language.LanguageFragment;

public class SettingsFragment extends BaseFragment implements SettingsView {

    @InjectPresenter
    SettingsPresenter mSettingsPresenter;

    @BindView(R.id.settings_toolbar)
    Toolbar mToolbarView;
    @BindView(R.id.settings_change_password)
    View mChangePasswordView;
    @BindView(R.id.settings_language)
    View mLanguageView;
    @BindView(R.id.settings_logout)
    View mLogoutView;

    @Override
    protected int layoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    /**
     * Runs on each start, so the toolbar and all three listeners are set again every time.
     * setOnClickListener replaces the previous listener, so listeners do not pile up. The bound
     * views must already be set before this runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        initToolbar();

        mChangePasswordView.setOnClickListener((view) -> {
            openChangePasswordScreen();
        });

        mLanguageView.setOnClickListener((view) -> {
            openLanguageScreen();
        });

        mLogoutView.setOnClickListener((view -> {
            mSettingsPresenter.onLogoutClick();
        }));
    }

    private void initToolbar() {
        mToolbarView.setTitle(R.string.settings_title);
        mToolbarView.setSubtitle("");
        // mutate gives this drawable its own state, so the white tint does not recolour the same
        // icon where it is used elsewhere.
        final Drawable upArrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black);
        DrawableUtils.setColorFilterRes(getContext(), upArrow.mutate(), android.R.color.white);
        mToolbarView.setNavigationIcon(upArrow);
        // The toolbar arrow behaves like the system back button.
        mToolbarView.setNavigationOnClickListener((view) -> {
            getActivity().onBackPressed();
        });
    }

    public void openChangePasswordScreen() {
        // The host activity must implement HasFragmentContainer, or this cast throws
        // ClassCastException; the same holds for the language screen below.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(ChangePasswordFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public void openLanguageScreen() {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(LanguageFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    @Override
    public void reloadApp() {
        MainActivity.startWithClearStack(getActivity());
    }

    public static SettingsFragment newInstance() {
        final Bundle args = new Bundle();
        final SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
