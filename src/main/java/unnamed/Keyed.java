/*
 * Contract for items that expose a string key and a millisecond time.
 */
package unnamed;

public interface Keyed {
    long getTimeMillis();

    String getKey();
}
