package unnamed

/**
 * State of the in-app update APK download (BillingHelper.updateState): nothing yet, running,
 * finished with the file in place, or failed.
 */
enum class DownloadStatus2 { IDLE, DOWNLOADING, DONE, FAILED }
