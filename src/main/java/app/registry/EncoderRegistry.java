/*
 * Keeps encoders in registration order and returns the first one whose registered type is the
 * requested class or a supertype of it, or null when none matches. Both methods are synchronized
 * on the registry.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/*
 * Holds the ordered list of {@link Encoder}s.
 */
public class EncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> type, Encoder<T> encoder) {
        entries.add(new EncoderEntry<>(type, encoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Encoder<T> getEncoder(Class<T> type) {
        // The first match wins, so an encoder registered early for a broad type such as Object
        // shadows more specific encoders registered later.
        for (int i = 0, size = entries.size(); i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            if (entry.handles(type)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> type;
        final Encoder<T> encoder;

        EncoderEntry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean handles(Class<?> dataClass) {
            return type.isAssignableFrom(dataClass);
        }
    }
}
