package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each get() resolves the "sportik" preferences through the module. Android returns one instance
 * per name, so repeated calls share state.
 */
public final class SharedPreferencesFactory implements g.a.a {
  public final g.a.a<Context> contextProvider;

  public SharedPreferencesFactory(g.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return get_sharedPref(contextProvider.get());
  }

  public static SharedPreferencesFactory create(g.a.a<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences get_sharedPref(Context context) {
    SharedPreferences preferences = AppProvidersModule.get_sharedPref(context);
    d.e.a.b.c.q.f_2.m(preferences);
    return preferences;
  }
}
