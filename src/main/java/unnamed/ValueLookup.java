package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Base of ListLookup (a key-to-values lookup, Guava's Multimap): the members CollectionMultimap and
 * its subclasses implement and call.
 */
public interface ValueLookup {
    int size();

    boolean isEmpty();

    Collection get(Object key);

    boolean put(Object key, Object value);

    boolean remove(Object key, Object value);

    void clear();

    Set keySet();

    Collection values();

    Collection entries();

    Map asMap();
}
