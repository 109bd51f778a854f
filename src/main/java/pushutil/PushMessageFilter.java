/*
 * Keeps the last MAX_SIZE message ids in insertion order and reports repeats.
 */
package pushutil;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * 推送消息去重：记住最近收到的消息 UUID，服务端重发的同一条消息只交付一次
 */
public class PushMessageFilter {
    private static final int MAX_SIZE = 200;
    private final LinkedHashSet<String> received = new LinkedHashSet<>();

    public PushMessageFilter(Context context) {
    }

    public synchronized boolean isDuplicate(String uuid) {
        // Messages without an id are never treated as duplicates.
        if (uuid == null || uuid.isEmpty()) {
            return false;
        }
        // add returns false for an id already held, which marks a duplicate without moving its
        // position.
        if (!received.add(uuid)) {
            return true;
        }
        // At 201 entries the first-inserted id is dropped, so an id older than the last 200 is
        // accepted again.
        if (received.size() > MAX_SIZE) {
            Iterator<String> oldest = received.iterator();
            oldest.next();
            oldest.remove();
        }
        return false;
    }
}
