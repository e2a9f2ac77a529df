/*
 * Holds an Okio ByteString together with an int index in two public final fields.
 */
package unnamed;

import okio.ByteString;

public final class IndexedByteString {
    public final ByteString data;
    public final int index;

    public IndexedByteString(ByteString data, int index) {
        super();
        this.data = data;
        this.index = index;
    }
}
