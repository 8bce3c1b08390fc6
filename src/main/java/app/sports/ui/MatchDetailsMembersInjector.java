/*
 * Dagger members injector that fills MatchDetailsDialog's sharedPreferences and configuration
 * fields from two providers.
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies a SharedPreferences and a Configuration into MatchDetailsDialog's fields.
 */
public final class MatchDetailsMembersInjector implements MembersInjector<MatchDetailsDialog> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Configuration> configurationProvider;

  public MatchDetailsMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Configuration> configurationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Static factory matching the constructor, for generated code that wires injectors.
   */
  public static MembersInjector<MatchDetailsDialog> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Configuration> configurationProvider) {
    return new MatchDetailsMembersInjector(sharedPreferencesProvider, configurationProvider);
  }

  @Override
  public void injectMembers(MatchDetailsDialog instance) {
    // Each provider is asked once per call, so repeated injections may receive different instances
    // if the provider does not cache.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Static so callers can set one field without holding an injector instance.
   */
  public static void injectSharedPreferences(MatchDetailsDialog instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Plain field assignment; the value is stored as given, including null.
   */
  public static void injectConfiguration(MatchDetailsDialog instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
