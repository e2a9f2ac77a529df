/*
 * Runs as a coroutine body that fetches the community category list. With no configured base URL
 * it returns CommunityApi's no-config error. Otherwise it performs a JSON GET on the categories
 * path and maps the reply with a JsonResponseMapper. The body runs to completion without
 * suspending, and each invoke creates a new instance before running it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CommunityCategoriesFetch extends ArityLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CommunityCategoriesFetch(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommunityCategoriesFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure that the coroutine was resumed with.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        return CommunityApi.getJson(baseUrl + "/community/categories", new JsonResponseMapper(18));
    }

    public CommunityCategoriesFetch(int i, Continuation continuation) {
        super(i, continuation);
    }
}
