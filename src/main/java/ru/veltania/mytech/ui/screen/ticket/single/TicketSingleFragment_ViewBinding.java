/*
 * Binds a ticket fragment's view fields to the views in an inflated layout, and clears them again.
 * The constructor looks up each view by its resource id inside source and assigns it to the
 * matching field of target. Where a class is given, the lookup also casts to that class. unbind
 * nulls every one of those fields and drops the stored target. The fields are usable only between
 * construction and the single unbind call.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.livetyping.library.CannyViewAnimator;

import ru.veltania.mytech.R;

public class TicketSingleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared, and unbind
     * checks for exactly that.
     */
    private TicketSingleFragment target;

    /**
     * Every id listed below must exist in source. The required-view helpers fail with the quoted
     * field description when a view is missing or has the wrong class, so construction stops at
     * the first bad binding.
     */
    @UiThread
    public TicketSingleFragment_ViewBinding(TicketSingleFragment target, View source) {
        this.target = target;

        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.ticket_single_toolbar, "field 'mToolbarView'", Toolbar.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.ticket_single_card, "field 'mCardView'", CardView.class);
        // Bound with no class check, so whatever view carries this id is accepted; the same holds
        // for the container and details bindings.
        target.mOrderActionsContainer = Utils.findRequiredView(source, R.id.ticket_single_order_actions, "field 'mOrderActionsContainer'");
        target.mCancelOrderView = Utils.findRequiredViewAsType(source, R.id.ticket_single_cancel_order, "field 'mCancelOrderView'", Button.class);
        target.mCompleteOrderView = Utils.findRequiredViewAsType(source, R.id.ticket_single_complete_order, "field 'mCompleteOrderView'", Button.class);
        target.mContainerView = Utils.findRequiredView(source, R.id.ticket_single_container, "field 'mContainerView'");
        target.mCreatedView = Utils.findRequiredViewAsType(source, R.id.ticket_single_created, "field 'mCreatedView'", TextView.class);
        target.mAreaHeaderView = Utils.findRequiredViewAsType(source, R.id.ticket_single_area_header, "field 'mAreaHeaderView'", TextView.class);
        target.mAreaView = Utils.findRequiredViewAsType(source, R.id.ticket_single_area, "field 'mAreaView'", TextView.class);
        target.mProblemView = Utils.findRequiredViewAsType(source, R.id.ticket_single_problem, "field 'mProblemView'", TextView.class);
        target.mArrivalToView = Utils.findRequiredViewAsType(source, R.id.ticket_single_to, "field 'mArrivalToView'", TextView.class);
        target.mDetailsView = Utils.findRequiredView(source, R.id.ticket_single_details, "field 'mDetailsView'");
        target.mDetailsExpandableView = Utils.findRequiredViewAsType(source, R.id.ticket_single_details_expandable, "field 'mDetailsExpandableView'", LinearLayout.class);
        target.mCategoryHeaderView = Utils.findRequiredViewAsType(source, R.id.ticket_single_category_header, "field 'mCategoryHeaderView'", TextView.class);
        target.mCategoryView = Utils.findRequiredViewAsType(source, R.id.ticket_single_category, "field 'mCategoryView'", TextView.class);
        target.mDescriptionHeaderView = Utils.findRequiredViewAsType(source, R.id.ticket_single_description_header, "field 'mDescriptionHeaderView'", TextView.class);
        target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.ticket_single_description, "field 'mDescriptionView'", TextView.class);
        target.mAddressView = Utils.findRequiredViewAsType(source, R.id.ticket_single_address, "field 'mAddressView'", TextView.class);
        target.mPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.ticket_single_phone_number, "field 'mPhoneNumberView'", TextView.class);
        // The animator comes from an external library and is checked against that library's class
        // like the standard widgets.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.ticket_single_animator, "field 'mAnimator'", CannyViewAnimator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ticket_single_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local variable because the field is nulled before the views are released.
        TicketSingleFragment target = this.target;
        // A second call reaches this point with target already null, so clearing twice throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference stops the fragment from holding on to a view hierarchy it no
        // longer shows.
        target.mToolbarView = null;
        target.mCardView = null;
        target.mOrderActionsContainer = null;
        target.mCancelOrderView = null;
        target.mCompleteOrderView = null;
        target.mContainerView = null;
        target.mCreatedView = null;
        target.mAreaHeaderView = null;
        target.mAreaView = null;
        target.mProblemView = null;
        target.mArrivalToView = null;
        target.mDetailsView = null;
        target.mDetailsExpandableView = null;
        target.mCategoryHeaderView = null;
        target.mCategoryView = null;
        target.mDescriptionHeaderView = null;
        target.mDescriptionView = null;
        target.mAddressView = null;
        target.mPhoneNumberView = null;
        target.mAnimator = null;
        target.mRecyclerView = null;
    }
}
