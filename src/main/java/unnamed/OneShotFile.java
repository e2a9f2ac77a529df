/*
 * File source whose resolveFile returns its file on the first call only and null on every later
 * call.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends LocalFileSource {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override
    public final File resolveFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
