/*
 * Shows a match details dialog built from fragment arguments: team logos, result, stadium and
 * status, then statistics and goal scorers scraped on a background thread from the page at the
 * details URL. A ChannelPresenter created in onCreateDialog reports the channel list back through
 * the DataCallbacks methods, and most of those methods are empty. The watch button matches the
 * carrier channel against that list and opens show_channel with each matching link and its
 * quality. An ad is loaded on create and shown on destroy, controlled by a flag on home.
 */
package app.sports.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.example.sportik_kora.view.activitys.show_channel;
import com.google.firebase.database.FirebaseDatabase;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.sports.model2.LinkItem;
import app.sports.model2.GoalScorer;
import app.sports.model2.NewsItem;
import app.sports.model2.MatchItem;
import app.sports.model2.StandingRow;
import app.adapter.GoalsAdapter;
import app.sports.DataCallbacks;
import app.channel.presenter.ChannelContract;
import app.channel.presenter.ChannelPresenter;
import app.ui.binding.MatchDetailsBinding;
import app.util.TextBuilders;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MatchDetailsDialog extends Hilt_MatchDetailsDialog implements DataCallbacks {
    /**
     * Copied from the arguments in onCreateDialog, before set_details and the watch button read
     * them from their threads. status is trimmed there, so set_status_background compares it
     * without surrounding spaces.
     */
    public String image_teamA , image_teamB,
            carrier_channel,name_teamA,name_teamB,detials_url,status;
    /**
     * Filled by Controller_onReceive_channel_from_dir. It stays null until then, and getQualities
     * does nothing while it is null, so a tap on Watch before the list arrives has no effect.
     */
    public List<LinkItem> channel_list;
    public SharedPreferences sharedPreferences;
    public Configuration configuration;
    /**
     * Presenter that answers through this class's DataCallbacks methods; a new one is created on
     * each onCreateDialog.
     */
    public ChannelContract mController;

    /**
     * Host activity captured in onCreateDialog. Background threads post back to the UI thread
     * through it, and it is the Context for toasts, intents, Glide and resources.
     */
    public Activity activity;
    /**
     * Inflated in onCreateDialog. Every set_ method and UI callback writes into it, so it must
     * exist before they run.
     */
    public MatchDetailsBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        // The channel request is issued first. Its result arrives through
        // Controller_onReceive_channel_from_dir and is needed only when Watch is tapped.
        mController = new ChannelPresenter(this);
        mController.set_language(activity, sharedPreferences, configuration);
        mController.getChannel_from_dir(sharedPreferences, activity, null);

        // Inflated with a null parent and handed to AlertDialog as its custom view.
        binding = MatchDetailsBinding.inflate(LayoutInflater.from(activity), null, false);
        Dialog dialog = new AlertDialog.Builder(activity )
                .setView(binding.getRoot()).create();
        image_teamA = getArguments().getString("img_teamA");
        image_teamB = getArguments().getString("img_teamB");
        name_teamA = getArguments().getString("name_teamA");
        name_teamB = getArguments().getString("name_teamB");
        detials_url = getArguments().getString("details_url");
        // The status key must be present, since its value is trimmed here and a missing one makes
        // trim throw.
        status = getArguments().getString("status").trim();
        String statdium = getArguments().getString("statdium");
        carrier_channel = getArguments().getString("carrier_channel");
        String result = getArguments().getString("result");
        // The window background is transparent, so only the layout's own shapes and card show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.matchDetailsContainerTvResult.setText(result);
        binding.matchDetailsContainerTvStatdium.setText(statdium);

        // All three need the binding and the argument fields set above. set_details returns at
        // once and fills the statistics later from its thread.
        set_team_logo();
        set_details();
        set_theme();

        // The ad loads only while home's flag is false. onDestroy shows it and sets the flag, so
        // once one dialog has shown it, later dialogs skip both steps unless other code resets the
        // flag.
        if(!home.is_add_show_on_match_details){
            load_ad();
        }
        binding.matchDetailsBtnWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               getQualities(carrier_channel);
            }
        });
        return dialog;
    }

    // Splits each channel entry into a base name and a quality tag and opens the links whose base name matches.
    private void getQualities(String channel_name){
        // Without a channel list the tap is ignored, with no toast.
        if(channel_list != null) {
            // The scan runs off the UI thread, and its result is posted back through
            // activity.runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String name;
                    String quality;
                    List<LinkItem> found = new ArrayList<>();
                    for (LinkItem c : channel_list) {
                        String url = c.getUrl();
                        // Drops the first 11 characters of the lowercased name, so a shorter name
                        // makes substring throw. What remains is split below into a base name and
                        // a quality tag.
                        name = c.getName().toLowerCase().substring(11);
                        // Tags are tested in this order and the first match wins. Each test
                        // looks for the space and tag that its branch removes, anywhere in the
                        // name. A name with no tag keeps its text and gets quality "sd".
                        if (name.contains(" " + "144p")) {
                            // replaceAll reads its pattern as a regex, but the bare tags hold no
                            // special characters, so each call removes every literal occurrence.
                            name = name.replaceAll(" " + "144p", "");
                            quality = "144p";
                        } else if (name.contains(" " + "240p")) {
                            name = name.replaceAll(" " + "240p", "");
                            quality = "240p";
                        } else if (name.contains(" " + "360p")) {
                            name = name.replaceAll(" " + "360p", "");
                            quality = "360p";
                        } else if (name.contains(" " + "480p")) {
                            name = name.replaceAll(" " + "480p", "");
                            quality = "480p";
                        } else if (name.contains(" " + "720p")) {
                            // For the remaining name "sport 1 720p", this branch sets name to
                            // "sport 1" and quality to "720p". "sport 1 hd 720p" also lands here
                            // and keeps " hd", so it matches only a carrier named "sport 1 hd".
                            name = name.replaceAll(" " + "720p", "");
                            quality = "720p";
                        } else if (name.contains(" " + "1080p")) {
                            name = name.replaceAll(" " + "1080p", "");
                            quality = "1080p";
                        } else if (name.contains(" " + "4k")) {
                            name = name.replaceAll(" " + "4k", "");
                            quality = "4k";
                        } else if (name.contains(" " + "(144p)")) {
                            name = name.replace(" " + "(144p)", "");
                            quality = "(144p)";
                        } else if (name.contains(" " + "(240p)")) {
                            name = name.replace(" " + "(240p)", "");
                            quality = "(240p)";
                        } else if (name.contains(" " + "(360p)")) {
                            name = name.replace(" " + "(360p)", "");
                            quality = "(360p)";
                        } else if (name.contains(" " + "(480p)")) {
                            name = name.replace(" " + "(480p)", "");
                            quality = "(480p)";
                        } else if (name.contains(" " + "(720p)")) {
                            name = name.replace(" " + "(720p)", "");
                            quality = "(720p)";
                        } else if (name.contains(" " + "(1080p)")) {
                            name = name.replace(" " + "(1080p)", "");
                            quality = "(1080p)";
                        } else if (name.contains(" " + "(4k)")) {
                            name = name.replace(" " + "(4k)", "");
                            quality = "(4k)";
                        } else if (name.contains(" " + "hevc")) {
                            name = name.replaceAll(" " + "hevc", "");
                            quality = "hevc";
                        } else if (name.contains(" " + "(hevc)")) {
                            name = name.replace(" " + "(hevc)", "");
                            quality = "(hevc)";
                        } else if (name.contains(" " + "low")) {
                            name = name.replaceAll(" " + "low", "");
                            quality = "low";
                        } else if (name.contains(" " + "sd")) {
                            name = name.replaceAll(" " + "sd", "");
                            quality = "sd";
                        } else if (name.contains(" " + "hd")) {
                            name = name.replaceAll(" " + "hd", "");
                            quality = "hd";
                        } else if (name.contains(" " + "fhd")) {
                            name = name.replaceAll(" " + "fhd", "");
                            quality = "fhd";
                        } else if (name.contains(" " + "(sd)")) {
                            name = name.replace(" " + "(sd)", "");
                            quality = "(sd)";
                        } else if (name.contains(" " + "(hd)")) {
                            name = name.replace(" " + "(hd)", "");
                            quality = "(hd)";
                        } else if (name.contains(" " + "(fhd)")) {
                            name = name.replace(" " + "(fhd)", "");
                            quality = "(fhd)";
                        } else
                            quality = "sd";
                        // Exact, case-sensitive comparison against a lowercased, untagged name, so
                        // carrier_channel matches only when it is lowercase with no tag. Every
                        // matching entry is kept, giving one link per quality.
                        if (name.equals(channel_name))
                            found.add(new LinkItem(url, quality));
                    }
                    // found is complete before this post and not touched afterwards, so the UI
                    // thread reads a finished list.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (found.isEmpty()) {
                                // Reached when no entry matched, including when channel_list is
                                // empty.
                                Toast.makeText(activity, R.string.Channel_not_available, Toast.LENGTH_LONG).show();

                            } else {
                                Intent mIntent = new Intent(activity, show_channel.class);
                                // found is an ArrayList, so the cast holds; LinkItem has to be
                                // Parcelable for this extra.
                                mIntent.putParcelableArrayListExtra("channel", (ArrayList<? extends Parcelable>)found);
                                mIntent.putExtra("name", channel_name);
                                mIntent.putExtra("status", "from match adapter");
                                activity.startActivity(mIntent);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    // Scrapes the statistics and goal scorers from the match details page.
    private void set_details() {
        // Jsoup's get blocks on the network, so fetching and parsing run on a new thread and only
        // view updates return to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(detials_url.trim()).get();
                    // Stat rows are read by position below, left value for team A and right for
                    // team B: row 1 attacks, 2 dangerous attacks, 3 mistakes, 4 offside, 5 corner
                    // kicks, 6 shots.
                    Elements stats  =  doc.select("div.row")
                            .select("div.col-md-6").select("ul.team_stats_container").select("li.stats_item");

                    // Possession comes from the half-width columns of the strength item, the first
                    // for team A and the second for team B.
                    Elements streagth = doc.select("div.row")
                            .select("div.col-md-6").select("ul.team_stats_container").select("li.streagth").select("div.row").select("div.col-xs-6");

                    // Cards on the left and right of the card container become team A's and team
                    // B's goal lists.
                    Elements cads_team_A = doc.select("div.row")
                            .select("div.col-md-6").select("div.card_container.14").select("div.cards.left_item.fill_green");

                    Elements cads_team_B = doc.select("div.row")
                            .select("div.col-md-6").select("div.card_container.14").select("div.cards.right_item.fill_green");

                    List<GoalScorer> teamA_goals = new ArrayList<>();
                    List<GoalScorer> teamB_goals = new ArrayList<>();

                    for (int i = 0 ;i < cads_team_A.size() ;i++){
                        // The scorer's name is the text of the first link in the card's name
                        // block, and the second value is the number circle's text. A card without
                        // them yields empty strings.
                        String name =cads_team_A.eq(i).select("div.player_name.inout_names")
                                .select("a").eq(0).text();
                        String num = cads_team_A.eq(i).select("div.number_circle").text();
                        teamA_goals.add(new GoalScorer(name , num));
                    }

                    for (int i = 0 ;i < cads_team_B.size() ;i++){
                        String name =cads_team_B.eq(i).select("div.player_name.inout_names")
                                .select("a").eq(0).text();
                        String num = cads_team_B.eq(i).select("div.number_circle").text();
                        teamB_goals.add(new GoalScorer(name , num));
                    }

                    // Elements.eq returns an empty set when the index is out of range. A page with
                    // fewer rows therefore gives empty strings instead of throwing, and those
                    // views show blank.
                    String possession_teamA = streagth.eq(0).text();
                    String possession_teamB = streagth.eq(1).text();
                    stats.eq(0).select("b.pull-left").text();
                    stats.eq(0).select("b.pull-right").text();
                    String attacks_teamA =stats.eq(1).select("b.pull-left").text();
                    String attacks_teamB =stats.eq(1).select("b.pull-right").text();
                    String dangerous_attacks_teamA =stats.eq(2).select("b.pull-left").text();
                    String dangerous_attacks_teamB =stats.eq(2).select("b.pull-right").text();
                    String mistakes_teamA = stats.eq(3).select("b.pull-left").text();
                    String mistakes_teamB = stats.eq(3).select("b.pull-right").text();
                    String offside_teamA = stats.eq(4).select("b.pull-left").text();
                    String offside_teamB = stats.eq(4).select("b.pull-right").text();
                    String Cornerkicks_teamA = stats.eq(5).select("b.pull-left").text();
                    String Cornerkicks_teamB = stats.eq(5).select("b.pull-right").text();
                    String shots_teamA  =stats.eq(6).select("b.pull-left").text();
                    String shots_teamB = stats.eq(6).select("b.pull-right").text();

                    // Every value is an effectively final local captured by this Runnable, so the
                    // UI thread reads only data the worker has finished writing.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            set_status_background();
                            binding.matchDetailsTvStatus.setText(status);
                            // Goal titles are placed crosswise, team B's name in the view named
                            // for team A and team A's in team B's, the same crossing set_team_logo
                            // uses.
                            binding.matchDetailsTvTitleGoalsTeamA.setText(name_teamB);
                            binding.matchDetailsTvTitleGoalsTeamB.setText(name_teamA);
                            binding.matchDetailsPossessionTeamA.setText(possession_teamA);
                            binding.matchDetailsPossessionTeamB.setText(possession_teamB);
                            binding.matchDetailsAttacksTeamA.setText(attacks_teamA);
                            binding.matchDetailsAttacksTeamB.setText(attacks_teamB);
                            binding.matchDetailsDangerousAttackTeamA.setText(dangerous_attacks_teamA);
                            binding.matchDetailsDangerousAttackTeamB.setText(dangerous_attacks_teamB);
                            binding.matchDetailsMistakesTeamA.setText(mistakes_teamA);
                            binding.matchDetailsMistakesTeamB.setText(mistakes_teamB);
                            binding.matchDetailsOffsideTeamA.setText(offside_teamA);
                            binding.matchDetailsOffsideTeamB.setText(offside_teamB);
                            binding.matchDetailsCornerkicksTeamA.setText(Cornerkicks_teamA);
                            binding.matchDetailsCornerkicksTeamB.setText(Cornerkicks_teamB);
                            binding.matchDetailsShotsTeamA.setText(shots_teamA);
                            binding.matchDetailsShotsTeamB.setText(shots_teamB);
                            fill_recycler(teamA_goals,teamB_goals);
                            // The progress bar is swapped for the statistics and goals only after
                            // every value is set.
                            binding.matchDetailsProgressBar.setVisibility(View.GONE);
                            binding.matchDetailsLinearStatistics.setVisibility(View.VISIBLE);
                            binding.matchDetailsGoalsContainer.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (IOException e) {
                    // On a network or HTTP failure only the progress bar is removed and a short
                    // toast shown; the statistics and goals stay hidden.
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.matchDetailsProgressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, "try again", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Each RecyclerView gets its own adapter and vertical LinearLayoutManager, fed the lists
     * exactly as set_details built them.
     */
    private void fill_recycler(List<GoalScorer>teamA_goals,List<GoalScorer>teamB_goals){
        GoalsAdapter adapte_teamA = new GoalsAdapter(teamA_goals ,activity);
        GoalsAdapter adapter_teamB = new GoalsAdapter(teamB_goals ,activity);
        binding.matchDetailsRecyclerTeamA.setLayoutManager(new LinearLayoutManager(activity));
        binding.matchDetailsRecyclerTeamA.setAdapter(adapte_teamA);
        binding.matchDetailsRecyclerTeamA.setHasFixedSize(true);

        binding.matchDetailsRecyclerTeamB.setLayoutManager(new LinearLayoutManager(activity));
        binding.matchDetailsRecyclerTeamB.setAdapter(adapter_teamB);
        binding.matchDetailsRecyclerTeamB.setHasFixedSize(true);
    }

    private void set_status_background(){
        // Called from set_details' UI Runnable, after status is set. The trimmed text is compared
        // exactly with four labels: two share the finished drawable with white text, one has its
        // own drawable, and any other text gets the running drawable.
        switch (status){
            case "لم تبدأ":
                binding.matchDetailsTvStatus.setBackground(activity.getResources().getDrawable(R.drawable.status_background));
                break;

            case "تأجلت":
                binding.matchDetailsTvStatus.setBackground(activity.getResources().getDrawable(R.drawable.status_background_leter));
                break;

            case "انتهت":
                binding.matchDetailsTvStatus.setBackground(activity.getResources().getDrawable(R.drawable.status_background_finsh));
                binding.matchDetailsTvStatus.setTextColor(activity.getResources().getColor(R.color.white));
                break;

            case "Cancelled":
                binding.matchDetailsTvStatus.setBackground(activity.getResources().getDrawable(R.drawable.status_background_finsh));
                binding.matchDetailsTvStatus.setTextColor(activity.getResources().getColor(R.color.white));
                break;

            default:
                binding.matchDetailsTvStatus.setBackground(activity.getResources().getDrawable(R.drawable.status_background_running));
        }
    }

    private void set_team_logo(){
        // team B's logo goes into the view named for team A, and team A's into team B's.
        Glide.with(activity).load(image_teamB).into(binding.matcheDetailsImageTeamA);
        Glide.with(activity).load(image_teamA).into(binding.matcheDetailsImageTeamB);
    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message,
                                          String title, String release, String app_url, String release_note) throws IOException {
        // Besides storing the channel list, this is the only data callback with an effect: it
        // takes the Firebase Realtime Database client offline.
        FirebaseDatabase.getInstance().goOffline();
    }

    public void Model_get_data_onFailed() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> news_list) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matches_list) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) {
        // Keeps the presenter's list for getQualities, replacing any earlier one.
        this.channel_list = channels;
    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    private void load_ad() {
        // Loads placement "my_ad" and calls itself again on each failure, so it retries until a
        // load succeeds. A successful load needs no action, since onDestroy shows the ad.
        UnityAds.load("my_ad", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                load_ad();
            }

            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }
        });
    }

    private void show_ad(){
        // Every show callback is empty, so the outcome of showing is ignored.
        UnityAds.show(activity, "my_ad", new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!home.is_add_show_on_match_details) {
            // The flag is set before showing, so while it stays true no later dialog shows the ad.
            home.is_add_show_on_match_details = true;
            show_ad();
        }
    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> list) {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {
    }

    @Override
    public void Model_upload_file_onResponse() {}

    @Override
    public void Model_upload_file_onFailed() {}

    @Override
    public void Model_update_data_onResponse() {}

    @Override
    public void Model_update_data_onFailed() {}

    private void set_theme(){
        // The theme comes from the "sportik" preferences and defaults to "blue". Any value other
        // than black, blue or yallow falls through to the white shapes.
        String theme = activity.getSharedPreferences("sportik", Context.MODE_PRIVATE).getString("theme", "blue");
        // Only the black theme also darkens the card and turns every statistic value and label
        // white; the other themes change just the app bar and watch button.
        if(theme.equals("black")){
            binding.matcheDetailsAppbar.setBackground(activity.getResources().getDrawable(R.drawable.match_details_appbar_shape_black));
            binding.matchDetailsBtnWatch.setBackground(getResources().getDrawable(R.drawable.match_details_appbar_shape_black));
            binding.matchDetailsCardView.setCardBackgroundColor(getResources().getColor(R.color.black));
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsPossessionTeamA);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsPossessionTeamB);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsAttacksTeamA);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsAttacksTeamB);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsDangerousAttackTeamA);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsDangerousAttackTeamB);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsMistakesTeamA);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsMistakesTeamB);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsOffsideTeamA);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsOffsideTeamB);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsCornerkicksTeamA);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsCornerkicksTeamB);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsShotsTeamA);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsShotsTeamB);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsAttacks);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsDangerousAttack);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsPossession);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsMistakes);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsOffside);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsCornerkicks);
            TextBuilders.applyTextColor(this,R.color.white,binding.matchDetailsShots);
        }else if(theme.equals("blue")){
            binding.matcheDetailsAppbar.setBackground(activity.getResources().getDrawable(R.drawable.match_details_appbar_shape_blue));
            binding.matchDetailsBtnWatch.setBackground(getResources().getDrawable(R.drawable.match_details_appbar_shape_blue));
        }else if(theme.equals("yallow")){
            binding.matcheDetailsAppbar.setBackground(activity.getResources().getDrawable(R.drawable.match_details_appbar_shape_yollow));
            binding.matchDetailsBtnWatch.setBackground(getResources().getDrawable(R.drawable.match_details_appbar_shape_yollow));
        }else {
            binding.matcheDetailsAppbar.setBackground(activity.getResources().getDrawable(R.drawable.match_details_appbar_shape_white));
            binding.matchDetailsBtnWatch.setBackground(getResources().getDrawable(R.drawable.match_details_appbar_shape_white));
        }
    }
}
