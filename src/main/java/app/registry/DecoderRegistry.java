/*
 * Keeps resource decoders grouped under string keys and answers which of them can turn a given
 * data class into a given resource class. Lookups walk the keys in order, and the entries within a
 * key in the order they were appended; setKeyOrder reorders the keys without dropping any. An
 * entry matches when the requested data class is its data class or a subtype of it, and its
 * resource class is the requested resource class or a subtype of it. All public methods are
 * synchronized on the registry.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the list of registered {@link ResourceDecoder}s.
 */
public class DecoderRegistry {
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<DecoderEntry<?, ?>>> entriesByKey = new HashMap<>();

    private synchronized List<DecoderEntry<?, ?>> getOrCreateEntries(String key) {
        // Appending under a new key places that key last in the lookup order.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<DecoderEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    public synchronized <Data, TResource> void appendDecoder(
            String key, ResourceDecoder<Data, TResource> decoder, Class<Data> dataClass, Class<TResource> resourceClass) {
        getOrCreateEntries(key).add(new DecoderEntry<>(dataClass, resourceClass, decoder));
    }

    /**
     * Collects every matching decoder across all keys in key order, without removing duplicates.
     * An empty list means nothing matched.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Data, TResource> List<ResourceDecoder<Data, TResource>> getDecoders(
            Class<Data> dataClass, Class<TResource> resourceClass) {
        List<ResourceDecoder<Data, TResource>> result = new ArrayList<>();
        for (String key : keys) {
            List<DecoderEntry<?, ?>> entries = entriesByKey.get(key);
            // Skips keys that setKeyOrder added without any decoder appended under them.
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<Data, TResource>) entry.decoder);
                }
            }
        }

        return result;
    }

    /**
     * Returns the distinct resource classes of the matching entries.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Data, TResource> List<Class<TResource>> getUniqueDecoders(
            Class<Data> dataClass, Class<TResource> resourceClass) {
        List<Class<TResource>> result = new ArrayList<>();
        for (String key : keys) {
            List<DecoderEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                // Example: entries producing Bitmap under two different keys yield Bitmap once, at
                // the position of the first key.
                if (entry.handles(dataClass, resourceClass)
                        && !result.contains((Class<TResource>) entry.resourceClass)) {
                    result.add((Class<TResource>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Example: keys [a, b, c] with list [c, x] become [c, x, a, b]. Listed keys come first, even
     * ones with no decoders yet, followed by the earlier keys in their old order.
     */
    public synchronized void setKeyOrder(List<String> list) {
        List<String> previous = new ArrayList<>(keys);
        keys.clear();
        for (String key : list) {
            keys.add(key);
        }

        for (String key : previous) {
            if (!list.contains(key)) {
                keys.add(key);
            }
        }
    }

    private static class DecoderEntry<Data, TResource> {
        private final Class<Data> dataClass;
        final Class<TResource> resourceClass;
        final ResourceDecoder<Data, TResource> decoder;

        public DecoderEntry(Class<Data> dataClass, Class<TResource> resourceClass,
                            ResourceDecoder<Data, TResource> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
