package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import d.e.a.a.e2;

public class AppProvidersModule {

    public static SharedPreferences get_sharedPref(Context context) {
        // MODE_PRIVATE limits the "sportik" file to this app, and every call with this name
        // reaches the same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sportik", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    /**
     * Builds a new e2 on every call. The track selector is written before r becomes true, and each
     * write is preceded by k(!builder.r).
     */
    public static e2 get_simpleExoPlayer(Context context) {
        d.e.a.a.u2.f_2 trackSelector = new d.e.a.a.u2.f_2(context);
        e2.b_2 builder = new e2.b_2(context);
        d.e.a.a.x2.g_2.k(!builder.r);
        builder.d_4 = trackSelector;
        d.e.a.a.x2.g_2.k(!builder.r);
        builder.r = true;
        e2 exoPlayer = new e2(builder);
        return exoPlayer;
    }


    public static ConnectivityManager get_conectivity_manger(Context context) {
        // getSystemService may return null, so callers get whatever the context yields.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    public static Configuration get_configration(Context context) {
        return context.getResources().getConfiguration();
    }

}
