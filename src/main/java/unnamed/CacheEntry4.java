/*
 * Holds the metadata of a cached HTTP response, converting it to and from a line-based text form:
 * the request and response timestamps, whether a TLS handshake took place, and the headers. One
 * constructor captures it from a live OkHttp Response. The other reads it back from a
 * BufferedSource in exactly the order writeTo emits it: two timestamps, a 1 or 0 TLS flag, a
 * header count, then one "name: value" line per header.
 */
package unnamed;

import android.graphics.Bitmap;

import okhttp3.Headers;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CacheEntry4 {
    /**
     * Computed on first access by HeaderParser variant 0; LazyThreadSafetyMode.NONE adds no
     * synchronization, and contentType below works the same way with variant 1.
     */
    public final Object cacheControl;
    public final Object contentType;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final boolean isTls;
    public final Headers headers;

    public CacheEntry4(BufferedSource bufferedSource) throws java.io.IOException {
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.cacheControl = kotlin.LazyKt.lazy(lazyMode, new HeaderParser(this, 0));
        this.contentType = kotlin.LazyKt.lazy(lazyMode, new HeaderParser(this, 1));
        // readUtf8LineStrict fails with an EOFException when a line ending is missing, and
        // malformed numbers raise NumberFormatException, so a truncated or corrupt entry aborts
        // construction.
        this.sentRequestAtMillis = Long.parseLong(bufferedSource.readUtf8LineStrict());
        this.receivedResponseAtMillis = Long.parseLong(bufferedSource.readUtf8LineStrict());
        // Any positive number counts as TLS; writeTo stores only 1 or 0.
        this.isTls = Integer.parseInt(bufferedSource.readUtf8LineStrict()) > 0;
        int headerCount = Integer.parseInt(bufferedSource.readUtf8LineStrict());
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < headerCount; i++) {
            String line = bufferedSource.readUtf8LineStrict();
            // Splits at the first colon only, so "Content-Type: text/html" yields the name
            // "Content-Type" and the value " text/html", with the leading space passed on as read.
            int colonIndex = StringsKt.indexOf(line, ':', 0, false);
            if (colonIndex == -1) {
                throw new IllegalArgumentException("Unexpected header: " + line);
            }
            String rawName = line.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(rawName, "substring(...)");
            String name = StringsKt.trim(rawName).toString();
            String value = line.substring(colonIndex + 1);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
            builder.addUnsafeNonAscii(name, value);
        }
        this.headers = builder.build();
    }

    public CacheEntry4(Response response) {
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.cacheControl = kotlin.LazyKt.lazy(lazyMode, new HeaderParser(this, 0));
        this.contentType = kotlin.LazyKt.lazy(lazyMode, new HeaderParser(this, 1));
        this.sentRequestAtMillis = response.sentRequestAtMillis();
        this.receivedResponseAtMillis = response.receivedResponseAtMillis();
        // A response counts as TLS exactly when it carries a handshake.
        this.isTls = response.handshake() != null;
        this.headers = response.headers();
    }

    // Writes the timestamps, the TLS flag and the headers, one value per line.
    public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
        bufferedSink.writeDecimalLong(this.sentRequestAtMillis).writeByte(10);
        bufferedSink.writeDecimalLong(this.receivedResponseAtMillis).writeByte(10);
        bufferedSink.writeDecimalLong(this.isTls ? 1L : 0L).writeByte(10);
        Headers headers = this.headers;
        // This count line tells the reading constructor how many header lines follow.
        bufferedSink.writeDecimalLong(headers.size()).writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            bufferedSink.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeByte(10);
        }
    }
}
