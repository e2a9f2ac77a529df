/*
 * Pairs a fixed key with a volatile cached string and its own JsEngine and Gate.
 */
package unnamed;

public final class KeyedCache {
    public volatile String cachedValue;
    public final String key;
    public final JsEngine entries = new JsEngine();
    public final Gate counters = new Gate();

    public KeyedCache(String key) {
        this.key = key;
    }
}
