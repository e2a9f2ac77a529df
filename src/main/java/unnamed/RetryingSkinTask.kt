/*
 * Fetches a device description for the skin and source, ignoring any failure.
 */
package unnamed

private suspend fun retryingSkinTask(
    skin: String,
    source: String,
    offset: Int,
) {
    runCatching {
        CastManager.fetchDeviceDescription(skin, source)
    }
}
