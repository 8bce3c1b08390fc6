/*
 * Contract for injecting fields into the application object.
 */
package app.di.component;

import com.example.sportik_kora.dagger.main_application;

public interface MainApplicationInjector {
    void injectmain_application(main_application application);
}
