/*
 * Looks up the row's TextView by id and assigns it to the holder, and unbind clears that
 * reference. findRequiredViewAsType fails if the view is missing or of another type.
 */
package ru.veltania.mytech.ui.screen.language;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class LanguageViewHolder_ViewBinding implements Unbinder {
	private LanguageViewHolder target;

	@UiThread
	public LanguageViewHolder_ViewBinding(LanguageViewHolder target,
			View source) {
		this.target = target;

		target.mTextView = Utils.findRequiredViewAsType(source,
				R.id.language_item_text, "field 'mTextView'",
				TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LanguageViewHolder target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes a second unbind call throw instead of clearing twice.
		this.target = null;

		target.mTextView = null;
	}
}
