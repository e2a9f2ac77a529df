/*
 * Coroutine body that POSTs a JSON object to a path under the configured base URL with a bearer
 * token, and turns the response into an account status result. Missing configuration or a blank
 * token returns an ApiError before any request is made. Any exception while building, sending or
 * parsing is caught and converted by AuthApi.fromThrowable, so errors come back as values. The
 * call blocks the running thread and never suspends.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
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

public final class PostWelfareCall extends ArityLambda implements Function2 {
    public final JSONObject $body;
    public final String $path;
    public Object L$0;

    public PostWelfareCall(String str, JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.$path = str;
        this.$body = jSONObject;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostWelfareCall call = new PostWelfareCall(this.$path, this.$body, continuation);
        // The scope is stored so invokeSuspend can read it; path and body are copied from this
        // instance.
        call.L$0 = obj;
        return call;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation runs a fresh instance, so no state carries over between calls.
        return ((PostWelfareCall) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String baseUrl = WelfareApi.getAccessToken();
        // The returned string is used as the URL prefix, and null ends the call with the NO_CONFIG
        // error.
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
        }
        String token = AuthStore.stateFlow.getValue().token;
        if (StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
        }
        String path = this.$path;
        JSONObject body = this.$body;
        Object result;
        try {
            Request.Builder builder = new Request.Builder().url(baseUrl.concat(path))
                    .header("Authorization", "Bearer ".concat(token))
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Kestrel) Mobile");
            RequestBody.Companion companion = RequestBody.Companion;
            String json = body.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            Request request = builder.post(companion.create(json, WelfareApi.JSON_MEDIA_TYPE)).build();
            Response response = HttpClientHolder2.getClient().newCall(request).execute();
            try {
                result = WelfareApi.parseAccountStatus(response);
            } catch (Throwable t) {
                // Closes the response before rethrowing a parse failure, keeping the original
                // error as the primary one.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            response.close();
        } catch (Throwable t) {
            // Failures are boxed as Result failures and then unwrapped just below.
            result = ResultKt.createFailure(t);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            result = AuthApi.fromThrowable(error);
        }
        return result;
    }
}
