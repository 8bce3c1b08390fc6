package app.sports.ui;

import android.content.SharedPreferences;

import e.a;

/**
 * Fills NewsDetailsDialog.sharedPreferences. The provider is asked for a value on each
 * injectMembers call.
 */
public final class SharedPreferencesMembersInjector
        implements a<NewsDetailsDialog> {

    public final g.a.a<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferencesMembersInjector(g.a.a<SharedPreferences> sharedPreferencesProvider) {

        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static a<NewsDetailsDialog> create(
            g.a.a<SharedPreferences> sharedPreferencesProvider) {
        return new SharedPreferencesMembersInjector(sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(NewsDetailsDialog instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    /**
     * Writes the field directly, so it can be used without an injector instance.
     */
    public static void injectSharedPreferences
            (NewsDetailsDialog instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
