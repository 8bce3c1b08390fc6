/*
 * Shows the England league standings table, which a scraping model fetches, with pull to refresh.
 * onCreateView inflates the layout and builds a model that calls this fragment back. It styles the
 * failure label, starts the spinner and requests the page, and each swipe requests the same page
 * again. Of the DataCallbacks methods only the standings pair act: a non-empty list becomes a new
 * table, an empty one gives a toast and a failure reveals the label. Both stop the spinner, and
 * the other callbacks are empty.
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

import app.ui.binding.ArrangementEnglandBinding;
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

public class EnglandArrangementFragment extends Fragment implements DataCallbacks {
    /**
     * A new model is made in every onCreateView; the refresh listener reuses this field for later
     * requests.
     */
    public SportsModelContract mModel;
    public ArrangementEnglandBinding binding;
    /**
     * Set in onCreateView and used by the callbacks to reach the UI thread and as the context for
     * the adapter, layout manager and toast.
     */
    public Activity activity;
    /**
     * Used to theme the failure label and handed to each LeagueTableAdapter built here.
     */
    public SharedPreferences sharedPreferences;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public EnglandArrangementFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * Keeps only the preferences; views and the model are created in onCreateView.
     */
    public EnglandArrangementFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = ArrangementEnglandBinding.inflate(inflater, container, false);
        // Must exist before the first request below, because it delivers results to this
        // fragment's callbacks.
        mModel = new SportsModel(this);
        // A throwaway ChannelPresenter applies the preference-based theme to the failure label.
        new ChannelPresenter(this).set_theme_on_failed(activity, sharedPreferences, binding.arrangementEnglandTvFailed);
        // Set manually because the first load is not started by a swipe; the result callbacks
        // clear it.
        binding.arrangementEnglandSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/england/premier-league/");
        binding.arrangementEnglandSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests the same page as the first load; the layout has already started its
                // spinner for the swipe.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/england/premier-league/");
            }
        });
        return binding.getRoot();
    }

    /**
     * Posts to the UI thread, since the model may call from another thread. A non-empty list hides
     * the failure label and installs a fresh adapter, layout manager and fixed-size flag, so the
     * old table is fully replaced. An empty list keeps the current table and shows a toast. The
     * spinner stops in both cases.
     */
    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRowList) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!standingRowList.isEmpty()) {
                    binding.arrangementEnglandTvFailed.setVisibility(View.GONE);
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRowList, activity, sharedPreferences);
                    binding.arrangementEnglandRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementEnglandRecycler.setHasFixedSize(true);
                    binding.arrangementEnglandRecycler.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();
                }
                binding.arrangementEnglandSwipe.setRefreshing(false);
            }
        });
    }

    /**
     * On the UI thread, reveals the failure label and stops the spinner without touching any table
     * already shown.
     */
    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.arrangementEnglandTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementEnglandSwipe.setRefreshing(false);
            }
        });
    }

    /**
     * The callbacks below are not used by this screen and do nothing.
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
