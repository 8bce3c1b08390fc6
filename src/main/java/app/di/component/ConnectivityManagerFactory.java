package app.di.component;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Reads the context from its provider on every get() and asks the module again each time, so no
 * manager is cached here.
 */
public final class ConnectivityManagerFactory implements g.a.a {
  public final g.a.a<Context> contextProvider;

  public ConnectivityManagerFactory(g.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return get_conectivity_manger(contextProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is stored as given.
   */
  public static ConnectivityManagerFactory create(g.a.a<Context> contextProvider) {
    return new ConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager get_conectivity_manger(Context context) {
    ConnectivityManager manager = AppProvidersModule.get_conectivity_manger(context);
    d.e.a.b.c.q.f_2.m(manager);
    return manager;
  }
}
