/*
 * Client helpers for the notification endpoints of the configured sign-in server. They build the
 * base URL from AuthConfig, attach the stored bearer token, and turn JSON replies into
 * UnreadCounts, MessageList or ApiError results. Unread-count and page fetches block the calling
 * thread, and fetchNotifications runs a first-page fetch on the IO dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationApi {
    public static final MediaType JSON_MEDIA_TYPE;
    public static final Set LIKE_TYPES;
    public static final Set MESSAGE_TYPES;
    public static final Set SYSTEM_TYPES;

    /**
     * Error defaults to "UNKNOWN". UNAUTHORIZED and NO_CONFIG always get the same fixed messages
     * unreadCount uses, and any other code with a blank message gets a generic text naming it;
     * error "RATE_LIMIT" with message "" puts RATE_LIMIT in parentheses.
     */
    public static final ApiError parseApiError(JSONObject jsonObject) {
        String error = jsonObject.optString("error", "UNKNOWN");
        String message = jsonObject.optString("message", "");
        if (Intrinsics.areEqual(error, "UNAUTHORIZED")) {
            message = "请先登录";
        } else if (Intrinsics.areEqual(error, "NO_CONFIG")) {
            message = "未配置登录服务器";
        } else if (StringsKt.isBlank(message)) {
            message = "请求失败（" + error + "）";
        }
        Intrinsics.checkNotNull(error);
        Intrinsics.checkNotNull(message);
        return new ApiError(error, message);
    }

    /**
     * Returns null when the config is not set up. Otherwise it trims whitespace and then every
     * trailing slash, so " host/api// " becomes "host/api" and paths can be appended starting with
     * a slash.
     */
    public static final String getServerBaseUrl() {
        AuthConfig authConfig = AppConfig.getConfig();
        if (!authConfig.isConfigured()) {
            return null;
        }
        return StringsKt.trimEnd(StringsKt.trim(authConfig.apiBaseUrl).toString(), '/');
    }

    /**
     * Copies each key of unreadByType with its value read as a long, 0 when not numeric; a missing
     * object gives an empty map, and the unread and unreadLike totals default to 0.
     */
    public static final UnreadCounts parseUnreadCounts(JSONObject jsonObject) {
        HashMap map = new HashMap();
        JSONObject unreadByType = jsonObject.optJSONObject("unreadByType");
        if (unreadByType != null) {
            Iterator<String> keys = unreadByType.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                map.put(next, Long.valueOf(unreadByType.optLong(next, 0L)));
            }
        }
        return new UnreadCounts(jsonObject.optLong("unread", 0L), map, jsonObject.optLong("unreadLike", 0L));
    }

    static {
        // Shared JSON body type and fixed groupings of notification type strings into message,
        // system and like categories.
        JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=utf-8");
        MESSAGE_TYPES = kotlin.collections.SetsKt.setOf(new String[]{"reply", "post_reply", "reply_reply", "mention", "follow"});
        SYSTEM_TYPES = kotlin.collections.SetsKt.setOf(new String[]{"system_badge", "system_title", "system_review", "system_reply_review", "system_mute", "system_post_hot", "system_post_essence"});
        LIKE_TYPES = kotlin.collections.SetsKt.setOf(new String[]{"post_like", "reply_like"});
    }

    // Bit 1 of defaultsMask selects an empty filter type
    public static Object fetchNotifications(int defaultsMask, Continuation continuation, String type) {
        // With defaultsMask 0 and type "mention" the page is filtered to {"mention"}; with
        // defaultsMask 1 the filter type is "" whatever type is passed.
        String filterType = (defaultsMask & 1) != 0 ? "" : type;
        boolean flag = (defaultsMask & 2) == 0;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The first page of messages of that type (all types when blank).
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchMessagesCoroutine(1, StringsKt.isBlank(filterType) ? kotlin.collections.SetsKt.emptySet() : kotlin.collections.SetsKt.setOf(filterType), null), continuation);
    }

    /** One page of messages (blocking; call on the IO dispatcher), only of the given types when any. */
    public static ApiResult messages(int page, Set types) {
        // Runs the coroutine body on the caller's thread by calling invokeSuspend with Unit, with
        // no dispatcher involved.
        return (ApiResult) new FetchMessagesCoroutine(page, types, null).invokeSuspend(Unit.INSTANCE);
    }

    /** The unread counts of the signed-in user (blocking; call on the IO dispatcher). */
    public static ApiResult<UnreadCounts> unreadCount() {
        // Config and token are checked before any request, so a missing server or blank token
        // yields an ApiError with no network traffic.
        String baseUrl = getServerBaseUrl();
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "未配置登录服务器");
        }
        String token = AuthStore.stateFlow.getValue().token;
        if (StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "请先登录");
        }
        Request request = new Request.Builder().url(baseUrl + "/messages/unread").header("Authorization", "Bearer " + token).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get().build();
        // Try-with-resources closes the response. A reply without ok true goes through
        // parseApiError, and any thrown error, from the network or from parsing, is converted by
        // AuthApi.fromThrowable.
        try (Response response = HttpClientHolder2.getClient().newCall(request).execute()) {
            JSONObject json = AuthApi.parseJsonResponse("登录服务器", response);
            return json.optBoolean("ok", false) ? new ApiSuccess(parseUnreadCounts(json)) : parseApiError(json);
        } catch (Throwable e) {
            return AuthApi.fromThrowable(e);
        }
    }

    /**
     * Entries that are not objects are skipped, and missing fields get defaults: type "reply",
     * empty strings, read false, createdAt 0. Total defaults to the parsed count, page to 1 and
     * size to 20, and the last flag records only whether a type key is present. Items [{...}, 5]
     * with no total give one item and total 1.
     */
    public static final MessageList parseNotificationPage(JSONObject jsonObject) {
        JSONArray items = jsonObject.optJSONArray("items");
        ArrayList arrayList = new ArrayList();
        if (items != null) {
            int length = items.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    String id = item.optString("id", "");
                    String type = item.optString("type", "reply");
                    String fromId = item.optString("fromId", "");
                    String fromNick = item.optString("fromNick", "");
                    String fromQq = item.optString("fromQq", "");
                    String avatarUrl = item.optString("avatarUrl", "");
                    String contentKey = item.optString("contentKey", "");
                    String title = item.optString("title", "");
                    String commentId = item.optString("commentId", "");
                    String replyText = item.optString("replyText", "");
                    String parentText = item.optString("parentText", "");
                    boolean read = item.optBoolean("read", false);
                    long createdAt = item.optLong("createdAt", 0L);
                    String postId = item.optString("postId", "");
                    String replyId = item.optString("replyId", "");
                    String postHeading = item.optString("postHeading", "");
                    String replyParentId = item.optString("replyParentId", "");
                    String extra = item.optString("extra", "");
                    String operatorAvatarUrl = item.optString("operatorAvatarUrl", "");
                    arrayList.add(new MessageItem(id, type, fromId, fromNick, fromQq, avatarUrl, contentKey, title, commentId, replyText, parentText, read, createdAt, postId, replyId, postHeading, replyParentId, extra, operatorAvatarUrl));
                }
            }
        }
        return new MessageList(arrayList, jsonObject.optLong("total", arrayList.size()), jsonObject.optLong("unread", 0L), jsonObject.optInt("page", 1), jsonObject.optInt("size", 20), jsonObject.has("type"));
    }
}
