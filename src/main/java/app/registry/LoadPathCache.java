package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import transcode.IdentityTranscoder;

/**
 * A cache of previously loaded {@link LoadPath}.
 */
public class LoadPathCache {
    /**
     * Sentinel meaning "looked up, no path exists". A null from get means "not looked up yet", so
     * the two cases stay distinct.
     */
    private static final LoadPath emptyPath = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new IdentityTranscoder(), null)
            ),
            null
    );

    private final ArrayMap<MultiClassKey, LoadPath> cache = new ArrayMap<>();
    /**
     * Holds at most one reusable key to avoid allocating on every lookup. getAndSet(null) gives
     * the caller sole use of the key, so two threads never mutate the same instance; a caller that
     * finds it empty allocates its own.
     */
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    /**
     * Returns a load path from the cache for the given classes.
     *
     * @param dataClass      The data class that will be decoded from (for example, {@link java.io.InputStream}).
     * @param resourceClass  The resource class that will be decoded to (for example, {@link android.graphics.Bitmap}).
     * @param transcodeClass The resource class that will be transcoded from (for example, {@link android.graphics.drawable.BitmapDrawable}).
     * @return {@code null} If there is no previously cached protocol for those classes, an {@link LoadPath} that
     * represents not being able to load those classes or a {@link LoadPath} object for those classes.
     */
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key goes back into the pool only after the map lookup is done. Returning it earlier
        // would let another thread overwrite its classes mid-lookup.
        keyRef.set(key);
        return result;
    }

    /**
     * Adds the given {@link LoadPath} to the cache for the given classes.
     * If the path is not a valid path that can ever succeed, cache the fact that the path does not exist.
     *
     * @param dataClass      The data class that will be decoded from (for example, {@link java.io.InputStream}).
     * @param resourceClass  The resource class that will be decoded to (for example, {@link android.graphics.Bitmap}).
     * @param transcodeClass The resource class that will be transcoded from (for example, {@link android.graphics.drawable.BitmapDrawable}).
     * @param path           The load path to be cached; {@code null} caches the empty path.
     */
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> void put(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass,
            LoadPath<Data, TResource, Transcode> path) {
        synchronized (cache) {
            // Stores a fresh key, never the pooled one, because the pooled key is mutated by later
            // get calls and would corrupt the map entry.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path == null ? emptyPath : path);
        }
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
        // True only for the sentinel stored by put(..., null).
        return emptyPath.equals(path);
    }
}
