/*
 * Row holder that shows one CancelReason's label in the platform's text1 TextView, using a text
 * colour set once when the holder is created. bindView first passes the position, reason and
 * listener to BindableViewHolder and then sets the text.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import ru.veltania.mytech.R;

public class CancelTicketViewHolder extends BindableViewHolder<CancelReason, CancelTicketViewHolder.CancelTicketItemListener> {

    @BindView(android.R.id.text1)
    TextView mTextView;

    public CancelTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The colour is set here rather than in bindView because the view is reused across rows
        // and the colour never changes.
        mTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_mine_shaft));
    }

    @Override
    public void bindView(int position, CancelReason model, CancelTicketItemListener actionsListener) {
        super.bindView(position, model, actionsListener);
        // getText returns a resource ID, so this setText overload looks up the string rather than
        // printing the number.
        mTextView.setText(model.getText());
    }

    /**
     * Adds nothing to ActionListener; it is package-private, so only classes in this package can
     * implement it.
     */
    interface CancelTicketItemListener extends BindableViewHolder.ActionListener<CancelReason> {

    }
}
