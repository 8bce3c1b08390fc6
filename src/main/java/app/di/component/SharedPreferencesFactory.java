/*
 * Wraps the preferences provider method in a Provider. Each get() asks the context provider for a
 * Context, opens the named private store and rejects a null result.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Calls with the same Context give the same store, because the name passed through is fixed.
    return get_sharedPref(contextProvider.get());
  }

  public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences get_sharedPref(Context context) {
    SharedPreferences preferences = AppProvidersModule.get_sharedPref(context);
    // Throws if the module returned null, so injection sites get a usable store or fail early.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
