package app.sports.model;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import c.a0.w;

import app.sports.model2.StandingRow;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.TeamChannel;
import app.sports.DataCallbacks;
import d.e.a.b.c.q.f_2;
import d.e.a.b.i.b_2;
import d.e.c.g_2;
import d.e.c.n.a0.m;
import d.e.c.n.b_2$a;
import d.e.c.n.j_2;
import d.e.c.n.u;
import d.e.c.v.l;
import d.e.c.v.n;
import d.e.c.v.p;
import d.e.c.v.s;
import d.e.c.v.t;
import d.e.c.v.v;
import d.e.c.v.x;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class SportsModel implements SportsModelContract {

    public DataCallbacks mView;
    public List<MatchItem> matchesItem_list;
    public List<StandingRow> arrangement_list;

    public String num, team, win, loss, draw, played, his, points;

    /**
     * The view receives every result and failure; the background methods call it from their worker
     * thread, not the main thread.
     */
    public SportsModel(DataCallbacks mView) {
        this.mView = mView;
    }

    /**
     * Each mapping goes under a child keyed by the current time in milliseconds, so two calls in
     * the same millisecond share a key and the later write replaces the earlier one.
     */
    public void add_carrier_channel(String team, String channel) {
        d.e.c.n.h_2 database = j_2.b().c().b("carrier_channel");

        HashMap<String, Object> MapData = new HashMap<>();
        MapData.put("team", team);
        MapData.put("channel", channel);
        database.b("" + System.currentTimeMillis()).d(MapData).b(task -> {
            if (task.j()) {
                mView.Model_update_data_onResponse();
            } else {
                mView.Model_update_data_onFailed();
            }
        });
    }

    /**
     * Success and failure are reported through the upload-file callbacks.
     */
    public void delete_all_carrier_channels() {
        d.e.c.n.h_2 dummy_db = j_2.b().c().b("carrier_channel");
        dummy_db.d(null).b(new b_2<Void>() {
            @Override
            public void onComplete(d.e.a.b.i.f_2<Void> task) {
                if (task.k()) {
                    mView.Model_upload_file_onResponse();
                } else {
                    mView.Model_upload_file_onFailed();
                }
            }
        });
    }


    @Override
    public void get_arrangement_from_Jsoup(String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fresh list per call, so rows from an earlier call are never mixed in.
                    arrangement_list = new ArrayList<>();
                    j.b.f.c_2 connection = (j.b.f.c_2) f_2
                            .s(url);

                    j.b.j.c_2 trElementsb = connection.b().M("div.table_data")
                            .e("tbody").e(
                                    "tr");

                    // One StandingRow per table row: cell 0 gives num, 1 the team link text, 2
                    // played, 3 win, 4 draw, 5 loss, 6 his, and every later cell overwrites
                    // points, so the last cell wins.
                    for (int i = 0; i < trElementsb.size(); i++) {

                        j.b.j.c_2 tdElements = trElementsb.d(i)
                                .e("td");

                        for (int j = 0; j < tdElements.size(); j++) {

                            if (j == 0) {
                                tdElements.d(j)
                                        .e("span.orange").i();
                                num = tdElements.d(j).i();

                            } else if (j == 1) {

                                team = tdElements.d(j)
                                        .e("a").i();
                            } else if (j == 2) {

                                played = tdElements.d(j).i();
                            } else if (j == 3) {

                                win = tdElements.d(j).i();
                            }else if (j == 4) {

                                draw = tdElements.d(j).i();
                            }else if (j == 5) {

                                loss = tdElements.d(j).i();
                            }else if (j == 6) {

                                his = tdElements.d(j).i();

                            } else {
                                points = tdElements.d(j).i();

                            }
                        }

                        // The values are instance fields, so a row with fewer cells keeps the
                        // previous row's values for the missing columns.
                        StandingRow arra = new StandingRow(num,team,win,loss,draw,played,his,points);
                        arrangement_list.add(arra);

                    }

                    mView.Model_onResponse_arrangement_from_jsoup(arrangement_list);
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.Model_onFailed_arrangement_from_jsoup();
                }

            }
        }).start();
    }





    public void get_data() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                d.e.c.n.h_2 dummy_db = j_2.b().c().b("sportik");
                dummy_db.a(new
                                   u() {
                                       @Override
                                       public void onDataChange(
                                                       d.e.c.n.c_2 snapshot) {

                                           // All seven keys are read from the "sportik" node, the
                                           // same node written by update_data and by the upload
                                           // flow.
                                           try {
                                               String m3u_file = d.e.c.n.y.y0.n.a.b(snapshot.a("m3u_file").a_4.o_2.getValue(),String.class);
                                               String filename = d.e.c.n.y.y0.n.a.b(snapshot.a("filename").a_4.o_2.getValue(),String.class);
                                               String message = d.e.c.n.y.y0.n.a.b(snapshot.a("message").a_4.o_2.getValue(),String.class);
                                               String title = d.e.c.n.y.y0.n.a.b(snapshot.a("title").a_4.o_2.getValue(),String.class);
                                               String release = d.e.c.n.y.y0.n.a.b(snapshot.a("release").a_4.o_2.getValue(),String.class);
                                               String app_url = d.e.c.n.y.y0.n.a.b(snapshot.a("app_url").a_4.o_2.getValue(),String.class);
                                               String release_note = d.e.c.n.y.y0.n.a.b(snapshot.a("release_note").a_4.o_2.getValue(),String.class);

                                               mView.Model_get_data_onResponse(
                                                       filename,
                                                       m3u_file,
                                                       message,
                                                       title,
                                                       release,
                                                       app_url,
                                                       release_note);
                                           } catch (IOException e) {
                                               e.printStackTrace();
                                           }
                                           j_2.b().d();
                                       }

                                       // Cancellation sends nothing to the view.
                                       @Override
                                       public void onCancelled(
                                                       d.e.c.n.d_2 error) {

                                       }
                                   });}
        }).start();
    }


    @Override
    public void get_news_from_Jsoup() {


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<NewsItem> news_list = new ArrayList<>();
                    j.b.f.c_2 connection = (j.b.f.c_2) f_2
                            .s("https://arriyadiyah.com/section/%D8%A7%D9%84%D9%83%D8%B1%D8%A9-%D8%A7%D9%84%D8%B9%D8%A7%D9%84%D9%85%D9%8A%D8%A9");

                    // Each item yields title, image src, time text and the first link's href, all
                    // taken as they appear on the page.
                    j.b.j.c_2 divElements = connection.b().M("div.list-page-item");

                    for (int i = 0; i < divElements.size(); i++) {
                        String image = divElements.d(i)
                                .e("div.list-page-item-img").e("img").c("src");
                        String title = divElements.d(i)
                                .e("div.list-page-item-info").e("h3").i();
                        String time = divElements.d(i)
                                .e("div.list-page-item-info").e("small").i();
                        String site = divElements.d(i)
                                .e("a").c("href");
                        news_list.add(new NewsItem(title,image,time,site));

                    }
                    mView.Model_onResponse_news_from_jsoup(news_list);
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.Model_onFailed_news_from_jsoup();
                }

            }
        }).start();

    }

    @Override
    public void update_data(String message, String title,String release, String app_url, String release_note) {

        HashMap<String, Object> MapData = new HashMap<>();
        // A non-null message selects the notice group (message and title, even if title is null);
        // otherwise only the release group is sent. Keys outside the map are left untouched.
        if (message != null) {
            MapData.put("message", message);
            MapData.put("title", title);
        } else {
            MapData.put("release", release);
            MapData.put("app_url", app_url);
            MapData.put("release_note", release_note);
        }
        d.e.c.n.h_2 db = j_2.b().c().b("sportik");
        db.e(MapData).b(new b_2<Void>() {
            @Override
            public void onComplete(d.e.a.b.i.f_2<Void> task) {
                if (task.k()) {
                    mView.Model_update_data_onResponse();
                } else {
                    mView.Model_update_data_onFailed();
                }
            }
        });

    }


    /**
     * Always returns null; the outcome arrives through the upload callbacks once the worker thread
     * finishes.
     */
    @Override
    public String upload_file(Uri uri) {
        // This one timestamp is both the storage object name and the filename later stored in the
        // database.
        String unique_name = "" + System.currentTimeMillis();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Create a storage reference from our app
                g_2 mApp = g_2.b();
                w.j(true, "You must call FirebaseApp.initialize() first.");
                w.j(true, "Null is not a valid value for the FirebaseApp.");
                mApp.a();

                String bucketUrl = mApp.c_4.f;

                // Resolve the storage instance for the app's bucket
                l mStorage = null;

                if (bucketUrl == null) {
                    mStorage = l.a(mApp, null);
                } else {
                    try {
                        mApp.a();
                        mStorage = l.a(mApp,f_2.t0(mApp,"gs://" + mApp.c_4.f));
                    } catch (UnsupportedEncodingException e) {
                        Log.e("FirebaseStorage", "Unable to parse bucket:" + bucketUrl, e);
                        // Bucket url seems incorrect.
                        throw new IllegalArgumentException("The storage Uri could not be parsed.");
                    }
                }

                // With no bucket name the exception is thrown on the worker thread, so no callback
                // reaches the view.
                if (TextUtils.isEmpty(mStorage.d)) {
                    throw new IllegalStateException(
                            "FirebaseApp was not initialized with a bucket name.");
                } else {
                    Uri n_uri = new Uri.Builder()
                            .scheme("gs")
                            .authority(mStorage.d)
                            .path("/")
                            .build();

                    w.r(n_uri, "uri must not be null");

                    String bucketName = mStorage.d;

                    w.j(TextUtils.isEmpty(bucketName) || n_uri.getAuthority().equalsIgnoreCase(bucketName),
                            "The supplied bucketname does not match the storage bucket of the current instance.");
                    s storageReference1 = new s(n_uri, mStorage);

                    w.j(
                            !TextUtils.isEmpty(unique_name),
                            "childName cannot be null or empty");
                    String path = f_2.v0(unique_name);
                    Uri rr = storageReference1.o.buildUpon().appendEncodedPath(f_2.I0(path)).build();
                    s reference1 = new s(rr, storageReference1.p);

                    w.j(uri != null, "uri cannot be null");

                    t uploadTask = new x(reference1, null, uri, null);
                    if (uploadTask.w(2, false)) {
                        v taskScheduler = v.a_4;
                        Runnable runnable = uploadTask::o;
                        v.e.execute(runnable);
                    }

                    p progressListener = new p<x.b_2>() {

                        @Override
                        public void onProgress(x.b_2 b2) {
                            // Both progress values are narrowed to int before they reach the view.
                            mView.Model_upload_file_onProgress((int) b2.this$0$.n, (int) b2.c);
                        }

                    };
                    w.t(progressListener);
                    uploadTask.f.a(null, null, progressListener);

                    // The database is updated only after the download URL is resolved, so m3u_file
                    // always points to a finished upload.
                    d.e.a.b.i.d_2 successListener = new d.e.a.b.i.d_2<x.b_2>() {

                        @Override
                        public void onSuccess(x.b_2 result) {
                            s storageRef = ((x) result.this$0).l;
                            if (storageRef == null) {
                                throw null;
                            }
                            d.e.a.b.i.g_2 taskCompletionSource = new d.e.a.b.i.g_2<>();
                            v taskScheduler = v.a_4;
                            n downloadUrlTask = new n(storageRef, taskCompletionSource);
                            v.c.execute(downloadUrlTask);

                            // Store the download url and file name once the url is available
                            taskCompletionSource.a.b(new b_2<Uri>() {

                                @Override
                                public void onComplete(d.e.a.b.i.f_2<Uri> task) {
                                    if (!task.k()) {
                                        mView.Model_upload_file_onFailed();
                                        return;
                                    }
                                    HashMap<String, Object> MapData = new HashMap<>();
                                    // These are the keys get_data reads back, so renaming them
                                    // breaks that read.
                                    MapData.put("m3u_file", task.h().toString());
                                    MapData.put("filename", unique_name);
                                    d.e.c.n.h_2 db = j_2.b().c().b("sportik");
                                    db.e(MapData).b(new b_2<Void>() {
                                        @Override
                                        public void onComplete(d.e.a.b.i.f_2<Void> task) {
                                            if (task.k()) {
                                                mView.Model_upload_file_onResponse();
                                            } else {
                                                mView.Model_upload_file_onFailed();
                                            }

                                        }
                                    });
                                }
                            });

                        }
                    };
                    w.t(successListener);
                    uploadTask.b.a(null, null, successListener);

                }
            }
        }).start();


        return null;
    }


    /**
     * Expects carrier_channel_list to be fully loaded, since it is only read, never refreshed,
     * while matching.
     */
    private void get_matches_from_jsoup(String url,List<TeamChannel> carrier_channel_list) {

        new Thread(() -> {
            try {

                matchesItem_list = new ArrayList<>();

                j.b.f.c_2 connection = (j.b.f.c_2) f_2
                        .s(url);
                j.b.j.c_2 divElements = connection.b().M("div.matches_container");

                for (int i = 0; i < divElements.size(); i++) {

                    String championship = divElements.d(i)
                            .e("div.match-title").e("h2").i();

                    // A header item holding only the championship precedes that championship's
                    // matches, so the list interleaves headers and match rows.
                    MatchItem title = new MatchItem(null, null, null, null, null, championship, null, null, null, null);
                    matchesItem_list.add(title);

                    j.b.j.c_2 trElementsb = divElements.d(i)
                            .e("div.row").e("div.col-md-12").e("div").e("div.matches_items").e("div.row");

                    for (int j = 0; j < trElementsb.size(); j++) {

                        String site = trElementsb.d(j)
                                .e("td").e("a").c("href");
                        String away_team_logo = trElementsb.d(j)
                                .e("td.awayTeam").e("a").e("img").c("src");
                        String away_team = trElementsb.d(j)
                                .e("td.awayTeam").e("a").e("b").i();
                        String home_team_logo = trElementsb.d(j)
                                .e("td.homeTeam").e("a").e("img").c("src");
                        String home_team = trElementsb.d(j)
                                .e("td.homeTeam").e("a").e("b").i();
                        String stadium = trElementsb.d(j)
                                .e("div.col-md-12").e("div.match-vanue").e("p").e("span.Location").e("span").i();
                        String unclean_time = trElementsb.d(j)
                                .e("span.match_time").i();

                        // Digits, ':' and '-' form the time; all other characters are kept separately
                        String clean_time = "";
                        String clean_balance = "";
                        for (char letter : unclean_time.toCharArray()) {
                            switch (letter) {
                                case '0':
                                case '1':
                                case '2':
                                case '3':
                                case '4':
                                case '5':
                                case '6':
                                case '7':
                                case '8':
                                case '9':
                                case ':':
                                case '-':
                                    clean_time = clean_time + letter;
                                    break;

                                default:
                                    clean_balance = clean_balance + letter;

                            }

                        }

                        // Repeated words are removed, keeping first-seen order: "City City Arena"
                        // becomes "City Arena". Stripping the set's brackets and commas also drops
                        // any comma inside the name.
                        LinkedHashSet<String> ms = new LinkedHashSet<>(Arrays.asList(
                                stadium.split("\\s+"))
                        );
                        stadium = ms.toString().replaceAll("[\\[\\],]", "");
                        // Fallback label when no stored team matches.
                        String watch_channel = "غير متوفرة";
                        // Only the trimmed away team is compared, and the last matching entry
                        // wins.
                        for (TeamChannel ch : carrier_channel_list) {
                            if (away_team.trim().equals(ch.getTeam()))
                                watch_channel = ch.getChannel();
                        }
                        MatchItem org = new MatchItem(watch_channel, away_team, away_team_logo, home_team, home_team_logo, null, clean_time, stadium, clean_balance, site);
                        matchesItem_list.add(org);
                    }

                }
                mView.Model_onResponse_table_matches_from_jsoup(matchesItem_list);
            } catch (IOException e) {
                e.printStackTrace();
                mView.Model_onFailed_table_matches_from_jsoup();
            }

        }).start();
    }

    @Override
    public void get_table_matches_from_Jsoup(String site) {
        // Mappings are read from "carrier_channel" first, and scraping starts only inside the data
        // callback, so every match is looked up against the loaded list.
        List<TeamChannel> carrier_channel_list = new ArrayList<>();

        d.e.c.n.h_2 dummy_db = j_2.b().c().b("carrier_channel");
        dummy_db.a(new u() {
            @Override
            public void onCancelled(d.e.c.n.d_2 error) {
                mView.Model_onFailed_table_matches_from_jsoup();
            }

            @Override
            public void onDataChange(d.e.c.n.c_2 snapshot) {
                Iterator<m> nodeIterator = snapshot.a_4.iterator();
                d.e.c.n.b_2 children = new d.e.c.n.b_2(snapshot, nodeIterator);
                b_2$a childIterator = new b_2$a(children);
                while (childIterator.hasNext()) {
                    d.e.c.n.c_2 postSnapshot = (d.e.c.n.c_2) childIterator.next();
                    String team_name = d.e.c.n.y.y0.n.a.b(postSnapshot.a("team").a_4.o_2.getValue(),String.class);
                    String channel = d.e.c.n.y.y0.n.a.b(postSnapshot.a("channel").a_4.o_2.getValue(),String.class);

                   TeamChannel tc = new TeamChannel(team_name,channel);
                    carrier_channel_list.add(tc);
                }
                get_matches_from_jsoup(site,carrier_channel_list);
            }
        });
    }

}
