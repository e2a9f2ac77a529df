/*
 * Wraps a non-null CustomBackground as a ThemeBackground2 variant with value semantics. Equality
 * and hash code follow the wrapped entry, and toString prints it as Custom(entry=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CustomEntry implements ThemeBackground2 {
    public final CustomBackground entry;

    public CustomEntry(CustomBackground entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CustomEntry)) return false;
        if (Intrinsics.areEqual(this.entry, ((CustomEntry) obj).entry)) return true;
        return false;
    }

    public final int hashCode() {
        return this.entry.hashCode();
    }

    public final String toString() {
        return "Custom(entry=" + this.entry + ")";
    }
}
