/*
 * Wraps another file system so that opening a sink for writing first creates any missing parent
 * directories, then delegates the open itself.
 */
package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    @Override // okio.ForwardingFileSystem, okio.FileSystem
    public Sink sink(Path path, boolean z) throws java.io.IOException {
        Path pathParent = path.parent();
        // A path with no parent, such as a root, goes straight to the delegate with no directory
        // step.
        if (pathParent != null) {
            createDirectories(pathParent);
        }
        return super.sink(path, z);
    }

    public DirectoryCreatingFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }
}
