/*
 * Covers the settings screen and what it stores in the "sportik" preferences. setUp builds a fresh
 * settings activity for each test. The tests then tap its theme, language, time-zone, back,
 * notification and title entries and read the results back from prefs. choose picks a row of
 * whichever single-choice AlertDialog is in front. The theme test also starts home from the intent
 * settings sent, to check that the stored colour is applied there.
 */
package com.example.sportik_kora.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.sports.ui.NotificationSettingsDialog;
import com.example.sportik_kora.R;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.Host;
import standin.StandInRule;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read this preference file to see what the settings screen wrote.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("sportik", Context.MODE_PRIVATE);
    private settings settings;

    @Before
    public void setUp() {
        settings = Robolectric.buildActivity(settings.class).setup().get();
    }

    /** Taps item `which` of the single-choice dialog in front. */
    private static AlertDialog choose(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // performItemClick needs a view, a position and an id, so the row view is built from the
        // adapter on the spot and the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        // Idling lets the dialog's click handling run, including its own dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void themeAndLanguageAreStoredAndHomeRestartsInThem() {
        // Blue is the theme marked as chosen on a fresh install.
        assertEquals(View.VISIBLE, settings.binding.settingsColorBlueCheck.getVisibility());
        settings.binding.settingsColorBlack.performClick();
        assertEquals("black", prefs.getString("theme", null));
        // Choosing black stores it, finishes settings and starts home, so the theme takes effect
        // through a new home.
        assertTrue(settings.isFinishing());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(home.class.getName(), next.getComponent().getClassName());

        // The Host providers are installed only in this test because only this test goes on to
        // build home.
        Host.installProviders();
        home home = Robolectric.buildActivity(home.class, next).setup().get();
        int black = app.getColor(R.color.black_dark);
        // Both the toolbar background and the status bar must use black_dark.
        assertEquals(black, ((ColorDrawable) home.binding.homeToolbar.getBackground()).getColor());
        assertEquals(black, home.getWindow().getStatusBarColor());

        settings again = Robolectric.buildActivity(settings.class).setup().get();
        // A new settings instance reads the stored theme and marks black as chosen.
        assertEquals(View.VISIBLE, again.binding.settingsColorBlackCheck.getVisibility());
        again.binding.settingsLangauge.performClick();
        // Index 0 of the language list stores "en" and restarts home.
        choose(0);
        assertEquals("en", prefs.getString("local", null));
        assertEquals(home.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timeZoneChoiceIsStoredAndBackMarksCloseNew() {
        settings.binding.settingsTimeZone.performClick();
        // Index 2 stores "egypt", closes the dialog and shows the timezone toast, while settings
        // stays open.
        assertFalse(choose(2).isShowing());
        assertEquals("egypt", prefs.getString("time_zone", null));
        assertEquals(app.getString(R.string.settings_timezone_changed), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());

        settings.binding.settingsImageBack.performClick();
        // Back stores close_new as true before finishing.
        assertTrue(prefs.getBoolean("close_new", false));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void notificationSwitchesAreStored() {
        settings.binding.settingsNotification.performClick();
        // The dialog fragment is attached by a transaction, so the looper must run before get(0).
        shadowOf(Looper.getMainLooper()).idle();
        NotificationSettingsDialog dialog = (NotificationSettingsDialog) settings.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog.binding.settingNotificationSwitchNews.isChecked());
        dialog.binding.settingNotificationSwitchNews.performClick();
        dialog.binding.settingNotificationSwitchStartMatch.performClick();
        // Each default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the check instead of passing by accident.
        assertFalse(prefs.getBoolean("notification_news", true));
        assertFalse(prefs.getBoolean("notification_start_match", true));
        // The end-match switch was not touched, so it keeps its stored or default true.
        assertTrue(prefs.getBoolean("notification_end_match", true));
        dialog.binding.settingNotificationSwitchNews.performClick();
        assertTrue(prefs.getBoolean("notification_news", false));
    }

    @Test
    public void seventhTitleTapAsksThePasswordAndOnlyTheRightOneOpensTheAdminScreen() {
        for (int i = 0; i < 6; i++) settings.binding.settingsTvTitle.performClick();
        // Six taps must not show any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        settings.binding.settingsTvTitle.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        settings.securBinding.securControllerEditText.setText("guess");
        settings.securBinding.securControllerBtn.performClick();
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the dialog open, shows the toast and starts no activity.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.securBinding.securControllerEditText.setText(settings.Cpassword);
        settings.securBinding.securControllerBtn.performClick();
        assertEquals(myController.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The right password starts myController and closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
