/*
 * Displays a matches table in a RecyclerView and waits for onDataChange before fetching anything.
 * Creating the view only inflates the layout and wires the swipe listener. The first onDataChange
 * builds the SportsModel, passes the failed view to ChannelPresenter, starts the spinner and sends
 * the request. The done flag limits that to one load per instance, and further swipes call the
 * model directly. The model answers through the table_matches success or failure callback, which
 * move to the UI thread to show the list, toast or reveal the failed view, and stop the spinner.
 * The other callbacks are left empty.
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.sports.DataListener;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.adapter.MatchesAdapter;
import app.ui.binding.YesterdayMatchesBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class YesterdayMatchesFragment extends InjectableYesterdayFragment implements DataCallbacks , DataListener {


    public SharedPreferences sharedPreferences;
    /**
     * Taken from getActivity() in onCreateView. The callbacks use it for runOnUiThread, the toast,
     * the adapter and the layout manager.
     */
    public FragmentActivity activity;
    public YesterdayMatchesBinding binding;
    /**
     * Stays null until the first onDataChange. The swipe listener uses that null to decide whether
     * to do the first load.
     */
    public SportsModelContract mModel;
    /**
     * False until onDataChange first runs and never set back in this class, so a view created
     * again keeps it true.
     */
    public boolean done = false ;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public YesterdayMatchesFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    public YesterdayMatchesFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding=YesterdayMatchesBinding.inflate(inflater,container,false);
        // A swipe re-requests the same page with the model that onDataChange built. A swipe before
        // that makes the first load.
        binding.yesterdaySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: a swipe while mModel is still null goes through onDataChange, which
                // sets done, creates the model and fetches. Every swipe after that calls the model
                // directly.
                if (mModel == null) {
                    onDataChange();
                } else {
                    mModel.get_table_matches_from_Jsoup("https://timekora.com/matches/yesterday/");
                }
            }
        });
        return binding.getRoot();
    }



    @Override
    public void Model_onResponse_table_matches_from_jsoup(final List<MatchItem> matchesItems) {
        // Moves the view changes onto the main thread, whichever thread the model uses to report.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a non-empty list installs a new adapter. With zero items a toast appears
                // and the earlier list, if any, is kept.
                if (!matchesItems.isEmpty()){
                    binding.yesterdayMatchesTvFailed.setVisibility(View.GONE);
                    MatchesAdapter adapter = new MatchesAdapter(matchesItems,activity,sharedPreferences);
                    binding.yesterdayRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.yesterdayRecycler.setHasFixedSize(true);
                    // The adapter is rebuilt on every success rather than given new data.
                    binding.yesterdayRecycler.setAdapter(adapter);
                    binding.yesterdaySwipe.setRefreshing(false);
                }else {
                    Toast.makeText(activity,"Table Matches Not Available Now Try Leter",Toast.LENGTH_LONG).show();
                    // The spinner is stopped in both branches, so any response ends the refresh.
                    binding.yesterdaySwipe.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the failed view without clearing the list, so rows from a previous success
                // remain.
                binding.yesterdayMatchesTvFailed.setVisibility(View.VISIBLE);
                binding.yesterdaySwipe.setRefreshing(false);
            }
        });
    }

    /**
     * No-op: this fragment requests only the matches table, never standings, news, channels, data
     * or uploads.
     */
    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) {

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

    // Loads the matches only the first time data becomes available
    @Override
    public void onDataChange() {
        // Depends on binding and activity, so onCreateView must have run before the first call.
        // Once done is true, every later call returns without doing anything.
        if (!this.done) {
            this.done = true;
            // The model is created here, not when the view is made, which is what the swipe
            // listener's null check relies on.
            this.mModel = new SportsModel(this);
            new ChannelPresenter(this).set_theme_on_failed(activity,sharedPreferences,binding.yesterdayMatchesTvFailed );
            // Turned on here and turned off only by the two table_matches callbacks.
            this.binding.yesterdaySwipe.setRefreshing(true);
            this.mModel.get_table_matches_from_Jsoup("https://timekora.com/matches/yesterday/");
        }
    }
}
