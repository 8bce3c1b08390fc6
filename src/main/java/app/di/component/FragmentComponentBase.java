/*
 * Declares the fragment-scoped component. It has one injection method for each dialog or fragment
 * type named in its interfaces, plus the hooks Hilt uses to build view-model factories and to
 * create child components for views inside fragments. A generated subclass implements every
 * method.
 */
package app.di.component;

import app.sports.ui.MatchDetailsDialog;
import app.sports.ui.MatchDetailsInjector;
import app.sports.ui.NewsDetailsDialog;
import app.sports.ui.NewsDetailsInjector;
import app.sports.ui.SearchDialogComponent;
import app.sports.ui.SearchDialogFragment;
import app.sports.ui.TomorrowMatchesComponent;
import app.sports.ui.TomorrowMatchesFragment;
import app.sports.ui.YesterdayMatchesComponent;
import app.sports.ui.YesterdayMatchesFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase
        implements MatchDetailsInjector, NewsDetailsInjector, SearchDialogComponent, TomorrowMatchesComponent, YesterdayMatchesComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

    /**
     * Fills the injected fields of the match-details dialog. This implements the method required
     * by the matching injector interface.
     */
    @Override
    public abstract void injectmatch_details_contaner(MatchDetailsDialog fragment);

    /**
     * Hilt uses this to build the fragment's default view-model factory from the view-model
     * bindings.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builds the child component for views hosted inside a fragment.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Injects the news-details dialog.
     */
    @Override
    public abstract void injectnews_details_dialog(NewsDetailsDialog fragment);

    /**
     * Injects the tomorrow-matches fragment.
     */
    @Override
    public abstract void injecttomorow_matches(TomorrowMatchesFragment fragment);

    /**
     * Injects the yesterday-matches fragment.
     */
    @Override
    public abstract void injectyesterday_matches(YesterdayMatchesFragment fragment);

    /**
     * Injects the search dialog fragment.
     */
    @Override
    public abstract void injectsearch_dialog(SearchDialogFragment fragment);
}
