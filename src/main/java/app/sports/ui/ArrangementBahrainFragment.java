/*
 * Shows the standings table of one league, loaded from a fixed web page. onCreateView makes a
 * SportsModel with this fragment as its callback target, starts the refresh spinner and requests
 * the table; a pull-to-refresh repeats that request. Only the standings callbacks act on the
 * result: on the UI thread they fill the RecyclerView with a LeagueTableAdapter or show the
 * failure text, then stop the spinner. Every other DataCallbacks method is empty. The callbacks
 * depend on activity and binding, which onCreateView assigns.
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

import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.model2.StandingRow;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.adapter.LeagueTableAdapter;
import app.sports.DataCallbacks;
import app.channel.presenter.ChannelPresenter;
import app.ui.binding.ArrangementBahrainBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class ArrangementBahrainFragment extends Fragment implements DataCallbacks {

    /**
     * Rebuilt on each onCreateView and reused by the refresh listener.
     */
    public SportsModelContract mModel;
    public boolean done = true;
    /**
     * Assigned in onCreateView; used as the adapter context and to post work to the UI thread.
     */
    public Activity activity;
    /**
     * Handed to the table adapter and to the presenter's theme call.
     */
    public SharedPreferences sharedPreferences;
    public ArrangementBahrainBinding binding;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public ArrangementBahrainFragment() {
        // Preferences come from the application context through Utils.getApp(), so no attached
        // activity is needed here.
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * Only the preferences are injected; the model and presenter are created in onCreateView.
     */
    public ArrangementBahrainFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * Work is posted with runOnUiThread because the model may deliver this off the main thread.
     */
    @Override
    public void Model_onResponse_arrangement_from_jsoup(final List<StandingRow> standingRows) {

        //....update the views on the UI thread...//
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // With no rows, only a toast appears; the failure text and any table already shown
                // keep their state.
                if (!standingRows.isEmpty()) {
                    binding.arrangementBahrainTvFailed.setVisibility(View.GONE);

                    //...then set adapter..//
                    LeagueTableAdapter adapter = new LeagueTableAdapter(standingRows, activity, sharedPreferences);
                    binding.arrangementBahrainRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementBahrainRecycler.setHasFixedSize(true);
                    binding.arrangementBahrainRecycler.setAdapter(adapter);
                } else
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();

                //..for stop refresh..//
                binding.arrangementBahrainSwipe.setRefreshing(false);

            }
        });
    }

    /**
     * Shows the failure text and stops the spinner; a table from an earlier load is left in place.
     */
    @Override
    public void Model_onFailed_arrangement_from_jsoup() {
        //....update the views on the UI thread...//
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.arrangementBahrainTvFailed.setVisibility(View.VISIBLE);
                //..for stop refresh..//
                binding.arrangementBahrainSwipe.setRefreshing(false);
            }
        });
    }

    /**
     * This callback and all the others down to onCreateView are empty, because this fragment asks
     * the model only for standings.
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
    public void Model_onResponse_news_from_jsoup(List<app.sports.model2.NewsItem> newsItems) {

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
                    , String release_note) {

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
        // Captured first, so the callbacks can use it as soon as the model starts.
        activity = getActivity();

        //..dataBinding..//
        binding = ArrangementBahrainBinding
                .inflate(inflater, container, false);

        //..model object..//
        mModel = new SportsModel(this);

        //..created  objects..//
        ChannelPresenter mController = new ChannelPresenter(this);

        //...for set the theme...//
        mController.set_theme_on_failed(getActivity(), sharedPreferences, binding.arrangementBahrainTvFailed);

        //..for load data from web...//
        final String url = "https://timekora.com/bahrain/premier-league/";
        // The spinner is started by hand for the first load and cleared by either standings
        // callback.
        binding.arrangementBahrainSwipe.setRefreshing(true);
        mModel.get_arrangement_from_Jsoup(url);

        //..then refresh......//
        binding.arrangementBahrainSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe shows the spinner by itself and sends the same request again.
                mModel.get_arrangement_from_Jsoup(url);
            }
        });

        return binding.getRoot();
    }


}
