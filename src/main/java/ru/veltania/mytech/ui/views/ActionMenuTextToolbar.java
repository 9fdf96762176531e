/*
 * Recolours the text of the action items currently shown in this toolbar. applyActionTextColor
 * walks the toolbar's direct children, and inside each ActionMenuView it walks that view's
 * children. Each ActionMenuItemView found there gets its text rebuilt as a span coloured with the
 * given color resource. Items added after the call are not recoloured, so the call belongs after
 * the menu is in place.
 */
package ru.veltania.mytech.ui.views;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.livetyping.utils.other.SpannableUtils;

/**
 * Use it, if you want to apply color for actionView text
 **/
public class ActionMenuTextToolbar extends Toolbar {

    public ActionMenuTextToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Passes a null font name, so only the colour is applied.
     */
    public void applyActionTextColor(@ColorRes int color) {
        applyFontAndColor(null, color);
    }

    private void applyFontAndColor(String fontName, @ColorRes int colorRes) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = getChildAt(i);
            if (view instanceof ActionMenuView) {
                // Only two levels are searched, and only ActionMenuItemView children are changed;
                // other children, such as overflow or custom action views, keep their look.
                for (int j = 0; j < ((ActionMenuView) view).getChildCount(); j++) {
                    final View innerView = ((ActionMenuView) view).getChildAt(j);
                    if (innerView instanceof ActionMenuItemView) {
                        final ActionMenuItemView itemView = (ActionMenuItemView) innerView;
                        // The text is rebuilt from its plain string, so earlier spans are dropped
                        // first; calling this again replaces the colour instead of stacking spans.
                        SpannableString sb = new SpannableString(itemView.getText().toString());
                        SpannableUtils.addColorSpanRes(sb, colorRes, getContext());
                        itemView.setText(sb);
                        // All-caps is turned off after the text is set, so items show in their own
                        // letter case.
                        itemView.setAllCaps(false);
                    }
                }
            }
        }
    }
}
