package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "sources" section of the remote config: default source key, disabled and ordered keys, the
 * remote source entries and the keys that start switched off. Value type over all five fields.
 */
public final class SourcesConfig {

    public final String defaultKey;
    public final List disabled;
    public final List order;
    public final List remoteSources;
    public final List defaultOff;

    /** By default there is no default key and all lists are empty. */
    public SourcesConfig() {
        this("", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public SourcesConfig(String defaultKey, List disabled, List order, List remoteSources, List defaultOff) {
        Intrinsics.checkNotNullParameter(defaultKey, "defaultKey");
        Intrinsics.checkNotNullParameter(disabled, "disabled");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(remoteSources, "remoteSources");
        Intrinsics.checkNotNullParameter(defaultOff, "defaultOff");
        this.defaultKey = defaultKey;
        this.disabled = disabled;
        this.order = order;
        this.remoteSources = remoteSources;
        this.defaultOff = defaultOff;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourcesConfig)) {
            return false;
        }
        SourcesConfig other = (SourcesConfig) obj;
        return Intrinsics.areEqual(this.defaultKey, other.defaultKey) && Intrinsics.areEqual(this.disabled, other.disabled) && Intrinsics.areEqual(this.order, other.order) && Intrinsics.areEqual(this.remoteSources, other.remoteSources) && Intrinsics.areEqual(this.defaultOff, other.defaultOff);
    }

    public final int hashCode() {
        return (((((((this.defaultKey.hashCode() * 31) + this.disabled.hashCode()) * 31) + this.order.hashCode()) * 31) + this.remoteSources.hashCode()) * 31) + this.defaultOff.hashCode();
    }

    public final String toString() {
        return "SourcesCfg(defaultKey=" + this.defaultKey + ", disabled=" + this.disabled + ", order=" + this.order + ", remoteSources=" + this.remoteSources + ", defaultOff=" + this.defaultOff + ")";
    }
}
