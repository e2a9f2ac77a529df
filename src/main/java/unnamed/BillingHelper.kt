/*
 * Downloads an update APK into the cache directory, validates it and hands it to the system
 * installer. startUpdate is the entry point. It ignores or refuses duplicate requests based on
 * updateState, reuses a finished download recorded in the "lanerc_apk_update" preferences, or
 * launches ApkDownloadCoroutine on the IO scope. downloadApk streams the body to a ".part" file,
 * publishes percentage progress into updateState, and checks the file's leading bytes before
 * renaming it into place. installDownloadedApk verifies package name and version code; without the
 * unknown-sources grant it keeps the file as pendingApk and persists its path before opening
 * settings.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import com.shell.guard.R
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * APK 下载：预检 → 流式写入 → 文件内容校验。
 * 下载与安装分离。
 */
object BillingHelper {

    /**
     * The OkHttp client is built on first use and then shared by every later download.
     */
    val httpClientLazy = lazy { OkHttpClient() }
    /**
     * SupervisorJob keeps one failed download coroutine from cancelling the scope for later
     * launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds url, status, progress and file in one value; readers get the read-only view through
     * updateStateCopy.
     */
    val updateState = MutableStateFlow(UpdateState())
    val updateStateCopy: StateFlow<UpdateState> get() = updateState

    /**
     * Set only while an install waits for the unknown-sources grant; cleared on rejection or when
     * permission is already present.
     */
    @Volatile
    var pendingApk: File? = null

    /**
     * Reset to false when an install is parked for permission; clearPendingPath sets it to true.
     */
    @Volatile
    var installRequested = false

    /**
     * Forgets the finished-download record that startUpdate uses to skip re-downloading;
     * preference errors are swallowed.
     */
    internal fun clearDoneCache(ctx: Context) {
        runCatching {
            ctx.applicationContext.getSharedPreferences("lanerc_apk_update", Context.MODE_PRIVATE)
                .edit()
                .remove("done_url")
                .remove("done_path")
                .remove("done_size")
                .apply()
        }
    }

    /**
     * Flips installRequested too, so every install path that calls it marks the pending install as
     * handled.
     */
    @JvmStatic
    fun clearPendingPath(ctx: Context) {
        // 标记 pending 已处理，并清除持久化的待安装路径
        installRequested = true
        runCatching {
            ctx.applicationContext.getSharedPreferences("lanerc_apk_update", Context.MODE_PRIVATE)
                .edit().remove("pending_path").apply()
        }
    }

