/*
 * Coroutine body that POSTs an empty JSON object to the essence path of one community post and
 * returns whatever CommunityApi.postJson returns. invoke follows the suspend-lambda pattern:
 * create makes a fresh instance that carries the same postId, and invokeSuspend then runs it. The
 * body has no suspension point, so it runs straight through in one call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class EssenceRequest extends ArityLambda implements Function2 {
    public final String postId;

    public EssenceRequest(String postId, Continuation continuation) {
        super(2, continuation);
        this.postId = postId;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each coroutine start gets its own instance bound to the given continuation; the postId
        // is shared by reference.
        return new EssenceRequest(this.postId, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((EssenceRequest) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any request is made.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        // postId goes through CommunityApi.urlEncode before it is joined into the path, so it is
        // not placed in the path raw.
        return CommunityApi.postJson("/community/posts/" + CommunityApi.urlEncode(this.postId) + "/essence", new JSONObject(), new FunctionBox(7));
    }
}
