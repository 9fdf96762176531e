/*
 * Turns Android runtime permission checks into single-value Flowables that emit true when granted
 * and false when denied. A permission that is already granted answers at once. Otherwise the
 * activity attached through Binder shows the system dialog, and a listener waits until the
 * activity forwards its result to onRequestPermissionsResult. Listeners are matched by request
 * code and remove themselves once answered, and both the dispatch and the registration touch the
 * shared list under a lock on this instance.
 */
package ru.veltania.mytech.data.repositories;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.livetyping.utils.Binder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;

import timber.log.Timber;

@ApplicationScope
public class PermissionRepository extends Binder<Activity> {
    private Application mApplication;

    /**
     * Pending permission requests, guarded by synchronized on this repository.
     */
    private List<PermissionResultListener> mPermissionResultListeners = new ArrayList();

    @Inject
    public PermissionRepository(Application application) {
        mApplication = application;
    }

    /**
     * Must be called from the attached activity's permission callback, or pending Flowables never
     * emit. Every listener whose code matches handles the same result, so two pending requests
     * with one code both receive it.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        synchronized (this) {
            Iterator iterator = mPermissionResultListeners.iterator();
            while (iterator.hasNext()) {
                PermissionResultListener resultListener = (PermissionResultListener) iterator.next();
                resultListener.onPermissionResult(requestCode, permissions, grantResults, iterator);
            }
        }
    }

    public Flowable<Boolean> checkFineLocationPermission(int code) {
        return checkPermission(code, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public Flowable<Boolean> checkCameraPermission(int code) {
        return checkPermission(code, Manifest.permission.CAMERA);
    }

    private Flowable<Boolean> checkPermission(int code, String permission) {
        return Flowable.create(subscriber -> {
            // A granted permission emits true and completes without needing an activity; any other
            // state goes through the request flow, whose events are relayed to this subscriber.
            if (ContextCompat.checkSelfPermission(mApplication, permission) != PackageManager.PERMISSION_GRANTED) {
                Timber.d("Permission %s with code %d, need request", permission, code);
                requestPermission(code, permission).subscribe(subscriber::onNext, subscriber::onError, subscriber::onComplete);
            } else {
                Timber.d("Permission %s with code %d, was granted", permission, code);
                subscriber.onNext(true);
                subscriber.onComplete();
            }
        }, BackpressureStrategy.ERROR);
    }

    /**
     * @param permission Permission require
     * @return true as user granted, false as user denied
     */
    private Flowable<Boolean> requestPermission(int code, String permission) {
        return Flowable.create(subscriber -> {
            Activity activity = getAttachedObject();
            // The system dialog needs an activity, so the request fails when none is attached.
            if (activity == null) {
                Timber.d("Haven't attached activity");
                subscriber.onError(new Throwable("PermissionRepository. Haven't attached activity"));
                subscriber.onComplete();
                return;
            }
            // When Android says a rationale should be shown, the user has denied this permission
            // before, and false is emitted without showing the dialog again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                Timber.d("Permission %s with code %d, user almost denied", permission, code);
                subscriber.onNext(false);
                subscriber.onComplete();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, code);

                // Registered after the dialog is requested; the result arrives later through
                // onRequestPermissionsResult.
                synchronized (PermissionRepository.this) {
                mPermissionResultListeners.add((requestCode, permissions, grantResults, permissionResultListenerIterator) -> {
                    if (requestCode != code) {
                        return;
                    }
                    // Removes itself through the dispatcher's iterator, so it answers only once
                    // and the loop avoids a ConcurrentModificationException.
                    permissionResultListenerIterator.remove();

                    // Android delivers empty result arrays when a request is interrupted; that
                    // case is reported as an error.
                    if (grantResults.length == 0) {
                        subscriber.onError(new Throwable("PermissionRepository. grantResult size is 0"));
                        subscriber.onComplete();
                        return;
                    }

                    // Only one permission was requested, so the first entry holds its result.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Timber.d("Permission %s with code %d, user granted", permission, code);
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    } else {
                        Timber.d("Permission %s with code %d, user denied", permission, code);
                        subscriber.onNext(false);
                        subscriber.onComplete();
                    }
                });
                }
            }
        }, BackpressureStrategy.ERROR);
    }

    /**
     * The iterator argument lets a listener remove itself from the list while
     * onRequestPermissionsResult is iterating over it.
     */
    public interface PermissionResultListener {

        void onPermissionResult(int requestCode, @NonNull String permissions[],
                                @NonNull int[] grantResults, Iterator<PermissionResultListener> permissionResultListenerIterator);
    }
}
