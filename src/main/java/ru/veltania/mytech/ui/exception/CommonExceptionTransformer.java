/*
 * RxJava transformer for Observable, Flowable and Single that logs every upstream error. It hands
 * the error to CommonExceptionProcessor when the error implements CommonProcessingException and
 * its exact class is not listed as skipped. For Observable and Flowable a handled error becomes an
 * empty, completing stream, so subscribers see no error, while unhandled errors are re-emitted
 * unchanged. The optional listener hears of each handled error.
 */
package ru.veltania.mytech.ui.exception;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import ru.veltania.mytech.base.BaseView;

import timber.log.Timber;

public class CommonExceptionTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T> {
    private final BaseView mView;
    private final OnProcessListener mOnProcessListener;
    /**
     * Exact classes to leave to the subscriber; empty when none are given.
     */
    private final Class<? extends CommonProcessingException>[] mSkippedExceptions;

    public CommonExceptionTransformer(BaseView view) {
        // Java cannot create a generic array, so a raw empty array is passed; it means nothing is
        // skipped.
        this(view, new Class[0]);
    }

    @SafeVarargs
    public CommonExceptionTransformer(BaseView view, Class<? extends CommonProcessingException>... skippedExceptions) {
        // No listener, so handled errors are only shown and logged.
        this(view, null, skippedExceptions);
    }

    @SafeVarargs
    public CommonExceptionTransformer(BaseView view, OnProcessListener onProcessListener, Class<? extends CommonProcessingException>... skippedExceptions) {
        this.mView = view;
        this.mOnProcessListener = onProcessListener;
        this.mSkippedExceptions = skippedExceptions;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                // Every error is logged here, handled or not; handled ones are logged again by the
                // processor.
                Timber.e(throwable);

                if (isRightClass(throwable)) {
                    if (CommonExceptionProcessor.process(mView, mOnProcessListener, throwable)) {
                        // Completes the stream without items in place of the error.
                        return Observable.empty();
                    }
                }

                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.onErrorResumeNext(new Function<Throwable, Flowable<? extends T>>() {
            @Override
            public Flowable<? extends T> apply(Throwable throwable) throws Exception {
                Timber.e(throwable);

                if (isRightClass(throwable)) {
                    if (CommonExceptionProcessor.process(mView, mOnProcessListener, throwable)) {
                        return Flowable.empty();
                    }
                }

                return Flowable.error(throwable);
            }
        });
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.onErrorResumeNext(new Function<Throwable, SingleSource<? extends T>>() {
            @Override
            public SingleSource<? extends T> apply(Throwable throwable) throws Exception {
                Timber.e(throwable);

                if (isRightClass(throwable)) {
                    if (CommonExceptionProcessor.process(mView, mOnProcessListener, throwable)) {
                        return Single.error(throwable);
                    }
                }

                return Single.error(throwable);
            }
        });
    }

    /**
     * Classes are compared with ==, so skipping class A still leaves a subclass B of A eligible.
     * Throwables not implementing the marker interface are never processed.
     */
    private boolean isRightClass(Throwable e){
        if (!(e instanceof CommonProcessingException)) {
            return false;
        }
        boolean skip = false;
        for (Class skippedException: mSkippedExceptions) {
            if (e.getClass() == skippedException) skip = true;
        }
        if (skip)
            return false;
        else
            return true;
    }

    /**
     * Called by the processor after a handled error has been shown and before it is logged.
     */
    public interface OnProcessListener {
        void onErrorProcessed(Throwable t);
    }
}
