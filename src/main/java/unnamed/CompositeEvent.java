/*
 * Joins EventPart and BaseEvent into a single type without adding members.
 */
package unnamed;

public interface CompositeEvent extends EventPart, BaseEvent {
}
