/*
 * A Dagger members injector that sets the sharedPreferences field of a NewsDetailsDialog. create
 * wraps a provider; injectMembers asks that provider for a value on each call and passes it to the
 * static injectSharedPreferences, which writes the field directly.
 */
package app.sports.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPreferencesMembersInjector
        implements MembersInjector<NewsDetailsDialog> {

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferencesMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {

        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<NewsDetailsDialog> create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SharedPreferencesMembersInjector(sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(NewsDetailsDialog instance) {
        // get() is called on every injection; whether each call returns the same object depends on
        // the provider's scope.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectSharedPreferences
            (NewsDetailsDialog instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
