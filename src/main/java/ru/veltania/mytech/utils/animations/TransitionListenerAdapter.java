/*
 * Base class for transition listeners: a subclass overrides only the events it cares about and the
 * rest do nothing. It is abstract only so that it is always subclassed, since it declares no
 * abstract methods.
 */
package ru.veltania.mytech.utils.animations;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;

/**
 * Transition.TransitionListener with empty callbacks, to override only those needed.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class TransitionListenerAdapter implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
