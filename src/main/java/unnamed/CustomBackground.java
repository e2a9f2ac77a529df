/*
 * Immutable pair of a background id and its file name. The constructor requires both to be
 * non-null, and equality, hashing and the text form are all built from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CustomBackground {
    public final String id;
    public final String fileName;

    public CustomBackground(String id, String fileName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.id = id;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomBackground)) {
            return false;
        }
        CustomBackground customBackground = (CustomBackground) other;
        if (!Intrinsics.areEqual(this.id, customBackground.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, customBackground.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes id hash times 31 plus the fileName hash, with int overflow wrapping. Equal
        // pairs always hash alike, which matches equals.
        return this.fileName.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        // Produces text such as CustomBackground(id=a, fileName=b.png).
        return "CustomBackground(id=" + str + (", fileName=") + this.fileName + (")");
    }
}
