/*
 * Shows one league's standings table: creating the view starts a fetch of the standings page
 * through the sports model with the swipe spinner on, and each pull-to-refresh repeats that fetch.
 * The model answers through the DataCallbacks methods, and only the two arrangement callbacks act;
 * they switch to the UI thread and either fill the RecyclerView with a LeagueTableAdapter, toast
 * on an empty list, or show the failure text, stopping the spinner in every case.
 */
package app.sports.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import app.ui.binding.ArrangementOmanBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class StandingsOmanFragment extends Fragment implements DataCallbacks {

    /**
     * Set in onCreateView; every callback touches it, so results must not arrive before the view
     * is created.
     */
    public ArrangementOmanBinding binding;
    public SharedPreferences sharedPreferences;
    public boolean done = true;
    /**
     * Taken from getActivity() in onCreateView and used by the callbacks to reach the UI thread.
     */
    public Activity activity;
    public SportsModelContract mModel;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public StandingsOmanFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    public StandingsOmanFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        activity = getActivity();
        binding = ArrangementOmanBinding.inflate(inflater, container, false);

        // The model gets this fragment as its DataCallbacks, so its answers land in the methods
        // below.
        mModel = new SportsModel(this);

        ChannelPresenter presenter = new ChannelPresenter(this);
        presenter.set_theme_on_failed(activity, sharedPreferences,binding.arrangementOmanTvFailed);


        // SwipeRefreshLayout shows its spinner by itself only on a user pull, so the first load
        // turns it on here; both arrangement callbacks turn it off.
        binding.arrangementOmanSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/oman/professional-league/");

        binding.arrangementOmanSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mModel.get_arrangement_from_Jsoup("https://timekora.com/oman/professional-league/");
            }
        });






        return binding.getRoot();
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
    public void Model_get_data_onResponse(String filename,String m3u_file, String message, String title, String release, String app_url, String release_note) {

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
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> items) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) {
        // runOnUiThread runs the block at once on the main thread and posts it otherwise, so views
        // are only touched on the main thread whichever thread the model answers on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty list is treated as no table: only a toast appears, and any table from
                // an earlier load stays on screen.
                if (!standingRows.isEmpty()) {
                    binding.arrangementOmanTvFailed.setVisibility(View.GONE);
                    // A fresh adapter replaces the old one on each response, so a refresh shows
                    // only the newest rows.
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRows, activity, sharedPreferences);
                    binding.arrangementOmanRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementOmanRecycler.setHasFixedSize(true);
                    binding.arrangementOmanRecycler.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();
                }

                binding.arrangementOmanSwipe.setRefreshing(false);
            }
        });

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Reveals the failure text without clearing any table from an earlier load.
                binding.arrangementOmanTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementOmanSwipe.setRefreshing(false);

            }
        });

    }
}
