/*
 * An output stream that discards every byte written, while still throwing for null arrays and
 * out-of-range slices.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    public final void write(byte[] bytes, int offset, int length) {
        bytes.getClass();
        // Rejects any slice outside the array. For example, offset 2 with length 3 on a 4-byte
        // array ends at 5 and throws IndexOutOfBoundsException, and a negative length also fails.
        Objects.checkFromToIndex(offset, length + offset, bytes.length);
    }

    /**
     * Single bytes need no checks and are dropped.
     */
    public final void write(int value) {
    }

    public final void write(byte[] bytes) {
        bytes.getClass();
    }
}
