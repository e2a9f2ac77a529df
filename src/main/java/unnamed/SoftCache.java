/*
 * Keeps one soft reference in a volatile field shared across threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference reference;
}
