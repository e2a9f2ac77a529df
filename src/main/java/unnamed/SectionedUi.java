/*
 * Value pair of a hero pool list and a list of sections, with equality, hash and text built from
 * both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SectionedUi {
    public final List heroPool;
    public final ArrayList sections;

    public SectionedUi(List heroPool, ArrayList sections) {
        Intrinsics.checkNotNullParameter(heroPool, "heroPool");
        this.heroPool = heroPool;
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionedUi)) {
            return false;
        }
        SectionedUi sectionedUi = (SectionedUi) obj;
        // Both lists are compared by contents, as List.equals defines; heroPool goes through
        // areEqual and sections through equals.
        return Intrinsics.areEqual(this.heroPool, sectionedUi.heroPool) && this.sections.equals(sectionedUi.sections);
    }

    @Override
    public final int hashCode() {
        // For example, two empty lists each hash to 1, giving 1 * 31 + 1 = 32.
        return this.sections.hashCode() + (this.heroPool.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SectionedUi(heroPool=" + this.heroPool + ", sections=" + this.sections + ")";
    }
}
