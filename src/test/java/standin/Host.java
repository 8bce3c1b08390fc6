package standin;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.startup.InitializationProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What Android does for the app that Robolectric leaves out. */
public final class Host {
    private Host() {}

    /** Creates the manifest's content providers (WorkManager's start-up), as Android does at process start. */
    public static void installProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.example.sportik_kora.androidx-startup");
    }

    /**
     * Gives the default network the capabilities of a working connection (Robolectric's has neither
     * INTERNET nor VALIDATED), so that WorkManager finds its network constraint met.
     */
    public static void connectNetwork() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Lets MediaPlayer open any source, as a device's player does (Robolectric's refuses a source it was not told of). */
    public static void playMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }
}
