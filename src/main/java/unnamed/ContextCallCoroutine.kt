/*
 * Suspends to run SourceManager's source availability check for the given input.
 */
package unnamed

import android.content.Context

suspend fun contextCallCoroutine(appContext: Context, input: String) {
    SourceManager.checkSourceAvailable(appContext, input)
}
