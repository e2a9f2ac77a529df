/*
 * Hands out files one per call: first the root, then each direct child of the root in listFiles
 * order, then null. The child list is read once, on the second call, and cached along with the
 * read position.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryFileIterator extends FileSupplier {

    public boolean rootVisited;

    public File[] children;

    public int index;

    @Override // unnamed.FileSupplier
    public final File nextFile() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] fileArr = this.children;
        // Once every cached child has been returned, each further call returns null.
        if (fileArr != null && this.index >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            File[] listFiles = this.root.listFiles();
            this.children = listFiles;
            // listFiles yields null for a non-directory or an I/O error; as children then stays
            // null, every later call lists the root again and returns null while it keeps failing.
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }
        }
        File[] fileArr2 = this.children;
        Intrinsics.checkNotNull(fileArr2);
        int i = this.index;
        this.index = i + 1;
        return fileArr2[i];
    }

    public DirectoryFileIterator(File file) {
        super(file);
    }
}
