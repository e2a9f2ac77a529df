/*
 * Immutable value describing one UI section: its keys, its title and its two row collections. It
 * provides field-by-field equals, hashCode and toString.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SectionUi {
    public final String idKey;
    public final String title;
    public final String moreKey;
    public final List rowItems;
    public final Object rows;

    public SectionUi(String idKey, String title, String moreKey, List rowItems, List rows) {
        this.idKey = idKey;
        this.title = title;
        this.moreKey = moreKey;
        this.rowItems = rowItems;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionUi)) return false;
        SectionUi sectionUi = (SectionUi) other;
        if (!Intrinsics.areEqual(this.idKey, sectionUi.idKey)) return false;
        // title and rows are compared with equals directly, so both must be non-null. idKey,
        // moreKey and rowItems compare null-tolerantly.
        if (!this.title.equals(sectionUi.title)) return false;
        if (!Intrinsics.areEqual(this.moreKey, sectionUi.moreKey)) return false;
        if (!Intrinsics.areEqual(this.rowItems, sectionUi.rowItems)) return false;
        return this.rows.equals(sectionUi.rows);
    }

    @Override
    public final int hashCode() {
        // Starts from idKey's hash, so idKey must be non-null here even though equals tolerates
        // null. Then moreKey and rowItems are folded in with 31 multipliers (null counts as 0),
        // and rows' hash is added last.
        int result = AppUtils.hashString(this.idKey.hashCode() * 31, 31, this.title);
        String moreKey = this.moreKey;
        int withMoreKey = (result + (moreKey == null ? 0 : moreKey.hashCode())) * 31;
        List rowItems = this.rowItems;
        return this.rows.hashCode() + ((withMoreKey + (rowItems != null ? rowItems.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return ColorHelper.concatFields("SectionUi(idKey=", this.idKey, ", title=", this.title, ", moreKey=")
                .append(this.moreKey).append(", rowItems=").append(this.rowItems).append(", rows=").append(this.rows).append(")").toString();
    }
}
