package unnamed;

import java.io.File;

/**
 * The local playback's folder step (FileCleanupTask, for each m3u8 task's save folder before and
 * after the player gets its playlist): the folder is there, as DownloadTasks makes its folders.
 */
public final class LocalFiles {
    public static void prepareDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
