package unnamed

/**
 * Subtitle import helpers (FileCopyLambda copies a picked file into the cache's subtitles folder).
 * The extensions are the ones PlayerController gives a subtitle MIME type: .srt, .ass/.ssa, .vtt,
 * .ttml/.xml.
 */
object SubtitleUtil {
    @JvmField
    val supportedExtensions: Set<String> = setOf("srt", "ass", "ssa", "vtt", "ttml", "xml")
}
