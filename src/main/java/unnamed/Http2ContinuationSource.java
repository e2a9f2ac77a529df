/*
 * Reads the body of an HTTP/2 header block that may span CONTINUATION frames, exposing it as one
 * stream of bytes. The public fields describe the current frame, and left counts its unread
 * payload bytes. When left reaches zero, read skips any padding, then either ends the stream or
 * reads and checks the next 9-byte frame header. Closing this source leaves the underlying source
 * open.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Source;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

public final class Http2ContinuationSource implements Source {
    public final BufferedSource source;
    public int length;
    public int flags;
    public int streamId;
    public int left;
    public int padding;

    public Http2ContinuationSource(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        while (true) {
            int i = this.left;
            BufferedSource bufferedSource = this.source;
            if (i != 0) {
                // Never reads past the current frame. With left at 10 and byteCount at 8192, at
                // most 10 bytes are copied.
                long j = bufferedSource.read(sink, Math.min(byteCount, i));
                if (j == -1) {
                    return -1L;
                }
                this.left -= (int) j;
                return j;
            }
            bufferedSource.skip(this.padding);
            this.padding = 0;
            // no further frames once flag bit 4 is set
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int i2 = this.streamId;
            // The frame header is a 3-byte length, a type byte, a flags byte, then a 4-byte stream
            // id whose top reserved bit is masked off.
            this.left = _UtilCommonKt.readMedium(bufferedSource);
            this.length = this.left;
            int type = bufferedSource.readByte() & 0xff;
            this.flags = bufferedSource.readByte() & 0xff;
            Logger logger = Http2Reader.Companion.getLogger();
            if (logger.isLoggable(Level.FINE)) {
                ByteString byteString = Http2.CONNECTION_PREFACE;
                logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, this.length, type, this.flags));
            }
            int readInt = bufferedSource.readInt() & Integer.MAX_VALUE;
            this.streamId = readInt;
            // Type 9 is CONTINUATION. Any other frame type, or a different stream id in the middle
            // of a header block, fails the read with an IOException.
            if (type != 9) {
                throw new IOException(type + " != TYPE_CONTINUATION");
            }
            if (readInt != i2) {
                throw new IOException("TYPE_CONTINUATION streamId changed");
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
