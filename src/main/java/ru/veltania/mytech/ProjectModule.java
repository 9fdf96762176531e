package ru.veltania.mytech;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import ru.veltania.mytech.base.lifecycle.Foreground;

/**
 * Holds the application instance, so it is the one module the component builder cannot create
 * on its own.
 */
@Module
public class ProjectModule {

    private final Application mApplication;

    public ProjectModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationScope
    Application provideApplication() {
        return mApplication;
    }

    /**
     * Foreground.init must have run before the first get() of this binding.
     */
    @Provides
    @ApplicationScope
    Foreground provideForeground() {
        return Foreground.get();
    }
}
