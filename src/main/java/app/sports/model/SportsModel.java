/*
 * Fetches and stores sports data for the view passed to the constructor. Standings, news and match
 * listings are scraped with jsoup on new threads. The Firebase Realtime Database nodes "sportik"
 * and "carrier_channel" and Firebase Storage hold the editable data. Results and failures go to
 * DataCallbacks methods rather than return values. Match listings run in order: carrier_channel is
 * read first, then the scrape labels each match with a channel. upload_file stores a file, then
 * writes its download URL and name into the sportik keys that get_data reads.
 */
package app.sports.model;

import android.net.Uri;

import app.sports.model2.StandingRow;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.TeamChannel;
import app.sports.DataCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class SportsModel implements SportsModelContract {

    /**
     * Receives every result, progress report and failure; scrape callbacks arrive on the worker
     * threads started here.
     */
    public DataCallbacks mView;
    public List<MatchItem> matchesItem_list;
    public List<StandingRow> arrangement_list;

    public String num, team, win, loss, draw, played, his, points;

    public SportsModel(DataCallbacks mView) {
        this.mView = mView;
    }

    /**
     * Appends one team-to-channel pair under carrier_channel, keyed by the current time in
     * milliseconds so entries sort by insertion order; two adds in the same millisecond share a
     * key and the later write replaces the earlier one.
     */
    public void add_carrier_channel(String team, String channel) {
        DatabaseReference database = FirebaseDatabase.getInstance().getReference().child("carrier_channel");

        HashMap<String, Object> values = new HashMap<>();
        values.put("team", team);
        values.put("channel", channel);
        database.child("" + System.currentTimeMillis()).setValue(values).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mView.Model_update_data_onResponse();
            } else {
                mView.Model_update_data_onFailed();
            }
        });
    }

    /**
     * Removes the whole carrier_channel node, so every stored team-to-channel pair is gone; the
     * outcome is reported through the upload-file callbacks, not the update-data ones.
     */
    public void delete_all_carrier_channels() {
        DatabaseReference database = FirebaseDatabase.getInstance().getReference().child("carrier_channel");
        database.setValue(null).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    mView.Model_upload_file_onResponse();
                } else {
                    mView.Model_upload_file_onFailed();
                }
            }
        });
    }


    /**
     * Scrapes a standings table from url on a new thread: each tr under div.table_data tbody
     * becomes one StandingRow, and the whole list goes to the view in one callback, or the failure
     * callback runs on IOException. Other exceptions are not caught and end the thread with no
     * callback.
     */
    @Override
    public void get_arrangement_from_Jsoup(String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fresh list and row values per call, so rows from another call are never
                    // mixed in.
                    List<StandingRow> arrangement_list = new ArrayList<>();
                    // Cells map by position: 0 rank, 1 team link text, 2 played, 3 win, 4 draw, 5
                    // loss, 6 his, and any later cell points, so with nine cells points holds the
                    // text of cell 8.
                    String num = null, team = null, win = null, loss = null, draw = null, played = null, his = null, points = null;
                    Connection connection = Jsoup
                            .connect(url);

                    Elements trElements = connection.get().select("div.table_data")
                            .select("tbody").select(
                                    "tr");

                    for (int i = 0; i < trElements.size(); i++) {

                        Elements tdElements = trElements.eq(i)
                                .select("td");

                        for (int j = 0; j < tdElements.size(); j++) {

                            if (j == 0) {
                                tdElements.eq(j)
                                        .select("span.orange").text();
                                // The rank is the full text of the first cell, including any
                                // span.orange text inside it.
                                num = tdElements.eq(j).text();

                            } else if (j == 1) {

                                team = tdElements.eq(j)
                                        .select("a").text();
                            } else if (j == 2) {

                                played = tdElements.eq(j).text();
                            } else if (j == 3) {

                                win = tdElements.eq(j).text();
                            }else if (j == 4) {

                                draw = tdElements.eq(j).text();
                            }else if (j == 5) {

                                loss = tdElements.eq(j).text();
                            }else if (j == 6) {

                                his = tdElements.eq(j).text();

                            } else {
                                points = tdElements.eq(j).text();

                            }
                        }

                        // The values outlive each row, so a row with fewer cells keeps the
                        // previous row's values for the missing columns.
                        StandingRow row = new StandingRow(num,team,win,loss,draw,played,his,points);
                        // Rows are added in page order; the constructor received win, loss, draw,
                        // played in that order, unlike the column order parsed above.
                        arrangement_list.add(row);

                    }

                    // Called on the worker thread; an empty table yields an empty list rather than
                    // the failure callback.
                    mView.Model_onResponse_arrangement_from_jsoup(arrangement_list);
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.Model_onFailed_arrangement_from_jsoup();
                }

            }
        }).start();
    }





    /**
     * Reads the sportik node and hands its seven string fields to the view; a missing child yields
     * null for that argument.
     */
    public void get_data() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DatabaseReference database = FirebaseDatabase.getInstance().getReference().child("sportik");
                // The thread only registers the listener; the Firebase client delivers
                // onDataChange later, so run() returns at once.
                database.addValueEventListener(new
                                   ValueEventListener() {
                                       @Override
                                       public void onDataChange(
                                                       DataSnapshot snapshot) {

                                           try {
                                               String m3u_file = snapshot.child("m3u_file").getValue(String.class);
                                               String filename = snapshot.child("filename").getValue(String.class);
                                               String message = snapshot.child("message").getValue(String.class);
                                               String title = snapshot.child("title").getValue(String.class);
                                               String release = snapshot.child("release").getValue(String.class);
                                               String app_url = snapshot.child("app_url").getValue(String.class);
                                               String release_note = snapshot.child("release_note").getValue(String.class);

                                               mView.Model_get_data_onResponse(
                                                       filename,
                                                       m3u_file,
                                                       message,
                                                       title,
                                                       release,
                                                       app_url,
                                                       release_note);
                                           } catch (IOException e) {
                                               // Model_get_data_onResponse is declared to throw
                                               // IOException; such a failure is only logged and
                                               // goOffline below still runs.
                                               e.printStackTrace();
                                           }
                                           // Disconnects the shared database instance after the
                                           // first snapshot, so later changes to sportik, or to
                                           // any other node, are no longer pushed to active
                                           // listeners until it goes online again.
                                           FirebaseDatabase.getInstance().goOffline();
                                       }

                                       @Override
                                       public void onCancelled(
                                                       DatabaseError error) {

                                       }
                                   });}
        }).start();
    }


    /**
     * Scrapes the news listing page on a new thread: each div.list-page-item becomes a NewsItem of
     * title, image src, time text and first link href. A missing element gives an empty string
     * rather than an exception, so partial items are still added.
     */
    @Override
    public void get_news_from_Jsoup() {


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<NewsItem> news_list = new ArrayList<>();
                    Connection connection = Jsoup
                            .connect("https://arriyadiyah.com/section/%D8%A7%D9%84%D9%83%D8%B1%D8%A9-%D8%A7%D9%84%D8%B9%D8%A7%D9%84%D9%85%D9%8A%D8%A9");

                    Elements divElements = connection.get().select("div.list-page-item");

                    for (int i = 0; i < divElements.size(); i++) {
                        String image = divElements.eq(i)
                                .select("div.list-page-item-img").select("img").attr("src");
                        String title = divElements.eq(i)
                                .select("div.list-page-item-info").select("h3").text();
                        String time = divElements.eq(i)
                                .select("div.list-page-item-info").select("small").text();
                        String site = divElements.eq(i)
                                .select("a").attr("href");
                        news_list.add(new NewsItem(title,image,time,site));

                    }
                    // An empty page gives an empty list; only an IOException reaches the failure
                    // callback.
                    mView.Model_onResponse_news_from_jsoup(news_list);
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.Model_onFailed_news_from_jsoup();
                }

            }
        }).start();

    }

    /**
     * Writes one of two groups into sportik: a non-null message selects the notice fields,
     * otherwise the release fields. updateChildren leaves other children untouched, and a null
     * value deletes its child; for example update_data("Hi", null, ...) sets message to "Hi" and
     * removes title.
     */
    @Override
    public void update_data(String message, String title,String release, String app_url, String release_note) {

        HashMap<String, Object> values = new HashMap<>();
        if (message != null) {
            values.put("message", message);
            values.put("title", title);
        } else {
            values.put("release", release);
            values.put("app_url", app_url);
            values.put("release_note", release_note);
        }
        DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("sportik");
        db.updateChildren(values).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    mView.Model_update_data_onResponse();
                } else {
                    mView.Model_update_data_onFailed();
                }
            }
        });

    }


    /**
     * Uploads the file at uri to the Storage root under a millisecond-timestamp name, then records
     * its download URL and that name in sportik. The call returns null at once; progress, success
     * and failure arrive through the view callbacks.
     */
    @Override
    public String upload_file(Uri uri) {
        // Computed on the calling thread so the worker and every nested callback refer to the same
        // name.
        String unique_name = "" + System.currentTimeMillis();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Create a storage reference from our app. With no bucket name getReference()
                // throws on the worker thread, so no callback reaches the view.
                StorageReference fileRef = FirebaseStorage.getInstance().getReference().child(unique_name);

                UploadTask uploadTask = fileRef.putFile(uri);

                OnProgressListener<UploadTask.TaskSnapshot> progressListener = new OnProgressListener<UploadTask.TaskSnapshot>() {

                    @Override
                    public void onProgress(UploadTask.TaskSnapshot snapshot) {
                        // Reports total bytes first, then transferred bytes; both are cast to int,
                        // so files above Integer.MAX_VALUE bytes give wrapped values.
                        mView.Model_upload_file_onProgress((int) snapshot.getTotalByteCount(), (int) snapshot.getBytesTransferred());
                    }

                };
                uploadTask.addOnProgressListener(progressListener);

                OnSuccessListener<UploadTask.TaskSnapshot> successListener = new OnSuccessListener<UploadTask.TaskSnapshot>() {

                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot result) {
                        StorageReference storageRef = result.getStorage();

                        // Store the download url and file name once the url is available
                        storageRef.getDownloadUrl().addOnCompleteListener(new OnCompleteListener<Uri>() {

                            @Override
                            public void onComplete(Task<Uri> task) {
                                if (!task.isSuccessful()) {
                                    mView.Model_upload_file_onFailed();
                                    return;
                                }
                                HashMap<String, Object> values = new HashMap<>();
                                // m3u_file and filename are the keys get_data reads back, so a
                                // later get_data call sees this upload; updateChildren keeps the
                                // other sportik children.
                                values.put("m3u_file", task.getResult().toString());
                                values.put("filename", unique_name);
                                DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("sportik");
                                db.updateChildren(values).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(Task<Void> task) {
                                        if (task.isSuccessful()) {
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
                uploadTask.addOnSuccessListener(successListener);
            }
        }).start();


        return null;
    }


    /**
     * Scrapes match listings from url on a new thread and labels each match with a channel from
     * carrier_channel_list. For every div.matches_container it adds a header MatchItem holding
     * only the championship name, followed by one MatchItem per match row, so the view receives
     * headers and matches in page order in one flat list.
     */
    private void get_matches_from_jsoup(String url,List<TeamChannel> carrier_channel_list) {

        new Thread(() -> {
            try {

                List<MatchItem> matchesItem_list = new ArrayList<>();

                Connection connection = Jsoup
                        .connect(url);
                Elements divElements = connection.get().select("div.matches_container");

                for (int i = 0; i < divElements.size(); i++) {

                    String championship = divElements.eq(i)
                            .select("div.match-title").select("h2").text();

                    // A header entry with every field but the championship null, placed before
                    // that container's matches.
                    MatchItem title = new MatchItem(null, null, null, null, null, championship, null, null, null, null);
                    matchesItem_list.add(title);

                    Elements rowElements = divElements.eq(i)
                            .select("div.row").select("div.col-md-12").select("div").select("div.matches_items").select("div.row");

                    for (int j = 0; j < rowElements.size(); j++) {

                        String site = rowElements.eq(j)
                                .select("td").select("a").attr("href");
                        String away_team_logo = rowElements.eq(j)
                                .select("td.awayTeam").select("a").select("img").attr("src");
                        String away_team = rowElements.eq(j)
                                .select("td.awayTeam").select("a").select("b").text();
                        String home_team_logo = rowElements.eq(j)
                                .select("td.homeTeam").select("a").select("img").attr("src");
                        String home_team = rowElements.eq(j)
                                .select("td.homeTeam").select("a").select("b").text();
                        String stadium = rowElements.eq(j)
                                .select("div.col-md-12").select("div.match-vanue").select("p").select("span.Location").select("span").text();
                        String unclean_time = rowElements.eq(j)
                                .select("span.match_time").text();

                        // Digits, ':' and '-' form the time; all other characters are kept separately
                        String clean_time = "";
                        String clean_balance = "";
                        // Example: "20:30 PM" gives clean_time "20:30" and clean_balance " PM"; "1
                        // - 0" gives "1-0" and two spaces.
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

                        // Drops repeated words while keeping first-seen order, then strips the
                        // brackets and commas of the set's toString form: "Main Stadium Main
                        // Stadium" becomes "[Main, Stadium]" and then "Main Stadium". Commas
                        // within the words are removed too.
                        LinkedHashSet<String> words = new LinkedHashSet<>(Arrays.asList(
                                stadium.split("\\s+"))
                        );
                        stadium = words.toString().replaceAll("[\\[\\],]", "");
                        // Default label kept when no stored team matches.
                        String watch_channel = "غير متوفرة";
                        // Only the trimmed away team name is compared, exactly and
                        // case-sensitively; the loop does not stop at a match, so the last
                        // matching pair wins.
                        for (TeamChannel ch : carrier_channel_list) {
                            if (away_team.trim().equals(ch.getTeam()))
                                watch_channel = ch.getChannel();
                        }
                        MatchItem match = new MatchItem(watch_channel, away_team, away_team_logo, home_team, home_team_logo, null, clean_time, stadium, clean_balance, site);
                        matchesItem_list.add(match);
                    }

                }
                // Containers with no rows still contribute their header; no containers gives an
                // empty list.
                mView.Model_onResponse_table_matches_from_jsoup(matchesItem_list);
            } catch (IOException e) {
                e.printStackTrace();
                mView.Model_onFailed_table_matches_from_jsoup();
            }

        }).start();
    }

    /**
     * Loads every team-to-channel pair from carrier_channel, then starts the match scrape with
     * them, so channel labels need the database read to finish first. The listener stays
     * registered: each later change to carrier_channel appends that snapshot's pairs to the same
     * captured list and starts another scrape.
     */
    @Override
    public void get_table_matches_from_Jsoup(String site) {
        List<TeamChannel> carrier_channel_list = new ArrayList<>();

        DatabaseReference database = FirebaseDatabase.getInstance().getReference().child("carrier_channel");
        database.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read reports the match-table failure, so the scrape never starts.
                mView.Model_onFailed_table_matches_from_jsoup();
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    String team_name = postSnapshot.child("team").getValue(String.class);
                    String channel = postSnapshot.child("channel").getValue(String.class);

                   TeamChannel tc = new TeamChannel(team_name,channel);
                    carrier_channel_list.add(tc);
                }
                get_matches_from_jsoup(site,carrier_channel_list);
            }
        });
    }

}
