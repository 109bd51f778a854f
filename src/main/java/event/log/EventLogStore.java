/*
 * Stores monitoring events in a local table named event_log behind one shared instance. open must
 * be called first: it builds the database and blocks until the database's start task has run.
 * Before that, the other methods return early with no effect, 0 or an empty list. insert and
 * deleteByIds keep the LocalEventCache counter in step with rows added and removed. All instance
 * methods are synchronized, so calls run one at a time.
 */
package event.log;

import android.content.Context;

import app.log.Logger;
import app.monitor3.LocalEventCache;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.sz.ucar.framework.db.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EventLogStore {

    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only
     * access.
     */
    private static final EventLogStore instance = new EventLogStore();
    private Database database;
    private final int version = 1;

    private EventLogStore() {
    }

    /**
     * 增加事件
     *
     * @param event event
     */
    public synchronized void insert(LocalEvent... event) {
        if (database == null) return;
        try {
            database.save(event);
            for (LocalEvent e : event) {
                // Only events whose id is non-null after save add one to the cache counter.
                if (e.getId() != null) {
                    LocalEventCache.getInstance().increaseCount(1);
                }
            }
        } catch (Exception e) {
            Logger.error("异常", e);
        }
    }

    /**
     * 统计本地事件条数
     */
    public synchronized int clearAllEvents() {
        if (database == null) return 0;
        try {
            // Counts by loading every row; returns 0 when not opened or when the query throws.
            List<LocalEvent> list = database.findAll(LocalEvent.class, null);
            int len = list.size();
            list.clear();
            return len;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 按 id 删除条目
     *
     * @param ids ids
     */
    public synchronized void deleteByIds(List ids) {
        if (database == null) return;

        // Joins ids with commas, e.g. [3, 7, 9] gives "delete from event_log where id in (3,7,9)".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));
            if (i < ids.size() - 1) {
                sb.append(",");
            }
        }
        String sql = String.format("delete from event_log where id in (%s)", sb.toString());
        database.execSql(sql);
        Logger.info(getClass().getSimpleName() + "::delete ids:" + sb);
        // The counter drops by the number of ids passed, not by the rows the statement removed.
        LocalEventCache.getInstance().increaseCount(-ids.size());
    }

    public synchronized void open(Context con) {
        if (database != null) return;
        List<String> creates = new ArrayList<>();
        String create = String.format("create table %s " +
                        "(id integer primary key autoincrement," +
                        "event_code text," +
                        "remark text," +
                        "priority integer," +
                        "log_time integer)",
                "event_log");
        creates.add(create);
        database = new Database.Builder(con.getApplicationContext())
                .setName("monitor_event")
                .setVersion(version)
                .addTables(creates).build();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // start runs on the database's posted thread and the latch makes open wait for it; open
        // holds the instance lock meanwhile, so other calls wait until it returns.
        database.post(new Runnable() {
            @Override
            public void run() {
                database.start();
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            // On interrupt, open returns after logging, possibly before start has run.
            Logger.error("CountDownLatch", e);
        }
    }

    /**
     * 按优先级、时间倒序查询前 limit 条事件
     *
     * @param limit 条数
     */
    public synchronized List getTopEvents(int limit) {
        if (database == null) return Collections.emptyList();
        try {
            // The limit is appended to the order clause, e.g. 20 gives "priority desc, log_time
            // desc limit 20": highest priority first, newest first within a priority.
            return database.query(LocalEvent.class, null, null, null, null, null,
                    "priority desc, log_time desc limit " + limit);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();

    }

    public static EventLogStore getInstance() {
        return instance;
    }
}
