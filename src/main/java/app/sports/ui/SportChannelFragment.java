/*
 * Shows the sport channels from a channel list loaded through ChannelPresenter. onCreateView
 * starts a load with no file URL. Controller_onReceive_channel_from_dir hands each list to
 * fill_recycler, which filters it on the single background executor and runs it through
 * proccess_channel_list, then passes both lists to setRecyler on the UI thread.
 * Model_get_data_onResponse starts the load again with the file value it receives, and a lost load
 * ends in a toast through show_error. The channel lists are static fields, so every instance
 * shares them and each load replaces them.
 */
package app.sports.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.FirebaseDatabase;

import app.channel.presenter.ChannelContract;
import app.channel.presenter.ChannelPresenter;
import app.sports.ChannelDatabase;
import app.sports.DataCallbacks;
import app.sports.model.SportsModel;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.adapter.ChannelAdapter;
import app.ui.binding.SportChannelBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SportChannelFragment  extends Fragment implements DataCallbacks {


    public Activity activity;
    public ChannelContract mController;
    /**
     * Holds the filtered channels from the latest load. Because it is static, every instance of
     * this fragment shares it, and each filtering pass replaces it.
     */
    public static List<LinkItem> sport_list;
    /**
     * The display list that proccess_channel_list builds from sport_list. The adapter receives
     * both lists, and the empty label follows this one.
     */
    public static List<String> sport;

    public ChannelDatabase sqlite_database;
    public SharedPreferences sharedPreferences;

    /**
     * When true, setRecyler also shows a success toast after it installs the list.
     */
    public boolean from_refreshing=false;
    /**
     * The last unfiltered list received from the presenter, kept in a static field.
     */
    public static List<LinkItem> channels_list;

    public SportChannelBinding binding;


    /**
     * The last m3u_file value received in Model_get_data_onResponse, used as the file argument of
     * the follow-up load.
     */
    public String file_url;
    // Loads run one at a time, so a list that arrives again waits for the one before it.
    public static final ExecutorService fill_executor = Executors.newSingleThreadExecutor();


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public SportChannelFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()), new ChannelDatabase(Utils.getApp()));
    }

    /**
     * Takes the preferences and the channel database that are passed on to every ChannelAdapter
     * built here.
     */
    public SportChannelFragment(SharedPreferences sharedPreferences, ChannelDatabase sqlite_database) {
        this.sharedPreferences=sharedPreferences;
        this.sqlite_database=sqlite_database;
    }




    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        activity=getActivity();

        // The presenter gets this fragment as its callback target, so channel results arrive in
        // Controller_onReceive_channel_from_dir or Controller_onLoss_channel_from_dir.
        mController=new ChannelPresenter(this);

       // the model instance is not kept
       new SportsModel(this);


       // Reset here so that, until the first load finishes, the static field holds no list left by
       // an earlier instance.
       sport_list=new ArrayList<>();

       binding=SportChannelBinding.inflate(inflater,container,false);

       mController.set_theme_on_failed(activity,sharedPreferences,binding.sportChannelTvEmptyChannels);

       // Pulling down only stops the spinner. No load is started from here.
       binding.swipeSportChannel.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
           @Override
           public void onRefresh() {

               binding.swipeSportChannel.setRefreshing(false);

           }
       });

       binding.swipeSportChannel.setRefreshing(true);

        // The first load passes null as the file URL. Model_get_data_onResponse repeats the load
        // with the m3u_file value it receives.
        mController.getChannel_from_dir(sharedPreferences, activity,null);

        return binding.getRoot();
    }





    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {

        // Takes the Firebase Realtime Database client offline before the next load starts.
        FirebaseDatabase.getInstance().goOffline();

        file_url=m3u_file;

        mController.getChannel_from_dir(sharedPreferences, activity,file_url);

    }


    @Override
    public void Controller_onReceive_channel_from_dir(final List<LinkItem> channelList) {

        // Stored on the calling thread before the UI task is posted.
        channels_list=channelList;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                fill_recycler(channelList);

            }
        });

    }




    private void fill_recycler(final List<LinkItem> channels_list) {

        // Filtering runs on a background thread, one load after the other, and results return to
        // the UI thread through setRecyler. sport_list starts anew so a repeated load does not
        // append to the previous result, and the adapter on screen keeps the list it was given.
        fill_executor.execute(new Runnable() {
            @Override
            public void run() {

                sport_list = new ArrayList<>();

                for (LinkItem channel:channels_list){

                    // Filtering ignores the first 11 characters of the lowercased name. For
                    // example, a name whose remaining part reads "bein sports 1" is kept because
                    // it contains "sport".
                    String name=channel.getName().toLowerCase().substring(11);

                    if (name.contains("sport")
                            ||name.contains("sports")
                            ||name.contains("beinsport")
                            ||name.contains("beinsports")
                            ||name.contains("alkass")
                    ){

                        sport_list.add(channel);

                    }

                }

                // Runs on the executor thread, before the result is handed back to the UI thread.
                sport=
                        mController.proccess_channel_list(sport_list);


                // Passes the list objects built in this pass. A later load assigns new lists to
                // the static fields, so this UI task keeps its own.
                setRecyler(sport,sport_list);

            }
        });



    }


    private void setRecyler(final List<String> sport,final List<LinkItem> sport_list) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // An empty result still installs an empty adapter. The empty label shows only while
                // the result is empty.
                if (sport.isEmpty()) {
                    binding.sportChannelTvEmptyChannels.setVisibility(View.VISIBLE);

                } else {
                    binding.sportChannelTvEmptyChannels.setVisibility(View.GONE);
                }

                // The adapter also gets the preferences and the channel database this fragment was
                // constructed with.
                ChannelAdapter adapter = new ChannelAdapter(sport_list,sport, activity, "unfovarate", "home", sharedPreferences,sqlite_database);

                binding.recyclerSportChannel.setHasFixedSize(true);

                binding.recyclerSportChannel.setLayoutManager(new LinearLayoutManager(activity));

                // Caches as many off-screen row views as there are entries, so 12 entries give a
                // cache of 12 and scrolling back does not rebind rows.
                binding.recyclerSportChannel.setItemViewCacheSize(sport.size());

                binding.recyclerSportChannel.setAdapter(adapter);

                binding.swipeSportChannel.setRefreshing(false);

                if (from_refreshing){

                    Toast.makeText(activity, "تم تحديث القنوات بنجاح", Toast.LENGTH_LONG).show();

                }




            }
        });


    }


    public void Model_get_data_onFailed() {

    }

    @Override
    public void Model_update_data_onResponse() {

    }

    @Override
    public void Model_update_data_onFailed() {

    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }



    /**
     * Reports a lost load with a toast and stops the spinner. The list on screen stays as it was.
     */
    private void show_error() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, "file not found ", Toast.LENGTH_LONG).show();

                binding.swipeSportChannel.setRefreshing(false);

            }
        });


    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

        show_error();

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsList) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> rows) {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }



}
