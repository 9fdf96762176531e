/*
 * Fragment base whose layout and window background follow the user type read from preferences. The
 * status bar colour is always the same fixed resource. Preferences are reread on each call, and
 * both reads happen during BaseFragment's onCreateView.
 */
package ru.veltania.mytech.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public abstract class LoginThemeFragment extends BaseFragment {

    public LoginThemeFragment() {

    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    @Override
    protected void applyBackground(@DrawableRes int backgroundRes) {
        // The argument is ignored and the drawable is chosen from the stored user type. getContext
        // is non-null here because BaseFragment calls this from onCreateView.
        SharedPreferences prefs = this.getContext().getSharedPreferences("SharedPreferencesDefault", Context.MODE_PRIVATE);
        ProjectPreferences projectPreferences = new ProjectPreferences(prefs);
        switch (projectPreferences.getUserType()) {
            case CUSTOMER: {
                super.applyBackground(R.drawable.city_background_customer);
                break;
            }
            case TECHNICIAN: {
                super.applyBackground(R.drawable.city_background_technician);
                break;
            }
            default:
                // Any user type other than CUSTOMER or TECHNICIAN passes 0.
                super.applyBackground(0);
                break;
        }
    }

    @Override
    protected int backgroundRes() {
        // This value reaches applyBackground, which ignores it.
        return 0;
    }

    @Override
    protected int layoutId() {
        SharedPreferences prefs = this.getContext().getSharedPreferences("SharedPreferencesDefault", Context.MODE_PRIVATE);
        ProjectPreferences projectPreferences = new ProjectPreferences(prefs);
        // Only TECHNICIAN selects the technician layout. CUSTOMER and every other type fall
        // through to the customer layout.
        switch (projectPreferences.getUserType()) {
            case TECHNICIAN: {
                return technicianLayoutId();
            }
            default:
                return customerLayoutId();
        }
    }

    @LayoutRes
    protected abstract int customerLayoutId();

    @LayoutRes
    protected abstract int technicianLayoutId();
}
