/*
 * Adapts Observable, Flowable, Single and Completable streams so their work starts on the io
 * scheduler and their results arrive on the Android main thread. Callers pass getInstance() to
 * compose, which routes the stream through the matching apply overload.
 */
package ru.veltania.mytech.data.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Subscribes upstream on the io scheduler and delivers results on the main thread. It holds no
 * state, so one instance serves every stream type and every element type.
 */
public class SchedulerTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, CompletableTransformer {

    /**
     * A single shared instance, typed with Object, serves every caller.
     */
    private static final SchedulerTransformer<Object> INSTANCE = new SchedulerTransformer<>();

    @SuppressWarnings("unchecked")
    public static <T> SchedulerTransformer<T> getInstance() {
        // The unchecked cast works because generic types are erased and no method here depends on
        // T at runtime.
        return (SchedulerTransformer<T>) INSTANCE;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // observeOn comes after subscribeOn, so every operator and subscriber added after compose
        // runs on the main thread. The upstream subscription work runs on io.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // A Completable carries no elements, so only its completion or error is moved to the main
        // thread.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
