/*
 * Supplies one of two cache objects on demand. Kind 0 builds a fresh cache through CacheBuilder
 * from the owner's context. Any other kind returns the disk cache held in ToastUtils.cacheStore,
 * creating it on the first call under ToastUtils.lock so that all callers share one instance. That
 * disk cache lives in a directory resolved under the app cache directory, and its byte limit is
 * sized from the filesystem holding that directory.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.graphics.Bitmap
import android.os.StatFs
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * kind 为 0 时返回 [CacheBuilder] 构建的结果；其他情况返回全局共享的磁盘缓存，首次调用时创建。
 */
public class CacheFactory (
    private val owner: CacheConfig,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> CacheBuilder(this.owner.context).buildCache()

            else -> {
                val context: Context = this.owner.context
                // The check and the assignment happen inside the same lock, so two threads racing
                // on the first call cannot each create a CacheWrapper; later calls just return the
                // stored one.
                synchronized(ToastUtils.lock) {
                    var cacheWrapper = ToastUtils.cacheStore as CacheWrapper?
                    if (cacheWrapper == null) {
                        val okioFileSystem: FileSystem = FileSystem.SYSTEM
                        val defaultDispatcher = Dispatchers.Default
                        val ioDispatcher = Dispatchers.IO
                        val supportedConfigs: Array<Bitmap.Config> = ErrorMessages.SUPPORTED_CONFIGS
                        // A missing cache directory throws IllegalStateException, and mkdirs
                        // ensures the directory exists before FileUtils resolves the cache path
                        // under it.
                        val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val path: Path = FileUtils.resolveCacheDir(cacheDir).toOkioPath()

                        val sizeBytes: Long = if (0.02 > 0.0) {
                            try {
                                // 取磁盘容量的 2%，限制在 10~250MB。
                                val d = StatFs(path.toFile().apply { mkdir() }.absolutePath).run { 0.02 * blockCountLong * blockSizeLong }
                                // Example: a 64 GB volume gives about 1.28 GB, which is capped to
                                // 250 MB; a 200 MB volume gives 4 MB, which is raised to 10 MB.
                                d.toLong().coerceIn((10L shl 20)..(250L shl 20))
                            } catch (e: Exception) {
                                // Any exception from StatFs or from creating the directory falls
                                // back to the 10 MB floor.
                                10L shl 20
                            }
                        } else 0L

                        cacheWrapper = CacheWrapper(
                            sizeBytes,
                            ioDispatcher,
                            okioFileSystem,
                            path
                        )
                        ToastUtils.cacheStore = cacheWrapper
                    }
                    cacheWrapper
                }
            }
        }
    }
}
