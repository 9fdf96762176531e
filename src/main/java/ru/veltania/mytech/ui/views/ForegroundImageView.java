/*
 * Draws an optional foreground drawable over the image, with an optional tint. setForeground swaps
 * the drawable: it detaches the old one, mutates and tints the new one, registers this view as its
 * callback, and flags its bounds as stale. The stale flag is also set when the size changes, and
 * draw resets the bounds to the full view size before painting the foreground over the image.
 * State changes, jumps to the current state, and touch-down hotspots are passed on so stateful or
 * ripple foregrounds respond.
 */
package ru.veltania.mytech.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import ru.veltania.mytech.R;
import ru.veltania.mytech.utils.VersionUtils;

public class ForegroundImageView extends AppCompatImageView {

    /**
     * Marks "no tint"; opaque white (0xFFFFFFFF) is also -1 as an int, so it is read as no tint
     * too.
     */
    private final static int WITHOUT_TINT = -1;

    private Drawable foreground;
    private final Rect rectPadding = new Rect();
    /**
     * Set whenever the drawable or the size changes, so draw sets the bounds only when they may
     * differ.
     */
    private boolean foregroundBoundsChanged = false;

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads the ForegroundLayout styleable: index 0 is the drawable and index 1 is the tint,
        // which falls back to WITHOUT_TINT.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundLayout, defStyle, 0);
        setForeground(a.getDrawable(0), a.getColor(1,
                WITHOUT_TINT));
        a.recycle();
    }

    @Override
    public void setForeground(Drawable drawable) {
        setForeground(drawable, WITHOUT_TINT);
    }

    public void setForeground(Drawable newForeground, @ColorInt int drawableTintColor) {
        // Passing the current drawable again does nothing, even with a different tint.
        if (this.foreground != newForeground) {
            if (this.foreground != null) {
                // The old drawable is detached so it can no longer invalidate or schedule work on
                // this view.
                this.foreground.setCallback(null);
                this.unscheduleDrawable(this.foreground);
            }

            if (drawableTintColor != WITHOUT_TINT && newForeground != null) {
                // Mutated before filtering, so the tint does not spread to other users of the same
                // drawable.
                newForeground = newForeground.mutate();
                newForeground.setColorFilter(drawableTintColor, PorterDuff.Mode.SRC_ATOP);
            }

            this.foreground = newForeground;
            this.foregroundBoundsChanged = true;
            // Drawing stays on with or without a foreground, as the image itself needs it.
            this.setWillNotDraw(false);
            if (newForeground != null) {
                // As the callback, the drawable can invalidate this view, which verifyDrawable
                // must also accept.
                newForeground.setCallback(this);
                if (newForeground.isStateful()) {
                    // The drawable is brought to the view's current state at once, without waiting
                    // for the next state change.
                    newForeground.setState(this.getDrawableState());
                }
            }

            this.requestLayout();
            this.invalidate();
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.foreground != null && this.foreground.isStateful()) {
            this.foreground.setState(this.getDrawableState());
        }

    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, invalidation and animation requests from the foreground would be rejected.
        return super.verifyDrawable(who) || who == this.foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foreground != null) {
            this.foreground.jumpToCurrentState();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.foregroundBoundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.foreground != null) {
            Drawable foreground = this.foreground;

            if (this.foregroundBoundsChanged) {
                this.foregroundBoundsChanged = false;
                // Bounds cover the whole view from its own origin and ignore padding; for a view
                // from left 10 to right 110, the width is 100.
                foreground.setBounds(0, 0, this.getRight() - this.getLeft(), this.getBottom() - this.getTop());
            }

            // Drawn after super.draw, so it sits on top of the image.
            foreground.draw(canvas);
        }

    }

    @TargetApi(21)
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The hotspot only moves on touch-down, and only on API 21 and above; the event is still
        // passed to the superclass, and its result is returned either way.
        VersionUtils.runAfterLollipop(() -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    if (this.foreground != null) {
                        this.foreground.setHotspot(event.getX(), event.getY());
                    }
                    break;
                }
            }
        });

        return super.onTouchEvent(event);
    }
}
