package ru.veltania.mytech.ui.exception;

import com.arellomobile.mvp.MvpView;

import io.reactivex.functions.Consumer;

abstract class CommonExceptionConsumer implements Consumer<Throwable> {
    private final MvpView mView;

    public CommonExceptionConsumer(MvpView view) {
        mView = view;
    }

    /**
     * Throwables that implement CommonProcessingException go to the shared processor first; the
     * others go straight to onError.
     */
    @Override
    public final void accept(Throwable throwable) throws Exception {
        if (throwable instanceof CommonProcessingException) {
            // onError runs only when no shared handler showed the error.
            if (!CommonExceptionProcessor.process(mView, null, throwable)) {
                onError(throwable);
            }
        } else {
            onError(throwable);
        }
    }

    public abstract void onError(Throwable throwable);
}
