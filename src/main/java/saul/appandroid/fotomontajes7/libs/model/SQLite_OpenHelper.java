/*
 * Wraps a SQLite database whose single table, favoritos, holds one row per favourite card id. Each
 * insert or delete opens the writable database and closes it again before returning.
 */
package saul.appandroid.fotomontajes7.libs.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite cards, one row per card id.
 */
public class SQLite_OpenHelper extends SQLiteOpenHelper {

    public SQLite_OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; the primary key is what makes a
        // second insert of the same id fail.
        db.execSQL("CREATE TABLE favoritos (id INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns false when the card is among the favourites already.
     */
    public boolean insertFavorite(int id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        // insert reports a constraint failure as -1 instead of throwing, so a repeated id returns
        // false here.
        long row = getWritableDatabase().insert("favoritos", null, values);
        close();
        return row != -1;
    }

    public void deleteFavorite(int id) {
        getWritableDatabase().delete("favoritos", "id = ?", new String[]{String.valueOf(id)});
        close();
    }
}
