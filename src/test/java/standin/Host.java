package standin;

import androidx.startup.InitializationProvider;
import org.robolectric.Robolectric;

/** What Android does for the app that Robolectric leaves out. */
public final class Host {
    private Host() {}

    /** Creates the manifest's content providers (WorkManager's start-up), as Android does at process start. */
    public static void installProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.example.sportik_kora.androidx-startup");
    }
}
