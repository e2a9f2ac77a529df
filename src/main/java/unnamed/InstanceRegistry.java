/*
 * One shared, process-wide ConcurrentHashMap with no key or value types.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class InstanceRegistry {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
