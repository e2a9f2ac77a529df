package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads straight from the exchange's underlying source, behind a timeout owned by this body.
 */
public abstract class ExchangeSource implements Source {
    public boolean closed;
    public final ConnectionExchange connection;
    public final ForwardingTimeout timeout;

    public ExchangeSource(ConnectionExchange connectionExchange) {
        this.connection = connectionExchange;
        // The source timeout is wrapped so that markClosed can detach this body's timeout from the
        // shared exchange.
        this.timeout = new ForwardingTimeout(connectionExchange.source.timeout());
    }

    /**
     * Does nothing once state is 6. From 5 it moves to 6, and any other state throws
     * IllegalStateException.
     */
    public final void markClosed() {
        ConnectionExchange connectionExchange = this.connection;
        int i = connectionExchange.state;
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException("state: " + connectionExchange.state);
        }
        ConnectionExchange.detachTimeout(connectionExchange, this.timeout);
        connectionExchange.state = 6;
    }

    @Override
    public long read(Buffer buffer, long j) {
        try {
            ConnectionExchange connectionExchange = this.connection;
            Intrinsics.checkNotNullParameter(buffer, "sink");
            try {
                return connectionExchange.source.read(buffer, j);
            } catch (IOException e) {
                // On an I/O error the listener is told and the body is closed before the exception
                // propagates.
                connectionExchange.eventListener.failed();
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
