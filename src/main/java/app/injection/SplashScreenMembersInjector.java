/*
 * Gives the splash_screen activity its preferences: injectMembers takes one value from the single
 * provider, and the static setter assigns it straight to the activity's field. create builds the
 * same injector as the constructor.
 */
package app.injection;

import android.content.SharedPreferences;

import com.example.sportik_kora.view.activitys.splash_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenMembersInjector implements MembersInjector<splash_screen> {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public SplashScreenMembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<splash_screen> create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SplashScreenMembersInjector(sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(splash_screen instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    /**
     * A field write only, so a null argument clears the field rather than failing.
     */
    public static void injectSharedPreferences(splash_screen instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
