package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Coroutine that posts an empty JSON body to the essence endpoint of one post.
 */
public final class EssenceRequest extends ArityLambda implements Function2 {
    public final String postId;

    public EssenceRequest(String postId, Ul continuation) {
        super(2, continuation);
        this.postId = postId;
    }

    @Override
    public final Ul create(Object object, Ul continuation) {
        return new EssenceRequest(this.postId, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call creates a fresh instance bound to the new continuation, so instances are never
        // reused across calls.
        return ((EssenceRequest) create((CoroutineScopeProvider) object, (Ul) object2)).invokeSuspend(Me0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons2 coroutineSingletons = CoroutineSingletons2.COROUTINE_SUSPENDED;
        XC.U(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        // The post id is URL-encoded, so ids containing slashes or spaces stay within a single
        // path segment.
        return CommunityApi.postJson(ComposeShapeHelpers.concatThree("/community/posts/", CommunityApi.urlEncode(this.postId), "/essence"), new JSONObject(), new FunctionBox(7));
    }
}
