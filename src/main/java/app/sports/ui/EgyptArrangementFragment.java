/*
 * Shows the Egypt league standings table, which a scraping model fetches, and lets the user pull
 * to refresh it. onCreateView inflates the layout and creates the model with this fragment as its
 * callback target. It then themes the failure label, turns on the spinner and starts the first
 * fetch, and each later swipe fetches the same page again. The model answers through the
 * DataCallbacks methods, and only the two standings callbacks act: rows replace the table, an
 * empty list shows a toast and a failure shows the label. Both paths stop the spinner.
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

import app.ui.binding.ArrangementEgyptBinding;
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

public class EgyptArrangementFragment extends Fragment implements DataCallbacks {
    /**
     * Created again in each onCreateView and kept so that the refresh listener can start later
     * fetches on the same model.
     */
    public SportsModelContract mModel;
    public boolean done = true;
    public ArrangementEgyptBinding binding;
    /**
     * Set from getActivity() in onCreateView. The callbacks use it to move their work to the UI
     * thread and as the context for the adapter, layout manager and toast.
     */
    public Activity activity;
    /**
     * Passed to the failure-label theming and to each table adapter this fragment builds.
     */
    public SharedPreferences sharedPreferences;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public EgyptArrangementFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * Only stores the preferences; the views and the model are set up later, in onCreateView.
     */
    public EgyptArrangementFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = ArrangementEgyptBinding.inflate(inflater, container, false);
        // The model reports back through this fragment's callback methods, so it must exist before
        // the first fetch below.
        mModel = new SportsModel(this);
        // A ChannelPresenter is built only to style the failure label from the preferences and is
        // not kept.
        new ChannelPresenter(this).set_theme_on_failed(activity, sharedPreferences, binding.arrangementEgyptTvFailed);
        // Turned on by hand because no swipe starts this first fetch; the standings callbacks turn
        // it off.
        binding.arrangementEgyptSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/egypt/premier-league/");
        binding.arrangementEgyptSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fetches the same page as the first load; SwipeRefreshLayout already shows its
                // spinner for a user swipe.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/egypt/premier-league/");
            }
        });
        return binding.getRoot();
    }


    /**
     * Does its view work through runOnUiThread, since the model may call from another thread. With
     * rows, it hides the failure label and sets a new adapter, layout manager and fixed-size flag,
     * so a refresh replaces the whole table. An empty list leaves the current table in place and
     * shows a toast. Both branches stop the spinner.
     */
    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRowList) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!standingRowList.isEmpty()) {
                    binding.arrangementEgyptTvFailed.setVisibility(View.GONE);
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRowList, activity, sharedPreferences);
                    binding.arrangementEgyptRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementEgyptRecycler.setHasFixedSize(true);
                    binding.arrangementEgyptRecycler.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();
                }
                binding.arrangementEgyptSwipe.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the failure label and stops the spinner on the UI thread; any table already on screen
     * stays as it was.
     */
    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.arrangementEgyptTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementEgyptSwipe.setRefreshing(false);

            }
        });
    }

    /**
     * This screen does not use the remaining DataCallbacks methods, and they do nothing.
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
