package ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.amulyakhare.textdrawable.TextDrawable;

import java.util.Arrays;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleAdapter;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleModel;
import ru.veltania.mytech.utils.ButterknifeActions;
import ru.veltania.mytech.utils.PictureLoaderWrapper;

/**
 * Row holder for one user. It shows the avatar, the name and the unread chat count; for a
 * Technician it also shows rating, experience and price.
 */
public class TicketSingleUserViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ticket_single_item_photo)
    ImageView mPhotoView;
    @BindView(R.id.ticket_single_item_rating)
    ImageView mRatingView;
    @BindView(R.id.ticket_single_item_name)
    TextView mNameView;
    @BindView(R.id.ticket_single_item_experience)
    TextView mExperienceView;
    @BindView(R.id.ticket_single_item_price)
    TextView mPriceView;
    @BindView(R.id.ticket_single_item_divider)
    View mDividerView;
    @BindView(R.id.ticket_single_item_click)
    View mClickView;
    @BindView(R.id.ticket_single_item_chat)
    View mChatView;
    @BindView(R.id.ticket_single_item_chat_count)
    TextView mChatCountView;

    private List<View> chatViews;

    // ======================================== CONSTRUCTORS ======================================

    public TicketSingleUserViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The divider, chat and click views are handled as one group, for both the click listener
        // and hiding.
        chatViews = Arrays.asList(mDividerView, mChatView, mClickView);
    }

    // ======================================== OTHER =============================================

    public void bindView(int position,
            final TicketSingleModel model,
            final TicketSingleAdapter.TicketSingleItemListener listener) {
        // With a null listener, the count text and the click handlers are left as they were.
        setCountMessages(model, listener);
        User user = model.getUser();
        bindUser(position, user, listener);
    }

    private void setCountMessages(final TicketSingleModel model,
            final TicketSingleAdapter.TicketSingleItemListener listener) {
        if (listener == null) {
            return;
        }
        int count = listener.getCountMessages(model.getDialogsIds());
        // A zero count shows an empty label rather than "0".
        mChatCountView.setText(count != 0 ? String.valueOf(count) : "");
    }

    public void bindUser(int position, final User user, final TicketSingleAdapter.TicketSingleItemListener listener) {
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.OnItemClickListener(position, user));
        }
        String name = user.name();
        // A null name leaves whatever text the view already holds.
        if (name != null) {
            mNameView.setText(name);
        }
        // The placeholder is set as the background, so it shows behind or instead of the avatar
        // image.
        mPhotoView.setBackgroundResource(R.drawable.ic_photo_holder);
        setAvatar(user);
        setTechnicianData(user);
        // Both checks run. Each returns early unless the user is of its own type.
        setCustomerData(user);
        if (listener == null) {
            return;
        }
        // Tapping any of the chat views opens the chat with this user.
        ViewCollections.run(chatViews, ButterknifeActions.setOnClickListener(v -> {
            listener.onChatClick(user);
        }));
    }

    private void setTechnicianData(final User user) {
        if (!(user instanceof Technician)) {
            return;
        }
        Context context = itemView.getContext();

        Technician technician = (Technician) user;
        if (technician.rating() != null) {
            // This rounds to one decimal in the default locale, for example 3.75 becomes "3.8", or
            // "3,8" where the locale uses a comma.
            String rating = String.format("%1.1f", technician.rating());
            int color = ContextCompat.getColor(context, R.color.blue_primary);
            TextDrawable drawable = TextDrawable.builder().buildRound(rating, color);
            mRatingView.setImageDrawable(drawable);
        } else {
            // The drawable is cleared so a recycled row does not keep another technician's rating.
            mRatingView.setImageDrawable(null);
        }
        mExperienceView.setText(context.getString(R.string.ticket_single_item_experience, technician.workExperience()));
        mPriceView.setText(context.getString(R.string.ticket_single_item_price, technician.pricePerHour()));
    }

    private void setCustomerData(final User user) {
        if (!(user instanceof Customer)) {
            return;
        }
        // Customers get no chat entry: the divider, the chat and the click views are all hidden.
        ViewCollections.run(chatViews, ButterknifeActions.GONE);
    }

    private void setAvatar(final User user) {
        ServerFile avatar = user.avatar();
        if (avatar != null) {
            PictureLoaderWrapper.start(mPhotoView).url(avatar.fileUrl()).centerCrop().load();
        } else {
            // The image is cleared so a recycled row does not keep another user's avatar.
            mPhotoView.setImageDrawable(null);
        }
    }
}
