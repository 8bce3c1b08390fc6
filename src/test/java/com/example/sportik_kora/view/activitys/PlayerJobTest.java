package com.example.sportik_kora.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Rows.row;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.sports.ChannelDatabase;
import app.sports.model2.LinkItem;
import com.example.sportik_kora.R;
import com.google.android.exoplayer2.ui.PlayerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private show_channel play(String status) {
        Intent intent = new Intent(app, show_channel.class)
                .putExtra("name", "bein sports 1")
                .putExtra("status", status)
                .putParcelableArrayListExtra("channel", new ArrayList<>(Arrays.asList(
                        new LinkItem("http://127.0.0.1/live/master.m3u8", "hd"),
                        new LinkItem("http://127.0.0.1/live/clip.mp4", "sd"))));
        return Robolectric.buildActivity(show_channel.class, intent).setup().get();
    }

    private boolean served(String path) {
        // The path must be followed directly by a space and a status starting with 20, so a longer
        // path with the same prefix or a failed request does not count.
        return standIns.requests().stream().anyMatch(r -> r.startsWith("GET http://127.0.0.1" + path + " 20") && r.endsWith("ua=viewer_cast"));
    }

    @Test
    public void playsTheFirstLinkAsHlsAndSwitchesQuality() throws Exception {
        show_channel player = play("not from match adapter");
        // Neither stream.m3u8 nor seg0.ts is one of the given links, so requests for them show
        // that the first link was parsed as an HLS playlist and a segment was fetched.
        assertTrue(Wait.until(() -> served("/live/stream.m3u8") && served("/live/seg0.ts"), 20000));
        // With a status other than "from match adapter", the playlist button stays enabled.
        assertTrue(player.findViewById(R.id.exo_playList).isEnabled());

        RecyclerView qualities = player.findViewById(R.id.quality_recycler);
        // Tapping the second row must set selected_quality_position to 1 and make the player
        // request the sd .mp4 link.
        row(qualities, 1).findViewById(R.id.quality_dialog_tv).performClick();
        assertEquals(1, player.selected_quality_position);
        assertTrue(Wait.until(() -> served("/live/clip.mp4"), 20000));
    }

    @Test
    public void controlsResizeFavouriteAndCastFallback() {
        show_channel player = play("from match adapter");
        // With "from match adapter", the playlist button is disabled.
        assertTrue(!player.findViewById(R.id.exo_playList).isEnabled());
        PlayerView view = player.findViewById(R.id.show_channel_playerView);
        View resize = player.findViewById(R.id.exo_resize);
        View title = player.findViewById(R.id.exo_resize_title);
        int[] modes = {0, 4, 3};
        // Each tap moves to the next resize mode; from the starting state the three taps give 0, 4
        // and then 3, and the title is shown after every tap.
        for (int mode : modes) {
            resize.performClick();
            assertEquals(mode, view.getResizeMode());
            assertEquals(View.VISIBLE, title.getVisibility());
        }
        // Two seconds of looper time are enough for the resize title to hide again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, title.getVisibility());

        View star = player.findViewById(R.id.exo_fovarate);
        star.performClick();
        // The star's tag records its state; the first tap stores the channel name in
        // ChannelDatabase and the second removes it, leaving getALL empty.
        assertEquals("fovarate", star.getTag());
        assertEquals(Arrays.asList("bein sports 1"), new ChannelDatabase(app).getALL());
        star.performClick();
        assertEquals("unfovarate", star.getTag());
        assertTrue(new ChannelDatabase(app).getALL().isEmpty());

        // no cast app here: Android refuses the intent and the install dialog shows
        shadowOf(app).checkActivities(true);
        player.findViewById(R.id.exo_cast).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Checking is turned off before the positive button is pressed, so the store intent is
        // recorded instead of refused.
        shadowOf(app).checkActivities(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(player).getNextStartedActivity();
        assertEquals("market://details?id=com.instantbits.cast.webvideo", store.getDataString());
    }
}
