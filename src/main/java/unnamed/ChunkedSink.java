package unnamed;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes an HTTP/1.1 chunked request body: each write becomes one size-prefixed chunk.
 */
public final class ChunkedSink implements Sink {
    public final Http1Codec owner;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public ChunkedSink(Http1Codec owner) {
        this.owner = owner;
        this.timeout = new ForwardingTimeout(owner.sink.timeout());
    }

    public final synchronized void close() {
        // close is idempotent; the terminating chunk must be written only once.
        if (this.closed) return;
        this.closed = true;
        // A zero-size chunk plus an empty trailer ends the body.
        this.owner.sink.writeUtf8("0\r\n\r\n");
        Http1Codec.detachTimeout(this.owner, this.timeout);
        // Moves the codec to state 3 only after the terminator is written.
        this.owner.state = 3;
    }

    public final synchronized void flush() {
        if (this.closed) return;
        this.owner.sink.flush();
    }

    public final Timeout timeout() {
        return this.timeout;
    }

    public final void write(Buffer source, long byteCount) {
        BufferedSink bufferedSink;
        bufferedSink = this.owner.sink;
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount == 0L) {
            return;
        } else {
            // Chunk size in hex, e.g. 26 bytes becomes "1a\r\n", then data, then CRLF.
            bufferedSink.writeHexadecimalUnsignedLong(byteCount);
            bufferedSink.writeUtf8("\r\n");
            bufferedSink.write(source, byteCount);
            bufferedSink.writeUtf8("\r\n");
        }
    }
}
