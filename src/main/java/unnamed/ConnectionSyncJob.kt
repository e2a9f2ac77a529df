package unnamed

import android.content.Context
import androidx.compose.runtime.State

// null until the first run, so that run always counts as a change.
private var lastConnected: Boolean? = null
private var lastSyncMillis = 0L

/**
 * Runs a sync at most every 30 seconds unless the connected state flipped since the last run; the
 * first run always proceeds.
 */
internal class ConnectionSyncJob(
    private val context: Context,
    private val stateHolder: State<AuthState>
) {
    // lastConnected / lastSyncMillis 是顶层属性，在多次执行之间保留。
    internal suspend operator fun invoke() {
        val connected = stateHolder.value.hasToken()
        val changed = lastConnected != connected
        lastConnected = connected
        if (!changed && System.currentTimeMillis() - lastSyncMillis < 30_000L) return
        PlaybackClock.execute()
        if (stateHolder.value.hasToken() && !stateHolder.value.isGuest) AuthStore.refreshProfile(context)
        lastSyncMillis = System.currentTimeMillis()
    }
}
