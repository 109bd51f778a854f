/*
 * Process-wide map from a name to a MutableLiveData. Each entry is created on first request and
 * never removed.
 */
package bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名称分频道的 LiveData 事件总线：同一名称总是同一个 LiveData，后来的观察者也会收到最近一次的值。
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    /**
     * Protected so that the alias buses can extend this class. Their getInstance still returns
     * this one shared instance.
     */
    protected LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads asking for a new key at the same time get the same
     * LiveData.
     */
    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            // Entries are never removed. Each distinct key keeps its LiveData and last value for
            // the life of the process.
            channels.put(key, channel);
        }
        return channel;
    }

    /**
     * 同 with。
     */
    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }

    /**
     * 同 with。
     */
    public MutableLiveData<Object> channel(String key) {
        return with(key);
    }
}
