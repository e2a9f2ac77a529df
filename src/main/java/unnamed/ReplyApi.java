/*
 * Static helpers for the comment endpoints. getAuthToken picks the base URL from the live remote
 * config. parseError turns an error body into an ApiError with a message. parseCommentPage and
 * parseComment turn server JSON into Page and Comment2 values, with a default for every missing
 * field, and parseComment calls itself for nested replies. buildUserKey derives a compact lookup
 * key from a display name and tag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helpers for the comment endpoints: auth token lookup, URL encoding and
 * parsing of error, page and comment JSON.
 */
public final class ReplyApi {

    /**
     * Content type for JSON request bodies, encoded as UTF-8.
     */
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.Companion.get("application/json; charset=utf-8");

    /** Returns the comments server's base URL (the login server's when none is set), or null when
     *  comments are disabled or no URL is configured. */
    public static String getAuthToken() {
        // Reads the current config value on every call, so a config change takes effect on the
        // next lookup.
        RemoteConfigModel cfg = (RemoteConfigModel) RemoteConfigManager.config.getValue();
        if (cfg.comments.enabled) {
            // Only consulted when comments are enabled, so a configured URL is ignored while the
            // feature is off.
            String tok = StringsKt.trim(StringsKt.trim(StringsKt.isBlank(cfg.comments.apiBaseUrl) ? cfg.auth.apiBaseUrl : cfg.comments.apiBaseUrl).toString(), '/');
            // A value made only of spaces and slashes trims to blank and falls through to null.
            if (!StringsKt.isBlank(tok)) {
                return tok;
            }
        }
        return null;
    }

    public static String encodeUrl(String value) throws UnsupportedEncodingException {
        // Form-style encoding: a space becomes "+" and "&" becomes "%26", so "a b&c" gives
        // "a+b%26c".
        return URLEncoder.encode(value, "UTF-8");
    }

    /** Maps a server error code to a user-facing message. */
    public static ApiError parseError(JSONObject body) {
        // A missing "error" key gives "UNKNOWN", and a missing "message" gives an empty string.
        String code = body.optString("error", "UNKNOWN");
        String msg = body.optString("message", "");
        // BAD_INPUT and BAD_IMAGE keep a non-blank server message and otherwise use a fixed text.
        // TOO_LONG through NO_CONFIG always replace the server message. Any other code keeps the
        // server message, or builds a text with the code in it; {"error":"X"} with no message
        // yields text containing X.
        msg = switch (code == null ? "" : code) {
            case "BAD_INPUT"        -> StringsKt.isBlank(msg) ? "输入有误" : msg;
            case "BAD_IMAGE"        -> StringsKt.isBlank(msg) ? "图片无效或已失效，请重新选择" : msg;
            case "TOO_LONG"         -> "评论不能超过 500 字";
            case "BLOCKED_WORD"     -> "内容包含屏蔽词，发表失败";
            case "QUIZ_REQUIRED"    -> "通过转正答题后才能发表评论";
            case "UNAUTHORIZED"     -> "请先登录";
            case "ACCOUNT_DISABLED" -> "该账号已被封禁";
            case "NO_CONFIG"        -> "未配置登录服务器";
            default -> StringsKt.isBlank(msg)
                    ? "请求失败（" + code + "）"
                    : msg;
        };
        // The returned ApiError keeps the raw code, so callers can branch on it apart from the
        // message.
        return new ApiError(code, msg);
    }

