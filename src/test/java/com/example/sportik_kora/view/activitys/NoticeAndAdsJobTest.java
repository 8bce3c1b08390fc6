/*
 * Checks two startup behaviours of home: the notice dialog fed by sportik/home_notify, and the ad
 * flags that the match-details dialog and the channel player set when they close. setNotice writes
 * to the Firebase database either before home is built or while it is running. details searches
 * home's fragments for the MatchDetailsDialog. The static flags on home carry state between
 * activities, so the second test resets them before building anything.
 */
package com.example.sportik_kora.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static standin.Rows.text;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.sports.model2.LinkItem;
import app.sports.ui.MatchDetailsDialog;
import com.example.sportik_kora.R;
import com.google.firebase.database.FirebaseDatabase;
import java.util.ArrayList;
import java.util.List;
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
public class NoticeAndAdsJobTest {
    @Rule public final StandInRule standIns = new StandInRule();

    @Before
    public void setUp() {
        Host.installProviders();
    }

    private static void setNotice(String value) {
        // Writing before home is built lets home find the value at start; writing afterwards
        // checks that a change to "empty" opens no dialog.
        FirebaseDatabase.getInstance().getReference().child("sportik").child("home_notify").setValue(value);
    }

    @Test
    public void aNewNoticeIsShownOnceAndEmptyShowsNothing() throws Exception {
        setNotice("Stadium gates open at six");
        home first = Robolectric.buildActivity(home.class).setup().get();
        // The dialog appears only after the asynchronous database answer, hence the poll.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Stadium gates open at six", text(notice.getWindow().getDecorView(), R.id.home_notification_tv_message));
        // The shown text is also saved under home_notify in home's sharedPreferences; the next
        // start compares against this saved value.
        assertEquals("Stadium gates open at six", first.sharedPreferences.getString("home_notify", ""));
        notice.findViewById(R.id.home_notification_img_close).performClick();
        assertFalse(notice.isShowing());

        // the stored value is not shown again, nor is "empty"
        Robolectric.buildActivity(home.class).setup();
        // A condition that is never true turns Wait.until into a plain pause of its full limit,
        // giving any late dialog time to appear.
        Wait.until(() -> false, 300);
        setNotice("empty");
        Wait.until(() -> false, 300);
        // assertSame proves that neither the second start with the saved text nor the "empty"
        // value created a new dialog.
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    private static MatchDetailsDialog details(home home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchDetailsDialog) return (MatchDetailsDialog) f;
        }
        // A null result lets the caller keep polling until the dialog fragment has been added.
        return null;
    }

    @Test
    public void adsAndPromoAnswerAndTheScreensGoOn() throws Exception {
        // Both flags start false, so the later assertTrue calls show that these screens set them
        // and not an earlier test.
        home.is_add_show_on_match_details = false;
        home.is_add_show_on_channels = false;
        // UnityAds.initialize in onCreate, apps.Show in onResume; the details dialog loads an ad
        home home = Robolectric.buildActivity(home.class, new Intent(RuntimeEnvironment.getApplication(), home.class)
                .putExtra("start_fragment", "channel").putExtra("status", "   جارية حاليا").putExtra("statdium", "Harbor Arena")
                .putExtra("details_url", "https://timekora.com/match/harbor-city-falcons-fc/").putExtra("carrier_channel", "bein sports 1"))
                .setup().get();
        // getDialog must also be non-null, which means the DialogFragment has built its dialog and
        // has not merely been added.
        assertTrue(Wait.until(() -> details(home) != null && details(home).getDialog() != null, 5000));

        // the player, as the details dialog starts it, loads an ad and shows it when closed
        ArrayList<LinkItem> links = new ArrayList<>(List.of(new LinkItem("http://127.0.0.1/live/clip.mp4", "sd")));
        // The player goes through its full lifecycle up to destroy, and the flag on home must be
        // set by the time this chain returns.
        Robolectric.buildActivity(show_channel.class, new Intent(home, show_channel.class).putParcelableArrayListExtra("channel", links)
                .putExtra("name", "bein sports 1").putExtra("status", "from match adapter")).setup().pause().stop().destroy();
        assertTrue(home.is_add_show_on_channels);

        // closing the details dialog shows its ad
        details(home).dismiss();
        // The pause gives the dismissal and its ad handling time to run before the flags are read.
        Wait.until(() -> false, 300);
        assertTrue(home.is_add_show_on_match_details);
        // Home must still be open and respond to the news tab afterwards.
        assertFalse(home.isFinishing());
        home.findViewById(R.id.home_news_linear).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.news_frame).getVisibility());
    }
}
