/*
 * Shows the French league standings table, which a scraping model fetches, and supports pull to
 * refresh. onCreateView inflates the layout, creates a model that reports to this fragment, themes
 * the failure label, turns the spinner on and starts the first fetch. Each swipe repeats that
 * fetch. Only the two standings callbacks do anything: a non-empty list builds a new table, an
 * empty list shows a toast and a failure shows the label. Either way the spinner stops, and the
 * other callbacks of the interface are empty.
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

import app.ui.binding.ArrangementFrenchBinding;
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

public class FranceArrangementFragment extends Fragment implements DataCallbacks {
    /**
     * Recreated on every onCreateView and kept so that the swipe listener can issue later fetches.
     */
    public SportsModelContract mModel;
    public boolean done = true;
    public ArrangementFrenchBinding binding;
    /**
     * Captured in onCreateView; the callbacks need it for runOnUiThread and as the context for the
     * adapter, layout manager and toast.
     */
    public Activity activity;
    /**
     * Feeds the failure-label theming and each table adapter created here.
     */
    public SharedPreferences sharedPreferences;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public FranceArrangementFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * Stores the preferences only; all view and model setup happens in onCreateView.
     */
    public FranceArrangementFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = ArrangementFrenchBinding.inflate(inflater, container, false);
        // Created before the first fetch, because this fragment's callbacks receive the results.
        mModel = new SportsModel(this);
        // The presenter exists only to apply the theme to the failure label and is then dropped.
        new ChannelPresenter(this).set_theme_on_failed(activity, sharedPreferences, binding.arrangementFrenchTvFailed);
        // The first load needs the spinner switched on by hand; the standings callbacks switch it
        // off.
        binding.arrangementFrenchSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/france/ligue-1/");
        binding.arrangementFrenchSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fetches the same page again; a user swipe has already made the layout show its
                // spinner.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/france/ligue-1/");

            }
        });
        return binding.getRoot();
    }


    /**
     * Runs on the UI thread, since the model may call from another thread. With rows, it hides the
     * failure label and sets a new adapter, layout manager and fixed-size flag, so a refresh
     * rebuilds the whole table. With no rows, the old table stays and a toast appears. The spinner
     * stops on both paths.
     */
    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRowList) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!standingRowList.isEmpty()) {
                    binding.arrangementFrenchTvFailed.setVisibility(View.GONE);
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRowList, activity, sharedPreferences);
                    binding.arrangementFrenchRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementFrenchRecycler.setHasFixedSize(true);
                    binding.arrangementFrenchRecycler.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();
                }
                binding.arrangementFrenchSwipe.setRefreshing(false);
            }
        });
    }

    /**
     * Makes the failure label visible and stops the spinner on the UI thread; an existing table is
     * left in place.
     */
    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.arrangementFrenchTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementFrenchSwipe.setRefreshing(false);
            }
        });
    }

    /**
     * This fragment does not use the remaining DataCallbacks methods, and they are empty.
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
