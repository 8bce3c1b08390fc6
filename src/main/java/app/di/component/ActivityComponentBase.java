/*
 * Gathers into one abstract type the inject methods of four per-activity injector interfaces and
 * Hilt's activity-level entry points. A concrete subclass therefore has to supply injection for
 * all four activities. It must also supply the builders and keys that fragments, views and view
 * models ask for.
 */
package app.di.component;

import com.example.sportik_kora.view.activitys.home;
import com.example.sportik_kora.view.activitys.settings;
import com.example.sportik_kora.view.activitys.show_channel;
import com.example.sportik_kora.view.activitys.splash_screen;

import app.injection.HomeComponent;
import app.injection.SettingsComponent;
import app.injection.ShowChannelComponent;
import app.injection.SplashScreenComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * Contract for the activity component: one inject method per activity type, builders for
 * fragment, view and view-model components, and the view-model key set.
 */
public abstract class ActivityComponentBase
        implements HomeComponent, SettingsComponent, ShowChannelComponent, SplashScreenComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Each inject method name must match its injector interface exactly, since every one is an
     * override.
     */
    @Override
    public abstract void injectsplash_screen(splash_screen activity);

    @Override
    public abstract void injecthome(home activity);

    @Override
    public abstract void injectshow_channel(show_channel activity);

    @Override
    public abstract void injectsettings(settings activity);

    /**
     * Required by DefaultViewModelFactories.ActivityEntryPoint; Hilt's view-model factory lookup
     * for an activity goes through it.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Required by FragmentComponentBuilderEntryPoint; fragment components under these activities
     * are built from it.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public abstract Set<String> getViewModelKeys();
}
