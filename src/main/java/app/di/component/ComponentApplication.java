/*
 * Base application that owns the root dependency graph and injects the application object at
 * startup. Both componentManager() and generatedComponent() go through the one final manager
 * field, so every caller shares the same graph. The cast in onCreate means a subclass must be a
 * main_application.
 */
package app.di.component;

import android.app.Application;

import com.example.sportik_kora.dagger.main_application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ComponentApplication extends Application
        implements GeneratedComponentManagerHolder {
    /**
     * The manager asks this supplier for the root component. The supplier builds it with this
     * application as the context module, so providers that need a Context receive the application.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder()
                                    .applicationContextModule(new ApplicationContextModule(ComponentApplication.this))
                                    .build();
                        }
                    });

    /**
     * Returns the same manager as getComponentManager, typed as the generic manager interface.
     */
    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    /**
     * Final, so subclasses cannot replace the graph. The manager produces the component from the
     * supplier above.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Fields are injected before super.onCreate runs, so code reached from the superclass startup
     * already sees them.
     */
    @Override
    public void onCreate() {
        ((MainApplicationInjector) generatedComponent()).injectmain_application((main_application) this);
        super.onCreate();
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }
}
