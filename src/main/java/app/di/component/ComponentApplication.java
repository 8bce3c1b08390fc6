package app.di.component;

import android.app.Application;

import com.example.sportik_kora.dagger.main_application;

public abstract class ComponentApplication extends Application
        implements e.b.b.b_2 {
    /**
     * The builder runs only inside get(), so no component exists until the manager first asks for
     * one; the module wraps this application.
     */
    public final e.b.a.c.c.d_2 componentManager =
            new e.b.a.c.c.d_2(
                    new e.b.a.c.c.e_2() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder()
                                    .applicationContextModule(new e.b.a.c.d.a(ComponentApplication.this))
                                    .build();
                        }
                    });

    public e.b.b.b_2 componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        ((MainApplicationInjector) generatedComponent()).injectmain_application((main_application) this);
        super.onCreate();
    }

    public final e.b.a.c.c.d_2 getComponentManager() {
        return componentManager;
    }
}
