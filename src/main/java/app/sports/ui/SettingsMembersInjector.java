package app.sports.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import e.MembersInjector;

/**
 * Copies a SharedPreferences and a Configuration into SettingsFragment's fields.
 */
public final class SettingsMembersInjector implements MembersInjector<SettingsFragment> {
  public final g.a.a<SharedPreferences> sharedPreferencesProvider;

  public final g.a.a<Configuration> configurationProvider;

  public SettingsMembersInjector(g.a.a<SharedPreferences> sharedPreferencesProvider,
      g.a.a<Configuration> configurationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      g.a.a<SharedPreferences> sharedPreferencesProvider,
      g.a.a<Configuration> configurationProvider) {
    return new SettingsMembersInjector(sharedPreferencesProvider, configurationProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call asks both providers again, so repeated injection assigns whatever the providers
    // return at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * The static setters let a caller assign one field without going through the providers.
   */
  public static void injectSharedPreferences(SettingsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfiguration(SettingsFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
