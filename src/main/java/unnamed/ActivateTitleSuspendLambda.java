/*
 * Posts a request to make a title active for the signed-in user and turns the outcome into an
 * ApiSuccess or an error value. The body runs straight through without suspending: it reads the
 * stored server address and the token from AuthStore, sends a blocking OkHttp call, parses the
 * JSON reply, and maps any thrown failure through AuthApi.fromThrowable. Callers go through
 * invoke, which builds a fresh copy via create before running the body.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActivateTitleSuspendLambda extends ArityLambda implements Function2 {
    public Object L$0;
    /**
     * Title to activate; copied into every instance create makes and sent as the titleId JSON
     * field.
     */
    public final String titleId;

    public ActivateTitleSuspendLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.titleId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ActivateTitleSuspendLambda activateTitleSuspendLambda = new ActivateTitleSuspendLambda(this.titleId, completion);
        activateTitleSuspendLambda.L$0 = obj;
        return activateTitleSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivateTitleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(obj);
        String serverUrl = AuthApi.getStoredToken();
        // With no stored base address no request is attempted, and the result is an ApiError with
        // code NO_CONFIG.
        if (serverUrl == null) {
            return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
        }
        String token = AuthStore.state.getValue().token;
        // A token that is empty or only whitespace yields UNAUTHORIZED without touching the
        // network.
        if (StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
        }
        Object result;
        try {
            Request.Builder builder = new Request.Builder().url(serverUrl.concat("/auth/title"))
                    .header("Authorization", "Bearer ".concat(token))
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile");
            RequestBody.Companion companion = RequestBody.Companion;
            String body = new JSONObject().put("titleId", this.titleId).toString();
            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
            Request request = builder.post(companion.create(body, AuthApi.jsonMediaType)).build();
            // execute blocks the calling thread; network errors thrown here skip to the outer
            // catch.
            Response response = HttpClientHolder2.getClient().newCall(request).execute();
            try {
                JSONObject object = AuthApi.parseJsonResponse("\u767b\u5f55\u670d\u52a1\u5668", response);
                // A missing or false ok field counts as an error reply; on success a missing
                // activeTitleId becomes an empty string.
                if (object.optBoolean("ok", false)) {
                    result = new ApiSuccess(object.optString("activeTitleId", ""));
                } else {
                    result = AuthApi.parseErrorResponse(object);
                }
            } catch (Throwable t) {
                // closes the response while keeping the original failure
                kotlin.io.CloseableKt.closeFinally(response, t);
                throw t;
            }
            response.close();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Only the outer catch produces a Result.Failure, so any exception, including one rethrown
        // after closing the response, ends up as an error value here instead of escaping.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            result = AuthApi.fromThrowable(error);
        }
        return result;
    }
}
