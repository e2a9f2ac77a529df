package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import okio.FileSystem
import okio.toOkioPath

/**
 * Fetches from the local file system.
 *
 * @param file The file to fetch the content item from.
 */
class FileFetcher(
    val file: File
) : Fetcher {
    /**
     * The extension is the text after the last dot, so "photo.jpg" gives "jpg"; a name without a
     * dot yields an empty extension.
     */
    override suspend fun fetch(): ContentItem{
        return ContentItem(
            source = FileSource(
                path = file.toOkioPath(),
                fileSystem = FileSystem.SYSTEM
            ),
            mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.name.substringAfterLast('.', "")),
            cacheType = CacheType.DISK
        )
    }
}
