/*
 * Shows one league's standings table, fetched from a fixed web page. onCreateView builds a
 * SportsModel with this fragment as its callback target, turns on the refresh spinner and asks for
 * the table; each pull-to-refresh sends the same request again. Of the DataCallbacks methods, only
 * the two standings callbacks do any work. They switch to the UI thread and either fill the
 * RecyclerView or show the failure text, and both stop the spinner. They read activity and
 * binding, which are set only in onCreateView, so they rely on the view having been created first.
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

import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.model2.StandingRow;
import app.sports.model2.NewsItem;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.adapter.LeagueTableAdapter;
import app.sports.DataCallbacks;
import app.channel.presenter.ChannelPresenter;
import app.ui.binding.ArrangementAlgeriaBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.List;

public class ArrangementAlgeriaFragment extends Fragment implements DataCallbacks {

    /**
     * Created anew in each onCreateView; the refresh listener set up there sends its requests
     * through it.
     */
    public SportsModelContract mModel;
    public boolean done = true;
    /**
     * Set from getActivity() in onCreateView; the callbacks use it to reach the UI thread and as
     * the adapter's context.
     */
    public FragmentActivity activity;
    /**
     * Passed to the table adapter and to the theme call for the failure text.
     */
    public SharedPreferences sharedPreferences;
    public ArrangementAlgeriaBinding binding;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public ArrangementAlgeriaFragment() {
        // Utils.getApp() gives the application context, so the preferences can be fetched before
        // the fragment is attached to any activity.
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * The preferences given here are kept for the adapter and the theme; nothing else is injected.
     */
    public ArrangementAlgeriaFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * The model may call this from any thread, so every view change is posted through
     * runOnUiThread.
     */
    @Override
    public void Model_onResponse_arrangement_from_jsoup(final List<StandingRow> standingRows) {

        //....update the views on the UI thread...//
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // An empty list only raises a toast, so the previous table and failure-text
                // visibility stay as they were.
                if (!standingRows.isEmpty()) {
                    binding.arrangementAlgeriaTvFailed.setVisibility(View.GONE);

                    //...then set adapter..//
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRows, activity, sharedPreferences);
                    binding.arrangementAlgeriaRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementAlgeriaRecycler.setHasFixedSize(true);
                    binding.arrangementAlgeriaRecycler.setAdapter(adapter);
                } else
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();

                //..for stop refresh..//
                binding.arrangementAlgeriaSwipe.setRefreshing(false);

            }
        });
    }

    /**
     * On failure the failure text is shown, but any table from an earlier load stays in the list.
     */
    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        //....update the views on the UI thread...//
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.arrangementAlgeriaTvFailed.setVisibility(View.VISIBLE);
                //..for stop refresh..//
                binding.arrangementAlgeriaSwipe.setRefreshing(false);
            }
        });
    }


    /**
     * This callback and every method below it up to onCreateView are empty. This fragment only
     * requests standings.
     */
    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }

    @Override
    public void Model_upload_file_onResponse() {

    }


    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsItems) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) {

    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    @Override
    public void Model_get_data_onResponse
            (String filename, String m3u_file, String message
                    , String title, String release, String app_url
                    , String release_note) throws IOException {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before the model is created, so it is already set when a callback arrives.
        activity = getActivity();

        //..dataBinding..//
        binding = ArrangementAlgeriaBinding
                .inflate(inflater, container, false);

        //..model object..//
        mModel = new SportsModel(this);

        //..created  objects..//
        ChannelPresenter mController = new ChannelPresenter(this);

        //...for set the theme...//
        mController.set_theme_on_failed(getActivity(), sharedPreferences, binding.arrangementAlgeriaTvFailed);

        //..for load data from web...//
        final String url = "https://timekora.com/algeria/ligue-1/";
        // The spinner is turned on by hand for the first load; the callback turns it off.
        binding.arrangementAlgeriaSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup(url);

        //..then refresh......//
        binding.arrangementAlgeriaSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On a swipe, SwipeRefreshLayout shows its own spinner, and the same url is
                // requested again.
                mModel.get_arrangement_from_Jsoup(url);
            }
        });


        return binding.getRoot();
    }


}
