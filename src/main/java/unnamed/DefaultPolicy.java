/*
 * Single shared Policy instance that adds no members of its own.
 */
package unnamed;

public final class DefaultPolicy implements Policy
{
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
