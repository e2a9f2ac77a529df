/*
 * Failure record carrying a tag, a URL and an error message, all required non-null, with value
 * equality over the three strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailResult extends MarkerBase {
    public final String tag;
    public final String url;
    public final String err;

    public FailResult(String tag, String url, String err) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(err, "err");
        this.tag = tag;
        this.url = url;
        this.err = err;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailResult)) {
            return false;
        }
        FailResult failResult = (FailResult)obj;
        if (Intrinsics.areEqual(this.tag, failResult.tag) && Intrinsics.areEqual(this.url, failResult.url) && Intrinsics.areEqual(this.err, failResult.err)) {
            return true;
        }
        return false;
    }

    /**
     * tag's hash times 31 is folded with url through AppUtils.hashString, then err's hash is
     * added, so records equal under equals hash alike.
     */
    public final int hashCode() {
        return this.err.hashCode() + AppUtils.hashString(this.tag.hashCode() * 31, 31, this.url);
    }

    public final String toString() {
        // Renders as Fail(tag=..., url=..., err=...), with the leading pieces assembled by
        // ColorHelper.labeled.
        return "" + ColorHelper.labeled("Fail(tag=", this.tag, ", url=", this.url, ", err=") + this.err + ")";
    }
}
