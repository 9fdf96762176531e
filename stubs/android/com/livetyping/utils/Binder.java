// Stand-in for the com.livetyping utils library (not served): keeps one attached object.
package com.livetyping.utils;

import java.lang.ref.WeakReference;

public abstract class Binder<T> {

    private WeakReference<T> attached = new WeakReference<>(null);

    public void attach(T object) {
        attached = new WeakReference<>(object);
    }

    /** Detaches only the object that is attached, so a newer attach by another object stays. */
    public void detach(T object) {
        if (attached.get() == object) {
            attached = new WeakReference<>(null);
        }
    }

    protected T getAttachedObject() {
        return attached.get();
    }

    protected T getAttachedObjectWithCheck() {
        T object = attached.get();
        if (object == null) {
            throw new IllegalStateException(getClass().getSimpleName() + ": nothing attached");
        }
        return object;
    }
}
