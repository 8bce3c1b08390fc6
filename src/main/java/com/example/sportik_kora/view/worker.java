/*
 * Background WorkManager job that fetches remote app data, today's match table and news, then
 * turns changes into notifications. doWork sets up preferences, the notification manager and the
 * news title store, applies the saved language and channel, then starts three model fetches whose
 * results return through the DataCallbacks methods. Match results are compared per stadium against
 * two preference files of already notified starts and ends, news against stored titles, and remote
 * data against the stored release and last message. Each notification opens home with extras that
 * select what it shows.
 */
package com.example.sportik_kora.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.google.firebase.database.FirebaseDatabase;

import app.sports.ChannelDatabase;
import app.sports.DataCallbacks;
import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import app.sports.model.SportsModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class worker extends Worker implements DataCallbacks {
    /**
     * Constructor's context, used to build intents, read the match preference files and load
     * resources; the settings file and system services come from the application context instead.
     */
    public Context context;
    /**
     * Assigned in doWork from the "sportik" file; holds notification settings, the stored match
     * count, release info and the last shown message.
     */
    public SharedPreferences sharedPreferences;
    public NotificationManager manager;
    /**
     * Channel id shared by the created channel and every builder; before Android O no channel is
     * created and NotificationCompat ignores the id.
     */
    public String notification_channel_key = "key";
    /**
     * Store of news titles already notified, read and written only by check_if_news_not_notify.
     */
    public ChannelDatabase database;
    // Notification ids and tap-intent actions: unique across the threads that post, from the
    // clock at start so that later runs do not reuse an earlier run's.
    private static final AtomicInteger notification_ids = new AtomicInteger((int) System.currentTimeMillis());

    public worker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

    }

    @Override
    public Result doWork() {
        // The model reports back through the callbacks below, which read sharedPreferences,
        // manager and database, so those are assigned before any fetch is started.
        SportsModel model = new SportsModel(this);
        sharedPreferences = getApplicationContext().getSharedPreferences("sportik", Context.MODE_PRIVATE);
        manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        database = new ChannelDatabase(getApplicationContext());
        // update_lang reads sharedPreferences and the channel needs manager, which is why both
        // calls follow the assignments.
        update_lang();
        create_notification_channel();
        model.get_data();
        model.get_table_matches_from_Jsoup("https://timekora.com/matches/today/");
        model.get_news_from_Jsoup();
        // Success is returned unconditionally; the failure callbacks do nothing, so a failed fetch
        // simply posts nothing this run.
        return Result.success();
    }


    /**
     * Notifies each match that has newly started or ended, keyed by stadium name, with separate
     * remembered sets for starts and ends so one match can notify once for each.
     */
    private void check_If_Match_is_running(@NonNull List<MatchItem> matches_modelList) {
        boolean is_start_match_notification_allowed = sharedPreferences.getBoolean("notification_start_match", true);
        boolean is_end_match_notification_allowed = sharedPreferences.getBoolean("notification_end_match", true);
        SharedPreferences pref_match_running = context.getSharedPreferences("start_match_pref", Context.MODE_PRIVATE);
        SharedPreferences pref_match_end = context.getSharedPreferences("end_match_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_pref_match_running = pref_match_running.edit();
        SharedPreferences.Editor editor_pref_match_end = pref_match_end.edit();
        // When the list size differs from the stored count, both remembered sets are cleared, the
        // new size is stored and nothing is sent this run. Example: stored 0 and a list of 12
        // gives a reset; the next run with 12 matches checks each one.
        if (sharedPreferences.getInt("matches_count", 0) != matches_modelList.size()) {
            editor_pref_match_running.clear().apply();
            editor_pref_match_end.clear().apply();
            sharedPreferences.edit().putInt("matches_count", matches_modelList.size()).apply();
        } else {
            // each stadium is remembered so a match start or end is notified only once
            for (int i = 0; i < matches_modelList.size(); i++) {
                MatchItem match = matches_modelList.get(i);
                // Matches without a stadium cannot be keyed and are skipped.
                if (match.getStatdum() != null) {
                    String get_match_Running = pref_match_running.getString(match.getStatdum(), "");
                    String get_match_End = pref_match_end.getString(match.getStatdum(), "");
                    // Status is compared exactly, leading spaces included, so a differently padded
                    // status matches neither case.
                    if (match.getStatus().equals("   جارية حاليا") && !get_match_Running.equals(match.getStatdum())) {
                        // A match is remembered only when its notification was allowed and shown,
                        // so enabling the setting later, or the next run after a failed logo
                        // download, still notifies matches already under way.
                        if (is_start_match_notification_allowed && send_notification_match(context, match.getTeamA(), match.getTeamB(), match.getImageA(), match.getImageB(), match.getResult(), match.getStatus(), match.getDetails_url(), match.getStatdum(), match.getCarrier_channel())) {
                            editor_pref_match_running.putString(match.getStatdum(), match.getStatdum()).apply();
                        }
                    }
                    if (match.getStatus().equals("   انتهت") && !get_match_End.equals(match.getStatdum())) {
                        if (is_end_match_notification_allowed && send_notification_match(context, match.getTeamA(), match.getTeamB(), match.getImageA(), match.getImageB(), match.getResult(), match.getStatus(), match.getDetails_url(), match.getStatdum(), match.getCarrier_channel())) {
                            editor_pref_match_end.putString(match.getStatdum(), match.getStatdum()).apply();
                        }
                    }
                }
            }
        }
    }

    /**
     * Notifies news titles not yet in the database; titles are trimmed for storage and lookup but
     * shown untrimmed in the notification.
     */
    private void check_if_news_not_notify(@NonNull List<NewsItem> list) {
        boolean is_news_notification_allowed = sharedPreferences.getBoolean("notification_news", true);
        List<String> getAll_news = database.getALL_news();
        // on an empty or oversized store the current titles are recorded without notifying
        if (getAll_news.isEmpty()) {
            for (NewsItem model : list) {
                database.add_new(model.getNew_title().trim());
            }
        }
        // getAll_news was read before seeding, so on an empty store this check sees 0 and only the
        // first branch runs; above 100 stored titles the store is rebuilt from the current list
        // only.
        if (getAll_news.size() > 100) {
            database.delete_all_news();
            for (NewsItem model : list) {
                database.add_new(model.getNew_title().trim());
            }
        }
        // Re-read after seeding so the titles just added count as already seen and are not
        // notified.
        List<String> getAll_news2 = database.getALL_news();
        for (int i = 0; i < list.size(); i++) {
            NewsItem model = list.get(i);
            // Lookup is an exact match on the trimmed title; the empty branch skips titles already
            // known.
            if (getAll_news2.contains(model.getNew_title().trim()))
                ;
            else {
                // A title is saved only after its notification is shown, so titles seen while news
                // notifications are off, or whose image failed, are notified on a later run.
                if (is_news_notification_allowed && send_notification_new(context, model.getNew_title(), model.getNew_image(), model.getNew_url())) {
                    database.add_new(model.getNew_title().trim());
                }
            }
        }
    }


    /**
     * Runs on every doWork; creating a channel with an existing id keeps that channel instead of
     * adding another.
     */
    private void create_notification_channel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channel_desc = "This channel to notify matches and last news";
            NotificationChannel channel = new NotificationChannel(notification_channel_key, "Sportik", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(channel_desc);
            manager.createNotificationChannel(channel);
        }
    }


    /** Returns whether the notification was shown. */
    private boolean send_notification_match(@NonNull Context context, String teamA, String teamB, String urlteamA, String urlteamB, String result, String status, String details_url, String statdum, String carrier_channel) {
        // Both logos are fetched before anything is built, so an IOException from either drops
        // the whole notification and is only logged. Both streams close either way.
        try (InputStream imageCityTeamA = new URL(urlteamA).openConnection().getInputStream();
             InputStream imageCityTeamB = new URL(urlteamB).openConnection().getInputStream()) {
            // The custom layout shows names, score and both logos; a stream that cannot be decoded
            // yields a null bitmap rather than an exception.
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_match);
            contentView.setTextViewText(R.id.notification_match_tv_teamA, teamA);
            contentView.setTextViewText(R.id.notification_match_tv_teamB, teamB);
            contentView.setTextViewText(R.id.notification_match_tv_result, result);
            contentView.setImageViewBitmap(R.id.notification_match_teamA, BitmapFactory.decodeStream(imageCityTeamA));
            contentView.setImageViewBitmap(R.id.notification_match_teamB, BitmapFactory.decodeStream(imageCityTeamB));


            Intent notificationIntent = new Intent(context, home.class);
            notificationIntent.putExtra("start_fragment", "channel");
            notificationIntent.putExtra("name_teamA", teamA);
            notificationIntent.putExtra("name_teamB", teamB);
            notificationIntent.putExtra("image_teamA", urlteamA);
            notificationIntent.putExtra("image_teamB", urlteamB);
            notificationIntent.putExtra("status", status);
            notificationIntent.putExtra("details_url", details_url);
            notificationIntent.putExtra("statdium", statdum);
            notificationIntent.putExtra("carrier_channel", carrier_channel);
            notificationIntent.putExtra("result", result);
            // Every PendingIntent here uses request code 0 and extras do not make intents differ,
            // so this unique action keeps each tap from opening an earlier match's extras.
            notificationIntent.setAction(Integer.toString(notification_ids.incrementAndGet()));
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

            NotificationCompat.Builder mbuilder = new NotificationCompat.Builder(context, notification_channel_key);
            // Status is trimmed here, so the padded ended status from the table selects the ended
            // label and ticker; any other status shows the running ones.
            if (status.trim().equals("انتهت")) {
                contentView.setViewVisibility(R.id.notification_match_tv_status_end, View.VISIBLE);
                contentView.setViewVisibility(R.id.notification_match_tv_status_running, View.GONE);
                mbuilder.setTicker(context.getString(R.string.notification_match_ticker_end_match));
            } else {
                contentView.setViewVisibility(R.id.notification_match_tv_status_end, View.GONE);
                contentView.setViewVisibility(R.id.notification_match_tv_status_running, View.VISIBLE);
                mbuilder.setTicker(context.getString(R.string.notification_match_ticker));
            }
            mbuilder.setSmallIcon(R.mipmap.ic_launcher_foreground);
            mbuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            mbuilder.setGroup("reminder");
            // Match and news notifications are each marked as a summary in the same "reminder"
            // group.
            mbuilder.setGroupSummary(true);
            mbuilder.setSound(null);
            mbuilder.setContent(contentView);
            mbuilder.setAutoCancel(true);
            mbuilder.setContentIntent(pendingIntent);
            mbuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
            Notification n = mbuilder.build();
            // Every notification gets a new id, so none replaces an earlier one, even when the
            // news and match threads post in the same millisecond.
            manager.notify(notification_ids.incrementAndGet(), n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Posts a broadcast message as expandable text, then plays the bundled sound itself, since the
     * notification is built with no sound.
     */
    private void send_notification_message(@NonNull String message, @NonNull String title) {
        Intent notificationIntent = new Intent(context, home.class);
        notificationIntent.setAction(Integer.toString(notification_ids.incrementAndGet()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mbuilder = new NotificationCompat.Builder(context, notification_channel_key);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        mbuilder.setStyle(bigTextStyle);
        mbuilder.setTicker(title);
        mbuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mbuilder.setContentTitle(title);
        mbuilder.setContentIntent(pendingIntent);
        mbuilder.setSmallIcon(R.mipmap.ic_launcher_foreground);
        mbuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
        mbuilder.setTicker(title);
        mbuilder.setSound(null);
        mbuilder.setAutoCancel(true);
        Notification n = mbuilder.build();
        manager.notify(notification_ids.incrementAndGet(), n);
        //start ringtone
        MediaPlayer ring = MediaPlayer.create(context, R.raw.notificationsound);
        ring.start();
    }

    /** Returns whether the notification was shown. */
    private boolean send_notification_new(@NonNull Context context, String text, String image, String link) {
        // The extras tell home to open the news fragment and show a dialog for this item with its
        // title, image and link.
        Intent notificationIntent = new Intent(context, home.class);
        notificationIntent.putExtra("start_fragment", "news");
        notificationIntent.putExtra("show_new_dialog", true);
        notificationIntent.putExtra("title", text);
        notificationIntent.putExtra("image_uri", image);
        notificationIntent.putExtra("details_uri", link);
        notificationIntent.setAction(Integer.toString(notification_ids.incrementAndGet()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The image is downloaded before building; an IOException skips the notification and
        // returns false, which leaves the title unsaved so a later run tries again.
        try (InputStream newsImage = new URL(image).openConnection().getInputStream()) {
            NotificationCompat.Builder mbuilder = new NotificationCompat.Builder(context, notification_channel_key);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(BitmapFactory.decodeStream(newsImage));
            mbuilder.setStyle(bigPictureStyle);
            mbuilder.setSmallIcon(R.mipmap.ic_launcher_foreground);
            mbuilder.setGroup("reminder");
            mbuilder.setGroupSummary(true);
            mbuilder.setTicker(text);
            mbuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            mbuilder.setContentTitle(text);
            mbuilder.setContentIntent(pendingIntent);
            mbuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
            mbuilder.setSound(null);
            mbuilder.setAutoCancel(true);
            Notification n = mbuilder.build();
            manager.notify(notification_ids.incrementAndGet(), n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Applies the saved language, "ar" by default, to the process default locale and to the
     * context's resources so strings loaded for notifications, such as tickers, follow it.
     */
    private void update_lang() {
        final String language = sharedPreferences.getString("local", "ar");
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }


    /**
     * Channel list results carry nothing this worker uses.
     */
    @Override
    public void Controller_onReceive_channel_from_dir(List<LinkItem> channel_list) {

    }

    @Override
    public void Controller_onLoss_channel_from_dir() {

    }

    /**
     * News and match results feed the two notification checks; their failure callbacks are empty.
     */
    @Override
    public void Model_onResponse_news_from_jsoup(List<NewsItem> list) {
        check_if_news_not_notify(list);
    }

    @Override
    public void Model_onFailed_news_from_jsoup() {

    }

    @Override
    public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> matches_modelList) {
        check_If_Match_is_running(matches_modelList);
    }

    @Override
    public void Model_onFailed_table_matches_from_jsoup() {

    }

    /**
     * Standings play no part in the notifications.
     */
    @Override
    public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> championModelList) {
    }

    @Override
    public void Model_onFailed_arrangement_from_jsoup() {

    }

    /**
     * A failed data fetch leaves the stored release info and message unchanged.
     */
    public void Model_get_data_onFailed() {

    }

    @Override
    public void Model_get_data_onResponse(String filename, String m3u_file, String message, String title, String release, String app_url, String release_note) throws IOException {
        // Puts the Firebase realtime database client offline once the data has arrived.
        FirebaseDatabase.getInstance().goOffline();
        String get_release = sharedPreferences.getString("release", "");
        String get_message = sharedPreferences.getString("message", "");
        // Only a changed release string triggers the write, and it overwrites release, app_url and
        // release_note together.
        if (!get_release.equals(release)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("release", release);
            editor.putString("app_url", app_url);
            editor.putString("release_note", release_note);
            editor.apply();
        }
        // The literal "empty" means no message; otherwise a message equal to the stored one is not
        // shown again. Example: stored "A" and received "B" posts B and stores it, and the next
        // run with "B" posts nothing.
        if (!message.equals("empty")) {
            if (!get_message.equals(message)) {
                send_notification_message(message, title);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("message", message);
                editor.apply();
            }
        }

    }

    /**
     * Update and upload callbacks have no role in this worker and stay empty.
     */
    @Override
    public void Model_update_data_onFailed() {

    }

    @Override
    public void Model_update_data_onResponse() {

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
}
