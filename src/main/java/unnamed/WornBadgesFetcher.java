/*
 * Posts the given badge ids to the /auth/badges/worn endpoint and turns the reply into an
 * ApiSuccess or an error value. create makes a fresh instance for each run, and invoke runs the
 * body at once. The body has no suspension point, sends the request with a blocking execute and
 * returns its result directly. Missing configuration or a blank token stops before any request,
 * and request, parse and close failures are all mapped through AuthApi.fromThrowable.
 */
package unnamed;

import kotlin.io.CloseableKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WornBadgesFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList badgeIds;
    public Object scope;

    public WornBadgesFetcher(ArrayList badgeIds, Continuation continuation) {
        super(2, continuation);
        this.badgeIds = badgeIds;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        WornBadgesFetcher fetcher = new WornBadgesFetcher(badgeIds, continuation);
        fetcher.scope = scope;
        return fetcher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((WornBadgesFetcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(o);
        String baseUrl = AuthApi.getStoredToken();
        // A null stored value ends the call with a NO_CONFIG error; otherwise the value is the
        // prefix of the request URL.
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
        }
        String token = AuthStore.state.getValue().token;
        // A blank token returns an UNAUTHORIZED error without contacting the server.
        if (StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
        }
        ArrayList badgeIds = this.badgeIds;
        Object result;
        fetch: {
            Throwable error;
            parse: {
                Response response;
                try {
                    // The body wraps the list under "ids"; for ids 3 and 7 it is {"ids":[3,7]}.
                    JSONObject object = new JSONObject().put("ids", new JSONArray(badgeIds));
                    Request.Builder builder = new Request.Builder().url(baseUrl.concat("/auth/badges/worn"))
                            .header("Authorization", "Bearer ".concat(token))
                            .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Samplecast) Mobile");
                    RequestBody.Companion companion = RequestBody.Companion;
                    String json = object.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    Request request = builder.post(companion.create(json, AuthApi.jsonMediaType)).build();
                    // execute blocks the running thread until the response arrives. A failure up
                    // to this point goes straight to the failure path, with no response to close.
                    response = HttpClientHolder2.getClient().newCall(request).execute();
                } catch (Throwable t) {
                    error = t;
                    break parse;
                }
                try {
                    JSONObject reply = AuthApi.parseJsonResponse("\u767b\u5f55\u670d\u52a1\u5668", response);
                    // A missing or false ok field is treated as an error reply.
                    if (reply.optBoolean("ok", false)) {
                        result = new ApiSuccess(AuthApi.parseHonors(reply));
                    } else {
                        result = AuthApi.parseErrorResponse(reply);
                    }
                } catch (Throwable t1) {
                    try {
                        throw t1;
                    } catch (Throwable t2) {
                        try {
                            // On a parse failure the response is closed with the original error
                            // attached, and that error then becomes the failure.
                            CloseableKt.closeFinally(response, t1);
                            throw t2;
                        } catch (Throwable t3) {
                            error = t3;
                            break parse;
                        }
                    }
                }
                try {
                    // The response is closed after a parse that succeeded. If closing throws, the
                    // parsed result is replaced by the failure.
                    response.close();
                    break fetch;
                } catch (Throwable t4) {
                    error = t4;
                }
            }
            result = ResultKt.createFailure(error);
        }
        // Each caught throwable is mapped to an error value here, so these failures are returned
        // as results, not thrown.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            result = AuthApi.fromThrowable(failure);
        }
        return result;
    }
}
