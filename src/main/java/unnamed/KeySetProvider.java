/*
 * Contract for any object reporting its keys as a raw Set.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
