/*
 * Shows each Language as a row inflated from fragment_language_item. Every row gets the one
 * listener stored here, so a tap reaches whoever was registered through setActionListener.
 */
package ru.veltania.mytech.ui.screen.language;

import android.view.View;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

import ru.veltania.mytech.R;

public class LanguageAdapter extends RecyclerBindableAdapter<Language, ru.veltania.mytech.ui.screen.language.LanguageViewHolder> {

    private ru.veltania.mytech.ui.screen.language.LanguageViewHolder.LanguageItemListener mListener;


    @Override
    protected void onBindItemViewHolder(ru.veltania.mytech.ui.screen.language.LanguageViewHolder viewHolder, int position, int viewType) {
        // The listener is read at bind time, so rows bound before setActionListener receive a null
        // listener until they are bound again.
        viewHolder.bindView(position, getItem(position), mListener);
    }

    @Override
    protected ru.veltania.mytech.ui.screen.language.LanguageViewHolder viewHolder(View v, int viewType) {
        return new ru.veltania.mytech.ui.screen.language.LanguageViewHolder(v);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public LanguageAdapter setActionListener(ru.veltania.mytech.ui.screen.language.LanguageViewHolder.LanguageItemListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.fragment_language_item;
    }


}
