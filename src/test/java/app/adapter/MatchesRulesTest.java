package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static standin.Rows.row;
import static standin.Rows.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.sports.model2.MatchItem;
import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.home;
import com.google.firebase.database.FirebaseDatabase;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.Host;
import standin.Wait;

/** The rules the matches list rests on: kick-off shift per time zone, status badge, a failed fetch. */
@RunWith(RobolectricTestRunner.class)
public class MatchesRulesTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("sportik", Context.MODE_PRIVATE);

    private MatchesAdapter adapter(String result, String status) {
        MatchItem match = new MatchItem("غير متوفرة", "Falcons FC", "", "Harbor City", "", null, result, "Harbor Arena", status, "");
        return new MatchesAdapter(Collections.singletonList(match), activity, prefs);
    }

    private View bound(MatchesAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return row(list, 0);
    }

    @Test
    public void kickOffShiftsByStoredTimeZone() {
        String[][] cases = {
            {"ksa", "23:30", "0:30", "KSA"}, {"qater", "20:00", "21:00", "QT"}, {"aue", "23:15", "1:15", "AUE"},
            {"egypt", "20:00", "20:00", "EG"}, {"sudan", "08:45", "8:45", "SD"}, {"mooroco", "00:30", "23:30", "MA"},
            {"algeria", "20:00", "19:00", "DZ"}, {"gmt", "01:15", "23:15", "GMT"}, {"", "20:00", "20:00", "SD"},
        };
        for (String[] c : cases) {
            prefs.edit().putString("time_zone", c[0]).commit();
            View row = bound(adapter(c[1], " لم تبدأ"));
            assertEquals(c[0], c[2], text(row, R.id.tv_result));
            assertEquals(c[0], c[3], text(row, R.id.tv_time_zone));
        }
        prefs.edit().putString("time_zone", "ksa").commit();
        assertEquals("a score is not shifted", "2-1", text(bound(adapter("2-1", "   انتهت")), R.id.tv_result));
    }

    @Test
    public void statusPicksItsBadge() {
        for (String status : Arrays.asList(" تأجلت", " لم تبدأ", "   انتهت", " Cancelled", "   جارية حاليا")) {
            MatchesAdapter adapter = adapter("1-0", status);
            TextView badge = bound(adapter).findViewById(R.id.tv_status);
            assertEquals(status.trim(), badge.getText().toString());
            switch (status) {
                case " تأجلت": assertSame(adapter.status_shape_leter, badge.getBackground()); break;
                case " لم تبدأ": assertSame(adapter.status_shape_unstart, badge.getBackground()); break;
                case "   جارية حاليا": assertSame(adapter.status_shape_running, badge.getBackground()); break;
                default:
                    assertSame(adapter.status_shape_finish, badge.getBackground());
                    assertEquals(Color.WHITE, badge.getCurrentTextColor());
            }
        }
    }

    @Test
    public void failedFetchShowsTheFailedText() throws Exception {
        // no stand-in web server here: every page fetch fails
        FirebaseDatabase.resetForTests();
        Host.installProviders();
        home home = Robolectric.buildActivity(home.class).setup().get();
        assertTrue(Wait.until(() -> home.findViewById(R.id.today_matches_tv_failed).getVisibility() == View.VISIBLE, 15000));
    }
}
