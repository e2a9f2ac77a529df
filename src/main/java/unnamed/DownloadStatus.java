package unnamed;

/**
 * State of one download task. Tasks are saved by constant name (DownloadTasks), and a task whose
 * ordinal is 2 (PAUSED) or 4 (FAILED) is restarted when it is added again, so keep this order.
 */
public enum DownloadStatus {
    PENDING,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED
}
