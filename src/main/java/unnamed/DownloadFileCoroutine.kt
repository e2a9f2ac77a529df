/*
 * Reports a finished download through onComplete with the task's id, name and cover, or shows a
 * missing-file toast. The check runs on the IO dispatcher and treats a non-empty candidates list
 * as the file being present.
 */
package unnamed

import android.content.Context
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程验证文件存在后通知完成；文件缺失时提示。
 */
suspend fun reportIfFileExists(
    onComplete: (taskId: String, videoName: String, coverUrl: String) -> Unit,
    task: DownloadTask,
    context: Context,
    candidates: List<Any>
) {
    val fileExists = withContext(Dispatchers.IO) {
        candidates.isNotEmpty()
    }
    if (fileExists) {
        onComplete(task.id, task.videoName, task.pic)
    } else {
        AppHelper.showToast(context, context.getString(R.string.downloads_file_missing), false)
    }
}
