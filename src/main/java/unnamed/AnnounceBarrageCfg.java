/*
 * Configuration for the announcement barrage: an enabled switch, an interval in seconds and a list
 * of AnnounceItem entries. hasContent decides whether there is anything to show. The no-argument
 * constructor gives a disabled config with interval 4 and no items, and equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class AnnounceBarrageCfg {
    public final boolean enabled;
    public final int intervalSec;
    public final List<AnnounceItem> items;

    public AnnounceBarrageCfg(boolean z, int i, List items) {
        this.enabled = z;
        this.intervalSec = i;
        this.items = items;
    }

    /**
     * True only when the config is enabled and at least one item's text is not blank. A disabled
     * config returns false without looking at the items, and an empty list also returns false. For
     * example, texts "  " and "hi" give true at the second item.
     */
    public final boolean hasContent() {
        if (this.enabled) {
            List<AnnounceItem> list = this.items;
            if ((list instanceof Collection) && list.isEmpty()) {
                return false;
            }
            for (AnnounceItem announceItem : list) {
                if (!StringsKt.isBlank(announceItem.text)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public AnnounceBarrageCfg() {
        this(false, 4, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnounceBarrageCfg)) {
            return false;
        }
        AnnounceBarrageCfg announceBarrageCfg = (AnnounceBarrageCfg) obj;
        if (this.enabled != announceBarrageCfg.enabled) {
            return false;
        }
        if (this.intervalSec != announceBarrageCfg.intervalSec) {
            return false;
        }
        if (!Objects.equals(this.items, announceBarrageCfg.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines enabled, intervalSec and items with multiplier 31, so equal configs, as judged
        // by equals over the same three fields, hash alike.
        return this.items.hashCode() + ((java.util.Objects.hashCode(this.intervalSec) + Boolean.hashCode(this.enabled) * 31) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        int i = this.intervalSec;
        List<AnnounceItem> list = this.items;
        return "AnnounceBarrageCfg(enabled=" + z + ", intervalSec=" + i + ", items=" + list + ")";
    }
}
