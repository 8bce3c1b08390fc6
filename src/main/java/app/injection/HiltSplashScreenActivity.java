package app.injection;

import android.content.Context;

import c.b.k.i_2;

import com.example.sportik_kora.view.activitys.splash_screen;

import d.e.a.b.c.q.f_2;

import e.b.b.b_2;

/**
 * Base for splash_screen. It builds its component lazily and injects members once, when a context
 * first becomes available.
 */
public abstract class HiltSplashScreenActivity extends i_2 implements b_2 {

    public volatile e.b.a.c.c.a componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltSplashScreenActivity() {
        super();
        _initHiltInternal();
    }

    public HiltSplashScreenActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Registered in both constructors, so every instance gets injected no matter which constructor
     * ran.
     */
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new c.a.d.b_2() {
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
     * Double-checked locking. The volatile field makes a non-null read see a fully built manager,
     * and the lock makes sure only one manager is ever created.
     */
    public final e.b.a.c.c.a ensureComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public e.b.a.c.c.a createComponentManager() {
        return new e.b.a.c.c.a(this);
    }

    public b_2 componentManager() {
        return ensureComponentManager();
    }

    @Override
    public c.q.x.b_2 getDefaultViewModelProviderFactory() {
        return f_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeat calls do nothing, so fields are set at most once. The casts
     * require this to be a splash_screen and the component to be a SplashScreenComponent.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SplashScreenComponent) generatedComponent())
                    .injectsplash_screen(((splash_screen) this));
        }
    }
}
