/*
 * Immutable pair of url and type strings, with value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocalSource {
    public final String url;
    public final String type;

    public LocalSource(String str, String str2) {
        this.url = str;
        this.type = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalSource)) {
            return false;
        }
        LocalSource localSource = (LocalSource) obj;
        if (!Intrinsics.areEqual(this.url, localSource.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, localSource.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × url hash + type hash. For url "a" (97) and type "b" (98) that gives 3105.
        // Unlike equals, which compares through Intrinsics.areEqual, this needs both fields to be
        // non-null.
        return this.type.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LocalSource(url=" + this.url + ", type=" + this.type + ")";
    }
}
