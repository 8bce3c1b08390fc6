/*
 * Declares the root, application-wide component. It injects the application object and builds the
 * components below it: the activity-retained component and the service component.
 */
package app.di.component;

import com.example.sportik_kora.dagger.main_application;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase
        implements MainApplicationInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Hilt's retained component manager calls this through its entry point to start the
     * activity-retained component.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * ComponentApplication calls this in onCreate to fill the application's fields.
     */
    @Override
    public abstract void injectmain_application(main_application application);

    /**
     * Builds the component for each service.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
}
