/*
 * Creates the SQLite schema for the API log. It is a single api_log table whose columns match the
 * keys that saveLog writes and ApiLogAdapter reads, plus the _id column that CursorAdapter
 * requires.
 */
package devkit.apilog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ApiLogDbHelper extends SQLiteOpenHelper {

    private Context context;

    public ApiLogDbHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sqlCreateTable = "create table api_log(_id integer primary key autoincrement, base_url " +
                "text, url text, request text, response text, package_name text,has_update, update_time text)";
        db.execSQL(sqlCreateTable);
    }

    /**
     * Version changes leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
