package app.di.component;

import android.content.Context;

import d.e.a.a.e2;

/**
 * Unlike the other factories, each get() yields a distinct e2, because the module builds a new one
 * per call.
 */
public final class SimpleExoPlayerFactory implements g.a.a {
  public final g.a.a<Context> contextProvider;

  public SimpleExoPlayerFactory(g.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public e2 get() {
    return get_simpleExoPlayer(contextProvider.get());
  }

  public static SimpleExoPlayerFactory create(g.a.a<Context> contextProvider) {
    return new SimpleExoPlayerFactory(contextProvider);
  }

  public static e2 get_simpleExoPlayer(Context context) {
    e2 player = AppProvidersModule.get_simpleExoPlayer(context);
    d.e.a.b.c.q.f_2.m(player);
    return player;
  }
}
