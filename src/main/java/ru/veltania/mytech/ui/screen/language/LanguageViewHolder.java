/*
 * Binds one Language to a list row. ButterKnife fills mTextView in the constructor, and bindView
 * passes position, item and listener to the base holder before setting the row's text from the
 * language.
 */
package ru.veltania.mytech.ui.screen.language;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import ru.veltania.mytech.R;

public class LanguageViewHolder extends BindableViewHolder<Language, LanguageViewHolder.LanguageItemListener> {

    @BindView(R.id.language_item_text)
    TextView mTextView;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(int position, Language language, LanguageItemListener listener) {
        super.bindView(position, language, listener);

        mTextView.setText(language.getText());
    }

    /**
     * Adds nothing to the base action listener; it only fixes its item type to Language for this
     * holder.
     */
    interface LanguageItemListener extends BindableViewHolder.ActionListener<Language> {
    }
}
