/*
 * Coroutine body that mutes a community user. It posts a JSON body with minutes and reason to that
 * user's mute path through CommunityApi.postJson, with the user id URL-encoded, and returns the
 * result produced through JsonResponseMapper(25). Any throwable, checked ones included, is
 * rethrown unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class MuteUserCoroutine extends ArityLambda implements Function2 {
    public final long minutes;
    public final String reason;
    public final String userId;

    public MuteUserCoroutine(long j, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.minutes = j;
        this.reason = str;
        this.userId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MuteUserCoroutine(this.minutes, this.reason, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MuteUserCoroutine muteUserCoroutine = (MuteUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        // Unlike the sibling coroutines that return unit, this one returns whatever invokeSuspend
        // produces.
        return muteUserCoroutine.invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Only "minutes" and "reason" are sent; the user id travels in the path instead.
            JSONObject body = new JSONObject().put("minutes", this.minutes).put("reason", this.reason);
            MediaType jsonType = CommunityApi.JSON_MEDIA_TYPE;
            return CommunityApi.postJson("/community/users/" + CommunityApi.urlEncode(this.userId) + "/mute", body, new JsonResponseMapper(25));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets the caller write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
