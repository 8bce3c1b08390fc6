/*
 * Builds and wires the app's dependency graph: one root object holds the application context
 * module and four lazily created, cached objects (SharedPreferences, Configuration,
 * ConnectivityManager and ChannelDatabase), and nested builder/implementation pairs create the
 * retained, activity, fragment, view, view-with-fragment, ViewModel and service components beneath
 * it. Every nested component keeps a reference to the root as singletonC, so all of them read the
 * same cached objects. The activity component builds the screen fragments by calling their
 * constructors directly and fills the activities' fields through static MembersInjector helpers.
 * Callers must go through builder(), set applicationContextModule and call build(). Only after
 * that can child components be requested.
 */
package app.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.sports.ChannelDatabase;
import app.injection.HomeMembersInjector;
import app.injection.ShowChannelMembersInjector;
import app.injection.SplashScreenMembersInjector;
import app.sports.ui.AllChannelsFragment;
import app.sports.ui.ArrangementAlgeriaFragment;
import app.sports.ui.ArrangementBahrainFragment;
import app.sports.ui.ArrangementTabsFragment;
import app.sports.ui.ChannelFragment;
import app.sports.ui.EgyptArrangementFragment;
import app.sports.ui.EnglandArrangementFragment;
import app.sports.ui.FavoriteChannelsFragment;
import app.sports.ui.FranceArrangementFragment;
import app.sports.ui.GermanyArrangementFragment;
import app.sports.ui.ItalyArrangementFragment;
import app.sports.ui.JordanArrangementFragment;
import app.sports.ui.LaLigaFragment;
import app.sports.ui.MatchDetailsDialog;
import app.sports.ui.MatchesFragment;
import app.sports.ui.MoroccoArrangementFragment;
import app.sports.ui.NewsDetailsDialog;
import app.sports.ui.NewsFragment;
import app.sports.ui.SaudiLeagueFragment;
import app.sports.ui.SearchDialogFragment;
import app.sports.ui.SearchDialogMembersInjector;
import app.sports.ui.MatchDetailsMembersInjector;
import app.sports.ui.SharedPreferencesMembersInjector;
import app.sports.ui.SportChannelFragment;
import app.sports.ui.StandingsOmanFragment;
import app.sports.ui.StandingsQatarFragment;
import app.sports.ui.SudanLeagueFragment;
import app.sports.ui.SuggestionsFragment;
import app.sports.ui.TodayMatchesFragment;
import app.sports.ui.TomorrowMatchesFragment;
import app.sports.ui.TunisiaArrangementFragment;
import app.sports.ui.UaeArrangementFragment;
import app.sports.ui.YesterdayMatchesFragment;

import com.example.sportik_kora.dagger.main_application;
import com.example.sportik_kora.view.activitys.home;
import com.example.sportik_kora.view.activitys.settings;
import com.example.sportik_kora.view.activitys.show_channel;
import com.example.sportik_kora.view.activitys.splash_screen;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph. Each instance owns one cached SharedPreferences, Configuration,
 * ConnectivityManager and ChannelDatabase, so separate builds never share these objects.
 */
public final class DaggerAppComponent extends SingletonComponentBase
{

    /**
     * singletonC must be assigned before initialize runs, because initialize hands singletonC to
     * each SwitchingProvider. If the order were swapped, the providers would capture null and
     * their first get would throw NullPointerException. The module field only has to be set before
     * the first get, since nothing is created until then.
     */
    public DaggerAppComponent(ApplicationContextModule applicationContextModule)
    {
        singletonC = this;
        this.applicationContextModule = applicationContextModule;
        initialize(applicationContextModule);
    }

