/*
 * Fills seven fields of the home activity from seven providers. injectMembers asks each provider
 * for a value and hands it to a static setter, which writes the field directly. The static create
 * method and the constructor build the same injector, and each setter can also be called alone to
 * set a single field. The writes reach fields of a class in another package, so those fields must
 * stay public.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.example.sportik_kora.view.activitys.home;

import app.sports.ui.ChannelFragment;
import app.sports.ui.MatchesFragment;
import app.sports.ui.NewsFragment;
import app.sports.ui.SuggestionsFragment;
import app.sports.ui.ArrangementTabsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMembersInjector implements MembersInjector<home> {
    /**
     * There is one provider per injected field, and each is kept for the life of this injector.
     * Every injectMembers call asks each provider again, so whether the activity receives a shared
     * object or a new one depends on the provider.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<Configuration> configurationProvider;

    public final Provider<MatchesFragment> mMatchsProvider;

    public final Provider<NewsFragment> mNewsProvider;

    public final Provider<ChannelFragment> mChannelsProvider;

    public final Provider<SuggestionsFragment> mSsggestionsProvider;

    public final Provider<ArrangementTabsFragment> mArrangementProvider;

    public HomeMembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<Configuration> configurationProvider,
            Provider<MatchesFragment> mMatchsProvider,
            Provider<NewsFragment> mNewsProvider,
            Provider<ChannelFragment> mChannelsProvider,
            Provider<SuggestionsFragment> mSsggestionsProvider,
            Provider<ArrangementTabsFragment> mArrangementProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationProvider = configurationProvider;
        this.mMatchsProvider = mMatchsProvider;
        this.mNewsProvider = mNewsProvider;
        this.mChannelsProvider = mChannelsProvider;
        this.mSsggestionsProvider = mSsggestionsProvider;
        this.mArrangementProvider = mArrangementProvider;
    }

    public static MembersInjector<home> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<Configuration> configurationProvider,
            Provider<MatchesFragment> mMatchsProvider,
            Provider<NewsFragment> mNewsProvider,
            Provider<ChannelFragment> mChannelsProvider,
            Provider<SuggestionsFragment> mSsggestionsProvider,
            Provider<ArrangementTabsFragment> mArrangementProvider) {
        return new HomeMembersInjector(sharedPreferencesProvider, configurationProvider, mMatchsProvider, mNewsProvider, mChannelsProvider, mSsggestionsProvider, mArrangementProvider);
    }

    /**
     * Values are fetched and assigned in a fixed order, from preferences first to the arrangement
     * fragment last. If a provider's get throws, the fields before it are already written and the
     * fields after it keep their earlier values.
     */
    @Override
    public void injectMembers(home instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectConfiguration(instance, configurationProvider.get());
        injectMMatchs(instance, mMatchsProvider.get());
        injectMNews(instance, mNewsProvider.get());
        injectMChannels(instance, mChannelsProvider.get());
        injectMSsggestions(instance, mSsggestionsProvider.get());
        injectMArrangement(instance, mArrangementProvider.get());
    }

    /**
     * A plain field write with no null check, so a null argument simply replaces the field.
     */
    public static void injectSharedPreferences(home instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectConfiguration(home instance, Configuration configuration) {
        instance.configuration = configuration;
    }

    /**
     * The fragment setters only store the objects; nothing here attaches the fragments to the
     * activity.
     */
    public static void injectMMatchs(home instance, MatchesFragment mMatchs) {
        instance.mMatchs = mMatchs;
    }

    public static void injectMNews(home instance, NewsFragment mNews) {
        instance.mNews = mNews;
    }

    public static void injectMChannels(home instance, ChannelFragment mChannels) {
        instance.mChannels = mChannels;
    }

    public static void injectMSsggestions(home instance, SuggestionsFragment mSsggestions) {
        instance.mSsggestions = mSsggestions;
    }

    public static void injectMArrangement(home instance,
                                          ArrangementTabsFragment mArrangement) {
        instance.mArrangement = mArrangement;
    }
}
