/*
 * Dagger module that supplies the application-wide SharedPreferences: one preferences file named
 * by DEFAULT_SP, opened from the injected Application.
 */
package ru.veltania.mytech.data.sp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import ru.veltania.mytech.ApplicationScope;

@Module
public class ProjectPreferenceModule {

    public static final String DEFAULT_SP = "SharedPreferencesDefault";

    @Provides
    @ApplicationScope
    SharedPreferences provideSharedPreferences(Application application) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return application.getSharedPreferences(DEFAULT_SP, Context.MODE_PRIVATE);
    }
}
