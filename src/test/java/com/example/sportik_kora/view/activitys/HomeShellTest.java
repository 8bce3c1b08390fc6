/*
 * Exercises the shell of the home activity: the tab entries that swap five frames, the drawer
 * actions, the periodic WorkManager job and survival across a recreate. setUp installs the Host
 * providers, builds home and drains the main looper, so fragments are attached before any view is
 * looked up. assertShown requires exactly one of the five frames to be visible. collect walks
 * fragment managers recursively so that screens nested inside other fragments are captured before
 * a recreate.
 */
package com.example.sportik_kora.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Rows.count;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import app.sports.DataCallbacks;
import app.sports.model2.StandingRow;
import java.util.ArrayList;
import java.util.Collections;
import org.robolectric.android.controller.ActivityController;
import standin.Wait;
import androidx.appcompat.widget.Toolbar;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.example.sportik_kora.view.worker;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.example.sportik_kora.R;
import com.google.android.material.navigation.NavigationView;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.Host;
import standin.StandInRule;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private home home;

    @Before
    public void setUp() {
        Host.installProviders();
        home = Robolectric.buildActivity(home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(int frame) {
        for (int id : new int[] {R.id.matchs_frame, R.id.news_frame, R.id.channels_frame, R.id.arrangement_frame, R.id.suggestions_frame}) {
            // All five frames are checked, so a tab that shows its frame but leaves another one
            // visible also fails.
            assertEquals(id == frame ? View.VISIBLE : View.GONE, home.findViewById(id).getVisibility());
        }
    }

    @Test
    public void tabsSwitchFramesAndSearchShowsOnChannelsOnly() {
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        home.findViewById(R.id.home_news_linear).performClick();
        assertShown(R.id.news_frame);
        home.findViewById(R.id.home_channels_linear).performClick();
        assertShown(R.id.channels_frame);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_home_toolbar_search).isVisible());
        home.findViewById(R.id.home_arrangement_linear).performClick();
        assertShown(R.id.arrangement_frame);
        // The search item appears on the channels tab and is hidden again after leaving it for
        // arrangement.
        assertFalse(toolbar.getMenu().findItem(R.id.menu_home_toolbar_search).isVisible());
        home.findViewById(R.id.home_matches_linear).performClick();
        assertShown(R.id.matchs_frame);
    }

    private static void collect(FragmentManager fm, List<Fragment> into) {
        for (Fragment f : fm.getFragments()) {
            into.add(f);
            // The walk is depth first, so each parent is added before its children, and fragments
            // inside pager pages and other child managers are included.
            collect(f.getChildFragmentManager(), into);
        }
    }

    /**
     * A rotation re-creates home, and the system builds each screen again with no arguments. The
     * answers that reach the screens that went away show their toasts and harm nothing.
     */
    @Test
    public void homeComesBackAfterRecreationAndLateAnswersAreHarmless() throws Exception {
        // A separate controller is built here instead of reusing the setUp field, because recreate
        // is called on the controller.
        ActivityController<home> controller = Robolectric.buildActivity(home.class).setup();
        home before = controller.get();
        // Visiting channels, news, contact-us and arrangement makes each of those screens create
        // its fragments before the recreate.
        before.findViewById(R.id.home_channels_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        before.findViewById(R.id.home_news_linear).performClick();
        ((NavigationView) before.findViewById(R.id.home_navigation)).getMenu().performIdentifierAction(R.id.menu_navigation_contact_us, 0);
        before.findViewById(R.id.home_arrangement_linear).performClick();
        // every league page is live at once, as if each had just been visited
        ((ViewPager2) before.findViewById(R.id.arrangement_view_pager)).setOffscreenPageLimit(16);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> screens = new ArrayList<>();
        // The old fragments are gathered now because after recreate the manager holds only the new
        // instances.
        collect(before.getSupportFragmentManager(), screens);

        controller.recreate();
        home after = controller.get();
        after.findViewById(R.id.home_arrangement_linear).performClick();
        // The rebuilt arrangement list must fill again within the limit, which shows that the
        // recreated screens load without their original arguments.
        assertTrue(Wait.until(() -> count(after.findViewById(R.id.arrangement_span_recycler)) > 0, 15000));

        int toasts = ShadowToast.shownToastCount();
        List<StandingRow> rows = Collections.singletonList(new StandingRow("1", "Dunhollow Rovers", "8", "2", "0", "10", "+12", "24"));
        for (Fragment screen : screens) {
            // The instanceof check skips fragments that do not implement DataCallbacks, such as
            // containers.
            if (!(screen instanceof DataCallbacks)) continue;
            DataCallbacks late = (DataCallbacks) screen;
            // A one-row table is sent before the empty one; the count below includes no toast for
            // it, so a non-empty answer to a detached screen must stay silent.
            late.Model_onResponse_arrangement_from_jsoup(rows);
            late.Model_onResponse_arrangement_from_jsoup(Collections.emptyList());
            late.Model_onResponse_news_from_jsoup(Collections.emptyList());
            late.Controller_onLoss_channel_from_dir();
        }
        // Idling lets any UI work those calls posted run before the toasts are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // 16 empty tables, the empty news and the three channel pages that lost their file
        assertEquals(16 + 1 + 3, ShadowToast.shownToastCount() - toasts);
    }

    @Test
    public void periodicWorkerIsEnqueued() throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(home).getWorkInfosForUniqueWork(home.class.getName()).get(5, TimeUnit.SECONDS);
        // Exactly one item must exist under the unique name taken from home's class, and it must
        // carry worker's class name as a tag.
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(worker.class.getName()));
    }

    @Test
    public void drawerOpensSettingsAndContactUsAndShareNeedsAppUrl() {
        NavigationView nav = home.findViewById(R.id.home_navigation);
        nav.getMenu().performIdentifierAction(R.id.menu_navigation_settings, 0);
        assertEquals(settings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        nav.getMenu().performIdentifierAction(R.id.menu_navigation_contact_us, 0);
        // The contact-us fragment is attached by a transaction, so the looper must run before the
        // frame is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(R.id.suggestions_frame);

        nav.getMenu().performIdentifierAction(R.id.menu_navigation_share, 0);
        // Share compares against the reboot_app string, which is shown when no app URL has been
        // loaded.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reboot_app), ShadowToast.getTextOfLatestToast());
    }
}
