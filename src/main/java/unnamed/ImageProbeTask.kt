/*
 * Fetches the first 8 KB of a URL and classifies it. A failed request, a missing body, zero bytes
 * or no image sign gives PLAIN. An image-looking response that holds MPEG-TS sync bytes gives
 * DISGUISED_TS, and any other image gives REAL_IMAGE. The task runs as a Callable and returns the
 * url paired with its kind.
 */
package unnamed

import java.util.concurrent.Callable

internal class ImageProbeTask(
    private val url: String,
    private val loader: HlsPreprocessor,
    private val session: MediaInfo,
    private val userAgent: String,
) : Callable<Pair<String, ImageKind>> {
    override fun call(): Pair<String, ImageKind> {
        val request = loader.buildRequest(session, url, userAgent)
            .header("Range", "bytes=0-8191")
            .build()
        val kind = try {
            loader.probeClient.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful || resp.body == null) {
                    ImageKind.PLAIN
                } else {
                    val header = ByteArray(8192)
                    val stream = resp.body!!.byteStream()
                    var read = 0
                    // A single read may return fewer bytes than asked, so this loops until the
                    // 8192-byte buffer is full or the stream ends.
                    while (read < header.size) {
                        val n = stream.read(header, read, header.size - read)
                        if (n < 0) break
                        read += n
                    }
                    if (read <= 0) {
                        ImageKind.PLAIN
                    } else {
                        val contentType = resp.header("Content-Type").orEmpty()
                        // Either the byte signature or an image/ Content-Type counts as an image
                        // sign.
                        val hasImageHeader = HlsPreprocessor.isImageHeader(header, read) ||
                            contentType.startsWith("image/", ignoreCase = true)
                        if (!hasImageHeader) {
                            ImageKind.PLAIN
                        } else {
                            // Two sync bytes 188 apart mark an MPEG-TS stream behind an image header
                            var disguised = false
                            // The scan stops 188 bytes short of the end so header[j + 188] stays
                            // within the bytes read; with read = 8192 the last j is 8003, which
                            // checks index 8191. At 188 bytes or fewer no scan runs and the result
                            // is REAL_IMAGE.
                            val scanLimit = read - 188
                            if (scanLimit > 0) {
                                var j = 0
                                while (j < scanLimit) {
                                    if (header[j] == 0x47.toByte() && header[j + 188] == 0x47.toByte()) {
                                        disguised = true
                                        break
                                    }
                                    j++
                                }
                            }
                            if (disguised) ImageKind.DISGUISED_TS else ImageKind.REAL_IMAGE
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            ImageKind.PLAIN
        }
        return url to kind
    }
}
