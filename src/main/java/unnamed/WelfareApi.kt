/*
 * Calls the welfare and check-in endpoints of the configured login server. Every call goes through
 * postAuthenticated, which builds a bearer-token request and hands the response to
 * parseAccountStatus or parseSignInStatus; postWelfare and request run it on the IO dispatcher and
 * turn auth and network exceptions into ApiResult.Error. Both parsers fill account fields from the
 * reply when present and from WelfareManager's current state otherwise. redeemPlan keeps one
 * request id per plan in pendingRequestIds so retries reuse it.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WelfareApi {
    @JvmStatic
    val instance: WelfareApi get() = this

    @JvmField
    val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

    // 防重：记住每个 planId 关联的 reqId，同一次兑换重试沿用同一个 reqId，
    // 成功 / 终态错误才清除。
    val pendingRequestIds = ConcurrentHashMap<String, String>()

    // 终态错误码（重试无意义）：清除该 planId 遗留的 reqId，下次兑换使用新的 reqId；
    // 其它错误保留该 key，重试沿用原 reqId。
    val terminalErrorCodes = setOf("NO_COINS", "BAD_PLAN", "UNAUTHORIZED", "NOT_FOUND")

    /**
     * Returns the configured apiBaseUrl, or null when the config is not marked configured;
     * postAuthenticated turns that null into a NO_CONFIG AuthException.
     */
    @JvmStatic
    fun getAccessToken(): String? {
        val apiBaseUrl = AppConfig.getConfig()
        return apiBaseUrl.apiBaseUrl.takeIf { apiBaseUrl.isConfigured }
    }

    /**
     * Reads one reply into ServerWelfare; a reply without ok=true becomes an error right away.
     */
    @JvmStatic
    fun parseAccountStatus(response: Response): ApiResult<ServerWelfare> {
        val json = AuthApi.parseJsonResponse("登录服务器", response)
        if (!json.optBoolean("ok", false)) {
            // A blank error code becomes UNKNOWN, and the returned message is chosen per code:
            // fixed texts for known codes, the server's message for AD_LIMIT and unknown codes,
            // and for an unknown code with no message a text that includes the code.
            return ApiResult.Error(
                code = json.optString("error").ifBlank { "UNKNOWN" }.also { code ->
                    return@parseAccountStatus ApiResult.Error(
                        code,
                        when (code) {
                            "UNAUTHORIZED" -> "登录已过期，请重新登录"
                            "NO_COINS" -> "金币不足"
                            "AD_LIMIT" -> json.optString("message").ifBlank { "今日观看次数已达上限" }
                            "BAD_PLAN" -> "兑换档位不存在，请升级 App 后再试"
                            "NO_DOWNLOADS" -> "下载次数不足"
                            else -> json.optString("message").ifBlank { "请求失败（$code）" }
                        }
                    )
                },
                message = json.optString("message")
            )
        }
        // Called on each successful reply, with 0 when adFreeClearedAt is missing, and before
        // stateFlow is read below.
        val clearedAt = json.optLong("adFreeClearedAt", 0)
        WelfareManager.markAdFreeCleared(clearedAt)
        val current = WelfareManager.stateFlow.value
        // Example: {"ok":true,"coins":12,"awardedCoins":5} gives coins 12, awardedCoins 5, all
        // other account fields from the current state, and per-reply fields such as planId, days
        // and rewardHours at "" or 0; downloadFreePerDay and downloadsPerAd default to 1 and 5.
        return ApiResult.Success(
            ServerWelfare(
                if (json.has("coins")) json.optInt("coins", 0) else current.coins,
                if (json.has("adFreeUntil")) json.optLong("adFreeUntil", 0) else current.adFreeUntil,
                if (json.has("todayWatched")) json.optInt("todayWatched", 0) else current.todayWatched,
                if (json.has("dailyLimit")) json.optInt("dailyLimit", 3) else current.dailyLimit,
                json.optInt("awardedCoins", 0),
                json.optInt("rewardHours", 0),
                if (json.has("downloadCredits")) json.optInt("downloadCredits", 0) else current.downloadCredits,
                if (json.has("downloadFreeRemaining")) json.optInt("downloadFreeRemaining", 0) else current.downloadFreeRemaining,
                json.optInt("downloadFreePerDay", 1),
                json.optInt("downloadsPerAd", 5),
                json.optInt("awardedDownloads", 0),
                json.optString("planId"),
                json.optInt("costCoins", 0),
                json.optLong("days", 0),
                json.optInt("bonusDownloads", 0),
                clearedAt,
                if (json.has("adFreePerm")) json.optBoolean("adFreePerm", false) else current.adFreePerm,
                if (json.has("adFreeBoundElsewhere")) json.optBoolean("adFreeBoundElsewhere", false) else current.adFreeBoundElsewhere
            )
        )
    }

    /**
     * Claims an ad reward as coins; a blank reqId, the default, sends no reqId field at all.
     */
    suspend fun watchAdForCoins(reqId: String = ""): ApiResult<ServerWelfare> {
        val payload = JSONObject().put("kind", "coins")
        if (!reqId.isBlank()) payload.put("reqId", reqId)
        return postWelfare("/welfare/ad-reward", payload)
    }

    /**
     * defaultReached applies only when the object has no reached field, so list entries default to
     * false and milestoneHit to true.
     */
    fun parseMilestone(json: JSONObject, defaultReached: Boolean): CheckinMilestone {
        return CheckinMilestone(
            json.optInt("days", 0),
            json.optInt("coins", 0),
            json.optInt("vipDays", 0),
            json.optInt("adfreeHours", 0),
            json.optBoolean("reached", defaultReached),
            json.optString("titleName", ""),
            json.optBoolean("titleOwned", false)
        )
    }

    /**
     * Same error handling as parseAccountStatus with a check-in code table; on success the
     * ServerWelfare is merged from the current state the same way, with its reward fields fixed at
     * 0, empty, or the 1 and 5 defaults.
     */
    fun parseSignInStatus(response: Response): ApiResult<CheckinInfo> {
        val json = AuthApi.parseJsonResponse("登录服务器", response)
        if (!json.optBoolean("ok", false)) {
            return ApiResult.Error(
                code = json.optString("error").ifBlank { "UNKNOWN" }.also { code ->
                    return@parseSignInStatus ApiResult.Error(
                        code,
                        when (code) {
                            "DISABLED" -> "签到活动未开启"
                            "UNAUTHORIZED" -> "登录已过期，请重新登录"
                            "ALREADY_CHECKED" -> "今天已经签过到了"
                            "BAD_DAY" -> "该日期不可补签"
                            "MAKEUP_LIMIT" -> "本月补签次数已用完"
                            else -> json.optString("message").ifBlank { "请求失败（$code）" }
                        }
                    )
                },
                message = json.optString("message")
            )
        }
        val clearedAt = json.optLong("adFreeClearedAt", 0)
        WelfareManager.markAdFreeCleared(clearedAt)
        val current = WelfareManager.stateFlow.value
        val welfare = ServerWelfare(
            if (json.has("coins")) json.optInt("coins", 0) else current.coins,
            if (json.has("adFreeUntil")) json.optLong("adFreeUntil", 0) else current.adFreeUntil,
            if (json.has("todayWatched")) json.optInt("todayWatched", 0) else current.todayWatched,
            if (json.has("dailyLimit")) json.optInt("dailyLimit", 3) else current.dailyLimit,
            0, 0,
            if (json.has("downloadCredits")) json.optInt("downloadCredits", 0) else current.downloadCredits,
            if (json.has("downloadFreeRemaining")) json.optInt("downloadFreeRemaining", 0) else current.downloadFreeRemaining,
            1, 5, 0, "", 0, 0L, 0,
            clearedAt,
            if (json.has("adFreePerm")) json.optBoolean("adFreePerm", false) else current.adFreePerm,
            if (json.has("adFreeBoundElsewhere")) json.optBoolean("adFreeBoundElsewhere", false) else current.adFreeBoundElsewhere
        )
        // Missing arrays count as empty. Signed days keep only 1..31, and non-numeric entries read
        // as 0 and drop out: [3, "x", 40, 15] gives [3, 15].
        val signed = json.optJSONArray("signedDays") ?: JSONArray()
        val ms = json.optJSONArray("milestones") ?: JSONArray()
        // Non-object milestones, blank badge names and titles without a name are skipped; missing
        // newBadges or newTitles give empty lists, a missing milestoneHit gives null.
        return ApiResult.Success(CheckinInfo(
            json.optBoolean("enabled", true),
            json.optString("month", ""),
            json.optString("today", ""),
            json.optBoolean("todaySigned", false),
            json.optInt("streak", 0),
            ArrayList(List(signed.length()) { signed.optInt(it, 0) }.filter { it in 1..31 }),
            json.optInt("makeupUsed", 0),
            json.optInt("makeupMax", 0),
            json.optInt("makeupDayMax", 0),
            json.optInt("makeupUsedToday", 0),
            json.optInt("dailyCoins", 0),
            ArrayList(List(ms.length()) { ms.optJSONObject(it) }.filterNotNull().map { parseMilestone(it, false) }),
            welfare,
            json.optInt("awardedCoins", 0),
            json.optJSONObject("milestoneHit")?.let { parseMilestone(it, true) },
            json.optJSONArray("newBadges")?.let { b -> (0 until b.length()).mapNotNull { b.optString(it, "").ifBlank { null } } } ?: emptyList<String>(),
            json.optJSONArray("newTitles")?.let { t -> (0 until t.length()).mapNotNull { t.optJSONObject(it)?.takeIf { o -> o.optString("name", "").isNotBlank() }?.let { o ->
                TitleInfo(o.optString("id", ""), o.optString("name", ""), o.optString("color", ""))
            } } } ?: emptyList<TitleInfo>()
        ))
    }

    /**
     * AuthException keeps its own code; IOException is logged and reported as UNKNOWN with its
     * message or, when null, its class name. Other exceptions propagate.
     */
    suspend fun postWelfare(path: String, body: JSONObject): ApiResult<ServerWelfare> = withContext(Dispatchers.IO) {
        try {
            postAuthenticated(path, body, ::parseAccountStatus)
        } catch (error: AuthException) {
            ApiResult.Error(error.code, error.message)
        } catch (error: IOException) {
            Log.e("WelfareApi", "post welfare failed: path=$path reason=${error.message}", error)
            ApiResult.Error("UNKNOWN", error.message ?: error.javaClass.simpleName)
        }
    }

    /**
     * Until a success or a terminal error, every call for one planId sends the same reqId: a call
     * failing with UNKNOWN after a network error leaves the id stored, the retry resends it, and
     * only after success or e.g. NO_COINS does the next call draw a new UUID.
     */
    suspend fun redeemPlan(
        planId: String
    ): ApiResult<ServerWelfare> {
        // 防重：同一次兑换（同 planId）沿用同一个 reqId；不同档位 planId 不同、reqId 独立。
        val reqId = pendingRequestIds.getOrPut(planId) { UUID.randomUUID().toString() }
        val payload = JSONObject()
            .put("planId", planId)
            .put("reqId", reqId)
        return when (val result = postWelfare("/welfare/redeem", payload)) {
            is ApiResult.Success -> {
                // 成功才清除。
                pendingRequestIds.remove(planId)
                result
            }
            is ApiResult.Error -> {
                // Codes outside the terminal set, including UNKNOWN and NO_CONFIG, keep the stored
                // id.
                if (result.code in terminalErrorCodes) pendingRequestIds.remove(planId)
                result
            }
        }
    }

    /** A request the server refused before it was sent or by its auth check. */
    class AuthException(val code: String, override val message: String) : Exception(message)

    /**
     * Sends [body] (GET when null) to [path] under the API base with the stored bearer token and
     * reads the reply with [parse]. No base URL or no token throws [AuthException]; network
     * failures throw IOException.
     */
    fun <T> postAuthenticated(path: String, body: JSONObject?, parse: (Response) -> ApiResult<T>): ApiResult<T> {
        /**
         * Both checks throw before a request is built, so nothing is sent without a base URL and a
         * token.
         */
        val base = getAccessToken() ?: throw AuthException("NO_CONFIG", "未配置登录服务器")
        val token = AuthStore.current().token
        if (token.isBlank()) throw AuthException("UNAUTHORIZED", "请先登录")
        val builder = Request.Builder().url(base + path).header("Authorization", "Bearer $token")
        /**
         * A null body sends a GET; otherwise the JSON text is POSTed.
         */
        if (body == null) builder.get() else builder.post(body.toString().toRequestBody(JSON_MEDIA_TYPE))
        /**
         * execute blocks the calling thread, hence both callers switch to the IO dispatcher; use
         * closes the response after parse returns or throws.
         */
        return HttpClientHolder2.getClient().newCall(builder.build()).execute().use(parse)
    }

    /** Check-in calls (GET the month when [body] is null, else POST); the reply is read by [parseSignInStatus]. */
    suspend fun request(path: String, body: JSONObject?): ApiResult<CheckinInfo> = withContext(Dispatchers.IO) {
        // Same mapping as postWelfare, but IOException is not logged here.
        try {
            postAuthenticated(path, body, ::parseSignInStatus)
        } catch (error: AuthException) {
            ApiResult.Error(error.code, error.message)
        } catch (error: IOException) {
            ApiResult.Error("UNKNOWN", error.message ?: error.javaClass.simpleName)
        }
    }
}
