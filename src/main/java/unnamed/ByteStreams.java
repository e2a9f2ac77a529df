/*
 * Reads a whole InputStream into one byte array: readBytes fills a queue of growing chunks until
 * end of stream, and joinBuffers concatenates them into an array holding exactly the bytes read.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    static {
        new NullOutputStream();
    }

    /**
     * Copies totalSize bytes out of the queued chunks in order, so every chunk but the last must
     * be full; a first chunk of exactly that length is returned without copying.
     */
    public static byte[] joinBuffers(ArrayDeque buffers, int totalSize) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        if (first.length == totalSize) {
            return first;
        }
        byte[] result = Arrays.copyOf(first, totalSize);
        int remaining = totalSize - first.length;
        while (remaining > 0) {
            byte[] next = (byte[]) buffers.remove();
            int chunk = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalSize - remaining, chunk);
            remaining -= chunk;
        }
        return result;
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque buffers = new ArrayDeque<>(20);
        // Starts at 128 bytes because highestOneBit(0) is 0, then grows 128, 512, 2048, 8192,
        // 16384; reading 300 bytes fills the 128-byte chunk plus 172 bytes of the 512-byte one and
        // joins to 300.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int size = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[size];
            buffers.add(buffer);
            int offset = 0;
            while (offset < size) {
                int read = inputStream.read(buffer, offset, size - offset);
                if (read == -1) {
                    return joinBuffers(buffers, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Grow quickly while buffers are small, then double
            bufferSize = (int) RangesKt.coerceIn((long) bufferSize * (bufferSize < 4096 ? 4 : 2), Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        // Once the total reaches the cap, one extra read tells a stream of exactly that size from
        // a longer one.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinBuffers(buffers, 2147483639);
    }
}
