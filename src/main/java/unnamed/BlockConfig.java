package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "block" section of the remote config: whether blocking is on, and the blocked titles and
 * category names. Value type over all three fields.
 */
public final class BlockConfig {

    public final boolean enabled;
    public final List titles;
    public final List categories;

    /** By default blocking is on with nothing blocked. */
    public BlockConfig() {
        this(true, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public BlockConfig(boolean enabled, List titles, List categories) {
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.enabled = enabled;
        this.titles = titles;
        this.categories = categories;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockConfig)) {
            return false;
        }
        BlockConfig other = (BlockConfig) obj;
        return this.enabled == other.enabled && Intrinsics.areEqual(this.titles, other.titles) && Intrinsics.areEqual(this.categories, other.categories);
    }

    public final int hashCode() {
        return (((Boolean.hashCode(this.enabled) * 31) + this.titles.hashCode()) * 31) + this.categories.hashCode();
    }

    public final String toString() {
        return "BlockCfg(enabled=" + this.enabled + ", titles=" + this.titles + ", categories=" + this.categories + ")";
    }
}
