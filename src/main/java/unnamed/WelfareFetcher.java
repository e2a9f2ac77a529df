/*
 * Coroutine body that fetches the welfare endpoint with the stored bearer token and returns either
 * an API error or the parsed account status. It first checks the configuration value and the login
 * token. It then runs a blocking request on the shared HTTP client and closes the response. Any
 * thrown failure is converted through AuthApi.fromThrowable, and the body never suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import android.text.TextUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class WelfareFetcher extends ArityLambda implements Function2 {
    public Object L$0;

    public WelfareFetcher(int n, kotlin.coroutines.Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WelfareFetcher welfare = new WelfareFetcher(2, continuation);
        // create stores the receiving scope in L$0, where invokeSuspend reads it.
        welfare.L$0 = obj;
        return welfare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WelfareFetcher) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String baseUrl = WelfareApi.getAccessToken();
        // A null value from getAccessToken gives a NO_CONFIG error before anything else is
        // checked.
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
        }
        String token = ((AuthState) AuthStore.stateFlow.getValue()).token;
        // A null or empty token gives an UNAUTHORIZED error before any request is made.
        if (TextUtils.isEmpty(token)) {
            return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
        }
        Object obj3;
        try {
            Request request = new Request.Builder().url(baseUrl.concat("/welfare"))
                    .header("Authorization", "Bearer ".concat(token))
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Brightfern) Mobile")
                    .get()
                    .build();
            // execute blocks the calling thread until the response arrives.
            Response response = HttpClientHolder2.getClient().newCall(request).execute();
            try {
                obj3 = WelfareApi.parseAccountStatus(response);
            }
            catch (Throwable exception) {
                // close the response while keeping the original failure
                kotlin.io.CloseableKt.closeFinally(response, exception);
                throw exception;
            }
            response.close();
        }
        catch (Throwable exception) {
            // Network and parsing failures become a failure value instead of propagating.
            obj3 = ResultKt.createFailure(exception);
        }
        // A failure from either step is mapped by AuthApi.fromThrowable; other values are returned
        // as parsed.
        Throwable error = SuccessResult.exceptionOrNull(obj3);
        if (error != null) {
            obj3 = AuthApi.fromThrowable(error);
        }
        return obj3;
    }
}
