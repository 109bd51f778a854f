/*
 * Manages two SQLite log stores: api_log.db with table api_log, and monitor_log.db with table
 * monitor_log, each reached through its own helper at version 1. Each method builds a fresh
 * helper, so a database is opened on every call; the init methods just open and close it once.
 * Query and search methods return cursors still backed by their open database, sorted newest
 * update_time first, and callers must close them. The remaining methods inspect any open database:
 * its table names, its column names and the whole contents of a table.
 */
package com.ixratia.devkit.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import devkit.apilog.ApiLogDbHelper;
import app.monitor4.MonitorDbHelper;

public class LogDatabaseUtil {

    public static void clearApiLog(Context context) {
        SQLiteDatabase db = new ApiLogDbHelper(context, "api_log.db", null, 1).getWritableDatabase();
        // The subquery matches every _id, so every row is deleted.
        db.execSQL("DELETE FROM api_log WHERE _id IN (SELECT _id FROM api_log)");
    }

    public static void clearMonitorLog(Context context) {
        SQLiteDatabase db = new MonitorDbHelper(context, "monitor_log.db", null, 1).getWritableDatabase();
        db.execSQL("DELETE FROM monitor_log WHERE _id IN (SELECT _id FROM monitor_log)");
    }

    public static void trimApiLog(Context context, int number) {
        SQLiteDatabase db = new ApiLogDbHelper(context, "api_log.db", null, 1).getWritableDatabase();
        // Deletes the number oldest rows by update_time; for example, 100 on a 250-row table
        // leaves the 150 newest. Zero deletes nothing, and a negative number deletes all rows,
        // since SQLite reads a negative LIMIT as no limit.
        String sql = "DELETE FROM api_log WHERE _id IN (SELECT _id FROM api_log ORDER BY update_time ASC LIMIT " + number
                + ")";
        db.execSQL(sql);
        db.close();
    }

    public static void trimMonitorLog(Context context, int number) {
        SQLiteDatabase db = new MonitorDbHelper(context, "monitor_log.db", null, 1).getWritableDatabase();
        String sql = "DELETE FROM monitor_log WHERE _id IN (SELECT _id FROM monitor_log ORDER BY update_time ASC LIMIT " + number
                + ")";
        db.execSQL(sql);
        db.close();
    }

    public static void initApiLogDb(Context context) {
        ApiLogDbHelper dbHelper = new ApiLogDbHelper(context, "api_log.db", null, 1);
        dbHelper.getWritableDatabase();
        dbHelper.close();
    }

    public static void initMonitorLogDb(Context context) {
        MonitorDbHelper dbHelper = new MonitorDbHelper(context, "monitor_log.db", null, 1);
        dbHelper.getWritableDatabase();
        dbHelper.close();
    }

    public static void insertApiLog(Context context, ContentValues values) {
        ApiLogDbHelper dbHelper = new ApiLogDbHelper(context, "api_log.db", null, 1);
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        // The returned row id, which is -1 on failure, is ignored.
        sqLiteDatabase.insert("api_log", "", values);
        sqLiteDatabase.close();
        dbHelper.close();
    }

    public static void insertMonitorLog(Context context, ContentValues values) {
        MonitorDbHelper dbHelper = new MonitorDbHelper(context, "monitor_log.db", null, 1);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.insert("monitor_log", "", values);
        db.close();
        dbHelper.close();
    }

    public static String[][] readTable(SQLiteDatabase db, String tableName) {
        String[] columnNames = getColumnNames(db, tableName);
        Cursor rawQuery = db.rawQuery("select * from " + tableName, null);
        int count = rawQuery.getCount();
        // Column-major layout: data[column][row], so a table with 3 columns and 2 rows gives
        // data.length 3 and data[0].length 2. Values are matched to names by position, which
        // relies on select * returning columns in table_info order.
        String[][] data = new String[columnNames.length][count];
        for (int i = 0; i < count; i++) {
            if (rawQuery.moveToNext()) {
                for (int j = 0; j < columnNames.length; j++) {
                    // SQL NULL values become null entries.
                    data[j][i] = rawQuery.getString(j);
                }
            }
        }
        return data;
    }

    public static Cursor queryApiLogs(Context context) {
        ApiLogDbHelper dbHelper = new ApiLogDbHelper(context, "api_log.db", null, 1);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Returns all columns, newest first; the cursor keeps the database open until it is
        // closed.
        return db.query("api_log", null, null, null, null, null, "update_time desc");
    }

    public static Cursor searchApiLogs(Context context, String request) {
        String sql = "SELECT * FROM api_log WHERE url LIKE ? ORDER BY update_time DESC";
        // The text is bound as a parameter, but any % or _ inside it still act as LIKE wildcards.
        String[] whereArgs = new String[] {"%" + request + "%"};
        ApiLogDbHelper dbHelper = new ApiLogDbHelper(context, "api_log.db", null, 1);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(sql, whereArgs);
    }

    public static List listTables(SQLiteDatabase db) {
        List<String> result = new ArrayList<String>();
        // A null database yields an empty list instead of throwing.
        if (db == null) {
            return result;
        }
        // Lists every entry of type table in sqlite_master, sorted by name.
        Cursor cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
        while (cursor.moveToNext()) {
            result.add(cursor.getString(0));
        }
        return result;
    }

    public static Cursor queryMonitorLogs(Context context) {
        MonitorDbHelper dbHelper = new MonitorDbHelper(context, "monitor_log.db", null, 1);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.query("monitor_log", null, null, null, null, null, "update_time desc");
    }

    public static Cursor searchMonitorLogs(Context context, String request) {
        // Matches on event_code rather than url, unlike the API log search.
        String sql = "SELECT * FROM monitor_log WHERE event_code LIKE ? ORDER BY update_time DESC";
        String[] whereArgs = new String[] {"%" + request + "%"};
        MonitorDbHelper dbHelper = new MonitorDbHelper(context, "monitor_log.db", null, 1);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(sql, whereArgs);
    }

    public static String[] getColumnNames(SQLiteDatabase db, String tableName) {
        List<String> columnNames = new ArrayList<String>();
        if (tableName == null || db == null) {
            return new String[] {};
        }

        // table_info returns one row per column, with the name at index 1; an unknown table
        // returns no rows and so gives an empty array.
        String query = "PRAGMA table_info([" + tableName + "])";
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()) {
            columnNames.add(cursor.getString(1));
        }
        return columnNames.toArray(new String[columnNames.size()]);
    }

}
