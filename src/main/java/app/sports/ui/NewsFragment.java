/*
 * Builds the news list by asking a SportsModel, with this fragment as its callback target, for
 * news on creation and again on each swipe refresh. The news callbacks run their work on the UI
 * thread: a non-empty result installs a new NewsAdapter, an empty one shows a toast, and a failure
 * shows the failed label. The success and failure paths both stop the refresh spinner. When the
 * arguments carry show_channel_dialog=true, the title, image and details URIs are copied into a
 * new NewsDetailsDialog that is shown straight away.
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NewsAdapter;
import app.channel.presenter.ChannelContract;
import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.sports.DataListener;
import app.sports.model.SportsModel;
import app.sports.model.SportsModelContract;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.ui.binding.NewsBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * News list with swipe-to-refresh. It can also open one news item's details dialog on start,
 * based on its arguments.
 */
public class NewsFragment extends Fragment implements DataCallbacks,
		DataListener
{
	/**
	 * Saved in onCreateView and used by the model callbacks to reach the UI thread, so callbacks
	 * assume the view was created.
	 */
	public FragmentActivity activity;
	public SportsModelContract mModel;
	public NewsBinding binding;
	public ChannelContract mController;
	/**
	 * Turns true on the first onDataChange call; nothing shown here reads it.
	 */
	public boolean done = false;
	public SharedPreferences sharedPreferences;
	public Configuration configuration;
	public ConnectivityManager connectivityManager;

	/** For the system, which re-creates the fragment with no arguments: the injected constructor
	 * gets what the app's providers give. */
	public NewsFragment() {
		// Used when the system recreates the fragment; the services come from the app's provider
		// methods.
		this(AppProvidersModule.get_sharedPref(Utils.getApp()),
				AppProvidersModule.get_conectivity_manger(Utils.getApp()),
				AppProvidersModule.get_configration(Utils.getApp()));
	}

	public NewsFragment(SharedPreferences sharedPreferences, ConnectivityManager connectivityManager, Configuration configuration) {
		this.sharedPreferences = sharedPreferences;
		this.connectivityManager = connectivityManager;
		this.configuration = configuration;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		activity = getActivity();
		mController = new ChannelPresenter(null);
		mController.set_language(activity, sharedPreferences, configuration);
		// Inflated with the activity's inflater and no parent, rather than the inflater and
		// container passed in.
		binding = NewsBinding.inflate(activity.getLayoutInflater(), null, false);
		mModel = new SportsModel(this);
		mController.check_internet(activity, connectivityManager);
		// The three trailing views are not present in this layout, so null is passed for them.
		mController.set_theme_for_news_and_suggestions(activity, sharedPreferences, binding.newsCoordinator, binding.newsAppbar, binding.newsTitle1, binding.newsTitle2, null, null, null);
		mController.set_theme_on_failed(activity, sharedPreferences, binding.newsTvFailed);
		binding.newsSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Reuses the same request; the spinner is stopped by whichever news callback
				// follows.
				mModel.get_news_from_Jsoup();

			}
		});

		// Initial load; without it the list stays empty until the user pulls to refresh.
		mModel.get_news_from_Jsoup();


		Bundle args = getArguments();
		// Missing arguments or a missing key both mean no dialog.
		boolean showChannelDialog = args != null ? args.getBoolean("show_channel_dialog", false) : false;
		if (showChannelDialog) {
			// Absent keys give null strings, which are passed on to the dialog unchanged.
			String title = args.getString("title");
			String imageUri = args.getString("image_uri");
			String detailsUri = args.getString("details_uri");

			NewsDetailsDialog dialogFragment = new NewsDetailsDialog();
			Bundle dialogArgs = new Bundle();
			dialogArgs.putString("image_uri", imageUri);
			dialogArgs.putString("details_uri", detailsUri);
			dialogArgs.putString("title", title);
			dialogFragment.setArguments(dialogArgs);
			// Shown with no tag each time onCreateView runs with the flag set, so a recreated view
			// shows it again.
			dialogFragment.show(getParentFragmentManager(), null);

		}
		return binding.getRoot();
	}


	@Override
	public void Model_onFailed_table_matches_from_jsoup() {

	}

	@Override
	public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) {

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
	public void Model_onFailed_news_from_jsoup() {

		// The model may call from a worker thread; runOnUiThread runs at once on the UI thread and
		// posts otherwise.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				binding.newsTvFailed.setVisibility(View.VISIBLE);
				binding.newsSwipe.setRefreshing(false);
			}
		});
	}

	@Override
	public void Model_onResponse_news_from_jsoup(List<NewsItem> news_list) {


		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {


				// An empty list leaves the previous adapter and the failed label as they were.
				if (!news_list.isEmpty()) {
					binding.newsTvFailed.setVisibility(View.GONE);
					// A fresh adapter is built per response, replacing any earlier list rather
					// than appending to it.
					NewsAdapter mAdapter = new NewsAdapter(news_list, activity, NewsFragment.this, sharedPreferences);
					// The layout manager is replaced on every successful load along with the
					// adapter.
					binding.newsRecycler.setLayoutManager(new LinearLayoutManager(activity));
					binding.newsRecycler.setHasFixedSize(true);
					binding.newsRecycler.setAdapter(mAdapter);

				} else {
					Toast.makeText(activity, "News Not Available Now Try Leter", Toast.LENGTH_LONG).show();
				}
				// Runs for both empty and non-empty results, so the spinner always stops on
				// success.
				binding.newsSwipe.setRefreshing(false);
			}
		});


	}

	@Override
	public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {

	}

	public void Model_get_data_onFailed() {

	}

	@Override
	public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) {

	}

	@Override
	public void Controller_onLoss_channel_from_dir() {

	}

	@Override
	public void Model_onFailed_arrangement_from_jsoup() {

	}

	@Override
	public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) {

	}

	@Override
	public void onDataChange() {

		// Only the first call changes state; later calls do nothing.
		if (!done) {
			done = true;
		}
	}
}
