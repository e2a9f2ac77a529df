/*
 * Coroutine body that fetches the signed-in user's invite list and returns either an ApiError or
 * an ApiSuccess wrapping a list of Invitee records. create binds a fresh copy to its scope and
 * invoke runs that copy at once. The HTTP call is a blocking execute on whatever thread runs the
 * coroutine. Network, parsing and close failures go through a Result failure and are mapped by
 * AuthApi.fromThrowable. A reply with ok false goes through AuthApi.parseErrorResponse, and a
 * successful load also updates the shared ownCode.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class InviteListLoader extends ArityLambda implements Function2 {
    public Object scope;
    /** The signed-in user's own invite code ("code" of the last list load), which the invite page shows. */
    public static volatile String ownCode = "";

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // invoke builds a new instance on each call, so concurrent runs do not share the scope
        // field.
        InviteListLoader copy = new InviteListLoader(2, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InviteListLoader) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this throws only when resumed with a failure.
        ResultKt.throwOnFailure(result);
        AuthConfig config = AppConfig.getConfig();
        String baseUrl;
        // The base URL is used only when the config reports itself configured; otherwise no
        // request is made and a NO_CONFIG error is returned.
        if (config.isConfigured()) {
            baseUrl = config.apiBaseUrl;
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
        }
        String token = ((AuthState) AuthStore.stateFlow.getValue()).token;
        // A blank token stops the load before any network call, with an UNAUTHORIZED error.
        if (StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
        }
        Object outcome;
        // Labelled blocks route control: break request jumps to wrapping the failure into a
        // Result, while break done skips that step with outcome already set.
        done: {
            Throwable failure;
            request: {
                Response response;
                try {
                    // A GET on the base URL plus /invite/list, sending the token as a Bearer
                    // Authorization header and a fixed mobile User-Agent.
                    Request request = new Request.Builder().url(baseUrl.concat("/invite/list"))
                            .header("Authorization", "Bearer ".concat(token))
                            .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get().build();
                    // execute blocks until a response arrives or the call fails; a thrown
                    // exception becomes the failure, with no response to close.
                    response = HttpClientHolder2.getClient().newCall(request).execute();
                } catch (Throwable error) {
                    failure = error;
                    break request;
                }
                try {
                    JSONObject object = AuthApi.parseJsonResponse("\u767b\u5f55\u670d\u52a1\u5668", response);
                    // A reply with ok missing or false is an error reply; ownCode is left
                    // unchanged then.
                    if (!object.optBoolean("ok", false)) {
                        outcome = AuthApi.parseErrorResponse(object);
                    } else {
                        JSONArray array = object.optJSONArray("items");
                        // A missing items array yields a success with an empty list rather than an
                        // error.
                        if (array == null) {
                            array = new JSONArray();
                        }
                        int length = array.length();
                        ArrayList list = new ArrayList<>(length);
                        int length1 = array.length();
                        for (int i = 0; i < length1; i++) {
                            JSONObject object1 = array.optJSONObject(i);
                            // Entries that are not objects are skipped, so the list can be shorter
                            // than the array. Missing fields default to a placeholder nickname, 0
                            // ad days, 0 coins and createdAt 0.
                            if (object1 != null) {
                                String nickname = object1.optString("nickname", "\u65b0\u7528\u6237");
                                Intrinsics.checkNotNullExpressionValue(nickname, "optString(...)");
                                int adDays = object1.optInt("adDays", 0);
                                int coins = object1.optInt("coins", 0);
                                long createdAt = object1.optLong("createdAt", 0L);
                                list.add(new Invitee(adDays, coins, nickname, createdAt));
                            }
                        }
                        // ownCode becomes empty when the reply has no code.
                        ownCode = object.optString("code", "");
                        outcome = new ApiSuccess(list);
                    }
                } catch (Throwable caught) {
                    // Close the response with the original error attached, then report it as a failure
                    try {
                        throw caught;
                    } catch (Throwable rethrown) {
                        try {
                            kotlin.io.CloseableKt.closeFinally(response, caught);
                            throw rethrown;
                        } catch (Throwable suppressed) {
                            failure = suppressed;
                            break request;
                        }
                    }
                }
                // The response is closed on the success path; if closing throws, that error
                // replaces the outcome already built.
                try {
                    response.close();
                    break done;
                } catch (Throwable closeError) {
                    failure = closeError;
                }
            }
            outcome = ResultKt.createFailure(failure);
        }
        // A Result failure from the request, parsing or close is turned into an API error;
        // ApiError and ApiSuccess values pass through unchanged.
        Throwable error = SuccessResult.exceptionOrNull(outcome);
        if (error != null) {
            outcome = AuthApi.fromThrowable(error);
        }
        return outcome;
    }

    public InviteListLoader(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
