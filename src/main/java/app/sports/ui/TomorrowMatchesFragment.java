/*
 * Shows a table of matches in a list, with the first load held back until onDataChange is called.
 * onCreateView only inflates the layout and sets the swipe listener. onDataChange, from
 * DataListener, creates the SportsModel, passes the failed view to ChannelPresenter, starts the
 * spinner and requests the matches table. The done flag lets that first load happen once per
 * instance, and later swipes reuse the model it created. Results arrive in the two table_matches
 * callbacks, which update the RecyclerView or the failed view on the UI thread. The remaining
 * callbacks are empty.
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
import app.ui.binding.TomorrowMatchesBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class TomorrowMatchesFragment extends InjectableTomorrowFragment implements DataCallbacks , DataListener {

    public TomorrowMatchesBinding binding;
    /**
     * Cached in onCreateView and used by the callbacks as the UI-thread handle and Context.
     */
    public FragmentActivity activity;
    public SharedPreferences sharedPreferences;
    /**
     * Null until onDataChange first runs. The refresh listener checks it to choose between a first
     * load and a repeat.
     */
    public SportsModelContract mModel;
    /**
     * Starts false and becomes true on the first onDataChange. After that, onDataChange does
     * nothing. Nothing in this class resets it, including onCreateView.
     */
    public boolean done = false ;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public TomorrowMatchesFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    public TomorrowMatchesFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding = TomorrowMatchesBinding.inflate(inflater,container,false);
        // Pull-to-refresh requests the same page as the first load, using the model that
        // onDataChange created. A pull before that makes the first load.
        binding.tomorowSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Worked case: a swipe before any onDataChange finds mModel null, and the call
                // sets done, so a later onDataChange skips loading. The next swipe takes the else
                // branch.
                if (mModel == null) {
                    onDataChange();
                } else {
                    mModel.get_table_matches_from_Jsoup("https://timekora.com/matches/tomorrow/");
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(final List<MatchItem> matchesItems) {
        // runOnUiThread keeps the view work on the main thread, whichever thread the model reports
        // from.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty result replaces the adapter wholesale. An empty one only toasts, so
                // any list from an earlier load stays on screen.
                if (!matchesItems.isEmpty()){
                    binding.tomorowMatchesTvFailed.setVisibility(View.GONE);
                    MatchesAdapter adapter = new MatchesAdapter(matchesItems,activity,sharedPreferences);
                    binding.tomorowRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.tomorowRecycler.setHasFixedSize(true);
                    binding.tomorowRecycler.setAdapter(adapter);
                    // Each branch stops the spinner itself, so both outcomes end the refresh.
                    binding.tomorowSwipe.setRefreshing(false);
                }else {
                    Toast.makeText(activity,"Table Matches Not Available Now Try Leter",Toast.LENGTH_LONG).show();
                    binding.tomorowSwipe.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The failed view becomes visible while any adapter set by an earlier success is
                // kept.
                binding.tomorowMatchesTvFailed.setVisibility(View.VISIBLE);
                binding.tomorowSwipe.setRefreshing(false);
            }
        });
    }

    /**
     * Empty: the only request this fragment makes is for the matches table.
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
        // Reads binding and activity, so it needs onCreateView to have run first. A second call,
        // for example one made from the swipe listener after the first load, does nothing because
        // done is already true.
        if (!this.done) {
            this.done = true;
            // Built here rather than in onCreateView, so the refresh listener's null check can
            // tell whether the first load has happened.
            this.mModel = new SportsModel(this);
            new ChannelPresenter(this).set_theme_on_failed(activity,sharedPreferences,binding.tomorowMatchesTvFailed );
            // The spinner is turned on before the request and turned off only in the two
            // table_matches callbacks.
            this.binding.tomorowSwipe.setRefreshing(true);
            this.mModel.get_table_matches_from_Jsoup("https://timekora.com/matches/tomorrow/");
        }
    }
}
