/*
 * Coroutine body that posts a comment as JSON and returns either an ApiSuccess with the parsed
 * comment or an error value, without ever suspending. It checks the base address and the stored
 * token first, then builds the body, sends a blocking OkHttp call to the comments path and maps
 * the reply. Network and parsing failures become values through AuthApi.fromThrowable instead of
 * propagating.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class PostCommentCoroutine extends ArityLambda implements Function2 {
    public Object scope;
    public final String key;
    public final String text;
    public final String parentId;
    public final String replyToId;
    public final String title;
    public final List images;

    public PostCommentCoroutine(String key, String text, String parentId,
            String replyToId, String title,
            List images, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.text = text;
        this.parentId = parentId;
        this.replyToId = replyToId;
        this.title = title;
        this.images = images;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PostCommentCoroutine commentCoroutine = new PostCommentCoroutine(key, text, parentId, replyToId, title, images, continuation);
        commentCoroutine.scope = object;
        return commentCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PostCommentCoroutine) this.create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(object);
            MediaType jsonType = ReplyApi.JSON_MEDIA_TYPE;
            // The value returned by ReplyApi.getAuthToken() serves as the server base address;
            // null ends the call with NO_CONFIG before any request is built.
            String baseUrl = ReplyApi.getAuthToken();
            if (baseUrl == null) {
                return new ApiError("NO_CONFIG",
                        "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
            }
            String token = AuthStore.stateFlow.getValue().token;
            // A blank token from AuthStore returns UNAUTHORIZED without contacting the server.
            if (StringsKt.isBlank(token)) {
                return new ApiError("UNAUTHORIZED",
                        "\u8bf7\u5148\u767b\u5f55");
            }
            // key and text are always sent. parentId, replyToId and title are added only when not
            // blank, and images only when the list is non-empty, so images must not be null.
            JSONObject jSONObject = new JSONObject().put("key", key).put("text", text);
            String parentId = this.parentId;
            if (!StringsKt.isBlank(parentId)) {
                jSONObject.put("parentId", parentId);
            }
            String replyToId = this.replyToId;
            if (!StringsKt.isBlank(replyToId)) {
                jSONObject.put("replyToId", replyToId);
            }
            String title = this.title;
            if (!StringsKt.isBlank(title)) {
                jSONObject.put("title", title);
            }
            List images = this.images;
            if (!images.isEmpty()) {
                jSONObject.put("images", new JSONArray(images));
            }
            Object result;
            try {
                // Trailing slashes are stripped first so the path gets a single separator; for
                // example, a base ending in "/api//" yields "/api/comments".
                Request.Builder builder = new Request.Builder().url(StringsKt.trimEnd(baseUrl, '/') + "/comments")
                        .header("Authorization", "Bearer ".concat(token))
                        .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile");
                RequestBody.Companion companion = RequestBody.Companion;
                String body = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                Request request = builder.post(companion.create(body, ReplyApi.JSON_MEDIA_TYPE)).build();
                // execute() blocks the current thread until the reply arrives, since this body has
                // no suspension point.
                Response response = HttpClientHolder2.getClient().newCall(request).execute();
                try {
                    JSONObject json = AuthApi.parseJsonResponse("\u767b\u5f55\u670d\u52a1\u5668", response);
                    // The reply counts as success only when its ok field is true; the item object
                    // is then parsed into the comment, otherwise the whole JSON goes to
                    // parseError.
                    if (json.optBoolean("ok", false)) {
                        result = new ApiSuccess(ReplyApi.parseComment(json.optJSONObject("item")));
                    } else {
                        result = ReplyApi.parseError(json);
                    }
                } catch (Throwable throwable) {
                    // closes the response, keeping the original failure
                    kotlin.io.CloseableKt.closeFinally(response, throwable);
                    throw throwable;
                }
                response.close();
            } catch (Throwable throwable) {
                // Any throwable from building, sending, parsing or closing is wrapped here as a
                // Result failure.
                result = ResultKt.createFailure(throwable);
            }
            // The failure is unwrapped and turned into an error value by AuthApi.fromThrowable, so
            // callers get a value rather than an exception.
            Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (error != null) {
                result = AuthApi.fromThrowable(error);
            }
            return result;
        } catch (Throwable undeclared$) {
            // Only throwables raised outside the inner try, such as from throwOnFailure or the
            // JSON puts, reach this handler and are rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the inferred type lets a checked throwable escape without a throws
     * clause; the method never returns, and callers write throw before it so the compiler sees
     * that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
