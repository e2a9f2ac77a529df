/*
 * Posts a JSON body to a path under the configured login server and turns the outcome into an API
 * result object. create copies path and body into a fresh instance holding the coroutine scope,
 * invoke and run both go straight to invokeSuspend, and that method never suspends, so the
 * blocking network call runs on whatever thread invokes it. Failures from the request or from
 * parsing come back as values from AuthApi.fromThrowable rather than being thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoginServerRequest extends ArityLambda implements Function2 {
    public final String path;
    public Object scope;
    public final JSONObject body;

    public LoginServerRequest(String path, JSONObject body, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.body = body;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginServerRequest request = new LoginServerRequest(this.path, this.body, continuation);
        request.scope = obj;
        return request;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoginServerRequest) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    /** Runs the request on the calling thread (for callers already on the IO dispatcher). */
    public final Object run() {
        return invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The stored value serves as the base URL with path appended as is; when it is null, an
        // ApiError with code NO_CONFIG is returned and no request is made.
        String cloudServerUrl = AuthApi.getStoredToken();
        if (cloudServerUrl == null) {
            return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
        }
        String path = this.path;
        JSONObject body = this.body;
        try {
            Response response = HttpClientHolder2.getClient().newCall(new Request.Builder().url(cloudServerUrl.concat(path)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").post(RequestBody.Companion.create(body.toString(), AuthApi.jsonMediaType)).build()).execute();
            try {
                JSONObject json = AuthApi.parseJsonResponse("\u767b\u5f55\u670d\u52a1\u5668", response);
                // A missing ok flag counts as false; only true builds an ApiSuccess from the
                // parsed session, anything else goes to parseErrorResponse.
                if (json.optBoolean("ok", false)) {
                    result = new ApiSuccess(AuthApi.parseSession(json));
                } else {
                    result = AuthApi.parseErrorResponse(json);
                }
            } catch (Throwable parseError) {
                try {
                    throw parseError;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, parseError);
                }
            }
            response.close();
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        Throwable failure = SuccessResult.exceptionOrNull(result);
        if (failure != null) {
            return AuthApi.fromThrowable(failure);
        }
        return result;
    }
}
