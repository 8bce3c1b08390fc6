/*
 * Shows the channel list split into five collapsible sections (netflix, mbc, bein, rotana and
 * everything else), after dropping sports-named channels. onCreateView reuses the list
 * SportChannelFragment already holds when there is one; otherwise it asks the presenter to load
 * channels from a directory. When Model_get_data_onResponse is called, a second load is requested
 * with the m3u_file value as the file URL. Each list that arrives goes through fill_recycler on a
 * single background executor, which sorts channels into sections and posts their adapters to the
 * UI thread. The "other" section is paged: the first 40 names are shown, and scrolling to the
 * bottom appends up to 20 more after 1.5 seconds.
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.channel.presenter.ChannelContract;
import app.channel.presenter.ChannelPresenter;
import app.sports.DataCallbacks;
import app.sports.model.SportsModel;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.adapter.ChannelAdapter;
import app.sports.ChannelDatabase;
import app.ui.binding.AllChannelFragmentBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AllChannelsFragment extends Fragment implements DataCallbacks {
	/**
	 * Whether each section's list is expanded. A header click flips its flag, sets the header text
	 * to "-" when open or "+" when closed, and shows or hides that section's list.
	 */
	public boolean open_news = true,open_mbc = true,open_rotana = true,open_other = true,open_bein = true;
	/**
	 * These are static, so every instance shares the name lists. Each holds the display names the
	 * presenter built for one section; other holds all "other" names, and final_list_other holds
	 * only the part shown so far.
	 */
	public static List<String> bein,mbc,news,rotana,other;
	public List<String> final_list_other;
	public FragmentActivity activity;
	public AllChannelFragmentBinding binding;
	public SharedPreferences sharedPreferences;
	public ChannelContract mController;
	public ChannelAdapter adapter;
	public ChannelDatabase sqlite_database;
	public boolean done = true;
	/**
	 * Raw channel items per section, also static. channels_list keeps the last full list received.
	 */
	public static List<LinkItem> itemsList_news,itemsList_bein,itemsList_mbc,itemsList_rotana,itemsList_other,channels_list;
	public String file_url;
	// index of the last "other" channel already shown
	public int position=39;
	// Fills run one at a time, so a list that arrives again waits for the one before it.
	public static final ExecutorService fill_executor = Executors.newSingleThreadExecutor();
	/**
	 * Read only at the end of a fill: when true, a long toast is shown as the spinner is cleared.
	 */
	public boolean from_refreshing = false;
	/** For the system, which re-creates the fragment with no arguments: the injected constructor
	 * gets what the app's providers give. */
	public AllChannelsFragment() {
		this(AppProvidersModule.get_sharedPref(Utils.getApp()), new ChannelDatabase(Utils.getApp()));
	}

	/**
	 * The preferences and database given here are passed to every ChannelAdapter that setRecyler
	 * builds.
	 */
	public AllChannelsFragment(SharedPreferences sharedPreferences,
							   ChannelDatabase sqlite_database){
		this.sharedPreferences = sharedPreferences;
		this.sqlite_database = sqlite_database;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		binding = AllChannelFragmentBinding.inflate(inflater,container,false);
		onClickBtn();
		done = false;
		mController = new ChannelPresenter(this);
		new SportsModel(this);
		// The lists are created here so the click and scroll handlers see non-null lists before
		// the first fill finishes; fill_recycler replaces them again.
		itemsList_news = new ArrayList<>();
		itemsList_bein = new ArrayList<>();
		itemsList_mbc = new ArrayList<>();
		itemsList_rotana = new ArrayList<>();
		itemsList_other = new ArrayList<>();
		news = new ArrayList<>();
		bein = new ArrayList<>();
		mbc = new ArrayList<>();
		rotana = new ArrayList<>();
		other = new ArrayList<>();
		final_list_other = new ArrayList<>();
		mController.set_theme_on_failed(activity,sharedPreferences,binding.allChannelsTvEmptyChannels);
		// The spinner stays on until fill_recycler or show_error clears it.
		binding.swipeAllChannel.setRefreshing(true);
		// A list SportChannelFragment has already loaded is used as is; otherwise the presenter
		// loads from a directory with a null file URL.
		if (SportChannelFragment.channels_list != null){
			channels_list = SportChannelFragment.channels_list;
			fill_recycler(channels_list);
		}else{
			mController.getChannel_from_dir(sharedPreferences,activity,null);
		}
		binding.swipeAllChannel.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh only hides the spinner again; it starts no reload.
				binding.swipeAllChannel.setRefreshing(false);
			}
		});
		return binding.getRoot();
	}


	private void onClickBtn(){
		binding.tvAllChannelNews.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (open_news){
					open_news = false;
					binding.tvAllChannelNews.setText("+");
					binding.recyclerAllChannelNetflix.setVisibility(View.GONE);
				}else{
					open_news = true;
					binding.tvAllChannelNews.setText("-");
					binding.recyclerAllChannelNetflix.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.tvAllChannelMbc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (open_mbc){
					open_mbc = false;
					binding.tvAllChannelMbc.setText("+");
					binding.recyclerAllChannelMbc.setVisibility(View.GONE);
				}else{
					open_mbc = true;
					binding.tvAllChannelMbc.setText("-");
					binding.recyclerAllChannelMbc.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.tvAllChannelBein.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (open_bein){
					open_bein = false;
					binding.tvAllChannelBein.setText("+");
					binding.recyclerAllChannelBein.setVisibility(View.GONE);
				}else{
					open_bein = true;
					binding.tvAllChannelBein.setText("-");
					binding.recyclerAllChannelBein.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.tvAllChannelRotana.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (open_rotana){
					open_rotana = false;
					binding.tvAllChannelRotana.setText("+");
					binding.recyclerAllChannelRotana.setVisibility(View.GONE);
				}else{
					open_rotana = true;
					binding.tvAllChannelRotana.setText("-");
					binding.recyclerAllChannelRotana.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.tvAllChannelOther.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (open_other){
					open_other = false;
					binding.tvAllChannelOther.setText("+");
					binding.recyclerAllChannelOther.setVisibility(View.GONE);
				}else{
					open_other = true;
					binding.tvAllChannelOther.setText("-");
					binding.recyclerAllChannelOther.setVisibility(View.VISIBLE);
				}
			}
		});
		// when scrolled to the bottom, append the next 20 "other" channels
		binding.nestedAllChannel.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// diff is the largest scroll offset, content height minus viewport height, so
				// scrollY equals it only at the very bottom. Content 3000 px tall in a 1200 px
				// view gives a diff of 1800.
				int diff = (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
				if ( scrollY == diff ){
					// More names remain when other has an index past position. With 100 names and
					// position 39, the delayed task adds indices 40 to 59 and leaves position at
					// 59. The inner check stops early on the last page, so 45 names add only 40 to
					// 44.
					if ( other.size() > position+1 ){
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								for (int i = 0 ; i  <20; i++){
									if (other.size() > position+1){
										final_list_other.add(other.get(++position));
									}
								}
								// adapter holds whichever adapter setRecyler built last. When
								// "other" has names, fill_recycler builds that section last.
								adapter.notifyDataSetChanged();
							}
						},1500);
					}else{
						// With nothing left to page in, the loading footer views are hidden.
						binding.allChannelView.setVisibility(View.GONE);
						binding.progressAllChannel.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	@Override
	public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) {
		// The m3u_file value is used as the file URL for a second channel load.
		file_url = m3u_file;
		// The result of this second load arrives in Controller_onReceive_channel_from_dir or
		// Controller_onLoss_channel_from_dir.
		mController.getChannel_from_dir(sharedPreferences,activity,file_url);
	}

	/**
	 * A failed data fetch is ignored here.
	 */
	public void Model_get_data_onFailed() {

	}

	@Override
	public void Controller_onLoss_channel_from_dir() {
		show_error();
	}
	@Override
	public void Controller_onReceive_channel_from_dir(List<LinkItem> channel_list) {
		// The full list is kept in the static field before it is filled into the sections.
		channels_list = channel_list;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fill_recycler(channel_list);
			}
		});
	}
	/**
	 * Runs on a background thread, one call after the other, and every view change goes through
	 * runOnUiThread. All lists start anew, so repeated calls do not duplicate entries and the
	 * adapters on screen keep the lists they were given; paging starts again after the first page.
	 */
	private void fill_recycler(List<LinkItem> itemsList){
		fill_executor.execute(new Runnable() {
			@Override
			public void run() {
				itemsList_news = new ArrayList<>();
				itemsList_mbc = new ArrayList<>();
				itemsList_rotana = new ArrayList<>();
				itemsList_bein = new ArrayList<>();
				itemsList_other = new ArrayList<>();
				news = new ArrayList<>();
				bein = new ArrayList<>();mbc = new ArrayList<>();rotana = new ArrayList<>();other = new ArrayList<>();final_list_other = new ArrayList<>();
				// Paging restarts to match the 40-name first page that fill_finalOther copies.
				position = 39;
				for (LinkItem channel : itemsList) {
					// skip the fixed 11-character prefix of the channel name
					String name = channel.getName().toLowerCase().substring(11);
					// Any name containing "sport" is dropped, which covers the longer sports
					// words, and so is any containing "alkass". The rest go to the first match in
					// the order netflix, mbc, bein, rotana, else other, so a name with both "mbc"
					// and "bein" lands in mbc.
					if (!name.contains("sport") && !name.contains("sports") && !name.contains("beinsport")
							&& !name.contains("beinsports") && !name.contains("alkass") ){
						if (name.contains("netflix") )
							itemsList_news.add(channel);
						else if (name.contains("mbc"))
							itemsList_mbc.add(channel);
						else if (name.contains("bein"))
							itemsList_bein.add(channel);
						else if (name.contains("rotana"))
							itemsList_rotana.add(channel);
						else
							itemsList_other.add(channel);
					}
				}
				// proccess_channel_list turns each section's items into display names. Sections
				// with no items are skipped, and their views are left as they are.
				if (!itemsList_news.isEmpty())
					news.addAll(mController.proccess_channel_list(itemsList_news));
				if (!itemsList_bein.isEmpty())
					bein.addAll(mController.proccess_channel_list(itemsList_bein));
				if (!itemsList_mbc.isEmpty())
					mbc.addAll(mController.proccess_channel_list(itemsList_mbc));
				if (!itemsList_rotana.isEmpty())
					rotana.addAll(mController.proccess_channel_list(itemsList_rotana));
				if (!itemsList_other.isEmpty()){
					other.addAll(mController.proccess_channel_list(itemsList_other));
					fill_finalOther(other,final_list_other);
				}
				if (!news.isEmpty()){
					// Only the name lists are sorted; the item lists passed beside them keep the
					// input order.
					Collections.sort(news);
					setRecyler(binding.recyclerAllChannelNetflix,binding.linearNetflix,itemsList_news,news);
				}
				if (!bein.isEmpty()){
					Collections.sort(bein);
					setRecyler(binding.recyclerAllChannelBein,binding.linearBein,itemsList_bein,bein);
				}

				if (!mbc.isEmpty()) {
					Collections.sort(mbc);
					setRecyler(binding.recyclerAllChannelMbc,binding.linearMbc,itemsList_mbc,mbc);
				}
				if (!rotana.isEmpty()){
					Collections.sort(rotana);
					setRecyler(binding.recyclerAllChannelRotana,binding.linearRotana,itemsList_rotana,rotana);
				}
				// The other section is not sorted and gets only its first page. Its progress and
				// footer views are shown so the scroll listener can page in more.
				if (!final_list_other.isEmpty()){
					setRecyler(binding.recyclerAllChannelOther,binding.linearOther,itemsList_other,final_list_other);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							binding.progressAllChannel.setVisibility(View.VISIBLE);
							binding.allChannelView.setVisibility(View.VISIBLE);
						}
					});
				}

				// The empty message appears only when every section ended up empty, for example
				// when all channels were sports channels or the input list was empty.
				if (news.isEmpty() && bein.isEmpty() && mbc.isEmpty() && rotana.isEmpty() && final_list_other.isEmpty())
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							binding.allChannelsTvEmptyChannels.setVisibility(View.VISIBLE);
						}
					});

				// This is posted after every setRecyler post, so the spinner stops once the
				// adapters are in place.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						binding.swipeAllChannel.setRefreshing(false);
						if ((from_refreshing)){
							Toast.makeText(activity, "تم تحديث القنوات بنجاح", Toast.LENGTH_LONG).show();
						}
					}
				});
			}
		});
	}

	// copies the first page (up to 40 entries) of the "other" channels
	private void fill_finalOther(List<String> other,List<String> final_list){
		// Each step copies one index only when the list is long enough, so a list of 7 names gives
		// indices 0 to 6 and nothing more.
		if (other.size() >= 1)
			final_list.add(other.get(0));
		if (other.size() >= 2)
			final_list.add(other.get(1));
		if (other.size() >= 3)
			final_list.add(other.get(2));
		if (other.size() >= 4)
			final_list.add(other.get(3));
		if (other.size() >= 5)
			final_list.add(other.get(4));
		if (other.size() >= 6)
			final_list.add(other.get(5));
		if (other.size() >= 7)
			final_list.add(other.get(6));
		if (other.size() >= 8)
			final_list.add(other.get(7));
		if (other.size() >= 9)
			final_list.add(other.get(8));
		if (other.size() >= 10)
			final_list.add(other.get(9));
		if (other.size() >= 11)
			final_list.add(other.get(10));
		if (other.size() >= 12)
			final_list.add(other.get(11));
		if (other.size() >= 13)
			final_list.add(other.get(12));
		if (other.size() >= 14)
			final_list.add(other.get(13));
		if (other.size() >= 15)
			final_list.add(other.get(14));
		if (other.size() >= 16)
			final_list.add(other.get(15));
		if (other.size() >= 17)
			final_list.add(other.get(16));
		if (other.size() >= 18)
			final_list.add(other.get(17));
		if (other.size() >= 19)
			final_list.add(other.get(18));
		if (other.size() >= 20)
			final_list.add(other.get(19));
		if (other.size() >= 21)
			final_list.add(other.get(20));
		if (other.size() >= 22)
			final_list.add(other.get(21));
		if (other.size() >= 23)
			final_list.add(other.get(22));
		if (other.size() >= 24)
			final_list.add(other.get(23));
		if (other.size() >= 25)
			final_list.add(other.get(24));
		if (other.size() >= 26)
			final_list.add(other.get(25));
		if (other.size() >= 27)
			final_list.add(other.get(26));
		if (other.size() >= 28)
			final_list.add(other.get(27));
		if (other.size() >= 29)
			final_list.add(other.get(28));
		if (other.size() >= 30)
			final_list.add(other.get(29));
		if (other.size() >= 31)
			final_list.add(other.get(30));
		if (other.size() >= 32)
			final_list.add(other.get(31));
		if (other.size() >= 33)
			final_list.add(other.get(32));
		if (other.size() >= 34)
			final_list.add(other.get(33));
		if (other.size() >= 35)
			final_list.add(other.get(34));
		if (other.size() >= 36)
			final_list.add(other.get(35));
		if (other.size() >= 37)
			final_list.add(other.get(36));
		if (other.size() >= 38)
			final_list.add(other.get(37));
		if (other.size() >= 39)
			final_list.add(other.get(38));
		if (other.size() >= 40)
			final_list.add(other.get(39));
	}

	/**
	 * The adapter is built on the UI thread because this is called from the executor thread. Each
	 * call replaces the adapter field, and the view cache size is set to the section's item count.
	 */
	private void setRecyler(RecyclerView recyclerView, LinearLayout hideView, List<LinkItem> itemsList, List<String> items){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter = new ChannelAdapter(itemsList,items,activity,"unfovarate","home",sharedPreferences,sqlite_database);
				recyclerView.setHasFixedSize(true);
				recyclerView.setItemViewCacheSize(itemsList.size());
				recyclerView.setLayoutManager(new LinearLayoutManager(activity));
				recyclerView.setAdapter(adapter);
				hideView.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.VISIBLE);
			}
		});
	}
	/**
	 * Reports a failed load and clears the spinner that onCreateView started.
	 */
	private void show_error() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, "file not found ", Toast.LENGTH_LONG).show();
				binding.swipeAllChannel.setRefreshing(false);
			}
		});
	}
	/**
	 * The remaining DataCallbacks methods have no use on this screen and do nothing.
	 */
	@Override
	public void Model_onFailed_news_from_jsoup() {

	}
	@Override
	public void Model_onFailed_arrangement_from_jsoup() {

	}
	@Override
	public void Model_onFailed_table_matches_from_jsoup() {

	}
	@Override
	public void Model_onResponse_news_from_jsoup(List<NewsItem> newsItems) {

	}
	@Override
	public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows) {

	}
	@Override
	public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matchItems) {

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
