/*
 * Fetches a league standings table through SportsModel and shows it in a list that can be pulled
 * to refresh. onCreateView inflates the binding, themes the failed label through ChannelPresenter,
 * turns the spinner on and requests the table. Results come back through the arrangement
 * callbacks, which switch to the UI thread before touching views. Rows install a new adapter, an
 * empty list shows a toast and a failure shows the failed label. The spinner stops in each case.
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

import app.sports.DataCallbacks;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.adapter.LeagueTableAdapter;
import app.channel.presenter.ChannelPresenter;
import app.ui.binding.ArrangementJordonBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class JordanArrangementFragment  extends Fragment implements DataCallbacks {


    public boolean done=true;
    public SharedPreferences sharedPreferences;
    public ArrangementJordonBinding binding;
    public SportsModelContract mModel;
    public Activity activity;


    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public JordanArrangementFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * The preferences given here theme the failed label and are passed to each LeagueTableAdapter.
     */
    public JordanArrangementFragment(SharedPreferences sharedPreferences) {
        this.sharedPreferences=sharedPreferences;
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        // Kept in a field because both arrangement callbacks use it to reach the UI thread.
        activity=getActivity();

        binding=ArrangementJordonBinding.inflate(inflater,container,false);

        // Passing this fragment makes it the receiver of every model callback, including the empty
        // ones below.
        mModel=new SportsModel(this);


        new ChannelPresenter(this).set_theme_on_failed(
                activity,
                sharedPreferences,
                binding.arrangementJordonTvFailed);

        // Set before the request, so a response delivered immediately can still switch the spinner
        // off afterwards.
        binding.arrangementJordonSwipe.setRefreshing(true);

         mModel.get_arrangement_from_Jsoup("https://timekora.com/jordan/league/");

        binding.arrangementJordonSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The refresh listener asks for the same league page again. The swipe layout has
                // already started the spinner for the user.
                mModel.get_arrangement_from_Jsoup("https://timekora.com/jordan/league/");

            }
        });



        return binding.getRoot();
    }


    @Override
    public void Model_onResponse_arrangement_from_jsoup(final List<StandingRow> rows) {

        // The model may call back off the UI thread, so all view work goes through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!rows.isEmpty()){

                    binding.arrangementJordonTvFailed.setVisibility(View.GONE);

                    // A new adapter and layout manager replace the previous ones, so stale rows
                    // never mix with new ones.
                    LeagueTableAdapter adapter=new LeagueTableAdapter(rows,activity,sharedPreferences);

                    binding.arrangementJordonRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    binding.arrangementJordonRecycler.setHasFixedSize(true);
                    binding.arrangementJordonRecycler.setAdapter(adapter);


                }else {

                    // An empty list keeps whatever table was shown before and leaves the failed
                    // label as it was.
                    Toast.makeText(activity, "Table  Not Available Now Try Leter", Toast.LENGTH_SHORT).show();

                }
                // This is outside the if/else, so the spinner stops whether or not rows arrived.
                binding.arrangementJordonSwipe.setRefreshing(false);
            }
        });

    }



    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failure keeps any table already shown and reveals the failed label on top.
                binding.arrangementJordonTvFailed.setVisibility(View.VISIBLE);
                binding.arrangementJordonSwipe.setRefreshing(false);

            }
        });

    }



    /**
     * Only the standings callbacks do work on this screen. These remaining DataCallbacks methods
     * ignore their events.
     */
    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> newsList) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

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
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) {

    }


    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }


}
