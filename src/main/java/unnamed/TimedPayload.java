/*
 * Serializable pair of a long timestamp and a serializable payload, both fixed at construction.
 */
package unnamed;

import java.io.Serializable;

public final class TimedPayload implements Serializable {
    public final long timestamp;
    public final Serializable payload;

    public TimedPayload(long timestamp, Serializable payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
