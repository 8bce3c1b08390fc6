/*
 * Fills four fields of the show_channel activity: the channel database, the preferences, the media
 * player and the configuration. injectMembers gets one value per provider and hands each value to
 * a static setter that writes the activity's field directly. create is the static equivalent of
 * the constructor, and the public setters let a single field be set without the providers.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.example.sportik_kora.view.activitys.show_channel;

import app.sports.ChannelDatabase;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowChannelMembersInjector implements MembersInjector<show_channel> {
    /**
     * Each provider is asked again on every injectMembers call, so whether that call yields a new
     * database or player, or an existing one, is up to the provider.
     */
    public final Provider<ChannelDatabase> databaseProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<SimpleExoPlayer> simpleExoPlayerProvider;

    public final Provider<Configuration> configurationProvider;

    public ShowChannelMembersInjector(Provider<ChannelDatabase> databaseProvider,
                                      Provider<SharedPreferences> sharedPreferencesProvider,
                                      Provider<SimpleExoPlayer> simpleExoPlayerProvider,
                                      Provider<Configuration> configurationProvider) {
        this.databaseProvider = databaseProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.simpleExoPlayerProvider = simpleExoPlayerProvider;
        this.configurationProvider = configurationProvider;
    }

    public static MembersInjector<show_channel> create(
            Provider<ChannelDatabase> databaseProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<SimpleExoPlayer> simpleExoPlayerProvider,
            Provider<Configuration> configurationProvider) {
        return new ShowChannelMembersInjector(databaseProvider, sharedPreferencesProvider, simpleExoPlayerProvider, configurationProvider);
    }

    /**
     * The order is database, preferences, player and then configuration. If one get throws, the
     * fields before it are already replaced and the fields after it keep their earlier values.
     */
    @Override
    public void injectMembers(show_channel instance) {
        injectDatabase(instance, databaseProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectSimpleExoPlayer(instance, simpleExoPlayerProvider.get());
        injectConfiguration(instance, configurationProvider.get());
    }

    public static void injectDatabase(show_channel instance, ChannelDatabase database) {
        instance.database = database;
    }

    public static void injectSharedPreferences(show_channel instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * Only stores the player reference; nothing here prepares or releases the player.
     */
    public static void injectSimpleExoPlayer(show_channel instance,
                                             SimpleExoPlayer simpleExoPlayer) {
        instance.simpleExoPlayer = simpleExoPlayer;
    }

    public static void injectConfiguration(show_channel instance, Configuration configuration) {
        instance.configuration = configuration;
    }
}
