package unnamed;

import java.io.File;

/**
 * One state of a file tree walk over root: each nextFile call hands out the next file, null at the
 * end.
 */
public abstract class FileSupplier {
    public final File root;

    public FileSupplier(File root) {
        this.root = root;
    }

    public abstract File nextFile();
}
