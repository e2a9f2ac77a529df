/*
 * Cache key that wraps a File and compares, hashes and prints by that file alone.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class StoredFile implements CacheKey {
    public final File file;

    public StoredFile(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredFile)) {
            return false;
        }
        StoredFile storedFile = (StoredFile) obj;
        // Files are compared with equals through areEqual, which also treats two null files as
        // equal.
        if (Intrinsics.areEqual(this.file, storedFile.file)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing needs a non-null file.
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        File file = this.file;
        return new StringBuilder("Stored(file=").append(file).append(")").toString();
    }
}
