/*
 * Robolectric tests for the matches screen of the home activity. They cover today's list, with a
 * "ksa" time-zone preference set, and the tomorrow and yesterday pages, which load only when first
 * selected or pulled. They also cover the match details dialog, opened either from a row's button
 * or from a notification-style intent. details() finds the dialog among home's fragments.
 * assertDetailsOfHarborCityFalcons waits for the dialog to fill and checks its fields, so both
 * ways of opening it are held to the same checks.
 */
package app.sports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Rows.count;
import static standin.Rows.row;
import static standin.Rows.text;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Host;
import standin.StandInRule;
import standin.Swipes;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class MatchesJobTest {
    @Rule public final StandInRule standIns = new StandInRule();

    @Before
    public void setUp() {
        Host.installProviders();
    }

    /**
     * Passing the intent into buildActivity lets a test supply notification extras before onCreate
     * runs.
     */
    private static home start(Intent intent) {
        return Robolectric.buildActivity(home.class, intent).setup().get();
    }

    /**
     * Only top-level fragments are searched, not child fragment managers. The result is null until
     * the dialog has been added.
     */
    private static MatchDetailsDialog details(home home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchDetailsDialog) return (MatchDetailsDialog) f;
        }
        return null;
    }

    private static void assertDetailsOfHarborCityFalcons(home home) throws InterruptedException {
        // details(home) is looked up again on each check. The extra non-empty condition makes the
        // assertions below wait until the statistics are filled in, not just until the dialog
        // exists.
        assertTrue(Wait.until(() -> details(home) != null
                && !((TextView) details(home).getDialog().findViewById(R.id.match_details_attacks_teamA)).getText().toString().isEmpty(), 15000));
        // getRootView from a view inside the dialog gives the dialog's whole tree, which text()
        // then searches by id.
        View d = details(home).getDialog().findViewById(R.id.match_details_attacks_teamA).getRootView();
        assertEquals("1-0", text(d, R.id.match_details_container_tv_result));
        assertEquals("Harbor Arena", text(d, R.id.match_details_container_tv_statdium));
        // The notification test passes this status with three leading spaces, so this check also
        // requires the shown text to be without them.
        assertEquals("جارية حاليا", text(d, R.id.match_details_tv_status));
        RecyclerView goalsA = d.findViewById(R.id.match_details_recycler_teamA);
        RecyclerView goalsB = d.findViewById(R.id.match_details_recycler_teamB);
        // With a 1-0 result there must be exactly one goal row, but it may belong to either side.
        assertEquals(1, count(goalsA) + count(goalsB));
        for (int id : new int[] {R.id.match_details_attacks_teamB, R.id.match_details_dangerousAttack_teamA,
                R.id.match_details_mistakes_teamA, R.id.match_details_offside_teamB, R.id.match_details_cornerkicks_teamA,
                R.id.match_details_Shots_teamB, R.id.match_details_possession_teamA}) {
            // Only presence is checked for these statistics, not their values.
            assertTrue(!text(d, id).isEmpty());
        }
    }

    @Test
    public void todaysMatchesListedWithShiftedKickOffAndDetailsOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity created on the next line reads "ksa" on
        // its first load.
        app.getSharedPreferences("sportik", Context.MODE_PRIVATE).edit().putString("time_zone", "ksa").commit();
        home home = start(new Intent(app, home.class));
        RecyclerView today = home.findViewById(R.id.today_recycler);
        assertTrue(Wait.until(() -> count(today) > 0, 15000));
        // The nine rows mix league headers and matches: row 0 shows a league name and row 1 a
        // match.
        assertEquals(9, count(today));

        assertEquals("الدوري الساحلي", text(row(today, 0), R.id.tv_name_logo));
        View running = row(today, 1);
        assertEquals("Falcons FC", text(running, R.id.tv_teamA));
        assertEquals("Harbor City", text(running, R.id.tv_teamB));
        assertEquals("1-0", text(running, R.id.tv_result));
        assertEquals("bein sports 1", text(running, R.id.tv_carrier_channel));
        // A running match (row 1, score 1-0) shows the play icon. A later match (row 4) shows its
        // kick-off time "21:00" in the result field with the KSA label and hides the icon.
        assertEquals(View.VISIBLE, running.findViewById(R.id.img_play).getVisibility());
        View later = row(today, 4);
        assertEquals("21:00", text(later, R.id.tv_result));
        assertEquals("KSA", text(later, R.id.tv_time_zone));
        assertEquals(View.GONE, later.findViewById(R.id.img_play).getVisibility());

        // the row's details button opens the dialog in home
        today.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        today.layout(0, 0, 720, 4000);
        // findViewHolderForAdapterPosition only returns holders that are laid out. The measure and
        // layout to 720 by 4000 pixels above make position 1 exist.
        today.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_details).performClick();
        assertDetailsOfHarborCityFalcons(home);
    }

    @Test
    public void tomorrowAndYesterdayLoadOnFirstSelection() throws Exception {
        home home = start(new Intent(RuntimeEnvironment.getApplication(), home.class));
        androidx.viewpager2.widget.ViewPager2 pager = home.findViewById(R.id.matches_view_pager);
        // The condition never holds, so this only lets 300 ms pass. Any eager load of tomorrow
        // would have landed before the zero check.
        Wait.until(() -> false, 300);
        assertEquals(0, count(home.findViewById(R.id.tomorow_recycler)));
        // Passing false switches pages at once without animation. Page 1 is tomorrow (5 rows) and
        // page 2 is yesterday (6 rows).
        pager.setCurrentItem(1, false);
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.tomorow_recycler)) == 5, 15000));
        pager.setCurrentItem(2, false);
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.yesterday_recycler)) == 6, 15000));
    }

    @Test
    public void aPullBeforeTheFirstSelectionLoadsTheDay() throws Exception {
        home home = start(new Intent(RuntimeEnvironment.getApplication(), home.class));
        Wait.until(() -> false, 300);
        // Both pages are pulled through home's fields without ever being selected, so the rows
        // counted below can only come from the pulls.
        Swipes.pull(home.mMatchs.tomorow.binding.tomorowSwipe);
        Swipes.pull(home.mMatchs.yesterday.binding.yesterdaySwipe);
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.tomorow_recycler)) == 5, 15000));
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.yesterday_recycler)) == 6, 15000));
    }

    @Test
    public void notificationTapOpensMatchDetails() throws Exception {
        // These extras match what a match notification's tap carries. start_fragment "channel"
        // must make the matches frame visible right after setup.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), home.class)
                .putExtra("start_fragment", "channel")
                .putExtra("image_teamA", "https://timekora.com/img/blue.png")
                .putExtra("image_teamB", "https://timekora.com/img/red.png")
                .putExtra("name_teamA", "Falcons FC")
                .putExtra("name_teamB", "Harbor City")
                .putExtra("details_url", "https://timekora.com/match/harbor-city-falcons-fc/")
                .putExtra("status", "   جارية حاليا")
                .putExtra("statdium", "Harbor Arena")
                .putExtra("carrier_channel", "bein sports 1")
                .putExtra("result", "1-0");
        home home = start(tap);
        assertEquals(View.VISIBLE, home.findViewById(R.id.matchs_frame).getVisibility());
        assertDetailsOfHarborCityFalcons(home);
    }
}
