/*
 * Runs as a coroutine body that likes a community post. invoke builds a fresh instance bound to
 * the given continuation and runs invokeSuspend on it. invokeSuspend posts an empty JSON object to
 * the post's like path and returns the mapped result directly, in one step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PostLikeFunction extends ArityLambda implements Function2 {
    public final String $postId;

    public PostLikeFunction(String str, Continuation continuation) {
        super(2, continuation);
        this.$postId = str;
    }

    /**
     * Each call returns a new instance that carries the same post id, so one lambda object can be
     * launched more than once.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostLikeFunction(this.$postId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostLikeFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, it is rethrown here, before any
        // request is made.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        // The id goes through CommunityApi.urlEncode before it is joined into the path between the
        // posts prefix and the like suffix.
        return CommunityApi.postJson("/community/posts/" + CommunityApi.urlEncode(this.$postId) + "/like", new JSONObject(), new JsonResponseMapper(16));
    }
}
