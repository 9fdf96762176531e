/*
 * Shows DocumentListModel items in a RecyclerView, and every row uses the same item layout. The
 * listener set through setActionListener is handed to each view holder as it is bound, together
 * with the row position and its model.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.view.View;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

import ru.veltania.mytech.R;

public class DocumentListAdapter extends RecyclerBindableAdapter<DocumentListModel, DocumentListViewHolder> {

    private DocumentListViewHolder.DocumentListItemListener mListener;

    @Override
    protected void onBindItemViewHolder(DocumentListViewHolder holder, int position, int itemType) {
        // If setActionListener was never called, holders receive a null listener.
        holder.bindView(position, getItem(position), mListener);
    }

    @Override
    protected DocumentListViewHolder viewHolder(View view, int itemType) {
        return new DocumentListViewHolder(view);
    }

    public DocumentListAdapter setActionListener(
            DocumentListViewHolder.DocumentListItemListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected int layoutId(int itemType) {
        return R.layout.fragment_document_list_item;
    }
}
