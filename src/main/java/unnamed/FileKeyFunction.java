/*
 * Turns a File into a string key, optionally tied to its modification time.
 */
package unnamed;

import java.io.File;

public final class FileKeyFunction implements Resolver {
    public final boolean includeModified;

    public FileKeyFunction(boolean z) {
        this.includeModified = z;
    }

    @Override
    public final String resolve(Object obj, AppSettings appSettings) {
        File file = (File) obj;
        if (this.includeModified) {
            // For example, /x/a.png with lastModified 1234 becomes /x/a.png:1234, and a missing
            // file reports 0.
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
