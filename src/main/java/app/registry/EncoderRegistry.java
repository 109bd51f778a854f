package app.registry;

import com.bumptech.glide.load.g_2;

import java.util.ArrayList;
import java.util.List;

/*
 * Holds the ordered list of {@link g_2}s.
 */
public class EncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> type, g_2<T> encoder) {
        entries.add(new EncoderEntry<>(type, encoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> g_2<T> getEncoder(Class<T> type) {
        // The first match in registration order wins; supertype entries also serve subtypes.
        for (int i = 0, size = entries.size(); i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            if (entry.handles(type)) {
                return (g_2<T>) entry.encoder;
            }
        }
        // Null when no registered type is assignable from the given class.
        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> type;
        final g_2<T> encoder;

        EncoderEntry(Class<T> type, g_2<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean handles(Class<?> dataClass) {
            return type.isAssignableFrom(dataClass);
        }
    }
}
