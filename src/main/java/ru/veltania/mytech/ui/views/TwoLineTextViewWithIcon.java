/*
 * Horizontal row of an optional tinted icon next to a main text and a title line, configured from
 * XML attributes. The constructor reads the theme accent color and the TwoLineTextViewWithIcon
 * styleable, inflates the layout, and finds the three child views. It then applies the icon, text,
 * colors and title. setText and setTitle change the text afterwards.
 */
package ru.veltania.mytech.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.livetyping.utils.other.StringUtils;

import ru.veltania.mytech.R;

public class TwoLineTextViewWithIcon extends LinearLayout {

    private ImageView mDrawableLeftView;
    private TextView mTextView;
    private TextView mTitleView;

    public TwoLineTextViewWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The theme accent color is the fallback icon tint when the view's own icon color
        // attribute is absent; black is used if the theme has no accent.
        final TypedArray colors = getContext().obtainStyledAttributes(attrs, new int[] {R.attr.colorAccent});
        final int accentColor = colors.getColor(0, Color.BLACK);
        colors.recycle();

        // indices into R.styleable.TwoLineTextViewWithIcon
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoLineTextViewWithIcon, 0, 0);
        // Defaults are no icon (0), black text, a gray title and an accent-colored icon; text and
        // title are null when not given.
        final int iconResId = typedArray.getResourceId(3, 0);
        final String text = typedArray.getString(2);
        final int textColor = typedArray.getColor(0, Color.BLACK);
        final String title = typedArray.getString(5);
        final int titleColor = typedArray.getColor(6, Color.GRAY);
        final int iconColor = typedArray.getColor(1, accentColor);

        typedArray.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.two_line_text_view_with_icon, this);

        // Runs after inflation, because the child views exist only once the layout is attached to
        // this view.
        findViews();

        // Without an icon, the icon's parent container is hidden rather than just the image, so no
        // space is left for it.
        if(iconResId != 0) {
            // mutate() gives this view its own drawable state, so the color filter does not tint
            // other uses of the same resource.
            final Drawable drawable = ContextCompat.getDrawable(getContext(), iconResId).mutate();
            drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
            mDrawableLeftView.setImageDrawable(drawable);
        }
        else {
            ((View)mDrawableLeftView.getParent()).setVisibility(GONE);
        }
        mTextView.setText(text);
        mTextView.setTextColor(textColor);
        mTitleView.setTextColor(titleColor);

        // A blank or missing title hides the title line; setTitle makes it visible again.
        if(StringUtils.isBlank(title)) {
            mTitleView.setVisibility(GONE);
        }
        else {
            mTitleView.setText(title);
        }
    }

    private void findViews() {
        mDrawableLeftView = findViewById(R.id.two_line_text_view_with_left_icon_icon);
        mTextView = findViewById(R.id.two_line_text_view_with_left_icon_main_text);
        mTitleView = findViewById(R.id.two_line_text_view_with_left_icon_secondary_text);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(VISIBLE);
    }
}
