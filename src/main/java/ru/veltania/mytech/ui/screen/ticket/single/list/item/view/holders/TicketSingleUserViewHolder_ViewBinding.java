/*
 * Looks up the user item's nine views in the source view and stores them in the holder's fields,
 * then sets each field back to null on unbind. Every lookup is required, so a layout missing any
 * of these ids fails here in the constructor rather than later in binding code.
 */
package ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class TicketSingleUserViewHolder_ViewBinding implements Unbinder {
  private TicketSingleUserViewHolder target;

  @UiThread
  public TicketSingleUserViewHolder_ViewBinding(TicketSingleUserViewHolder target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.ticket_single_item_photo, "field 'mPhotoView'", ImageView.class);
    target.mRatingView = Utils.findRequiredViewAsType(source, R.id.ticket_single_item_rating, "field 'mRatingView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.ticket_single_item_name, "field 'mNameView'", TextView.class);
    target.mExperienceView = Utils.findRequiredViewAsType(source, R.id.ticket_single_item_experience, "field 'mExperienceView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.ticket_single_item_price, "field 'mPriceView'", TextView.class);
    // The divider, click and chat areas are taken as plain View without a type check, while the
    // other fields are cast to ImageView or TextView and fail if the type differs.
    target.mDividerView = Utils.findRequiredView(source, R.id.ticket_single_item_divider, "field 'mDividerView'");
    target.mClickView = Utils.findRequiredView(source, R.id.ticket_single_item_click, "field 'mClickView'");
    target.mChatView = Utils.findRequiredView(source, R.id.ticket_single_item_chat, "field 'mChatView'");
    target.mChatCountView = Utils.findRequiredViewAsType(source, R.id.ticket_single_item_chat_count, "field 'mChatCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketSingleUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.mPhotoView = null;
    target.mRatingView = null;
    target.mNameView = null;
    target.mExperienceView = null;
    target.mPriceView = null;
    target.mDividerView = null;
    target.mClickView = null;
    target.mChatView = null;
    target.mChatCountView = null;
  }
}
