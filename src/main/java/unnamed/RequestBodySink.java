/*
 * Source of a request body as an okio Sink, with abort to give up on it.
 */
package unnamed;

import okio.Sink;

public interface RequestBodySink {
    void abort();

    Sink body();
}
