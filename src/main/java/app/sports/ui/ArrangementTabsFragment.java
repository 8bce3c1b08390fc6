/*
 * Hosts a tab strip over a ViewPager2 with one standings page per league, sixteen pages in all.
 * The constructors only store the page fragments and the configuration, connectivity and
 * preference objects. onCreateView applies the language, inflates the layout into binding, themes
 * it, runs the internet check and then calls set_viewPager. set_viewPager reads binding, so it
 * must run after the inflate. set_viewPager puts the pages in a fixed order and links the tab
 * titles to page positions through a TabLayoutMediator.
 */
package app.sports.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.sportik_kora.R;
import com.google.android.material.tabs.TabLayout;

import app.channel.presenter.ChannelPresenter;
import app.sports.model2.PageItem;
import app.adapter.MatchesPagerAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.binding.ArrangementBinding;

import app.di.component.AppProvidersModule;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ArrangementTabsFragment extends Fragment {
    //...fragments ..//
    public Configuration configuration;
    /**
     * The order of these fields is not the tab order; set_viewPager alone decides which page sits
     * at which position.
     */
    public EnglandArrangementFragment england;
    public FranceArrangementFragment french;
    public GermanyArrangementFragment germany;
    public LaLigaFragment span;
    public ItalyArrangementFragment italy;
    public StandingsOmanFragment oman;
    public JordanArrangementFragment jordon;
    public StandingsQatarFragment qater;
    public UaeArrangementFragment uae;
    public ArrangementBahrainFragment bahrain;
    public SaudiLeagueFragment suadi;
    public EgyptArrangementFragment egypt;
    public SudanLeagueFragment sudan;
    public MoroccoArrangementFragment morooco;
    public ArrangementAlgeriaFragment algeria;
    public TunisiaArrangementFragment tunisia;

    /**
     * Passed to the presenter for language and theme.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Used only by the presenter's internet check in onCreateView.
     */
    public ConnectivityManager connectivityManager;

    //...binding..//
    public ArrangementBinding binding;

    /** For the system, which re-creates the fragment with no arguments: the injected constructor
     * gets what the app's providers give. */
    public ArrangementTabsFragment() {
        // Each page is built through its own no-argument constructor, which fetches its
        // preferences from the providers. Configuration, connectivity and preferences also come
        // from the providers, using the application context.
        this(new EnglandArrangementFragment(),
                AppProvidersModule.get_configration(Utils.getApp()),
                new FranceArrangementFragment(),
                new GermanyArrangementFragment(),
                new LaLigaFragment(),
                new ItalyArrangementFragment(),
                new StandingsOmanFragment(),
                new JordanArrangementFragment(),
                new StandingsQatarFragment(),
                new UaeArrangementFragment(),
                new ArrangementBahrainFragment(),
                new SaudiLeagueFragment(),
                new EgyptArrangementFragment(),
                new SudanLeagueFragment(),
                new MoroccoArrangementFragment(),
                new ArrangementAlgeriaFragment(),
                new TunisiaArrangementFragment(),
                AppProvidersModule.get_conectivity_manger(Utils.getApp()),
                AppProvidersModule.get_sharedPref(Utils.getApp()));
    }

    /**
     * The parameter order does not match the field order: configuration is second, and
     * connectivity and preferences come last.
     */
    public ArrangementTabsFragment(EnglandArrangementFragment england, Configuration configuration, FranceArrangementFragment french, GermanyArrangementFragment germany, LaLigaFragment span, ItalyArrangementFragment italy, StandingsOmanFragment oman, JordanArrangementFragment jordon, StandingsQatarFragment qater, UaeArrangementFragment uae, ArrangementBahrainFragment bahrain, SaudiLeagueFragment suadi, EgyptArrangementFragment egypt, SudanLeagueFragment sudan, MoroccoArrangementFragment morooco, ArrangementAlgeriaFragment algeria, TunisiaArrangementFragment tunisia, ConnectivityManager connectivityManager, SharedPreferences sharedPreferences) {

        this.configuration = configuration;
        this.england = england;
        this.french = french;
        this.germany = germany;
        this.span = span;
        this.italy = italy;
        this.oman = oman;
        this.jordon = jordon;
        this.qater = qater;
        this.uae = uae;
        this.bahrain = bahrain;
        this.suadi = suadi;
        this.egypt = egypt;
        this.sudan = sudan;
        this.morooco = morooco;
        this.algeria = algeria;
        this.tunisia = tunisia;

        this.connectivityManager = connectivityManager;
        this.sharedPreferences = sharedPreferences;

    }


    /**
     * Builds the page list, sets the pager adapter and attaches the tab mediator, in that order;
     * each position maps straight to a list index.
     */
    private void set_viewPager() {

        //...the list of fragments..//
        final List<PageItem> list;
        list = new ArrayList<>();

        // The order of the adds is the tab order: span is position 0 and bahrain is position 15.
        // Moving a line moves both the page and its title.
        list.add(new PageItem(span, getString(R.string.fragment_arrangement_tablayout_span)));
        list.add(new PageItem(england, getString(R.string.fragment_arrangement_tablayout_england)));
        list.add(new PageItem(french, getString(R.string.fragment_arrangement_tablayout_french)));
        list.add(new PageItem(germany, getString(R.string.fragment_arrangement_tablayout_germany)));
        list.add(new PageItem(italy, getString(R.string.fragment_arrangement_tablayout_italy)));
        list.add(new PageItem(suadi, getString(R.string.fragment_arrangement_tablayout_suadi)));
        list.add(new PageItem(egypt, getString(R.string.fragment_arrangement_tablayout_egypt)));
        list.add(new PageItem(algeria, getString(R.string.fragment_arrangement_tablayout_algeria)));
        list.add(new PageItem(morooco, getString(R.string.fragment_arrangement_tablayout_morooco)));
        list.add(new PageItem(tunisia, getString(R.string.fragment_arrangement_tablayout_tunisia)));
        list.add(new PageItem(sudan, getString(R.string.fragment_arrangement_tablayout_sudan)));
        list.add(new PageItem(qater, getString(R.string.fragment_arrangement_tablayout_qater)));
        list.add(new PageItem(uae, getString(R.string.fragment_arrangement_tablayout_uae)));
        list.add(new PageItem(jordon, getString(R.string.fragment_arrangement_tablayout_jordon)));
        list.add(new PageItem(oman, getString(R.string.fragment_arrangement_tablayout_oman)));
        list.add(new PageItem(bahrain, getString(R.string.fragment_arrangement_tablayout_bahrain)));

        //..adapter..//
        MatchesPagerAdapter pagerAdapter =
                new MatchesPagerAdapter(getChildFragmentManager(), getLifecycle(), list);
        // The child fragment manager and this fragment's lifecycle are used, so the pages live
        // inside this fragment rather than the activity.
        binding.arrangementViewPager.setAdapter(pagerAdapter);

        //...for set the titles..//
        new TabLayoutMediator(binding.arrangementTabs, binding.arrangementViewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Reads from the same final list the adapter holds, so a tab's title
                        // always belongs to the page at that position; for example, position 0
                        // gets span's title.
                        tab.setText(list.get(position).getPage_title());
                    }
                }).attach();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Taken once and passed to each presenter call below.
        FragmentActivity activity = getActivity();

        //..for set language ..//
        ChannelPresenter presenter = new ChannelPresenter(null);
        // The language is set before the inflate and before set_viewPager reads the tab titles
        // with getString.
        presenter.set_language(activity , sharedPreferences , configuration);

        //...use dataBinding..//
        ArrangementBinding binding = ArrangementBinding
                .inflate(inflater, container, false);
        // The local variable shadows the field, so it is copied to the field here; set_viewPager
        // reads this.binding.
        this.binding = binding;

        //..for set the theme ..//
        presenter.set_theme(activity, sharedPreferences, binding.arranementRelative,
                binding.arrangementTabs, binding.arrangementCoordinator,
                binding.arrangementTitle1, binding.arrangementTitle2, null);

        //..check internet..//
        presenter.check_internet(activity, connectivityManager);

        //... set Adapter of viewpager.......//
        set_viewPager();


        // The pager and tabs are already set up on this root when it is returned.
        return binding.getRoot();
    }


}
