package unnamed

import android.content.Context

class PrefetchRunner(val context: Context) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // The true flag is passed on every run of this block.
        RemoteConfigManager.refreshConfig(context, true)
    }
}
