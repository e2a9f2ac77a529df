package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.io.File;

/**
 * A dock tab icon read from an image file (the custom icon set); fallback is drawn until the file's
 * bitmap is loaded.
 */
public final class FileIcon implements ItemIcon {
    public final File file;
    public final ImageVector fallback;

    public FileIcon(File file, ImageVector fallback) {
        this.file = file;
        this.fallback = fallback;
    }
}
