/*
 * Looks up each view of a ticket list row by id and stores it in the matching TicketListViewHolder
 * field, then clears those fields on unbind. ButterKnife.bind in the holder's constructor uses
 * this class, so the fields are filled before that constructor builds userViews and the popup
 * menu.
 */
package ru.veltania.mytech.ui.screen.ticket.list.item.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class TicketListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and a null value afterwards marks the binding as cleared.
   */
  private TicketListViewHolder target;

  @UiThread
  public TicketListViewHolder_ViewBinding(TicketListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout, and
    // the typed variant also checks the view's class.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_status, "field 'mStatusView'", TextView.class);
    target.mCreateView = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_created, "field 'mCreateView'", TextView.class);
    target.mOpenCountView = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_open_count, "field 'mOpenCountView'", TextView.class);
    // Fields declared as plain View use the untyped lookup, so any view type is accepted for them.
    target.mMoreView = Utils.findRequiredView(source, R.id.ticket_list_item_more, "field 'mMoreView'");
    target.mProblemView = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_problem, "field 'mProblemView'", TextView.class);
    target.mToView = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_to, "field 'mToView'", TextView.class);
    target.mAreaAddress = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_area_address, "field 'mAreaAddress'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.ticket_list_item_divider, "field 'mDividerView'");
    target.mChatClickView = Utils.findRequiredView(source, R.id.ticket_list_item_chat_click, "field 'mChatClickView'");
    target.mChatAvatar = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_chat_avatar, "field 'mChatAvatar'", ImageView.class);
    target.mChatName = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_chat_name, "field 'mChatName'", TextView.class);
    target.mChatAction = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_chat_action, "field 'mChatAction'", ImageView.class);
    target.mChatCount = Utils.findRequiredViewAsType(source, R.id.ticket_list_item_chat_count, "field 'mChatCount'", TextView.class);
    target.mDeleteContainerView = Utils.findRequiredView(source, R.id.ticket_list_item_delete_container, "field 'mDeleteContainerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's direct references to the row's views. The userViews
    // list keeps its own references to six of them.
    target.mStatusView = null;
    target.mCreateView = null;
    target.mOpenCountView = null;
    target.mMoreView = null;
    target.mProblemView = null;
    target.mToView = null;
    target.mAreaAddress = null;
    target.mDividerView = null;
    target.mChatClickView = null;
    target.mChatAvatar = null;
    target.mChatName = null;
    target.mChatAction = null;
    target.mChatCount = null;
    target.mDeleteContainerView = null;
  }
}
