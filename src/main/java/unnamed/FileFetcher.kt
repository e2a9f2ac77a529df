package unnamed

import android.webkit.MimeTypeMap
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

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
    override suspend fun fetch(): FetchResult{
        return SourceResult(
            source = ImageSource(
                file = file.toOkioPath(),
                fileSystem = FileSystem.SYSTEM
            ),
            mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.name.substringAfterLast('.', "")),
            dataSource = DataSource.DISK
        )
    }
}
