/*
 * Creates the SQLite schema for the monitor log: a single monitor_log table with an autoincrement
 * id, event code, remark, package name, update flag and update time.
 */
package app.monitor4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite 帮助类
 */
public class MonitorDbHelper extends SQLiteOpenHelper {
    private Context context;

    public MonitorDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // update_time has text affinity, so numeric millisecond values written to it are read back
        // as digit strings, which MonitorLogAdapter parses with Long.parseLong.
        db.execSQL("create table monitor_log(_id integer primary key autoincrement, " +
                "event_code text, remark text, package_name text,has_update, update_time text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
