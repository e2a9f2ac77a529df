/*
 * Performs one authenticated HTTP call on a coroutine and returns either the parsed account status
 * or an ApiError value. It reads a base string from WelfareApi.getAccessToken and the current
 * token from AuthStore's state flow. With no body captured it sends a GET; with a body it sends a
 * JSON POST. The call runs synchronously on the shared OkHttp client, and any thrown failure
 * becomes an error value through AuthApi.fromThrowable. create copies the captured path and body
 * into a fresh instance, so each launch has its own state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AuthorizedRequestCoroutine extends ArityLambda implements Function2 {
    public Object coroutineScope;
    public final String $path;
    public final JSONObject $body;

    public AuthorizedRequestCoroutine(String str, JSONObject jSONObject, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$path = str;
        this.$body = jSONObject;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        AuthorizedRequestCoroutine authorizedRequestCoroutine = new AuthorizedRequestCoroutine(this.$path, this.$body, completion);
        authorizedRequestCoroutine.coroutineScope = value;
        return authorizedRequestCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once with Unit as the resumed result; no
        // suspension happens on the way.
        return ((AuthorizedRequestCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object onFailure;
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        String baseUrl = WelfareApi.getAccessToken();
        // Without this base string no request is attempted, and the caller receives an ApiError
        // with code NO_CONFIG instead of an exception.
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
        }
        String token = ((AuthState) AuthStore.stateFlow.getValue()).token;
        // Blank tokens, including whitespace-only ones, stop here with UNAUTHORIZED before any
        // network call.
        if (StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
        }
        String str = this.$path;
        JSONObject jSONObject = this.$body;
        try {
            // concat inserts no separator, so a base "A" and a path "/b" give "A/b"; the slash has
            // to come from one of the two strings.
            Request.Builder builder = new Request.Builder().url(baseUrl.concat(str)).header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile");
            // A null body selects GET. Any JSONObject, even an empty one, turns the call into a
            // POST whose JSON body is its toString() text.
            if (jSONObject == null) {
                builder.get();
            } else {
                RequestBody.Companion companion = RequestBody.Companion;
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                builder.post(companion.create(jSONObject2, WelfareApi.JSON_MEDIA_TYPE));
            }
            // execute blocks the coroutine's current thread until the response arrives.
            Response response = HttpClientHolder2.getClient().newCall(builder.build()).execute();
            // If parsing throws, closeFinally closes the response and rethrows the parse error as
            // the primary one; on success the response is closed right after parsing.
            try {
                onFailure = WelfareApi.parseAccountStatus(response);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            onFailure = ResultKt.createFailure(th);
        }
        // exceptionOrNull is non-null only for the failure wrapper, which is replaced by AuthApi's
        // error value; a successful parse is returned as it is.
        Throwable exceptionOrNull = SuccessResult.exceptionOrNull(onFailure);
        if (exceptionOrNull != null) {
            onFailure = AuthApi.fromThrowable(exceptionOrNull);
        }
        return onFailure;
    }
}
