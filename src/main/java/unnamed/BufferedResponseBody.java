/*
 * Adapts a nullable content-type string, a length and an already-open BufferedSource to OkHttp's
 * ResponseBody, so a prepared source can stand in as a response body.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

// Response body backed by a buffered source.
public final class BufferedResponseBody extends ResponseBody {

    public final String contentType;
    public final long contentLength;
    public final BufferedSource source;

    public BufferedResponseBody(String contentType, long contentLength, BufferedSource source) {
        super();
        // A null source is rejected here, at construction, rather than on the first read.
        Intrinsics.checkNotNullParameter(source, "source");
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        // The string is parsed again on every call; a null string gives a null media type instead
        // of being parsed.
        String type = this.contentType;
        if (type != null) {
            return MediaType.Companion.parse(type);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
