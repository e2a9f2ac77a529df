/*
 * Helpers for the barrage message backend, each taking its input and returning a result.
 * getBaseUrl resolves the API base URL from the stored repository settings and falls back to the
 * app config. parseError turns an error JSON body into an ApiError with a user-facing message.
 * parseDanmaku turns a message JSON object into a BarrageMessage, with a default for each missing
 * field. The class also holds a JSON media type constant and a lazily built value whose factory is
 * ClickCallbackLambda(15).
 */
package unnamed;

import java.util.UUID;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApiClient {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=utf-8");
    public static final SynchronizedLazy lazyDefault = new SynchronizedLazy(new ClickCallbackLambda(15));

    /**
     * Returns null when the repository is disabled, or when the chosen URL is blank after
     * trimming. Otherwise the value is trimmed and its trailing slashes are stripped, so "  base//
     * " becomes "base".
     */
    public static final String getBaseUrl() {
        String baseUrl;
        BarrageCfg repository = AppStateHolder.getRepository();
        if (repository.enabled) {
            String configured = repository.apiBaseUrl;
            // A blank repository URL falls back to the app-wide config value.
            if (StringsKt.isBlank(configured)) {
                baseUrl = AppConfig.getConfig().apiBaseUrl;
            } else {
                baseUrl = configured;
            }
            String trimmed = StringsKt.trimEnd(StringsKt.trim(baseUrl).toString(), '/');
            if (!StringsKt.isBlank(trimmed)) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * The error code defaults to UNKNOWN when absent. Most known codes replace the server message
     * with a fixed local text. NO_PERMISSION and BAD_INPUT keep the server text and use a fixed
     * one only when it is blank.
     */
    public static final ApiError parseError(JSONObject json) {
        String code = json.optString("error", "UNKNOWN");
        String message = json.optString("message", "");
        if (code != null) {
            switch (code) {
                case "QUIZ_REQUIRED":
                    message = "通过转正答题后才能发弹幕";
                    break;
                case "NO_PERMISSION":
                    if (StringsKt.isBlank(message)) {
                        message = "当前账号无发送弹幕权限";
                    }
                    break;
                case "TOO_LONG":
                    message = "弹幕不能超过 100 字";
                    break;
                case "NO_CONFIG":
                    message = "未配置弹幕服务器";
                    break;
                case "UNAUTHORIZED":
                    message = "请先登录";
                    break;
                case "BLOCKED_WORD":
                    message = "内容包含屏蔽词，发送失败";
                    break;
                case "ACCOUNT_DISABLED":
                    message = "该账号已被封禁";
                    break;
                case "BAD_INPUT":
                    if (StringsKt.isBlank(message)) {
                        message = "输入有误";
                    }
                    break;
                default:
                    break;
            }
        }
        // Any case still left with a blank message gets a generic text with the code in full-width
        // parentheses. For example, an unknown code RATE_LIMIT with no message yields text ending
        // in (RATE_LIMIT).
        if (StringsKt.isBlank(message)) {
            message = "发送失败（" + code + "）";
        }
        Intrinsics.checkNotNull(code);
        Intrinsics.checkNotNull(message);
        return new ApiError(code, message);
    }

    /**
     * Accepts a null object and fills in every field the object lacks: a blank id becomes a random
     * UUID, text and sender become empty, positionSec becomes 0 and color becomes 16777215
     * (0xFFFFFF).
     */
    public static final BarrageMessage parseDanmaku(JSONObject json) {
        String id;
        String text;
        String sender;
        if (json != null) {
            id = json.optString("id", "");
        } else {
            id = null;
        }
        if (id == null) {
            id = "";
        }
        // A random id keeps messages that arrive without a server id distinct from one another.
        if (StringsKt.isBlank(id)) {
            id = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        }
        if (json != null) {
            text = json.optString("text", "");
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        long positionSec = 0;
        if (json != null) {
            positionSec = json.optLong("positionSec", 0L);
        }
        if (json != null) {
            sender = json.optString("sender", "");
        } else {
            sender = null;
        }
        if (sender == null) {
            sender = "";
        }
        long color = 16777215;
        if (json != null) {
            color = json.optLong("color", 16777215L);
        }
        return new BarrageMessage(id, positionSec, color, text, sender);
    }
}
