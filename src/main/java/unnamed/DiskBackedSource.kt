/*
 * Wraps a buffered source that can be spooled once into a temp file in a caller-supplied cache
 * directory; after that, reads come from the file. Every accessor locks the instance and fails
 * with "closed" once close has run. Close releases any open source and deletes any spooled file.
 */
package unnamed

import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.toOkioPath

class DiskBackedSource(
    source: BufferedSource,
    cacheDirProvider: () -> File,
    override val owner: ListFactory,
) : Collector() {
    private var currentSource: BufferedSource? = source
    private var cacheDirProvider: (() -> File)? = cacheDirProvider
    private var currentFile: Path? = null
    private var closed = false

    override val source: BufferedSource
        get() = synchronized(this) {
            check(!closed) { "closed" }
            // After spooling, currentSource is null, so a new buffered source is opened on the
            // file and kept for later calls.
            currentSource ?: FileSystem.SYSTEM.source(currentFile!!).buffer().also { currentSource = it }
        }

    override val file: Path?
        get() = synchronized(this) { check(!closed) { "closed" }; currentFile }

    override fun spoolToFile(): Path =
        synchronized(this) {
            check(!closed) { "closed" }
            currentFile ?: run {
                val dir = cacheDirProvider!!()
                check(dir.isDirectory) { "cacheDirectory must be a directory." }
                val tmp = File.createTempFile("tmp", null, dir).toOkioPath()
                FileSystem.SYSTEM.write(tmp) { writeAll(currentSource!!) }
                // Clearing the source and provider makes the switch to file mode one-way, and
                // later calls return the same path.
                currentSource = null
                currentFile = tmp
                cacheDirProvider = null
                tmp
            }
        }

    override fun close() {
        synchronized(this) {
            closed = true
            currentSource?.closeQuietly()
            currentFile?.let(FileSystem.SYSTEM::delete)
        }
    }
}
