package app.sports;

import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** DataCallbacks that records each call by name, with its arguments, for the tests. */
public class RecordingCallbacks implements DataCallbacks {
    public final List<String> calls = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    private final CountDownLatch first = new CountDownLatch(1);

    private synchronized void record(String name, Object... args) {
        calls.add(name);
        for (Object a : args) values.add(a);
        first.countDown();
    }

    /** Waits (off the main looper) until the first callback arrives. */
    public boolean await(long ms) throws InterruptedException {
        return first.await(ms, TimeUnit.MILLISECONDS);
    }

    @SuppressWarnings("unchecked")
    public <T> T value(int i) { return (T) values.get(i); }

    @Override public void Controller_onReceive_channel_from_dir(List<LinkItem> channels) { record("onReceive_channel", channels); }
    @Override public void Controller_onLoss_channel_from_dir() { record("onLoss_channel"); }
    @Override public void Model_get_data_onResponse(String a, String b, String c, String d, String e, String f, String g) { record("get_data", a, b, c, d, e, f, g); }
    public void Model_get_data_onFailed() { record("get_data_failed"); }
    @Override public void Model_upload_file_onResponse() { record("upload_ok"); }
    @Override public void Model_upload_file_onFailed() { record("upload_failed"); }
    @Override public void Model_upload_file_onProgress(int total, int progress) { record("upload_progress", total, progress); }
    @Override public void Model_update_data_onResponse() { record("update_ok"); }
    @Override public void Model_update_data_onFailed() { record("update_failed"); }
    @Override public void Model_onResponse_table_matches_from_jsoup(List<MatchItem> m) { record("matches", m); }
    @Override public void Model_onFailed_table_matches_from_jsoup() { record("matches_failed"); }
    @Override public void Model_onResponse_news_from_jsoup(List<NewsItem> n) { record("news", n); }
    @Override public void Model_onFailed_news_from_jsoup() { record("news_failed"); }
    @Override public void Model_onResponse_arrangement_from_jsoup(List<StandingRow> r) { record("standings", r); }
    @Override public void Model_onFailed_arrangement_from_jsoup() { record("standings_failed"); }
}
