/*
 * A ListView that shows items through a simple one-line ArrayAdapter and reports taps to a
 * Callback with the item and its index in the data. setData replaces the adapter's contents. The
 * click listener installed in onFinishInflate maps the tapped row back to the data, skipping a
 * header row at position 0 when the hasHeader constructor flag is set.
 */
package ru.veltania.mytech.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import java.util.List;

public class PopupListView<T> extends ListView {

    private ArrayAdapter<T> mArrayAdapter;
    @Nullable
    private Callback<T> mCallback;
    
    private boolean hasHeader;

    public PopupListView(final Context context) {
        // The two-argument constructor runs init first; hasHeader is assigned afterwards, before
        // any click can read it.
        this(context, null);
        hasHeader = false;
    }
    
    public PopupListView(final Context context, boolean hasHeader){
        this(context, null);
        this.hasHeader = hasHeader;
    }

    public PopupListView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        mArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setDivider(new ColorDrawable(Color.TRANSPARENT));
        // Called directly because a view built in code is never inflated, and without this call
        // the click listener would not be installed.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnItemClickListener((parent, view, position, id) ->  {
            if (mCallback != null) {
                if(!hasHeader) {
                    // Without a header, list position equals data index; with one, tapping
                    // position 3 reports item 2, and the header row at 0 reports nothing.
                    mCallback.select(mArrayAdapter.getItem(position), position);
                }
                else if (position > 0) {
                    // the header occupies position 0, so items are shifted by one
                    mCallback.select(mArrayAdapter.getItem(position - 1), position - 1);
                }
            }
        });
    }

    public void setData(final List<T> data) {
        mArrayAdapter.clear();
        mArrayAdapter.addAll(data);
        mArrayAdapter.notifyDataSetChanged();
        // setAdapter is called again on every setData, re-attaching the same adapter instance.
        setAdapter(mArrayAdapter);
    }

    public void setCallback(final Callback<T> callback) {
        mCallback = callback;
    }

    public interface Callback<T> {

        /**
         * Position is the index in the list given to setData, not the ListView row.
         */
        void select(T item, int position);
    }
}
