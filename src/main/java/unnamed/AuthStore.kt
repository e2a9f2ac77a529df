package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The signed-in account: the session token and the profile fields the app shows, kept in the
 * `lanerc_auth` preferences and mirrored in [state] / [stateFlow]. Login, register, avatar and title
 * changes write here; a kicked-out or rejected session clears it back to the guest state.
 */
object AuthStore {
    @JvmField val state: MutableStateFlow<AuthState> = MutableStateFlow(AuthState("", "", 0))
    @JvmField val stateFlow: StateFlow<AuthState> = state
    @JvmField val instance: AuthStore = this
    @JvmField val lock: Any = Any()
    @JvmField @Volatile var initialized: Boolean = false
    @JvmField var appCtx: Context? = null
    lateinit var sp: SharedPreferences

    /** The current state (loaded or not). */
    @JvmStatic fun current(): AuthState = state.value
    @JvmStatic fun currentState(): AuthState = state.value
    @JvmStatic fun getState(): AuthState = state.value
    val authState: AuthState get() = state.value

    /** Reads the stored session once. */
    @JvmStatic fun ensureLoaded(context: Context) {
        if (initialized) return
        synchronized(lock) {
            if (initialized) return
            val app = context.applicationContext ?: context
            appCtx = app
            sp = app.getSharedPreferences("lanerc_auth", Context.MODE_PRIVATE)
            state.value = read(sp)
            initialized = true
        }
    }

    private fun read(p: SharedPreferences): AuthState = AuthState(
        p.getString("token", "") ?: "", p.getString("user_id", "") ?: "", p.getString("username", "") ?: "",
        p.getString("nickname", "") ?: "", p.getString("email", "") ?: "", p.getBoolean("email_verified", false),
        p.getBoolean("is_guest", false), p.getBoolean("vip", false), p.getLong("vip_expire_at", 0L),
        p.getBoolean("ad_free", false), p.getBoolean("unlock_all", false), p.getBoolean("danmaku_send", false),
        p.getBoolean("cloud_sync", false), p.getString("qq", "") ?: "", p.getString("gender", "") ?: "",
        p.getBoolean("quiz_passed", false), p.getLong("avatar_ver", 0L), p.getString("avatar_url", "") ?: "",
        p.getString("title_name", "") ?: "", p.getString("title_color", "") ?: "",
        (p.getString("badges", "") ?: "").split(',').filter { it.isNotBlank() },
        p.getBoolean("ad_free_rebind_blocked", false), p.getInt("ad_free_rebind_wait_days", 0),
    )

    /** Stores a login/register/profile answer; [qq] (when given) replaces the profile's QQ. */
    @JvmStatic fun onLoginResult(user: UserProfile, context: Context, qq: String?) {
        ensureLoaded(context)
        synchronized(lock) {
            sp.edit()
                .putString("token", user.token).putString("user_id", user.userId)
                .putString("username", user.username).putString("nickname", user.nickname)
                .putString("email", user.email).putBoolean("email_verified", user.emailVerified)
                .putBoolean("is_guest", false).putBoolean("vip", user.vip).putLong("vip_expire_at", user.vipExpireAt)
                .putBoolean("ad_free", user.adFree).putBoolean("unlock_all", user.unlockAll)
                .putBoolean("danmaku_send", user.danmakuSend).putBoolean("cloud_sync", user.cloudSync)
                .putString("qq", qq ?: user.qq).putString("gender", user.gender)
                .putBoolean("quiz_passed", user.quizPassed).putLong("avatar_ver", user.avatarVer)
                .putString("avatar_url", user.avatarUrl).putString("title_name", user.titleName)
                .putString("title_color", user.titleColor)
                .putString("badges", (user.badges ?: emptyList<Any>()).joinToString(","))
                .putBoolean("ad_free_rebind_blocked", user.adFreeRebindBlocked)
                .putInt("ad_free_rebind_wait_days", user.adFreeRebindWaitDays)
                .apply()
            state.value = read(sp)
            // The favourites and folders shown are the signed-in owner's (SyncManager.flushLocalState).
            SyncManager.flushLocalState()
        }
        // A badge granted since the last badge wall visit (seen_<uid>, which BadgeCheckCoroutine writes) marks the profile row.
        if (user.latestBadgeAt > context.applicationContext.getSharedPreferences("lanerc_badge_seen", 0).getLong(BadgeStore.seenKey(user.userId), 0L)) BadgeStore.emptyKey.value = user.userId
        // The reply's wallet (hasWelfare: the welfare block was there) goes to WelfareManager, as QuizSubmitter takes a grade's.
        if (user.hasWelfare) {
            WelfareManager.updateState(context, user.coins, user.adFreeUntil, user.welfareTodayWatched,
                if (user.welfareDailyLimit <= 0) 3 else user.welfareDailyLimit, user.welfareDownloadCredits, user.welfareDownloadFreeRemaining)
        }
    }

    @JvmStatic fun saveSession(user: UserProfile, context: Context, qq: String?) = onLoginResult(user, context, qq)

    @JvmStatic fun updateQq(context: Context, qq: String) {
        ensureLoaded(context)
        sp.edit().putString("qq", qq).apply()
        state.value = read(sp)
    }

    @JvmStatic fun updateAvatarVersion(context: Context, version: Any?) {
        ensureLoaded(context)
        sp.edit().putLong("avatar_ver", (version as? Number)?.toLong() ?: System.currentTimeMillis()).apply()
        state.value = read(sp)
    }

    /** Ends the session (kicked out elsewhere, or logged out): back to the empty guest state. */
    @JvmStatic fun syncAuthState(store: AuthStore, context: Context, mask: Int) {
        store.ensureLoaded(context)
        synchronized(lock) {
            sp.edit().clear().apply()
            state.value = read(sp)
        }
        SyncManager.flushLocalState()
    }

    /** A refresh the server rejected logs out; [reason] is only logged. */
    fun refreshOnMain(reason: String?) {
        val ctx = appCtx ?: return
        android.util.Log.w("AuthStore", "logout: $reason")
        syncAuthState(this, ctx, 0)
    }

    /** Logs out when the stored session belongs to [userId]. */
    fun clearIfUser(userId: String?) {
        val ctx = appCtx ?: return
        if (!userId.isNullOrEmpty() && state.value.userId == userId) syncAuthState(this, ctx, 0)
    }

    /** Fetches the profile of the signed-in user and stores it; no-op as guest or on failure. */
    suspend fun refreshProfile(context: Context?) {
        context?.let { ensureLoaded(it) }
        val ctx = appCtx ?: return
        val current = state.value
        if (!current.hasToken() || current.isGuest) return
        // GET /auth/profile with the session token: ProfileFetchCoroutine (errors come back as ApiError).
        val result = withContext(Dispatchers.IO, ProfileFetchCoroutine(2, null) as suspend CoroutineScope.() -> Any?)
        if (result is ApiSuccess<*>) {
            onLoginResult(result.data as UserProfile, ctx, null)
        }
    }

    /** A relative avatar path is resolved against the login server. */
    @JvmStatic fun resolveUrl(url: String?): String {
        if (url.isNullOrBlank()) return ""
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val base = AuthApi.getStoredToken() ?: return url
        return base.trimEnd('/') + "/" + url.trimStart('/')
    }
}
