package unnamed;

/**
 * Immutable multimap of the Guava copies: each key of map holds its values as an immutable
 * collection (FlatteningIterator walks it as key/value pairs).
 */
public class MapSource {
    public final transient ImmutableMap map;

    public MapSource(ImmutableMap map) {
        this.map = map;
    }
}
