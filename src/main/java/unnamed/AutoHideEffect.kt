/*
 * Waits ten seconds and then hides the speed options, but only if they were already showing when
 * called.
 */
package unnamed

suspend fun autoHideEffect(showSpeeds: androidx.compose.runtime.MutableState<Boolean>) {
    if (showSpeeds.value) { kotlinx.coroutines.delay(10_000); showSpeeds.value = false }
}
