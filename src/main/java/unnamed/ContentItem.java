/*
 * Value holding a Collector, an optional name and a coil DataSource, with equality and hashing
 * over all three fields.
 */
package unnamed;

import coil.decode.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class ContentItem extends EmptyBase {
    public final Collector collector;
    public final String name;
    public final DataSource type;

    public ContentItem(Collector collector, String name, DataSource type) {
        this.collector = collector;
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem other = (ContentItem) obj;
        if (!Intrinsics.areEqual(this.collector, other.collector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // DataSource is an enum, so an identity comparison is enough.
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.collector.hashCode() * 31;
        String str = this.name;
        // A null name adds 0 to the hash; a null collector or type throws NullPointerException.
        return this.type.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }
}
