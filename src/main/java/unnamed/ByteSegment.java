/*
 * Pairs an okio ByteString with an int offset; the data is null-checked, but the offset is not.
 */
package unnamed;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class ByteSegment {
    public final int offset;
    public final ByteString data;

    public ByteSegment(ByteString data, int offset) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.offset = offset;
        this.data = data;
    }
}
