/*
 * Suspend lambda that likes a comment on the login server and returns either an ApiSuccess
 * carrying the liked flag and like count, or an error result. It first checks that
 * ReplyApi.getAuthToken() returns a base address and that AuthStore holds a non-empty token. It
 * then sends a blocking OkHttp POST with a bearer header and an empty JSON body, parses the reply
 * and closes the response. Any throwable from building, sending or parsing is turned into a result
 * by AuthApi.fromThrowable rather than escaping.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import android.text.TextUtils;

public final class CommentLikeRequest extends ArityLambda implements Function2 {

    public Object scope;

    public final String commentId;

    public CommentLikeRequest(String commentId, Continuation continuation) {
        super(2, continuation);
        this.commentId = commentId;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        CommentLikeRequest coroutine = new CommentLikeRequest(this.commentId, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invoke makes a fresh instance and runs the body at once; there is no suspension
        // point, so the result is returned directly.
        return ((CommentLikeRequest) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String baseUrl = ReplyApi.getAuthToken();
        if (baseUrl == null) {
            return new ApiError("NO_CONFIG", "未配置登录服务器");
        }
        AuthState authState = AuthStore.stateFlow.getValue();
        String token = authState.token;
        // isEmpty covers both null and empty tokens.
        if (TextUtils.isEmpty(token)) {
            return new ApiError("UNAUTHORIZED", "请先登录");
        }
        Object result2;
        try {
            // trimEnd drops trailing slashes from the base so the path joins with a single slash,
            // and the comment id is URL-encoded before it goes into the path.
            Request request = new Request.Builder().url(StringsKt.trimEnd(baseUrl, '/') + "/comments/" + ReplyApi.encodeUrl(this.commentId) + "/like").header("Authorization", "Bearer " + token).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").post(RequestBody.Companion.create("{}", ReplyApi.JSON_MEDIA_TYPE)).build();
            Response execute = HttpClientHolder2.getClient().newCall(request).execute();
            Throwable primary = null;
            try {
                JSONObject json = AuthApi.parseJsonResponse("登录服务器", execute);
                // Missing fields fall back to defaults: no ok leads to parseError, no liked means
                // false, and no likeCount means 0.
                result2 = json.optBoolean("ok", false) ? new ApiSuccess(new ResultPayload(json.optBoolean("liked", false), json.optLong("likeCount", 0))) : ReplyApi.parseError(json);
            } catch (Throwable e) {
                primary = e;
                throw e;
            } finally {
                // The response is closed whether parsing succeeds or throws; a close failure is
                // attached to the primary error when there is one.
                kotlin.io.CloseableKt.closeFinally(execute, primary);
            }
        } catch (Throwable e) {
            Object createFailure = ResultKt.createFailure(e);
            Throwable exceptionOrNull = (createFailure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) createFailure).exception : null);
            // createFailure wraps the caught throwable, so the exception is recovered here and
            // mapped to an error result.
            result2 = exceptionOrNull != null ? AuthApi.fromThrowable(exceptionOrNull) : createFailure;
        }
        return result2;
    }

}
