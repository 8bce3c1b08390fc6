/*
 * Loads and displays a standings table for one league. When the view is created, a SportsModel is
 * made with this fragment as its callback target, and the failed-message view goes to
 * ChannelPresenter with the preferences. The spinner is then switched on and the standings are
 * requested. Each swipe sends the same request again. Results come back through the two
 * arrangement callbacks, which switch to the UI thread, update the list or the failed view, and
 * end the spinner. Every other DataCallbacks method does nothing.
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

import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.adapter.LeagueTableAdapter;
import app.ui.binding.ArrangementSuadiBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class SaudiLeagueFragment extends Fragment implements DataCallbacks {
    /**
     * Holds the inflated views for the current view instance. The callbacks read it, so they rely
     * on onCreateView having run.
     */
    public ArrangementSuadiBinding binding;
    public Activity activity;
    /**
     * One model per created view, reused by the refresh listener.
     */
    public SportsModelContract mModel;
    /**
     * Given through a constructor and read by ChannelPresenter and by each LeagueTableAdapter.
     */
    public SharedPreferences sharedPreferences;
    public boolean done = true ;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public SaudiLeagueFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    public SaudiLeagueFragment(SharedPreferences sharedPreferences){
        this.sharedPreferences=sharedPreferences;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding = ArrangementSuadiBinding.inflate(inflater, container, false);
        mModel = new SportsModel(this);

        new ChannelPresenter(this).set_theme_on_failed(activity,sharedPreferences,binding.arrangementSuadiTvFailed);

        // The spinner is started before the request goes out and is cleared only in the two
        // standings callbacks.
        binding.arrangementSuadiSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/saudi-arabia/saudi-league/");
        binding.arrangementSuadiSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same request as the first load, on the same model. Nothing is cleared before the
                // answer arrives.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/saudi-arabia/saudi-league/");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matchesItems) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(final List<StandingRow> standingRows) {

        // runOnUiThread moves the view updates onto the main thread, whichever thread the model
        // answers on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With zero rows the previous content is left alone and only a toast appears. For
                // example, a refresh that returns an empty list keeps the table from the last good
                // response.
                if (!standingRows.isEmpty()){
                    binding.arrangementSuadiTvFailed.setVisibility(View.GONE);
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRows,activity,sharedPreferences);
                    binding.arrangementSuadiRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    // setHasFixedSize tells RecyclerView that changes to the adapter's content do
                    // not alter its own size.
                    binding.arrangementSuadiRecycler.setHasFixedSize(true);
                    binding.arrangementSuadiRecycler.setAdapter(adapter);
                }else{
                    Toast.makeText(activity,"Table  Not Available Now Try Leter",Toast.LENGTH_SHORT).show();
                }
                // Reached after either branch, so every response ends the refresh animation.
                binding.arrangementSuadiSwipe.setRefreshing(false);
            }
        });

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failure reveals the failed view but keeps any adapter already set.
                binding.arrangementSuadiTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementSuadiSwipe.setRefreshing(false);
            }
        });

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsItems) {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> linkItems) {

    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {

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
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }
}
