/*
 * Base response-body Source over an OkHttp HTTP/1 exchange. Reads go straight to the connection
 * socket's source. A failed read stops new exchanges on the carrier, moves the codec to its closed
 * state and rethrows. The codec's private state field and its detachTimeout method are reached
 * reflectively through LibraryFieldsKt.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http1.Http1ExchangeCodec;

public abstract class ExchangeSource implements Source {
    public boolean closed;
    public final Http1ExchangeCodec connection;
    public final ForwardingTimeout timeout;

    public ExchangeSource(Http1ExchangeCodec connectionExchange) {
        this.connection = connectionExchange;
        // Wraps the socket source's timeout so that markClosed can later hand this wrapper to
        // detachTimeout.
        this.timeout = new ForwardingTimeout(connectionExchange.getSocket().getSource().timeout());
    }

    public final void markClosed() {
        Http1ExchangeCodec connectionExchange = this.connection;
        int i = (Integer) LibraryFieldsKt.libraryField(connectionExchange, "state");
        // markClosed expects state 5 and moves it to 6. Calling it again on state 6 returns at
        // once, so repeated calls are harmless.
        if (i == 6) {
            return;
        }
        // Any state other than 5 or 6 is an error, and the message re-reads the state value.
        if (i != 5) {
            throw new IllegalStateException("state: " + LibraryFieldsKt.libraryField(connectionExchange, "state"));
        }
        LibraryFieldsKt.callLibraryMemberOf("okhttp3.internal.http1.Http1ExchangeCodec", connectionExchange, "detachTimeout", this.timeout);
        LibraryFieldsKt.setLibraryField(connectionExchange, "state", 6);
    }

    @Override
    public long read(Buffer buffer, long j) {
        try {
            Http1ExchangeCodec connectionExchange = this.connection;
            Intrinsics.checkNotNullParameter(buffer, "sink");
            try {
                return connectionExchange.getSocket().getSource().read(buffer, j);
            } catch (IOException e) {
                connectionExchange.getCarrier().noNewExchanges();
                markClosed();
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // Throws the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
