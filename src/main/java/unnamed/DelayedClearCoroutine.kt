/*
 * After the delay, loading finishes only if both store versions still equal version, so a newer
 * load is left untouched.
 */
package unnamed

import kotlinx.coroutines.delay

/** 延迟后若版本未变则结束加载 */
suspend fun delayedClear(delayMs: Long, store: PageStore, version: Int) {
    delay(delayMs)
    val current = store.state.value.version
    if (current == version && store.loadingVersion == version) {
        store.finishLoading(version)
    }
}
