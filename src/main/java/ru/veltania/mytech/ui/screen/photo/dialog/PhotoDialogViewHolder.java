/*
 * Holds one picker row and shows a PhotoSource's icon and title. bindView first passes the
 * position, item and listener to its parent class, then fills the two views.
 */
package ru.veltania.mytech.ui.screen.photo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import ru.veltania.mytech.R;

public class PhotoDialogViewHolder extends BindableViewHolder<PhotoSource, PhotoDialogViewHolder.PhotoDialogItemListener> {


    @BindView(R.id.photo_dialog_item_image)
    ImageView mImageView;
    @BindView(R.id.photo_dialog_item_text)
    TextView mTextView;

    public PhotoDialogViewHolder(View view) {
        super(view);
        // Views are bound in the constructor, so they are ready before any call to bindView.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(int position, PhotoSource item, PhotoDialogItemListener listener) {
        super.bindView(position, item, listener);
        mImageView.setImageResource(item.getIcon());
        mTextView.setText(item.getName());
    }

    /**
     * Listener type shared by the adapter and the fragment. Its click method receives the row
     * position and the PhotoSource.
     */
    interface PhotoDialogItemListener extends ActionListener<PhotoSource> {
    }

}
