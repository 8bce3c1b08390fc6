package app.di.component;

import app.sports.ui.MatchDetailsDialog;
import app.sports.ui.MatchDetailsInjector;
import app.sports.ui.NewsDetailsDialog;
import app.sports.ui.NewsDetailsInjector;
import app.sports.ui.SearchDialogComponent;
import app.sports.ui.SearchDialogFragment;
import app.sports.main.ui.fragments.TomorrowMatchesComponent;
import app.sports.ui.TomorrowMatchesFragment;
import app.sports.main.ui.fragments.YesterdayMatchesComponent;
import app.sports.ui.YesterdayMatchesFragment;

/**
 * One inject method per fragment or dialog type. Names such as injecttomorow_matches must keep
 * their interface spelling, because each is an override.
 */
public abstract class FragmentComponentBase
        implements MatchDetailsInjector, NewsDetailsInjector, SearchDialogComponent, TomorrowMatchesComponent, YesterdayMatchesComponent, e.b.a.b.c_2, e.b.a.c.b.b_2, e.b.b.a {

    @Override
    public abstract void injectmatch_details_contaner(MatchDetailsDialog fragment);

    @Override
    public abstract e.b.a.c.b.c_2 getHiltInternalFactoryFactory();

    /**
     * Builder for views created within a fragment, separate from the plain viewComponentBuilder.
     */
    public abstract e.b.a.c.a.g_2 viewWithFragmentComponentBuilder();

    @Override
    public abstract void injectnews_details_dialog(NewsDetailsDialog fragment);

    @Override
    public abstract void injecttomorow_matches(TomorrowMatchesFragment fragment);

    @Override
    public abstract void injectyesterday_matches(YesterdayMatchesFragment fragment);

    @Override
    public abstract void injectsearch_dialog(SearchDialogFragment fragment);
}
