/*
 * Runs the app's main screen: a drawer, a toolbar and a bottom bar that switch between frames
 * holding the matches, news, channels, arrangement and suggestions fragments. onCreate sets the
 * language, applies the stored theme, attaches the fragments (opening the news tab or a match
 * details dialog when intent extras ask for it), wires the tab and drawer handlers and schedules a
 * periodic network-bound worker. Each resume compares the built-in release string with the one
 * stored in sharedPreferences and shows an update dialog when they differ. A background thread
 * registers a Firebase listener for notifications, and the DataCallbacks methods have empty
 * bodies.
 */
package com.example.sportik_kora.view.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.example.sportik_kora.R;
import com.example.sportik_kora.view.worker;
import com.unity3d.ads.UnityAds;

import app.ui.binding.HomeNotificationDialogBinding;
import app.sports.ui.ChannelFragment;
import app.sports.ui.MatchDetailsDialog;
import app.sports.ui.MatchesFragment;
import app.sports.ui.NewsFragment;
import app.sports.ui.ArrangementTabsFragment;
import app.sports.ui.SearchDialogFragment;
import app.sports.ui.SuggestionsFragment;
import app.injection.HiltHomeActivity;
import app.injection.HomeNotificationListener;
import app.sports.DataCallbacks;
import com.google.firebase.database.FirebaseDatabase;

import app.ui.binding.HomeBinding;
import app.channel.presenter.ChannelPresenter;
import app.sports.model2.StandingRow;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;

