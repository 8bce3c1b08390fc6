/*
 * Presents the standings of a single league fetched through SportsModel. onCreateView builds the
 * binding and a model bound to this fragment, passes the failed view to ChannelPresenter, starts
 * the spinner and sends the standings request. The swipe listener repeats that request. The answer
 * arrives in Model_onResponse_arrangement_from_jsoup on success or
 * Model_onFailed_arrangement_from_jsoup on failure. Both hop to the UI thread and finish by
 * stopping the spinner. The callbacks for matches, news, channels, data and uploads do nothing.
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
import app.ui.binding.ArrangementSudanBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class SudanLeagueFragment extends Fragment implements DataCallbacks {

    /**
     * Replaced on each onCreateView. The callbacks write into whichever binding is current at the
     * time they run.
     */
    public ArrangementSudanBinding binding;
    /**
     * Used for runOnUiThread and as the Context for the toast, the adapter and the layout manager.
     */
    public Activity activity;
    public SportsModelContract mModel;
    public SharedPreferences sharedPreferences;
    public boolean done = true ;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public SudanLeagueFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    public SudanLeagueFragment(SharedPreferences sharedPreferences){
        this.sharedPreferences=sharedPreferences;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding = ArrangementSudanBinding.inflate(inflater,container,false);
        // The model keeps this fragment as its listener, so every result lands in the callbacks
        // below.
        mModel = new SportsModel(this);
        new ChannelPresenter(this).set_theme_on_failed(activity,sharedPreferences,binding.arrangementSudanTvFailed);
        // Cleared only by the standings response or failure callback.
        binding.arrangementSudanSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup("https://timekora.com/sudan/sudani-premier-league/");
        binding.arrangementSudanSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture has already turned the spinner on, and the same callbacks turn
                // it off.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/sudan/sudani-premier-league/");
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

        // The view changes are run on the main thread through runOnUiThread, whichever thread the
        // model reports from.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty list hides the failed view and swaps in a new adapter. An empty one
                // leaves the list and the failed view untouched and only shows a short toast.
                if (!standingRows.isEmpty()){
                    binding.arrangementSudanTvFailed.setVisibility(View.GONE);
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRows,activity,sharedPreferences);
                    binding.arrangementSudanRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    // The RecyclerView's own size does not follow its content, which lets it skip
                    // some layout passes when the data changes.
                    binding.arrangementSudanRecycler.setHasFixedSize(true);
                    binding.arrangementSudanRecycler.setAdapter(adapter);
                }else{
                    Toast.makeText(activity,"Table  Not Available Now Try Leter",Toast.LENGTH_SHORT).show();
                }
                // Outside the if, so both the filled and the empty outcome stop the spinner.
                binding.arrangementSudanSwipe.setRefreshing(false);
            }
        });

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The failed view is shown over whatever the list already holds, and the adapter
                // is kept.
                binding.arrangementSudanTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementSudanSwipe.setRefreshing(false);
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
