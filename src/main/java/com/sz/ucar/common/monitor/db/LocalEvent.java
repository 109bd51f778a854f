/*
 * Maps one monitor event to and from a row of its table. The three-argument constructor captures a
 * new event with its JSON payload and the current time. The ContentValues methods convert the
 * event for storage and back, and BaseEntity handles its own fields through the super calls.
 */
package com.sz.ucar.common.monitor.db;

import android.content.ContentValues;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.common.monitor.conf.Priority;
import com.sz.ucar.framework.db.BaseEntity;

import java.util.Map;

/**
 * 本地持久化的监控事件，对应 event_log 表（event_code, remark, priority, log_time）
 */
public class LocalEvent extends BaseEntity {

    public static final String TABLE_NAME = "event_log";

    private String eventCode;
    /** 上报内容，事件数据 Map 的 JSON 字符串 */
    private String remark;
    private int priority;
    private long logTime;

    public LocalEvent() {
    }

    /**
     * priority must be non-null; a null data map is stored as an empty remark, not as JSON null.
     */
    public LocalEvent(String eventCode, Map data, Priority priority) {
        this.eventCode = eventCode;
        this.remark = data == null ? "" : JSON.toJSONString(data);
        this.priority = priority.value();
        this.logTime = System.currentTimeMillis();
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getRemark() {
        return remark;
    }

    public int getPriority() {
        return priority;
    }

    public long getLogTime() {
        return logTime;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void contentValuesToEntity(ContentValues cv) {
        super.contentValuesToEntity(cv);
        eventCode = cv.getAsString("event_code");
        remark = cv.getAsString("remark");
        Integer p = cv.getAsInteger("priority");
        // Missing priority or log_time columns read back as 0. The column names must match the
        // ones written by entityToContentValues.
        priority = p == null ? 0 : p;
        Long t = cv.getAsLong("log_time");
        logTime = t == null ? 0 : t;
    }

    @Override
    public ContentValues entityToContentValues() {
        ContentValues cv = super.entityToContentValues();
        cv.put("event_code", eventCode);
        cv.put("remark", remark);
        cv.put("priority", priority);
        cv.put("log_time", logTime);
        return cv;
    }
}
