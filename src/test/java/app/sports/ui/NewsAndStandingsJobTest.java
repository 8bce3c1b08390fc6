/*
 * Robolectric tests for the news and standings screens of the home activity. They cover the news
 * list, the article dialog and its share intent, and opening an article from a notification-style
 * intent. They also check the sixteen league tabs of the standings screen and the rows of its
 * table. article() finds the article dialog among home's fragments and their child fragments.
 * articleBody() turns a missing dialog into an empty string, so it can be polled with Wait.until.
 */
package app.sports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Rows.count;
import static standin.Rows.row;
import static standin.Rows.text;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.google.android.material.tabs.TabLayout;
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
public class NewsAndStandingsJobTest {
    @Rule public final StandInRule standIns = new StandInRule();

    @Before
    public void setUp() {
        Host.installProviders();
    }

    private static home start(Intent intent) {
        return Robolectric.buildActivity(home.class, intent).setup().get();
    }

    /**
     * Checks each top-level fragment's children before the fragment itself and returns the first
     * NewsDetailsDialog found, or null.
     */
    private static NewsDetailsDialog article(home home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof NewsDetailsDialog) return (NewsDetailsDialog) c;
            }
            if (f instanceof NewsDetailsDialog) return (NewsDetailsDialog) f;
        }
        return null;
    }

    private static String articleBody(home home) {
        NewsDetailsDialog d = article(home);
        // Returning "" before the dialog or its window exists lets wait conditions call startsWith
        // or isEmpty without null checks.
        if (d == null || d.getDialog() == null) return "";
        return ((TextView) d.getDialog().findViewById(R.id.news_details_dialog_tv_details)).getText().toString();
    }

    @Test
    public void newsListAndArticleWithShare() throws Exception {
        home home = start(new Intent(RuntimeEnvironment.getApplication(), home.class));
        // Clicking the news entry in home switches to the news screen, which starts loading the
        // list.
        home.findViewById(R.id.home_news_linear).performClick();
        RecyclerView list = home.findViewById(R.id.news_recycler);
        assertTrue(Wait.until(() -> count(list) > 0, 15000));
        // The exact count is checked right after the first rows appear, so all six items are
        // expected to arrive together.
        assertEquals(6, count(list));
        View first = row(list, 0);
        assertEquals("Harbor City يتصدر الدوري الساحلي بعد فوز جديد", text(first, R.id.news_adapter_tv_title));
        assertEquals("2024-05-12 18:30", text(first, R.id.news_adapter_tv_date));

        first.performClick();
        assertTrue(Wait.until(() -> articleBody(home).startsWith("حقق فريق Harbor City"), 15000));
        article(home).getDialog().findViewById(R.id.news_details_dialog_share).performClick();
        // The first started activity is a chooser. The share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("سيواصل العمل"));
        // Requiring a phrase from the body with no "<p>" means the body is shared as plain text,
        // not HTML.
        assertTrue("the article's paragraphs are text, not markup", !share.getStringExtra(Intent.EXTRA_TEXT).contains("<p>"));
    }

    @Test
    public void newsNotificationTapOpensTheArticle() throws Exception {
        // details_uri is a relative path, "/article/2/". The article must load from it alone, with
        // no click on the list.
        home home = start(new Intent(RuntimeEnvironment.getApplication(), home.class)
                .putExtra("start_fragment", "news")
                .putExtra("show_new_dialog", true)
                .putExtra("title", "Falcons FC")
                .putExtra("image_uri", "https://arriyadiyah.com/img/news2.png")
                .putExtra("details_uri", "/article/2/"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.news_frame).getVisibility());
        // Only a non-empty body is required here; the text itself is checked in the list test.
        assertTrue(Wait.until(() -> !articleBody(home).isEmpty(), 15000));
    }

    @Test
    public void standingsHaveSixteenLeaguesAndATable() throws Exception {
        home home = start(new Intent(RuntimeEnvironment.getApplication(), home.class));
        home.findViewById(R.id.home_arrangement_linear).performClick();
        TabLayout tabs = home.findViewById(R.id.arrangement_tabs);
        // Titles are compared to getString so the expected text follows the app's resources in the
        // order the tabs must appear.
        int[] titles = {R.string.fragment_arrangement_tablayout_span, R.string.fragment_arrangement_tablayout_england,
                R.string.fragment_arrangement_tablayout_french, R.string.fragment_arrangement_tablayout_germany,
                R.string.fragment_arrangement_tablayout_italy, R.string.fragment_arrangement_tablayout_suadi,
                R.string.fragment_arrangement_tablayout_egypt, R.string.fragment_arrangement_tablayout_algeria,
                R.string.fragment_arrangement_tablayout_morooco, R.string.fragment_arrangement_tablayout_tunisia,
                R.string.fragment_arrangement_tablayout_sudan, R.string.fragment_arrangement_tablayout_qater,
                R.string.fragment_arrangement_tablayout_uae, R.string.fragment_arrangement_tablayout_jordon,
                R.string.fragment_arrangement_tablayout_oman, R.string.fragment_arrangement_tablayout_bahrain};
        assertEquals(16, tabs.getTabCount());
        for (int i = 0; i < 16; i++) {
            assertEquals(home.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        }
        // The first tab's table loads without any tab being selected.
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.arrangement_span_recycler)) > 0, 15000));
        RecyclerView table = home.findViewById(R.id.arrangement_span_recycler);
        View top = row(table, 0);
        assertEquals("1", text(top, R.id.arrangement_legue_tv_no));
        assertEquals("Dunhollow Rovers", text(top, R.id.arrangement_legue_tv_team));
        assertEquals("24", text(top, R.id.arrangement_legue_tv_points));
        // Only the top row shows the team title view; row 1 hides it.
        assertEquals(View.VISIBLE, top.findViewById(R.id.arrangement_legue_tv_team_title).getVisibility());
        View second = row(table, 1);
        assertEquals("2", text(second, R.id.arrangement_legue_tv_no));
        assertEquals(View.GONE, second.findViewById(R.id.arrangement_legue_tv_team_title).getVisibility());

        ((ViewPager2) home.findViewById(R.id.arrangement_view_pager)).setCurrentItem(12, false);
        assertTrue(Wait.until(() -> count(home.findViewById(R.id.arrangement_uae_recycler)) > 0, 15000));
    }
}
