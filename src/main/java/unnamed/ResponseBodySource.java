/*
 * Wraps an HTTP response body source for OkHttp's Exchange, counting the bytes read and reporting
 * completion exactly once. read forwards to the delegate and fires responseBodyStart on the first
 * read. It finishes at end of stream, on reaching contentLength, or on any IOException, and close
 * finishes as well. finishWith is the single exit: it marks completion and hands the byte count
 * and any error to exchange.bodyComplete.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
import okhttp3.internal.connection.Exchange;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodySource extends ForwardingSource {
    public long bytesReceived;
    public boolean completed;
    public boolean closed;
    public final Exchange exchange;
    /**
     * A value of -1 means unknown length, which turns off both the overrun check and the early
     * finish.
     */
    public final long contentLength;
    public boolean invokeStartEvent;

    public ResponseBodySource(Exchange exchange, Source delegate, long contentLength) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.invokeStartEvent = true;
        // An empty body is completed at once, so bodyComplete runs even if nothing ever reads it.
        if (contentLength == 0) {
            finishWith(null);
        }
    }

    public final IOException finishWith(IOException exception) {
        // Later calls return the exception unchanged, so bodyComplete is reached at most once per
        // source.
        if (this.completed) {
            return exception;
        }
        this.completed = true;
        Exchange exchange = this.exchange;
        // If the body ends before any read, the start event still fires here, but not when
        // finishing with an error.
        if (exception == null && this.invokeStartEvent) {
            this.invokeStartEvent = false;
            exchange.getCall$okhttp().getEventListener$okhttp().responseBodyStart(exchange.getCall$okhttp());
        }
        return exchange.bodyComplete(this.bytesReceived, false, true, false, exception);
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            finishWith(null);
        } catch (IOException e) {
            throw finishWith(e);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        try {
            long read = delegate().read(sink, byteCount);
            if (this.invokeStartEvent) {
                this.invokeStartEvent = false;
                Exchange exchange = this.exchange;
                exchange.getCall$okhttp().getEventListener$okhttp().responseBodyStart(exchange.getCall$okhttp());
            }
            if (read == -1) {
                finishWith(null);
                return -1L;
            }
            long newBytesReceived = this.bytesReceived + read;
            long contentLength = this.contentLength;
            // Example: contentLength 100 with 60 bytes already received. A read of 30 gives 90 and
            // is accepted. A read of 50 gives 110, which throws ProtocolException; the catch then
            // routes it through finishWith.
            if (contentLength == -1 || newBytesReceived <= contentLength) {
                this.bytesReceived = newBytesReceived;
                if (newBytesReceived == contentLength) {
                    finishWith(null);
                }
                return read;
            }
            throw new ProtocolException("expected " + contentLength + " bytes but received " + newBytesReceived);
        } catch (IOException e) {
            throw finishWith(e);
        }
    }
}
