package com.example.sportik_kora.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
        assertFalse(toolbar.getMenu().findItem(R.id.menu_home_toolbar_search).isVisible());
        home.findViewById(R.id.home_matches_linear).performClick();
        assertShown(R.id.matchs_frame);
    }

    @Test
    public void periodicWorkerIsEnqueued() throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(home).getWorkInfosForUniqueWork(home.class.getName()).get(5, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(worker.class.getName()));
    }

    @Test
    public void drawerOpensSettingsAndContactUsAndShareNeedsAppUrl() {
        NavigationView nav = home.findViewById(R.id.home_navigation);
        nav.getMenu().performIdentifierAction(R.id.menu_navigation_settings, 0);
        assertEquals(settings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        nav.getMenu().performIdentifierAction(R.id.menu_navigation_contact_us, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(R.id.suggestions_frame);

        nav.getMenu().performIdentifierAction(R.id.menu_navigation_share, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reboot_app), ShadowToast.getTextOfLatestToast());
    }
}
