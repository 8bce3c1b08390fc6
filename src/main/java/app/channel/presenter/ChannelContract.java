/*
 * Declares the operations a channel screen asks of its presenter: a network check, loading a
 * channel list from a stored file, turning entries into display names, and applying the saved
 * language and colour theme to views.
 */
package app.channel.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.sports.model2.LinkItem;

import java.util.List;

public interface ChannelContract {

    /**
     * Returns whether a network is usable; the implementing class also shows a dialog when it is
     * not.
     */
    public boolean   check_internet(Activity activity,ConnectivityManager manager);
    public void      getChannel_from_dir(SharedPreferences sharedPreferences,Activity activity ,String filename);
    /**
     * Takes parsed entries and returns display names.
     */
    public List<String> proccess_channel_list(List<LinkItem> channel_list);
    public void      set_theme_on_failed(Activity activity,SharedPreferences sharedPreferences,TextView txt);
    public void      set_language(Context context, SharedPreferences sharedPreferences, Configuration configuration);
    void set_theme_for_news_and_suggestions(Activity activity, SharedPreferences sharedPreferences, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, TextView home, TextView setting, Button refresh, TextView contact, TextView start);
}
