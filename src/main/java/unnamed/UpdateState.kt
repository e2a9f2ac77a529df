package unnamed

import java.io.File

/**
 * The in-app update download as BillingHelper tracks it: which APK URL, its status, the percent
 * done (negative when the size is unknown) and, once done, the downloaded file.
 */
data class UpdateState @JvmOverloads constructor(
    val url: String = "",
    val status: DownloadStatus2 = DownloadStatus2.IDLE,
    val progress: Int = 0,
    val file: File? = null,
)
