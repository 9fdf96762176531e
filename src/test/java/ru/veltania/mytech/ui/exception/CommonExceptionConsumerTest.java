/*
 * Checks that CommonExceptionConsumer shows a lost connection through the view's
 * NoInternetConnectionExceptionView method. An error the view has no interface for, and a plain
 * exception, both go to onError, in the order they came.
 */
package ru.veltania.mytech.ui.exception;

import com.arellomobile.mvp.MvpView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import ru.veltania.mytech.data.rest.exception.NoInternetConnectionException;
import ru.veltania.mytech.data.rest.exception.ServerErrorException;
import ru.veltania.mytech.ui.exception.views.NoInternetConnectionExceptionView;

import static org.junit.Assert.assertEquals;

public class CommonExceptionConsumerTest {

    /** A screen that can show a lost connection, and no other shared error. */
    private static class Screen implements MvpView, NoInternetConnectionExceptionView {
        /**
         * Counts calls, so the test can tell that the error reached the view exactly once.
         */
        int shown;

        @Override
        public void showNoInternetConnectionError() {
            shown++;
        }
    }

    @Test
    public void sharedErrorsAreShownAndTheRestReachOnError() throws Exception {
        Screen screen = new Screen();
        List<Throwable> errors = new ArrayList<>();
        CommonExceptionConsumer consumer = new CommonExceptionConsumer(screen) {
            @Override
            public void onError(Throwable throwable) {
                errors.add(throwable);
            }
        };
        consumer.accept(new NoInternetConnectionException());
        assertEquals(1, screen.shown);
        ServerErrorException unshown = new ServerErrorException();
        IllegalStateException plain = new IllegalStateException();
        consumer.accept(unshown);
        consumer.accept(plain);
        // ServerErrorException reaches onError because Screen implements no view able to show it.
        assertEquals(List.of(unshown, plain), errors);
    }
}
