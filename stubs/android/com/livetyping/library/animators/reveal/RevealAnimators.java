// Stand-in for the com.livetyping CannyViewAnimator library (not served): reveal animators.
package com.livetyping.library.animators.reveal;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public enum RevealAnimators {
    /** A circle growing from the bottom left corner until it covers the view. */
    CIRCULAR_REVEAL_BOTTOM_LEFT;

    /** The animator that reveals inChild; outChild, the view it replaces, may be null. */
    public Animator getInAnimator(View inChild, View outChild) {
        int width = inChild.getWidth();
        int height = inChild.getHeight();
        return ViewAnimationUtils.createCircularReveal(inChild, 0, height, 0,
                (float) Math.hypot(width, height));
    }
}
