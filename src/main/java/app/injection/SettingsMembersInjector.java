/*
 * Gives the settings activity its preferences and configuration. injectMembers takes one value
 * from each of the two providers and passes it to a static setter that assigns the activity's
 * field directly. create is a static shortcut for the constructor, and the setters can be used on
 * their own.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.example.sportik_kora.view.activitys.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsMembersInjector implements MembersInjector<settings> {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<Configuration> configurationProvider;

    public SettingsMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
                                   Provider<Configuration> configurationProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationProvider = configurationProvider;
    }

    public static MembersInjector<settings> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<Configuration> configurationProvider) {
        return new SettingsMembersInjector(sharedPreferencesProvider, configurationProvider);
    }

    /**
     * Preferences are assigned before configuration, so if the configuration provider throws, the
     * new preferences are already in place.
     */
    @Override
    public void injectMembers(settings instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectConfiguration(instance, configurationProvider.get());
    }

    /**
     * No null check; the field takes whatever value is passed in.
     */
    public static void injectSharedPreferences(settings instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectConfiguration(settings instance, Configuration configuration) {
        instance.configuration = configuration;
    }
}
