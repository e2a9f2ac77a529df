package unnamed

/**
 * Kotlin callers' `task.copy(status = …, error = …)` over the Java model's static
 * DownloadTask.copy: named arguments default to the task's current values (mask 0 = take all given).
 */
fun DownloadTask.copy(
    playUrl: String = this.playUrl,
    headers: Map<*, *> = this.headers,
    exportUri: String = this.exportUri,
    status: DownloadStatus = this.status,
    bytesDone: Long = this.bytesDone,
    bytesTotal: Long = this.bytesTotal,
    segDone: Int = this.segDone,
    segTotal: Int = this.segTotal,
    speedBps: Long = this.speedBps,
    error: String? = this.error,
): DownloadTask = DownloadTask.copy(
    this, playUrl, LinkedHashMap(headers), exportUri, status, bytesDone, bytesTotal, segDone, segTotal, speedBps, error, 0
)