import googlz.apps.apps;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class home extends HiltHomeActivity implements DataCallbacks{

    /**
     * Read by onCreate, set_theme, share_app, check_notification and check_release but not
     * assigned in this class, so it must already be non-null when onCreate runs; the same holds
     * for configuration and the five fragment fields.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Static, so the flags are shared by every home instance and can be read or set from other
     * classes without a reference to the activity.
     */
    public static boolean is_add_show_on_match_details = false, is_add_show_on_channels = false;
    /**
     * Version built into this app; check_release compares it as plain text with the "release"
     * value stored in sharedPreferences.
     */
    public String release;
    /**
     * Counts back presses inside the two-second exit window; onBackPressed keeps it at 0 or 1.
     */
    public int pressed_count;
    public ActionBarDrawerToggle toggle;
    public HomeBinding binding;
    public Context context;
    public NewsFragment mNews;
    public ChannelFragment mChannels;
    public MatchesFragment mMatchs;
    public ArrangementTabsFragment mArrangement;
    public SuggestionsFragment mSsggestions;
    public Configuration configuration;
    public FragmentManager fragmentManager;

    /**
     * Only seeds the two fields; everything tied to the window or views waits for onCreate.
     */
    public home() {
        release="1.9.0";
        pressed_count=0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        // Unity Ads is initialised before any layout work, with the third argument false.
        UnityAds.initialize (this, "YOUR_UNITY_GAME_ID",false);
        ChannelPresenter channelPresenter = new ChannelPresenter(this);
        // Runs before the layout is inflated, so the views are built only after the presenter has
        // worked on the context, preferences and configuration.
        channelPresenter.set_language(context,sharedPreferences,configuration);
        binding = HomeBinding.inflate(getLayoutInflater());
        setSupportActionBar(binding.homeToolbar);
        // set_theme colours the toolbar, so it must follow setSupportActionBar and come after
        // inflation, since it touches binding views.
        set_theme();
        setContentView(binding.getRoot());
        // Only starts a thread and reads a preference, so it does not wait for fragments or the
        // fragment manager.
        check_notification();
        // Must be assigned before start_fragment, which uses it for every transaction and for the
        // match details dialog.
        fragmentManager=getSupportFragmentManager();
        start_fragment();
        toggle = new ActionBarDrawerToggle(this, binding.homeDrawer, R.string.open, R.string.close);
        binding.homeDrawer.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState runs after the up button is enabled, so the drawer icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        // Called on every onCreate; with the REPLACE policy each call swaps the scheduled work for
        // a fresh request.
        start_worker();
        binding.homeFb.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/example_page"));
            startActivity(intent);
        });

        // Each bottom tab shows exactly one frame and hides the other four, including the
        // suggestions frame that the drawer can open. The search item is visible only on the
        // channels tab.
        binding.homeMatchesLinear.setOnClickListener(v -> {
            set_bottom_item_tint("matchs");
            binding.homeToolbar.getMenu().findItem(R.id.menu_home_toolbar_search).setVisible(false);
            binding.matchsFrame.setVisibility(View.VISIBLE);
            binding.newsFrame.setVisibility(View.GONE);
            binding.arrangementFrame.setVisibility(View.GONE);
            binding.channelsFrame.setVisibility(View.GONE);
            binding.suggestionsFrame.setVisibility(View.GONE);
        });

        binding.homeNewsLinear.setOnClickListener(v -> {
            set_bottom_item_tint("news");
            // Only the news and channels tabs tell their fragment to refresh when selected; the
            // matches and arrangement tabs just switch visibility.
            mNews.onDataChange();
            binding.homeToolbar.getMenu().findItem(R.id.menu_home_toolbar_search).setVisible(false);
            binding.matchsFrame.setVisibility(View.GONE);
            binding.newsFrame.setVisibility(View.VISIBLE);
            binding.arrangementFrame.setVisibility(View.GONE);
            binding.channelsFrame.setVisibility(View.GONE);
            binding.suggestionsFrame.setVisibility(View.GONE);
        });

        binding.homeChannelsLinear.setOnClickListener(v -> {
            set_bottom_item_tint("channels");
            mChannels.onDataChange();
            binding.homeToolbar.getMenu().findItem(R.id.menu_home_toolbar_search).setVisible(true);
            binding.matchsFrame.setVisibility(View.GONE);
            binding.newsFrame.setVisibility(View.GONE);
            binding.arrangementFrame.setVisibility(View.GONE);
            binding.channelsFrame.setVisibility(View.VISIBLE);
            binding.suggestionsFrame.setVisibility(View.GONE);
        });

        binding.homeArrangementLinear.setOnClickListener(v -> {
            set_bottom_item_tint("arrangement");
            binding.homeToolbar.getMenu().findItem(R.id.menu_home_toolbar_search).setVisible(false);
            binding.matchsFrame.setVisibility(View.GONE);
            binding.newsFrame.setVisibility(View.GONE);
            binding.arrangementFrame.setVisibility(View.VISIBLE);
            binding.channelsFrame.setVisibility(View.GONE);
            binding.suggestionsFrame.setVisibility(View.GONE);
        });

        binding.homeNavigation.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()){
                case R.id.menu_navigation_share:
                    // An empty or missing "app_url" means the link has not been stored yet, so the
                    // user is told to restart instead of sharing an empty link.
                    String app_url = sharedPreferences.getString("app_url","");
                    if (!app_url.equals("")){
                        share_app(app_url);
                    }
                    else {
                        Toast.makeText(context, R.string.reboot_app, Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.menu_navigation_telegram:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://t.me/example_page"));
                    startActivity(intent);
                    break;

                case R.id.menu_navigation_contact_us:
                    // The suggestions fragment is attached on first use only; later selections
                    // just make its frame visible again.
                    if (!mSsggestions.isAdded()){
                        FragmentTransaction transectionFM = fragmentManager.beginTransaction();
                        transectionFM.replace(R.id.suggestions_frame,mSsggestions);
                        transectionFM.commit();
                    }
                    // a transaction is started here but never committed
                    fragmentManager.beginTransaction();
                    binding.homeToolbar.getMenu().findItem(R.id.menu_home_toolbar_search).setVisible(false);
                    binding.matchsFrame.setVisibility(View.GONE);
                    binding.newsFrame.setVisibility(View.GONE);
                    binding.arrangementFrame.setVisibility(View.GONE);
                    binding.channelsFrame.setVisibility(View.GONE);
                    binding.suggestionsFrame.setVisibility(View.VISIBLE);
                    break;

                case R.id.menu_navigation_facebook:
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("https://www.facebook.com/example.page"));
                    startActivity(intent1);
                    break;

                case R.id.menu_navigation_settings:
                    startActivity(new Intent(context, settings.class));
                    break;
            }
            // Every drawer item closes the drawer, including items that start another activity.
            // Returning false keeps the item from being shown as selected.
            binding.homeDrawer.closeDrawer(GravityCompat.START);
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_toolbar,menu);
        // Hidden at start because the matches tab is shown first; the tab listeners toggle it
        // later. The title item is disabled so it cannot be tapped.
        menu.findItem(R.id.menu_home_toolbar_search).setVisible(false);
        menu.findItem(R.id.menu_home_toolbar_title).setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets first refusal, so the toolbar's home button opens or closes the
        // drawer without reaching the switch.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.menu_home_toolbar_search:
                // Only one case exists, so the missing break has no effect. The method returns
                // false even after opening the search dialog.
                new SearchDialogFragment().show(fragmentManager,null);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // apps.Show runs on every resume, before the release check.
        apps.Show(this);
        // Runs on every resume, so the update dialog returns each time the user comes back while
        // the versions still differ.
        check_release();
    }

    private void share_app(String app_url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Sets "close_new" to true before the chooser opens, whether or not the user completes the
        // share.
        editor.putBoolean("close_new",true);
        editor.apply();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Fixed Arabic promotional text, followed by a newline, a label and the stored app link.
        String body = "سبورتك أفضل تطبيق لمتابعة المباريات و اخر الاخبار الرياضية ومعرفة ترتيب الدوريات , كما يحتوي على سيرفر بمختلف الجودات لمشاهدة قنوات bein sport بالاضافة الي القنوات الاخري" + "\n" + "رابط التطبيق : "+app_url;
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press. Otherwise a first press (count 0) raises the
        // count to 1, shows a toast and posts a reset to 0 after 2000 ms. A second press within
        // that window sees 1 and finishes the activity through super.
        if (binding.homeDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.homeDrawer.closeDrawer(GravityCompat.START);
        } else {
            if (pressed_count==1){
                super.onBackPressed();
            }
            else {
                pressed_count++;
                Toast.makeText(context, R.string.download_update_press_again_to_exit, Toast.LENGTH_SHORT).show();
                // The Handler is created on the main thread, so the reset runs there and needs no
                // synchronisation with onBackPressed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pressed_count=0;
                    }
                },2000);
            }
        }
    }

    /**
     * The chosen tab's icon gets tab_text_color and the other three get white. Any string other
     * than "matchs", "news" or "channels" highlights the arrangement icon.
     */
    private void set_bottom_item_tint(String tab) {
        if (tab.equals("matchs")){
            binding.homeImgMatchs.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.tab_text_color)));
            binding.homeImgNews.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgChannels.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgArrangement.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        }
        else if (tab.equals("news")){
            binding.homeImgMatchs.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgNews.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.tab_text_color)));
            binding.homeImgChannels.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgArrangement.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        }
        else if (tab.equals("channels")){
            binding.homeImgMatchs.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgNews.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgChannels.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.tab_text_color)));
            binding.homeImgArrangement.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        }
        else{
            binding.homeImgMatchs.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgNews.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgChannels.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.homeImgArrangement.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.tab_text_color)));
        }
    }

    private void set_theme() {
        // Defaults to "blue" when no theme is stored. Any unknown value, for example "white",
        // falls to the last branch.
        String theme = sharedPreferences.getString("theme","blue");
        // Only the black theme also recolours the five content frames, the drawer and the
        // navigation text. Other themes change just the bars, the bottom shape and the navigation
        // icon tint.
        if (theme.equals("black")){
            set_color(getResources().getColor(R.color.black_dark));
            binding.homeBottomLinear.setBackground(getResources().getDrawable(R.drawable.home_bottom_linear_shape_black));
            binding.suggestionsFrame.setBackgroundColor(Color.BLACK);
            binding.channelsFrame.setBackgroundColor(Color.BLACK);
            binding.arrangementFrame.setBackgroundColor(Color.BLACK);
            binding.newsFrame.setBackgroundColor(Color.BLACK);
            binding.matchsFrame.setBackgroundColor(Color.BLACK);
            binding.homeDrawer.setBackgroundColor(getResources().getColor(R.color.black));
            binding.homeNavigation.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
            binding.homeNavigation.setItemIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.white_light)));
            binding.homeNavigation.setBackgroundColor(getResources().getColor(R.color.black));
        }
        else if (theme.equals("yallow")){
            set_color(getResources().getColor(R.color.yollow_dark));
            binding.homeBottomLinear.setBackground(getResources().getDrawable(R.drawable.home_bottom_linear_shape_yollow));
            binding.homeNavigation.setItemIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.yollow_dark)));
        }
        else if (theme.equals("blue")){
            set_color(getResources().getColor(R.color.blue_dark));
            binding.homeBottomLinear.setBackground(getResources().getDrawable(R.drawable.home_bottom_linear_shape_blue));
            binding.homeNavigation.setItemIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.black_dark)));
        }
        else {
            set_color(getResources().getColor(R.color.white_dark));
            binding.homeBottomLinear.setBackground(getResources().getDrawable(R.drawable.home_bottom_linear_shape_white));
            binding.homeNavigation.setItemIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.white_dark)));
        }
    }

    private void set_color(int color) {
        // From Lollipop on, the status and navigation bar colours can be set directly. Older
        // devices use the window flags in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.setStatusBarColor(color);
            w.setNavigationBarColor(color);
            binding.homeToolbar.setBackgroundColor(color);
            binding.homeNavigation.getHeaderView(0).setBackgroundColor(color);
        }
        else {
            // older versions: draw under a translucent status bar and push the drawer below it
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // 24 dp in pixels, then scaled by 1.2 and truncated. At density 2.0 that is 48, times
            // 1.2 gives 57.6, so the drawer's top margin becomes 57 px.
            double top_margin = 24 * getResources().getDisplayMetrics().density;
            params.setMargins(0, (int) (top_margin*1.2), 0, 0);
            binding.homeToolbar.setBackgroundColor(color);
            binding.homeDrawer.setLayoutParams(params);
            // The parent frame gets the colour so it shows through the translucent status bar
            // above the drawer's top margin.
            binding.homeFramePerant.setBackgroundColor(color);
            binding.homeNavigation.getHeaderView(0).setBackgroundColor(color);
        }
    }

    private void start_worker() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // 15 minutes is the shortest interval WorkManager allows for periodic work, and the work
        // runs only while a network connection is available.
        PeriodicWorkRequest syncNews = new PeriodicWorkRequest.Builder(worker.class,15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build();

        WorkManager wm = WorkManager.getInstance(context);
        // Named after this class, so a single schedule exists no matter how often the activity is
        // created.
        wm.enqueueUniquePeriodicWork(home.class.getName() ,ExistingPeriodicWorkPolicy.REPLACE,syncNews);
    }

    private void check_notification() {
        // Read on the calling thread before the thread starts; the lambda captures the value, and
        // an empty string stands for no earlier notification.
        String last_notification = sharedPreferences.getString("home_notify","");
        Thread thread = new Thread(){
            @Override
            public void run() {
                HomeNotificationListener listener = new HomeNotificationListener(home.this,last_notification);
                // The listener stays registered on the "sportik" child after this thread ends, so
                // it keeps receiving updates for that node.
                FirebaseDatabase.getInstance().getReference().child("sportik").addValueEventListener(listener);
            }
        };
        thread.start();
    }

    /**
     * Public so code outside this activity can open the dialog with a message.
     */
    public final void show_notification_dialog(String message_notification) {
        HomeNotificationDialogBinding notificationDialogBinding = HomeNotificationDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside taps do not close it; only the close image does.
        builder.setCancelable(false);
        AlertDialog notificationDialog = builder.setView(notificationDialogBinding.getRoot()).create();
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        notificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        notificationDialogBinding.homeNotificationTvMessage.setText(message_notification);

        notificationDialogBinding.homeNotificationImgClose.setOnClickListener(v -> notificationDialog.dismiss());

        notificationDialog.show();
    }

    /**
     * This method and all the DataCallbacks methods below have empty bodies, so anything delivered
     * through them is ignored here.
     */
    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channelsList) {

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

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> arrangement) {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> items) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches) {

    }

    private void start_fragment(){
        // A null extra means a normal launch. "news" opens the news tab, and any other non-null
        // value opens a match details dialog over the matches tab.
        String startFragmentData = getIntent().getStringExtra("start_fragment");
        if (startFragmentData!=null){
            if (startFragmentData.equals("news")){
                // The flag arrives as "show_new_dialog" and is passed to the news fragment under
                // the key "show_channel_dialog". The other three extras keep their names and may
                // be null.
                boolean show_as_dialog = getIntent().getBooleanExtra("show_new_dialog",false);
                String title = getIntent().getStringExtra("title");
                String img = getIntent().getStringExtra("image_uri");
                String details = getIntent().getStringExtra("details_uri");
                Bundle save=new Bundle();
                save.putBoolean("show_channel_dialog",show_as_dialog);
                save.putString("title",title);
                save.putString("image_uri",img);
                save.putString("details_uri",details);
                // The arguments are set before the fragment is committed below.
                mNews.setArguments(save);
                // All three branches attach the same four fragments, each in its own transaction.
                // The suggestions fragment is attached only later, from the drawer.
                FragmentTransaction transectionFm = fragmentManager.beginTransaction();
                transectionFm.replace(R.id.matchs_frame, mMatchs);
                transectionFm.commit();
                FragmentTransaction transectionFm1 = fragmentManager.beginTransaction();
                transectionFm1.replace(R.id.news_frame, mNews);
                transectionFm1.commit();
                FragmentTransaction transectionFm2 = fragmentManager.beginTransaction();
                transectionFm2.replace(R.id.channels_frame, mChannels);
                transectionFm2.commit();
                FragmentTransaction transectionFm3 = fragmentManager.beginTransaction();
                transectionFm3.replace(R.id.arrangement_frame, mArrangement);
                transectionFm3.commit();
                binding.newsFrame.setVisibility(View.VISIBLE);
                // Only the news frame is made visible in this branch, and its bottom icon is
                // highlighted.
                set_bottom_item_tint("news");
            }
            else {
                FragmentTransaction transectionFm = fragmentManager.beginTransaction();
                transectionFm.replace(R.id.matchs_frame, mMatchs);
                transectionFm.commit();
                FragmentTransaction transectionFm1 = fragmentManager.beginTransaction();
                transectionFm1.replace(R.id.news_frame, mNews);
                transectionFm1.commit();
                FragmentTransaction transectionFm2 = fragmentManager.beginTransaction();
                transectionFm2.replace(R.id.channels_frame, mChannels);
                transectionFm2.commit();
                FragmentTransaction transectionFm3 = fragmentManager.beginTransaction();
                transectionFm3.replace(R.id.arrangement_frame, mArrangement);
                transectionFm3.commit();
                binding.matchsFrame.setVisibility(View.VISIBLE);
                // Each intent extra is copied under a key the dialog reads. "image_teamA" and
                // "image_teamB" become "img_teamA" and "img_teamB"; the remaining keys keep their
                // names.
                Bundle matchData = new Bundle();
                matchData.putString("img_teamA", getIntent().getStringExtra("image_teamA"));
                matchData.putString("img_teamB", getIntent().getStringExtra("image_teamB"));
                matchData.putString("name_teamA", getIntent().getStringExtra("name_teamA"));
                matchData.putString("name_teamB", getIntent().getStringExtra("name_teamB"));
                matchData.putString("details_url", getIntent().getStringExtra("details_url"));
                matchData.putString("status", getIntent().getStringExtra("status"));
                matchData.putString("statdium", getIntent().getStringExtra("statdium"));
                matchData.putString("carrier_channel", getIntent().getStringExtra("carrier_channel"));
                matchData.putString("result", getIntent().getStringExtra("result"));
                MatchDetailsDialog matchDetailsDialog = new MatchDetailsDialog();
                matchDetailsDialog.setArguments(matchData);
                // The dialog is shown over the matches frame; the bottom bar tint stays as the
                // layout defines it.
                matchDetailsDialog.show(fragmentManager, null);
            }
        }
        else {
            FragmentTransaction transectionFm = fragmentManager.beginTransaction();
            transectionFm.replace(R.id.matchs_frame, mMatchs);
            transectionFm.commit();
            FragmentTransaction transectionFm1 = fragmentManager.beginTransaction();
            transectionFm1.replace(R.id.news_frame, mNews);
            transectionFm1.commit();
            FragmentTransaction transectionFm2 = fragmentManager.beginTransaction();
            transectionFm2.replace(R.id.channels_frame, mChannels);
            transectionFm2.commit();
            FragmentTransaction transectionFm3 = fragmentManager.beginTransaction();
            transectionFm3.replace(R.id.arrangement_frame, mArrangement);
            transectionFm3.commit();
            binding.matchsFrame.setVisibility(View.VISIBLE);
        }
    }

    private void check_release() {
        // An empty stored release means no release value has been saved yet, and the dialog is
        // skipped.
        String current_release = sharedPreferences.getString("release", "");
        String data_url = sharedPreferences.getString("app_url", "");
        String release_note = sharedPreferences.getString("release_note", "");

        if (!current_release.equals("")){
            // Plain string inequality, not version ordering: a stored "1.8.0" triggers the dialog
            // just as "2.0.0" would against the built-in "1.9.0".
            if (!release.equals(current_release)){
                show_release_dialog(data_url,current_release,release_note);
            }
        }
    }

    private void show_release_dialog(String app_url, String app_version, String release_note) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        Drawable icon = getResources().getDrawable(R.drawable.ic_release);
        alertBuilder.setIcon(icon);
        alertBuilder.setTitle(R.string.release_dialog_update_title);

        // The message reads current label plus built-in release, a blank line, new label plus
        // stored version, a blank line, then the release note. With "1.9.0" and "2.0.0" the first
        // two lines show those values after their labels.
        StringBuilder message = new StringBuilder();
        message.append(getString(R.string.release_dialog_current));
        message.append(release);
        message.append("\n\n");
        message.append(getString(R.string.release_dialog_new));
        message.append(app_version);
        message.append("\n\n");
        message.append(release_note);
        message.append("\n");

        alertBuilder.setMessage(message.toString());

        alertBuilder.setPositiveButton(R.string.release_dialog_btn_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Intent intent = new Intent(home.this, Download_Update.class);
                // The stored app_url goes to Download_Update under the "release_url" key; it may
                // be empty if only the release value was saved.
                intent.putExtra("release_url", app_url);
                startActivity(intent);
            }
        });
        // The dialog cannot be cancelled. The only way out is the update button, which dismisses
        // it and opens app_url in Download_Update.
        alertBuilder.setCancelable(false);
        alertBuilder.create().show();
    }
}
