/*
 * Shows the three channel pages, with language and theme set through a ChannelPresenter, and
 * refreshes the channel file. Either the first onDataChange or the refresh button calls
 * download_file, and SportsModel answers in Model_get_data_onResponse. A worker thread then copies
 * the file and saves its name, and on_file_ready, on the UI thread, hands the file to each page
 * that already has a view. The binding, activity and the three page fragments are fields shared by
 * these steps.
 */
package app.sports.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.sportik_kora.R;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.MatchesPagerAdapter;
import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.sports.DataListener;
import app.sports.model.SportsModel;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.PageItem;
import app.sports.model2.StandingRow;
import app.ui.binding.ChannelsBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The channels tab: sport, all and favourite channels in tabs over a ViewPager2. It also brings
 * the channel file: the database names it (filename, m3u_file), it is downloaded into
 * getExternalFilesDir(".facebook/"), pref "filename" is stored and the pages read it again.
 */
public class ChannelFragment extends Fragment implements DataCallbacks, DataListener {
    public ChannelsBinding binding;
    public SharedPreferences sharedPreferences;
    public Configuration configuration;
    /**
     * The page fragments are kept in fields so on_file_ready can reach the same instances the
     * pager shows.
     */
    public SportChannelFragment sport;
    public AllChannelsFragment all;
    public FavoriteChannelsFragment favorite;
    public MatchesPagerAdapter adapter;
    /**
     * Set in onCreateView and read later by the download thread, which needs it for the storage
     * path and for runOnUiThread.
     */
    public Activity activity;
    // The file is brought on the tab's first selection; the refresh button brings it again.
    public boolean done = false;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public ChannelFragment() {
        this(AppProvidersModule.get_sharedPref(Utils.getApp()),
                AppProvidersModule.get_configration(Utils.getApp()),
                new SportChannelFragment(),
                new AllChannelsFragment(),
                new FavoriteChannelsFragment());
    }

    public ChannelFragment(SharedPreferences sharedPreferences, Configuration configuration, SportChannelFragment sport, AllChannelsFragment all, FavoriteChannelsFragment favorite) {
        this.sharedPreferences = sharedPreferences;
        this.configuration = configuration;
        this.sport = sport;
        this.all = all;
        this.favorite = favorite;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // activity is taken first because the presenter calls below and the later download thread
        // both use it.
        activity = getActivity();
        ChannelPresenter mController = new ChannelPresenter(this);
        mController.set_language(activity, sharedPreferences, configuration);
        binding = ChannelsBinding.inflate(inflater, container, false);
        // If tvMoving is laid out as a marquee, it scrolls only while selected, which this line
        // turns on.
        binding.tvMoving.setSelected(true);
        mController.set_theme(activity, sharedPreferences, binding.channelsRelative, binding.channelsTabs, binding.channelCoordinator, binding.channelsTitle1, binding.channelsTitle2, binding.tvMoving);
        setView_pager();
        // The button skips the done flag, so each tap fetches again.
        binding.channelsRefreshDownload.setOnClickListener(v -> download_file());
        return binding.getRoot();
    }

    /**
     * Tab order follows the list: position 0 is sport, 1 is all and 2 is favourite, and the
     * mediator titles each tab from the PageItem at that position.
     */
    public void setView_pager() {
        ArrayList<PageItem> pages = new ArrayList<PageItem>();
        pages.add(new PageItem(sport, getString(R.string.fragment_channels_tablayout_sport)));
        pages.add(new PageItem(all, getString(R.string.fragment_channels_tablayout_all)));
        pages.add(new PageItem(favorite, getString(R.string.fragment_channels_tablayout_favorite)));
        adapter = new MatchesPagerAdapter(getChildFragmentManager(), getLifecycle(), pages);
        binding.channelsViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 lets ViewPager2 create and keep all of them, not only the
        // visible one.
        binding.channelsViewPager.setOffscreenPageLimit(3);
        new TabLayoutMediator(binding.channelsTabs, binding.channelsViewPager,
                (tab, position) -> tab.setText(pages.get(position).getPage_title())).attach();
    }

    @Override
    public void onDataChange() {
        // Only the first call on this fragment instance starts a download; done is false again
        // only in a new instance.
        if (!done) {
            done = true;
            download_file();
        }
    }

    /** Asks the database for the file's name and address; the answer comes to Model_get_data_onResponse. */
    public void download_file() {
        // The progress bar stays shown and the button disabled until the download thread ends,
        // whichever way it ends.
        binding.channelsProgressBar.setVisibility(View.VISIBLE);
        binding.channelsRefreshDownload.setEnabled(false);
        // A new model per request, calling back into this fragment.
        new SportsModel(this).get_data();
    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {
        // The copy runs on its own thread because URL streams and file writes block; views are
        // then touched only through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // FileOutputStream truncates an existing file, so a download under the same
                    // name replaces the old copy.
                    File file = new File(activity.getExternalFilesDir(".facebook/"), filename);
                    try (InputStream in = new URL(m3u_file).openStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns at most 8192 bytes, and -1 at end of stream, which stops
                        // the loop; each chunk is written with its real length n.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Reached only after both streams closed without an exception.
                    sharedPreferences.edit().putString("filename", filename).apply();
                    activity.runOnUiThread(() -> on_file_ready(filename, m3u_file));
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(() -> {
                        Toast.makeText(activity, "failed to download the channels file", Toast.LENGTH_LONG).show();
                        binding.channelsProgressBar.setVisibility(View.GONE);
                        binding.channelsRefreshDownload.setEnabled(true);
                    });
                }
            }
        }).start();
    }

    /** Each page on screen reads the new file with a fresh presenter; pages made later read it anyway. */
    private void on_file_ready(String filename, String m3u_file) {
        binding.channelsProgressBar.setVisibility(View.GONE);
        binding.channelsRefreshDownload.setEnabled(true);
        // getView() is null when this page has no view now, so the page is skipped.
        if (sport.getView() != null) {
            sport.mController = new ChannelPresenter(sport);
            // Only the name and URL are passed; the other five arguments are null.
            sport.Model_get_data_onResponse(filename, m3u_file, null, null, null, null, null);
        }
        if (all.getView() != null) {
            all.mController = new ChannelPresenter(all);
            all.Model_get_data_onResponse(filename, m3u_file, null, null, null, null, null);
        }
        if (favorite.getView() != null) {
            favorite.mController = new ChannelPresenter(favorite);
            favorite.Model_get_data_onResponse(filename, m3u_file, null, null, null, null, null);
        }
    }

    /**
     * The remaining callbacks have no work in this tab and are left empty.
     */
    public void Model_get_data_onFailed() { }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) { }

    @Override
    public void Controller_onLoss_channel_from_dir() { }

    @Override
    public void Model_upload_file_onResponse() { }

    @Override
    public void Model_upload_file_onFailed() { }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) { }

    @Override
    public void Model_update_data_onResponse() { }

    @Override
    public void Model_update_data_onFailed() { }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) { }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() { }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> items) { }

    @Override
    public void Model_onFailed_news_from_jsoup() { }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) { }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() { }
}
