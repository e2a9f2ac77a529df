/*
 * Holds the state for one load inside a SniffTask: the owning task, two flags, the page URL, an
 * optional title, a timestamp, a counter and a set of keys. The counter and the key set come from
 * java.util.concurrent, so several threads can update them.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCallback {
    public final AtomicInteger counter;
    public final boolean disabled;
    public final ConcurrentHashMap.KeySetView keys;
    public final SniffTask owner;
    public final String pageUrl;
    public final boolean secure;
    public final long timestamp;
    public final String title;

    public LoadCallback(SniffTask owner, boolean secure, boolean disabled, String pageUrl, String title, long timestamp) {
        // A null pageUrl throws here. title has no such check and may be null.
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        this.owner = owner;
        this.secure = secure;
        this.disabled = disabled;
        this.pageUrl = pageUrl;
        this.title = title;
        this.timestamp = timestamp;
        // The counter starts at 0 for each new load.
        this.counter = new AtomicInteger(0);
        // newKeySet gives a Set backed by a ConcurrentHashMap, which allows concurrent adds and
        // lookups without outside locking.
        ConcurrentHashMap.KeySetView newKeySet = ConcurrentHashMap.newKeySet();
        Intrinsics.checkNotNullExpressionValue(newKeySet, "newKeySet(...)");
        this.keys = newKeySet;
    }
}
