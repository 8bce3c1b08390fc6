/*
 * Wraps the configuration provider method in a Provider. It asks the context provider for a
 * Context on each get() and fails rather than return null.
 */
package app.di.component;

import android.content.Context;
import android.content.res.Configuration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationFactory implements Provider<Configuration> {
  public final Provider<Context> contextProvider;

  public ConfigurationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    // Obtains a fresh Context and configuration on every call; nothing is cached here.
    return get_configration(contextProvider.get());
  }

  public static ConfigurationFactory create(Provider<Context> contextProvider) {
    return new ConfigurationFactory(contextProvider);
  }

  public static Configuration get_configration(Context context) {
    Configuration configuration = AppProvidersModule.get_configration(context);
    // Throws if the module returned null, so injection sites never receive a null configuration.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
