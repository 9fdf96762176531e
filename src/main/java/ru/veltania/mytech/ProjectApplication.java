/*
 * Sets up process-wide services at startup and holds the dependency component that the rest of the
 * app reads through component(). onCreate runs in a fixed order: crash reporting, vector and font
 * inflation, foreground tracking, the Qb initializer, the Timber tree and Smooch, then it builds
 * the component and injects preferences, registers a network receiver, applies the saved locale
 * and starts the Places client. The component lives in a static field, so component() returns null
 * until onCreate has built it. Configuration changes reapply the locale, and the nested tree
 * forwards log output to Crashlytics.
 */
package ru.veltania.mytech;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.libraries.places.api.Places;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.smooch.core.Settings;
import io.smooch.core.Smooch;

import javax.inject.Inject;

import ru.veltania.mytech.base.lifecycle.Foreground;
import ru.veltania.mytech.data.network.NetworkReceiver;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.quickblox.QbInitializer;
import ru.veltania.mytech.utils.LocaleUtils;

import timber.log.Timber;

public class ProjectApplication extends MultiDexApplication implements Foreground.Listener {
    /**
     * Static so any class can reach the graph through component(); each call to
     * buildComponentAndInject replaces it.
     */
    private static ProjectComponent mComponent;

    private NetworkReceiver mNetworkReceiver;

    @Inject
    ProjectPreferences mProjectPreferences;

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Foreground must be initialized before Foreground.get() below registers this class as a
        // listener.
        Foreground.init(this);
        QbInitializer.INSTANCE.init(getApplicationContext());
        Foreground.get().addListener(this);

        // Planted after Fabric is set up above, because the tree writes through
        // Crashlytics.getInstance().
        Timber.plant(new CrashlyticsTree(this));

        // Smooch initialisation
        Settings chatSettings = new Settings("YOUR_SMOOCH_APP_ID");
        chatSettings.setFileProviderAuthorities("com.ptsku.mytech.file_provider");

        Smooch.init(this, chatSettings, response -> {});

        // Must run before the locale step below, which reads mProjectPreferences; that field stays
        // null until this injection.
        buildComponentAndInject();

        mNetworkReceiver = new NetworkReceiver(connected -> {});
        mNetworkReceiver.register(this);

        // Sets the locale from saved preferences, then applies it to the base resources' current
        // configuration.
        LocaleUtils.setLocale(mProjectPreferences.getLocale());
        LocaleUtils.updateConfig(this, getBaseContext().getResources().getConfiguration());

        initGooglePlaces();
    }

    private void initGooglePlaces() {
        Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));
        Places.createClient(this);
    }

    public void buildComponentAndInject() {
        mComponent = ProjectComponent.Initializer.init(this);
        mComponent.inject(this);
    }

    /**
     * Casts the application context, so this throws ClassCastException if the running application
     * is not this class.
     */
    public static ProjectApplication get(Context context) {
        return (ProjectApplication) context.getApplicationContext();
    }

    public static ProjectComponent component() {
        return mComponent;
    }

    @Override
    public void onForeground() {
        Timber.d("App in foreground");
    }

    @Override
    public void onBackground() {
        Timber.d("App in background");
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Hands the new configuration to LocaleUtils, as onCreate does with the startup
        // configuration.
        LocaleUtils.updateConfig(this, configuration);
    }

    public class CrashlyticsTree extends Timber.Tree {

        public CrashlyticsTree(Context context) {
            Fabric.with(context, new Crashlytics());
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Verbose messages are dropped. Every other message is logged to Crashlytics at ERROR
            // level whatever its priority, and a throwable is reported only when the priority is
            // ERROR. For example, a WARN call that carries an exception logs just its message.
            if (priority == Log.VERBOSE) {
                return;
            }

            CrashlyticsCore instance = Crashlytics.getInstance().core;
            instance.log(Log.ERROR, tag, message);
            if (t != null && priority == Log.ERROR) {
                instance.logException(t);
            }
        }
    }
}
