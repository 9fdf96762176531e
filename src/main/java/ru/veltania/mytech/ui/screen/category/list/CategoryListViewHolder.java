/*
 * Binds one Category to a list row, showing its Indonesian or English title by the current app
 * locale and its SVG icon through GlideSvgLoader. ButterKnife fills the image and text fields in
 * the constructor, before bindView uses them.
 */
package ru.veltania.mytech.ui.screen.category.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import ru.veltania.glide.svg.GlideSvgLoader;
import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.ui.screen.language.Language;
import ru.veltania.mytech.utils.LocaleUtils;

public class CategoryListViewHolder extends BindableViewHolder<Category, CategoryListViewHolder.CategoryListItemListener> {

    @BindView(R.id.category_list_item_image)
    ImageView mImageView;
    @BindView(R.id.category_list_item_text)
    TextView mTextView;

    public CategoryListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(int position, Category item, CategoryListItemListener listener) {
        super.bindView(position, item, listener);

        // Only the language part of the two locales is compared, so any Indonesian regional
        // variant picks titleInd and every other language falls back to titleEn.
        if (LocaleUtils.getLocale().getLanguage().equals(Language.INDONESIAN.getLocale().getLanguage())) {
            mTextView.setText(item.titleInd());
        } else {
            mTextView.setText(item.titleEn());
        }

        // Both the icon and its fileUrl must be present; either being null leads to the clear
        // branch.
        if (item.icon() != null && item.icon().fileUrl() != null) {
            GlideSvgLoader.loadSvgInto(mImageView, item.icon().fileUrl());
        } else {
            // Rows are recycled, so clearing stops a previous category's icon, or a pending load
            // of it, from showing on an item that has none.
            Glide.with(mImageView).clear(mImageView);
        }
    }

    interface CategoryListItemListener extends BindableViewHolder.ActionListener<Category> {
    }
}
