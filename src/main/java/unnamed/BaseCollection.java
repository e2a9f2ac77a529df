/*
 * Marker interface that adds no members to the standard Collection contract.
 */
package unnamed;

import java.util.Collection;

public interface BaseCollection<E> extends Collection<E> {
}