    public static Page parseCommentPage(JSONObject body) {
        // A missing items array yields an empty list and not an error.
        JSONArray arr = body.optJSONArray("items");
            List<Comment2> items = new ArrayList();
        if (arr != null) {
            int length = arr.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not objects reach parseComment as null and become comments with
                // every field at its default.
                items.add(ReplyApi.parseComment(arr.optJSONObject(i)));
            }
        }
        return new Page(
                items,
                body.optLong("total", items.size()),
                body.optInt("page", 1),
                body.optInt("size", 20));
    }

    /**
     * Builds a key from the trimmed, lower-cased name with all whitespace removed,
     * followed by "@" and the first four-digit group of {@code tag} when there is one.
     * Returns "" when the name is blank.
     */
    public static String buildUserKey(String name, String tag) {
        String digits = "";
        String lowered = StringsKt.trim(name == null ? "" : name).toString().toLowerCase(Locale.ROOT);
        // Both patterns are compiled on each call. The whitespace pattern removes inner spaces
        // too, so " Ann  Lee " becomes "annlee".
        Pattern whitespace = Pattern.compile("\\s+");
        String compact = whitespace.matcher(lowered).replaceAll("");
        if (compact.length() == 0) {
            return "";
        }
        Pattern fourDigits = Pattern.compile("\\d{4}");
        if (tag == null) {
            tag = "";
        }
        // A null tag is matched as empty, so it adds no suffix.
        Matcher matcher = fourDigits.matcher(tag);
        // find takes the first run of four digits, so tag "#12345" gives "1234" and "12" gives
        // none; with name "Ann Lee" the first yields "annlee@1234".
        String match = matcher.find() ? matcher.group() : null;
        if (match != null) {
            digits = match;
        }
        return digits.length() > 0 ? compact + "@" + digits : compact;
    }

    public static Comment2 parseComment(JSONObject j) {
        // A null object makes every string field empty, every number 0 and every boolean false.
        String id = j != null ? j.optString("id", "") : null; if (id == null) id = "";
        String userId = j != null ? j.optString("userId", "") : null; if (userId == null) userId = "";
        String nickname = j != null ? j.optString("nickname", "") : null; if (nickname == null) nickname = "";
        String text = j != null ? j.optString("text", "") : null; if (text == null) text = "";
        long createdAt = j != null ? j.optLong("createdAt", 0L) : 0L;
        boolean mine = j != null ? j.optBoolean("mine", false) : false;
        String avatarUrl = j != null ? j.optString("avatarUrl", "") : null; if (avatarUrl == null) avatarUrl = "";
        boolean vip = j != null ? j.optBoolean("vip", false) : false;
        boolean badge = j != null ? j.optBoolean("badge", false) : false;
        long likeCount = j != null ? j.optLong("likeCount", 0L) : 0L;
        boolean liked = j != null ? j.optBoolean("liked", false) : false;
        String parentId = j != null ? j.optString("parentId", "") : null; if (parentId == null) parentId = "";
        String replyToNick = j != null ? j.optString("replyToNick", "") : null; if (replyToNick == null) replyToNick = "";
        int replyCount = j != null ? j.optInt("replyCount", 0) : 0;
        JSONArray repliesArray = j != null ? j.optJSONArray("replies") : null;
        java.util.List replies;
        // An empty or absent array shares the kotlin.collections.CollectionsKt.emptyList() instance instead of allocating.
        if (repliesArray == null || repliesArray.length() == 0) {
            replies = kotlin.collections.CollectionsKt.emptyList();
        } else {
                // Each reply is parsed by this same method, so nested replies are read as deep as
                // the JSON goes.
                java.util.List replyList = new ArrayList(repliesArray.length());
            int length = repliesArray.length();
            for (int i = 0; i < length; i++) {
                replyList.add(ReplyApi.parseComment(repliesArray.optJSONObject(i)));
            }
            replies = (java.util.List) replyList;
        }

        ReplyMedia title = null;
        if (j != null) {
            JSONObject t = j.optJSONObject("title");
            if (t != null) {
                    // A title is built only when its name is non-blank; a missing color or icon
                    // becomes an empty string.
                    String name = t.optString("name", "");
                    Intrinsics.checkNotNull((Object) name);
                if (!StringsKt.isBlank(name)) {
                    String color = t.optString("color", "");
                    Intrinsics.checkNotNullExpressionValue(color, "optString(...)");
                    title = new ReplyMedia(name, color, t.optString("icon", ""));
                }
            }
        }

        List badges;
        // Blank and non-string entries are dropped. An absent array gives the shared empty list,
        // while a present array that holds nothing usable gives a new empty ArrayList.
        JSONArray barr = j != null ? j.optJSONArray("badges") : null;
        if (barr != null) {
                java.util.List badgeList = new ArrayList();
            for (int i = 0; i < barr.length(); i++) {
                    String value = barr.optString(i, "");
                    Intrinsics.checkNotNull((Object) value);
                String it = !StringsKt.isBlank(value) ? value : null;
                if (it != null) {
                    badgeList.add(it);
                }
            }
            badges = (java.util.List) badgeList;
        } else {
            badges = kotlin.collections.CollectionsKt.emptyList();
        }

        List images;
        // Parsed the same way as badges: blank entries are skipped and an absent array becomes the
        // shared empty list.
        JSONArray imgArr = j != null ? j.optJSONArray("images") : null;
        if (imgArr != null) {
                java.util.List imageList = new ArrayList();
            for (int i = 0; i < imgArr.length(); i++) {
                    String value = imgArr.optString(i, "");
                    Intrinsics.checkNotNull((Object) value);
                String it = !StringsKt.isBlank(value) ? value : null;
                if (it != null) {
                    imageList.add(it);
                }
            }
            images = (java.util.List) imageList;
        } else {
            images = kotlin.collections.CollectionsKt.emptyList();
        }

        // Both a missing and a blank status become "ok".
        String status = j != null ? j.optString("status", "ok") : null; if (status == null) status = "ok";
        if (StringsKt.isBlank(status)) status = "ok";

        // The arguments follow Comment2's constructor order, not the order the fields were read,
        // so nickname comes before userId.
        return new Comment2(
                id, nickname, text, createdAt, mine, userId, avatarUrl,
                vip, badge, likeCount, liked, parentId, replyToNick,
                replyCount, replies, title, badges, images, status);
    }
}
