/*
 * A suspend body that reports one barrage by its id. It reads the API base URL and the stored
 * token, posts a JSON report to the /report endpoint with a blocking OkHttp call, and turns the
 * reply into an ApiSuccess or a parsed error. Missing configuration or a blank token returns an
 * ApiError before any request is made. A throwable raised while building, sending or reading the
 * request is captured as a failure and converted through AuthApi.fromThrowable, so those errors
 * come back as values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadLambda extends ArityLambda implements Function2 {
    public final String $barrageId;
    public Object L$0;

    public LoadLambda(String barrageId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$barrageId = barrageId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadLambda loadLambda = new LoadLambda(this.$barrageId, continuation);
        // The scope argument is kept in L$0 so that invokeSuspend can read it.
        loadLambda.L$0 = obj;
        return loadLambda;
    }

    @Override
    public final Object invoke(Object coroutineScopeProvider, Object continuation) {
        return ((LoadLambda)this.create((CoroutineScope) coroutineScopeProvider, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope)this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object value;
        ResultKt.throwOnFailure(object);
        String baseUrl = ApiClient.getBaseUrl();
        // With no base URL the body returns NO_CONFIG before the token is even looked at.
        if(baseUrl == null) {
            return new ApiError("NO_CONFIG", "\u672A\u914D\u7F6E\u5F39\u5E55\u670D\u52A1\u5668");
        }
        String token = ((AuthState)AuthStore.state.getValue()).token;
        // A blank token, including one made only of spaces, returns UNAUTHORIZED without sending
        // anything.
        if(StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "\u8BF7\u5148\u767B\u5F55");
        }
        try {
        // The body carries targetType "barrage", the barrage id as targetId, and an empty reason.
        JSONObject reportJson = new JSONObject().put("targetType", "barrage").put("targetId", this.$barrageId).put("reason", "");
            String json = reportJson.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            Request request = new Request.Builder().url(baseUrl.concat("/report")).header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").post(RequestBody.Companion.create(json, ApiClient.JSON_MEDIA_TYPE)).build();
            // execute blocks the current thread until the reply arrives or the call fails.
            Response response = ((OkHttpClient)ApiClient.lazyDefault.getValue()).newCall(request).execute();
            try {
                JSONObject responseJson = AuthApi.parseJsonResponse("\u5F39\u5E55\u670D\u52A1\u5668", response);
                // Success needs an ok field that is true. A missing ok counts as false and is
                // handed to parseError.
                value = responseJson.optBoolean("ok", false) ? new ApiSuccess(KotlinUnit.INSTANCE) : ApiClient.parseError(responseJson);
            }
            catch(Throwable throwable) {
                // If reading fails, the response is closed with the original throwable attached
                // and then the throwable is rethrown. The outer catch then captures it.
                try {
                    throw throwable;
                }
                catch(Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(response, throwable);
                    throw rethrown;
                }
            }
            // On the normal path the response is closed after value is set.
            response.close();
        }
        catch(Throwable throwable) {
            value = ResultKt.createFailure(throwable);
        }
        // exceptionOrNull picks out a captured failure. An IOException from execute, for example,
        // becomes whatever fromThrowable builds from it, while ApiSuccess and parsed error values
        // pass through unchanged.
        Throwable error = SuccessResult.exceptionOrNull(value);
        return error == null ? value : AuthApi.fromThrowable(error);
    }
}
