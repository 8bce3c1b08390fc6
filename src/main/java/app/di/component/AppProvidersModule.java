/*
 * Static methods that turn a Context into app services: a private preferences store, a media
 * player, the connectivity service and the current configuration. The factory classes in this
 * package call them and reject a null result before handing the value to injection.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class AppProvidersModule {

    /**
     * Private mode keeps the file readable only by this app. Calls with the same name return the
     * same store.
     */
    public static SharedPreferences get_sharedPref(Context context) {
        return context.getSharedPreferences("sportik", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new SimpleExoPlayer on every call, with its own DefaultTrackSelector.
     */
    public static SimpleExoPlayer get_simpleExoPlayer(Context context) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }


    /**
     * The cast assumes the system returns a ConnectivityManager for this service name.
     */
    public static ConnectivityManager get_conectivity_manger(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    /**
     * Reads the configuration from the context's resources at call time.
     */
    public static Configuration get_configration(Context context) {
        return context.getResources().getConfiguration();
    }

}
