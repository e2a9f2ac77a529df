@file:JvmName("ProfileScreenKt")

package unnamed

import android.content.Context

/**
 * The manual update check on the profile page: fetches the remote config again and compares its
 * update block with this build (version code 15). [DefaultSentinel.INSTANCE_A] means this is the
 * latest version, [DefaultSentinel.INSTANCE_B] that the check failed.
 */
suspend fun checkSoftUpdate(context: Context?): CheckResult {
    if (context != null) RemoteConfigManager.syncConfig(context, false)
    if (RemoteConfigManager.status.value.lastError.isNotBlank()) return DefaultSentinel.INSTANCE_B
    val u = RemoteConfigManager.config.value.update
    return if (u.latestVersionCode > 15 && u.downloadUrl.isNotBlank()) {
        HasNewVersion(u.latestVersionName.ifBlank { u.latestVersionCode.toString() })
    } else {
        DefaultSentinel.INSTANCE_A
    }
}
