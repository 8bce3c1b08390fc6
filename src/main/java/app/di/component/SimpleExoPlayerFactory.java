package app.di.component;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the other factories, each get() yields a distinct SimpleExoPlayer, because the module
 * builds a new one per call.
 */
public final class SimpleExoPlayerFactory implements Provider<SimpleExoPlayer> {
  public final Provider<Context> contextProvider;

  public SimpleExoPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return get_simpleExoPlayer(contextProvider.get());
  }

  public static SimpleExoPlayerFactory create(Provider<Context> contextProvider) {
    return new SimpleExoPlayerFactory(contextProvider);
  }

  public static SimpleExoPlayer get_simpleExoPlayer(Context context) {
    SimpleExoPlayer player = AppProvidersModule.get_simpleExoPlayer(context);
    Preconditions.checkNotNullFromProvides(player);
    return player;
  }
}
