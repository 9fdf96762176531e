/*
 * Routes a throwable to a screen-level error display, trying no-internet, then server error, then
 * REST error. Each check needs both the throwable type and the matching view interface. On a match
 * the view shows the error and, if it is a BaseView, its content; then the listener is notified
 * and the throwable logged. A false result means nothing was shown, no listener was called and
 * nothing was logged here.
 */
package ru.veltania.mytech.ui.exception;

import com.arellomobile.mvp.MvpView;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.data.rest.exception.NoInternetConnectionException;
import ru.veltania.mytech.data.rest.exception.ServerErrorException;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.exception.views.NoInternetConnectionExceptionView;
import ru.veltania.mytech.ui.exception.views.RestExceptionView;
import ru.veltania.mytech.ui.exception.views.ServerErrorExceptionView;

import timber.log.Timber;

class CommonExceptionProcessor {
    static boolean process(MvpView view, CommonExceptionTransformer.OnProcessListener listener, Throwable throwable) {
        boolean processed = false;

        // The || short-circuits, so at most one check shows anything even if a throwable fits
        // several types.
        if (checkNoInternetConnection(view, throwable) ||
                checkServerError(view, throwable) ||
                checkRestError(view, throwable)) {
            processed = true;
        }

        if (processed) {
            if (listener != null) {
                listener.onErrorProcessed(throwable);
            }

            // Logging happens only for handled throwables; unhandled ones are left to the caller.
            Timber.e(throwable);
        }

        return processed;
    }

    private static boolean checkNoInternetConnection(MvpView view, Throwable throwable) {
        if (!(throwable instanceof NoInternetConnectionException)) {
            return false;
        }

        if (!(view instanceof NoInternetConnectionExceptionView)) {
            return false;
        }

        ((NoInternetConnectionExceptionView)view).showNoInternetConnectionError();
        if (view instanceof BaseView) {
            ((BaseView)view).showContent();
        }

        return true;
    }

    private static boolean checkServerError(MvpView view, Throwable throwable) {
        if (!(throwable instanceof ServerErrorException)) {
            return false;
        }

        if (!(view instanceof ServerErrorExceptionView)) {
            return false;
        }

        ((ServerErrorExceptionView)view).showServerError();
        if (view instanceof BaseView) {
            ((BaseView)view).showContent();
        }

        return true;
    }

    private static boolean checkRestError(MvpView view, Throwable throwable) {
        if (!(throwable instanceof RestException)) {
            return false;
        }

        // A RestException on a view without RestExceptionView counts as unprocessed and falls back
        // to the caller.
        if (!(view instanceof RestExceptionView)) {
            return false;
        }

        ((RestExceptionView)view).showRestError((RestException)throwable);
        if (view instanceof BaseView) {
            ((BaseView)view).showContent();
        }

        return true;
    }
}
