/*
 * Caches lists of classes per triple of classes, guarding the map with a lock on it. It reuses one
 * spare lookup key so that repeated gets avoid allocating a new key.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class PathListCache {
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public List<Class<?>> get(Class<?> resourceClass, Class<?> dataClass, Class<?> transcodeClass) {
        // Taking the spare key out of the reference stops a concurrent get from mutating it
        // mid-lookup. If another caller holds it, a new key is built, and the key is handed back
        // once the lookup is done.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(resourceClass, dataClass, transcodeClass);
        } else {
            key.set(resourceClass, dataClass, transcodeClass);
        }
        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        keyRef.set(key);
        return result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    List<Class<?>> transcodeClasses) {
        synchronized (cache) {
            // Stores under a fresh key rather than the reusable one, because the reusable key's
            // fields change on every get.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), transcodeClasses);
        }
    }
}
