/*
 * Shows the German league standings table, which a scraping model fetches, with pull to refresh.
 * onCreateView inflates the layout and creates the model with this fragment as the receiver of its
 * results. It themes the failure label, starts the spinner and issues the first fetch, and swiping
 * issues the same fetch again. The standings callbacks are the only ones with a body: a non-empty
 * list yields a fresh table, an empty one a toast, a failure the visible label. All of these paths
 * end the spinner.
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

import app.ui.binding.ArrangementGermanyBinding;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.adapter.LeagueTableAdapter;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class GermanyArrangementFragment extends Fragment implements DataCallbacks {
    /**
     * Rebuilt in each onCreateView; the swipe listener keeps using this instance for further
     * fetches.
     */
    public SportsModelContract mModel;
    public boolean done = true;
    public ArrangementGermanyBinding binding;
    /**
     * Set in onCreateView. It gives the callbacks their route to the UI thread and the context for
     * the adapter, layout manager and toast.
     */
    public Activity activity;
    /**
     * Given to the failure-label theming and to each LeagueTableAdapter made in this fragment.
     */
    public SharedPreferences sharedPreferences;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public GermanyArrangementFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * Holds the preferences; everything else is created in onCreateView.
     */
    public GermanyArrangementFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = ArrangementGermanyBinding.inflate(inflater, container, false);
        // This must come before the first fetch, because the model delivers its results to this
        // fragment's callback methods.
        mModel = new SportsModel(this);
        // The ChannelPresenter is made only to theme the failure label and is not stored.
        new ChannelPresenter(this).set_theme_on_failed(activity, sharedPreferences, binding.arrangementGermanyTvFailed);
        // Switched on manually because the initial fetch is not swipe-driven; the standings
        // callbacks switch it off.
        binding.arrangementGermanySwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/germany/bundesliga/");
        binding.arrangementGermanySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the initial fetch for the same page; the swipe has already started the
                // spinner.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/germany/bundesliga/");

            }
        });
        return binding.getRoot();
    }


    /**
     * Hands its view updates to the UI thread, as the model may call from elsewhere. A non-empty
     * list hides the failure label and attaches a new adapter, layout manager and fixed-size flag,
     * replacing the previous table entirely. An empty list shows a toast and keeps what was there.
     * The spinner stops in every case.
     */
    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRowList) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!standingRowList.isEmpty()) {
                    binding.arrangementGermanyTvFailed.setVisibility(View.GONE);
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRowList, activity, sharedPreferences);
                    binding.arrangementGermanyRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementGermanyRecycler.setHasFixedSize(true);
                    binding.arrangementGermanyRecycler.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();
                }
                binding.arrangementGermanySwipe.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the failure label and stops the spinner via the UI thread; any table already displayed
     * stays unchanged.
     */
    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.arrangementGermanyTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementGermanySwipe.setRefreshing(false);
            }
        });
    }

    /**
     * The remaining interface methods are not used by this screen and have empty bodies.
     */
    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsItemList) {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matchList) {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> links) {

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
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }

    @Override
    public void Model_update_data_onResponse() {

    }

    @Override
    public void Model_update_data_onFailed() {
    }
}
