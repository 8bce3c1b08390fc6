/*
 * Loads the table for one competition through SportsModel, which scrapes a fixed page address when
 * the view is made and on every swipe-to-refresh. Results come back through DataCallbacks, and
 * only the arrangement success and failure callbacks act. Both switch to the UI thread before
 * touching views and end the refresh spinner. The fields binding, activity and mModel are filled
 * in onCreateView and used by those callbacks.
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
import app.ui.binding.FragmentArrangementUaeBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;
/** Shows one league table, like the other league fragments. */
public class UaeArrangementFragment extends Fragment implements DataCallbacks {

    public FragmentArrangementUaeBinding binding;
    /**
     * Used for the failed-text theme and passed to every LeagueTableAdapter.
     */
    public SharedPreferences sharedPreferences;
    public Activity activity;
    public SportsModelContract mModel;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public UaeArrangementFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * Keeps only the preferences; everything else is built in onCreateView.
     */
    public UaeArrangementFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Set first because both callbacks post their work through activity.
        activity = getActivity();
        binding = FragmentArrangementUaeBinding.inflate(inflater, container, false);

        // Held in a field so the swipe listener calls the same model.
        mModel = new SportsModel(this);

        ChannelPresenter mPresenter = new ChannelPresenter(this);
        mPresenter.set_theme_on_failed(activity, sharedPreferences, binding.arrangementUaeTvFailed);

        // Because setRefreshing(true) called in code fires no onRefresh, the spinner is started
        // here and the first fetch is made by hand.
        binding.arrangementUaeSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/uae/pro-league/");

        binding.arrangementUaeSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout has already shown the spinner for the swipe; an arrangement callback
                // hides it.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/uae/pro-league/");
            }
        });
        return binding.getRoot();
    }

    /**
     * Callbacks for other model requests are not used here and stay empty.
     */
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
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty table shows a toast only; the failed text and any earlier table are not
                // touched.
                if (!standingRows.isEmpty()) {
                    binding.arrangementUaeTvFailed.setVisibility(View.GONE);
                    // A new adapter and layout manager on each success, so the list is replaced,
                    // not merged.
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRows, activity, sharedPreferences);
                    binding.arrangementUaeRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    // setHasFixedSize tells RecyclerView that adapter changes do not alter its own
                    // size.
                    binding.arrangementUaeRecycler.setHasFixedSize(true);
                    binding.arrangementUaeRecycler.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();
                }

                // Outside the if, so the spinner stops for empty results as well.
                binding.arrangementUaeSwipe.setRefreshing(false);

            }
        });

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // An earlier table stays in the recycler; failure only reveals the failed text.
                binding.arrangementUaeTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementUaeSwipe.setRefreshing(false);

            }
        });

    }
}
