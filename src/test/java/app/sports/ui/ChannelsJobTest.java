package app.sports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Rows.count;
import static standin.Rows.row;
import static standin.Rows.text;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import app.adapter.MatchesAdapter;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.sports.ChannelDatabase;
import app.sports.model2.LinkItem;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.example.sportik_kora.view.activitys.show_channel;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Host;
import standin.StandInRule;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class ChannelsJobTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sportik", Context.MODE_PRIVATE);
    private home home;

    @Before
    public void setUp() throws Exception {
        Host.installProviders();
        home = Robolectric.buildActivity(home.class).setup().get();
        home.findViewById(R.id.home_channels_linear).performClick();
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.recycler_sportChannel)) > 0, 15000));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list); i++) names.add(text(row(list, i), R.id.channels_tv_name));
        return names;
    }

    private static List<String> qualities(List<LinkItem> links) {
        List<String> names = new ArrayList<>();
        for (LinkItem link : links) names.add(link.getName());
        return names;
    }

    @Test
    public void channelFileIsDownloadedAndThePagesListIt() throws Exception {
        assertEquals("channels.m3u", prefs.getString("filename", null));
        assertTrue(new File(home.getExternalFilesDir(".facebook/"), "channels.m3u").length() > 0);
        assertTrue(standIns.requests().toString().contains("GET http://127.0.0.1/files/channels.m3u 200"));
        assertEquals(Arrays.asList("bein sports 1", "bein sports 2", "alkass one", "nile sport"),
                names(home.findViewById(R.id.recycler_sportChannel)));

        ((ViewPager2) home.findViewById(R.id.channels_view_pager)).setCurrentItem(1, false);
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.recycler_allChannel_other)) > 0, 15000));
        assertEquals(Arrays.asList("netflix movies"), names(home.findViewById(R.id.recycler_allChannel_netflix)));
        assertEquals(Arrays.asList("mbc 1", "mbc 2"), names(home.findViewById(R.id.recycler_allChannel_mbc)));
        assertEquals(Arrays.asList("rotana cinema", "rotana classic"), names(home.findViewById(R.id.recycler_allChannel_rotana)));
        assertTrue(names(home.findViewById(R.id.recycler_allChannel_bein)).contains("bein movies 1"));
        assertTrue(names(home.findViewById(R.id.recycler_allChannel_other)).containsAll(Arrays.asList("travel channel", "news 24")));

        ((ViewPager2) home.findViewById(R.id.channels_view_pager)).setCurrentItem(2, false);
        assertTrue(Wait.until(() -> home.findViewById(R.id.favorite_channel_tv_empty_channels) != null
                && home.findViewById(R.id.favorite_channel_tv_empty_channels).getVisibility() == View.VISIBLE, 15000));
    }

    @Test
    public void rowTapOpensThePlayerWithEveryQualityAndStarMakesAFavourite() throws Exception {
        RecyclerView sport = home.findViewById(R.id.recycler_sportChannel);
        View first = row(sport, 0);
        first.performClick();
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(show_channel.class.getName(), play.getComponent().getClassName());
        assertEquals("bein sports 1", play.getStringExtra("name"));
        assertEquals("not from match adapter", play.getStringExtra("status"));
        ArrayList<LinkItem> links = play.getParcelableArrayListExtra("channel");
        assertEquals(4, links.size());
        assertEquals("http://127.0.0.1/live/master.m3u8", links.get(0).getUrl());
        assertEquals("http://127.0.0.1/live/clip.mp4", links.get(1).getUrl());
        // a tag in parentheses and fhd are stripped too, so those links stay with the channel
        assertEquals(Arrays.asList("hd", "sd", "(720p)", "fhd"), qualities(links));

        first.findViewById(R.id.channel_adapter_view_fovarate).performClick();
        assertEquals(Arrays.asList("bein sports 1"), new ChannelDatabase(home).getALL());
        // the refresh button brings the file again and every page reads it, favourites included
        ((ViewPager2) home.findViewById(R.id.channels_view_pager)).setCurrentItem(2, false);
        home.findViewById(R.id.channels_refresh_download).performClick();
        assertTrue(Wait.until(() -> names(home.findViewById(R.id.recycler_fovarateChannel)).equals(Arrays.asList("bein sports 1")), 15000));
    }

    /** The user scrolls to the bottom of the all-channels page: the next 20 "other" channels follow. */
    private static void scrollToBottom(AllChannelsFragment all) throws ReflectiveOperationException {
        NestedScrollView v = all.binding.nestedAllChannel;
        Field listener = NestedScrollView.class.getDeclaredField("mOnScrollChangeListener");
        listener.setAccessible(true);
        int bottom = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        ((NestedScrollView.OnScrollChangeListener) listener.get(v)).onScrollChange(v, 0, bottom, 0, 0);
    }

    @Test
    public void otherChannelsPageOnFromTheStartAfterAReload() throws Exception {
        ((ViewPager2) home.findViewById(R.id.channels_view_pager)).setCurrentItem(1, false);
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.recycler_allChannel_other)) > 0, 15000));
        AllChannelsFragment all = home.mChannels.all;
        List<LinkItem> many = new ArrayList<>();
        for (int i = 0; i < 61; i++) many.add(new LinkItem("http://127.0.0.1/live/master.m3u8", String.format(Locale.ROOT, "#EXTINF:-1,travel %02d", i)));
        all.Controller_onReceive_channel_from_dir(many);
        assertTrue(Wait.until(() -> all.final_list_other.size() == 40, 15000));
        scrollToBottom(all);
        assertTrue(Wait.until(() -> all.final_list_other.size() == 60, 5000));

        // the list comes again, as after a refresh: paging goes on from the first page
        all.Controller_onReceive_channel_from_dir(many);
        assertTrue(Wait.until(() -> all.final_list_other.size() == 40, 15000));
        scrollToBottom(all);
        assertTrue(Wait.until(() -> all.final_list_other.size() == 60, 5000));
        assertEquals("travel 40", all.final_list_other.get(40));
    }

    @Test
    public void searchFiltersTheLoadedChannelNames() throws Exception {
        shadowOf(home).clickMenuItem(R.id.menu_home_toolbar_search);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.search_dialog_editText)).setText("Bein");
        assertTrue(Wait.until(() -> count(dialog.findViewById(R.id.search_dialog_recycler)) > 0, 15000));
        assertEquals(Arrays.asList("bein sports 1", "bein sports 2", "bein movies 1"), names(dialog.findViewById(R.id.search_dialog_recycler)));
        dialog.findViewById(R.id.search_dialog_img_back).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void qualityLabelsComeFromTheLinkNames() throws Exception {
        row(home.findViewById(R.id.recycler_sportChannel), 1).performClick();
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000));
        ArrayList<LinkItem> links = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableArrayListExtra("channel");
        assertEquals("720p", links.get(0).getName());
        assertEquals("1080p", links.get(1).getName());
    }

    @Test
    public void matchPlayButtonOpensTheCarrierChannel() throws Exception {
        home.findViewById(R.id.home_matches_linear).performClick();
        RecyclerView today = home.findViewById(R.id.today_recycler);
        assertTrue(Wait.until(() -> count(today) > 0, 15000));
        View running = row(today, 1);
        assertTrue(Wait.until(() -> ((MatchesAdapter) today.getAdapter()).channel_list != null, 15000));
        running.findViewById(R.id.img_play).performClick();
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("bein sports 1", play.getStringExtra("name"));
        assertEquals("from match adapter", play.getStringExtra("status"));
        assertEquals(Arrays.asList("hd", "sd", "(720p)", "fhd"), qualities(play.getParcelableArrayListExtra("channel")));

        // the details dialog's watch button finds the same links
        running.findViewById(R.id.img_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MatchDetailsDialog details = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchDetailsDialog) details = (MatchDetailsDialog) f;
        }
        MatchDetailsDialog dialog = details;
        assertTrue(Wait.until(() -> dialog.channel_list != null, 15000));
        dialog.getDialog().findViewById(R.id.match_details_btn_watch).performClick();
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000));
        assertEquals(Arrays.asList("hd", "sd", "(720p)", "fhd"),
                qualities(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableArrayListExtra("channel")));
    }
}
