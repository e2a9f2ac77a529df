package unnamed;

/**
 * One part of a CompositeEvent; it adds no members.
 */
public interface EventPart {
}
