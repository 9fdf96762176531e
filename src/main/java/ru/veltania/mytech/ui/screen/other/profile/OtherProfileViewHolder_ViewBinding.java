/*
 * Wires an OtherProfileViewHolder to its row layout: the constructor looks up each view by id and
 * stores it in the holder's fields, and unbind clears those fields again. The holder reference is
 * kept only between these two calls, so unbind may run once per binding.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class OtherProfileViewHolder_ViewBinding implements Unbinder {
    private OtherProfileViewHolder target;

    @UiThread
    public OtherProfileViewHolder_ViewBinding(OtherProfileViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if an id is missing from the layout or has the wrong
        // type, naming the field in the message, so a layout change fails at bind time rather than
        // later in bindView.
        target.mFirstStar = Utils.findRequiredViewAsType(source, R.id.other_profile_item_first_star, "field 'mFirstStar'", ImageView.class);
        target.mSecondStar = Utils.findRequiredViewAsType(source, R.id.other_profile_item_second_star, "field 'mSecondStar'", ImageView.class);
        target.mThirdStar = Utils.findRequiredViewAsType(source, R.id.other_profile_item_third_star, "field 'mThirdStar'", ImageView.class);
        target.mFourthStar = Utils.findRequiredViewAsType(source, R.id.other_profile_item_fourth_star, "field 'mFourthStar'", ImageView.class);
        target.mFifthStar = Utils.findRequiredViewAsType(source, R.id.other_profile_item_fifth_star, "field 'mFifthStar'", ImageView.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.other_profile_item_date, "field 'mDateView'", TextView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.other_profile_item_text, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherProfileViewHolder target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFirstStar = null;
        target.mSecondStar = null;
        target.mThirdStar = null;
        target.mFourthStar = null;
        target.mFifthStar = null;
        target.mDateView = null;
        target.mTextView = null;
    }
}
