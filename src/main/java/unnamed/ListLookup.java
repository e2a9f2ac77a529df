/*
 * Narrows ValueLookup to a lookup whose get returns a List.
 */
package unnamed;

import java.util.List;

public interface ListLookup extends ValueLookup {
    List get(Object key);
}
