/*
 * Runs one soft-update check, holds its outcome until at least 700 ms have passed, writes it to
 * status (plus the new version name on HasNew), and 4.5 s later returns Latest or Failed to Idle.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun UpdateCheckTask(
    context: Context,
    currentVersion: MutableState<String>,
    status: MutableState<UpdateStatus>
) {
    val start = System.currentTimeMillis()
    val result = checkSoftUpdate(context)
    val elapsed = System.currentTimeMillis() - start
    // A 250 ms check waits 450 ms more; a 900 ms check waits none.
    if (elapsed < 700) delay(700 - elapsed)
    when (result) {
        DefaultSentinel.INSTANCE_B -> status.value = UpdateStatus.Failed
        DefaultSentinel.INSTANCE_A -> status.value = UpdateStatus.Latest
        is HasNewVersion -> {
            currentVersion.value = result.latestVersionName
            status.value = UpdateStatus.HasNew
        }
        else -> throw NoWhenBranchMatchedException()
    }
    delay(4500)
    // Reads status again rather than result, so HasNew, or any other value set meanwhile, stays.
    if (status.value == UpdateStatus.Latest || status.value == UpdateStatus.Failed) {
        status.value = UpdateStatus.Idle
    }
}
