/*
 * Turns community server JSON into the app's models and sends the HTTP calls for the community
 * routes. Requests go through postJson, getJson, deleteJson or post. Each reads the current token
 * from AuthStore, runs a blocking OkHttp call on the shared client inside safeRun, and hands the
 * response to handleResponse. handleResponse turns a 429 or a body without a true "ok" flag into
 * an ApiError through parseApiError; otherwise it passes the JSON to the caller's parse lambda.
 * The base URL is read from RemoteConfigManager on every call, and helpers that call getBaseUrl
 * turn a null result into an empty string or a NO_CONFIG error. The suspend fetch helpers run this
 * blocking work on Dispatchers.IO.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommunityApi {

    /**
     * Content type for every JSON request body built here: postJson, post, and deleteJson when it
     * has a body.
     */
    @JvmField val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

    /** 可选时长（分钟） */
    val DURATION_OPTIONS_MINUTES: List<Long> = listOf(10L, 60L, 1440L, 10080L, -1L)

    /** Mute presets in minutes; a negative value mutes for good (the server's rule). */
    const val MUTE_TEN_MINUTES = 10L
    const val MUTE_ONE_HOUR = 60L
    const val MUTE_ONE_DAY = 1440L
    /**
     * 4320 is 3 × 1440. DURATION_OPTIONS_MINUTES lists only 10, 60, 1440, 10080 and -1, so this
     * preset and the month one are not offered through that list.
     */
    const val MUTE_THREE_DAYS = 4320L
    const val MUTE_ONE_WEEK = 10080L
    /**
     * 43200 is 30 × 1440, a thirty-day month.
     */
    const val MUTE_ONE_MONTH = 43200L
    const val MUTE_PERMANENT = -1L
    const val MAX_MUTE_REASON_LENGTH = 100
    const val MAX_REPORT_DETAILS_LENGTH = 200

    /* ── JSON 解析 ── */

    @JvmStatic fun parseCategory(o: JSONObject?): Category? {
        // A null object or a missing or blank id makes the whole category null, and
        // fetchCategories then skips it. The other fields fall back to empty strings and a zero
        // post count.
        val id = o?.optString("id", "") ?: ""
        if (id.isBlank()) return null
        return Category(
            id,
            o?.optString("name", "") ?: "",
            o?.optString("icon", "") ?: "",
            o?.optString("desc", "") ?: "",
            o?.optString("kind", "") ?: "",
            o?.optInt("postCount", 0) ?: 0,
        )
    }

    /**
     * Never fails. A null object or missing keys give a Post with empty strings, zero counts and
     * false flags. A blank or missing status becomes "ok". Arguments are positional, so their
     * order must match Post's constructor exactly.
     */
    @JvmStatic fun parsePost(o: JSONObject?): Post {
        val attachType = o?.optString("attachType", "") ?: ""
        val attachJson = o?.optString("attachJson", "") ?: ""
        return Post(
            o?.optString("id", "") ?: "",
            o?.optString("userId", "") ?: "",
            o?.optString("nickname", "") ?: "",
            o?.optString("avatarUrl", "") ?: "",
            o?.optBoolean("vip", false) ?: false,
            o?.optBoolean("badge", false) ?: false,
            parseTitle(o?.optJSONObject("title")),
            parseStringList(o?.optJSONArray("badges")),
            o?.optString("heading", "") ?: "",
            o?.optString("text", "") ?: "",
            parseStringList(o?.optJSONArray("images")),
            // video attachment
            attachType,
            o?.optString("attachVideoId", "") ?: "",
            o?.optString("attachVideoName", "") ?: "",
            o?.optString("attachVideoPic", "") ?: "",
            o?.optString("attachSourceKey", "") ?: "",
            o?.optInt("attachEpisode", 0) ?: 0,
            o?.optString("attachRoomId", "") ?: "",
            attachJson,
            if (attachType == "favlist" && attachJson.isNotBlank()) {
                // Malformed attachJson is swallowed by runCatching and gives a null attachment,
                // while the raw attachJson string is still stored on the Post.
                val fo = runCatching { JSONObject(attachJson) }.getOrNull()
                if (fo != null) {
                    val itemsArr = fo.optJSONArray("items")
                    val items = ArrayList<FavlistItem>(itemsArr?.length() ?: 0)
                    if (itemsArr != null) for (i in 0 until itemsArr.length()) {
                        // Entries that are not objects, and items with a blank videoId, are left
                        // out of the folder.
                        val io = itemsArr.optJSONObject(i) ?: continue
                        val vid = io.optString("videoId", "")
                        if (vid.isNotBlank()) items.add(FavlistItem(vid, io.optString("name", ""), io.optString("pic", ""), io.optString("sourceKey", "")))
                    }
                    // The folder name is cut to 50 characters. The count is the larger of the
                    // server count and the parsed items. For example, count 3 with 5 valid items
                    // gives 5, and count 12 with 5 items gives 12; a missing count defaults to
                    // items.size.
                    FavoriteAttachment(fo.optString("folderName", "").take(50), items, maxOf(fo.optInt("count", items.size), items.size))
                } else null
            } else null,
            // engagement
            o?.optLong("likeCount", 0) ?: 0,
            o?.optInt("replyCount", 0) ?: 0,
            o?.optLong("viewCount", 0) ?: 0,
            o?.optBoolean("liked", false) ?: false,
            // flags
            o?.optBoolean("pinned", false) ?: false,
            o?.optBoolean("locked", false) ?: false,
            o?.optBoolean("hot", false) ?: false,
            o?.optBoolean("essence", false) ?: false,
            o?.optBoolean("mine", false) ?: false,
            parseCategory(o?.optJSONObject("category")),
            // moderation
            o?.optString("status", "ok")?.ifBlank { "ok" } ?: "ok",
            o?.optString("rejectReason", "") ?: "",
            // timestamps
            o?.optLong("createdAt", 0) ?: 0,
        )
    }

    /**
     * Recurses into "children", so reply nesting follows the server's nesting to any depth. A
     * non-object child becomes an empty Comment rather than being skipped. A blank status is
     * normalised to "ok".
     */
    @JvmStatic fun parseComment(o: JSONObject?): Comment = Comment(
        id           = o?.optString("id", "") ?: "",
        postId       = o?.optString("postId", "") ?: "",
        userId       = o?.optString("userId", "") ?: "",
        nickname     = o?.optString("nickname", "") ?: "",
        avatarUrl    = o?.optString("avatarUrl", "") ?: "",
        vip          = o?.optBoolean("vip", false) ?: false,
        badge        = o?.optBoolean("badge", false) ?: false,
        title        = parseTitle(o?.optJSONObject("title")),
        badges       = parseStringList(o?.optJSONArray("badges")),
        text         = o?.optString("text", "") ?: "",
        images       = parseStringList(o?.optJSONArray("images")),
        parentId     = o?.optString("parentId", "") ?: "",
        replyToNick  = o?.optString("replyToNick", "") ?: "",
        likeCount    = o?.optLong("likeCount", 0) ?: 0,
        liked        = o?.optBoolean("liked", false) ?: false,
        mine         = o?.optBoolean("mine", false) ?: false,
        status       = o?.optString("status", "ok")?.ifBlank { "ok" } ?: "ok",
        createdAt    = o?.optLong("createdAt", 0) ?: 0,
        replyCount   = o?.optInt("replyCount", 0) ?: 0,
        replies      = o?.optJSONArray("children")?.let { arr ->
            (0 until arr.length()).map { parseComment(arr.optJSONObject(it)) }
        } ?: emptyList(),
    )

    /**
     * Blank entries are dropped, so ["a", "", "b"] gives ["a", "b"]. A null or empty array returns
     * the shared emptyList() without allocating.
     */
    @JvmStatic fun parseStringList(arr: JSONArray?): List<String> {
        if (arr == null || arr.length() == 0) return emptyList()
        val out = ArrayList<String>()
        for (i in 0 until arr.length()) {
            val v = arr.optString(i, "")
            if (v.isNotBlank()) out.add(v)
        }
        return out
    }

    /**
     * A title exists only when it has a non-blank name. Colour and icon default to empty strings.
     */
    @JvmStatic fun parseTitle(o: JSONObject?): ReplyMedia? {
        val name = o?.optString("name", "") ?: ""
        if (name.isBlank()) return null
        return ReplyMedia(
            name,
            o?.optString("color", "") ?: "",
            o?.optString("icon", "") ?: "",
        )
    }

    /**
     * Page metadata defaults: total falls back to the number of parsed items, page to 1 and size
     * to 20. Non-object entries still become empty posts through parsePost(null).
     */
    @JvmStatic fun parsePostPage(o: JSONObject): PostPage {
        val arr = o.optJSONArray("items")
        val list = ArrayList<Post>(arr?.length() ?: 0)
        if (arr != null) for (i in 0 until arr.length()) list.add(parsePost(arr.optJSONObject(i)))
        return PostPage(list, o.optLong("total", list.size.toLong()), o.optInt("page", 1), o.optInt("size", 20))
    }

    /**
     * Same defaults as parsePostPage. Non-object entries become empty comments.
     */
    @JvmStatic fun parseCommentPage(o: JSONObject): ReplyPage {
        val arr = o.optJSONArray("items")
        val list = ArrayList<Comment>(arr?.length() ?: 0)
        if (arr != null) for (i in 0 until arr.length()) list.add(parseComment(arr.optJSONObject(i)))
        return ReplyPage(list, o.optLong("total", list.size.toLong()), o.optInt("page", 1), o.optInt("size", 20))
    }

    /**
     * Unlike the post and comment pages, non-object entries are skipped here. The avatar falls
     * back from "avatarUrl" to "avatar" when the first is blank.
     */
    @JvmStatic fun parseUserPage(o: JSONObject): UserPage {
        val arr = o.optJSONArray("items")
        val list = ArrayList<UserBrief>(arr?.length() ?: 0)
        if (arr != null) for (i in 0 until arr.length()) {
            val user = arr.optJSONObject(i) ?: continue
            list.add(UserBrief(
                user.optString("userId", ""),
                user.optString("nickname", ""),
                user.optString("avatarUrl", "")
                    .ifBlank { user.optString("avatar", "") },
                parseTitle(user.optJSONObject("title")),
                user.optBoolean("vip", false),
                user.optBoolean("badge", false),
                user.optBoolean("following", false),
                user.optBoolean("followsMe", false),
            ))
        }
        return UserPage(list, o.optLong("total", list.size.toLong()), o.optInt("page", 1), o.optInt("size", 20))
    }

    /* ── Image URL ───────────── */

    /** 社区图片的公开 URL，不附带鉴权头。 */
    @JvmStatic fun getImageUrl(imageId: String): String {
        // Returns "" rather than null for a blank id or a disabled community, so callers must
        // treat an empty string as no image.
        if (imageId.isBlank()) return ""
        val base = getBaseUrl() ?: return ""
        return "$base/community/image/${urlEncode(imageId)}"
    }

    /** 鉴权头以 "@Headers=" 后缀附在 URL 上。 */
    @JvmStatic fun getReviewImageUrl(imageId: String): String {
        // Returns "" without a signed-in token. The id is URL-encoded, so a slash in it stays
        // inside one path segment.
        if (imageId.isBlank()) return ""
        val base = getBaseUrl() ?: return ""
        val token = AuthStore.stateFlow.value.token
        if (token.isBlank()) return ""
        val headers = JSONObject().put("Authorization", "Bearer $token").toString()
        return "$base/community/review/image/${urlEncode(imageId)}@Headers=$headers"
    }

    /**
     * Same scheme as getReviewImageUrl, but under the my/image route.
     */
    @JvmStatic fun getMyImageUrl(imageId: String): String {
        if (imageId.isBlank()) return ""
        val base = getBaseUrl() ?: return ""
        val token = AuthStore.stateFlow.value.token
        if (token.isBlank()) return ""
        val headers = JSONObject().put("Authorization", "Bearer $token").toString()
        return "$base/community/my/image/${urlEncode(imageId)}@Headers=$headers"
    }

    /* ── Internal helpers ────────────────────────── */

    @JvmStatic fun noConfigError() = ApiError("NO_CONFIG", "未配置登录服务器")
    @JvmStatic fun unauthorizedError() = ApiError("UNAUTHORIZED", "请先登录")

    /**
     * Read fresh on every call, so a config change applies to the next request. Returns null when
     * the community is disabled or the route path is blank.
     */
    @JvmStatic fun getBaseUrl(): String? {
        val cfg = RemoteConfigManager.config.value
        if (!cfg.community.enabled) return null
        return ConfigHelper.getRoutePath(cfg).ifBlank { null }
    }

    /**
     * Form encoding: a space becomes "+" and "/" becomes "%2F".
     */
    @JvmStatic fun urlEncode(s: String): String = URLEncoder.encode(s, "UTF-8")

    /* ── HTTP helpers ────────────────────────────── */

    @JvmStatic fun postJson(path: String, body: JSONObject, parse: (JSONObject) -> ApiResult<*>): ApiResult<*> {
        val base = getBaseUrl() ?: return noConfigError()
        val token = AuthStore.stateFlow.value.token
        if (token.isBlank()) return unauthorizedError()
        return safeRun {
            val req = Request.Builder()
                .url("$base$path")
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                .post(body.toString().toRequestBody(JSON_MEDIA_TYPE))
                .build()
            sharedHttpClient().newCall(req).execute().use { resp -> handleResponse(resp, parse) }
        }
    }

    /**
     * The token is optional, so reads also work for signed-out users. No config check happens
     * here, so callers build the full URL from getBaseUrl first.
     */
    @JvmStatic fun getJson(path: String, parse: (JSONObject) -> ApiResult<*>): ApiResult<*> {
        return safeRun {
            val req = Request.Builder()
                .url(path)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
            val token = AuthStore.stateFlow.value.token
            if (!token.isBlank()) req.header("Authorization", "Bearer $token")
            sharedHttpClient().newCall(req.get().build()).execute().use { resp -> handleResponse(resp, parse) }
        }
    }

    /**
     * With a null body the DELETE is sent with no body. On success the whole response JSON is
     * wrapped in ApiResult.Ok.
     */
    @JvmStatic fun deleteJson(path: String, body: JSONObject?): ApiResult<*> {
        val token = AuthStore.stateFlow.value.token
        if (token.isBlank()) return unauthorizedError()
        return safeRun {
            val req = Request.Builder()
                .url(path)
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                .let { b -> if (body == null) b.delete() else b.delete(body.toString().toRequestBody(JSON_MEDIA_TYPE)) }
                .build()
            sharedHttpClient().newCall(req).execute().use { resp -> handleResponse(resp) { ApiResult.Ok(it) } }
        }
    }

    /** Deletes post [postId] of the signed-in user (the posts API's delete, `DELETE /community/posts/{id}`). */
    @JvmStatic fun deletePost(postId: String): ApiResult<*> {
        // The base check is needed here because deleteJson takes a full URL and never reads the
        // config itself.
        val base = getBaseUrl() ?: return noConfigError()
        return deleteJson(base + "/community/posts/" + urlEncode(postId), null)
    }

    /** Bans or unbans community user [userId] (`POST /community/users/{id}/ban`); the data is the ban flag the server stored. */
    @JvmStatic fun setBanned(userId: String, banned: Boolean, reason: String): ApiResult<*> =
        postJson("/community/users/" + urlEncode(userId) + "/ban", JSONObject().put("banned", banned).put("reason", reason)) {
            // If the server omits "banned", the requested flag is reported back.
            ApiSuccess(it.optBoolean("banned", banned))
        }

    /** As [deleteJson], a POST to the full URL [path]; a null body sends an empty JSON object. */
    @JvmStatic fun post(path: String, body: JSONObject?): ApiResult<*> {
        // Checks only the token. The caller supplies a full URL built from getBaseUrl.
        val token = AuthStore.stateFlow.value.token
        if (token.isBlank()) return unauthorizedError()
        return safeRun {
            val req = Request.Builder()
                .url(path)
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                .post((body ?: JSONObject()).toString().toRequestBody(JSON_MEDIA_TYPE))
                .build()
            sharedHttpClient().newCall(req).execute().use { resp -> handleResponse(resp) { ApiResult.Ok(it) } }
        }
    }

    /**
     * A 429 is handled before parseJsonResponse. If the body is JSON with a non-blank "error", it
     * is mapped like any server error; otherwise the fixed RATE_LIMITED error is returned. Read
     * failures are caught and treated as an empty body.
     */
    @JvmStatic fun handleResponse(resp: Response, parse: (JSONObject) -> ApiResult<*>): ApiResult<*> {
        if (resp.code == 429) {
            val errBody = try { resp.body?.string().orEmpty() } catch (_: Throwable) { "" }
            return runCatching { JSONObject(errBody) }.getOrNull()
                ?.takeIf { it.optString("error", "").isNotBlank() }
                ?.let(::parseApiError)
                ?: ApiError("RATE_LIMITED", "操作太频繁，请稍后再试")
        }
        val json = AuthApi.parseJsonResponse("登录服务器", resp)
        // A missing "ok" counts as failure, so the body goes to parseApiError.
        return if (json.optBoolean("ok", false)) parse(json) else parseApiError(json)
    }

    /**
     * Some codes always get a fixed local message; most prefer the server's "message" and fall
     * back to a local one. Unknown codes use the raw message. A still-blank message becomes
     * "请求失败（code）", so {"error":"X"} gives "请求失败（X）". A missing code becomes UNKNOWN.
     */
    @JvmStatic fun parseApiError(json: JSONObject): ApiError {
        val code = json.optString("error", "UNKNOWN")
        val rawMessage = json.optString("message", "")
        val userMessage = when (code) {
            "UNAUTHORIZED" -> "请先登录"
            "ACCOUNT_DISABLED" -> "该账号已被封禁"
            "BLOCKED_WORD" -> "内容包含屏蔽词，发表失败"
            "REJECTED" -> rawMessage.ifBlank { "内容未通过审核" }
            "MUTED" -> {
                val until = json.optLong("mutedUntil", 0L)
                // Without an explicit flag, a mutedUntil of Long.MAX_VALUE counts as permanent, so
                // the label becomes "永久" instead of an unreadable far-future date.
                val permanent = json.optBoolean("permanent", until == Long.MAX_VALUE)
                val untilLabel = formatMuteUntil(until, permanent)
                val reason = json.optString("muteReason", "")
                buildString {
                    append(rawMessage.ifBlank { "你已被禁言" })
                    // The label is empty when the mute is not permanent and until is zero or
                    // missing. In that case only the message and any reason are shown.
                    if (!untilLabel.isBlank()) append("，解禁时间：").append(untilLabel)
                    if (reason.isNotBlank()) append("（原因：").append(reason).append("）")
                }
            }
            "TOO_LONG" -> rawMessage.ifBlank { "内容超出字数上限" }
            "EMPTY" -> rawMessage.ifBlank { "图片数据为空，请重新选择" }
            "BAD_IMAGE" -> rawMessage.ifBlank { "图片无效，请重新选择" }
            "TOO_LARGE" -> rawMessage.ifBlank { "图片过大，请重新选择" }
            "BAD_INPUT" -> rawMessage.ifBlank { "输入有误" }
            "FORBIDDEN" -> rawMessage.ifBlank { "你没有该操作权限" }
            "NOT_FOUND" -> rawMessage.ifBlank { "内容不存在或已被删除" }
            "NOT_IMPLEMENTED" -> "服务端该功能尚未上线"
            "RATE_LIMITED" -> rawMessage.ifBlank { "操作太频繁，请稍后再试" }
            "QUOTA_EXCEEDED" -> rawMessage.ifBlank { "今日图片上传次数已用完，请明天再试" }
            "IMAGE_DISABLED" -> rawMessage.ifBlank { "社区当前不开放发图" }
            "BAD_CATEGORY" -> rawMessage.ifBlank { "所选分类不存在或已停用，请重新选择" }
            "CATEGORY_KIND_MISMATCH" -> rawMessage.ifBlank { "所选版块不接收这类帖子，请重新选择" }
            "COMMUNITY_DISABLED" -> "社区暂未开放"
            "QUIZ_REQUIRED" -> "通过转正答题后才能发帖"
            "STORAGE_FAILED" -> rawMessage.ifBlank { "图片保存失败，请稍后重试" }
            "NO_CONFIG" -> "未配置登录服务器"
            else -> rawMessage
        }.ifBlank { "请求失败（$code）" }
        return ApiError(code, userMessage)
    }

    /**
     * until is epoch milliseconds, formatted in the device's default locale and time zone.
     * Permanent wins over any until value.
     */
    @JvmStatic fun formatMuteUntil(until: Long, permanent: Boolean): String {
        if (permanent) return "永久"
        if (until <= 0L) return ""
        // A new formatter is made on each call because SimpleDateFormat is not safe to share
        // across threads.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(until))
    }

    /* ── Fetch helpers ──────────────────────────── */

    suspend fun fetchFilteredPosts(page: Int, filter: String): ApiResult<*> = withContext(Dispatchers.IO) {
        // The filter is URL-encoded; the page is inserted as a plain integer.
        val base = getBaseUrl() ?: return@withContext noConfigError()
        getJson("$base/community/posts?page=$page&filter=${urlEncode(filter)}") { ApiResult.Ok(parsePostPage(it)) }
    }

    suspend fun fetchTopicList(page: Int): ApiResult<*> = withContext(Dispatchers.IO) {
        val base = getBaseUrl() ?: return@withContext noConfigError()
        getJson("$base/community/posts?page=$page") { ApiResult.Ok(parsePostPage(it)) }
    }

    suspend fun fetchPostDetail(postId: String): ApiResult<*> = withContext(Dispatchers.IO) {
        val base = getBaseUrl() ?: return@withContext noConfigError()
        // The detail route uses singular "post", while listing uses "posts".
        getJson("$base/community/post/${urlEncode(postId)}") { ApiResult.Ok(parsePost(it)) }
    }

    suspend fun fetchComments(postId: String, page: Int, sort: String): ApiResult<*> = withContext(Dispatchers.IO) {
        val base = getBaseUrl() ?: return@withContext noConfigError()
        // Both the post id and the sort key are encoded, so unusual values cannot break the query
        // string.
        getJson("$base/community/post/${urlEncode(postId)}/comments?page=$page&sort=${urlEncode(sort)}") {
            ApiResult.Ok(parseCommentPage(it))
        }
    }

    suspend fun fetchCommentReplies(postId: String, page: Int, parentId: String): ApiResult<*> = withContext(Dispatchers.IO) {
        val base = getBaseUrl() ?: return@withContext noConfigError()
        getJson("$base/community/post/${urlEncode(postId)}/comments/${urlEncode(parentId)}/replies?page=$page") {
            ApiResult.Ok(parseCommentPage(it))
        }
    }

    /** Uploads one image for a post or reply (see [uploadImageCoroutine]); success carries the [UploadedImage]. */
    suspend fun uploadImage(bytes: ByteArray): ApiResult<*> = withContext(Dispatchers.IO) {
        // The result of uploadImageCoroutine is cast to ApiResult so the suspend API has the same
        // return type as the other helpers.
        uploadImageCoroutine(bytes) as ApiResult<*>
    }

    /** Pins or unpins post [postId] (`POST /community/posts/{id}/pin`); the data is the new pinned flag. */
    suspend fun togglePin(postId: String): ApiResult<*> = withContext(Dispatchers.IO) {
        // postJson adds the base URL, so only the relative route is built here. A missing "pinned"
        // in the reply reads as false.
        postJson("/community/posts/" + urlEncode(postId) + "/pin", JSONObject()) { ApiSuccess(it.optBoolean("pinned")) }
    }

    suspend fun fetchCategories(): ApiResult<*> = withContext(Dispatchers.IO) {
        val base = getBaseUrl() ?: return@withContext noConfigError()
        getJson("$base/community/categories") { json ->
            val items = json.optJSONArray("items")
            val out = ArrayList<Category>(items?.length() ?: 0)
            if (items != null) for (i in 0 until items.length()) {
                // parseCategory returns null for non-object entries and blank ids, so those
                // categories are left out of the list.
                parseCategory(items.optJSONObject(i))?.let { out.add(it) }
            }
            ApiResult.Ok(out)
        }
    }

}
