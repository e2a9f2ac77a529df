/*
 * Abstract holder of a fixed File, whose subclasses decide what resolveFile returns.
 */
package unnamed;

import java.io.File;

public abstract class LocalFileSource
{
    public final File file;
    
    public LocalFileSource(final File file) {
        this.file = file;
    }
    
    public abstract File resolveFile();
}
