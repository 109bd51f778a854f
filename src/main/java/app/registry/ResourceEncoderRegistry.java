/*
 * Keeps resource encoders in registration order and returns the first whose registered class is
 * the requested class or a supertype of it, or null if none fits. Both methods are synchronized on
 * the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds {@link com.bumptech.glide.load.ResourceEncoder}s.
 */
public class ResourceEncoderRegistry {
    private final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <T> void register(Class<T> dataClass, com.bumptech.glide.load.ResourceEncoder<T> encoder) {
        encoders.add(new ResourceEncoderEntry<>(dataClass, encoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> com.bumptech.glide.load.ResourceEncoder<T> getEncoder(Class<T> dataClass) {
        // Example: with encoders registered for Object and then Bitmap, a Bitmap lookup returns
        // the Object encoder because it was added first.
        for (ResourceEncoderEntry<?> entry : encoders) {
            if (entry.handles(dataClass)) {
                return (com.bumptech.glide.load.ResourceEncoder<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class ResourceEncoderEntry<T> {
        private final Class<T> dataClass;
        final com.bumptech.glide.load.ResourceEncoder<T> encoder;

        ResourceEncoderEntry(Class<T> dataClass, com.bumptech.glide.load.ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(Class<?> dataClazz) {
            return dataClass.isAssignableFrom(dataClazz);
        }
    }
}
