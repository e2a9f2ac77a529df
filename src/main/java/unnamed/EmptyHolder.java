/*
 * Holds a single shared instance with no state, reachable through INSTANCE.
 */
package unnamed;

public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
