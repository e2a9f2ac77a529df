/*
 * Coroutine body that reports a comment. It first checks that a server address and a login token
 * exist, then posts a JSON body with the target id, reason and note to the server's report
 * endpoint with a bearer token. A reply with ok true becomes ApiSuccess, and any other reply goes
 * through ReplyApi.parseError. Request, parsing and close failures are caught, stored as a Result
 * failure and converted by AuthApi.fromThrowable. Those errors therefore come back as a value
 * rather than an exception.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class ReportCommentCoroutine extends ArityLambda implements Function2 {
    public final String targetId;
    public final String reason;
    public final String note;
    public Object scope;

    public ReportCommentCoroutine(String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.targetId = str;
        this.reason = str2;
        this.note = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.targetId;
        String str2 = this.reason;
        String str3 = this.note;
        ReportCommentCoroutine reportCommentCoroutine = new ReportCommentCoroutine(str, str2, str3, continuation);
        reportCommentCoroutine.scope = obj;
        return reportCommentCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportCommentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // The value from ReplyApi.getAuthToken is used as the server base address. A null
            // value returns a NO_CONFIG error without any network call.
            String serverUrl = ReplyApi.getAuthToken();
            if (serverUrl == null) {
                return new ApiError("NO_CONFIG", "未配置登录服务器");
            }
            String token = AuthStore.stateFlow.getValue().token;
            // A blank token returns UNAUTHORIZED before any request is built.
            if (StringsKt.isBlank(token)) {
                return new ApiError("UNAUTHORIZED", "请先登录");
            }
            JSONObject body = new JSONObject().put("targetType", "comment").put("targetId", this.targetId).put("reason", this.reason).put("note", this.note);
            Object result;
            try {
                // Trailing slashes are trimmed before "/report" is appended, so a base ending in
                // one or more slashes still yields a single slash before report.
                Request request = new Request.Builder().url(StringsKt.trimEnd(serverUrl, '/') + "/report").header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").post(RequestBody.Companion.create(body.toString(), ReplyApi.JSON_MEDIA_TYPE)).build();
                // execute blocks the current thread until the reply arrives; nothing here moves
                // the call to another dispatcher.
                Response response = HttpClientHolder2.getClient().newCall(request).execute();
                try {
                    JSONObject json = AuthApi.parseJsonResponse("登录服务器", response);
                    if (json.optBoolean("ok", false)) {
                        result = new ApiSuccess(KotlinUnit.INSTANCE);
                    } else {
                        result = ReplyApi.parseError(json);
                    }
                } catch (Throwable th) {
                    // closes the response, keeping any close failure as suppressed
                    kotlin.io.CloseableKt.closeFinally(response, th);
                    throw th;
                }
                // The response is closed on the success path too; on failure, closeFinally above
                // has already closed it.
                response.close();
            } catch (Throwable th2) {
                // Catches any throwable from building, sending, parsing or closing, including ones
                // rethrown by the inner block, and stores it as a Result failure.
                result = ResultKt.createFailure(th2);
            }
            // Only a stored failure goes through fromThrowable; an ApiSuccess or parseError result
            // passes through unchanged.
            Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (error != null) {
                result = AuthApi.fromThrowable(error);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
