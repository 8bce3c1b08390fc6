package app.sports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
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

    @Test
    public void searchWithNoChannelListShowsTheError() {
        shadowOf(home).clickMenuItem(R.id.menu_home_toolbar_search);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.search_dialog_tv_error).getVisibility());
    }
}
