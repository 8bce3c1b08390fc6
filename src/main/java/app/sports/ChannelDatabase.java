/*
 * Keeps two separate lists of text names, one in the channel table and one in the news table, in a
 * local SQLite database called "channels". Each method fetches the database from SQLiteOpenHelper
 * per call, which creates both tables through onCreate on first use; onUpgrade drops and rebuilds
 * them, losing all rows.
 */
package app.sports;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ChannelDatabase extends SQLiteOpenHelper {
    public String table_channel = "channel",table_news="news";
    // Column names
    public  String _id = "id";
    public  String _name = "name";


    public ChannelDatabase(Context context) {
        super(context, "channels", null, 1);
    }


    public boolean add(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(_name, name);

      // insert returns the new row id or -1 on error, so true means a row was written; duplicate
      // names are stored again because the name column has no unique constraint.
      return   db.insert(table_channel, null, contentValues) != -1;

    }

    public boolean add_new(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(_name, name);

        return   db.insert(table_news, null, contentValues) != -1;
    }


    public boolean delete(String name) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes every row whose name equals the argument exactly, so duplicates go together; the
        // bound ? keeps quotes in a name from breaking the clause. Returns false when nothing
        // matched.
        return db.delete(table_channel, _name + "=?", new String[]{name}) > 0;
    }
    public boolean delete_all() {
        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause removes all rows; returns false on an already empty table.
        return db.delete(table_channel, null, null) > 0;
    }
    public boolean delete_all_news() {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.delete(table_news, null, null) > 0;
    }


    public List<String> getALL() {
        List<String> channels = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + table_channel;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty table, so the loop is skipped and an empty list, never
        // null, comes back.
        if (cursor.moveToFirst()) {
            do {
                channels.add(cursor.getString(cursor.getColumnIndex(_name)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return channels;
    }

    public List<String> getALL_news() {
        List<String> news = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + table_news;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                news.add(cursor.getString(cursor.getColumnIndex(_name)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return news;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        String q1 = "CREATE TABLE " + table_channel + "(" +
                _id + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                _name + " TEXT" + ")";
        db.execSQL(q1);

        String q2 = "CREATE TABLE " + table_news + "(" +
                _id + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                _name + " TEXT" + ")";
        db.execSQL(q2);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + table_channel);
        db.execSQL("DROP TABLE IF EXISTS " + table_news);

        // Create tables again
        onCreate(db);
    }


}
