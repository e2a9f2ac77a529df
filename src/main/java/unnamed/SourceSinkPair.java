/*
 * Pairs a buffered source and sink with an OkHttp Exchange; closing the pair reports the body to
 * that exchange as complete.
 */
package unnamed;

import okhttp3.internal.connection.Exchange;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class SourceSinkPair implements Closeable {
    public final BufferedSource source;
    public final BufferedSink sink;
    public final Exchange connection;

    public SourceSinkPair(BufferedSource source, BufferedSink sink, Exchange connection) {
        this.connection = connection;
        // The null checks run after connection is stored, so a null source or sink throws before
        // either stream is kept.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void close() {
        this.connection.bodyComplete(-1L, true, true, true, null);
    }
}
