/*
 * Coroutine body that fetches one community post as JSON by its id. create copies postId into a
 * fresh instance for each continuation, and invoke builds that copy and runs it at once;
 * invokeSuspend finishes in one step without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CommunityPostRequest extends ArityLambda implements Function2 {
    public final String postId;

    public CommunityPostRequest(String str, Continuation continuation) {
        super(2, continuation);
        this.postId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommunityPostRequest(this.postId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommunityPostRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            // Without a configured base URL no request is made and the noConfigError result is
            // returned.
            return CommunityApi.noConfigError();
        }
        return CommunityApi.getJson(PathUtils.concat3(baseUrl, "/community/posts/", CommunityApi.urlEncode(this.postId)), new JsonResponseMapper(15));
    }
}
