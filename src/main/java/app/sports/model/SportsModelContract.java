/*
 * Operations a sports model offers: scraping matches, standings and news, updating stored fields,
 * and uploading a file.
 */
package app.sports.model;

import android.net.Uri;

public interface SportsModelContract {

    void get_table_matches_from_Jsoup(String url);

    void update_data(String message,String title, String release, String app_url, String release_note);

    void get_news_from_Jsoup();

    String upload_file(Uri uri);

    void get_arrangement_from_Jsoup(String url);
}
