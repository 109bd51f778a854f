/*
 * Process-wide record of collect states, keyed by relatedId followed by the type. It is filled
 * when items are collected or cancelled, and lists read it to refresh their marks. All access goes
 * through the synchronized methods of one lazily made instance. The changed flag records that some
 * state was written since the last release, and release clears both the map and the flag.
 */
package collect;

import com.ixratia.usedcar.collection.data.CancelCollectResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地收藏状态：收藏、取消收藏后记下各车源的收藏状态，列表页据此刷新卡片上的收藏标记。
 * 键为 relatedId（车源id）后接收藏类型，如 "123" 与类型 2 为 "1232"。
 */
public class CollectManager {

    /**
     * volatile, so the double-checked getInstance never hands another thread a half-built
     * instance.
     */
    private volatile static CollectManager instance;

    /**
     * Plain HashMap, guarded only by the synchronized methods. A key absent here is different from
     * a key stored with false.
     */
    private final Map<String, Boolean> collectStates = new HashMap<>();
    /** 自上次列表刷新后是否有收藏状态变化 */
    private boolean changed;

    public static CollectManager getInstance() {
        if (instance == null) {
            synchronized (CollectManager.class) {
                if (instance == null) {
                    instance = new CollectManager();
                }
            }
        }
        return instance;
    }

    private CollectManager() {
    }

    public synchronized void updateCollectState(String key, Boolean collected) {
        collectStates.put(key, collected);
        changed = true;
    }

    /**
     * 服务端删除的收藏，按 relatedId + type 记下状态
     */
    public synchronized void updateCollectState(List<CancelCollectResult.CancelItemInfo> items, Boolean collected) {
        for (CancelCollectResult.CancelItemInfo item : items) {
            // Each item goes through the single-key update, so the changed flag is set only when
            // the list has at least one item. A null list throws.
            updateCollectState(item.getRelatedId() + item.getType(), collected);
        }
    }

    public synchronized boolean hasChanged() {
        return changed;
    }

    /**
     * 当前用户是否有收藏状态记录
     */
    public synchronized boolean hasUserCollectList() {
        return !collectStates.isEmpty();
    }

    public synchronized boolean contains(String key) {
        return collectStates.containsKey(key);
    }

    public synchronized Boolean getStatus(String key) {
        return collectStates.get(key);
    }

    public synchronized boolean isCollected(String key) {
        // Unlike getStatus, both a missing key and a stored null count as not collected here.
        return Boolean.TRUE.equals(collectStates.get(key));
    }

    /**
     * 清空记录（退出首页或登录失效时）
     */
    public synchronized void release() {
        collectStates.clear();
        changed = false;
    }
}
