/*
 * Pairs an item list, held as Object, with a long timestamp.
 */
package unnamed;

import java.util.List;

public final class TimedList {
    public final Object items;
    public final long timestamp;

    public TimedList(List items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }
}
