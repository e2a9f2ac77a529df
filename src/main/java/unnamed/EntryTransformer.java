package unnamed;

/**
 * Computes a map entry's new value from its key and old value, the project's stand-in for Guava's
 * Maps.EntryTransformer (transformed multimaps and their entry views call it).
 */
public interface EntryTransformer extends jI {
    Object transformEntry(Object key, Object value);

    @Override
    default Object d(Object first, Object second) {
        return transformEntry(first, second);
    }
}
