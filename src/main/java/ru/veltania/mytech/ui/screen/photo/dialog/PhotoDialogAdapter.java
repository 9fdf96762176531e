/*
 * Supplies the rows of the photo-source picker. Every row uses one layout whatever its view type,
 * is wrapped in a PhotoDialogViewHolder, and is bound to its PhotoSource together with the shared
 * listener.
 */
package ru.veltania.mytech.ui.screen.photo.dialog;

import android.view.View;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

import ru.veltania.mytech.R;

public class PhotoDialogAdapter extends RecyclerBindableAdapter<PhotoSource, PhotoDialogViewHolder> {

    private PhotoDialogViewHolder.PhotoDialogItemListener mListener;

    @Override
    protected int layoutId(int type) {
        return R.layout.fragment_photo_dialog_item;
    }

    @Override
    protected PhotoDialogViewHolder viewHolder(View view, int type) {
        return new PhotoDialogViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(PhotoDialogViewHolder viewHolder, int position, int type) {
        // The listener passed here is whatever setListener stored last, so it is null if nothing
        // was set before binding.
        viewHolder.bindView(position, getItem(position), mListener);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public PhotoDialogAdapter setListener(PhotoDialogViewHolder.PhotoDialogItemListener listener) {
        mListener = listener;
        return this;
    }
}
