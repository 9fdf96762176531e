/*
 * OkHttp interceptor that converts connectivity problems and error statuses into the app's
 * exceptions. It checks the active network before proceeding, maps lookup, timeout and socket
 * failures to NoInternetConnectionException, lets RestExceptionFactory build the exception for
 * codes in its CODES array, and turns remaining 5xx statuses into ServerErrorException.
 */
package ru.veltania.mytech.data.rest.interceptor;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Response;

import ru.veltania.mytech.data.rest.exception.NoInternetConnectionException;
import ru.veltania.mytech.data.rest.exception.ServerErrorException;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestExceptionFactory;

public class RestExceptionInterceptor implements Interceptor {

    private final ConnectivityManager mConnectivityManager;

    public RestExceptionInterceptor(Application application) {
        Context context = application.getBaseContext();
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!hasInternetConnection()) throw new NoInternetConnectionException();

        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            if (e instanceof UnknownHostException ||
                    e instanceof SocketTimeoutException ||
                    e instanceof SocketException) {
                throw new NoInternetConnectionException();
            } else {
                throw e;
            }
        }

        // binarySearch gives a correct answer only if CODES is sorted ascending. This check runs
        // before the 5xx range, so a 5xx code listed in CODES gets the factory's exception, while
        // an unlisted 503 reaches the ServerErrorException branch.
        if (Arrays.binarySearch(RestExceptionFactory.CODES, response.code()) >= 0) {
            throw RestExceptionFactory.createFromBufferedSource(response);
        }

        if (response.code() >= 500 && response.code() < 600) {
            // The response is closed before throwing because it never reaches the caller.
            response.close();
            throw new ServerErrorException();
        }

        return response;
    }

    public boolean hasInternetConnection() {
        // A null active network counts as no connection.
        NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
