package app.di.component;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Not cached: each get() fetches the Configuration from the context's resources at the moment of
 * the call.
 */
public final class ConfigurationFactory implements g.a.a {
  public final g.a.a<Context> contextProvider;

  public ConfigurationFactory(g.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    return get_configration(contextProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is stored as given.
   */
  public static ConfigurationFactory create(g.a.a<Context> contextProvider) {
    return new ConfigurationFactory(contextProvider);
  }

  public static Configuration get_configration(Context context) {
    Configuration configuration = AppProvidersModule.get_configration(context);
    d.e.a.b.c.q.f_2.m(configuration);
    return configuration;
  }
}
