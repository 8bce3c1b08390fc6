package app.sports.model;

import static standin.StandInRule.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import app.sports.RecordingCallbacks;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;
import standin.Wait;

@RunWith(RobolectricTestRunner.class)
public class SportsModelTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private final RecordingCallbacks cb = new RecordingCallbacks();
    private final SportsModel model = new SportsModel(cb);

    private void waitForCalls(int n) throws InterruptedException {
        assertTrue("callbacks so far: " + cb.calls, Wait.until(() -> cb.calls.size() >= n, 15000));
    }


    @Test
    public void todaysMatchesComeWithLeagueHeadersAndCarrierChannel() throws Exception {
        model.get_table_matches_from_Jsoup("https://timekora.com/matches/today/");
        waitForCalls(1);
        assertEquals(Arrays.asList("matches"), cb.calls);
        List<MatchItem> items = cb.value(0);
        assertEquals(9, items.size());
        assertEquals("الدوري الساحلي", items.get(0).getLagea_name());
        assertNull(items.get(0).getTeamA());

        MatchItem running = items.get(1);
        assertEquals("Falcons FC", running.getTeamA());
        assertEquals("Harbor City", running.getTeamB());
        assertEquals("https://timekora.com/img/blue.png", running.getImageA());
        assertEquals("1-0", running.getResult());
        assertEquals("   جارية حاليا", running.getStatus());
        assertEquals("Harbor Arena", running.getStatdum());
        assertEquals("bein sports 1", running.getCarrier_channel());
        assertEquals("https://timekora.com/match/harbor-city-falcons-fc/", running.getDetails_url());

        MatchItem later = items.get(4);
        assertEquals("20:00", later.getResult());
        assertEquals(" لم تبدأ", later.getStatus());
        assertEquals("غير متوفرة", later.getCarrier_channel());
    }

    @Test
    public void leagueStandingsRows() throws Exception {
        model.get_arrangement_from_Jsoup("https://timekora.com/spain/la-liga/");
        waitForCalls(1);
        List<StandingRow> rows = cb.value(0);
        assertTrue(rows.size() >= 6);
        StandingRow first = rows.get(0);
        assertEquals("1", first.getNum());
        assertEquals("Dunhollow Rovers", first.getTeam());
        assertEquals("10", first.getPlayed());
        assertEquals("8", first.getWin());
        assertEquals("0", first.getDraw());
        assertEquals("2", first.getLoss());
        assertEquals("24", first.getPoints());
    }

    @Test
    public void newsList() throws Exception {
        model.get_news_from_Jsoup();
        waitForCalls(1);
        List<NewsItem> news = cb.value(0);
        assertEquals(6, news.size());
        assertEquals("Harbor City يتصدر الدوري الساحلي بعد فوز جديد", news.get(0).getNew_title());
        assertEquals("https://arriyadiyah.com/img/news1.png", news.get(0).getNew_image());
        assertEquals("2024-05-12 18:30", news.get(0).getNew_date());
        assertEquals("/article/1/", news.get(0).getNew_url());
    }

    @Test
    public void getDataGivesTheSevenValuesInOrder() throws Exception {
        model.get_data();
        waitForCalls(1);
        assertEquals(Arrays.asList("get_data"), cb.calls);
        assertEquals(Arrays.asList("channels.m3u", "http://127.0.0.1/files/channels.m3u", "empty", "", "1.9.0",
                "https://timekora.com/app/", ""), cb.values);
    }

    @Test
    public void updateDataWritesNoticeOrReleaseGroup() throws Exception {
        model.update_data("Kick-off at eight", "Tonight", null, null, null);
        waitForCalls(1);
        model.update_data(null, null, "2.0.0", "https://timekora.com/app2/", "faster");
        waitForCalls(2);
        assertEquals(Arrays.asList("update_ok", "update_ok"), cb.calls);
        DataSnapshot s = read("sportik");
        assertEquals("Kick-off at eight", s.child("message").getValue(String.class));
        assertEquals("Tonight", s.child("title").getValue(String.class));
        assertEquals("2.0.0", s.child("release").getValue(String.class));
        assertEquals("https://timekora.com/app2/", s.child("app_url").getValue(String.class));
        assertEquals("faster", s.child("release_note").getValue(String.class));
        assertEquals("channels.m3u", s.child("filename").getValue(String.class));
    }

    @Test
    public void carrierChannelsAddedAndAllDeleted() throws Exception {
        model.add_carrier_channel("Red Lions", "mbc 1");
        waitForCalls(1);
        int count = 0;
        boolean found = false;
        for (DataSnapshot c : read("carrier_channel").getChildren()) {
            count++;
            found |= "Red Lions".equals(c.child("team").getValue(String.class))
                    && "mbc 1".equals(c.child("channel").getValue(String.class));
        }
        assertEquals(2, count);
        assertTrue(found);

        model.delete_all_carrier_channels();
        waitForCalls(2);
        assertEquals(Arrays.asList("update_ok", "upload_ok"), cb.calls);
        assertTrue(!read("carrier_channel").getChildren().iterator().hasNext());

        // with no seed to load, the database stand-in fails every write
        String stubs = System.getProperty("stubs.dir");
        System.setProperty("stubs.dir", "missing");
        FirebaseDatabase.resetForTests();
        try {
            model.add_carrier_channel("Red Lions", "mbc 1");
            waitForCalls(3);
        } finally {
            System.setProperty("stubs.dir", stubs);
            FirebaseDatabase.resetForTests();
        }
        assertEquals("update_failed", cb.calls.get(2));
    }

    @Test
    public void uploadedFileIsServedAndNamedInTheDatabase() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.m3u");
        Files.write(picked.toPath(), "#EXTM3U\n#EXTINF:-1,uploaded channel\nhttp://127.0.0.1/live/clip.mp4\n".getBytes(StandardCharsets.UTF_8));

        model.upload_file(Uri.fromFile(picked));
        assertTrue(Wait.until(() -> cb.calls.contains("upload_ok"), 15000));
        assertEquals(Arrays.asList((int) picked.length(), (int) picked.length()), cb.values.subList(0, 2));

        DataSnapshot s = read("sportik");
        String name = s.child("filename").getValue(String.class);
        String url = s.child("m3u_file").getValue(String.class);
        File stored = StandInRule.DIR.resolve("sites/127.0.0.1/files/" + name).toFile();
        try {
            assertEquals("http://127.0.0.1/files/" + name, url);
            try (InputStream in = new URL(url).openStream()) {
                assertEquals(new String(Files.readAllBytes(picked.toPath()), StandardCharsets.UTF_8),
                        new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            stored.delete();
        }
    }

    @Test
    public void pagesTheServerLacksReportFailure() throws Exception {
        model.get_arrangement_from_Jsoup("https://timekora.com/nowhere/league/");
        waitForCalls(1);
        model.get_table_matches_from_Jsoup("https://timekora.com/matches/never/");
        waitForCalls(2);
        assertEquals(Arrays.asList("standings_failed", "matches_failed"), cb.calls);
    }
}
