/*
 * Binds a list of MatchItem rows into cards. An item with a league name becomes a header showing
 * only that name. Every other item shows team logos, names, the score or a kickoff time converted
 * to the chosen zone, the carrier channel and a status badge. Creating a view holder also starts a
 * ChannelPresenter, whose receive callback stores the channel list in channel_list. Tapping play
 * scans that list on a worker thread for links named after the carrier channel, then, back on the
 * UI thread, opens show_channel with them or shows a toast, while the details icon opens
 * MatchDetailsDialog with the match fields in a Bundle.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.show_channel;

import app.channel.presenter.ChannelPresenter;
import app.ui.binding.MatchesAdapterBinding;
import app.sports.DataCallbacks;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.sports.ui.MatchDetailsDialog;

import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.MatchViewHolder> implements DataCallbacks {

    /**
     * Rows in display order; positions index straight into it, and each position is also the row's
     * view type and id.
     */
    public List<MatchItem> array;
    public Activity activity;
    /**
     * Theme colors read once from resources on the first bind and shared by every row afterwards.
     */
    public int black_dark, white_light, blue_light, yollow_light, card_color;
    /**
     * Status badge backgrounds, loaded together with the colors; the same Drawable instances are
     * set on every row's status view.
     */
    public Drawable status_shape_finish, status_shape_leter, status_shape_running, status_shape_unstart;
    public SharedPreferences sharedPreferences;
    /**
     * Stays null until the presenter's receive callback runs; while it is null the play button
     * only shows a toast.
     */
    public List<LinkItem> channel_list=null;

    public MatchesAdapter(List<MatchItem> array, Activity activity, SharedPreferences sharedPreferences) {
        this.array = array;
        this.activity = activity;
        this.sharedPreferences = sharedPreferences;


    }
    @Override

    public MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // Each new holder also creates a presenter and asks it for the channel list, with this
        // adapter as the callback target; since view types equal positions, this runs for each
        // position created.
        MatchesAdapterBinding  binding= MatchesAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ChannelPresenter channelPresenter = new ChannelPresenter(this);
        channelPresenter.getChannel_from_dir(sharedPreferences, activity, null);
        return new MatchViewHolder(binding);
    }

    /**
     * These model callbacks have no work to do in this adapter and are left empty.
     */
    @Override
    public void Model_update_data_onResponse() {

    }

    @Override
    public void Model_update_data_onFailed() {

    }

    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channelItems) {
        // Replaces any earlier list, so the most recent delivery is the one getQualities scans.
        channel_list = channelItems;
    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    @Override
    public void onBindViewHolder(MatchViewHolder viewHolder, final int i) {
        // status_shape_unstart is the last value assigned in this block, so once it is non-null
        // all colors and drawables have been loaded and the block is skipped.
        if (status_shape_unstart == null) {
            black_dark = activity.getResources().getColor(R.color.black_dark);
            white_light = activity.getResources().getColor(R.color.white_light);
            blue_light = activity.getResources().getColor(R.color.blue_light);
            yollow_light = activity.getResources().getColor(R.color.yollow_light);
            card_color = activity.getResources().getColor(R.color.matches_card_selector);
            status_shape_finish = activity.getResources().getDrawable(R.drawable.status_background_finsh);
            status_shape_leter = activity.getResources().getDrawable(R.drawable.status_background_leter);
            status_shape_running = activity.getResources().getDrawable(R.drawable.status_background_running);
            status_shape_unstart = activity.getResources().getDrawable(R.drawable.status_background);

        }
        final MatchItem matchItem = array.get(i);

        // The theme is applied before the header check so header rows get their title background
        // too.
        set_theme(viewHolder);
        // A league name marks a header row: the card body is hidden and the early return skips the
        // match fields and both click listeners.
        if (matchItem.getLagea_name()!=null){

            viewHolder.binding.tvNameLogo.setText(matchItem.getLagea_name());
            viewHolder.binding.adapterMatchesBody.setVisibility(View.GONE);
            return;
        }
        // A carrier channel equal to this fixed marker hides the play button. Hidden views are
        // never made visible again here, which holds because a holder is only rebound at the
        // position it was created for.
        if (matchItem.getCarrier_channel().equals("غير متوفرة")){

            viewHolder.binding.imgPlay.setVisibility(View.GONE);
        }

        viewHolder.binding.tvNameLogo.setVisibility(View.GONE);

        Glide.with(activity).load(matchItem.getImageA()).into(viewHolder.binding.teamA);
        Glide.with(activity).load(matchItem.getImageB()).into(viewHolder.binding.teamB);
        // A colon marks a kickoff time in "HH:MM" form, which is rewritten for the chosen time
        // zone; anything else is shown as given.
        if (matchItem.getResult().contains(":")){

            set_time_zone(matchItem.getResult(),viewHolder.binding.tvResult,viewHolder.binding.tvTimeZone);

        }else {
            viewHolder.binding.tvResult.setText(matchItem.getResult());
        }
        viewHolder.binding.tvTeamA.setText(matchItem.getTeamA());
        viewHolder.binding.tvTeamB.setText(matchItem.getTeamB());
        viewHolder.binding.tvCarrierChannel.setText(matchItem.getCarrier_channel());
        // The status is trimmed for display, but the untrimmed value goes to set_shape_for_status
        // because its cases include the leading spaces.
        viewHolder.binding.tvStatus.setText(matchItem.getStatus().trim());

        set_shape_for_status(matchItem.getStatus(), viewHolder.binding.tvStatus);

        viewHolder.binding.imgDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Keys are written as spelled here, including "statdium", so the dialog has to
                // read the same names.
                bundle.putString("img_teamA", matchItem.getImageA());
                bundle.putString("img_teamB", matchItem.getImageB());
                bundle.putString("name_teamA", matchItem.getTeamA());
                bundle.putString("name_teamB", matchItem.getTeamB());
                bundle.putString("details_url", matchItem.getDetails_url());
                bundle.putString("status", matchItem.getStatus());
                bundle.putString("carrier_channel", matchItem.getCarrier_channel());
                bundle.putString("statdium", matchItem.getStatdum());
                bundle.putString("result", matchItem.getResult());
                MatchDetailsDialog matchDetailsDialog = new MatchDetailsDialog();
                matchDetailsDialog.setArguments(bundle);
                // The cast needs the activity to be an AppCompatActivity, or a ClassCastException
                // is thrown on tap.
                matchDetailsDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), null);

            }
        });

        // The carrier channel text is compared with lower-cased link names, so only a name already
        // in lower case can find links.
        viewHolder.binding.imgPlay.setOnClickListener(v -> {
                    getQualities(matchItem.getCarrier_channel());
        });

    }




    // collects the links whose name, without its quality suffix, equals the given channel name
    private void getQualities(String channel_name) {


        // Without a channel list there is nothing to search, so the user gets a toast instead.
        if (channel_list!=null){

            // The scan runs off the UI thread and only reads channel_list; the result list is
            // local to this run.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<LinkItem> link_name_channel= new ArrayList<>();
                    for (LinkItem channel : channel_list) {
                        // A name with no recognised quality token keeps the label "sd".
                        String qulity ="sd";
                        String link=channel.getUrl();
                        // The name is lower-cased and its first 11 characters dropped before
                        // matching, so each link name needs at least 11 characters or substring
                        // throws on the worker thread.
                        String name_channel=channel.getName().toLowerCase().substring(11);
                        // Each branch tests for the same space and token that it removes, so
                        // "(720p)" does not pass the plain "720p" test, nor "fhd" the "hd" test.
                        if (name_channel.contains(" 144p")){
                            // replaceAll takes a regex, which is harmless for these tokens with no
                            // special characters; the bracketed tokens below use replace because
                            // parentheses would be read as a group.
                            name_channel = name_channel.replaceAll(" 144p", "");

                            qulity="144p";
                        }else if (name_channel.contains(" 240p")){
                            name_channel = name_channel.replaceAll(" 240p", "");
                            qulity="240p";
                        }else if (name_channel.contains(" 360p")){
                            name_channel = name_channel.replaceAll(" 360p", "");
                            qulity="360p";
                        }else if (name_channel.contains(" 480p")){
                            name_channel = name_channel.replaceAll(" 480p", "");

                            qulity="480p";

                        }else if (name_channel.contains(" 720p")){


                            name_channel = name_channel.replaceAll(" 720p", "");
                            qulity="720p";
                        }else   if (name_channel.contains(" 1080p")){

                            name_channel = name_channel.replaceAll(" 1080p", "");

                            qulity="1080p";
                        }else   if (name_channel.contains(" 4k")){
                            name_channel = name_channel.replaceAll(" 4k", "");
                            qulity="4k";
                        }
                        else   if (name_channel.contains(" (144p)")){
                            name_channel = name_channel.replace(" (144p)", "");


                            qulity="(144p)";
                        }else if (name_channel.contains(" (240p)")){


                            name_channel = name_channel.replace(" (240p)", "");
                            qulity="(240p)";
                        }else if (name_channel.contains(" (360p)")){


                            name_channel = name_channel.replace(" (360p)", "");

                            qulity="(360p)";



                        }else if (name_channel.contains(" (480p)")){
                            name_channel = name_channel.replace(" (480p)", "");


                            qulity="(480p)";

                        }else if (name_channel.contains(" (720p)")){

                            name_channel = name_channel.replace(" (720p)", "");

                            qulity="(720p)";
                        }else   if (name_channel.contains(" (1080p)")){

                            name_channel = name_channel.replace(" (1080p)", "");

                            qulity="(1080p)";
                        }else   if (name_channel.contains(" (4k)")){
                            name_channel = name_channel.replace(" (4k)", "");

                            qulity="(4k)";
                        }else   if (name_channel.contains(" hevc")){
                            name_channel = name_channel.replaceAll(" hevc", "");

                            qulity="hevc";
                        }else   if (name_channel.contains(" (hevc)")){
                            name_channel = name_channel.replace(" (hevc)", "");

                            qulity="(hevc)";
                        }else   if (name_channel.contains(" low")){
                            name_channel = name_channel.replaceAll(" low", "");

                            qulity="low";
                        }else   if (name_channel.contains(" sd")){
                            name_channel = name_channel.replaceAll(" sd", "");

                            qulity="sd";
                        }else   if (name_channel.contains(" hd")){
                            name_channel = name_channel.replaceAll(" hd", "");

                            qulity="hd";
                        }else   if (name_channel.contains(" fhd")){
                            name_channel = name_channel.replaceAll(" fhd", "");

                            qulity="fhd";
                        }else   if (name_channel.contains(" (sd)")){
                            name_channel = name_channel.replace(" (sd)", "");

                            qulity="(sd)";
                        }else   if (name_channel.contains(" (hd)")){
                            name_channel = name_channel.replace(" (hd)", "");

                            qulity="(hd)";
                        }else   if (name_channel.contains(" (fhd)")){
                            name_channel = name_channel.replace(" (fhd)", "");

                            qulity="(fhd)";
                        }

                        // Example: a name left as "sports one 720p" after the cut loses " 720p"
                        // and gets quality "720p", so it matches the channel name "sports one".
                        // Only the first token found is removed, so "sports one 720p hd" becomes
                        // "sports one hd" and matches nothing.
                        if (name_channel.equals(channel_name)){
                            // Each match keeps its URL paired with the quality label taken from
                            // its name.
                            link_name_channel.add(new LinkItem(link,qulity));
                        }

                    }

                    // The toast and the activity start are posted back to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (link_name_channel.isEmpty()) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.Channel_not_available), Toast.LENGTH_LONG).show();
                            } else {

                                Intent intent = new Intent(activity, show_channel.class);
                                // The cast holds because the list was built as an ArrayList; each
                                // LinkItem must be Parcelable to travel in the Intent.
                                intent.putParcelableArrayListExtra("channel", (ArrayList<? extends Parcelable>) link_name_channel);
                                intent.putExtra("name",channel_name );
                                intent.putExtra("status","from match adapter");
                                activity.startActivity(intent);

                            }
                        }
                    });
                }
            }).start();

        }else {
            Toast.makeText(activity, "يجب تجهيز ملف القنوات أولا", Toast.LENGTH_LONG).show();
        }
    }

    private void set_time_zone(String time, TextView tvResult, TextView tvTimeZone) {

        // Expects a two-digit hour at the start and minutes from index 3 on, as in "21:45"; other
        // text throws NumberFormatException or StringIndexOutOfBoundsException.
        int hour = Integer.parseInt(time.substring(0, 2));

        // Each shifting zone adds 24 before its offset so the hour cannot go negative, for example
        // "00:10" with gmt gives 22. Egypt keeps the hour, and any other or missing value also
        // keeps it but is labelled "SD".
        String time_zone = sharedPreferences.getString("time_zone", "");
        if (time_zone.equals("aue")){
            hour = hour+24;
            hour=hour+2;
            tvTimeZone.setText("AUE");
        }else if (time_zone.equals("ksa")){
            hour = hour+24;
            hour=hour+1;
            tvTimeZone.setText("KSA");
        }else if (time_zone.equals("mooroco")){
            hour = hour+24;
            hour=hour-1;
            tvTimeZone.setText("MA");
        }else if (time_zone.equals("algeria")){
            hour = hour+24;
            hour=hour-1;
            tvTimeZone.setText("DZ");
        }else if (time_zone.equals("gmt")){
            hour = hour+24;
            hour=hour-2;
            tvTimeZone.setText("GMT");
        }else if (time_zone.equals("qater")){
            hour = hour+24;
            hour=hour+1;
            tvTimeZone.setText("QT");
        }else if (time_zone.equals("egypt")){
            tvTimeZone.setText("EG");
        }else {

            tvTimeZone.setText("SD");
        }
        // Example: "01:15" with gmt gives 1+24-2 = 23, shown as "23:15"; "22:00" with ksa gives
        // 47, then 23; "23:30" with ksa gives 48, then 0, shown as "0:30". The hour has no
        // leading zero: "01:15" with egypt shows "1:15".
        if (hour>=24){
           hour =  hour-24;
        }
        // A second wrap is needed for sums of 48 or more: "23:00" with aue gives 49, then 25, then
        // 1.
        if (hour>=24){
             hour = hour-24;
        }
        // Minutes are copied unchanged; only the hour moves.
        time=""+hour+":"+time.substring(3);
        tvResult.setText(time);

    }

    // get theme from sharedpreferences and set theme
    private void set_theme(MatchViewHolder viewHolder) {

        // Colors come from the fields filled on first bind, so this must run after that block.
        // Only the black theme sets text colors, and an unknown theme falls through to the white
        // branch.
        String theme = sharedPreferences.getString("theme", "blue");

        if (theme.equals("black")) {
            viewHolder.binding.adapterMatchesBody.setCardBackgroundColor(black_dark);
            viewHolder.binding.tvTeamA.setTextColor(Color.WHITE);
            viewHolder.binding.tvTeamB.setTextColor(Color.WHITE);

            viewHolder.binding.tvResult.setTextColor(Color.WHITE);
            viewHolder.binding.tvCarrierChannel.setTextColor(Color.WHITE);
            viewHolder.binding.tvNameLogo.setTextColor(activity.getResources().getColor(R.color.league_color));
            viewHolder.binding.tvNameLogo.setBackground(activity.getResources().getDrawable(R.drawable.matches_leaga_title_edittext_black));
        } else if (theme.equals("blue")) {
            viewHolder.binding.tvNameLogo.setBackground(activity.getResources().getDrawable(R.drawable.matches_leaga_title_edittext_blue));
            viewHolder.binding.adapterMatchesBody.setCardBackgroundColor(blue_light);
        } else if (theme.equals("yallow")) {
            viewHolder.binding.tvNameLogo.setBackground(activity.getResources().getDrawable(R.drawable.matches_leaga_title_edittext_yallow));
            viewHolder.binding.adapterMatchesBody.setCardBackgroundColor(yollow_light);
        } else {
            viewHolder.binding.tvNameLogo.setBackground(activity.getResources().getDrawable(R.drawable.matches_leaga_title_edittext_white));
            viewHolder.binding.adapterMatchesBody.setCardBackgroundColor(white_light);
        }

    }

    // set lineand corners for status view
    private void set_shape_for_status(String status, TextView mStatus) {
        // Cases match the raw status exactly, leading spaces included; any other status gets the
        // running background. Only the finished and cancelled cases also turn the text white.
        switch (status) {
            case " تأجلت":
                mStatus.setBackground(status_shape_leter);
                break;
            case " لم تبدأ":
                mStatus.setBackground(status_shape_unstart);
                break;
            case "   انتهت":
                mStatus.setBackground(status_shape_finish);
                mStatus.setTextColor(Color.WHITE);
                break;
            case " Cancelled":
                mStatus.setBackground(status_shape_finish);
                mStatus.setTextColor(Color.WHITE);
                break;
            default:
                mStatus.setBackground(status_shape_running);
                break;

        }
    }


    @Override
    public int getItemViewType(int i) {
        // One view type per position means holders are never reused across rows, which keeps the
        // per-row visibility and color changes in onBindViewHolder with their row; it also makes
        // onCreateViewHolder run for each position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes if rows are inserted or removed before it.
        return i;
    }

    @Override
    public int getItemCount() {
        return this.array.size();
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public MatchesAdapterBinding binding;

        public MatchViewHolder(MatchesAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void Model_get_data_onFailed() {

    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) throws IOException {

        // On the data response the Firebase Realtime Database client is switched offline; the
        // received values are not used here.
        FirebaseDatabase.getInstance().goOffline();
    }


    @Override
    public void Model_upload_file_onResponse() {

    }

    @Override
    public void Model_upload_file_onFailed() {

    }

    @Override
    public void Model_upload_file_onProgress(int total, int progress) {

    }

    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> arragemnt) {

    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> news) {

    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tables) {

    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }
}
