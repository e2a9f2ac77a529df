/*
 * Turns a server JSON reply into an ApiResult. A reply whose ok is false or absent becomes an
 * ApiError carrying a Chinese user message chosen from the error code; any other reply goes to the
 * caller's parser, and the parser's result is wrapped in ApiSuccess.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonTypes {
    /**
     * Content type for JSON request bodies, with the UTF-8 charset.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=utf-8");

    /** ok 为 false 时把错误码翻成提示文字返回失败，否则交给 function1 解析。 */
    public static final ApiResult parseLoginResponse(Response body, Function1 function1) throws java.io.IOException {
        JSONObject jsonResponse = AuthApi.parseJsonResponse("登录服务器", body);
        // optBoolean defaults to false, so a reply without ok is treated as an error.
        if (!jsonResponse.optBoolean("ok", false)) {
            // A missing error field yields UNKNOWN, which falls through to the default case.
            String code = jsonResponse.optString("error", "UNKNOWN");
            String serverMessage = jsonResponse.optString("message", "");
            String message;
            if (code != null) {
                switch (code) {
                    case "UNAUTHORIZED":
                        message = "请先登录账号";
                        break;
                    case "PAPER_EXPIRED":
                        message = "试卷已过期，请重新开始";
                        break;
                    case "ACCOUNT_DISABLED":
                        message = "该账号已被封禁";
                        break;
                    case "COOLDOWN":
                        {
                            // 剩余毫秒向上取整为分钟
                            long minutes = (jsonResponse.optLong("cooldownRemainMs", 0L) + 59999) / 60000;
                            message = "答题冷却中，约 " + (minutes < 1L ? 1L : minutes) + " 分钟后可重试";
                            break;
                        }
                    case "NO_CONFIG":
                        message = "未配置登录服务器";
                        break;
                    case "QUIZ_EMPTY":
                        message = "题库还没有题目，暂时无法答题";
                        break;
                    case "ALREADY_PASSED":
                        message = "已通过转正答题";
                        break;
                    default:
                        // Unknown codes show the server's message, or a generic text containing
                        // the code when that message is blank.
                        message = StringsKt.isBlank(serverMessage) ? "请求失败（" + code + "）" : serverMessage;
                        break;
                }
            } else {
                message = StringsKt.isBlank(serverMessage) ? "请求失败（" + code + "）" : serverMessage;
            }
            Intrinsics.checkNotNull(code);
            Intrinsics.checkNotNull(message);
            return new ApiError(code, message);
        }
        // function1 receives the whole parsed object, and its return value becomes the success
        // payload.
        Object objInvoke = function1.invoke(jsonResponse);
        return new ApiSuccess(objInvoke);
    }
}
