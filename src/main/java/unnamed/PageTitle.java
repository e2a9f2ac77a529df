/*
 * Immutable pair of an id and a label with value equality over both fields; toString prints it
 * under the name CategoryTab.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageTitle {
    public final String id;
    public final String label;

    public PageTitle(String id, String label) {
        // Only label is null-checked here.
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageTitle)) {
            return false;
        }
        PageTitle pageTitle = (PageTitle) obj;
        // areEqual treats two null ids as equal.
        if (!Intrinsics.areEqual(this.id, pageTitle.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pageTitle.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (97) and label "b" (98) give 97 * 31 + 98 = 3105.
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CategoryTab(id=" + this.id + ", label=" + this.label + ")";
    }
}
