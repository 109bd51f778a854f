/*
 * The database file is opened lazily by start(), which query, execSql and save all call first, and
 * on first creation the builder's CREATE statements run. These three methods and start are
 * synchronized on the instance, so only one of them uses db at a time. A separate HandlerThread,
 * started in the constructor, runs whatever is passed to post, in the order it was posted.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;

import com.sz.ucar.framework.db.BaseEntity;
import com.sz.ucar.framework.db.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite 实现：Builder 给出库名、版本与建表语句；post 的任务在数据库自己的线程上执行
 */
public class DatabaseImpl implements Database {

    private final Database.Builder builder;
    private final SQLiteOpenHelper helper;
    private final Handler handler;
    private SQLiteDatabase db;

    public DatabaseImpl(Database.Builder builder) {
        // The builder field is set before the helper is built, and onCreate reads it only later,
        // from inside getWritableDatabase.
        this.builder = builder;
        this.helper = new SQLiteOpenHelper(builder.getContext(), builder.getName(), null, builder.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                // onCreate runs only when the database file does not exist yet, so tables added to
                // the builder later are not created in an existing file.
                for (String create : DatabaseImpl.this.builder.getTables()) {
                    database.execSQL(create);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        };
        // The thread name ends in the database name, which tells the worker threads of several
        // databases apart.
        HandlerThread thread = new HandlerThread("db-" + builder.getName());
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public synchronized void start() {
        // The database is opened once and reused afterwards, and synchronized stops two threads
        // from opening it at the same time.
        if (db == null) {
            db = helper.getWritableDatabase();
        }
    }

    @Override
    public void post(Runnable run) {
        handler.post(run);
    }

    @Override
    public synchronized <T extends BaseEntity> List<T> query(Class<T> cls, String[] cols, String selection,
                                                              String[] selectionArgs, String groupBy,
                                                              String having, String orderBy)
            throws InstantiationException, IllegalAccessException {
        start();
        // A throwaway instance is made only to learn the table name, so the entity needs a public
        // no-arg constructor; otherwise the reflection exceptions are thrown here.
        String table = cls.newInstance().getTableName();
        List<T> list = new ArrayList<>();
        // A null cols argument selects every column.
        Cursor cursor = db.query(table, cols, selection, selectionArgs, groupBy, having, orderBy);
        try {
            while (cursor.moveToNext()) {
                ContentValues cv = new ContentValues();
                // Each row is copied into ContentValues, and a fresh entity then fills itself from
                // them.
                DatabaseUtils.cursorRowToContentValues(cursor, cv);
                T entity = cls.newInstance();
                entity.contentValuesToEntity(cv);
                list.add(entity);
            }
        } finally {
            // The cursor is closed even when building an entity throws.
            cursor.close();
        }
        return list;
    }

    @Override
    public <T extends BaseEntity> List<T> findAll(Class<T> cls, String selection) {
        try {
            // There are no selection arguments, so any values must be written into the selection
            // string itself.
            return query(cls, null, selection, null, null, null, null);
        } catch (InstantiationException | IllegalAccessException e) {
            // The reflection failures become an unchecked exception that names the entity class.
            throw new IllegalArgumentException(cls.getName() + " has no public no-arg constructor", e);
        }
    }

    @Override
    public synchronized void execSql(String sql) {
        start();
        db.execSQL(sql);
    }

    @Override
    public synchronized void save(BaseEntity... entities) {
        start();
        for (BaseEntity entity : entities) {
            // Each insert runs on its own, with no transaction around them, so one failed row does
            // not stop the others. insert returns -1 on failure without throwing, and that entity
            // keeps its old id.
            long rowId = db.insert(entity.getTableName(), null, entity.entityToContentValues());
            if (rowId != -1) {
                entity.setId(rowId);
            }
        }
    }
}
