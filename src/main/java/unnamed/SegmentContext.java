/*
 * Immutable value holding the URL, user agent, referer and headers JSON for a segment request,
 * with equality, hash and toString over all four strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentContext {
    public final String headersJson;
    public final String referer;
    public final String url;
    public final String userAgent;

    public SegmentContext(String str, String str2, String str3, String str4) {
        this.url = str;
        this.userAgent = str2;
        this.referer = str3;
        this.headersJson = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentContext)) {
            return false;
        }
        SegmentContext segmentContext = (SegmentContext) obj;
        // Two contexts are equal only when all four strings match; areEqual treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.url, segmentContext.url) || !Intrinsics.areEqual(this.userAgent, segmentContext.userAgent) || !Intrinsics.areEqual(this.referer, segmentContext.referer) || !Intrinsics.areEqual(this.headersJson, segmentContext.headersJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds url, userAgent and referer in order through AppUtils.hashString with
        // factor 31, then adds the hash of headersJson. url and headersJson are hashed directly,
        // so both must be non-null.
        int hashString = AppUtils.hashString(AppUtils.hashString(this.url.hashCode() * 31, 31, this.userAgent), 31, this.referer);
        return this.headersJson.hashCode() + hashString;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SegmentContext(url=").append(this.url).append(", userAgent=").append(this.userAgent).append(", referer=")
                .append(this.referer).append(", headersJson=").append(this.headersJson).append(")").toString();
    }
}
