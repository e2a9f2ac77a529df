/*
 * Exposes the CurrentTimeMillis singleton as a shared default value.
 */
package unnamed;

public abstract class FeedDefaults {
    public static final CurrentTimeMillis DEFAULT_VALUE = CurrentTimeMillis.INSTANCE;
}
