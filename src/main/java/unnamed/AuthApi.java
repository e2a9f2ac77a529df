/*
 * Talks to the authentication backend and turns its JSON replies and transport failures into app
 * types. parseSession, parseHonors and parseErrorResponse read JSON with opt* calls, so missing
 * keys become defaults instead of exceptions. parseJsonResponse and fromThrowable work as a pair:
 * the IllegalStateException messages the first throws are passed through unchanged by the second.
 * refreshToken builds its own request against the configured base URL, using the token held in
 * AuthStore, and maps every outcome, thrown exceptions included, to a RefreshResult rather than
 * throwing.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class AuthApi {

    /**
     * Content type for JSON request bodies; refreshToken posts an empty JSON object with it.
     */
    public static final MediaType jsonMediaType =
            MediaType.Companion.get("application/json; charset=utf-8");

    // Error codes for which a token refresh is reported as rejected rather than as a plain error.
    public static final Set<String> authErrorCodes = kotlin.collections.SetsKt.setOf(
            "INVALID_TOKEN",
            "TOKEN_EXPIRED",
            "SESSION_KICKED",
            "NOT_FOUND",
            "ACCOUNT_DISABLED",
            "UNAUTHORIZED");

    /**
     * Parses a JSON error response body into an [ApiError] with a user-facing message for known codes.
     * Credential errors and unknown codes keep the server's message, or fall back to a generic message
     * when it is blank.
     */
    public static final ApiError parseErrorResponse(JSONObject json) {
        // A missing error key yields UNKNOWN, which is not a case below and so goes to the default
        // branch.
        var code = json.optString("error", "UNKNOWN");
        // Empty when absent, so the blank checks below fall back to the built-in text.
        var serverMessage = json.optString("message", "");
        String userMessage;

        // Codes match exactly and case-sensitively; most known codes get a fixed message and
        // ignore serverMessage, and only the two credential codes and the default branch consult
        // it.
        switch (code != null ? code : "") {
            case "REGISTER_DISABLED":
                userMessage = "当前未开放注册";
                break;
            case "GUEST_DISABLED":
                userMessage = "当前未开放游客访问";
                break;
            case "BAD_USERNAME":
                userMessage = "用户名格式不正确";
                break;
            case "BAD_NICKNAME":
                userMessage = "昵称需 1-20 个字符";
                break;
            case "BAD_PASSWORD":
                userMessage = "密码格式不正确（至少 6 位）";
                break;
            case "USERNAME_TAKEN":
                userMessage = "该用户名已被注册";
                break;
            case "EMAIL_TAKEN":
                userMessage = "该邮箱已被注册";
                break;
            case "BAD_EMAIL":
                userMessage = "邮箱格式不正确";
                break;
            case "EMAIL_REQUIRED":
                userMessage = "需要邮箱验证，请填写邮箱";
                break;
            case "BAD_INVITE":
                userMessage = "邀请码无效";
                break;
            case "BAD_CREDENTIALS":
                userMessage = StringsKt.isBlank(serverMessage) ? "账号或密码错误" : serverMessage;
                break;
            case "INVALID_CREDENTIALS":
                userMessage = StringsKt.isBlank(serverMessage) ? "账号或密码错误" : serverMessage;
                break;
            case "ACCOUNT_DISABLED":
                userMessage = "该账号已被封禁";
                break;
            case "EMAIL_NOT_FOUND":
                userMessage = "该邮箱未注册，无法找回";
                break;
            case "NO_EMAIL":
                userMessage = "账号未绑定邮箱";
                break;
            case "BAD_CODE":
                userMessage = "验证码错误或已过期";
                break;
            case "UNAUTHORIZED":
                userMessage = "登录已过期，请重新登录";
                break;
            case "NOT_OWNED":
                userMessage = "你未拥有该称号/勋章";
                break;
            case "INVITE_SELF_DEVICE":
                userMessage = "不能使用同一台设备的邀请码";
                break;
            case "INVITE_DEVICE_USED":
                userMessage = "该设备已被邀请过，无法再次使用邀请码";
                break;
            case "LIMIT":
                userMessage = "最多同时佩戴 5 枚勋章";
                break;
            default:
                // Example: {"error":"RATE_LIMIT"} with no message gives 请求失败（RATE_LIMIT）, and with
                // a non-blank message gives that message verbatim.
                userMessage = StringsKt.isBlank(serverMessage)
                        ? "请求失败（" + code + "）"
                        : serverMessage;
                break;
        }

        return new ApiError(code, userMessage);
    }

    /**
     * Parses the badges and titles a user owns; entries without an id are skipped.
     */
    public static final BadgeData parseHonors(JSONObject json) {
        ArrayList<BadgeItem> badges = new ArrayList<>();
        // A missing or non-array badges key leaves the list empty; array entries that are not
        // objects come back null from optJSONObject and are skipped.
        JSONArray badgeArray = json.optJSONArray("badges");
        if (badgeArray != null) {
            int length = badgeArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = badgeArray.optJSONObject(i);
                if (item != null) {
                    String id = item.optString("id", "");
                    if (!StringsKt.isBlank(id)) {
                        long grantedAt = item.optLong("grantedAt", 0L);
                        boolean worn = item.optBoolean("worn", false);
                        // BadgeItem takes grantedAt first, then id and worn; an absent grantedAt
                        // or worn becomes 0 or false.
                        badges.add(new BadgeItem(grantedAt, id, worn));
                    }
                }
            }
        }
        ArrayList<OwnedTitle> titles = new ArrayList<>();
        JSONArray titleArray = json.optJSONArray("titles");
        if (titleArray != null) {
            int length = titleArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = titleArray.optJSONObject(i);
                if (item != null) {
                    String id = item.optString("id", "");
                    if (!StringsKt.isBlank(id)) {
                        String name = item.optString("name", "");
                        String color = item.optString("color", "");
                        long grantedAt = item.optLong("grantedAt", 0L);
                        // OwnedTitle's argument order differs from BadgeItem's (id, name, color,
                        // grantedAt); name and color may be empty strings.
                        titles.add(new OwnedTitle(id, name, color, grantedAt));
                    }
                }
            }
        }
        // Both are read from the top level of the response; when absent they become an empty
        // string and 0.
        String activeTitleId = json.optString("activeTitleId", "");
        int promoterMinInvites = json.optInt("promoterMinInvites", 0);
        return new BadgeData(badges, titles, activeTitleId, promoterMinInvites);
    }

    /**
     * Parses a session response made of the token, the "user", "entitlements" and "welfare" objects.
     * Missing objects yield empty or default values.
     */
    public static final UserProfile parseSession(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        JSONObject entitlements = json.optJSONObject("entitlements");
        JSONObject welfare = json.optJSONObject("welfare");
        // The title object sits inside user, so without a user object the title name and color
        // stay empty.
        JSONObject title = user != null ? user.optJSONObject("title") : null;
        JSONArray badgeArray;
        List badges;
        // badgeArray is assigned inside the condition and read only in this branch; here badges
        // are plain id strings, unlike parseHonors' BadgeItem objects, and blank entries are
        // dropped.
        if (user != null && (badgeArray = user.optJSONArray("badges")) != null) {
            ArrayList<String> badgeIds = new ArrayList<>();
            badges = badgeIds;
            int length = badgeArray.length();
            for (int i = 0; i < length; i++) {
                String badgeId = badgeArray.optString(i, "");
                if (!StringsKt.isBlank(badgeId)) {
                    badgeIds.add(badgeId);
                }
            }
        } else {
            badges = kotlin.collections.CollectionsKt.emptyList();
        }
        // Each field falls back to empty, false or 0 when its parent object is absent, so a
        // response that holds only a token still builds a profile.
        String token = json.optString("token", "");
        String userId = user != null ? user.optString("id", "") : "";
        String username = user != null ? user.optString("username", "") : "";
        String nickname = user != null ? user.optString("nickname", "") : "";
        String email = user != null ? user.optString("email", "") : "";
        boolean emailVerified = user != null ? user.optBoolean("emailVerified", false) : false;
        boolean isVip = user != null ? user.optBoolean("isVip", false) : false;
        long vipExpireAt = user != null ? user.optLong("vipExpireAt", 0L) : 0L;
        boolean adFree = entitlements != null ? entitlements.optBoolean("adFree", false) : false;
        boolean unlockAll = entitlements != null ? entitlements.optBoolean("unlockAll", false) : false;
        boolean danmakuSend = entitlements != null ? entitlements.optBoolean("danmakuSend", false) : false;
        boolean cloudSync = entitlements != null ? entitlements.optBoolean("cloudSync", false) : false;
        String qq = user != null ? user.optString("qq", "") : "";
        String gender = user != null ? user.optString("gender", "") : "";
        boolean quizPassed = user != null ? user.optBoolean("quizPassed", false) : false;
        long avatarVer = user != null ? user.optLong("avatarVer", 0L) : 0L;
        String avatarUrl = user != null ? user.optString("avatarUrl", "") : "";
        String titleName = title != null ? title.optString("name", "") : "";
        String titleColor = title != null ? title.optString("color", "") : "";
        // latestBadgeAt, adFreeRebindBlocked and adFreeRebindWaitDays are read from the top level,
        // not from user or welfare.
        long latestBadgeAt = json.optLong("latestBadgeAt", 0L);
        int coins = welfare != null ? welfare.optInt("coins", 0) : 0;
        long adFreeUntil = welfare != null ? welfare.optLong("adFreeUntil", 0L) : 0L;
        int todayWatched = welfare != null ? welfare.optInt("todayWatched", 0) : 0;
        int dailyLimit = welfare != null ? welfare.optInt("dailyLimit", 0) : 0;
        int downloadCredits = welfare != null ? welfare.optInt("downloadCredits", 0) : 0;
        // Defaults to 1 rather than 0, both when the key is missing and when welfare is absent.
        int downloadFreeRemaining = welfare != null ? welfare.optInt("downloadFreeRemaining", 1) : 1;
        boolean adFreePerm = welfare != null ? welfare.optBoolean("adFreePerm", false) : false;
        boolean adFreeBoundElsewhere = welfare != null ? welfare.optBoolean("adFreeBoundElsewhere", false) : false;
        boolean adFreeRebindBlocked = json.optBoolean("adFreeRebindBlocked", false);
        int adFreeRebindWaitDays = json.optInt("adFreeRebindWaitDays", 0);
        // Arguments are positional and must follow UserProfile's constructor order; the last one
        // records whether the response contained a welfare object at all.
        return new UserProfile(token, userId, username, nickname, email, emailVerified, isVip, vipExpireAt,
                adFree, unlockAll, danmakuSend, cloudSync, qq, gender, quizPassed, avatarVer, avatarUrl,
                titleName, titleColor, badges, latestBadgeAt, coins, adFreeUntil, todayWatched, dailyLimit,
                downloadCredits, downloadFreeRemaining, adFreePerm, adFreeBoundElsewhere, adFreeRebindBlocked,
                adFreeRebindWaitDays, welfare != null);
    }

    /**
     * Runs [LoginPostRequest] for [path] with [body] on the IO dispatcher.
     */
    public static Object requestJson(String path, JSONObject body, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineStart dispatcherType = kotlinx.coroutines.CoroutineStart.DEFAULT;
        // As with any withContext call made from Java, the return value is either the block's
        // result or the coroutine suspension marker; the caller's continuation is passed straight
        // through.
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LoginPostRequest(path, body, null), continuation);
    }

    /** Blocking form of requestJson for callers already on the IO dispatcher. */
    public static ApiResult requestJson(String path, JSONObject body) {
        // Runs the same request object synchronously on the calling thread, with no dispatcher
        // switch.
        return new LoginPostRequest(path, body, null).run();
    }

    public static String getStoredToken() {
        // Yields apiBaseUrl from AppConfig when it reports being configured, otherwise null;
        // refreshToken uses the value as the URL base and turns null into NO_CONFIG.
        AuthConfig resolved = AppConfig.getConfig();
        return resolved.isConfigured() ? resolved.apiBaseUrl : null;
    }

    public static ApiError fromThrowable(Throwable thr) {
        // Checked first so that messages thrown by parseJsonResponse reach the user unchanged; an
        // IllegalStateException with a null or blank message falls through to UNKNOWN.
        if (thr instanceof IllegalStateException) {
            String message = thr.getMessage();
            if (message != null && !StringsKt.isBlank(message)) {
                message = thr.getMessage();
                Intrinsics.checkNotNull(message);
                return new ApiError("BAD_RESPONSE", message);
            }
        }
        // Order matters: UnknownHostException, SocketTimeoutException, ConnectException,
        // NoRouteToHostException and SSLException are all IOExceptions, so each must be tested
        // before the general IOException check or it would map to NETWORK.
        if (thr instanceof UnknownHostException) {
            return new ApiError("NO_NETWORK", "连不上服务器，请检查网络连接后重试");
        }
        if (thr instanceof SocketTimeoutException) {
            return new ApiError("TIMEOUT", "连接超时，请检查网络后重试");
        }
        // Negated test: connection-refused and no-route errors skip this block and reach the final
        // NO_NETWORK return, whose message differs from the unknown-host one.
        if (!(thr instanceof ConnectException) && !(thr instanceof NoRouteToHostException)) {
            if (thr instanceof SSLException) {
                return new ApiError("SSL_ERROR", "安全连接失败，请检查手机日期时间是否正确，或更换网络后重试");
            }
            // JSONException is not an IOException, so without this branch a malformed body would
            // map to UNKNOWN.
            if (thr instanceof JSONException) {
                return new ApiError("BAD_RESPONSE", "服务器返回的数据格式异常，请稍后重试");
            }
            return thr instanceof IOException
                    ? new ApiError("NETWORK", "网络不稳定，请稍后重试")
                    : new ApiError("UNKNOWN", "操作失败，请稍后重试");
        }
        return new ApiError("NO_NETWORK", "无法连接到服务器，请稍后重试");
    }

    /**
     * Parses the response body as JSON; when it is not JSON, throws with a message naming [action].
     */
    public static JSONObject parseJsonResponse(String action, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "resp");
        ResponseBody body = response.body();
        // OkHttp's string() reads the whole body, and a body can be consumed only once, so callers
        // must not read it before this call.
        String string2 = body != null ? body.string() : null;
        Object result;
        try {
            // A null body becomes empty text, which fails to parse and so takes the failure path.
            result = new JSONObject(string2 != null ? string2 : "");
        } catch (Throwable e) {
            // result holds either the parsed JSONObject or a failure wrapper, and the next step
            // extracts the throwable when parsing failed.
            result = ResultKt.createFailure(e);
        }

        Throwable failure = SuccessResult.exceptionOrNull(result);
        if (failure == null) {
            return (JSONObject) result;
        }
        // Non-JSON content with a 2xx status gets a message asking the user to switch networks.
        // With an error status the message names the action and the code; for example, action 登录
        // with code 502 gives 登录异常（HTTP 502），请稍后重试. fromThrowable maps both to BAD_RESPONSE and
        // keeps the text.
        if (response.isSuccessful()) {
            throw new IllegalStateException("网络异常：返回了非预期内容（可能被 WiFi / 运营商劫持）。请切换网络（改用流量或更换 WiFi）后重试".toString());
        }
        throw new IllegalStateException((action + "异常（HTTP " + response.code() + "），请稍后重试").toString());
    }

    public static RefreshResult refreshToken() {
        Object result;
        // Holds the configured base URL that the refresh path is appended to.
        String storedToken = getStoredToken();
        if (storedToken == null) {
            return new RefreshError("NO_CONFIG");
        }
        // The bearer token comes from the current AuthStore state; when it is blank, no request is
        // sent.
        String token = ((AuthState) AuthStore.INSTANCE.stateFlow.getValue()).token;
        if (StringsKt.isBlank(token)) {
            return new RefreshRejected("UNAUTHORIZED", "请先登录");
        }
        try {
            // The path is appended as is, so a base URL ending in a slash would produce a doubled
            // slash; the body is an empty JSON object.
            Request request = new Request.Builder().url(storedToken.concat("/auth/refresh")).header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").post(RequestBody.Companion.create("{}", jsonMediaType)).build();
            // execute() blocks until the response arrives, so refreshToken must be called off the
            // main thread.
            Response response = HttpClientHolder2.getClient().newCall(request).execute();
            try {
                // A 429 or any 5xx becomes RefreshError("HTTP_" + code) without the body being
                // read, so 503 gives HTTP_503; 4xx replies such as 401 are still parsed for an
                // error code.
                if (response.code() != 429 && response.code() < 500) {
                    Object parsed;
                    try {
                        ResponseBody body = response.body();
                        String string2 = body != null ? body.string() : null;
                        parsed = new JSONObject(string2 != null ? string2 : "");
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    // A failure wrapper becomes null here, so a body that is not JSON yields
                    // BAD_RESPONSE.
                    JSONObject obj = (JSONObject) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
                    if (obj == null) {
                        result = new RefreshError("BAD_RESPONSE");
                    } else {
                        var optString = obj.optString("token", "");
                        boolean ok = obj.optBoolean("ok", false);
                        if (ok) {
                            Intrinsics.checkNotNull(optString);
                        }
                        // Success needs both ok set to true and a non-blank token; ok true with an
                        // empty token falls to the error branch, where a missing error key gives
                        // RefreshError("UNKNOWN").
                        if (ok && !StringsKt.isBlank(optString)) {
                            result = new RefreshSuccess(optString);
                        } else {
                            var code = obj.optString("error", "UNKNOWN");
                            // Example: {"ok":false,"error":"TOKEN_EXPIRED"} gives RefreshRejected
                            // with the default re-login message, while {"ok":false,"error":"BUSY"}
                            // gives RefreshError("BUSY").
                            if (authErrorCodes.contains(code)) {
                                Intrinsics.checkNotNull(code);
                                var asRejected = obj.optString("message", "");
                                var msg = StringsKt.isBlank(asRejected) ? "登录已过期，请重新登录" : asRejected;
                                result = new RefreshRejected(code, msg);
                            } else {
                                Intrinsics.checkNotNull(code);
                                result = new RefreshError(code);
                            }
                        }
                    }
                } else {
                    result = new RefreshError("HTTP_" + response.code());
                }
            } catch (Throwable e) {
                // Closes the response while keeping the original exception as the primary one,
                // then rethrows it to the outer catch.
                kotlin.io.CloseableKt.closeFinally(response, e);
                throw e;
            }
            // Reached only on the normal path, because the catch above closes the response
            // whenever something is thrown.
            response.close();
        } catch (Throwable e) {
            // Failures from building or executing the call, or rethrown from the block above, are
            // stored here and later reported as NETWORK; JSON parse errors never get this far
            // because the inner catch handles them.
            result = ResultKt.createFailure(e);
        }

        // Any captured exception becomes RefreshError("NETWORK"); otherwise the result set by the
        // branches above is returned.
        return (RefreshResult) (SuccessResult.exceptionOrNull(result) != null ? new RefreshError("NETWORK") : result);
    }

    /**
     * Resolves HttpClientHolder2.getClient() on first access and caches the client from then on.
     */
    public static final kotlin.Lazy client$delegate = kotlin.LazyKt.lazy(HttpClientHolder2::getClient);
}
