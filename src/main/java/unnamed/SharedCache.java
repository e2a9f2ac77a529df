/*
 * One static ConcurrentHashMap with untyped keys and values, shared by all code that reads this
 * field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