    @Throws(IOException::class)
    fun downloadApk(ctx: Context, url: String): File {
        // The fixed file names mean each new download overwrites the previous one.
        val dir = File(ctx.cacheDir, "update").apply { mkdirs() }
        val out = File(dir, "update.apk")
        val tmp = File(dir, "update.apk.part")

        val req = Request.Builder().url(url).build()
        // Non-2xx responses throw before anything is written.
        httpClientLazy.value.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IllegalStateException("HTTP " + resp.code)

            // Parameters after ';' are dropped and the type is lowercased, so "Text/HTML;
            // charset=utf-8" becomes "text/html" and is rejected as non-APK content.
            val contentType = resp.header("Content-Type")
                ?.substringBefore(';')?.trim()?.lowercase(Locale.ROOT).orEmpty()
            val typeTextLike = contentType.startsWith("text/") ||
                contentType.contains("html") || contentType.contains("json") ||
                contentType.contains("xml")
            if (typeTextLike) {
                runCatching { tmp.delete() }
                throw IoMessageException(ctx.getString(R.string.update_inapp_download_not_apk))
            }

            val body = resp.body ?: throw IllegalStateException("empty body")
            // contentLength is -1 when the length is unknown, and then no progress is published.
            val total = body.contentLength()

            body.byteStream().use { input ->
                tmp.outputStream().use { output ->
                    val buf = ByteArray(65536)
                    var written = 0L
                    var lastPct = -1
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        output.write(buf, 0, n)
                        written += n
                        if (total > 0) {
                            // With total 2,000,000 and written 650,000 this gives 32; state
                            // changes only when the integer percent changes, so there are at most
                            // 101 updates.
                            val pct = (written * 100 / total).toInt()
                            if (pct != lastPct) {
                                lastPct = pct
                                updateState.value = updateState.value.copy(progress = pct)
                            }
                        }
                    }
                }
            }
        }

        if (tmp.length() <= 0L) throw IllegalStateException("empty file")
        // Reads up to four bytes, looping because read may return fewer than asked; a short file
        // or a read error yields false.
        val magicOk = runCatching {
            java.io.FileInputStream(tmp).use { fin ->
                val m = ByteArray(4); var off = 0
                while (off < 4) { val n = fin.read(m, off, 4 - off); if (n < 0) break; off += n }
                off == 4 && m[0] == 0x50.toByte() && m[1] == 0x4B.toByte() &&
                    m[2] == 0x03.toByte() && m[3] == 0x04.toByte()
            }
        }.getOrDefault(false)
        if (!magicOk) {
            runCatching { tmp.delete() }
            throw IoMessageException(ctx.getString(R.string.update_inapp_download_not_apk))
        }

        clearDoneCache(ctx)
        out.delete()
        // Renaming only after validation means update.apk never holds a partial or rejected
        // download.
        if (!tmp.renameTo(out)) throw IllegalStateException("rename failed")
        return out
    }

    fun installDownloadedApk(ctx: Context, apk: File) {
        val appCtx = ctx.applicationContext

        // Unparsable archives give null, and exceptions are also mapped to null, so both end as
        // "invalid".
        val pkgInfo = runCatching {
            appCtx.packageManager.getPackageArchiveInfo(apk.absolutePath, 0)
        }.getOrNull()

        // Checks run in order: parseable, same package as this app, then version code at least 15;
        // the first failing check picks the message.
        val rejection: String? = when {
            pkgInfo == null -> appCtx.getString(R.string.update_inapp_pkg_invalid)
            pkgInfo.packageName != appCtx.packageName ->
                appCtx.getString(R.string.update_inapp_pkg_mismatch)
            PackageInfoCompat.getLongVersionCode(pkgInfo) < 15L ->
                appCtx.getString(R.string.update_inapp_pkg_invalid)
            else -> null
        }
        // A rejected file is deleted, pending and cached records are cleared, and progress is
        // reset to -1 so the state returns to IDLE.
        if (rejection != null) {
            pendingApk = null
            clearPendingPath(appCtx)
            clearDoneCache(appCtx)
            apk.delete()
            updateState.value = updateState.value.copy(status = DownloadStatus2.IDLE, progress = -1, file = null)
            AppHelper.showToastDelayed(appCtx, rejection)
            return
        }

        // Without the grant the file is kept and its path persisted in preferences, so it outlives
        // this object's in-memory pendingApk.
        if (!appCtx.packageManager.canRequestPackageInstalls()) {
            // 记录待安装的 apk 并持久化其路径，然后跳转到未知来源安装授权页
            pendingApk = apk
            installRequested = false
            runCatching {
                appCtx.getSharedPreferences("lanerc_apk_update", Context.MODE_PRIVATE)
                    .edit()
                    .putString("pending_path", apk.absolutePath)
                    .apply()
            }
            runCatching {
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${appCtx.packageName}"),
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                appCtx.startActivity(intent)
            }
            return
        }

        // 已有安装权限：清空 pending 状态后直接拉起安装界面
        pendingApk = null
        clearPendingPath(appCtx)

        // The file is shared through the app's FileProvider authority with read permission granted
        // to the installer.
        runCatching {
            val uri = FileProvider.getUriForFile(
                appCtx,
                appCtx.packageName + ".fileprovider",
                apk,
            )
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            appCtx.startActivity(intent)
        }
    }

    fun startUpdate(ctx: Context, apkDownloadUrl: String) {
        // Blank URLs are ignored without feedback.
        if (apkDownloadUrl.isBlank()) return

        val current = updateState.value
        // Same URL already downloading does nothing; a different URL downloading shows a busy
        // toast; the same URL done with its file present installs directly.
        when {
            current.status == DownloadStatus2.DOWNLOADING &&
                current.url == apkDownloadUrl -> return

            current.status == DownloadStatus2.DOWNLOADING -> {
                AppHelper.showToast(ctx, ctx.getString(R.string.update_inapp_busy_other), false)
                return
            }

            current.status == DownloadStatus2.DONE &&
                current.url == apkDownloadUrl &&
                current.file?.isFile == true -> {
                installDownloadedApk(ctx, current.file as File)
                return
            }

            else -> Unit
        }

        // A previous download is reused only when the URL matches and the file exists with exactly
        // the recorded size; a size of 0 never matches, and a stale record is cleared.
        val cached = runCatching {
            val sp = ctx.applicationContext
                .getSharedPreferences("lanerc_apk_update", Context.MODE_PRIVATE)
            if (sp.getString("done_url", null) != apkDownloadUrl) return@runCatching null
            val path = sp.getString("done_path", null) ?: return@runCatching null
            val f = File(path)
            val expectedSize = sp.getLong("done_size", 0L)
            if (f.isFile && expectedSize > 0 && f.length() == expectedSize) f
            else { clearDoneCache(ctx); null }
        }.getOrNull()
        if (cached != null) {
            updateState.value = UpdateState(apkDownloadUrl, DownloadStatus2.DONE, 100, cached)
            installDownloadedApk(ctx, cached)
            return
        }

        val appCtx = ctx.applicationContext
        // Setting DOWNLOADING before launching makes a repeated tap with the same URL hit the
        // early return above.
        updateState.value = UpdateState(apkDownloadUrl, DownloadStatus2.DOWNLOADING, 0)
        // The application context is passed so the coroutine does not hold the caller's context.
        scope.launch { ApkDownloadCoroutine(null, appCtx, apkDownloadUrl).run() }
    }
}
