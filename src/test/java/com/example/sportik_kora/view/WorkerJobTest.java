/*
 * Robolectric tests for the background worker named worker. run() builds it through WorkManager's
 * default factory and calls startWork. It then waits for the threads the worker started to end and
 * for the main looper to go idle, and returns only the notifications posted during that run. The
 * tests cover the message, match and news notifications and their channel, and that a repeat run
 * posts nothing. They also cover the preference switches for each kind, the reset that follows a
 * changed matches_count, and how the ChannelDatabase of news titles decides whether to notify.
 * State carries between runs through the "sportik" and "start_match_pref" preferences and that
 * database.
 */
package com.example.sportik_kora.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Rows.text;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import app.sports.ChannelDatabase;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.google.firebase.database.FirebaseDatabase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.Host;
import standin.StandInRule;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class WorkerJobTest {
    @Rule public final StandInRule standIns = new StandInRule();
    /**
     * JUnit makes a new instance for each test, so these fields are built afresh against that
     * test's application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("sportik", 0);
    private final ChannelDatabase news = new ChannelDatabase(app);

    @Before
    public void setUp() {
        Host.playMedia();
        // today's page lists 9 items (3 leagues, 6 matches): with this count the matches are checked
        prefs.edit().putInt("matches_count", 9).commit();
    }

    /** Builds the worker with WorkManager's factory and starts it as WorkManager does; waits for the threads it leaves running. */
    private List<Notification> run() throws Exception {
        // The notifications already present are recorded so that removeAll below leaves only this
        // run's; the repeat runs depend on this.
        List<Notification> before = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Threads alive before the run are recorded so ended() can spot the ones the worker
        // starts.
        Set<Thread> old = Thread.getAllStackTraces().keySet();
        // Input data is empty and the run attempt is 1. The executor Runnable::run runs any task
        // handed to it at once on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
        // createWorkerWithDefaultFallback creates the class by its name when no other factory
        // supplies it.
        ListenableWorker w = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, worker.class.getName(), params);
        // startWork must report success within 5 seconds. The notifications may still come later,
        // from other threads.
        assertEquals(ListenableWorker.Result.success(), w.startWork().get(5, TimeUnit.SECONDS));
        assertTrue(Wait.until(() -> ended(old) && shadowOf(Looper.getMainLooper()).isIdle(), 20000));
        List<Notification> posted = new ArrayList<>(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications());
        posted.removeAll(before);
        return posted;
    }

    private static boolean ended(Set<Thread> old) {
        // Thread-N is the default name of an unnamed java.lang.Thread. The run counts as ended
        // once no such thread outside the snapshot is still alive.
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> !old.contains(t) && t.getName().matches("Thread-\\d+"));
    }

    private static Intent tap(Notification n) {
        // getSavedIntent gives the Intent the notification's tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static String title(Notification n) {
        return n.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void messageMatchesAndNewsNotifiedOnceEach() throws Exception {
        // The values under sportik/message and sportik/title become the big text and title of the
        // message notification.
        FirebaseDatabase.getInstance().getReference().child("sportik").child("message").setValue("Kick-off moved to nine");
        FirebaseDatabase.getInstance().getReference().child("sportik").child("title").setValue("Sportik notice");
        // Storing one title first keeps the news store non-empty, so this run notifies the new
        // news.
        news.add_new("An older title");

        List<Notification> posted = run();
        // 1 message, 3 matches and 6 news make 10 notifications.
        assertEquals(1 + 3 + 6, posted.size());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals("Sportik", nm.getNotificationChannel("key").getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("key").getImportance());
        List<String> titles = new ArrayList<>();
        List<String> stadiums = new ArrayList<>();
        for (Notification n : posted) {
            assertEquals("key", n.getChannelId());
            // A custom content view marks a match, big text marks the message, and the rest are
            // news, which must carry a picture.
            if (n.contentView != null) {
                assertEquals(R.layout.notification_match, n.contentView.getLayoutId());
                View v = n.contentView.apply(app, new FrameLayout(app));
                assertNotNull(((ImageView) v.findViewById(R.id.notification_match_teamA)).getDrawable());
                assertNotNull(((ImageView) v.findViewById(R.id.notification_match_teamB)).getDrawable());
                // Each match is recorded as stadium plus shown result, for example "Harbor Arena
                // 1-0", and the list is sorted before the comparison.
                stadiums.add(tap(n).getStringExtra("statdium") + " " + text(v, R.id.notification_match_tv_result));
            } else if (n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT) != null) {
                assertEquals("Sportik notice", title(n));
                assertEquals("Kick-off moved to nine", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
            } else {
                assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
                titles.add(title(n));
            }
        }
        Collections.sort(stadiums);
        assertEquals(List.of("Dune City Stadium 3-1", "Harbor Arena 1-0", "Lions Park Stadium 2-1"), stadiums);
        assertEquals(6, titles.size());
        assertTrue(titles.contains("Falcons FC يعلن تعاقده مع مدافع جديد"));
        assertEquals("1.9.0", prefs.getString("release", ""));
        assertEquals("https://timekora.com/app/", prefs.getString("app_url", ""));

        // A second run posts nothing, so every item is remembered after being notified once.
        assertEquals(0, run().size());
    }

    @Test
    public void tapsOpenHomeWithTheMatchDetailsOrTheArticle() throws Exception {
        news.add_new("An older title");
        Intent match = null, article = null;
        for (Notification n : run()) {
            if ("Harbor Arena".equals(tap(n).getStringExtra("statdium"))) match = tap(n);
            if ("/article/2/".equals(tap(n).getStringExtra("details_uri"))) article = tap(n);
        }
        // The activities built below need the providers installed.
        Host.installProviders();
        Robolectric.buildActivity(home.class, match).setup();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.match_details_container_tv_statdium) != null, 5000));
        assertEquals("Harbor Arena", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.match_details_container_tv_statdium));
        Robolectric.buildActivity(home.class, article).setup();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.news_details_dialog_tv_details) != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.news_details_dialog_tv_details).startsWith("أعلن نادي Falcons FC"), 15000));
    }

    @Test
    public void eachKindOnlyUnderItsSwitchAndRememberedOnlyWhenNotified() throws Exception {
        news.add_new("An older title");
        // Only the start switch stays on, so the single notification is for the Harbor Arena
        // match.
        prefs.edit().putBoolean("notification_end_match", false).putBoolean("notification_news", false).commit();
        List<Notification> posted = run();
        assertEquals(1, posted.size());
        assertEquals("Harbor Arena", tap(posted.get(0)).getStringExtra("statdium"));
        prefs.edit().putBoolean("notification_start_match", false).putBoolean("notification_end_match", true).putBoolean("notification_news", true).commit();
        // The two end-match notices and six news items were skipped, not remembered, in the first
        // run, so they are posted now: 2 + 6 = 8.
        assertEquals(2 + 6, run().size());
    }

    @Test
    public void aChangedMatchCountClearsTheStoresAndNotifiesNoMatchThatRun() throws Exception {
        SharedPreferences running = app.getSharedPreferences("start_match_pref", 0);
        running.edit().putString("Harbor Arena", "Harbor Arena").commit();
        // A stored count of 8 against today's 9 items makes the run notify nothing. It also stores
        // 9 and empties start_match_pref, as checked below.
        prefs.edit().putInt("matches_count", 8).commit();
        assertEquals(0, run().size());
        assertEquals(9, prefs.getInt("matches_count", 0));
        assertTrue(running.getAll().isEmpty());
        // After the reset the three matches are notified. There is no message here, and with
        // nothing stored no news is notified.
        assertEquals(3, run().size());
    }

    @Test
    public void newsStoreRecordsWithoutNotifyingWhenEmptyOrPastAHundredTitles() throws Exception {
        prefs.edit().putBoolean("notification_start_match", false).putBoolean("notification_end_match", false).commit();
        // With an empty store, the six titles are recorded but not notified.
        assertEquals(0, run().size());
        assertEquals(6, news.getALL_news().size());
        news.delete_all_news();
        for (int i = 0; i < 101; i++) news.add_new("old " + i);
        // With 101 stored titles nothing is notified and the store ends with only the six current
        // titles.
        assertEquals(0, run().size());
        assertEquals(6, news.getALL_news().size());
        news.delete_all_news();
        for (int i = 0; i < 100; i++) news.add_new("old " + i);
        // With exactly 100 stored titles the six are notified and appended, giving 106.
        assertEquals(6, run().size());
        assertEquals(106, news.getALL_news().size());
    }
}
