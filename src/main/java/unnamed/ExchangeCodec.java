/*
 * Declares what one HTTP exchange needs from a connection: writing request headers and body,
 * flushing and finishing the request, reading response headers, body and trailers, and cancelling.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    void cancel();

    Sink createRequestBody(Request request, long contentLength);

    void finishRequest();

    void flushRequest();

    okhttp3.Connection getConnection();

    Source openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    void writeRequestHeaders(Request request);

    Headers trailers();
}
