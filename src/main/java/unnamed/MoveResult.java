/*
 * Value holder pairing a category name with a warning string, with equality, hashing and a text
 * form all built from those two fields, either of which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MoveResult {

    public final String categoryName;
    public final String warning;

    public MoveResult(String categoryName, String warning) {
        this.categoryName = categoryName;
        this.warning = warning;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MoveResult)) {
            return false;
        }
        MoveResult other = (MoveResult) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so both fields
        // compare by content rather than by reference.
        if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warning, other.warning)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes zero, matching equals, which accepts nulls.
        int i = (this.categoryName == null ? 0 : this.categoryName.hashCode()) * 31;
        // Example: categoryName "a" (hash 97) with a null warning gives 97 * 31 + 0 = 3007.
        return (this.warning == null ? 0 : this.warning.hashCode()) + i;
    }

    @Override
    public final String toString() {
        // Null fields print as the word null, as in MoveResult(categoryName=a, warning=null).
        return "MoveResult(categoryName=" + this.categoryName + ", warning=" + this.warning + ")";
    }
}
