/*
 * Builds one Lollipop-level transition that animates a shared element's bounds and transform at
 * the same time.
 */
package ru.veltania.mytech.utils.animations;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionSet;

public final class TransitionHelper {

    private TransitionHelper() {
    }

    /**
     * Shared-element transition: bounds change together with a transform that follows the view
     * into its new parent.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Transition changeBoundsWithReparent() {
        ChangeTransform changeTransform = new ChangeTransform();
        // Reparent tracking lets the transform follow a view whose parent differs between the
        // start and end scenes.
        changeTransform.setReparent(true);
        // ORDERING_TOGETHER starts both transitions at once instead of one after the other.
        return new TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(new ChangeBounds())
                .addTransition(changeTransform);
    }
}
