/*
 * Base activity that injects the settings screen as soon as the activity has a context: it lazily
 * creates a single activity component manager, gets the generated component from it and passes the
 * settings activity to that component's injection method. View models come from the library's
 * activity factory, which wraps the inherited default factory.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.sportik_kora.view.activitys.settings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Stays null until first needed; volatile so the double-checked read in ensureComponentManager
     * never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltSettingsActivity() {
        super();
        _initHiltInternal();
    }

    public HiltSettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }

    /**
     * The outer null check skips locking on every later call; the inner check, made while holding
     * the lock, ensures that only one manager is created even when two threads arrive together.
     */
    public final ActivityComponentManager ensureComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager<Object> componentManager() {
        return ensureComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the component call, so a repeated context callback or a second direct
     * call does nothing. Both casts are preconditions: the component must be a SettingsComponent
     * and this object must be a settings.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingsComponent) generatedComponent())
                    .injectsettings(((settings) this));
        }
    }
}
