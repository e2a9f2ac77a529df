/*
 * Runs one of four startup jobs, chosen by kind, when invoked as a zero-argument function. Kind 0
 * initialises the mpv engine. Kind 1 runs service setup, the saved startup option, work
 * scheduling, flow utilities and periodic cleaning in that order; each step is wrapped in its own
 * runCatching, so a failing step does not stop the next. Both of these kinds return Unit. Kind 2
 * returns an in-memory cache, and every other kind returns a disk cache wrapper on the image_cache
 * directory under the app cache dir.
 */
package unnamed

import android.os.StatFs

import com.rentalio.anime.LanercApp

import coil.memory.MemoryCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath

/** Application 启动初始化任务（按 kind 分发到具体子任务） */
class AppInitTask(val app: LanercApp, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val appCtx = app
        return when (kind) {
            0 -> {
                Unit.also { _ ->
                    runCatching { MpvEngine.mpvInitializer.initMpv(appCtx) }
                }
            }
            1 -> {
                Unit.also { _ ->
                    runCatching { appCtx.initServices() }
                    runCatching {
                        // The setting is read inside the runCatching, so a failure while reading
                        // it is swallowed the same way as a failure while applying it.
                        val ph = AppSettings.settings.value.startupOption
                        applyStartupOption(appCtx, ph)
                    }
                    runCatching { WorkScheduler.setup(appCtx) }
                    runCatching { FlowUtils.initialize(appCtx) }
                    runCatching { PeriodicCleaner.schedule(appCtx) }
                }
            }
            2 -> {
                // maxSizePercent(0.15) sizes the memory cache at 15 percent of the memory budget
                // Coil computes.
                MemoryCache.Builder(appCtx).maxSizePercent(0.15).build()
            }
            else -> {
                val fs = FileSystem.SYSTEM
                val dispatcher2 = Dispatchers.IO
                val cacheDir = appCtx.cacheDir
                val subdir = File(cacheDir, "image_cache")
                val dir = subdir.toOkioPath()
                    ?: throw IllegalStateException("directory == null")
                // Because percent is fixed at 0.0, the else branch applies and the disk cache gets
                // a fixed 83886080 bytes (80 MiB).
                val percent = 0.0
                val size = if (percent > 0.0) {
                    val default = 10485760L
                    val d3 = try {
                        val file = dir.toFile()
                        file.mkdir()
                        val stat = StatFs(file.absolutePath)
                        val bytes = percent * stat.blockCountLong * stat.blockSizeLong
                        // In the positive-percent path, the size is that share of the filesystem's
                        // total bytes, clamped between 10 MiB and 250 MiB. Any exception falls
                        // back to 10 MiB.
                        MathUtils2.clamp(bytes.toLong(), default, 262144000L)
                    } catch (_: Exception) {
                        default
                    }
                    d3
                } else 83886080L
                CacheWrapper(size, dispatcher2, fs, dir)
            }
        }
    }
}
