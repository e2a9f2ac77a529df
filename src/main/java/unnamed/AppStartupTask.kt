/*
 * Fetches feature flags first, then refreshes the profile, ignoring any failure from the refresh.
 */
package unnamed

import com.rentalio.anime.LanercApp

/**
 * LanercApp.onCreate 的协程启动体。
 */
internal class AppStartupTask(private val app: LanercApp) {

    /**
     * 先拉功能开关，再刷新账号信息；刷新失败时忽略。
     */
    suspend fun run() {
        FeatureFlags.fetch()
        runCatching { AuthStore.refreshProfile(app) }
    }
}
