/*
 * Publishes DispatcherType.DEFAULT as a shared constant and reads BuildInfo.VERSION during class
 * initialization.
 */
package unnamed;

public abstract class Constants {
    public static final DispatcherType DEFAULT = DispatcherType.DEFAULT;

    static {
        int version = BuildInfo.VERSION;
    }
}
