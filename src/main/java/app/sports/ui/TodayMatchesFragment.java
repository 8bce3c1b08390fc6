/*
 * Lists today's matches: creating the view turns on the swipe spinner and asks the sports model
 * for the today page, and every pull-to-refresh asks for the same url again. The model answers
 * through the table-matches DataCallbacks methods, which move to the UI thread and either bind a
 * MatchesAdapter to the RecyclerView, toast on an empty list, or show the failure text, stopping
 * the spinner each time. The remaining callbacks have empty bodies.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.adapter.MatchesAdapter;
import app.ui.binding.TodayMatchesBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class TodayMatchesFragment extends Fragment implements DataCallbacks {

    public TodayMatchesBinding binding;
    /**
     * Set from getActivity() after the binding is inflated; both match callbacks post through it,
     * so they must not fire before onCreateView.
     */
    public FragmentActivity activity;
    public SharedPreferences sharedPreferences;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public TodayMatchesFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    public TodayMatchesFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = TodayMatchesBinding.inflate(inflater, container, false);
        activity = getActivity();

        // A local, not a field: the refresh listener below captures it, which requires it to be
        // effectively final.
        SportsModelContract mModel = new SportsModel(this);
        ChannelPresenter mPresenter = new ChannelPresenter(this);
        mPresenter.set_theme_on_failed(activity, sharedPreferences,binding.todayMatchesTvFailed);




        // Turned on by hand because the first load is not a user pull; both match callbacks turn
        // it off.
        binding.todaySwipe.setRefreshing(true);
        binding.todaySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mModel.get_table_matches_from_Jsoup("https://timekora.com/matches/today/");

            }
        });

        mModel.get_table_matches_from_Jsoup("https://timekora.com/matches/today/");
        get_carrier_channel();


        return binding.getRoot();
    }

    private void get_carrier_channel() {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) {

    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    public void Model_get_data_onFailed() {

    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {

    }

    @Override
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_update_data_onResponse() {

    }

    @Override
    public void Model_update_data_onFailed() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matchesItems) {
        // runOnUiThread runs at once on the main thread or posts otherwise, so the views are only
        // changed on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // An empty list counts as no matches: the toast shows and any list from an earlier
                // load stays.
                if (!matchesItems.isEmpty()) {
                    binding.todayMatchesTvFailed.setVisibility(View.GONE);
                    // A new adapter per response replaces the old one, so a refresh never merges
                    // old and new matches.
                    MatchesAdapter adapter = new MatchesAdapter(matchesItems, activity, sharedPreferences);
                    binding.todayRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    // Cache size equals the match count, so up to that many off-screen row views
                    // are kept instead of rebound; with 30 matches, up to 30 are kept.
                    binding.todayRecycler.setItemViewCacheSize(matchesItems.size());
                    binding.todayRecycler.setAdapter(adapter);
                    binding.todaySwipe.setRefreshing(false);

                } else {
                    Toast.makeText(activity, "Table Matches Not Available Now Try Leter", Toast.LENGTH_LONG).show();
                    binding.todaySwipe.setRefreshing(false);
                }

            }
        });


    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The failure text appears while any list from an earlier load stays in place.
                binding.todayMatchesTvFailed.setVisibility(View.VISIBLE);

                binding.todaySwipe.setRefreshing(false);


            }
        });

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> items) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }
}
