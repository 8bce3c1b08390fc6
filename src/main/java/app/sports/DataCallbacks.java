/*
 * Callback contract through which the model reports results to a screen: each request kind has a
 * success method carrying parsed items or fields and a failure method, and uploads also report
 * total and progress.
 */
package app.sports;

import app.sports.model2.LinkItem;
import app.sports.model2.MatchItem;
import app.sports.model2.NewsItem;
import app.sports.model2.StandingRow;

import java.io.IOException;
import java.util.List;

public interface DataCallbacks {

    void Controller_onReceive_channel_from_dir(List<LinkItem> channels);
    void Controller_onLoss_channel_from_dir();
    /**
     * The only method declared to throw IOException; implementers may leave the throws clause off,
     * as the fragments do.
     */
    void Model_get_data_onResponse(String filename,String m3u_file, String
            message, String title,String release, String app_url,
                                   String release_note) throws IOException;


    void Model_upload_file_onResponse();
    void Model_upload_file_onFailed();
    void Model_upload_file_onProgress(int total, int progress);


    void Model_update_data_onResponse();
    void Model_update_data_onFailed();

    void Model_onResponse_table_matches_from_jsoup(List<MatchItem> tableMatches);
    void Model_onFailed_table_matches_from_jsoup();


    void Model_onResponse_news_from_jsoup(List<NewsItem> items);
    void Model_onFailed_news_from_jsoup();


    void Model_onResponse_arrangement_from_jsoup(List<StandingRow> standingRows);
    void Model_onFailed_arrangement_from_jsoup();
}
