/*
 * Fetches the ad-free log for the signed-in user as a coroutine body. It checks that a server URL
 * and a login token exist, sends an authenticated GET to the adfree-logs endpoint, and turns the
 * JSON reply into either an ApiSuccess holding a list of AdFreeLogEntry or an ApiError. The
 * request runs synchronously inside invokeSuspend and never suspends, so one invoke does the whole
 * job. Thrown exceptions are caught and converted by AuthApi.fromThrowable, so callers get a
 * result object instead of an exception.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AdFreeLogsFetch extends ArityLambda implements Function2 {
    /**
     * Set by create from its first argument, because each run uses a fresh instance.
     */
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        AdFreeLogsFetch adFreeLogsFetch = new AdFreeLogsFetch(2, completion);
        adFreeLogsFetch.scope = obj;
        return adFreeLogsFetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create with arity 2 and runs its body at once,
        // with Unit as the resumed value.
        return ((AdFreeLogsFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any network work starts.
        ResultKt.throwOnFailure(obj);
        String baseUrl = WelfareApi.getAccessToken();
        // A null prefix means no server is configured, so no request is made. A blank token then
        // stops the call with UNAUTHORIZED.
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "未配置登录服务器");
        }
        String access$getAccessToken = ((AuthState) AuthStore.stateFlow.getValue()).token;
        if (StringsKt.isBlank(access$getAccessToken)) {
            return new ApiError("UNAUTHORIZED", "请先登录");
        }
        Object result;
        try {
            Request build = new Request.Builder().url(baseUrl + "/welfare/adfree-logs").header("Authorization", "Bearer ".concat(access$getAccessToken)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get().build();
            Response execute = HttpClientHolder2.getClient().newCall(build).execute();
            try {
                JSONObject parseJsonResponse = AuthApi.parseJsonResponse("登录服务器", execute);
                // A reply without ok set to true is an error. Blank error and message fields fall
                // back to UNKNOWN and a generic message, so {"ok":false} gives ApiError with
                // UNKNOWN.
                if (!parseJsonResponse.optBoolean("ok", false)) {
                    String optString = parseJsonResponse.optString("error", "");
                    if (StringsKt.isBlank(optString)) {
                        optString = "UNKNOWN";
                    }
                    String optString2 = parseJsonResponse.optString("message", "");
                    result = new ApiError(optString, StringsKt.isBlank(optString2) ? "请求失败" : optString2);
                } else {
                    JSONArray optJSONArray = parseJsonResponse.optJSONArray("items");
                    // A missing items array is treated as empty, which gives ApiSuccess with an
                    // empty list.
                    if (optJSONArray == null) {
                        optJSONArray = new JSONArray();
                    }
                    ArrayList arrayList = new ArrayList(optJSONArray.length());
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        // Array elements that are not objects are skipped. Missing fields default
                        // to empty strings or zero.
                        if (optJSONObject != null) {
                            String optString3 = optJSONObject.optString("action", "");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            String optString4 = optJSONObject.optString("title", "");
                            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                            long optLong = optJSONObject.optLong("days", 0L);
                            int optInt = optJSONObject.optInt("cost", 0);
                            long optLong2 = optJSONObject.optLong("beforeUntil", 0L);
                            long optLong3 = optJSONObject.optLong("afterUntil", 0L);
                            long optLong4 = optJSONObject.optLong("createdAt", 0L);
                            arrayList.add(new AdFreeLogEntry(optString3, optString4, optLong, optInt, optLong2, optLong3, optLong4));
                        }
                    }
                    result = new ApiSuccess(arrayList);
                }
            } catch (Throwable th) {
                // Closes the response while keeping the parse error as the primary exception, then
                // rethrows it to the outer catch.
                try {
                    throw th;
                } catch (Throwable th2) {
                    kotlin.io.CloseableKt.closeFinally(execute, th);
                    throw th2;
                }
            }
            execute.close();
        } catch (Throwable th3) {
            // Any failure, including network or parse errors, becomes a Result failure value
            // instead of propagating.
            result = ResultKt.createFailure(th3);
        }
        // Failures of the request are mapped to an error result
        Throwable failure = SuccessResult.exceptionOrNull(result);
        if (failure != null) {
            result = AuthApi.fromThrowable(failure);
        }
        return result;
    }

    public AdFreeLogsFetch(int i, Continuation continuation) {
        super(i, continuation);
    }
}
