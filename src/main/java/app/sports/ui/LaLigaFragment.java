/*
 * Shows one league's standings table. onCreateView inflates the layout, creates a SportsModel that
 * reports back to this fragment, requests the standings page and starts the swipe spinner. The
 * model answers through Model_onResponse_arrangement_from_jsoup or
 * Model_onFailed_arrangement_from_jsoup. Both do their view work through runOnUiThread, then fill
 * the RecyclerView, toast on an empty table or reveal the failed view, and stop the spinner. A
 * pull-to-refresh repeats the same request on the same model. The other DataCallbacks methods are
 * empty, and this class makes only the standings request.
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
import app.ui.binding.ArrangementSpanBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class LaLigaFragment extends Fragment implements DataCallbacks {

    /**
     * Set in onCreateView and read by every callback below, so results are expected only after the
     * view exists.
     */
    public ArrangementSpanBinding binding ;
    public Activity activity;
    public SportsModelContract mModel;
    public SharedPreferences sharedPreferences;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public LaLigaFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    public LaLigaFragment(SharedPreferences sharedPreferences){
        this.sharedPreferences=sharedPreferences;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity=getActivity();
        binding=ArrangementSpanBinding.inflate(inflater,container,false);
        // A new model is built each time the view is created, with this fragment as the receiver
        // of all its results. The refresh listener below reads this field, so it uses the newest
        // model.
        mModel = new SportsModel(this);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/spain/la-liga/");
        new ChannelPresenter(this).set_theme_on_failed(activity,sharedPreferences,binding.arrangementSpanTvFailed);
        // Stays on until one of the two standings callbacks switches it off.
        binding.arrangementSpanSwipe.setRefreshing(true);
        binding.arrangementSpanSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reuses the model built in onCreateView. The table already on screen stays until
                // the new response replaces it.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/spain/la-liga/");
            }
        });
        return binding.getRoot();
    }

    /**
     * Left empty because this fragment asks only for standings, so the matches, news, channel,
     * data and upload callbacks have nothing to do.
     */
    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matchesItems) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(final List<StandingRow> standingRows) {

        // runOnUiThread runs the block on the main thread, whichever thread the model calls from.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty list only toasts. The failed view and any earlier adapter stay as they
                // were, so a table loaded on a previous refresh remains visible.
                if (!standingRows.isEmpty()){
                    binding.arrangementSpanTvFailed.setVisibility(View.GONE);
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRows,activity,sharedPreferences);
                    binding.arrangementSpanRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementSpanRecycler.setHasFixedSize(true);
                    binding.arrangementSpanRecycler.setAdapter(adapter);
                }else{
                    Toast.makeText(activity,"Table  Not Available Now Try Leter",Toast.LENGTH_SHORT).show();
                }
                // Runs after both branches, so the spinner never stays on after an answer.
                binding.arrangementSpanSwipe.setRefreshing(false);
            }
        });


    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only shows the failed view. An adapter set by an earlier success is not cleared,
                // so the old table stays below it.
                binding.arrangementSpanTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementSpanSwipe.setRefreshing(false);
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
