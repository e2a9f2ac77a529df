/*
 * A coroutine body that loads the first page of replies (page 1, size 50) for one comment id. It
 * returns either an ApiSuccess holding the parsed page or an error value. invoke builds a fresh
 * copy through create and runs invokeSuspend with Unit, so each call is independent. Nothing
 * suspends, and the HTTP call blocks the calling thread. A throwable raised while requesting or
 * parsing is turned into a result by AuthApi.fromThrowable rather than propagated.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FetchRequest extends ArityLambda implements Function2 {
    public Object scope;
    public final String commentId;

    public FetchRequest(String commentId, Continuation continuation) {
        super(2, continuation);
        this.commentId = commentId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FetchRequest fetchRequest = new FetchRequest(this.commentId, continuation);
        fetchRequest.scope = scope;
        return fetchRequest;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        String authToken = ReplyApi.getAuthToken();
        // The value from getAuthToken serves as the server base URL. Without it, a NO_CONFIG error
        // is returned before any request is made.
        if (authToken == null) {
            return new ApiError("NO_CONFIG", "未配置登录服务器");
        }
        String commentId = this.commentId;
        // A blank id short-circuits to an ApiSuccess wrapping an empty Page built with 0, 1 and
        // 50, without touching the network.
        if (StringsKt.isBlank(commentId)) {
            return new ApiSuccess(new Page(kotlin.collections.EmptyList.INSTANCE, 0L, 1, 50));
        }
        String token = ((AuthState) AuthStore.stateFlow.getValue()).token;
        Object result;
        try {
            // trimEnd strips every trailing slash, so a base of "api//" becomes "api" and the
            // appended path starts with a single slash.
            String baseUrl = StringsKt.trimEnd(authToken, '/');
            StringBuilder sb = new StringBuilder();
            sb.append(baseUrl);
            sb.append("/comments/");
            sb.append(ReplyApi.encodeUrl(commentId));
            sb.append("/replies?page=1&size=50");
            Request.Builder header = new Request.Builder().url(sb.toString()).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile");
            // The Authorization header is added only when the token from the current auth state is
            // not blank.
            if (!StringsKt.isBlank(token)) {
                header.header("Authorization", "Bearer " + token);
            }
            Response response = HttpClientHolder2.getClient().newCall(header.get().build()).execute();
            // If parsing throws, closeFinally closes the response while keeping the original
            // exception. The outer catch then turns that exception into a failure result.
            try {
                JSONObject parseJsonResponse = AuthApi.parseJsonResponse("登录服务器", response);
                // A body with no "ok" flag counts as false, so it is handled by parseError.
                result = parseJsonResponse.optBoolean("ok", false) ? (Object) new ApiSuccess(ReplyApi.parseCommentPage(parseJsonResponse)) : ReplyApi.parseError(parseJsonResponse);
            } catch (Throwable cause) {
                kotlin.io.CloseableKt.closeFinally(response, cause);
                throw cause;
            }
            response.close();
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        // For a failure built in the catch, exceptionOrNull yields its throwable, which is mapped
        // to an error value. ApiSuccess and parseError values pass through as they are.
        Throwable error = SuccessResult.exceptionOrNull(result);
        if (error != null) {
            result = AuthApi.fromThrowable(error);
        }
        return result;
    }
}
