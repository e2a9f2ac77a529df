/*
 * Suspend lambda that sends one follow or unfollow request for a user and maps the JSON reply to a
 * result. Coroutine builders call create to get a fresh instance bound to a continuation, and
 * invoke chains create with invokeSuspend. invokeSuspend builds the request path and body and
 * delegates the network call to CommunityApi.postJson. Any throwable, checked ones included,
 * propagates unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Follows or unfollows a community user.
 */
public final class FollowUserRequest extends ArityLambda implements Function2 {
    /**
     * True asks the server to follow, false to unfollow; also the fallback for the reply's
     * following field.
     */
    public final boolean follow;
    public final String userId;

    /**
     * Arity 2 matches Function2: a CoroutineScope and a Continuation.
     */
    public FollowUserRequest(boolean follow, String userId, Continuation continuation) {
        super(2, continuation);
        this.follow = follow;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies both captured fields, so each coroutine start gets its own instance with the same
        // request.
        return new FollowUserRequest(this.follow, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only used for its type cast; the lambda body does not touch it.
        return ((FollowUserRequest) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the resumed value carries a failure, before any request is made.
            ResultKt.throwOnFailure(result);
            MediaType jsonType = CommunityApi.JSON_MEDIA_TYPE;
            // The user id is URL-encoded into the path, and the body is {"follow": follow}. In the
            // reply, a missing followersCount becomes 0, a missing following becomes the requested
            // state and a missing followsMe becomes false. For example, follow=true with a reply
            // of {} gives FollowResult(0, true, false).
            return CommunityApi.postJson(
                    "/community/user/" + CommunityApi.urlEncode(this.userId) + "/follow",
                    new JSONObject().put("follow", this.follow),
                    (org.json.JSONObject json) -> new ApiSuccess(new FollowResult(json.optLong("followersCount", 0L), json.optBoolean("following", follow), json.optBoolean("followsMe", false))));
        } catch (Throwable thrown) {
            // Lets JSONException from JSONObject.put leave the method without a RuntimeException
            // wrapper.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
