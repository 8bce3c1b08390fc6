package app.injection;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.example.sportik_kora.view.activitys.home;

import app.sports.ui.ChannelFragment;
import app.sports.ui.MatchesFragment;
import app.sports.ui.NewsFragment;
import app.sports.ui.SuggestionRepository;
import app.sports.ui.ArrangementTabsFragment;

import e.a;

/**
 * Fills home's fields from seven providers, reading each provider once per injectMembers call.
 */
public final class HomeMembersInjector implements a<home> {
    public final g.a.a<SharedPreferences> sharedPreferencesProvider;

    public final g.a.a<Configuration> configurationProvider;

    public final g.a.a<MatchesFragment> mMatchsProvider;

    public final g.a.a<NewsFragment> mNewsProvider;

    public final g.a.a<ChannelFragment> mChannelsProvider;

    public final g.a.a<SuggestionRepository> mSsggestionsProvider;

    public final g.a.a<ArrangementTabsFragment> mArrangementProvider;

    public HomeMembersInjector(
            g.a.a<SharedPreferences> sharedPreferencesProvider,
            g.a.a<Configuration> configurationProvider,
            g.a.a<MatchesFragment> mMatchsProvider,
            g.a.a<NewsFragment> mNewsProvider,
            g.a.a<ChannelFragment> mChannelsProvider,
            g.a.a<SuggestionRepository> mSsggestionsProvider,
            g.a.a<ArrangementTabsFragment> mArrangementProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationProvider = configurationProvider;
        this.mMatchsProvider = mMatchsProvider;
        this.mNewsProvider = mNewsProvider;
        this.mChannelsProvider = mChannelsProvider;
        this.mSsggestionsProvider = mSsggestionsProvider;
        this.mArrangementProvider = mArrangementProvider;
    }

    /**
     * Same as the constructor. Arguments must keep the constructor's order.
     */
    public static a<home> create(
            g.a.a<SharedPreferences> sharedPreferencesProvider,
            g.a.a<Configuration> configurationProvider,
            g.a.a<MatchesFragment> mMatchsProvider,
            g.a.a<NewsFragment> mNewsProvider,
            g.a.a<ChannelFragment> mChannelsProvider,
            g.a.a<SuggestionRepository> mSsggestionsProvider,
            g.a.a<ArrangementTabsFragment> mArrangementProvider) {
        return new HomeMembersInjector(sharedPreferencesProvider, configurationProvider, mMatchsProvider, mNewsProvider, mChannelsProvider, mSsggestionsProvider, mArrangementProvider);
    }

    /**
     * Preferences and configuration are set first, then the five fragments. If a provider throws,
     * the fields after it stay unset.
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
     * These setters are static so one field can be set without a whole injector. The target fields
     * must be reachable from this package because they are assigned directly.
     */
    public static void injectSharedPreferences(home instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectConfiguration(home instance, Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectMMatchs(home instance, MatchesFragment mMatchs) {
        instance.mMatchs = mMatchs;
    }

    public static void injectMNews(home instance, NewsFragment mNews) {
        instance.mNews = mNews;
    }

    public static void injectMChannels(home instance, ChannelFragment mChannels) {
        instance.mChannels = mChannels;
    }

    public static void injectMSsggestions(home instance, SuggestionRepository mSsggestions) {
        instance.mSsggestions = mSsggestions;
    }

    public static void injectMArrangement(home instance,
                                          ArrangementTabsFragment mArrangement) {
        instance.mArrangement = mArrangement;
    }
}
