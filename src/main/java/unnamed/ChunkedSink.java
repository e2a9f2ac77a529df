/*
 * Writes an HTTP/1.1 body in chunked transfer encoding over the socket of an Http1ExchangeCodec.
 * Each write emits one chunk preceded by a hexadecimal length line. close sends the terminating
 * zero-length chunk, detaches the timeout and sets the codec's state field to 3. After close,
 * flush does nothing and write throws.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http1.Http1ExchangeCodec;

public final class ChunkedSink implements Sink {
    public final Http1ExchangeCodec owner;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public ChunkedSink(Http1ExchangeCodec owner) {
        this.owner = owner;
        // The socket sink's timeout is wrapped so it can be detached from the codec on close.
        this.timeout = new ForwardingTimeout(owner.getSocket().getSink().timeout());
    }

    public final synchronized void close() throws IOException {
        // A second close returns here, so a second terminator is never written.
        if (this.closed) return;
        this.closed = true;
        // The zero-size chunk followed by an empty trailer line ends the body.
        this.owner.getSocket().getSink().writeUtf8("0\r\n\r\n");
        // detachTimeout is called by name through LibraryFieldsKt, passing this sink's forwarding
        // timeout.
        LibraryFieldsKt.callLibraryMemberOf("okhttp3.internal.http1.Http1ExchangeCodec", this.owner, "detachTimeout", this.timeout);
        LibraryFieldsKt.setLibraryField(this.owner, "state", 3);
    }

    public final synchronized void flush() throws IOException {
        if (this.closed) return;
        this.owner.getSocket().getSink().flush();
    }

    public final Timeout timeout() {
        return this.timeout;
    }

    public final void write(Buffer source, long byteCount) throws IOException {
        BufferedSink bufferedSink;
        bufferedSink = this.owner.getSocket().getSink();
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount == 0L) {
            return;
        } else {
            bufferedSink.writeHexadecimalUnsignedLong(byteCount);
            bufferedSink.writeUtf8("\r\n");
            bufferedSink.write(source, byteCount);
            bufferedSink.writeUtf8("\r\n");
        }
    }
}
