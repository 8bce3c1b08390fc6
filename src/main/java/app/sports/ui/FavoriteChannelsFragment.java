/*
 * Shows the channels the user has marked as favorites in a swipe-to-refresh list. On view creation
 * it reuses a channel list that SportChannelFragment or AllChannelsFragment already holds in its
 * static field; otherwise it asks the ChannelPresenter to load one.
 * Controller_onReceive_channel_from_dir stores the loaded list and renders it, and
 * Controller_onLoss_channel_from_dir shows a toast. Rendering pairs the full channel list with the
 * favorite names read from ChannelDatabase. Most other DataCallbacks methods are left empty.
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import app.ui.binding.FavoriteChannelBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class FavoriteChannelsFragment extends Fragment implements DataCallbacks {


    public FavoriteChannelBinding binding;
    public ChannelContract mController;
    /**
     * Static, so every instance and other classes share one list; it is overwritten on each
     * received load.
     */
    public static List<LinkItem> channels_list;
    public String file_url;
    public FragmentActivity activity ;
    public SharedPreferences sharedPreferences;
    public ChannelDatabase sqlite_database;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public FavoriteChannelsFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()), new ChannelDatabase(Utils.getApp()));
    }

    public FavoriteChannelsFragment(SharedPreferences sharedPreferences, ChannelDatabase sqlite_database) {
        this.sharedPreferences=sharedPreferences;
        this.sqlite_database=sqlite_database;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FavoriteChannelBinding.inflate(inflater, container, false);
        new SportsModel(this);
        mController =new ChannelPresenter(this);
         mController.set_theme_on_failed(activity,sharedPreferences,binding.favoriteChannelTvEmptyChannels);
        // The spinner starts here and is only stopped in fill_recycler or show_error.
        binding.swipeFovarateChannel.setRefreshing(true);

        // reuse a channel list already loaded by another tab before reading it again
        if(SportChannelFragment.channels_list!=null){
            channels_list=SportChannelFragment.channels_list;
            fill_recycler(channels_list);
        }else if (AllChannelsFragment.channels_list!=null){
            channels_list=AllChannelsFragment.channels_list;
            fill_recycler(channels_list);
        }else {
            // A null path is passed here and on refresh; only Model_get_data_onResponse passes a
            // file URL.
            mController.getChannel_from_dir(sharedPreferences,activity,null);
        }



        // swipe to refresh
        binding.swipeFovarateChannel.setOnRefreshListener(()-> {

            mController.getChannel_from_dir(sharedPreferences,activity,null);

        });
        return binding.getRoot();
    }

    /**
     * Reads the favorite names from the database on the calling thread, then updates views on the
     * UI thread. The empty label depends on the favorites, not the channels. For example, 50
     * channels with 0 favorites still shows the label. A new adapter is built on every call, so a
     * refresh replaces the whole list.
     */
    private void fill_recycler(List<LinkItem> channels_list) {
        List<String> stringList=sqlite_database.getALL();

        activity.runOnUiThread(() -> {
            if(stringList.isEmpty()){
                binding.favoriteChannelTvEmptyChannels.setVisibility(View.VISIBLE);
            }else {
                binding.favoriteChannelTvEmptyChannels.setVisibility(View.GONE);
            }
            binding.swipeFovarateChannel.setRefreshing(false);
            ChannelAdapter adapter=new ChannelAdapter(channels_list,stringList,activity,"fovarate","home",sharedPreferences,sqlite_database);
            binding.recyclerFovarateChannel.setHasFixedSize(true);
            binding.recyclerFovarateChannel.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerFovarateChannel.setAdapter(adapter);

        });

    }


    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channel_list) {
        // Kept in the static field so a later onCreateView can reuse it without another load.
        channels_list=channel_list;
        activity.runOnUiThread(() -> {
            fill_recycler(channel_list);
        });
    }

    @Override
    public void Controller_onLoss_channel_from_dir() {
     show_error();
    }

    private void show_error() {
        // Stopping the spinner lets the user pull to refresh again after a failed load.
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "file not found ", Toast.LENGTH_LONG).show();
           binding.swipeFovarateChannel.setRefreshing(false);
        });

    }

    /**
     * This and the other empty callbacks only satisfy DataCallbacks; this fragment ignores upload,
     * update, match, news and standings events.
     */
    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title,
            String release, String app_url, String release_note) {
      // The m3u URL is kept in file_url and passed as the path, unlike the null used on the other
      // load calls.
      this.file_url = m3u_file;
    mController.getChannel_from_dir(sharedPreferences,activity,m3u_file);
    }

    public void Model_get_data_onFailed() {



    }

    @Override
    public void Model_update_data_onFailed() {

    }

    @Override
    public void Model_update_data_onResponse() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matches) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsItemList) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standing_rowList) {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }
}
