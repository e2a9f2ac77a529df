/*
 * A Source that reads from the upstream source and copies each chunk it returns into a cache sink,
 * so the data reaches both the caller and that sink in one pass. The aborted flag is shared by
 * read and close and allows only one ending. Reaching end of stream closes the cache sink. A read
 * failure, or a discard on close that does not finish, aborts the downstream sink instead.
 * Timeouts come from the upstream source.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

public final class TeeingSource implements Source {
    public boolean aborted;
    public final BufferedSink call;
    public final RequestBodySink downstream;
    public final BufferedSource upstream;

    public TeeingSource(BufferedSource bufferedSource, RequestBodySink requestBodySink, BufferedSink bufferedSink) {
        this.upstream = bufferedSource;
        this.downstream = requestBodySink;
        this.call = bufferedSink;
    }

    @Override  // okio.Source
    public void close() throws IOException {
        if(!this.aborted) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
            boolean z = false;
            try {
                // discard drains the rest through this source's read, for up to 100 ms. An
                // IOException leaves z false and so leads to an abort, while any other exception
                // propagates.
                z = okhttp3.internal._UtilJvmKt.discard(this, 100, timeUnit);
            }
            catch(Exception exception) {
                // only I/O failures are ignored here
                if(!(exception instanceof IOException)) {
                    throw exception;
                }
            }
            if(!z) {
                this.aborted = true;
                this.downstream.abort();
            }
        }
        // The upstream source is closed in every case, after the abort decision.
        this.upstream.close();
    }

    @Override  // okio.Source
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long bytesRead;
        try {
            bytesRead = this.upstream.read(sink, byteCount);
        }
        catch(IOException ioException) {
            if(!this.aborted) {
                this.aborted = true;
                this.downstream.abort();
            }
            throw ioException;
        }
        BufferedSink cacheSink = this.call;
        // At end of stream the cache sink is closed, but only if nothing has already ended this
        // source.
        if(bytesRead == -1L) {
            if(!this.aborted) {
                this.aborted = true;
                cacheSink.close();
            }
            return -1L;
        }
        // sink may already hold data, so only its last bytesRead bytes are copied. For example, a
        // sink of 100 bytes after a 30-byte read copies offsets 70 to 99.
        sink.copyTo(cacheSink.getBuffer(), sink.size() - bytesRead, bytesRead);
        // Complete segments are passed on to the cache sink without waiting for a flush.
        cacheSink.emitCompleteSegments();
        return bytesRead;
    }

    @Override  // okio.Source
    public Timeout timeout() {
        return this.upstream.timeout();
    }
}
