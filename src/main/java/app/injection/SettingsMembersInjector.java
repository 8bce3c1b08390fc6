package app.injection;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.example.sportik_kora.view.activitys.settings;

import e.a;

/**
 * Fills settings' preferences and configuration fields from their providers.
 */
public final class SettingsMembersInjector implements a<settings> {
    public final g.a.a<SharedPreferences> sharedPreferencesProvider;

    public final g.a.a<Configuration> configurationProvider;

    public SettingsMembersInjector(g.a.a<SharedPreferences> sharedPreferencesProvider,
                                   g.a.a<Configuration> configurationProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationProvider = configurationProvider;
    }

    public static a<settings> create(
            g.a.a<SharedPreferences> sharedPreferencesProvider,
            g.a.a<Configuration> configurationProvider) {
        return new SettingsMembersInjector(sharedPreferencesProvider, configurationProvider);
    }

    /**
     * Preferences are set before configuration. If a provider throws, the field after it stays
     * unset.
     */
    @Override
    public void injectMembers(settings instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectConfiguration(instance, configurationProvider.get());
    }

    /**
     * Static so one field can be set directly. The target field must be reachable from this
     * package.
     */
    public static void injectSharedPreferences(settings instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectConfiguration(settings instance, Configuration configuration) {
        instance.configuration = configuration;
    }
}