    /**
     * Builds a new ChannelDatabase from the application context on every call. It is reached only
     * through SwitchingProvider id 3, whose DoubleCheck wrapper limits it to one instance per
     * component.
     */
    private ChannelDatabase sqliteDatabase()
    {
        return new ChannelDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Gets the value from the static ConnectivityManagerFactory method, passing the application
     * context. It is reached only through SwitchingProvider id 2, so each component calls it at
     * most once.
     */
    private ConnectivityManager connectivityManager()
    {
        return ConnectivityManagerFactory.get_conectivity_manger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Same pattern as above for Configuration, reached through SwitchingProvider id 1.
     */
    private Configuration configuration()
    {
        return ConfigurationFactory.get_configration(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Same pattern for SharedPreferences, reached through SwitchingProvider id 0. Almost every
     * fragment and activity binding reads this one cached instance.
     */
    private SharedPreferences sharedPreferences()
    {
        return SharedPreferencesFactory.get_sharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unlike the four methods above, this has no provider field and no DoubleCheck wrapper. Each
     * call to injectshow_channel2 therefore receives a freshly built SimpleExoPlayer rather than a
     * shared one.
     */
    private SimpleExoPlayer simpleExoPlayer()
    {
        return SimpleExoPlayerFactory.get_simpleExoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Entry point for building the graph. The returned builder must be given an
     * ApplicationContextModule before build() is called.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Creates no objects yet: each id is matched to a case in SwitchingProvider.get, and
     * DoubleCheck.provider makes the first get build the value and every later get return that
     * same object. Any new cached binding needs a matching id here and a case in
     * SwitchingProvider.get. Otherwise the first get throws AssertionError.
     */
    private void initialize(ApplicationContextModule applicationContextModule)
    {
        get_sharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
        get_configrationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
        get_conectivity_mangerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2));
        sqliteDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
    }

    /**
     * The body is empty, so the application object passed in gets no fields set by this component.
     */
    @Override
    public void injectmain_application(main_application app)
    {
    }

    // ---------------------------------------Builder--------------------------------------------------------------
    public static final class Builder
    {

        public Builder()
        {
        }


        /**
         * Throws NullPointerException for a null argument, otherwise ignores it: the module is
         * never stored, so nothing in it changes the graph. Every binding here comes from static
         * factory calls instead.
         */
        @Deprecated
        public Builder module(AppProvidersModule appProvidersModule)
        {
            if(appProvidersModule == null)
                throw null;
            else
                return this;
        }

        /**
         * A null module fails at once with NullPointerException (throwing null raises one).
         * Calling the method again replaces the earlier module.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule)
        {
            if(applicationContextModule == null)
            {
                throw null;
            } else
            {
                this.applicationContextModule = applicationContextModule;
                return this;
            }
        }

        /**
         * Each call creates a new root with its own providers. Two builds from the same builder
         * share the module but not the cached objects.
         */
        public SingletonComponentBase build()
        {
            // Throws IllegalStateException if applicationContextModule was never set, before any
            // component is created.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerAppComponent(applicationContextModule);
        }

        /**
         * Holds the module between the setter and build(). It stays null until
         * applicationContextModule(...) is called.
         */
        public ApplicationContextModule applicationContextModule;
    }


    /**
     * Returns a new builder on every call. All retained components made from these builders share
     * this root through singletonC.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
        return new RetainedComponentBuilder(singletonC);
    }

    /**
     * Returns a new builder on every call, tied to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder()
    {
        return new ServiceCBuilder(singletonC);
    }

    // ---------------------------------------RetainedComponentBuilder--------------------------------------------------------------
    public static final class RetainedComponentBuilder
        implements ActivityRetainedComponentBuilder
    {

        /**
         * Each call creates a separate retained component with its own lifecycle provider.
         * Activity components built from one retained component share that lifecycle object.
         */
        @Override
        public ActivityRetainedComponentBase build()
        {
            return new ActivityRetainedCImpl(singletonC);
        }

        public final DaggerAppComponent singletonC;

        public RetainedComponentBuilder(DaggerAppComponent singletonC)
        {
            this.singletonC = singletonC;
        }
    }

    // ---------------------------------------ActivityRetainedCImpl--------------------------------------------------------------
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase
    {

        /**
         * Passes this retained component down, so each activity built from the returned builder
         * reads the same cached lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder()
        {
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle()
        {
            // lifecycleProvider is a raw Provider, so its result needs this cast. The cast is
            // unchecked at compile time.
            return (ActivityRetainedLifecycle)lifecycleProvider.get();
        }

        /**
         * Id 0 is the only id the nested SwitchingProvider accepts. Wrapping it in DoubleCheck
         * means one lifecycle object exists per retained component, created on the first
         * getActivityRetainedLifecycle call.
         */
        private void initialize()
        {
            lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
        }

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize passes it to the SwitchingProvider.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        /**
         * Null until initialize runs in the constructor. Because it is raw, callers must cast what
         * it returns.
         */
        public Provider lifecycleProvider;
        public final DaggerAppComponent singletonC;

        /**
         * singletonC is assigned before initialize, because the nested SwitchingProvider captures
         * it at construction.
         */
        public ActivityRetainedCImpl(DaggerAppComponent singletonC)
        {
            this.singletonC = singletonC;
            initialize();
        }

        /**
         * Resolves this retained component's bindings by id. Only id 0, the retained lifecycle, is
         * defined.
         */
        public static final class SwitchingProvider<T>
            implements Provider<T>
        {

            @Override
            public T get()
            {
                // An id with no case reaches the default branch and throws AssertionError carrying
                // the bad id.
                switch(id)
                {
                default:
                    throw new AssertionError(id);

                case 0:
                    // The unchecked cast to T only holds if the caller's Provider type matches
                    // what id 0 builds.
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                }
            }

            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;
            public final DaggerAppComponent singletonC;

            public SwitchingProvider(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, int id)
            {
                this.singletonC = singletonC;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }
        }

    }

    // ---------------------------------------ActivityCBuilder--------------------------------------------------------------
    public static final class ActivityCBuilder
        implements ActivityComponentBuilder
    {

        /**
         * A null activity throws NullPointerException immediately. A second call replaces the
         * stored activity.
         */
        @Override
        public ActivityCBuilder activity(Activity activity)
        {
            if(activity == null)
            {
                throw null;
            } else
            {
                this.activity = activity;
                return this;
            }
        }

        @Override
        public ActivityComponentBase build()
        {
            // Throws IllegalStateException if activity(...) was never called on this builder.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The activity reaches the ActivityCImpl constructor, but that constructor does not
            // store it.
            return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
        }

        public Activity activity;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final DaggerAppComponent singletonC;

        public ActivityCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    // ---------------------------------------ActivityCImpl--------------------------------------------------------------

    public static final class ActivityCImpl extends ActivityComponentBase
    {

        /**
         * Each call returns a new fragment. Its SharedPreferences and ChannelDatabase come from
         * the root's cached providers, so every fragment sees the same instances.
         */
        private AllChannelsFragment all_channel()
        {
            return new AllChannelsFragment(singletonC.get_sharedPrefProvider.get(), singletonC.sqliteDatabaseProvider.get());
        }

        /**
         * Argument positions must match the ArrangementTabsFragment constructor exactly:
         * Configuration comes second, between the England and France fragments, and
         * ConnectivityManager and SharedPreferences come last. Java evaluates the arguments left
         * to right, so the sixteen child fragments and the cached values are fetched in the order
         * written here.
         */
        private ArrangementTabsFragment arrangement()
        {
            return new ArrangementTabsFragment(arrangement_england(), singletonC.get_configrationProvider.get(), arrangement_french(), arrangement_germany(), arrangement_span(), arrangement_italy(), arrangement_oman(), arrangement_jordon(), arrangement_qater(), arrangement_uae(), arrangement_bahrain(), arrangement_suadi(), arrangement_egypt(), arrangement_sudan(), arrangement_morooco(), arrangement_algeria(), arrangement_tunisia(), singletonC.get_conectivity_mangerProvider.get(), singletonC.get_sharedPrefProvider.get());
        }

        /**
         * This method and the fifteen after it each build one new league fragment whose only
         * dependency is the shared SharedPreferences. ArrangementTabsFragment receives all sixteen
         * through arrangement().
         */
        private ArrangementAlgeriaFragment arrangement_algeria()
        {
            return new ArrangementAlgeriaFragment(singletonC.get_sharedPrefProvider.get());
        }

        private ArrangementBahrainFragment arrangement_bahrain()
        {
            return new ArrangementBahrainFragment(singletonC.get_sharedPrefProvider.get());
        }

        private EgyptArrangementFragment arrangement_egypt()
        {
            return new EgyptArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        private EnglandArrangementFragment arrangement_england()
        {
            return new EnglandArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        private FranceArrangementFragment arrangement_french()
        {
            return new FranceArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        private GermanyArrangementFragment arrangement_germany()
        {
            return new GermanyArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        private ItalyArrangementFragment arrangement_italy()
        {
            return new ItalyArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        private JordanArrangementFragment arrangement_jordon()
        {
            return new JordanArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        private MoroccoArrangementFragment arrangement_morooco()
        {
            return new MoroccoArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        /**
         * The method name differs from the type it builds: arrangement_oman returns a
         * StandingsOmanFragment.
         */
        private StandingsOmanFragment arrangement_oman()
        {
            return new StandingsOmanFragment(singletonC.get_sharedPrefProvider.get());
        }

        /**
         * Likewise, arrangement_qater returns a StandingsQatarFragment.
         */
        private StandingsQatarFragment arrangement_qater()
        {
            return new StandingsQatarFragment(singletonC.get_sharedPrefProvider.get());
        }

        /**
         * Likewise, arrangement_span returns a LaLigaFragment.
         */
        private LaLigaFragment arrangement_span()
        {
            return new LaLigaFragment(singletonC.get_sharedPrefProvider.get());
        }

        private SaudiLeagueFragment arrangement_suadi()
        {
            return new SaudiLeagueFragment(singletonC.get_sharedPrefProvider.get());
        }

        private SudanLeagueFragment arrangement_sudan()
        {
            return new SudanLeagueFragment(singletonC.get_sharedPrefProvider.get());
        }

        private TunisiaArrangementFragment arrangement_tunisia()
        {
            return new TunisiaArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        private UaeArrangementFragment arrangement_uae()
        {
            return new UaeArrangementFragment(singletonC.get_sharedPrefProvider.get());
        }

        /**
         * Builds three new child fragments and passes them in the order sport, all, favorite. Each
         * child reads the same cached ChannelDatabase.
         */
        private ChannelFragment channels()
        {
            return new ChannelFragment(singletonC.get_sharedPrefProvider.get(), singletonC.get_configrationProvider.get(), sport_channel(), all_channel(), fovarate_channel());
        }

        /**
         * Shares the cached ChannelDatabase with the all-channels fragment and the sport-channels
         * fragment.
         */
        private FavoriteChannelsFragment fovarate_channel()
        {
            return new FavoriteChannelsFragment(singletonC.get_sharedPrefProvider.get(), singletonC.sqliteDatabaseProvider.get());
        }

        /**
         * Sets each field on the given home activity through a static HomeMembersInjector call and
         * returns the same object. The caller injecthome discards that return value.
         */
        private home injecthome2(home homeActivity)
        {
            HomeMembersInjector.injectSharedPreferences(homeActivity, singletonC.get_sharedPrefProvider.get());
            HomeMembersInjector.injectConfiguration(homeActivity, singletonC.get_configrationProvider.get());
            HomeMembersInjector.injectMMatchs(homeActivity, matchs());
            HomeMembersInjector.injectMNews(homeActivity, news());
            HomeMembersInjector.injectMChannels(homeActivity, channels());
            HomeMembersInjector.injectMSsggestions(homeActivity, suggestions());
            // One injecthome call builds 26 new fragments: 4 from matchs(), 1 from news(), 4 from
            // channels() and 17 from arrangement(). It also builds one SuggestionsFragment.
            // Calling it again builds a fresh set.
            HomeMembersInjector.injectMArrangement(homeActivity, arrangement());
            return homeActivity;
        }

        /**
         * Settings gets only the cached SharedPreferences and Configuration. No fragments are
         * built for it.
         */
        private settings injectsettings2(settings settingsActivity)
        {
            app.injection.SettingsMembersInjector.injectSharedPreferences(settingsActivity, singletonC.get_sharedPrefProvider.get());
            app.injection.SettingsMembersInjector.injectConfiguration(settingsActivity, singletonC.get_configrationProvider.get());
            return settingsActivity;
        }

        /**
         * The database, SharedPreferences and Configuration are the root's cached instances. The
         * player is not cached.
         */
        private show_channel injectshow_channel2(show_channel showChannelActivity)
        {
            ShowChannelMembersInjector.injectDatabase(showChannelActivity, singletonC.sqliteDatabaseProvider.get());
            ShowChannelMembersInjector.injectSharedPreferences(showChannelActivity, singletonC.get_sharedPrefProvider.get());
            // Calls simpleExoPlayer() directly instead of going through a provider, so every
            // show_channel injection builds its own player.
            ShowChannelMembersInjector.injectSimpleExoPlayer(showChannelActivity, singletonC.simpleExoPlayer());
            ShowChannelMembersInjector.injectConfiguration(showChannelActivity, singletonC.get_configrationProvider.get());
            return showChannelActivity;
        }

        /**
         * The splash screen receives only the cached SharedPreferences.
         */
        private splash_screen injectsplash_screen2(splash_screen splashScreenActivity)
        {
            SplashScreenMembersInjector.injectSharedPreferences(splashScreenActivity, singletonC.get_sharedPrefProvider.get());
            return splashScreenActivity;
        }

        /**
         * The three day fragments are passed after the three cached values, in the order today,
         * yesterday, tomorrow. They are rebuilt on every call.
         */
        private MatchesFragment matchs()
        {
            return new MatchesFragment(singletonC.get_sharedPrefProvider.get(), singletonC.get_configrationProvider.get(), singletonC.get_conectivity_mangerProvider.get(), today_matches(), yesterday_matches(), tomorow_matches());
        }

        /**
         * The argument order here is SharedPreferences, ConnectivityManager, then Configuration.
         * This differs from matchs(), where Configuration comes before ConnectivityManager.
         */
        private NewsFragment news()
        {
            return new NewsFragment(singletonC.get_sharedPrefProvider.get(), singletonC.get_conectivity_mangerProvider.get(), singletonC.get_configrationProvider.get());
        }

        /**
         * Reads the same cached ChannelDatabase as the other channel fragments.
         */
        private SportChannelFragment sport_channel()
        {
            return new SportChannelFragment(singletonC.get_sharedPrefProvider.get(), singletonC.sqliteDatabaseProvider.get());
        }

        /**
         * Built once per home injection and handed to injectMSsggestions.
         */
        private SuggestionsFragment suggestions()
        {
            return new SuggestionsFragment(singletonC.get_sharedPrefProvider.get(), singletonC.get_configrationProvider.get());
        }

        /**
         * This fragment and the two day fragments below are built only inside matchs(), with just
         * the cached SharedPreferences.
         */
        private TodayMatchesFragment today_matches()
        {
            return new TodayMatchesFragment(singletonC.get_sharedPrefProvider.get());
        }

        private TomorrowMatchesFragment tomorow_matches()
        {
            return new TomorrowMatchesFragment(singletonC.get_sharedPrefProvider.get());
        }

        private YesterdayMatchesFragment yesterday_matches()
        {
            return new YesterdayMatchesFragment(singletonC.get_sharedPrefProvider.get());
        }

        /**
         * Each call returns a new builder tied to this activity component, its retained component
         * and the root.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder()
        {
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Builds a new factory on each call from the Application, an empty key set and a new
         * ViewModelCBuilder. With no keys, no ViewModel class is routed to the map that
         * ViewModelCImpl returns.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
        {
            // Reads the Application from the root's module, the same one given to the builder.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
            ImmutableSet<String> viewModelKeys = ImmutableSet.of();
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonC, activityRetainedCImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
        }

        /**
         * Returns a new builder on each call, bound to this activity's retained component.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder()
        {
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        /**
         * Always returns the empty set, matching the keys passed to the factory above.
         */
        @Override
        public Set<String> getViewModelKeys()
        {
            return ImmutableSet.of();
        }

        /**
         * Delegates to injecthome2 and discards the returned activity. The fields were already set
         * on the object passed in.
         */
        @Override
        public void injecthome(home homeActivity)
        {
            injecthome2(homeActivity);
        }

        /**
         * Delegates to injectsettings2 and discards the returned activity.
         */
        @Override
        public void injectsettings(settings settingsActivity)
        {
            injectsettings2(settingsActivity);
        }

        /**
         * Delegates to injectshow_channel2. Each call attaches a new player to the activity.
         */
        @Override
        public void injectshow_channel(show_channel showChannelActivity)
        {
            injectshow_channel2(showChannelActivity);
        }

        /**
         * Delegates to injectsplash_screen2 and discards the returned activity.
         */
        @Override
        public void injectsplash_screen(splash_screen splashScreenActivity)
        {
            injectsplash_screen2(splashScreenActivity);
        }

        /**
         * Each call returns a new builder for views attached directly to this activity.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder()
        {
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Self-reference handed to the child builders created above.
         */
        public final ActivityCImpl activityCImpl = this;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final DaggerAppComponent singletonC;

        /**
         * The activity argument is accepted but not stored. Only the parent components are kept.
         */
        public ActivityCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activity)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Collects the fragment for a FragmentCImpl and links it to the activity, retained and root
     * components that created this builder.
     */
    public static final class FragmentCBuilder
        implements FragmentComponentBuilder
    {

        /**
         * A null fragment throws NullPointerException at once. A second call replaces the stored
         * fragment.
         */
        @Override
        public FragmentCBuilder fragment(Fragment fragment)
        {
            if(fragment == null)
            {
                throw null;
            } else
            {
                this.fragment = fragment;
                return this;
            }
        }

        @Override
        public FragmentComponentBase build()
        {
            // Throws IllegalStateException if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }

        public final ActivityCImpl activityCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public Fragment fragment;
        public final DaggerAppComponent singletonC;

        public FragmentCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Fragment-level component. It injects three dialog classes, has empty injection methods for
     * the day fragments, and otherwise defers to its parent activity component.
     */
    public static final class FragmentCImpl extends FragmentComponentBase
    {

        /**
         * Delegates to the activity component, so every fragment sees the same Application and
         * empty ViewModel key set as its activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
        {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Delegates to injectmatch_details_contaner2 and discards its return value.
         */
        @Override
        public void injectmatch_details_contaner(MatchDetailsDialog matchDetailsDialog)
        {
            injectmatch_details_contaner2(matchDetailsDialog);
        }

        /**
         * Delegates to injectnews_details_dialog2 and discards its return value.
         */
        @Override
        public void injectnews_details_dialog(NewsDetailsDialog newsDetailsDialog)
        {
            injectnews_details_dialog2(newsDetailsDialog);
        }

        /**
         * This dialog is injected through MatchDetailsMembersInjector, which sets SharedPreferences
         * and then Configuration.
         */
        private MatchDetailsDialog injectmatch_details_contaner2(MatchDetailsDialog matchDetailsDialog)
        {
            MatchDetailsMembersInjector.injectSharedPreferences(matchDetailsDialog, singletonC.get_sharedPrefProvider.get());
            MatchDetailsMembersInjector.injectConfiguration(matchDetailsDialog, singletonC.get_configrationProvider.get());
            return matchDetailsDialog;
        }

        /**
         * The news details dialog gets only the cached SharedPreferences, set through
         * SharedPreferencesMembersInjector rather than a dialog-specific injector.
         */
        private NewsDetailsDialog injectnews_details_dialog2(NewsDetailsDialog newsDetailsDialog)
        {
            SharedPreferencesMembersInjector.injectSharedPreferences(newsDetailsDialog, singletonC.get_sharedPrefProvider.get());
            return newsDetailsDialog;
        }

        /**
         * Sets the cached SharedPreferences, ChannelDatabase and Configuration on the search
         * dialog and returns the same object.
         */
        private SearchDialogFragment injectsearch_dialog2(SearchDialogFragment searchDialog)
        {
            SearchDialogMembersInjector.injectSharedPreferences(searchDialog, singletonC.get_sharedPrefProvider.get());
            SearchDialogMembersInjector.injectSqlite_database(searchDialog, singletonC.sqliteDatabaseProvider.get());
            SearchDialogMembersInjector.injectConfiguration(searchDialog, singletonC.get_configrationProvider.get());
            return searchDialog;
        }

        /**
         * Returns a new builder on each call for views that belong to this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder()
        {
            return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Delegates to injectsearch_dialog2 and discards its return value.
         */
        @Override
        public void injectsearch_dialog(SearchDialogFragment searchDialog)
        {
            injectsearch_dialog2(searchDialog);
        }

        /**
         * The body is empty, so this call sets nothing. The fragment's SharedPreferences arrives
         * through its constructor in ActivityCImpl.tomorow_matches().
         */
        @Override
        public void injecttomorow_matches(TomorrowMatchesFragment tomorrowMatches)
        {
        }

        /**
         * Same as above: nothing is set here, and the constructor in
         * ActivityCImpl.yesterday_matches() supplies SharedPreferences.
         */
        @Override
        public void injectyesterday_matches(YesterdayMatchesFragment yesterdayMatches)
        {
        }

        public final ActivityCImpl activityCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final FragmentCImpl fragmentCImpl = this;
        public final DaggerAppComponent singletonC;

        /**
         * The fragment argument is accepted but not stored. Only the parent components are kept.
         */
        public FragmentCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Collects the view for a ViewWithFragmentCImpl and carries the fragment component that
     * created it.
     */
    public static final class ViewWithFragmentCBuilder
        implements ViewWithFragmentComponentBuilder
    {

        /**
         * A null view throws NullPointerException. A second call replaces the stored view.
         */
        @Override
        public ViewWithFragmentCBuilder view(View view)
        {
            if(view == null)
            {
                throw null;
            } else
            {
                this.view = view;
                return this;
            }
        }

        @Override
        public ViewWithFragmentBase build()
        {
            // Throws IllegalStateException if view(...) was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        public final ActivityCImpl activityCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final FragmentCImpl fragmentCImpl;
        public View view;
        public final DaggerAppComponent singletonC;

        public ViewWithFragmentCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Holds references to its parent components and offers no bindings of its own. The view passed
     * to the constructor is not stored.
     */
    public static final class ViewWithFragmentCImpl extends ViewWithFragmentBase
    {

        public final ActivityCImpl activityCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final FragmentCImpl fragmentCImpl;
        public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        public final DaggerAppComponent singletonC;

        public ViewWithFragmentCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Collects the view for a ViewCImpl, which is tied to an activity rather than to a fragment.
     */
    public static final class ViewCBuilder
        implements ViewComponentBuilder
    {

        /**
         * A null view throws NullPointerException. A second call replaces the stored view.
         */
        @Override
        public ViewCBuilder view(View view)
        {
            if(view == null)
            {
                throw null;
            } else
            {
                this.view = view;
                return this;
            }
        }

        @Override
        public ViewComponentBase build()
        {
            // Throws IllegalStateException if view(...) was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }

        public final ActivityCImpl activityCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public View view;
        public final DaggerAppComponent singletonC;

        public ViewCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Holds references to its parent components and offers no bindings. The view argument is not
     * stored.
     */
    public static final class ViewCImpl extends ViewComponentBase
    {

        public final ActivityCImpl activityCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ViewCImpl viewCImpl = this;
        public final DaggerAppComponent singletonC;

        public ViewCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Requires a SavedStateHandle before build(). Instances are created by ActivityCImpl, either
     * directly or inside the internal factory.
     */
    public static final class ViewModelCBuilder
        implements ViewModelComponentBuilder
    {

        /**
         * A null handle throws NullPointerException. A second call replaces the stored handle.
         */
        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle)
        {
            if(savedStateHandle == null)
            {
                throw null;
            } else
            {
                this.savedStateHandle = savedStateHandle;
                return this;
            }
        }

        @Override
        public HiltViewModelMapBase build()
        {
            // Throws IllegalStateException if savedStateHandle(...) was never called.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
        }

        public final ActivityRetainedCImpl activityRetainedCImpl;
        public SavedStateHandle savedStateHandle;
        public final DaggerAppComponent singletonC;

        public ViewModelCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl)
        {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * ViewModel component whose map is empty, so a lookup for any ViewModel class finds no
     * provider here.
     */
    public static final class ViewModelCImpl extends HiltViewModelMapBase
    {

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap()
        {
            // Returns an empty immutable map on every call. Adding a ViewModel would also need its
            // key in getViewModelKeys and in the factory's key set.
            return ImmutableMap.of();
        }

        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ViewModelCImpl viewModelCImpl;
        public final DaggerAppComponent singletonC;

        /**
         * The SavedStateHandle argument is not stored. Only the root and retained components are
         * kept.
         */
        public ViewModelCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle)
        {
            viewModelCImpl = this;
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Collects the service for a ServiceCImpl. It is reached from the root through
     * serviceComponentBuilder().
     */
    public static final class ServiceCBuilder
        implements ServiceComponentBuilder
    {

        /**
         * A null service throws NullPointerException. A second call replaces the stored service.
         */
        @Override
        public ServiceCBuilder service(Service service)
        {
            if(service == null)
            {
                throw null;
            } else
            {
                this.service = service;
                return this;
            }
        }

        @Override
        public ServiceComponentBase build()
        {
            // Throws IllegalStateException if service(...) was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonC, service);
        }

        public Service service;
        public final DaggerAppComponent singletonC;

        public ServiceCBuilder(DaggerAppComponent singletonC)
        {
            this.singletonC = singletonC;
        }
    }

    /**
     * Service component that holds only the root and offers no bindings. The service argument is
     * not stored.
     */
    public static final class ServiceCImpl extends ServiceComponentBase
    {

        public final ServiceCImpl serviceCImpl = this;
        public final DaggerAppComponent singletonC;

        public ServiceCImpl(DaggerAppComponent singletonC, Service service)
        {
            this.singletonC = singletonC;
        }
    }

    // Creates the singleton binding selected by id
    public static final class SwitchingProvider<T>
        implements Provider<T>
    {

        /**
         * Each case calls one of the root's private builder methods, and the id set in initialize
         * selects which one. The unchecked cast holds only while each id stays paired with the
         * provider field of the matching type.
         */
        @Override
        public T get()
        {
            switch(id)
            {
            default:
                // An id with no case throws AssertionError carrying the id, on the first get
                // rather than at construction.
                throw new AssertionError(id);

            case 0:
                // Id 0, stored in get_sharedPrefProvider.
                return (T) singletonC.sharedPreferences();

            case 1:
                // Id 1, stored in get_configrationProvider.
                return (T) singletonC.configuration();

            case 2:
                // Id 2, stored in get_conectivity_mangerProvider.
                return (T) singletonC.connectivityManager();

            case 3:
                // Id 3, stored in sqliteDatabaseProvider.
                return (T) singletonC.sqliteDatabase();
            }
        }

        public final DaggerAppComponent singletonC;
        public final int id;

        public SwitchingProvider(DaggerAppComponent singletonC, int id)
        {
            this.singletonC = singletonC;
            this.id = id;
        }
    }


    /**
     * Supplies the application context to every factory method and the Application to
     * getHiltInternalFactoryFactory.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * This field and the three provider fields below are null until initialize runs in the
     * constructor. After that, each holds a DoubleCheck wrapper that nested components read
     * directly through singletonC.
     */
    public Provider<ConnectivityManager> get_conectivity_mangerProvider;
    public Provider<Configuration> get_configrationProvider;
    public Provider<SharedPreferences> get_sharedPrefProvider;
    /**
     * Always refers to this root. It is passed to every nested builder and SwitchingProvider.
     */
    public final DaggerAppComponent singletonC;
    public Provider<ChannelDatabase> sqliteDatabaseProvider;
}
