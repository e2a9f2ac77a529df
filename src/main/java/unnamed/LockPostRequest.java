/*
 * Builds a JSON body and posts it to the lock endpoint of one post, returning whatever
 * CommunityApi.postJson yields with JsonResponseMapper(22). invoke always runs a fresh copy made
 * by create, and the body does not suspend. Every Throwable, including a checked JSONException
 * from put, leaves unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Coroutine that posts a lock request for a community post, sending the trimmed reason when it is not blank.
 */
public final class LockPostRequest extends ArityLambda implements Function2 {
    public final String postId;
    public final String reason;

    public LockPostRequest(String reason, String postId, Continuation continuation) {
        super(2, continuation);
        this.reason = reason;
        this.postId = postId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope is not kept; only the reason and the post ID carry over to the copy.
        return new LockPostRequest(this.reason, this.postId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LockPostRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            JSONObject body = new JSONObject();
            String trimmedReason = StringsKt.trim(this.reason).toString();
            // Whitespace-only reasons trim to empty and are dropped, so "   " sends {} while "
            // spam " sends {"reason":"spam"}.
            if (trimmedReason.length() <= 0) {
                trimmedReason = null;
            }
            if (trimmedReason != null) {
                body.put("reason", trimmedReason);
            }
            MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
            // For a post ID of abc the path becomes /community/posts/abc/lock, once the ID has
            // passed through CommunityApi.urlEncode.
            return CommunityApi.postJson("/community/posts/" + CommunityApi.urlEncode(this.postId) + "/lock", body, new JsonResponseMapper(22));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes this cast, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
