/*
 * Members injector for SearchDialogFragment. create stores three providers, and injectMembers
 * takes one value from each and assigns it to the matching field of an existing fragment. The
 * static inject methods do the same assignments one at a time, with values the caller supplies.
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import app.sports.ChannelDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the three provided dependencies straight into SearchDialogFragment's fields, so those
 * fields must stay visible to this package.
 */
public final class SearchDialogMembersInjector implements MembersInjector<SearchDialogFragment> {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<ChannelDatabase> sqlite_databaseProvider;

    public final Provider<Configuration> configurationProvider;

    public SearchDialogMembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<ChannelDatabase> sqlite_databaseProvider,
            Provider<Configuration> configurationProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.sqlite_databaseProvider = sqlite_databaseProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * Returns the same object the constructor would, typed as the MembersInjector interface.
     */
    public static MembersInjector<SearchDialogFragment> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<ChannelDatabase> sqlite_databaseProvider,
            Provider<Configuration> configurationProvider) {
        return new SearchDialogMembersInjector(
                sharedPreferencesProvider, sqlite_databaseProvider, configurationProvider);
    }

    @Override
    public void injectMembers(SearchDialogFragment instance) {
        // Each call asks every provider again; whether that gives a shared or a new object depends
        // on the provider. Fields are filled in this order: preferences, then database, then
        // configuration.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectSqlite_database(instance, sqlite_databaseProvider.get());
        injectConfiguration(instance, configurationProvider.get());
    }

    public static void injectSharedPreferences(
            SearchDialogFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectSqlite_database(
            SearchDialogFragment instance, ChannelDatabase sqlite_database) {
        instance.sqlite_database = sqlite_database;
    }

    /**
     * Overwrites whatever configuration the fragment held and stores the argument as given, null
     * included.
     */
    public static void injectConfiguration(SearchDialogFragment instance, Configuration configuration) {
        instance.configuration = configuration;
    }
}
