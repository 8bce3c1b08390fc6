/*
 * Wraps the connectivity provider method in a Provider. Each get() asks the context provider for a
 * Context, looks up the system service and rejects a null result.
 */
package app.di.component;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Provider<ConnectivityManager> {
  public final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Nothing is cached here, so each call repeats the system service lookup.
    return get_conectivity_manger(contextProvider.get());
  }

  public static ConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager get_conectivity_manger(Context context) {
    ConnectivityManager manager = AppProvidersModule.get_conectivity_manger(context);
    // If getSystemService gives back null, this throws instead of injecting null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
