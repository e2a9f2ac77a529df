package unnamed;

/**
 * Marker type that adds no members.
 */
public interface BaseMarker extends IteratorBase {
}
