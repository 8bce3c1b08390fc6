/*
 * Shows three match pages (today, tomorrow, yesterday) in a tabbed ViewPager2 plus a scrolling
 * text banner fed from Firebase. onCreateView applies language and theme through a
 * ChannelPresenter, checks connectivity, starts the banner read, then builds the pager. Choosing
 * the tomorrow or yesterday tab calls that page's onDataChange through DataListener. Dependencies
 * arrive through the constructor; the no-argument form gets them from AppProvidersModule using the
 * Application from Utils.getApp().
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.sportik_kora.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.MatchesPagerAdapter;
import app.channel.presenter.ChannelPresenter;
import app.sports.DataListener;
import app.sports.model2.PageItem;
import app.ui.binding.MatchesBinding;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;

public class MatchesFragment extends Fragment {
	public MatchesBinding binding;
	public SharedPreferences sharedPreferences;

	/** For the system, which re-creates the fragment with no arguments: the injected constructor
	 * gets what the app's providers give. */
	public MatchesFragment() {
		// The system recreates fragments via this no-argument constructor, so each recreation also
		// builds three new page fragments.
		this(AppProvidersModule.get_sharedPref(Utils.getApp()),
				AppProvidersModule.get_configration(Utils.getApp()),
				AppProvidersModule.get_conectivity_manger(Utils.getApp()),
				new TodayMatchesFragment(),
				new YesterdayMatchesFragment(),
				new TomorrowMatchesFragment());
	}

	public MatchesFragment(SharedPreferences sharedPreferences, Configuration configuration, ConnectivityManager connectivityManager, TodayMatchesFragment today, YesterdayMatchesFragment yesterday, TomorrowMatchesFragment tomorow) {
		this.sharedPreferences = sharedPreferences;
		this.connectivityManager = connectivityManager;
		this.today = today;
		this.yesterday = yesterday;
		this.tomorow = tomorow;
		this.configuration = configuration;
	}

	/**
	 * Used only for the connectivity check in onCreateView.
	 */
	public ConnectivityManager connectivityManager;
	// Fragments Injectables.
	public TodayMatchesFragment today;
	public YesterdayMatchesFragment yesterday;
	public TomorrowMatchesFragment tomorow;
	/**
	 * Built in setView_pager; the page callback reads it, so it must exist before a page is
	 * selected.
	 */
	public MatchesPagerAdapter adapter;
	public Configuration configuration;
	/**
	 * The thread only registers the listener; Firebase delivers onDataChange on the main thread,
	 * which is why it can touch views.
	 */
	private void get_data() {

		new Thread(new Runnable() {
			@Override
			public void run() {
				FirebaseDatabase.getInstance().getReference().child("sportik").addValueEventListener(new ValueEventListener() {
					@Override
					public void onCancelled(DatabaseError error) {
						// A cancelled read leaves the banner hidden and takes the connection
						// offline.
						FirebaseDatabase.getInstance().goOffline();
					}

					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						String msg = dataSnapshot.child("moving_text").getValue(String.class);
						// The value "empty" is what keeps the banner hidden; any other text is
						// shown.
						if (!msg.equals("empty")) {
							binding.tvMoving.setText(msg);
							binding.tvMoving.setVisibility(View.VISIBLE);

						}

						// The connection is taken offline after each delivery; AddCarrierDialog
						// calls goOnline again before writing.
						FirebaseDatabase.getInstance().goOffline();

					}
				});
			}

		}).start();

	}
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentActivity activity = getActivity();
		ChannelPresenter mController = new ChannelPresenter(null);
		mController.set_language(activity, sharedPreferences, configuration);
		binding = MatchesBinding.inflate(inflater, container, false);
		// A TextView marquee only scrolls while selected, so this starts the banner moving.
		binding.tvMoving.setSelected(true);
		mController.set_theme(activity, sharedPreferences, binding.matchesRelative, binding.matchesTabs, binding.matchesCoordinator, binding.matchesTitle1, binding.matchesTitle2, binding.tvMoving);
		mController.check_internet(activity,connectivityManager);
		get_data();
		setView_pager();
		binding.matchesViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				// Positions follow the pages list order: 0 today, 1 tomorrow, 2 yesterday, so
				// today's page is never notified here.
				if (position == 1 || position == 2) {
					((DataListener) adapter.createFragment(position)).onDataChange();

				}


			}
		});

		return binding.getRoot();
	}

	public void setView_pager() {
		// The order added here fixes both the page positions and the tab order.
		ArrayList<PageItem> pages = new ArrayList<PageItem>();
		pages.add(new PageItem(today, getString(R.string.fragment_matches_tablayout_today)));
		pages.add(new PageItem(tomorow, getString(R.string.fragment_matches_tablayout_tomorrow)));
		pages.add(new PageItem(yesterday, getString(R.string.fragment_matches_tablayout_yesterday)));
		adapter = new MatchesPagerAdapter(getChildFragmentManager(), getLifecycle(), pages);
		binding.matchesViewPager.setAdapter(adapter);
		// With three pages, a limit of 3 keeps every page alive instead of recreating them on
		// swipe.
		binding.matchesViewPager.setOffscreenPageLimit(3);
		new TabLayoutMediator(binding.matchesTabs, binding.matchesViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
			@Override
			public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
				// Titles come from the same list as the pages, so each tab matches its page.
				tab.setText(pages.get(position).getPage_title());
			}
		}).attach();
	}
}
