/*
 * Follows the launch path from splash_screen. splashOpens builds the splash, checks that nothing
 * starts before two seconds of main-looper time and returns the intent it then sends. The
 * is_board_showed preference decides the route: the first run goes through board_screen, which
 * stores language and time zone before opening home, and a later run goes straight to home. setUp
 * installs the Host providers because both routes end up building home.
 */
package com.example.sportik_kora.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import com.example.sportik_kora.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Host;
import standin.StandInRule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("sportik", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        Host.installProviders();
    }

    /** Starts the splash screen and returns what it opens after its 2 s. */
    private Intent splashOpens() {
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        // Nothing may be started during setup; the next activity is started only after two seconds
        // of looper time.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The splash must finish itself once it has handed over.
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesThroughOnboardingToHome() {
        Intent next = splashOpens();
        assertEquals(board_screen.class.getName(), next.getComponent().getClassName());

        board_screen board = Robolectric.buildActivity(board_screen.class, next).setup().get();
        board.findViewById(R.id.board_screen_radio_english).performClick();
        board.findViewById(R.id.board_screen_radio_egypt).performClick();
        board.findViewById(R.id.board_screen_btn_done).performClick();
        assertEquals("en", prefs.getString("local", null));
        assertEquals("egypt", prefs.getString("time_zone", null));
        // Done stores the two radio choices and sets is_board_showed, which sends later starts
        // straight to home.
        assertTrue(prefs.getBoolean("is_board_showed", false));

        next = shadowOf(app).getNextStartedActivity();
        assertEquals(home.class.getName(), next.getComponent().getClassName());
        home home = Robolectric.buildActivity(home.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Home starts on the matches frame with news hidden, and its matches pager exists.
        assertEquals(View.VISIBLE, home.findViewById(R.id.matchs_frame).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.news_frame).getVisibility());
        assertTrue(home.findViewById(R.id.matches_view_pager) != null);
    }

    @Test
    public void laterStartGoesStraightHome() {
        // commit writes synchronously, so the flag is already stored when the splash reads it.
        prefs.edit().putBoolean("is_board_showed", true).commit();
        assertEquals(home.class.getName(), splashOpens().getComponent().getClassName());
    }
}
