/*
 * Coroutine body that fetches one page of the signed-in user's community posts, twenty per page.
 * It returns an error result instead of making the request when no base URL is configured or the
 * auth token is blank.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class PostsPageFetcher extends ArityLambda implements Function2 {
    public final int page;

    public PostsPageFetcher(int i, Continuation continuation) {
        super(2, continuation);
        this.page = i;
    }

    /**
     * Each start gets a fresh instance carrying the same page, so the captured page never changes
     * between runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostsPageFetcher(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostsPageFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons annotations = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        if (StringsKt.isBlank(AuthStore.stateFlow.getValue().token)) {
            return CommunityApi.unauthorizedError();
        }
        // For page 2 the path is /community/my-posts?page=2&size=20; the result of getJson is
        // returned directly.
        return CommunityApi.getJson(baseUrl + "/community/my-posts?page=" + this.page + "&size=20", new JsonResponseMapper(27));
    }
}
