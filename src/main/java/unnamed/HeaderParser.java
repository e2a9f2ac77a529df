/*
 * Lazily parses header values of a CacheEntry4: kind 0 builds CacheControl from all headers, and
 * other kinds parse the Content-Type header into a MediaType.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class HeaderParser implements Function0 {
    public final int kind;
    public final CacheEntry4 source;

    public HeaderParser(CacheEntry4 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                String contentType = this.source.headers.get("Content-Type");
                // A missing header gives null without any parse attempt.
                return contentType != null ? MediaType.Companion.parse(contentType) : null;
            }
            case 0: 
        }
        return CacheControl.Companion.parse(this.source.headers);
    }
}
