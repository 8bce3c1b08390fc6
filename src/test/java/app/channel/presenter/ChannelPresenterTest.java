package app.channel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import app.sports.RecordingCallbacks;
import app.sports.model2.LinkItem;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelPresenterTest {
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = activity.getSharedPreferences("sportik", Context.MODE_PRIVATE);
    }

    private void writeChannelFile(String name, String text) throws Exception {
        File dir = activity.getExternalFilesDir(".facebook/");
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void channelFileIsReadIntoLinkItemsInEitherOrder() throws Exception {
        writeChannelFile("list.m3u", "#EXTM3U\n#EXTINF:-1,Bein Sports 1 HD\nhttp://127.0.0.1/a.m3u8\n"
                + "https://127.0.0.1/b.mp4\n#EXTINF:-1,Mbc Drama Channel\n# a comment\n");
        prefs.edit().putString("filename", "list.m3u").commit();
        RecordingCallbacks cb = new RecordingCallbacks();

        new ChannelPresenter(cb).getChannel_from_dir(prefs, activity, null);

        assertTrue(cb.await(5000));
        assertEquals(Arrays.asList("onReceive_channel"), cb.calls);
        List<LinkItem> items = cb.value(0);
        assertEquals(2, items.size());
        assertEquals("http://127.0.0.1/a.m3u8", items.get(0).getUrl());
        assertEquals("#EXTINF:-1,Bein Sports 1 HD", items.get(0).getName());
        assertEquals("https://127.0.0.1/b.mp4", items.get(1).getUrl());
        assertEquals("#EXTINF:-1,Mbc Drama Channel", items.get(1).getName());
    }

    @Test
    public void missingFileReportsLossAndNoFileNameReportsNothing() throws Exception {
        prefs.edit().putString("filename", "gone.m3u").commit();
        RecordingCallbacks lost = new RecordingCallbacks();
        new ChannelPresenter(lost).getChannel_from_dir(prefs, activity, null);
        assertTrue(lost.await(5000));
        assertEquals(Arrays.asList("onLoss_channel"), lost.calls);

        prefs.edit().remove("filename").commit();
        RecordingCallbacks none = new RecordingCallbacks();
        new ChannelPresenter(none).getChannel_from_dir(prefs, activity, null);
        assertFalse(none.await(500));
    }

    @Test
    public void channelNamesLoseQualityTagAndDuplicates() {
        List<String> names = new ChannelPresenter(new RecordingCallbacks()).proccess_channel_list(Arrays.asList(
                new LinkItem("u1", "#EXTINF:-1,Bein Sports 1 HD"),
                new LinkItem("u2", "#EXTINF:-1,Bein Sports 1 720p"),
                null,
                new LinkItem("u3", "#EXTINF:-1,MBC Drama")));
        assertEquals(Arrays.asList("bein sports 1", "mbc drama"), names);
    }

    @Test
    public void languagePreferenceSetsResourcesLocale() {
        Locale before = Locale.getDefault();
        try {
            prefs.edit().putString("local", "en").commit();
            new ChannelPresenter(new RecordingCallbacks()).set_language(activity, prefs, new Configuration());
            assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());

            prefs.edit().remove("local").commit();
            new ChannelPresenter(new RecordingCallbacks()).set_language(activity, prefs, new Configuration());
            assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }
}
