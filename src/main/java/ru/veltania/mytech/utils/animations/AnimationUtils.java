/*
 * Starts a circular reveal of a view as soon as it has been laid out. A RevealAnimationSetting
 * gives the start point and the size to open up to, the duration is the platform's medium
 * animation time, and an optional callback hears the end.
 */
package ru.veltania.mytech.utils.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * Opens the category list with a circular reveal from the point of the setting, once the view
     * is laid out. The listener (may be null) hears when the reveal ends.
     */
    public static void registerCategoryList(Context context, View view, RevealAnimationSetting setting,
                                            AnimationFinishedListener listener) {
        final int duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        // A circular reveal needs the view's final size and position, so it waits for layout; the
        // listener removes itself first so that later layouts do not restart the reveal.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                // The end radius is the diagonal of the setting's size, enough to reach every
                // corner from any start point inside it: a 300 by 400 setting gives 500.
                float finalRadius = (float) Math.hypot(setting.getWidth(), setting.getHeight());
                Animator anim = ViewAnimationUtils.createCircularReveal(v, setting.getCenterX(),
                        setting.getCenterY(), 0, finalRadius);
                anim.setDuration(duration);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.onAnimationFinished();
                        }
                    }
                });
                anim.start();
            }
        });
    }

    public interface AnimationFinishedListener {
        void onAnimationFinished();
    }
}
