package app.di.component;

import com.example.sportik_kora.dagger.main_application;

/**
 * Root contract: builds retained and service components and injects the application object.
 */
public abstract class SingletonComponentBase
        implements MainApplicationInjector, e.b.a.c.c.c_2.a, e.b.b.a {

    @Override
    public abstract e.b.a.c.a.b_2 retainedComponentBuilder();

    @Override
    public abstract void injectmain_application(main_application application);

    public abstract e.b.a.c.a.d_2 serviceComponentBuilder();
}
