/*
 * Looks up the date, title and text views of a news row by id and assigns them to NewsViewHolder.
 * unbind clears all three.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class NewsViewHolder_ViewBinding implements Unbinder {
  private NewsViewHolder target;

  @UiThread
  public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.profile_news_date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.profile_news_title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.profile_news_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.title = null;
    target.text = null;
  }
}
