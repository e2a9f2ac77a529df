package unnamed;

import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

/**
 * Static helpers over a UrlRequest.Builder; each call mutates the builder passed in and adds no
 * checks of its own.
 */
public abstract class UrlRequestHelpers {
    /** Helper for setting HTTP verb. */
    public static void setMethod(UrlRequest.Builder b, String method) {
        b.setHttpMethod(method);
    }

    /** Add Range header. */
    public static void addRangeHeader(UrlRequest.Builder b, String value) {
        b.addHeader("Range", value);
    }

    /** Allow callbacks to run on a direct executor. */
    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder b) {
        // Returns the same builder so the call can be chained; callbacks may then run on the
        // thread that delivers them.
        return b.setDirectExecutorAllowed(true);
    }

    /** Set upload provider. */
    public static void setUploadProvider(
            UrlRequest.Builder b, UploadDataProvider p, Executor e) {
        // The provider's callbacks run on the given executor, which is separate from the request's
        // own callback executor.
        b.setUploadDataProvider(p, e);
    }

    /** Set User-Agent header. */
    public static void addUserAgentHeader(UrlRequest.Builder b, String userAgent) {
        b.addHeader("User-Agent", userAgent);
    }

    /** Add a header to a Cronet request. */
    public static void addHeader(UrlRequest.Builder b, String name, String value) {
        b.addHeader(name, value);
    }
}
