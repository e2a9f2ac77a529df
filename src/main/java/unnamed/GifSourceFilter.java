/*
 * Okio source wrapper that passes GIF bytes through while rewriting short frame delays. It refills
 * an internal buffer from upstream and scans it for the four-byte graphicControlHeader. It copies
 * the bytes up to and including each match, and then checks the delay bytes that follow. Callers
 * read only through read; ensureBuffered serves as its refill helper.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;

public final class GifSourceFilter extends ForwardingSource {
    public static final ByteString graphicControlHeader = ByteString.Companion.decodeHex("0021F904");
    public final Buffer buffer = new Buffer();

    public GifSourceFilter(BufferedSource bufferedSource) {
        super(bufferedSource);
    }

    /**
     * Tops the buffer up to byteCount bytes with one upstream read and reports whether that many
     * are now held; for example, asking for 10 with 4 held requests 6 and returns false on a short
     * read.
     */
    public final boolean ensureBuffered(long byteCount) throws IOException {
        Buffer buffer = this.buffer;
        if (buffer.size() >= byteCount) {
            return true;
        }
        long size = byteCount - buffer.size();
        return super.read(buffer, size) == size;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        ensureBuffered(byteCount);
        Buffer source = this.buffer;
        // An empty buffer after refilling means end of stream, except that a zero-byte request
        // returns 0.
        if (source.size() == 0) {
            return byteCount == 0 ? 0L : -1L;
        }
        long total = 0;
        while (true) {
            long index = -1;
            ByteString header;
            do {
                header = graphicControlHeader;
                // Each candidate is the next position of the header's first byte; it counts only
                // if the full header matches there, otherwise the search resumes one byte later.
                index = source.indexOf(header.getByte(0), index + 1);
            } while (index != -1 && (!ensureBuffered(header.size()) || !source.rangeEquals(index, header)));
            if (index == -1) {
                if (total < byteCount) {
                    long read = source.read(buffer, byteCount - total);
                    total += read < 0 ? 0 : read;
                }
                return total == 0 ? -1L : total;
            }
            // Copies index + 4 bytes, through the end of the header, so the buffer now begins with
            // the bytes that follow it.
            long read = source.read(buffer, index + 4);
            if (read < 0) {
                read = 0;
            }
            total += read;
            // A frame delay below 2 is rewritten to 10
            if (ensureBuffered(5L) && source.getByte(4L) == 0 && ((source.getByte(2L) & 255) << 8 | source.getByte(1L) & 255) < 2) {
                buffer.writeByte(source.getByte(0L));
                buffer.writeByte(10);
                buffer.writeByte(0);
                source.skip(3L);
            }
        }
    }
}
