package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The badge wall's calls to the login server: GET /auth/badges (owned badges and titles, the
 * active title, the promoter threshold), POST /auth/badges/worn (the full list of worn badge ids)
 * and POST /auth/title (the active title id, "" = none). Each call carries the session token.
 */
object BadgeApi {
    /** Owned badges ([BadgeItem]) and titles ([OwnedTitle]) of the signed-in user: [FetchBadgesSuspend] (the stored session's token). */
    suspend fun fetchBadgesData(authState: AuthState): Result<BadgeData> =
        when (val r = withContext(Dispatchers.IO, FetchBadgesSuspend(2, null) as suspend CoroutineScope.() -> Any?)) {
            is ApiSuccess<*> -> Result.success(r.data as BadgeData)
            else -> Result.failure(IllegalStateException((r as ApiError).message))
        }

    /** Wears title [titleId], or takes the active one off when null. */
    suspend fun selectTitle(authState: AuthState, titleId: String?): Boolean = wearTitle(titleId ?: "") is ApiSuccess<*>

    /** Wears ([wear] true) or takes off badge [badgeId]; the other worn badges stay as they are (the list posted by [WornBadgesFetcher]). */
    suspend fun selectBadge(authState: AuthState, badgeId: String, wear: Boolean): Boolean {
        val current = withContext(Dispatchers.IO, FetchBadgesSuspend(2, null) as suspend CoroutineScope.() -> Any?)
        if (current !is ApiSuccess<*>) return false
        val ids = ArrayList(((current.data as BadgeData).badges as List<BadgeItem>).filter { it.worn && it.id != badgeId }.map { it.id })
        if (wear) ids.add(badgeId)
        return withContext(Dispatchers.IO, WornBadgesFetcher(ids, null) as suspend CoroutineScope.() -> Any?) is ApiSuccess<*>
    }

    /** Sets the active title ("" takes it off); success carries the active title id the server keeps: [ActivateTitleSuspendLambda]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun wearTitle(titleKey: String): ApiResult<String> =
        withContext(Dispatchers.IO, ActivateTitleSuspendLambda(titleKey, null) as suspend CoroutineScope.() -> Any?) as ApiResult<String>
}
