package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * A finished task whose private copy became redundant because a readable copy exists elsewhere
 * (the export): DownloadTasks.deleteTask then removes the private files and keeps the task on the
 * export.
 */
public final class DownloadNotification {
    public final DownloadTask task;
    public final Uri keptCopy;

    public DownloadNotification(DownloadTask task, Uri keptCopy) {
        this.task = task;
        this.keptCopy = keptCopy;
    }

    /** Non-null only when the kept copy is not the private file itself and can be read with a size. */
    public static DownloadNotification create(Context context, DownloadTask task, Uri keptCopy) {
        if (keptCopy == null || "file".equals(keptCopy.getScheme())) return null;
        if (DownloadTasks.getUriSize(context, keptCopy) <= 0L) return null;
        return new DownloadNotification(task, keptCopy);
    }
}
