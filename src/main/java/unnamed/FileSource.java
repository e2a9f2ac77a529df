/*
 * Exposes one file on an okio FileSystem as a lazily opened buffered source that stops working
 * once closed. The first source call opens and caches the stream, and later calls return the same
 * one. close marks the object closed and quietly closes the stream and an optional extra
 * Closeable. After that, source, getPath and getFile throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileSource extends Collector {

    public boolean closed;
    public BufferedSource bufferedSource;
    public final Path path;
    public final FileSystem fileSystem;
    public final String fileName;
    public final Closeable resource;

    public FileSource(Path path, FileSystem fileSystem, String str, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.fileName = str;
        this.resource = closeable;
    }

    @Override
    public final synchronized BufferedSource source() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // The cached source is reused, so all callers share one read position.
        BufferedSource bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        BufferedSource bufferSource = Okio.buffer(this.fileSystem.source(this.path));
        this.bufferedSource = bufferSource;
        return bufferSource;
    }

    @Override
    public final Path getFile() {
        return getPath();
    }

    @Override
    public final ListUtils getMetadata() {
        return null;
    }

    @Override
    public final synchronized Path getPath() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return path;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedSource bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            ImageUtils.closeQuietly(bufferedSource);
        }
        // The extra resource may be null and is then skipped. Closing twice repeats the quiet
        // close calls.
        Closeable closeable = this.resource;
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }

}
