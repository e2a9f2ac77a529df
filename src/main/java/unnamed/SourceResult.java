package unnamed;

import java.io.Serializable;

public final class SourceResult implements Serializable {
    public final int code;
    public final int count;
    public final long timestamp;
    public final String name;
    public final String address;
    public final String detail;

    public SourceResult(String name, String address, int code, int count, long timestamp, String detail) {
        this.code = code;
        this.count = count;
        this.timestamp = timestamp;
        // Null strings are stored as empty, so name, address and detail are never null.
        this.name = name == null ? "" : name;
        this.address = address == null ? "" : address;
        this.detail = detail == null ? "" : detail;
    }
}
