/*
 * Suspend lambda bound to a post id. invokeSuspend sends a POST with an empty JSON object through
 * CommunityApi.postJson to /community/posts/, then the id after CommunityApi.urlEncode, then /hot,
 * and returns whatever postJson returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PostHotFetch extends ArityLambda implements Function2 {

    public final String postId;

    public PostHotFetch(String postId, Continuation completion) {
        super(2, completion);
        this.postId = postId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not stored; only postId carries over into the new instance.
        return new PostHotFetch(this.postId, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A first argument that is not a CoroutineScope makes this cast throw ClassCastException
        // before anything is sent.
        return ((PostHotFetch) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MediaType jsonMediaType = CommunityApi.JSON_MEDIA_TYPE;
        return CommunityApi.postJson("/community/posts/" + CommunityApi.urlEncode(this.postId) + "/hot", new JSONObject(), new FunctionBox(8));
    }
}
