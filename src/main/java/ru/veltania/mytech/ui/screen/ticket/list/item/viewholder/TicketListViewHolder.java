/*
 * Shared base for the ticket list rows. It binds the row's views, builds a themed popup menu
 * anchored to the more view, and on each bind wires the delete and menu actions, leaves
 * status-specific layout to a subclass, then fills in the ticket's text, dates and avatar.
 * bindView runs in a fixed order: the delete container is hidden and the listeners are set, then
 * bindStatus lets the subclass adjust visibility, then bindData writes the content every row
 * shares. Every tap is forwarded to a TicketListItemListener, and each forward first checks that
 * the listener is not null.
 */
package ru.veltania.mytech.ui.screen.ticket.list.item.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import java.util.Arrays;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListModel;
import ru.veltania.mytech.utils.DateTools;
import ru.veltania.mytech.utils.PictureLoaderWrapper;

public abstract class TicketListViewHolder
        extends BindableViewHolder<TicketListModel, TicketListViewHolder.TicketListItemListener> {

    /**
     * Output pattern for the created-at line: month name, then day.
     */
    public static final String CREATED_AT_FORMAT = "MMMM dd";

    /**
     * Arrival-date output pattern: day, then month name. It is paired with TO_TIME_FORMAT, whose
     * leading space separates the date from the time.
     */
    private static final String TO_DATE_FORMAT = "dd MMMM";

    private static final String TO_TIME_FORMAT = " HH:mm";

    @BindView(R.id.ticket_list_item_status)
    TextView mStatusView;

    @BindView(R.id.ticket_list_item_created)
    TextView mCreateView;

    @BindView(R.id.ticket_list_item_open_count)
    TextView mOpenCountView;

    @BindView(R.id.ticket_list_item_more)
    View mMoreView;

    @BindView(R.id.ticket_list_item_problem)
    TextView mProblemView;

    @BindView(R.id.ticket_list_item_to)
    TextView mToView;

    @BindView(R.id.ticket_list_item_area_address)
    TextView mAreaAddress;

    @BindView(R.id.ticket_list_item_divider)
    View mDividerView;

    @BindView(R.id.ticket_list_item_chat_click)
    View mChatClickView;

    @BindView(R.id.ticket_list_item_chat_avatar)
    ImageView mChatAvatar;

    @BindView(R.id.ticket_list_item_chat_name)
    TextView mChatName;

    @BindView(R.id.ticket_list_item_chat_action)
    ImageView mChatAction;

    @BindView(R.id.ticket_list_item_chat_count)
    TextView mChatCount;

    @BindView(R.id.ticket_list_item_delete_container)
    View mDeleteContainerView;

    /**
     * The six views that form the user-info row. Subclasses show or hide them, or give them one
     * click listener, together through ViewCollections.run.
     */
    List<View> userViews;

    /**
     * Created once per holder and reused across bindings, which is why subclasses clear its menu
     * before inflating new items.
     */
    PopupMenu mPopupMenu;

    public TicketListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Built after ButterKnife.bind because the list holds the bound view references, which are
        // null before binding.
        userViews = Arrays.asList(mDividerView, mChatAvatar, mChatName, mChatAction,
                mChatCount, mChatClickView);

        // The wrapper applies PopupTheme to the menu without changing the row's own context.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(itemView.getContext(), R.style.PopupTheme);
        mPopupMenu = new PopupMenu(wrapper, mMoreView);

        mMoreView.setOnClickListener(v -> mPopupMenu.show());
    }

    @Override
    public void bindView(final int position, final TicketListModel model, final TicketListItemListener listener) {
        super.bindView(position, model, listener);

        // delete click listener
        mDeleteContainerView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeleteClick(model.getTicket());
            }
        });
        // Reset to GONE on every bind so a reused row never keeps the delete container from a
        // previous ticket. Subclasses may show it again in bindStatus, which runs afterwards.
        mDeleteContainerView.setVisibility(View.GONE);

        // Set on every bind so the handler uses the current model and listener. It returns true
        // for delete and edit to mark them handled, and false for any other item id.
        mPopupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.ticket_list_item_menu_delete:
                    if (listener != null) {
                        listener.onDeleteClick(model.getTicket());
                    }
                    return true;
                case R.id.ticket_list_item_menu_edit:
                    if (listener != null) {
                        listener.onEditClick(model.getTicket());
                    }
                    return true;
                default:
                    return false;
            }
        });

        bindStatus(model, listener);

        bindData(model.getTicket());
    }

    private void bindData(@NonNull Ticket data) {
        // A null problem clears the text instead of leaving the previous row's value.
        mProblemView.setText(data.problem() != null ? data.problem().trim() : null);

        String dateString = getDateString(data);

        mToView.setText(itemView.getContext().getString(R.string.ticket_list_item_to, dateString));

        // The technician takes precedence over the customer for both the name and the avatar.
        if (data.technician() != null) {
            mChatName.setText(data.technician().name());
            setAvatar(data.technician());
        } else if (data.customer() != null) {
            mChatName.setText(data.customer().name());
            setAvatar(data.customer());
        }

        if (data.createdAt() != null) {
            // The stored value is parsed as yyyy-MM-dd HH:mm, reformatted with CREATED_AT_FORMAT,
            // and placed into the created-at string resource.
            String date = DateTools.convertFormat(data.createdAt(), "yyyy-MM-dd HH:mm", CREATED_AT_FORMAT);
            mCreateView.setText(itemView.getResources()
                    .getString(R.string.ticket_list_item_created_at, date));
        } else {
            mCreateView.setText(null);
        }
    }

    private void setAvatar(User user) {
        ServerFile icon = user.avatar();
        // Without an avatar the image is cleared, so a reused row does not show another user's
        // picture.
        if (icon != null) {
            PictureLoaderWrapper.start(mChatAvatar)
                    .url(icon.fileUrl())
                    .centerCrop()
                    .load();
        } else {
            mChatAvatar.setImageDrawable(null);
        }
    }

    /**
     * Builds the source pattern, target pattern and value together, so each part that is present
     * adds its pattern and its text. With only the day, yyyy-MM-dd becomes dd MMMM and the
     * whole-day label is appended. With day and time, the two strings are joined with no
     * separator, parsed as yyyy-MM-ddHH:mm:ss and shown as dd MMMM HH:mm. With only the time, the
     * result starts with the space from TO_TIME_FORMAT.
     */
    private String getDateString(@NonNull Ticket data) {

        StringBuilder currFormat = new StringBuilder();
        StringBuilder newFormat = new StringBuilder();
        StringBuilder fullTicketValue = new StringBuilder();

        if (data.dayOfArrival() != null) {
            currFormat.append("yyyy-MM-dd");
            newFormat.append(TO_DATE_FORMAT);
            fullTicketValue.append(data.dayOfArrival());
        }
        if (data.timeOfArrival() != null) {
            currFormat.append("HH:mm:ss");
            newFormat.append(TO_TIME_FORMAT);
            fullTicketValue.append(data.timeOfArrival());
        }

        String value = DateTools.convertFormat(fullTicketValue.toString(), currFormat.toString(),
                newFormat.toString());

        // A missing time marks a whole-day visit with the appended label, and this happens even
        // when the day is also missing.
        if (data.timeOfArrival() == null) {
            value += " " + itemView.getResources().getString(R.string.ticket_create_whole_day);
        }

        return value;
    }

    /**
     * Called from bindView after the shared listeners are set and before bindData. Implementations
     * set the status text, the visibility of the views and the click handling of the user-info
     * row.
     */
    protected abstract void bindStatus(TicketListModel data, TicketListItemListener listener);

    /**
     * Row-action callbacks. getCountMessages supplies the message count, which subclasses show
     * only when it is non-zero.
     */
    public interface TicketListItemListener extends BindableViewHolder.ActionListener<TicketListModel> {
        void onDeleteClick(Ticket ticket);

        void onEditClick(Ticket ticket);

        void onRecallClick(Ticket ticket);

        void onAddToCurrentClick(Ticket ticket);

        void onChatClick(Ticket ticket);

        Integer getCountMessages(TicketListModel item);
    }
}
