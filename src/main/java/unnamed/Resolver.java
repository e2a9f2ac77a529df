/*
 * Contract for turning an object plus AppSettings into a string.
 */
package unnamed;

public interface Resolver {
    String resolve(Object pageOrClaps, AppSettings settings);
}
