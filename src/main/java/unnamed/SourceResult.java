/*
 * Immutable, serializable record of one source check: name, address, status code, count, timestamp
 * and detail text, each also stored under a second field name.
 */
package unnamed;

import java.io.Serializable;

public final class SourceResult implements Serializable {
    public final int code;
    public final int count;
    public final long timestamp;
    public final String name;
    public final String address;
    public final String detail;
    // The same values under the names the source test reads: key, title, status (0 ok, 1 empty,
    // 2 failed), elapsed time and message.
    public final String sourceId;
    public final String sourceName;
    public final int status;
    public final long elapsedMs;
    public final String message;

    /**
     * code and timestamp are stored unchanged, and no range is checked.
     */
    public SourceResult(String name, String address, int code, int count, long timestamp, String detail) {
        this.code = code;
        this.count = count;
        this.timestamp = timestamp;
        // Null strings become empty strings, so the alias fields are never null either.
        this.name = name == null ? "" : name;
        this.address = address == null ? "" : address;
        this.detail = detail == null ? "" : detail;
        this.sourceId = this.name;
        this.sourceName = this.address;
        this.status = code;
        this.elapsedMs = timestamp;
        this.message = this.detail;
    }
}
