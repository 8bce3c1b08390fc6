/*
 * Reads an M3U-style channel file from external storage on a worker thread, keeps the parsed
 * entries, and hands them to a DataCallbacks listener. It also turns those entries into cleaned,
 * de-duplicated display names and applies the language and colour theme saved in SharedPreferences
 * to the views a screen passes in. The kept list is shared between calls: once a read ends, later
 * getChannel_from_dir calls return it at once. Each theme method reads the "theme" key and picks
 * one of four colour sets.
 */
package app.channel.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.sportik_kora.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.sports.DataCallbacks;
import app.sports.model2.LinkItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ChannelPresenter implements ChannelContract {

    /**
     * Receives every load result, both for kept lists and for freshly read ones.
     */
    public DataCallbacks mView;
    /**
     * Null until the first background read ends, whatever its outcome, and non-null afterwards. A
     * non-null value makes getChannel_from_dir hand it back without opening the file. It is
     * public, so code outside can also set or clear it.
     */
    public List<LinkItem> channel_list;

    public ChannelPresenter(DataCallbacks mcallbacks) {

        mView = mcallbacks;
    }

    @Override
    public boolean check_internet(Activity activity, ConnectivityManager connectivityManager ) {
        // getActiveNetworkInfo returns null when no network is active, so a null result falls
        // through to the dialog branch, just like a network that is neither connected nor
        // connecting.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            return true;
        } else{
            // The dialog is built and shown here and is not dismissed by this method, so the
            // caller gets false at once while the dialog stays up; showing it needs a live
            // activity on the UI thread.
            LayoutInflater li = LayoutInflater.from(activity);
            View view = li.inflate(R.layout.check_connection_dialog, null, false);
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Theme_MaterialComponents_Light_Dialog).setView(view).create();
            // Clearing the window background leaves only the inflated layout drawn, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();
            return false;

        }



    }

    @Override
    public void  getChannel_from_dir(SharedPreferences sharedPreferences,Activity activity,String filename) {
        // A one-element array lets the anonymous Runnable below assign the file, since captured
        // locals must be effectively final.
        final File[] file = {null};
        // On this branch the listener is called synchronously on the caller's thread, whereas a
        // fresh read calls it from the worker thread, so the listener must handle both.
        if (channel_list != null) {
            mView.Controller_onReceive_channel_from_dir(channel_list);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileInputStream fs = null;
                    BufferedReader readFrom;
                    // The list is kept only once this read ends, so a call made meanwhile reads
                    // the file itself. From then on, later calls take the cached branch, even if
                    // the read failed or no file name is stored.
                    List<LinkItem> channel_list = new ArrayList<>();
                    try {
                        // With no stored name, no file is opened and no callback of either kind
                        // fires, yet the empty list still becomes the kept list.
                        String name = sharedPreferences.getString("filename", null);
                        if (name != null) {
                            // On API 29 and newer the file is looked up in the app-specific
                            // external directory; older versions use a fixed path under the shared
                            // external storage root.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                file[0] = new File(activity.getExternalFilesDir(".facebook/"),name);
                            } else {
                                file[0] = new File(Environment.getExternalStorageDirectory(),"Android/data/.facebook/" + name);
                            }
                        }
                        if (file[0] != null) {
                            fs = new FileInputStream(file[0]);
                            readFrom = new BufferedReader(new InputStreamReader(fs));

                            // an entry is complete once both its #EXTINF line and its URL line have been read
                            String url = null, info = null;
                            while (true) {
                                String line = readFrom.readLine();
                                if(line==null){
                                    break;
                                }
                                if (!line.contains("#EXTM3U")) {
                                    if (line.contains("#EXTINF")) {
                                        info = line;
                                    } else if (line.contains("http://") || line.contains("https://")) {
                                        url = line;
                                    }
                                }
                                // Both parts are cleared after each entry, so an info or url line
                                // left unpaired at the end of the file is dropped.
                                if (url != null && info != null) {
                                    LinkItem linkItem = new LinkItem(url,info);
                                    channel_list.add(linkItem);
                                    url = null;
                                    info = null;
                                }
                            }
                            // The listener gets the list only after the whole file has been read,
                            // and it is called on this worker thread.
                            mView.Controller_onReceive_channel_from_dir(channel_list);

                        }


                    } catch (IOException e) {
                        // A missing file arrives here as FileNotFoundException, which is an
                        // IOException. Entries parsed before the failure stay in the kept list.
                        mView.Controller_onLoss_channel_from_dir();
                        e.printStackTrace();
                    } finally {
                        // This runs on success, on IOException and on unchecked exceptions alike,
                        // so the list is kept even when no callback fired.
                        ChannelPresenter.this.channel_list = channel_list;
                        if (fs != null) {
                            try {
                                fs.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }

                }
            }) .start();

        }






    }

    @Override
    public List<String> proccess_channel_list(List<LinkItem> channel_list) {
        // Builds one name per non-null entry. It drops the first 11 characters of getName(),
        // lowercases the rest and strips at most one tag, the first in the chain below that
        // occurs. A name shorter than 11 characters throws StringIndexOutOfBoundsException, and a
        // null list throws NullPointerException.
        List<String> channel_name =new ArrayList<>();
        for (LinkItem item:channel_list){
            if(item!=null){
                 String name=item.getName();
                 String lowerCase=name.substring(11).toLowerCase();
                 // Example: a tail "Sport One HD" becomes "sport one hd", matches " hd" and yields
                 // "sport one". Because only one branch runs, "news sd hd" loses " sd" and keeps "
                 // hd". A removal hits every occurrence, including inside longer words, so " low"
                 // turns "news lower" into "newser".
                 if(lowerCase.contains(" 144p")){
                     lowerCase=lowerCase.replaceAll(" 144p","");
                 }
                 else if(lowerCase.contains(" 240p")){
                     lowerCase=lowerCase.replaceAll(" 240p","");

                 }
                 else if(lowerCase.contains(" 360p")){
                     lowerCase=lowerCase.replaceAll(" 360p","");
                 }
                 else if(lowerCase.contains(" 480p")){
                     lowerCase=lowerCase.replaceAll(" 480p","");
                 }
                 else if(lowerCase.contains(" 720p")){
                     lowerCase=lowerCase.replaceAll(" 720p","");
                 }
                 else if(lowerCase.contains(" 1080p")){
                     lowerCase=lowerCase.replaceAll(" 1080p","");
                 }
                 else if(lowerCase.contains(" 4k")){
                     lowerCase=lowerCase.replaceAll(" 4k","");
                 }else if(lowerCase.contains(" (144p)")){
                     lowerCase=lowerCase.replace(" (144p)","");
                 }
                 else if(lowerCase.contains(" (240p)")){
                     lowerCase=lowerCase.replace(" (240p)","");

                 }
                 else if(lowerCase.contains(" (360p)")){
                     lowerCase=lowerCase.replace(" (360p)","");
                 }
                 else if(lowerCase.contains(" (480p)")){
                     lowerCase=lowerCase.replace(" (480p)","");
                 }
                 else if(lowerCase.contains(" (720p)")){
                     lowerCase=lowerCase.replace(" (720p)","");
                 }
                 else if(lowerCase.contains(" (1080p)")){
                     lowerCase=lowerCase.replace(" (1080p)","");
                 } else if(lowerCase.contains(" (4k)")){
                     lowerCase=lowerCase.replace(" (4k)","");
                 } else if(lowerCase.contains(" hevc")){
                     lowerCase=lowerCase.replaceAll(" hevc","");
                 } else if(lowerCase.contains(" (hevc)")){
                     lowerCase=lowerCase.replace(" (hevc)","");
                 } else if(lowerCase.contains(" low")){
                     lowerCase=lowerCase.replaceAll(" low","");
                 } else if(lowerCase.contains(" sd")){
                     lowerCase=lowerCase.replaceAll(" sd","");
                 } else if(lowerCase.contains(" hd")){
                     lowerCase=lowerCase.replaceAll(" hd","");
                 } else if(lowerCase.contains(" fhd")){
                     lowerCase=lowerCase.replaceAll(" fhd","");
                 } else if(lowerCase.contains(" (sd)")){
                     lowerCase=lowerCase.replace(" (sd)","");
                 } else if(lowerCase.contains(" (hd)")){
                     lowerCase=lowerCase.replace(" (hd)","");
                 } else if(lowerCase.contains(" (fhd)")){
                     lowerCase=lowerCase.replace(" (fhd)","");
                 }

                channel_name.add(lowerCase);
            }
        }
        //remove dublicated channel
        Set<String> hashSet = new LinkedHashSet<>(channel_name);
        // The LinkedHashSet keeps the first occurrence of each name in its original order; for
        // example ["a", "b", "a"] becomes ["a", "b"].
        channel_name.clear();
        channel_name.addAll(hashSet);
        return  channel_name ;
    }

    @Override
    public void set_language(Context context,SharedPreferences sharedPreferences,Configuration configuration) {
        // Falls back to Arabic ("ar") when no locale is stored.
        String language=sharedPreferences.getString("local","ar");

        Locale locale=new Locale(language);

        // This also changes the process-wide default, so formatting elsewhere in the process
        // follows this language.
        Locale.setDefault(locale);

        configuration.setLocale(locale);

        // Only resources fetched after this call use the new locale; text already set on views
        // stays as it is until the screen loads it again.
        context.getResources().updateConfiguration(configuration,context.getResources().getDisplayMetrics());

    }

    /**
     * Not part of ChannelContract, so callers need the concrete type. It reads "theme" (default
     * "blue") and picks "yallow", "black", "blue", or the white set for any other value.
     * moving_text may be null, tabLayout and coordinatorLayout are styled only when both are
     * non-null, and relativeLayout is always styled, so it must not be null.
     */
    public void set_theme(Activity activity,SharedPreferences sharedPreferences,RelativeLayout relativeLayout, TabLayout tabLayout, CoordinatorLayout coordinatorLayout,TextView home,TextView setting,TextView moving_text){
        String theme=sharedPreferences.getString("theme","blue");
        if(theme.equals("yallow")){
            if(moving_text!=null){
                moving_text.setBackground(activity.getResources().getDrawable(R.drawable.moving_text_yollow_shape));
            }

            if(tabLayout!=null && coordinatorLayout!=null){
                tabLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_yallow));
                // The coordinator background is white in every theme except black.
                coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }

            relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.yollow_dark));
        }

        else if(theme.equals("black")){
            if(moving_text!=null){
                moving_text.setBackground(activity.getResources().getDrawable(R.drawable.moving_text_black_shape));
            }
            if(tabLayout!=null && coordinatorLayout!=null){
                tabLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_black));
                coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.black));
            }
            relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.black_dark));
        }

        else if(theme.equals("blue")){
            if(moving_text!=null){
                moving_text.setBackground(activity.getResources().getDrawable(R.drawable.moving_text_blue_shape));
            }
            if(tabLayout!=null && coordinatorLayout!=null){
                tabLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_blue));
                coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }
            relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.blue_dark));
        }

        else{
            if(moving_text!=null){
                moving_text.setBackground(activity.getResources().getDrawable(R.drawable.moving_text_white_shape));
            }
            if(tabLayout!=null && coordinatorLayout!=null){
                tabLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_white));
                coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }
            relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.white_dark));
        }



    }

    @Override
    public void set_theme_for_news_and_suggestions(Activity activity, SharedPreferences sharedPreferences, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, TextView home, TextView setting, Button refresh, TextView contact, TextView start) {
        // Makes the same four-way choice as set_theme, but appBarLayout and coordinatorLayout are
        // always styled and must be non-null, while refresh is optional.
        String theme=sharedPreferences.getString("theme","blue");
        if(theme.equals("yallow")){
            if(refresh!=null){
                refresh.setBackgroundColor(activity.getResources().getColor(R.color.yollow_dark));
            }
            appBarLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_yallow));
            coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));

        }
        else if(theme.equals("black")){
            // In the black theme contact and start get white text only when refresh is non-null;
            // in that case both are dereferenced, so they must also be non-null.
            if(refresh!=null){
                contact.setTextColor(activity.getResources().getColor(R.color.white));
                start.setTextColor(activity.getResources().getColor(R.color.white));
                refresh.setBackgroundColor(activity.getResources().getColor(R.color.black_dark));
                refresh.setTextColor(activity.getResources().getColor(R.color.white));
            }
            appBarLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_black));
            coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.black));



        }
        else if(theme.equals("blue")){
            // Only the black and blue branches change the refresh button's text colour; the other
            // themes keep its current text colour.
            if(refresh!=null){
                refresh.setBackgroundColor(activity.getResources().getColor(R.color.blue_dark));
                refresh.setTextColor(activity.getResources().getColor(R.color.white));
            }
            appBarLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_blue));
            coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));



        }

        else {
            if(refresh!=null){
                refresh.setBackgroundColor(activity.getResources().getColor(R.color.white_dark));
            }
            appBarLayout.setBackground(activity.getResources().getDrawable(R.drawable.tab_layout_white));
            coordinatorLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));


        }


    }

    @Override
    public void  set_theme_on_failed(Activity activity, SharedPreferences sharedPreferences, TextView txt) {
        // The default here is an empty string rather than "blue", so with no stored theme nothing
        // changes. Only "black" switches txt to white text, and every other theme leaves its
        // colour untouched.
        String theme=sharedPreferences.getString("theme","");
        if(theme.equals("black")){
            txt.setTextColor(activity.getResources().getColor(R.color.white));
        }



    }

}
