package app.sports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.ChannelAdapter;
import app.sports.ChannelDatabase;
import app.sports.model2.LinkItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.google.firebase.database.FirebaseDatabase;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.Host;
import standin.StandInRule;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class ChannelRulesTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private home home;

    @Before
    public void setUp() {
        Host.installProviders();
        SportChannelFragment.channels_list = null;
        AllChannelsFragment.channels_list = null;
        FavoriteChannelsFragment.channels_list = null;
        home = Robolectric.buildActivity(home.class).setup().get();
    }

    @Test
    public void aDownloadThatFailsStoresNoFileName() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("sportik").child("m3u_file").setValue("http://127.0.0.1/files/missing.m3u");
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.home_channels_linear).performClick();
        assertTrue(Wait.until(() -> "failed to download the channels file".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(View.GONE, home.findViewById(R.id.channels_progressBar).getVisibility());
        assertNull(home.getSharedPreferences("sportik", Context.MODE_PRIVATE).getString("filename", null));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    @Test
    public void starAfterAnEarlierRowLeftMarksTheTappedRow() throws Exception {
        ChannelDatabase db = new ChannelDatabase(home);
        db.add("old channel");
        List<String> names = new ArrayList<>(Arrays.asList("old channel", "mbc 1"));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new ChannelAdapter(Arrays.asList(new LinkItem("http://127.0.0.1/live/master.m3u8", "#EXTINF:-1,mbc 1")),
                names, home, "unfovarate", "home", home.getSharedPreferences("sportik", Context.MODE_PRIVATE), db));
        layout(list);
        // the favourite whose links are gone leaves the list when tapped
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Wait.until(() -> names.size() == 1, 15000));
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.channel_adapter_view_fovarate).performClick();
        layout(list);
        assertEquals("fovarate", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.channel_adapter_view_fovarate).getTag());
    }

    @Test
    public void searchWithNoChannelListShowsTheError() {
        shadowOf(home).clickMenuItem(R.id.menu_home_toolbar_search);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.search_dialog_tv_error).getVisibility());
    }
}
