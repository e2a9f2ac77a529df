/*
 * Passes the page index to CastManager as the volume, narrowed to Int.
 */
package unnamed

internal class PageIndexLoader(
    private val pageIndex: Long,
) {
    suspend fun load() {
        CastManager.setVolume(pageIndex.toInt())
    }
}
