package app.di.component;

import com.example.sportik_kora.view.activitys.home;
import com.example.sportik_kora.view.activitys.settings;
import com.example.sportik_kora.view.activitys.show_channel;
import com.example.sportik_kora.view.activitys.splash_screen;

import app.sports.main.ui.activities.HomeInjector;
import app.sports.main.ui.activities.SettingsInjector;
import app.sports.main.ui.activities.ShowChannelInjector;
import app.sports.main.ui.activities.SplashScreenInjector;

import java.util.Set;

/**
 * Contract for the application component: one inject method per activity type, builders for
 * fragment, view and view-model components, and the view-model key set.
 */
public abstract class ApplicationComponentBase
        implements HomeInjector, SettingsInjector, ShowChannelInjector, SplashScreenInjector, e.b.a.b.a, e.b.a.c.b.a, e.b.a.c.c.f_2.a, e.b.b.a {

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

    @Override
    public abstract e.b.a.c.b.c_2 getHiltInternalFactoryFactory();

    @Override
    public abstract e.b.a.c.a.c_2 fragmentComponentBuilder();

    public abstract e.b.a.c.a.f_2 getViewModelComponentBuilder();

    public abstract e.b.a.c.a.e_2 viewComponentBuilder();

    public abstract Set<String> getViewModelKeys();
}
