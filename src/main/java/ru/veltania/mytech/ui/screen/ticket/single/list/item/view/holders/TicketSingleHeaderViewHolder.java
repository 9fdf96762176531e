/*
 * Shows a list section header: the constructor binds the text view through ButterKnife, and
 * bindView sets its text from a string resource id.
 */
package ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.veltania.mytech.R;

public class TicketSingleHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ticket_single_stiky_header)
    TextView mTextView;

    // ======================================== CONSTRUCTORS ======================================

    public TicketSingleHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // ======================================== OTHER =============================================

    public void bindView(@StringRes int text) {
        // text is a string resource id, so this setText overload looks the string up, and an
        // unknown id throws.
        mTextView.setText(text);
    }
}
