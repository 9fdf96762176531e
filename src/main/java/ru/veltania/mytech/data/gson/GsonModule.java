package ru.veltania.mytech.data.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import ru.veltania.mytech.ApplicationScope;

/**
 * The Gson that Retrofit uses. It reads and writes every AutoValue model through the generated
 * adapters, like the error parsers' own Gson instances.
 */
@Module
public class GsonModule {

    @Provides
    @ApplicationScope
    Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(GsonAdapterFactory.create())
                .create();
    }
}
